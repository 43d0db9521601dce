/*
 * Binds the list_item_teacher layout: a ConstraintLayout root with six TextViews, one
 * SquareDraweeView avatar and one plain View, all required. inflate creates the row from the
 * layout resource and passes it to bind, which resolves each child by id in field order and only
 * then builds the binding with its final fields. If any lookup returns null, bind throws a
 * NullPointerException whose message names that id, so a layout edit that drops or renames one of
 * these views fails at bind time rather than later.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.sc.wxyk.widget.SquareDraweeView;

public final class ListItemTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView experIsSpecialist;

  @NonNull
  public final TextView experName;

  @NonNull
  public final TextView experPutQuestion;

  @NonNull
  public final TextView experStudentCount;

  @NonNull
  public final SquareDraweeView experTeacherAvatar;

  @NonNull
  public final TextView experTeacherIntroduction;

  @NonNull
  public final TextView txtQuestionNum;

  /**
   * Typed as plain View, so any widget carrying this id is accepted without a cast.
   */
  @NonNull
  public final View viewBottomGap;

  private ListItemTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView experIsSpecialist, @NonNull TextView experName,
      @NonNull TextView experPutQuestion, @NonNull TextView experStudentCount,
      @NonNull SquareDraweeView experTeacherAvatar, @NonNull TextView experTeacherIntroduction,
      @NonNull TextView txtQuestionNum, @NonNull View viewBottomGap) {
    this.rootView = rootView;
    this.experIsSpecialist = experIsSpecialist;
    this.experName = experName;
    this.experPutQuestion = experPutQuestion;
    this.experStudentCount = experStudentCount;
    this.experTeacherAvatar = experTeacherAvatar;
    this.experTeacherIntroduction = experTeacherIntroduction;
    this.txtQuestionNum = txtQuestionNum;
    this.viewBottomGap = viewBottomGap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated row rather than parent, while parent still
    // provides layout params; addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTeacherBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it identifies the failing view.
    int id;
    missingId: {
      id = R.id.exper_is_specialist;
      TextView experIsSpecialist = rootView.findViewById(id);
      if (experIsSpecialist == null) {
        break missingId;
      }

      id = R.id.exper_name;
      TextView experName = rootView.findViewById(id);
      if (experName == null) {
        break missingId;
      }

      id = R.id.exper_put_question;
      TextView experPutQuestion = rootView.findViewById(id);
      if (experPutQuestion == null) {
        break missingId;
      }

      id = R.id.exper_student_count;
      TextView experStudentCount = rootView.findViewById(id);
      if (experStudentCount == null) {
        break missingId;
      }

      id = R.id.exper_teacher_avatar;
      // findViewById is generic, so a view with this id but a class other than SquareDraweeView
      // surfaces here as ClassCastException rather than as the missing-id exception.
      SquareDraweeView experTeacherAvatar = rootView.findViewById(id);
      if (experTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.exper_teacher_introduction;
      TextView experTeacherIntroduction = rootView.findViewById(id);
      if (experTeacherIntroduction == null) {
        break missingId;
      }

      id = R.id.txt_question_num;
      TextView txtQuestionNum = rootView.findViewById(id);
      if (txtQuestionNum == null) {
        break missingId;
      }

      id = R.id.view_bottom_gap;
      View viewBottomGap = rootView.findViewById(id);
      if (viewBottomGap == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout root; any other type throws ClassCastException.
      return new ListItemTeacherBinding((ConstraintLayout) rootView, experIsSpecialist, experName,
          experPutQuestion, experStudentCount, experTeacherAvatar, experTeacherIntroduction,
          txtQuestionNum, viewBottomGap);
    }
    // For example, if txt_question_num were absent, id would equal R.id.txt_question_num and the
    // message would end with its package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
