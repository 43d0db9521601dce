/*
 * Binds item_feed_back, a FrameLayout row with an ImageView and a CardView, a plain View, three
 * TextViews and a MaterialRatingBar from the materialratingbar library. Creation runs inflate and
 * then bind. bind looks up the seven children by id in order and throws a NullPointerException
 * naming the first id it cannot find, so a returned binding has every field set.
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
import android.widget.TextView;

import com.sc.wxyk.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ItemFeedBackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatarView;

  /**
   * The card and the image are both fetched from the root; findViewById searches descendants at
   * any depth, so either is found however deeply it is nested.
   */
  @NonNull
  public final CardView avatarViewCage;

  /**
   * Typed only as View, so callers get visibility and layout control but no subclass methods.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView commentDate;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final TextView userName;

  private ItemFeedBackBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatarView,
      @NonNull CardView avatarViewCage, @NonNull View bottomLine, @NonNull TextView commentDate,
      @NonNull TextView contentText, @NonNull MaterialRatingBar ratingBar,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.avatarViewCage = avatarViewCage;
    this.bottomLine = bottomLine;
    this.commentDate = commentDate;
    this.contentText = contentText;
    this.ratingBar = ratingBar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves the root's layout params; it is attached below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBackBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Lookups run in field order; for example, if ratingBar is missing, id is R.id.ratingBar when
    // the block exits and the five views found before it are discarded.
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

      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.commentDate;
      TextView commentDate = rootView.findViewById(id);
      if (commentDate == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      MaterialRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new ItemFeedBackBinding((FrameLayout) rootView, avatarView, avatarViewCage, bottomLine,
          commentDate, contentText, ratingBar, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
