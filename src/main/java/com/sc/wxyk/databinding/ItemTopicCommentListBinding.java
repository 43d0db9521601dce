/*
 * Binds a topic comment row: inflate builds the layout, and bind finds the avatar image and its
 * CardView, the comment text and date, the reply label and container, a TopicDetailReplyView and
 * the user name, then stores them with the LinearLayout root. The view with id line is not stored
 * itself: it is handed to LineBinding.bind, and the nested binding that comes back is kept.
 * listItem is not looked up; it is the root cast to LinearLayout. Lookups follow declaration
 * order, and the first missing id ends bind with a NullPointerException that names it.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.sc.wxyk.widget.TopicDetailReplyView;

public final class ItemTopicCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final CardView avatarViewCage;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentDate;

  /**
   * Nested binding made from the child found under R.id.line; reach that child's own views through
   * it.
   */
  @NonNull
  public final LineBinding line;

  /**
   * Same object as rootView and getRoot(); it is set from a cast, not from findViewById.
   */
  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final TextView replyComment;

  @NonNull
  public final FrameLayout replyCommentContainer;

  @NonNull
  public final TopicDetailReplyView topicDetailReplyView;

  @NonNull
  public final TextView userName;

  private ItemTopicCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarView, @NonNull CardView avatarViewCage,
      @NonNull TextView commentContent, @NonNull TextView commentDate, @NonNull LineBinding line,
      @NonNull LinearLayout listItem, @NonNull TextView replyComment,
      @NonNull FrameLayout replyCommentContainer, @NonNull TopicDetailReplyView topicDetailReplyView,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.avatarViewCage = avatarViewCage;
    this.commentContent = commentContent;
    this.commentDate = commentDate;
    this.line = line;
    this.listItem = listItem;
    this.replyComment = replyComment;
    this.replyCommentContainer = replyCommentContainer;
    this.topicDetailReplyView = topicDetailReplyView;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attaching is done by addView below, so bind gets the same
    // root either way.
    View root = inflater.inflate(R.layout.item_topic_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicCommentListBinding bind(@NonNull View rootView) {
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

      id = R.id.commentContent;
      TextView commentContent = rootView.findViewById(id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.commentDate;
      TextView commentDate = rootView.findViewById(id);
      if (commentDate == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }
      // The nested binding is made before the remaining lookups; if one of them fails afterwards,
      // it is thrown away along with the rest.
      LineBinding binding_line = LineBinding.bind(line);

      // The root is cast rather than searched for, so if the top element is not a LinearLayout, a
      // ClassCastException is thrown here before replyComment is ever looked up.
      LinearLayout listItem = (LinearLayout) rootView;

      id = R.id.replyComment;
      TextView replyComment = rootView.findViewById(id);
      if (replyComment == null) {
        break missingId;
      }

      id = R.id.replyCommentContainer;
      FrameLayout replyCommentContainer = rootView.findViewById(id);
      if (replyCommentContainer == null) {
        break missingId;
      }

      id = R.id.topicDetailReplyView;
      TopicDetailReplyView topicDetailReplyView = rootView.findViewById(id);
      if (topicDetailReplyView == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new ItemTopicCommentListBinding((LinearLayout) rootView, avatarView, avatarViewCage,
          commentContent, commentDate, binding_line, listItem, replyComment, replyCommentContainer,
          topicDetailReplyView, userName);
    }
    // For example, if replyCommentContainer is absent, id still holds R.id.replyCommentContainer,
    // and the message names that resource even if topicDetailReplyView and userName are missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
