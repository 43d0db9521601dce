/*
 * Binds the top part of a topic list row: inflate builds item_topic_list_top and passes the root
 * to bind, which finds the avatar image and its CardView, the creation time, reply count, content,
 * title and user name, and keeps them with the RelativeLayout root. rlTopTop is not looked up: it
 * is the root cast to RelativeLayout, so it and getRoot() return the same object. Lookups follow
 * declaration order, and the first missing id ends bind with a NullPointerException naming it.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ItemTopicListTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final CardView avatarViewCage;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView replyNum;

  /**
   * Same object as rootView; it is set from a cast of the root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout rlTopTop;

  @NonNull
  public final TextView topicContent;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final TextView userName;

  private ItemTopicListTopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView avatarView, @NonNull CardView avatarViewCage,
      @NonNull TextView createTime, @NonNull TextView replyNum, @NonNull RelativeLayout rlTopTop,
      @NonNull TextView topicContent, @NonNull TextView topicTitle, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.avatarViewCage = avatarViewCage;
    this.createTime = createTime;
    this.replyNum = replyNum;
    this.rlTopTop = rlTopTop;
    this.topicContent = topicContent;
    this.topicTitle = topicTitle;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicListTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by addView below, so bind gets the
    // same root in both cases.
    View root = inflater.inflate(R.layout.item_topic_list_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicListTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.avatarView;
      ImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.avatarViewCage;
      CardView avatarViewCage = rootView.findViewById(id);
      if (avatarViewCage == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.replyNum;
      TextView replyNum = rootView.findViewById(id);
      if (replyNum == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root that is not a RelativeLayout throws a
      // ClassCastException here, after replyNum is found and before topicContent is searched.
      RelativeLayout rlTopTop = (RelativeLayout) rootView;

      id = R.id.topicContent;
      TextView topicContent = rootView.findViewById(id);
      if (topicContent == null) {
        break missingId;
      }

      id = R.id.topicTitle;
      TextView topicTitle = rootView.findViewById(id);
      if (topicTitle == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new ItemTopicListTopBinding((RelativeLayout) rootView, avatarView, avatarViewCage,
          createTime, replyNum, rlTopTop, topicContent, topicTitle, userName);
    }
    // For example, if topicTitle is absent, id still holds R.id.topicTitle, and the message names
    // it even when userName is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
