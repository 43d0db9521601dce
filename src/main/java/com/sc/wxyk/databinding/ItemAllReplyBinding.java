/*
 * Binds the item_all_reply layout, whose root is a RelativeLayout, to five TextViews and one
 * SimpleDraweeView. inflate builds the tree, optionally appends it to a parent, and passes it to
 * bind. bind finds each child by ID and either returns an instance whose final fields hold them
 * all, or throws NullPointerException naming the first child it cannot find. getRoot returns the
 * RelativeLayout itself.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;

public final class ItemAllReplyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed RelativeLayout to match the cast in
   * bind, so a layout whose root is another ViewGroup would fail that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allReply;

  @NonNull
  public final TextView allReplyContent;

  @NonNull
  public final TextView allReplyDate;

  @NonNull
  public final TextView allReplyName;

  @NonNull
  public final TextView allReplyToName;

  @NonNull
  public final SimpleDraweeView userAvatar;

  private ItemAllReplyBinding(@NonNull RelativeLayout rootView, @NonNull TextView allReply,
      @NonNull TextView allReplyContent, @NonNull TextView allReplyDate,
      @NonNull TextView allReplyName, @NonNull TextView allReplyToName,
      @NonNull SimpleDraweeView userAvatar) {
    this.rootView = rootView;
    this.allReply = allReply;
    this.allReplyContent = allReplyContent;
    this.allReplyDate = allReplyDate;
    this.allReplyName = allReplyName;
    this.allReplyToName = allReplyToName;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent and no attaching, so the returned root is detached and has no
    // layout parameters from a parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in field order. The first null result breaks out with id left at that view's
    // ID, so only the first missing view is reported.
    missingId: {
      id = R.id.all_reply;
      TextView allReply = rootView.findViewById(id);
      if (allReply == null) {
        break missingId;
      }

      id = R.id.all_reply_content;
      TextView allReplyContent = rootView.findViewById(id);
      if (allReplyContent == null) {
        break missingId;
      }

      id = R.id.all_reply_date;
      TextView allReplyDate = rootView.findViewById(id);
      if (allReplyDate == null) {
        break missingId;
      }

      id = R.id.all_reply_name;
      TextView allReplyName = rootView.findViewById(id);
      if (allReplyName == null) {
        break missingId;
      }

      id = R.id.all_reply_to_name;
      TextView allReplyToName = rootView.findViewById(id);
      if (allReplyToName == null) {
        break missingId;
      }

      // Checked last: a tree missing only user_avatar still runs five successful searches before
      // failing.
      id = R.id.user_avatar;
      SimpleDraweeView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      return new ItemAllReplyBinding((RelativeLayout) rootView, allReply, allReplyContent,
          allReplyDate, allReplyName, allReplyToName, userAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
