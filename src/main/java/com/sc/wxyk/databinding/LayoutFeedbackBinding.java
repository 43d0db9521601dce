/*
 * Binds the feedback layout, whose root is itself a refresh layout wrapping a RecyclerView. bind
 * looks up only the RecyclerView by ID. The refresh field is the root view cast to its type, so
 * getRoot and courseDeailFeedbackRefresh return the same object.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

public final class LayoutFeedbackBinding implements ViewBinding {
  @NonNull
  private final BGARefreshLayout rootView;

  @NonNull
  public final RecyclerView allFeedbackRecyclerView;

  /**
   * Same object as rootView, taken from the root in bind rather than found by ID.
   */
  @NonNull
  public final BGARefreshLayout courseDeailFeedbackRefresh;

  private LayoutFeedbackBinding(@NonNull BGARefreshLayout rootView,
      @NonNull RecyclerView allFeedbackRecyclerView,
      @NonNull BGARefreshLayout courseDeailFeedbackRefresh) {
    this.rootView = rootView;
    this.allFeedbackRecyclerView = allFeedbackRecyclerView;
    this.courseDeailFeedbackRefresh = courseDeailFeedbackRefresh;
  }

  @Override
  @NonNull
  public BGARefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.all_feedback_recyclerView;
      RecyclerView allFeedbackRecyclerView = rootView.findViewById(id);
      if (allFeedbackRecyclerView == null) {
        break missingId;
      }

      // No lookup is done for this view: the root itself is used, so it cannot be missing and
      // never triggers the exception below.
      BGARefreshLayout courseDeailFeedbackRefresh = (BGARefreshLayout) rootView;

      // Both casts require the inflated root to be a BGARefreshLayout; any other type throws
      // ClassCastException at the first cast, before a binding is made.
      return new LayoutFeedbackBinding((BGARefreshLayout) rootView, allFeedbackRecyclerView,
          courseDeailFeedbackRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
