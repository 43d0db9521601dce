/*
 * Binds the views of the fragment_analysis layout into typed fields under a LinearLayout root. The
 * inflate overloads build the tree from that layout and pass its root to bind. bind looks up seven
 * child ids and throws on the first one that is absent. Otherwise it builds the binding through
 * the private constructor.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class FragmentAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView analysisAnswerTypeLayout;

  /**
   * This is the support-library Toolbar, not android.widget.Toolbar, so the layout must declare
   * that class under this id or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar analysisContentToolBar;

  @NonNull
  public final TextView analysisQuestionContentTv;

  @NonNull
  public final TextView analysisQuestionIndex;

  @NonNull
  public final RecyclerView analysisRecyclerView;

  @NonNull
  public final TextView analysisTotalquestionCount;

  @NonNull
  public final TextView analysisTypeName;

  /**
   * Only bind calls this, passing the views in the same order as the parameters.
   */
  private FragmentAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView analysisAnswerTypeLayout, @NonNull Toolbar analysisContentToolBar,
      @NonNull TextView analysisQuestionContentTv, @NonNull TextView analysisQuestionIndex,
      @NonNull RecyclerView analysisRecyclerView, @NonNull TextView analysisTotalquestionCount,
      @NonNull TextView analysisTypeName) {
    this.rootView = rootView;
    this.analysisAnswerTypeLayout = analysisAnswerTypeLayout;
    this.analysisContentToolBar = analysisContentToolBar;
    this.analysisQuestionContentTv = analysisQuestionContentTv;
    this.analysisQuestionIndex = analysisQuestionIndex;
    this.analysisRecyclerView = analysisRecyclerView;
    this.analysisTotalquestionCount = analysisTotalquestionCount;
    this.analysisTypeName = analysisTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, supplies layout params for the root; attachToParent true requires a non-null
   * parent, since addView is called on it.
   */
  @NonNull
  public static FragmentAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so root is the layout's own root, which bind needs, rather
    // than parent.
    View root = inflater.inflate(R.layout.fragment_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated by any means, as long as its root is a LinearLayout and all seven ids
   * are present beneath it.
   */
  @NonNull
  public static FragmentAnalysisBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Ids are checked in this fixed order; if several are missing, the exception names whichever
      // comes first here.
      id = R.id.analysis_answerType_layout;
      NestedScrollView analysisAnswerTypeLayout = rootView.findViewById(id);
      if (analysisAnswerTypeLayout == null) {
        break missingId;
      }

      id = R.id.analysis_content_toolBar;
      Toolbar analysisContentToolBar = rootView.findViewById(id);
      if (analysisContentToolBar == null) {
        break missingId;
      }

      id = R.id.analysis_question_content_tv;
      TextView analysisQuestionContentTv = rootView.findViewById(id);
      if (analysisQuestionContentTv == null) {
        break missingId;
      }

      id = R.id.analysis_question_index;
      TextView analysisQuestionIndex = rootView.findViewById(id);
      if (analysisQuestionIndex == null) {
        break missingId;
      }

      id = R.id.analysis_recyclerView;
      RecyclerView analysisRecyclerView = rootView.findViewById(id);
      if (analysisRecyclerView == null) {
        break missingId;
      }

      id = R.id.analysis_totalquestionCount;
      TextView analysisTotalquestionCount = rootView.findViewById(id);
      if (analysisTotalquestionCount == null) {
        break missingId;
      }

      id = R.id.analysis_typeName;
      TextView analysisTypeName = rootView.findViewById(id);
      if (analysisTypeName == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails with
      // ClassCastException after all lookups succeed.
      return new FragmentAnalysisBinding((LinearLayout) rootView, analysisAnswerTypeLayout,
          analysisContentToolBar, analysisQuestionContentTv, analysisQuestionIndex,
          analysisRecyclerView, analysisTotalquestionCount, analysisTypeName);
    }
    // For a missing analysis_typeName, the message ends with id/analysis_typeName, the name the
    // layout declares.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
