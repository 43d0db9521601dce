/*
 * Binds the act_exam_setting layout, a LinearLayout with a CheckBox and an ImageView, checking
 * both ids in bind before wrapping them in an immutable instance that inflate or bind returns.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sc.wxyk.R;

public final class ActExamSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CheckBox, so callers can read and set its checked state without a cast.
   */
  @NonNull
  public final CheckBox examSetAnswerbox;

  @NonNull
  public final ImageView examSettingBack;

  private ActExamSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox examSetAnswerbox, @NonNull ImageView examSettingBack) {
    this.rootView = rootView;
    this.examSetAnswerbox = examSetAnswerbox;
    this.examSettingBack = examSettingBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActExamSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the detached root is added to it
   * afterwards.
   */
  @NonNull
  public static ActExamSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_exam_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks exam_set_answerbox before exam_setting_back, so when both are absent the message names
   * exam_set_answerbox. The root is cast to LinearLayout only at the return, after both lookups
   * pass.
   */
  @NonNull
  public static ActExamSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.exam_set_answerbox;
      CheckBox examSetAnswerbox = rootView.findViewById(id);
      if (examSetAnswerbox == null) {
        break missingId;
      }

      id = R.id.exam_setting_back;
      ImageView examSettingBack = rootView.findViewById(id);
      if (examSettingBack == null) {
        break missingId;
      }

      return new ActExamSettingBinding((LinearLayout) rootView, examSetAnswerbox, examSettingBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
