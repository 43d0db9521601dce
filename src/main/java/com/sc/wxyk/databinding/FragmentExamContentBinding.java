/*
 * Holds typed references to the exam-content layout's root CoordinatorLayout, its option
 * RecyclerView and three TextViews. Both inflate methods funnel into bind, which looks each child
 * up once so callers read fields instead of searching the tree again. A layout missing any of the
 * four IDs fails with a NullPointerException that names the missing ID.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class FragmentExamContentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView examOptionRecyclerView;

  @NonNull
  public final TextView examQuestionIndex;

  @NonNull
  public final TextView examTotalquestionCount;

  @NonNull
  public final TextView examTypeName;

  private FragmentExamContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView examOptionRecyclerView, @NonNull TextView examQuestionIndex,
      @NonNull TextView examTotalquestionCount, @NonNull TextView examTypeName) {
    this.rootView = rootView;
    this.examOptionRecyclerView = examOptionRecyclerView;
    this.examQuestionIndex = examQuestionIndex;
    this.examTotalquestionCount = examTotalquestionCount;
    this.examTypeName = examTypeName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for the root's layout params;
    // attaching is done by hand below, and bind then runs on the same root.
    View root = inflater.inflate(R.layout.fragment_exam_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamContentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out leaves it holding the first ID not found;
    // e.g. with exam_question_index absent, the second check breaks and the message ends in
    // id/exam_question_index.
    missingId: {
      id = R.id.exam_option_recyclerView;
      RecyclerView examOptionRecyclerView = rootView.findViewById(id);
      if (examOptionRecyclerView == null) {
        break missingId;
      }

      id = R.id.exam_question_index;
      TextView examQuestionIndex = rootView.findViewById(id);
      if (examQuestionIndex == null) {
        break missingId;
      }

      id = R.id.exam_totalquestionCount;
      TextView examTotalquestionCount = rootView.findViewById(id);
      if (examTotalquestionCount == null) {
        break missingId;
      }

      id = R.id.exam_typeName;
      TextView examTypeName = rootView.findViewById(id);
      if (examTypeName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new FragmentExamContentBinding((CoordinatorLayout) rootView, examOptionRecyclerView,
          examQuestionIndex, examTotalquestionCount, examTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
