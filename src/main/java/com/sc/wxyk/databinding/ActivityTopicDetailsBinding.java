/*
 * Exposes the twelve child views of the topic details layout as final public fields, among them a
 * RecyclerView, a BGARefreshLayout, two FrameLayouts and several image and text views. Every child
 * is required. bind resolves the IDs in a fixed order and throws a NullPointerException naming the
 * first one absent, so no returned instance carries a null field. The inflate overloads inflate
 * the layout and hand its root to bind, and getRoot returns that root as a RelativeLayout.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public final class ActivityTopicDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to RelativeLayout only when building the instance, so
   * a root of another type fails with ClassCastException after all twelve lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final ImageView praiseIcon;

  @NonNull
  public final TextView praiseNum;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * If the view under R.id.refresh is not a BGARefreshLayout, the assignment in bind throws
   * ClassCastException rather than the missing-ID NullPointerException.
   */
  @NonNull
  public final BGARefreshLayout refresh;

  @NonNull
  public final TextView replyCommentTv;

  @NonNull
  public final FrameLayout replyCommentTvContainer;

  @NonNull
  public final ImageView report;

  @NonNull
  public final FrameLayout top;

  @NonNull
  public final TextView topicInput;

  @NonNull
  public final ImageView topicShare;

  /**
   * Private: instances come only from bind, after every argument has passed its null check.
   */
  private ActivityTopicDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout bottom, @NonNull ImageView praiseIcon, @NonNull TextView praiseNum,
      @NonNull RecyclerView recyclerView, @NonNull BGARefreshLayout refresh,
      @NonNull TextView replyCommentTv, @NonNull FrameLayout replyCommentTvContainer,
      @NonNull ImageView report, @NonNull FrameLayout top, @NonNull TextView topicInput,
      @NonNull ImageView topicShare) {
    this.rootView = rootView;
    this.back = back;
    this.bottom = bottom;
    this.praiseIcon = praiseIcon;
    this.praiseNum = praiseNum;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.replyCommentTv = replyCommentTv;
    this.replyCommentTvContainer = replyCommentTvContainer;
    this.report = report;
    this.top = top;
    this.topicInput = topicInput;
    this.topicShare = topicShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_topic_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw after this block, and id is always written just before the
    // lookup it describes. Example: with back and bottom present but praiseIcon missing, the third
    // check breaks with id equal to R.id.praiseIcon.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom;
      RelativeLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.praiseIcon;
      ImageView praiseIcon = rootView.findViewById(id);
      if (praiseIcon == null) {
        break missingId;
      }

      id = R.id.praiseNum;
      TextView praiseNum = rootView.findViewById(id);
      if (praiseNum == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      BGARefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.replyCommentTv;
      TextView replyCommentTv = rootView.findViewById(id);
      if (replyCommentTv == null) {
        break missingId;
      }

      id = R.id.replyCommentTvContainer;
      FrameLayout replyCommentTvContainer = rootView.findViewById(id);
      if (replyCommentTvContainer == null) {
        break missingId;
      }

      id = R.id.report;
      ImageView report = rootView.findViewById(id);
      if (report == null) {
        break missingId;
      }

      id = R.id.top;
      FrameLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.topicInput;
      TextView topicInput = rootView.findViewById(id);
      if (topicInput == null) {
        break missingId;
      }

      id = R.id.topicShare;
      ImageView topicShare = rootView.findViewById(id);
      if (topicShare == null) {
        break missingId;
      }

      // The RelativeLayout cast happens here, so the root's type is checked last.
      return new ActivityTopicDetailsBinding((RelativeLayout) rootView, back, bottom, praiseIcon,
          praiseNum, recyclerView, refresh, replyCommentTv, replyCommentTvContainer, report, top,
          topicInput, topicShare);
    }
    // The resource name, in package:type/entry form, points the message at the layout entry that
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
