/*
 * Binds the activity_micro_room_list_item layout, a RelativeLayout root holding five TextViews.
 * inflate builds the tree and delegates to bind. bind looks up each TextView by id in a fixed
 * order and throws, naming the first one that is missing; otherwise it hands all five to the
 * private constructor.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ActivityMicroRoomListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView roomBtn;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView roomTime;

  @NonNull
  public final TextView studentNames;

  @NonNull
  public final TextView teacherName;

  /**
   * All five children are TextViews, so argument order alone keeps them apart; bind passes them in
   * alphabetical order of their names.
   */
  private ActivityMicroRoomListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView roomBtn, @NonNull TextView roomName, @NonNull TextView roomTime,
      @NonNull TextView studentNames, @NonNull TextView teacherName) {
    this.rootView = rootView;
    this.roomBtn = roomBtn;
    this.roomName = roomName;
    this.roomTime = roomTime;
    this.studentNames = studentNames;
    this.teacherName = teacherName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicroRoomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicroRoomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false, so layout parameters are resolved for that parent.
    // Attaching is left to the attachToParent branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_micro_room_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMicroRoomListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each id must refer to a TextView or a subclass. A view of another class fails with
    // ClassCastException at its assignment rather than with the missing-view error, and roomBtn is
    // checked first.
    missingId: {
      id = R.id.roomBtn;
      TextView roomBtn = rootView.findViewById(id);
      if (roomBtn == null) {
        break missingId;
      }

      id = R.id.roomName;
      TextView roomName = rootView.findViewById(id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.roomTime;
      TextView roomTime = rootView.findViewById(id);
      if (roomTime == null) {
        break missingId;
      }

      id = R.id.studentNames;
      TextView studentNames = rootView.findViewById(id);
      if (studentNames == null) {
        break missingId;
      }

      id = R.id.teacherName;
      TextView teacherName = rootView.findViewById(id);
      if (teacherName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws after all five lookups have
      // passed.
      return new ActivityMicroRoomListItemBinding((RelativeLayout) rootView, roomBtn, roomName,
          roomTime, studentNames, teacherName);
    }
    // Reached only through a break; id names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
