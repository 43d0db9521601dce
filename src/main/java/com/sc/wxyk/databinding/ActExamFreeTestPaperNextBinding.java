/*
 * Binds the act_exam_free_test_paper_next layout, whose LinearLayout root holds a state container,
 * a start label, a RecyclerView and two included sub-layouts. The included views are not exposed
 * as raw views. bind wraps each in its own binding class, ActExamFreeTestPaperNextQuantityBinding
 * and ToolbarPublicTitleBinding, so callers reach their children through nested fields. An
 * instance comes only from inflate or bind, and either call returns one with every view filled in
 * or throws.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ActExamFreeTestPaperNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the free_card_view child, so its views are read as
   * freeCardView.examTotalNum and freeCardView.examTotalNumSeek.
   */
  @NonNull
  public final ActExamFreeTestPaperNextQuantityBinding freeCardView;

  @NonNull
  public final RelativeLayout freeStateView;

  @NonNull
  public final TextView freedomBeginExam;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarPublicTitleBinding titleLayout;

  private ActExamFreeTestPaperNextBinding(@NonNull LinearLayout rootView,
      @NonNull ActExamFreeTestPaperNextQuantityBinding freeCardView,
      @NonNull RelativeLayout freeStateView, @NonNull TextView freedomBeginExam,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarPublicTitleBinding titleLayout) {
    this.rootView = rootView;
    this.freeCardView = freeCardView;
    this.freeStateView = freeStateView;
    this.freedomBeginExam = freedomBeginExam;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActExamFreeTestPaperNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is inflated detached and
   * then added with addView.
   */
  @NonNull
  public static ActExamFreeTestPaperNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_exam_free_test_paper_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActExamFreeTestPaperNextBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.free_card_view;
      // Found as a plain View because the nested binding fixes its type; that binding's bind casts
      // it to its own root class.
      View freeCardView = rootView.findViewById(id);
      if (freeCardView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining checks and throws on its own missing ids, so an
      // error inside the included layout is reported ahead of any missing view further down this
      // method.
      ActExamFreeTestPaperNextQuantityBinding binding_freeCardView = ActExamFreeTestPaperNextQuantityBinding.bind(freeCardView);

      id = R.id.free_state_view;
      RelativeLayout freeStateView = rootView.findViewById(id);
      if (freeStateView == null) {
        break missingId;
      }

      id = R.id.freedom_begin_exam;
      TextView freedomBeginExam = rootView.findViewById(id);
      if (freedomBeginExam == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Wrapped the same way as free_card_view, and only after each direct child of this layout
      // has been found.
      ToolbarPublicTitleBinding binding_titleLayout = ToolbarPublicTitleBinding.bind(titleLayout);

      return new ActExamFreeTestPaperNextBinding((LinearLayout) rootView,
          binding_freeCardView, freeStateView, freedomBeginExam, recyclerView, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
