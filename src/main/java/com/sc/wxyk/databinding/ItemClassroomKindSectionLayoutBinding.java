/*
 * Binds R.layout.item_classroom_kind_section_layout, a layout made of a single TextView that
 * serves as both the root and the itemClassroomKindSectionName field.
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

public final class ItemClassroomKindSectionLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemClassroomKindSectionName;

  private ItemClassroomKindSectionLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView itemClassroomKindSectionName) {
    this.rootView = rootView;
    this.itemClassroomKindSectionName = itemClassroomKindSectionName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassroomKindSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, for the case where the caller adds the view
    // itself. The root then has no layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassroomKindSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_classroom_kind_section_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassroomKindSectionLayoutBinding bind(@NonNull View rootView) {
    // Null input fails here, with the parameter name as the message. A root of any other class
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView itemClassroomKindSectionName = (TextView) rootView;

    return new ItemClassroomKindSectionLayoutBinding((TextView) rootView,
        itemClassroomKindSectionName);
  }
}
