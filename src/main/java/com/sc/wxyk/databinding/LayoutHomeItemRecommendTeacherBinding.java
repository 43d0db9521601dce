/*
 * Binds a layout whose root is itself a RecyclerView, so there are no children to look up. bind
 * only checks for null and casts, and rootView and recycler end up as the same object.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.sc.wxyk.R;

public final class LayoutHomeItemRecommendTeacherBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycler;

  private LayoutHomeItemRecommendTeacherBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeItemRecommendTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeItemRecommendTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_item_recommend_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeItemRecommendTeacherBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null would pass both casts and produce a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is any other view type.
    RecyclerView recycler = (RecyclerView) rootView;

    return new LayoutHomeItemRecommendTeacherBinding((RecyclerView) rootView, recycler);
  }
}
