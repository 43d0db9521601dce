/*
 * Wraps the item_live_course_detail_catalog_chapter layout, keeping only its FrameLayout root and
 * no child views. inflate creates the tree, and bind wraps the root without any lookups.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;

import com.sc.wxyk.R;

public final class ItemLiveCourseDetailCatalogChapterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemLiveCourseDetailCatalogChapterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCourseDetailCatalogChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCourseDetailCatalogChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_course_detail_catalog_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCourseDetailCatalogChapterBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on, a null root is caught only by this check; the message is
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than FrameLayout throws ClassCastException.
    return new ItemLiveCourseDetailCatalogChapterBinding((FrameLayout) rootView);
  }
}
