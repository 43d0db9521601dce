/*
 * Binds the head_all_reply layout to a holder of an avatar view of the SimpleDraweeView type, an
 * ImageView, three TextViews and the RelativeLayout root. inflate builds the tree, adds it to a
 * parent only when asked, and passes the root to bind. bind checks the five ids in order and
 * either returns the holder or throws naming the first id it could not find.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;

public final class HeadAllReplyBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Typed as SimpleDraweeView, so the view with this id must be of that class or bind fails at the
   * cast.
   */
  public final SimpleDraweeView allReplayAvatarSimg;

  public final ImageView allReplayComment;

  public final TextView allReplyContent;

  public final TextView allReplyDate;

  public final TextView allReplyName;

  private HeadAllReplyBinding(RelativeLayout rootView,
      SimpleDraweeView allReplayAvatarSimg, ImageView allReplayComment,
      TextView allReplyContent, TextView allReplyDate,
      TextView allReplyName) {
    this.rootView = rootView;
    this.allReplayAvatarSimg = allReplayAvatarSimg;
    this.allReplayComment = allReplayComment;
    this.allReplyContent = allReplyContent;
    this.allReplyDate = allReplyDate;
    this.allReplyName = allReplyName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static HeadAllReplyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HeadAllReplyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_all_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing view breaks out of the labelled block with id still set to that view's id. The code
   * after the block throws NullPointerException with the id's resource name, so no holder is ever
   * built with a null field.
   */
  public static HeadAllReplyBinding bind(View rootView) {
    int id;
    missingId: {
      // The all_replay ids are looked up before the all_reply ones. With all_replay_comment and
      // all_reply_date both missing, the message names all_replay_comment.
      id = R.id.all_replay_avatar_simg;
      SimpleDraweeView allReplayAvatarSimg = (SimpleDraweeView) rootView.findViewById(id);
      if (allReplayAvatarSimg == null) {
        break missingId;
      }

      id = R.id.all_replay_comment;
      ImageView allReplayComment = (ImageView) rootView.findViewById(id);
      if (allReplayComment == null) {
        break missingId;
      }

      id = R.id.all_reply_content;
      TextView allReplyContent = (TextView) rootView.findViewById(id);
      if (allReplyContent == null) {
        break missingId;
      }

      id = R.id.all_reply_date;
      TextView allReplyDate = (TextView) rootView.findViewById(id);
      if (allReplyDate == null) {
        break missingId;
      }

      id = R.id.all_reply_name;
      TextView allReplyName = (TextView) rootView.findViewById(id);
      if (allReplyName == null) {
        break missingId;
      }

      // Unlike the LinearLayout roots of the other holders, this root must be a RelativeLayout, or
      // the cast throws ClassCastException.
      return new HeadAllReplyBinding((RelativeLayout) rootView, allReplayAvatarSimg,
          allReplayComment, allReplyContent, allReplyDate, allReplyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
