/*
 * Binds the item_my_question layout, a LinearLayout root holding an ImageView, a CardView and four
 * TextViews. The inflate methods inflate the layout and hand its root to bind. bind finds each of
 * the six children by id in field order and builds the instance only when all six exist; otherwise
 * it throws naming the first missing id.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ItemMyQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarView;

  /**
   * Kept as its own field alongside avatarView; both ids must be present for bind to succeed.
   */
  @NonNull
  public final CardView avatarViewCage;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView createDate;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final TextView userName;

  private ItemMyQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarView,
      @NonNull CardView avatarViewCage, @NonNull TextView content, @NonNull TextView createDate,
      @NonNull TextView likeNum, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.avatarViewCage = avatarViewCage;
    this.content = content;
    this.createDate = createDate;
    this.likeNum = likeNum;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means layout_ attributes on the layout's root element are not applied, and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root, not parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.item_my_question, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatarView;
      ImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      // If avatarView was found but this id is absent, id is now R.id.avatarViewCage and the
      // exception names it.
      id = R.id.avatarViewCage;
      CardView avatarViewCage = rootView.findViewById(id);
      if (avatarViewCage == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.createDate;
      TextView createDate = rootView.findViewById(id);
      if (createDate == null) {
        break missingId;
      }

      id = R.id.likeNum;
      TextView likeNum = rootView.findViewById(id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemMyQuestionBinding((LinearLayout) rootView, avatarView, avatarViewCage, content,
          createDate, likeNum, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
