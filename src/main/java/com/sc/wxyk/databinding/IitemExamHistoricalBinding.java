/*
 * Binds the iitem_exam_historical layout, whose root is a FrameLayout, to nine required children:
 * seven TextViews, one LinearLayout and one ImageView. inflate builds the tree and always finishes
 * by calling bind. bind can also be called directly on an inflated tree. It looks up each child by
 * ID and either returns an instance holding them all or throws for the first child it cannot find.
 * The fields are final and set only by the private constructor.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sc.wxyk.R;

public final class IitemExamHistoricalBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the layout root to FrameLayout; getRoot returns this same
   * object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView examDes;

  @NonNull
  public final TextView examHisIsMarking;

  @NonNull
  public final LinearLayout examHisNoMarking;

  @NonNull
  public final ImageView examHistoricalIcon;

  @NonNull
  public final TextView examHistoryContinue;

  @NonNull
  public final TextView examHistoryGoOnEval;

  @NonNull
  public final TextView examHistoryLookAnalysis;

  @NonNull
  public final TextView examHistoryOnceAgain;

  @NonNull
  public final TextView examName;

  private IitemExamHistoricalBinding(@NonNull FrameLayout rootView, @NonNull TextView examDes,
      @NonNull TextView examHisIsMarking, @NonNull LinearLayout examHisNoMarking,
      @NonNull ImageView examHistoricalIcon, @NonNull TextView examHistoryContinue,
      @NonNull TextView examHistoryGoOnEval, @NonNull TextView examHistoryLookAnalysis,
      @NonNull TextView examHistoryOnceAgain, @NonNull TextView examName) {
    this.rootView = rootView;
    this.examDes = examDes;
    this.examHisIsMarking = examHisIsMarking;
    this.examHisNoMarking = examHisNoMarking;
    this.examHistoricalIcon = examHistoricalIcon;
    this.examHistoryContinue = examHistoryContinue;
    this.examHistoryGoOnEval = examHistoryGoOnEval;
    this.examHistoryLookAnalysis = examHistoryLookAnalysis;
    this.examHistoryOnceAgain = examHistoryOnceAgain;
    this.examName = examName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IitemExamHistoricalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IitemExamHistoricalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's FrameLayout root rather than the parent,
    // which is what bind needs for its cast.
    View root = inflater.inflate(R.layout.iitem_exam_historical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IitemExamHistoricalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, from examDes to examName. The first null result ends the block
    // with id set to that view's ID, and nothing after it is searched.
    missingId: {
      id = R.id.examDes;
      TextView examDes = rootView.findViewById(id);
      if (examDes == null) {
        break missingId;
      }

      id = R.id.exam_his_is_marking;
      TextView examHisIsMarking = rootView.findViewById(id);
      if (examHisIsMarking == null) {
        break missingId;
      }

      id = R.id.exam_his_no_marking;
      LinearLayout examHisNoMarking = rootView.findViewById(id);
      if (examHisNoMarking == null) {
        break missingId;
      }

      id = R.id.exam_historical_icon;
      ImageView examHistoricalIcon = rootView.findViewById(id);
      if (examHistoricalIcon == null) {
        break missingId;
      }

      id = R.id.exam_history_continue;
      TextView examHistoryContinue = rootView.findViewById(id);
      if (examHistoryContinue == null) {
        break missingId;
      }

      id = R.id.exam_history_go_on_eval;
      TextView examHistoryGoOnEval = rootView.findViewById(id);
      if (examHistoryGoOnEval == null) {
        break missingId;
      }

      id = R.id.exam_history_look_analysis;
      TextView examHistoryLookAnalysis = rootView.findViewById(id);
      if (examHistoryLookAnalysis == null) {
        break missingId;
      }

      id = R.id.exam_history_once_again;
      TextView examHistoryOnceAgain = rootView.findViewById(id);
      if (examHistoryOnceAgain == null) {
        break missingId;
      }

      id = R.id.examName;
      TextView examName = rootView.findViewById(id);
      if (examName == null) {
        break missingId;
      }

      // Reached only when all nine lookups return views, so every public field of the new instance
      // is non-null, as its NonNull annotations state.
      return new IitemExamHistoricalBinding((FrameLayout) rootView, examDes, examHisIsMarking,
          examHisNoMarking, examHistoricalIcon, examHistoryContinue, examHistoryGoOnEval,
          examHistoryLookAnalysis, examHistoryOnceAgain, examName);
    }
    // Example: if exam_history_continue is missing, id still holds R.id.exam_history_continue, its
    // resource name is looked up, and the NullPointerException message ends with
    // id/exam_history_continue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
