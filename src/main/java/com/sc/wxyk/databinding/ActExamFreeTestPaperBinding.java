/*
 * Holds typed references to the views of the act_exam_free_test_paper layout: a LinearLayout root
 * with two radio groups of three buttons, two text fields, labels and nested containers. Callers
 * either inflate the layout through one of the inflate overloads, which both end in bind, or pass
 * an already inflated root to bind directly. bind looks up each child by id in a fixed order and
 * either returns an instance whose public fields all point at found views or throws, naming the
 * first id that was not found. Every field is final, so an instance never changes after
 * construction.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ActExamFreeTestPaperBinding implements ViewBinding {
  /**
   * Root handed out by getRoot; bind stores the same object here and in the public rootView field,
   * so the two are interchangeable.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout examCustomStateView;

  @NonNull
  public final EditText freeExamName;

  @NonNull
  public final EditText freeExamTime;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final RadioButton rbFromTestError;

  @NonNull
  public final RadioButton rbFromTestNeverDone;

  @NonNull
  public final RadioButton rbFromTestUnLimited;

  @NonNull
  public final RadioButton rbQuestionTypeOne;

  @NonNull
  public final RadioButton rbQuestionTypeThree;

  @NonNull
  public final RadioButton rbQuestionTypeTwo;

  @NonNull
  public final RadioGroup rgQuestionTypeAndQuality;

  @NonNull
  public final RadioGroup rgTestSource;

  /**
   * Same object as rootView_, taken from the cast made partway through bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout userProgramLl;

  @NonNull
  public final TextView userProgramName;

  @NonNull
  public final LinearLayout userSubjectLl;

  @NonNull
  public final TextView userSubjectName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActExamFreeTestPaperBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout examCustomStateView, @NonNull EditText freeExamName,
      @NonNull EditText freeExamTime, @NonNull TextView nextStep,
      @NonNull RadioButton rbFromTestError, @NonNull RadioButton rbFromTestNeverDone,
      @NonNull RadioButton rbFromTestUnLimited, @NonNull RadioButton rbQuestionTypeOne,
      @NonNull RadioButton rbQuestionTypeThree, @NonNull RadioButton rbQuestionTypeTwo,
      @NonNull RadioGroup rgQuestionTypeAndQuality, @NonNull RadioGroup rgTestSource,
      @NonNull LinearLayout rootView, @NonNull LinearLayout userProgramLl,
      @NonNull TextView userProgramName, @NonNull LinearLayout userSubjectLl,
      @NonNull TextView userSubjectName) {
    this.rootView_ = rootView_;
    this.examCustomStateView = examCustomStateView;
    this.freeExamName = freeExamName;
    this.freeExamTime = freeExamTime;
    this.nextStep = nextStep;
    this.rbFromTestError = rbFromTestError;
    this.rbFromTestNeverDone = rbFromTestNeverDone;
    this.rbFromTestUnLimited = rbFromTestUnLimited;
    this.rbQuestionTypeOne = rbQuestionTypeOne;
    this.rbQuestionTypeThree = rbQuestionTypeThree;
    this.rbQuestionTypeTwo = rbQuestionTypeTwo;
    this.rgQuestionTypeAndQuality = rgQuestionTypeAndQuality;
    this.rgTestSource = rgTestSource;
    this.rootView = rootView;
    this.userProgramLl = userProgramLl;
    this.userProgramName = userProgramName;
    this.userSubjectLl = userSubjectLl;
    this.userSubjectName = userSubjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActExamFreeTestPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   * The layout is always inflated with attachToRoot false and then added by hand, so the returned
   * root is the layout's own root rather than parent; passing parent still lets the inflater build
   * layout params that suit it.
   */
  @NonNull
  public static ActExamFreeTestPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_exam_free_test_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, such as one set as an activity's content.
   * findViewById searches rootView and its descendants, and its result type is inferred from the
   * local variable, so a view found under the right id but of another class fails with
   * ClassCastException rather than the NullPointerException below.
   */
  @NonNull
  public static ActExamFreeTestPaperBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup so that it still holds the failing id when a check
      // breaks out. For example, if free_exam_time is absent, the first two lookups pass, id
      // equals R.id.free_exam_time at the break, and that entry's name goes into the message.
      id = R.id.exam_custom_stateView;
      LinearLayout examCustomStateView = rootView.findViewById(id);
      if (examCustomStateView == null) {
        break missingId;
      }

      id = R.id.free_exam_name;
      EditText freeExamName = rootView.findViewById(id);
      if (freeExamName == null) {
        break missingId;
      }

      id = R.id.free_exam_time;
      EditText freeExamTime = rootView.findViewById(id);
      if (freeExamTime == null) {
        break missingId;
      }

      id = R.id.nextStep;
      TextView nextStep = rootView.findViewById(id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.rbFromTestError;
      RadioButton rbFromTestError = rootView.findViewById(id);
      if (rbFromTestError == null) {
        break missingId;
      }

      id = R.id.rbFromTestNeverDone;
      RadioButton rbFromTestNeverDone = rootView.findViewById(id);
      if (rbFromTestNeverDone == null) {
        break missingId;
      }

      id = R.id.rbFromTestUnLimited;
      RadioButton rbFromTestUnLimited = rootView.findViewById(id);
      if (rbFromTestUnLimited == null) {
        break missingId;
      }

      id = R.id.rbQuestionTypeOne;
      RadioButton rbQuestionTypeOne = rootView.findViewById(id);
      if (rbQuestionTypeOne == null) {
        break missingId;
      }

      id = R.id.rbQuestionTypeThree;
      RadioButton rbQuestionTypeThree = rootView.findViewById(id);
      if (rbQuestionTypeThree == null) {
        break missingId;
      }

      id = R.id.rbQuestionTypeTwo;
      RadioButton rbQuestionTypeTwo = rootView.findViewById(id);
      if (rbQuestionTypeTwo == null) {
        break missingId;
      }

      id = R.id.rgQuestionTypeAndQuality;
      RadioGroup rgQuestionTypeAndQuality = rootView.findViewById(id);
      if (rgQuestionTypeAndQuality == null) {
        break missingId;
      }

      id = R.id.rgTestSource;
      RadioGroup rgTestSource = rootView.findViewById(id);
      if (rgTestSource == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the checks, so a root that is not a LinearLayout
      // throws ClassCastException before the last four ids are looked up.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.user_program_ll;
      LinearLayout userProgramLl = rootView.findViewById(id);
      if (userProgramLl == null) {
        break missingId;
      }

      id = R.id.user_program_name;
      TextView userProgramName = rootView.findViewById(id);
      if (userProgramName == null) {
        break missingId;
      }

      id = R.id.user_subject_ll;
      LinearLayout userSubjectLl = rootView.findViewById(id);
      if (userSubjectLl == null) {
        break missingId;
      }

      id = R.id.user_subject_name;
      TextView userSubjectName = rootView.findViewById(id);
      if (userSubjectName == null) {
        break missingId;
      }

      // The first argument casts the same root again, so it and rootView_ become one object held
      // in both root fields.
      return new ActExamFreeTestPaperBinding((LinearLayout) rootView, examCustomStateView,
          freeExamName, freeExamTime, nextStep, rbFromTestError, rbFromTestNeverDone,
          rbFromTestUnLimited, rbQuestionTypeOne, rbQuestionTypeThree, rbQuestionTypeTwo,
          rgQuestionTypeAndQuality, rgTestSource, rootView_, userProgramLl, userProgramName,
          userSubjectLl, userSubjectName);
    }
    // getResourceName returns the full package:type/entry name of the id, and it throws
    // Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
