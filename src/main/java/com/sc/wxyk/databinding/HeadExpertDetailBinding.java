/*
 * Binds the head_expert_detail layout, whose root is a LinearLayout, to ten required children:
 * eight TextViews and two LinearLayouts. inflate creates the view tree and hands it to bind. bind
 * can also be called on a tree that is already inflated. It searches the root for each child by ID
 * in field order and stops with a NullPointerException at the first one it cannot find. Otherwise
 * it returns an instance whose final fields hold every found view.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sc.wxyk.R;

public final class HeadExpertDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseQusList;

  @NonNull
  public final TextView expertDetailIntroduction;

  @NonNull
  public final TextView expertDetailPayAsk;

  @NonNull
  public final LinearLayout expertDetailPayLl;

  @NonNull
  public final TextView expertDetailSolveNum;

  @NonNull
  public final TextView expertDetailStudentNum;

  @NonNull
  public final TextView expertDetailTeacherName;

  @NonNull
  public final TextView expertDetailTotalQuestionNum;

  @NonNull
  public final TextView lookMore;

  @NonNull
  public final LinearLayout numLayout;

  private HeadExpertDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView courseQusList,
      @NonNull TextView expertDetailIntroduction, @NonNull TextView expertDetailPayAsk,
      @NonNull LinearLayout expertDetailPayLl, @NonNull TextView expertDetailSolveNum,
      @NonNull TextView expertDetailStudentNum, @NonNull TextView expertDetailTeacherName,
      @NonNull TextView expertDetailTotalQuestionNum, @NonNull TextView lookMore,
      @NonNull LinearLayout numLayout) {
    this.rootView = rootView;
    this.courseQusList = courseQusList;
    this.expertDetailIntroduction = expertDetailIntroduction;
    this.expertDetailPayAsk = expertDetailPayAsk;
    this.expertDetailPayLl = expertDetailPayLl;
    this.expertDetailSolveNum = expertDetailSolveNum;
    this.expertDetailStudentNum = expertDetailStudentNum;
    this.expertDetailTeacherName = expertDetailTeacherName;
    this.expertDetailTotalQuestionNum = expertDetailTotalQuestionNum;
    this.lookMore = lookMore;
    this.numLayout = numLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadExpertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadExpertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null, as with the one-argument overload, the inflater has no parent to turn
    // the XML root's layout attributes into layout parameters. The root stays without them until
    // something adds it to a container.
    View root = inflater.inflate(R.layout.head_expert_detail, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, or this call throws
      // NullPointerException. On success the root is appended as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadExpertDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. When a break leaves the block, id names the
    // first view that was not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.course_qus_list;
      TextView courseQusList = rootView.findViewById(id);
      if (courseQusList == null) {
        break missingId;
      }

      id = R.id.expert_detail_introduction;
      TextView expertDetailIntroduction = rootView.findViewById(id);
      if (expertDetailIntroduction == null) {
        break missingId;
      }

      id = R.id.expert_detail_pay_ask;
      TextView expertDetailPayAsk = rootView.findViewById(id);
      if (expertDetailPayAsk == null) {
        break missingId;
      }

      id = R.id.expert_detail_pay_ll;
      LinearLayout expertDetailPayLl = rootView.findViewById(id);
      if (expertDetailPayLl == null) {
        break missingId;
      }

      id = R.id.expert_detail_solveNum;
      TextView expertDetailSolveNum = rootView.findViewById(id);
      if (expertDetailSolveNum == null) {
        break missingId;
      }

      id = R.id.expert_detail_studentNum;
      TextView expertDetailStudentNum = rootView.findViewById(id);
      if (expertDetailStudentNum == null) {
        break missingId;
      }

      id = R.id.expert_detail_teacherName;
      TextView expertDetailTeacherName = rootView.findViewById(id);
      if (expertDetailTeacherName == null) {
        break missingId;
      }

      id = R.id.expert_detail_total_question_num;
      TextView expertDetailTotalQuestionNum = rootView.findViewById(id);
      if (expertDetailTotalQuestionNum == null) {
        break missingId;
      }

      id = R.id.look_more;
      TextView lookMore = rootView.findViewById(id);
      if (lookMore == null) {
        break missingId;
      }

      // num_layout is searched last, so if both look_more and num_layout are missing, the
      // exception names look_more.
      id = R.id.num_layout;
      LinearLayout numLayout = rootView.findViewById(id);
      if (numLayout == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout is reached only after all ten lookups succeed. Any
      // other root type throws ClassCastException here.
      return new HeadExpertDetailBinding((LinearLayout) rootView, courseQusList,
          expertDetailIntroduction, expertDetailPayAsk, expertDetailPayLl, expertDetailSolveNum,
          expertDetailStudentNum, expertDetailTeacherName, expertDetailTotalQuestionNum, lookMore,
          numLayout);
    }
    // getResourceName returns a package:type/entry name, so a missing look_more view gives a
    // message ending in :id/look_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
