/*
 * Binds the dialog_course_line layout, whose root is a LinearLayout holding four required views of
 * different types: the RelativeLayout clickToDismiss, the TextView courseOverInfo, the
 * LinearLayout courseOverOk and the CardView groupPopCardView. inflate builds the tree and passes
 * the root to bind. bind finds each view by ID and casts it to its field type, and only a complete
 * set reaches the private constructor.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class DialogCourseLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clickToDismiss;

  @NonNull
  public final TextView courseOverInfo;

  @NonNull
  public final LinearLayout courseOverOk;

  @NonNull
  public final CardView groupPopCardView;

  private DialogCourseLineBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clickToDismiss, @NonNull TextView courseOverInfo,
      @NonNull LinearLayout courseOverOk, @NonNull CardView groupPopCardView) {
    this.rootView = rootView;
    this.clickToDismiss = clickToDismiss;
    this.courseOverInfo = courseOverInfo;
    this.courseOverOk = courseOverOk;
    this.groupPopCardView = groupPopCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The root is attached below on request, so bind
    // receives the layout's root instead of the parent.
    View root = inflater.inflate(R.layout.dialog_course_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseLineBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view. For a tree lacking course_over_ok and
    // group_pop_card_view, id ends as R.id.course_over_ok and the message names it.
    missingId: {
      id = R.id.click_to_dismiss;
      // Each cast assumes the view with that ID has the field's type. A view of another type fails
      // with ClassCastException rather than the missing-view message.
      RelativeLayout clickToDismiss = (RelativeLayout) rootView.findViewById(id);
      if (clickToDismiss == null) {
        break missingId;
      }

      id = R.id.course_over_info;
      TextView courseOverInfo = (TextView) rootView.findViewById(id);
      if (courseOverInfo == null) {
        break missingId;
      }

      id = R.id.course_over_ok;
      LinearLayout courseOverOk = (LinearLayout) rootView.findViewById(id);
      if (courseOverOk == null) {
        break missingId;
      }

      id = R.id.group_pop_card_view;
      CardView groupPopCardView = (CardView) rootView.findViewById(id);
      if (groupPopCardView == null) {
        break missingId;
      }

      return new DialogCourseLineBinding((LinearLayout) rootView, clickToDismiss, courseOverInfo,
          courseOverOk, groupPopCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
