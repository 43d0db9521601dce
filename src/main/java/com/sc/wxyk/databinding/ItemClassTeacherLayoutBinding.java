/*
 * Binds R.layout.item_class_teacher_layout, exposing a Fresco SimpleDraweeView and two TextViews
 * found under a LinearLayout root. Inflation goes through bind, which resolves the three ids in
 * turn. It either returns a complete binding or throws a NullPointerException carrying the
 * resource name of the first unresolved id.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;

public final class ItemClassTeacherLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as SimpleDraweeView, so the view under item_teacher_header must be that class or a
   * subclass. Otherwise the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView itemTeacherHeader;

  @NonNull
  public final TextView itemTeacherName;

  @NonNull
  public final TextView itemTeacherType;

  private ItemClassTeacherLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView itemTeacherHeader, @NonNull TextView itemTeacherName,
      @NonNull TextView itemTeacherType) {
    this.rootView = rootView;
    this.itemTeacherHeader = itemTeacherHeader;
    this.itemTeacherName = itemTeacherName;
    this.itemTeacherType = itemTeacherType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassTeacherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassTeacherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater build layout params for the root from the parent's
    // type, even though the root is not attached yet.
    View root = inflater.inflate(R.layout.item_class_teacher_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassTeacherLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_teacher_header;
      SimpleDraweeView itemTeacherHeader = rootView.findViewById(id);
      if (itemTeacherHeader == null) {
        break missingId;
      }

      id = R.id.item_teacher_name;
      TextView itemTeacherName = rootView.findViewById(id);
      if (itemTeacherName == null) {
        break missingId;
      }

      id = R.id.item_teacher_type;
      TextView itemTeacherType = rootView.findViewById(id);
      if (itemTeacherType == null) {
        break missingId;
      }

      return new ItemClassTeacherLayoutBinding((LinearLayout) rootView, itemTeacherHeader,
          itemTeacherName, itemTeacherType);
    }
    // Reached only through a break, so id always holds one of the three ids checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
