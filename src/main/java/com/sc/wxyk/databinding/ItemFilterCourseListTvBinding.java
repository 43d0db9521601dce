/*
 * Binds item_filter_course_list_tv, a layout that is a single TextView with no ids to look up; the
 * binding carries only that root, reached through getRoot.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ItemFilterCourseListTvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemFilterCourseListTvBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterCourseListTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterCourseListTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_course_list_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterCourseListTvBinding bind(@NonNull View rootView) {
    // This null check is the only NullPointerException bind can throw; there are no child lookups,
    // so there is no missing-id error here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with ClassCastException.
    return new ItemFilterCourseListTvBinding((TextView) rootView);
  }
}
