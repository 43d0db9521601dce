/*
 * Holds typed references to the comment header views of all_comment_header_layout, including a
 * Fresco SimpleDraweeView for the user's icon. Inflating hands the new tree to bind. bind finds
 * all five children by id in a fixed order and builds the instance only when every one is present.
 * Otherwise it throws with the name of the first id it could not find.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;

public final class AllCommentHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerCommentContent;

  @NonNull
  public final TextView headerCommentDate;

  @NonNull
  public final ImageView headerReplyComment;

  /**
   * The lookup in bind assigns straight to this Fresco type, so a view with this id of another
   * class fails there with ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView headerUserIcon;

  @NonNull
  public final TextView headerUserName;

  private AllCommentHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerCommentContent, @NonNull TextView headerCommentDate,
      @NonNull ImageView headerReplyComment, @NonNull SimpleDraweeView headerUserIcon,
      @NonNull TextView headerUserName) {
    this.rootView = rootView;
    this.headerCommentContent = headerCommentContent;
    this.headerCommentDate = headerCommentDate;
    this.headerReplyComment = headerReplyComment;
    this.headerUserIcon = headerUserIcon;
    this.headerUserName = headerUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllCommentHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root's layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllCommentHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so inflation only borrows the parent's layout params.
    // Attaching, when requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.all_comment_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllCommentHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run content, date, reply image, icon, then name. The first null breaks out of the
    // block with id left at that view's id, and later views are not searched.
    missingId: {
      id = R.id.header_comment_content;
      TextView headerCommentContent = rootView.findViewById(id);
      if (headerCommentContent == null) {
        break missingId;
      }

      id = R.id.header_comment_date;
      TextView headerCommentDate = rootView.findViewById(id);
      if (headerCommentDate == null) {
        break missingId;
      }

      id = R.id.header_reply_comment;
      ImageView headerReplyComment = rootView.findViewById(id);
      if (headerReplyComment == null) {
        break missingId;
      }

      id = R.id.header_user_icon;
      SimpleDraweeView headerUserIcon = rootView.findViewById(id);
      if (headerUserIcon == null) {
        break missingId;
      }

      id = R.id.header_user_name;
      TextView headerUserName = rootView.findViewById(id);
      if (headerUserName == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new AllCommentHeaderLayoutBinding((LinearLayout) rootView, headerCommentContent,
          headerCommentDate, headerReplyComment, headerUserIcon, headerUserName);
    }
    // Resolves the failing id to its resource name so the exception identifies the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
