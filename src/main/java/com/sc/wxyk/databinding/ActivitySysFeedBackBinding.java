/*
 * Binds the activity_sys_feed_back layout's TextView and two EditText views into typed final
 * fields. inflate passes the new root to bind, which looks up the three children by id in a fixed
 * order. It throws on the first absent one, so a returned instance has all three fields set.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ActivitySysFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sysFeedBackBtn;

  /**
   * Both inputs are typed EditText; a view with either id that is of another class fails its cast
   * in bind.
   */
  @NonNull
  public final EditText sysFeedbackEdit;

  @NonNull
  public final EditText sysFeedbackUserNum;

  private ActivitySysFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sysFeedBackBtn, @NonNull EditText sysFeedbackEdit,
      @NonNull EditText sysFeedbackUserNum) {
    this.rootView = rootView;
    this.sysFeedBackBtn = sysFeedBackBtn;
    this.sysFeedbackEdit = sysFeedbackEdit;
    this.sysFeedbackUserNum = sysFeedbackUserNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySysFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySysFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here. The addView below attaches the root when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sys_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySysFeedBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sys_feed_back_btn;
      TextView sysFeedBackBtn = (TextView) rootView.findViewById(id);
      if (sysFeedBackBtn == null) {
        break missingId;
      }

      id = R.id.sys_feedback_edit;
      EditText sysFeedbackEdit = (EditText) rootView.findViewById(id);
      if (sysFeedbackEdit == null) {
        break missingId;
      }

      id = R.id.sys_feedback_userNum;
      EditText sysFeedbackUserNum = (EditText) rootView.findViewById(id);
      if (sysFeedbackUserNum == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a LinearLayout for this
      // cast to pass.
      return new ActivitySysFeedBackBinding((LinearLayout) rootView, sysFeedBackBtn,
          sysFeedbackEdit, sysFeedbackUserNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
