/*
 * Binds R.layout.item_classroom_sort_layout, a LinearLayout root with one required TextView. The
 * binding is built through inflate and then bind, which throws a NullPointerException naming the
 * id if that TextView is absent.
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

import com.sc.wxyk.R;

public final class ItemClassroomSortLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemClassroomSortName;

  private ItemClassroomSortLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemClassroomSortName) {
    this.rootView = rootView;
    this.itemClassroomSortName = itemClassroomSortName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassroomSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassroomSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed when attachToParent is false. With true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_classroom_sort_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassroomSortLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, the block can only be left with id equal to
    // R.id.item_classroom_sort_name.
    missingId: {
      id = R.id.item_classroom_sort_name;
      TextView itemClassroomSortName = rootView.findViewById(id);
      if (itemClassroomSortName == null) {
        break missingId;
      }

      return new ItemClassroomSortLayoutBinding((LinearLayout) rootView, itemClassroomSortName);
    }
    // getResourceName yields the full name of the missing id for the message, in
    // package:id/item_classroom_sort_name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
