/*
 * Wraps the activity_course_exam_activity layout, whose root is a LinearLayout, and exposes seven
 * of its views as final fields, among them a ViewPager and a RelativeLayout. Both inflate
 * overloads end in bind, which checks the ids in a fixed order. It either returns a fully
 * populated holder or throws on the first absent id, and getRoot hands back the root for use as
 * the content view.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ActivityCourseExamActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView examBack;

  @NonNull
  public final LinearLayout examBottomBtn;

  @NonNull
  public final LinearLayout examPutQuestion;

  @NonNull
  public final LinearLayout examQuestionCard;

  @NonNull
  public final RelativeLayout examStateView;

  @NonNull
  public final TextView examTitleName;

  @NonNull
  public final ViewPager examViewpager;

  private ActivityCourseExamActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView examBack, @NonNull LinearLayout examBottomBtn,
      @NonNull LinearLayout examPutQuestion, @NonNull LinearLayout examQuestionCard,
      @NonNull RelativeLayout examStateView, @NonNull TextView examTitleName,
      @NonNull ViewPager examViewpager) {
    this.rootView = rootView;
    this.examBack = examBack;
    this.examBottomBtn = examBottomBtn;
    this.examPutQuestion = examPutQuestion;
    this.examQuestionCard = examQuestionCard;
    this.examStateView = examStateView;
    this.examTitleName = examTitleName;
    this.examViewpager = examViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseExamActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets default layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseExamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true the root is added by
    // hand, which needs a non-null parent or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_course_exam_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseExamActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view;
    // with exam_back present but exam_bottom_btn absent, the message reports exam_bottom_btn and
    // later ids are never searched.
    missingId: {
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

      id = R.id.exam_stateView;
      RelativeLayout examStateView = rootView.findViewById(id);
      if (examStateView == null) {
        break missingId;
      }

      id = R.id.exam_titleName;
      TextView examTitleName = rootView.findViewById(id);
      if (examTitleName == null) {
        break missingId;
      }

      id = R.id.exam_viewpager;
      ViewPager examViewpager = rootView.findViewById(id);
      if (examViewpager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException, after all seven lookups have succeeded.
      return new ActivityCourseExamActivityBinding((LinearLayout) rootView, examBack,
          examBottomBtn, examPutQuestion, examQuestionCard, examStateView, examTitleName,
          examViewpager);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
