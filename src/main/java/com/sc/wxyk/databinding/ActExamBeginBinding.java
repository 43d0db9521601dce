/*
 * Binds the act_exam_begin layout: inflate builds the tree and passes it to bind, which looks up
 * fourteen child views by ID in a fixed order and gives them, with the root, to the private
 * constructor. The result holds the root LinearLayout and every child as a final public field, so
 * a screen can use the views directly after one lookup pass. If any ID is absent, bind stops at
 * that point and throws with the missing ID in the message, and no partially filled binding is
 * returned.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ActExamBeginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView examAnswerTime;

  @NonNull
  public final ImageView examBack;

  @NonNull
  public final LinearLayout examBottomBtn;

  @NonNull
  public final LinearLayout examChangeAnswer;

  @NonNull
  public final LinearLayout examPutQuestion;

  @NonNull
  public final LinearLayout examQuestionCard;

  @NonNull
  public final ImageView examSetting;

  @NonNull
  public final ConstraintLayout examStateView;

  @NonNull
  public final TextView examTitleName;

  @NonNull
  public final TextView examTrueAnswerTime;

  @NonNull
  public final ViewPager examViewpager;

  @NonNull
  public final TextView fakeExamTypeName;

  /**
   * Declared as plain View, so callers get no widget-specific methods and must cast to use any.
   */
  @NonNull
  public final View guideViewForExamTrueAnswerTime;

  @NonNull
  public final TextView zhanwei;

  /**
   * Several parameters share a type (five TextViews, four LinearLayouts, two ImageViews), so an
   * argument swapped in bind would still compile and bind the wrong view.
   */
  private ActExamBeginBinding(@NonNull LinearLayout rootView, @NonNull TextView examAnswerTime,
      @NonNull ImageView examBack, @NonNull LinearLayout examBottomBtn,
      @NonNull LinearLayout examChangeAnswer, @NonNull LinearLayout examPutQuestion,
      @NonNull LinearLayout examQuestionCard, @NonNull ImageView examSetting,
      @NonNull ConstraintLayout examStateView, @NonNull TextView examTitleName,
      @NonNull TextView examTrueAnswerTime, @NonNull ViewPager examViewpager,
      @NonNull TextView fakeExamTypeName, @NonNull View guideViewForExamTrueAnswerTime,
      @NonNull TextView zhanwei) {
    this.rootView = rootView;
    this.examAnswerTime = examAnswerTime;
    this.examBack = examBack;
    this.examBottomBtn = examBottomBtn;
    this.examChangeAnswer = examChangeAnswer;
    this.examPutQuestion = examPutQuestion;
    this.examQuestionCard = examQuestionCard;
    this.examSetting = examSetting;
    this.examStateView = examStateView;
    this.examTitleName = examTitleName;
    this.examTrueAnswerTime = examTrueAnswerTime;
    this.examViewpager = examViewpager;
    this.fakeExamTypeName = fakeExamTypeName;
    this.guideViewForExamTrueAnswerTime = guideViewForExamTrueAnswerTime;
    this.zhanwei = zhanwei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActExamBeginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActExamBeginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the root. Attaching is
    // left to the explicit addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.act_exam_begin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActExamBeginBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it holds the first ID in the sequence that
    // was not found. For example, if exam_back is missing, the message names exam_back even when
    // later IDs are also absent.
    int id;
    missingId: {
      // Lookups run in field order, and findViewById searches rootView and its descendants. The
      // declared local type fixes the cast, so a view of a different class under this ID throws
      // ClassCastException.
      id = R.id.exam_answer_time;
      TextView examAnswerTime = rootView.findViewById(id);
      if (examAnswerTime == null) {
        break missingId;
      }

      id = R.id.exam_back;
      ImageView examBack = rootView.findViewById(id);
      if (examBack == null) {
        break missingId;
      }

      id = R.id.exam_bottom_btn;
      LinearLayout examBottomBtn = rootView.findViewById(id);
      if (examBottomBtn == null) {
        break missingId;
      }

      id = R.id.exam_change_answer;
      LinearLayout examChangeAnswer = rootView.findViewById(id);
      if (examChangeAnswer == null) {
        break missingId;
      }

      id = R.id.exam_put_question;
      LinearLayout examPutQuestion = rootView.findViewById(id);
      if (examPutQuestion == null) {
        break missingId;
      }

      id = R.id.exam_question_card;
      LinearLayout examQuestionCard = rootView.findViewById(id);
      if (examQuestionCard == null) {
        break missingId;
      }

      id = R.id.exam_setting;
      ImageView examSetting = rootView.findViewById(id);
      if (examSetting == null) {
        break missingId;
      }

      id = R.id.exam_stateView;
      ConstraintLayout examStateView = rootView.findViewById(id);
      if (examStateView == null) {
        break missingId;
      }

      id = R.id.exam_titleName;
      TextView examTitleName = rootView.findViewById(id);
      if (examTitleName == null) {
        break missingId;
      }

      id = R.id.exam_true_answer_time;
      TextView examTrueAnswerTime = rootView.findViewById(id);
      if (examTrueAnswerTime == null) {
        break missingId;
      }

      id = R.id.exam_viewpager;
      ViewPager examViewpager = rootView.findViewById(id);
      if (examViewpager == null) {
        break missingId;
      }

      id = R.id.fake_exam_typeName;
      TextView fakeExamTypeName = rootView.findViewById(id);
      if (fakeExamTypeName == null) {
        break missingId;
      }

      id = R.id.guide_view_for_exam_true_answer_time;
      View guideViewForExamTrueAnswerTime = rootView.findViewById(id);
      if (guideViewForExamTrueAnswerTime == null) {
        break missingId;
      }

      id = R.id.zhanwei;
      TextView zhanwei = rootView.findViewById(id);
      if (zhanwei == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here even when all fourteen children were found.
      return new ActExamBeginBinding((LinearLayout) rootView, examAnswerTime, examBack,
          examBottomBtn, examChangeAnswer, examPutQuestion, examQuestionCard, examSetting,
          examStateView, examTitleName, examTrueAnswerTime, examViewpager, fakeExamTypeName,
          guideViewForExamTrueAnswerTime, zhanwei);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
