/*
 * Binds the content_exam layout: an answer EditText and its container, question text, a
 * sub-question RecyclerView and an ImageButton with id handler, under a RelativeLayout root. The
 * root is also exposed as examSplitviewRl. bind looks up five children and builds the instance
 * only if all exist. Otherwise it throws naming the first absent id.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ContentExamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText examAnswerEdit;

  @NonNull
  public final LinearLayout examAnswerLayout;

  @NonNull
  public final TextView examQuestionContentTv;

  /**
   * The same object as rootView, so getRoot() and this field refer to one layout.
   */
  @NonNull
  public final RelativeLayout examSplitviewRl;

  /**
   * A support-library RecyclerView. The layout must declare this id with that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView examSubQuestionRecyclerview;

  /**
   * An ImageButton whose field name comes straight from the layout id.
   */
  @NonNull
  public final ImageButton handler;

  private ContentExamBinding(@NonNull RelativeLayout rootView, @NonNull EditText examAnswerEdit,
      @NonNull LinearLayout examAnswerLayout, @NonNull TextView examQuestionContentTv,
      @NonNull RelativeLayout examSplitviewRl, @NonNull RecyclerView examSubQuestionRecyclerview,
      @NonNull ImageButton handler) {
    this.rootView = rootView;
    this.examAnswerEdit = examAnswerEdit;
    this.examAnswerLayout = examAnswerLayout;
    this.examQuestionContentTv = examQuestionContentTv;
    this.examSplitviewRl = examSplitviewRl;
    this.examSubQuestionRecyclerview = examSubQuestionRecyclerview;
    this.handler = handler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false borrows the parent's layout params without adding the view. Attaching is done
    // below only when requested, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.content_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentExamBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: answer edit, answer layout, question text, sub-question list, handler. The
    // first null exits with id holding its id, so later views go unchecked.
    missingId: {
      id = R.id.exam_answer_edit;
      EditText examAnswerEdit = rootView.findViewById(id);
      if (examAnswerEdit == null) {
        break missingId;
      }

      id = R.id.exam_answer_layout;
      LinearLayout examAnswerLayout = rootView.findViewById(id);
      if (examAnswerLayout == null) {
        break missingId;
      }

      id = R.id.exam_question_content_tv;
      TextView examQuestionContentTv = rootView.findViewById(id);
      if (examQuestionContentTv == null) {
        break missingId;
      }

      // The root view itself is the split view layout
      RelativeLayout examSplitviewRl = (RelativeLayout) rootView;

      // Runs after examSplitviewRl is taken from the root, which does no lookup and never sets id.
      id = R.id.exam_sub_question_recyclerview;
      RecyclerView examSubQuestionRecyclerview = rootView.findViewById(id);
      if (examSubQuestionRecyclerview == null) {
        break missingId;
      }

      id = R.id.handler;
      ImageButton handler = rootView.findViewById(id);
      if (handler == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout both here and for examSplitviewRl. The earlier cast is
      // the one that fails first on a different root type.
      return new ContentExamBinding((RelativeLayout) rootView, examAnswerEdit, examAnswerLayout,
          examQuestionContentTv, examSplitviewRl, examSubQuestionRecyclerview, handler);
    }
    // Converts the failing numeric id to its resource name so the message points at the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
