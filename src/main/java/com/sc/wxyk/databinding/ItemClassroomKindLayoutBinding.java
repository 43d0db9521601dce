/*
 * Binds R.layout.item_classroom_kind_layout, whose root is itself the only bound view: a TextView
 * that bind checks for null and casts, with no child lookup.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sc.wxyk.R;

public final class ItemClassroomKindLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, since bind passes the one TextView for both.
   */
  @NonNull
  public final TextView itemClassroomKindName;

  private ItemClassroomKindLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView itemClassroomKindName) {
    this.rootView = rootView;
    this.itemClassroomKindName = itemClassroomKindName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassroomKindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassroomKindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_classroom_kind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassroomKindLayoutBinding bind(@NonNull View rootView) {
    // Nothing can be missing here, so the only failures are a null view, reported as
    // NullPointerException, or a non-TextView root, which the cast rejects with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView itemClassroomKindName = (TextView) rootView;

    return new ItemClassroomKindLayoutBinding((TextView) rootView, itemClassroomKindName);
  }
}
