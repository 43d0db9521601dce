/*
 * Binds the activity_question_detail layout into typed references. inflate builds the tree, and
 * bind resolves nine required views plus an included toolbar, stored as a nested
 * ToolbarPublicTitleBinding. The list, the refresh layout, the like and comment controls and two
 * FrameLayout containers all become final fields that callers read after bind returns. Any missing
 * ID, or a root that is not a RelativeLayout, makes bind throw instead of returning an object.
 */
package com.sc.wxyk.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

public final class ActivityQuestionDetailBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout bottomLayout;

  public final TextView commentNum;

  public final TextView commentTextLayout;

  public final ImageView detailLike;

  public final TextView detailLikeNum;

  public final RecyclerView outRecyclerView;

  public final BGARefreshLayout outRefresh;

  public final FrameLayout questionDetailStateView;

  public final FrameLayout replyCommentTvContainer;

  /**
   * Nested binding for the included toolbar; the toolbar's own views are reached through this
   * object.
   */
  public final ToolbarPublicTitleBinding top;

  private ActivityQuestionDetailBinding(RelativeLayout rootView,
      RelativeLayout bottomLayout, TextView commentNum,
      TextView commentTextLayout, ImageView detailLike,
      TextView detailLikeNum, RecyclerView outRecyclerView,
      BGARefreshLayout outRefresh, FrameLayout questionDetailStateView,
      FrameLayout replyCommentTvContainer, ToolbarPublicTitleBinding top) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.commentNum = commentNum;
    this.commentTextLayout = commentTextLayout;
    this.detailLike = detailLike;
    this.detailLikeNum = detailLikeNum;
    this.outRecyclerView = outRecyclerView;
    this.outRefresh = outRefresh;
    this.questionDetailStateView = questionDetailStateView;
    this.replyCommentTvContainer = replyCommentTvContainer;
    this.top = top;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityQuestionDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityQuestionDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams, and attaching happens in the addView below. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityQuestionDetailBinding bind(View rootView) {
    // Records the ID of the lookup in progress, so after a break it names the view that could not
    // be found.
    int id;
    // Failure exit for all lookups. They run from bottomLayout to top, and the first null stops
    // the search, so only that first missing ID is ever reported.
    missingId: {
      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = (RelativeLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.commentNum;
      TextView commentNum = (TextView) rootView.findViewById(id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.commentTextLayout;
      TextView commentTextLayout = (TextView) rootView.findViewById(id);
      if (commentTextLayout == null) {
        break missingId;
      }

      id = R.id.detailLike;
      ImageView detailLike = (ImageView) rootView.findViewById(id);
      if (detailLike == null) {
        break missingId;
      }

      id = R.id.detailLikeNum;
      TextView detailLikeNum = (TextView) rootView.findViewById(id);
      if (detailLikeNum == null) {
        break missingId;
      }

      id = R.id.outRecyclerView;
      RecyclerView outRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (outRecyclerView == null) {
        break missingId;
      }

      id = R.id.outRefresh;
      BGARefreshLayout outRefresh = (BGARefreshLayout) rootView.findViewById(id);
      if (outRefresh == null) {
        break missingId;
      }

      id = R.id.question_detail_stateView;
      FrameLayout questionDetailStateView = (FrameLayout) rootView.findViewById(id);
      if (questionDetailStateView == null) {
        break missingId;
      }

      id = R.id.replyCommentTvContainer;
      FrameLayout replyCommentTvContainer = (FrameLayout) rootView.findViewById(id);
      if (replyCommentTvContainer == null) {
        break missingId;
      }

      id = R.id.top;
      // Fetched as a plain View because only its subtree matters; the nested bind resolves the
      // typed toolbar views inside it.
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // Bound last, so the nested call runs only after all nine flat lookups succeeded. Nothing
      // here catches its failure, so that failure leaves this method directly.
      ToolbarPublicTitleBinding binding_top = ToolbarPublicTitleBinding.bind(top);

      // The RelativeLayout cast of the root happens here, after all lookups, and throws
      // ClassCastException for any other root type.
      return new ActivityQuestionDetailBinding((RelativeLayout) rootView, bottomLayout, commentNum,
          commentTextLayout, detailLike, detailLikeNum, outRecyclerView, outRefresh,
          questionDetailStateView, replyCommentTvContainer, binding_top);
    }
    // Turns the numeric ID into its resource name, so the NullPointerException identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
