/*
 * Binds the item_all_comment_layout layout to a LinearLayout root plus five required children:
 * three TextViews, one ImageView and one SimpleDraweeView from the Fresco drawee library. inflate
 * makes the view tree and passes it to bind. bind can also be called on an already inflated tree.
 * It finds each child by ID and stops at the first missing one with a NullPointerException.
 * Otherwise it returns an instance holding all five.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;

public final class ItemAllCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCommentContent;

  @NonNull
  public final TextView itemCommentDate;

  @NonNull
  public final ImageView itemReplyComment;

  /**
   * The field type is SimpleDraweeView, so the layout's item_user_icon element must be that class
   * or a subclass. Otherwise the assignment of findViewById's result in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView itemUserIcon;

  @NonNull
  public final TextView itemUserName;

  private ItemAllCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCommentContent, @NonNull TextView itemCommentDate,
      @NonNull ImageView itemReplyComment, @NonNull SimpleDraweeView itemUserIcon,
      @NonNull TextView itemUserName) {
    this.rootView = rootView;
    this.itemCommentContent = itemCommentContent;
    this.itemCommentDate = itemCommentDate;
    this.itemReplyComment = itemReplyComment;
    this.itemUserIcon = itemUserIcon;
    this.itemUserName = itemUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent, so the bind
    // call below gets the LinearLayout it casts.
    View root = inflater.inflate(R.layout.item_all_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllCommentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_comment_content;
      TextView itemCommentContent = rootView.findViewById(id);
      if (itemCommentContent == null) {
        break missingId;
      }

      id = R.id.item_comment_date;
      TextView itemCommentDate = rootView.findViewById(id);
      if (itemCommentDate == null) {
        break missingId;
      }

      id = R.id.item_reply_comment;
      ImageView itemReplyComment = rootView.findViewById(id);
      if (itemReplyComment == null) {
        break missingId;
      }

      id = R.id.item_user_icon;
      SimpleDraweeView itemUserIcon = rootView.findViewById(id);
      if (itemUserIcon == null) {
        break missingId;
      }

      id = R.id.item_user_name;
      TextView itemUserName = rootView.findViewById(id);
      if (itemUserName == null) {
        break missingId;
      }

      // The root cast and the constructor run only after all five lookups succeed; the constructor
      // just stores the references.
      return new ItemAllCommentLayoutBinding((LinearLayout) rootView, itemCommentContent,
          itemCommentDate, itemReplyComment, itemUserIcon, itemUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
