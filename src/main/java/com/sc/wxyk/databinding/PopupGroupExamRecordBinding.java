/*
 * Wraps the views of the popup_group_exam_record layout so callers can reach them as typed fields
 * instead of repeated lookups. Either inflate overload creates the view tree and hands it to bind,
 * which finds each required child by ID and builds the instance. bind can also be called directly
 * on a tree that is already inflated. The root itself doubles as clickToDismiss, so only three
 * children are looked up. A missing child stops construction with a NullPointerException that
 * names the resource.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class PopupGroupExamRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout clickToDismiss;

  @NonNull
  public final TextView groupNo;

  @NonNull
  public final LinearLayout groupPopCardView;

  @NonNull
  public final TextView groupYes;

  private PopupGroupExamRecordBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clickToDismiss, @NonNull TextView groupNo,
      @NonNull LinearLayout groupPopCardView, @NonNull TextView groupYes) {
    this.rootView = rootView;
    this.clickToDismiss = clickToDismiss;
    this.groupNo = groupNo;
    this.groupPopCardView = groupPopCardView;
    this.groupYes = groupYes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGroupExamRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGroupExamRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching
    // happens below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_group_exam_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGroupExamRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup here, so a root that is not a FrameLayout fails with ClassCastException rather
      // than the missing-ID error.
      FrameLayout clickToDismiss = (FrameLayout) rootView;

      id = R.id.group_no;
      TextView groupNo = rootView.findViewById(id);
      if (groupNo == null) {
        break missingId;
      }

      id = R.id.group_pop_card_view;
      LinearLayout groupPopCardView = rootView.findViewById(id);
      if (groupPopCardView == null) {
        break missingId;
      }

      id = R.id.group_yes;
      TextView groupYes = rootView.findViewById(id);
      if (groupYes == null) {
        break missingId;
      }

      return new PopupGroupExamRecordBinding((FrameLayout) rootView, clickToDismiss, groupNo,
          groupPopCardView, groupYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
