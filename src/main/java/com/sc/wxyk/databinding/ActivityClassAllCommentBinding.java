/*
 * Binds a layout with a LinearLayout root that contains a BGARefreshLayout and a RecyclerView,
 * both found by id. Both inflate overloads end in bind, which can also wrap an already inflated
 * tree. bind checks the refresh layout first and the list second. It returns a binding only when
 * both exist, and otherwise throws a NullPointerException with the resource name of the first one
 * missing.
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

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

public final class ActivityClassAllCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGARefreshLayout allCommentListRefresh;

  @NonNull
  public final RecyclerView allCommentListView;

  private ActivityClassAllCommentBinding(@NonNull LinearLayout rootView,
      @NonNull BGARefreshLayout allCommentListRefresh, @NonNull RecyclerView allCommentListView) {
    this.rootView = rootView;
    this.allCommentListRefresh = allCommentListRefresh;
    this.allCommentListView = allCommentListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassAllCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens below so that root stays the
    // layout root given to bind.
    View root = inflater.inflate(R.layout.activity_class_all_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassAllCommentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.all_comment_list_refresh;
      BGARefreshLayout allCommentListRefresh = rootView.findViewById(id);
      if (allCommentListRefresh == null) {
        break missingId;
      }

      id = R.id.all_comment_list_view;
      RecyclerView allCommentListView = rootView.findViewById(id);
      if (allCommentListView == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root type throws ClassCastException.
      return new ActivityClassAllCommentBinding((LinearLayout) rootView, allCommentListRefresh,
          allCommentListView);
    }
    // If all_comment_list_refresh is found but all_comment_list_view is not, id is
    // R.id.all_comment_list_view and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
