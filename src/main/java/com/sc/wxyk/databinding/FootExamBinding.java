/*
 * Binds the views of the foot_exam layout to typed fields, so callers avoid repeated findViewById
 * calls. Either inflate overload builds the view tree from that layout and hands its root to bind.
 * bind alone can also wrap a tree inflated elsewhere. bind looks up twenty-three child ids in a
 * fixed order and throws at the first one it cannot find. Otherwise it passes every view to the
 * private constructor, and the finished object holds only final references.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class FootExamBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to LinearLayout, and getRoot returns it with that
   * narrowed type instead of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child bind found under the matching id, e.g. analysisContent under
   * R.id.analysis_content; bind throws before construction if any is absent, which the NonNull
   * marks rely on.
   */
  @NonNull
  public final TextView analysisContent;

  @NonNull
  public final TextView answerContent;

  @NonNull
  public final LinearLayout answerContentLayout;

  /**
   * answerList and userAnswerList are only held here, so any adapter or layout manager must be set
   * by the caller.
   */
  @NonNull
  public final RecyclerView answerList;

  @NonNull
  public final LinearLayout answerListLayout;

  @NonNull
  public final ImageView examIsRight;

  @NonNull
  public final TextView examPointContent;

  @NonNull
  public final TextView examPointTitle;

  @NonNull
  public final TextView examRightAnswer;

  @NonNull
  public final LinearLayout examRightAnswerLl;

  @NonNull
  public final TextView examScoreSubTrunk;

  @NonNull
  public final TextView examScoreTrunk;

  @NonNull
  public final EditText examScoreUser;

  @NonNull
  public final EditText examScoreUserInput;

  @NonNull
  public final TextView examYourAnswer;

  @NonNull
  public final LinearLayout examYourAnswerLl;

  @NonNull
  public final ImageView examYourIsRight;

  @NonNull
  public final RecyclerView userAnswerList;

  @NonNull
  public final LinearLayout userAnswerListLayout;

  @NonNull
  public final TextView userExamGrade;

  @NonNull
  public final LinearLayout userExamGradeLayout;

  @NonNull
  public final LinearLayout userInputScore;

  @NonNull
  public final LinearLayout userInputScoreLayout;

  /**
   * Private so that instances only come from bind, after every lookup has succeeded; the parameter
   * order must match the argument order in bind's return, since many parameters share a type and a
   * swap would still compile.
   */
  private FootExamBinding(@NonNull LinearLayout rootView, @NonNull TextView analysisContent,
      @NonNull TextView answerContent, @NonNull LinearLayout answerContentLayout,
      @NonNull RecyclerView answerList, @NonNull LinearLayout answerListLayout,
      @NonNull ImageView examIsRight, @NonNull TextView examPointContent,
      @NonNull TextView examPointTitle, @NonNull TextView examRightAnswer,
      @NonNull LinearLayout examRightAnswerLl, @NonNull TextView examScoreSubTrunk,
      @NonNull TextView examScoreTrunk, @NonNull EditText examScoreUser,
      @NonNull EditText examScoreUserInput, @NonNull TextView examYourAnswer,
      @NonNull LinearLayout examYourAnswerLl, @NonNull ImageView examYourIsRight,
      @NonNull RecyclerView userAnswerList, @NonNull LinearLayout userAnswerListLayout,
      @NonNull TextView userExamGrade, @NonNull LinearLayout userExamGradeLayout,
      @NonNull LinearLayout userInputScore, @NonNull LinearLayout userInputScoreLayout) {
    this.rootView = rootView;
    this.analysisContent = analysisContent;
    this.answerContent = answerContent;
    this.answerContentLayout = answerContentLayout;
    this.answerList = answerList;
    this.answerListLayout = answerListLayout;
    this.examIsRight = examIsRight;
    this.examPointContent = examPointContent;
    this.examPointTitle = examPointTitle;
    this.examRightAnswer = examRightAnswer;
    this.examRightAnswerLl = examRightAnswerLl;
    this.examScoreSubTrunk = examScoreSubTrunk;
    this.examScoreTrunk = examScoreTrunk;
    this.examScoreUser = examScoreUser;
    this.examScoreUserInput = examScoreUserInput;
    this.examYourAnswer = examYourAnswer;
    this.examYourAnswerLl = examYourAnswerLl;
    this.examYourIsRight = examYourIsRight;
    this.userAnswerList = userAnswerList;
    this.userAnswerListLayout = userAnswerListLayout;
    this.userExamGrade = userExamGrade;
    this.userExamGradeLayout = userExamGradeLayout;
    this.userInputScore = userInputScore;
    this.userInputScoreLayout = userInputScoreLayout;
  }

  /**
   * Satisfies ViewBinding.getRoot with a covariant LinearLayout return, so callers can use layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FootExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: parent is passed only so the inflater can build layout params
    // for the root, and attaching is done separately below, so that root is the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.foot_exam, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout lacking any required id fails at inflation instead
    // of later when a field is used.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout holding all twenty-three ids; findViewById
   * searches the root's descendants, so the views may be nested at any depth.
   */
  @NonNull
  public static FootExamBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; only a full pass
    // reaches the return inside it.
    missingId: {
      // id is assigned before each lookup so that after a break it still names the view that was
      // missing.
      id = R.id.analysis_content;
      TextView analysisContent = rootView.findViewById(id);
      if (analysisContent == null) {
        break missingId;
      }

      id = R.id.answer_content;
      TextView answerContent = rootView.findViewById(id);
      if (answerContent == null) {
        break missingId;
      }

      id = R.id.answer_content_layout;
      LinearLayout answerContentLayout = rootView.findViewById(id);
      if (answerContentLayout == null) {
        break missingId;
      }

      id = R.id.answer_list;
      RecyclerView answerList = rootView.findViewById(id);
      if (answerList == null) {
        break missingId;
      }

      id = R.id.answer_list_layout;
      LinearLayout answerListLayout = rootView.findViewById(id);
      if (answerListLayout == null) {
        break missingId;
      }

      id = R.id.exam_is_right;
      ImageView examIsRight = rootView.findViewById(id);
      if (examIsRight == null) {
        break missingId;
      }

      id = R.id.exam_point_content;
      TextView examPointContent = rootView.findViewById(id);
      if (examPointContent == null) {
        break missingId;
      }

      id = R.id.exam_point_title;
      TextView examPointTitle = rootView.findViewById(id);
      if (examPointTitle == null) {
        break missingId;
      }

      id = R.id.exam_right_answer;
      TextView examRightAnswer = rootView.findViewById(id);
      if (examRightAnswer == null) {
        break missingId;
      }

      id = R.id.exam_right_answer_ll;
      LinearLayout examRightAnswerLl = rootView.findViewById(id);
      if (examRightAnswerLl == null) {
        break missingId;
      }

      id = R.id.exam_score_subTrunk;
      TextView examScoreSubTrunk = rootView.findViewById(id);
      if (examScoreSubTrunk == null) {
        break missingId;
      }

      id = R.id.exam_score_trunk;
      TextView examScoreTrunk = rootView.findViewById(id);
      if (examScoreTrunk == null) {
        break missingId;
      }

      id = R.id.exam_score_user;
      EditText examScoreUser = rootView.findViewById(id);
      if (examScoreUser == null) {
        break missingId;
      }

      id = R.id.exam_score_user_input;
      EditText examScoreUserInput = rootView.findViewById(id);
      if (examScoreUserInput == null) {
        break missingId;
      }

      id = R.id.exam_your_answer;
      TextView examYourAnswer = rootView.findViewById(id);
      if (examYourAnswer == null) {
        break missingId;
      }

      id = R.id.exam_your_answer_ll;
      LinearLayout examYourAnswerLl = rootView.findViewById(id);
      if (examYourAnswerLl == null) {
        break missingId;
      }

      id = R.id.exam_your_is_right;
      ImageView examYourIsRight = rootView.findViewById(id);
      if (examYourIsRight == null) {
        break missingId;
      }

      id = R.id.user_answer_list;
      RecyclerView userAnswerList = rootView.findViewById(id);
      if (userAnswerList == null) {
        break missingId;
      }

      id = R.id.user_answer_list_layout;
      LinearLayout userAnswerListLayout = rootView.findViewById(id);
      if (userAnswerListLayout == null) {
        break missingId;
      }

      id = R.id.user_exam_grade;
      TextView userExamGrade = rootView.findViewById(id);
      if (userExamGrade == null) {
        break missingId;
      }

      id = R.id.user_exam_grade_layout;
      LinearLayout userExamGradeLayout = rootView.findViewById(id);
      if (userExamGradeLayout == null) {
        break missingId;
      }

      id = R.id.user_input_score;
      LinearLayout userInputScore = rootView.findViewById(id);
      if (userInputScore == null) {
        break missingId;
      }

      id = R.id.user_input_score_layout;
      LinearLayout userInputScoreLayout = rootView.findViewById(id);
      if (userInputScoreLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every id
      // was found.
      return new FootExamBinding((LinearLayout) rootView, analysisContent, answerContent,
          answerContentLayout, answerList, answerListLayout, examIsRight, examPointContent,
          examPointTitle, examRightAnswer, examRightAnswerLl, examScoreSubTrunk, examScoreTrunk,
          examScoreUser, examScoreUserInput, examYourAnswer, examYourAnswerLl, examYourIsRight,
          userAnswerList, userAnswerListLayout, userExamGrade, userExamGradeLayout, userInputScore,
          userInputScoreLayout);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so a missing
    // answer_list is reported with an id/answer_list suffix.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, since the block is left at the first null and later
    // ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
