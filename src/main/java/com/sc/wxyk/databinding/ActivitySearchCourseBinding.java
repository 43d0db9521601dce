/*
 * Gives typed access to the seven required child views of the activity_search_course layout, which
 * has a LinearLayout root. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up each id in order and builds the binding once all are found. The first absent id
 * raises an exception naming it.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchCourseBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearSearchHistory;

  @NonNull
  public final TextView searchCancel;

  @NonNull
  public final EditText searchEdit;

  /**
   * TagFlowLayout comes from the imported com.zhy.view.flowlayout library, so that library must be
   * on the classpath and the layout must use this class for the id.
   */
  @NonNull
  public final TagFlowLayout searchFlowlayout;

  @NonNull
  public final RelativeLayout searchHistoryRl;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final RelativeLayout searchStateView;

  /**
   * Private so that only bind, after checking each view for null, can build an instance.
   */
  private ActivitySearchCourseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clearSearchHistory, @NonNull TextView searchCancel,
      @NonNull EditText searchEdit, @NonNull TagFlowLayout searchFlowlayout,
      @NonNull RelativeLayout searchHistoryRl, @NonNull RecyclerView searchRecyclerView,
      @NonNull RelativeLayout searchStateView) {
    this.rootView = rootView;
    this.clearSearchHistory = clearSearchHistory;
    this.searchCancel = searchCancel;
    this.searchEdit = searchEdit;
    this.searchFlowlayout = searchFlowlayout;
    this.searchHistoryRl = searchHistoryRl;
    this.searchRecyclerView = searchRecyclerView;
    this.searchStateView = searchStateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving the root detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, so it returns the layout root; the
    // code below decides whether to add it to the parent.
    View root = inflater.inflate(R.layout.activity_search_course, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCourseBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clear_search_history;
      TextView clearSearchHistory = rootView.findViewById(id);
      if (clearSearchHistory == null) {
        break missingId;
      }

      id = R.id.search_cancel;
      TextView searchCancel = rootView.findViewById(id);
      if (searchCancel == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_flowlayout;
      // The local's type checks the found view's class on assignment, so a view with this id but
      // another class throws ClassCastException here.
      TagFlowLayout searchFlowlayout = rootView.findViewById(id);
      if (searchFlowlayout == null) {
        break missingId;
      }

      id = R.id.search_history_rl;
      RelativeLayout searchHistoryRl = rootView.findViewById(id);
      if (searchHistoryRl == null) {
        break missingId;
      }

      id = R.id.search_recyclerView;
      RecyclerView searchRecyclerView = rootView.findViewById(id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_state_view;
      RelativeLayout searchStateView = rootView.findViewById(id);
      if (searchStateView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast still throws if the root is not a
      // LinearLayout.
      return new ActivitySearchCourseBinding((LinearLayout) rootView, clearSearchHistory,
          searchCancel, searchEdit, searchFlowlayout, searchHistoryRl, searchRecyclerView,
          searchStateView);
    }
    // Converts the integer id left by the first failed lookup into its resource name. For example,
    // with search_edit absent, the message names search_edit rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
