/*
 * Binds R.layout.item_sub_trunk_analysis, a LinearLayout root with two required children: a
 * LinearLayout and a RecyclerView. Callers inflate through either overload or bind an existing
 * view. bind resolves both children by id in order and throws a NullPointerException naming the
 * first one absent. The binding holds only these final references.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.sc.wxyk.R;

public final class ItemSubTrunkAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemExamAnswerLayout;

  /**
   * Only the view reference is bound here. No adapter or layout manager is set, so the caller has
   * to supply both before the list shows anything.
   */
  @NonNull
  public final RecyclerView subTrunkRecyclerView;

  private ItemSubTrunkAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemExamAnswerLayout, @NonNull RecyclerView subTrunkRecyclerView) {
    this.rootView = rootView;
    this.itemExamAnswerLayout = itemExamAnswerLayout;
    this.subTrunkRecyclerView = subTrunkRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubTrunkAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubTrunkAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching is done by hand below and
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_sub_trunk_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubTrunkAnalysisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is stored before each search, so a break sends the id that failed to the error path.
      id = R.id.item_exam_answer_layout;
      LinearLayout itemExamAnswerLayout = (LinearLayout) rootView.findViewById(id);
      if (itemExamAnswerLayout == null) {
        break missingId;
      }

      id = R.id.sub_trunk_recyclerView;
      RecyclerView subTrunkRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (subTrunkRecyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ItemSubTrunkAnalysisBinding((LinearLayout) rootView, itemExamAnswerLayout,
          subTrunkRecyclerView);
    }
    // For example, a layout lacking sub_trunk_recyclerView passes the first lookup, breaks on the
    // second, and produces a message ending in id/sub_trunk_recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
