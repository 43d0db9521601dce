/*
 * Gives typed access to the views of R.layout.item_question_detail_top, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * each required child by id and stops at the first one that is absent. Only when all are present
 * does it call the private constructor. The child with id line is not stored as a raw view but
 * wrapped in its own LineBinding, so its inner views are reached through that object.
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

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.sc.wxyk.R;

public final class ItemQuestionDetailTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final CardView avatarViewCage;

  @NonNull
  public final TextView createTime;

  /**
   * Holds the binding made from the child with id line, not the view itself, so that child's own
   * fields are reached as line followed by the field name.
   */
  @NonNull
  public final LineBinding line;

  @NonNull
  public final BGANinePhotoLayout questionDetailPic;

  @NonNull
  public final TextView topicContent;

  @NonNull
  public final TextView userName;

  private ItemQuestionDetailTopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView avatarView, @NonNull CardView avatarViewCage,
      @NonNull TextView createTime, @NonNull LineBinding line,
      @NonNull BGANinePhotoLayout questionDetailPic, @NonNull TextView topicContent,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.avatarViewCage = avatarViewCage;
    this.createTime = createTime;
    this.line = line;
    this.questionDetailPic = questionDetailPic;
    this.topicContent = topicContent;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false and attaching is done by hand below, so bind receives the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_question_detail_top, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionDetailTopBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id
    // holding the first id, in the order below, whose lookup returned null.
    missingId: {
      id = R.id.avatarView;
      ImageView avatarView = (ImageView) rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.avatarViewCage;
      CardView avatarViewCage = (CardView) rootView.findViewById(id);
      if (avatarViewCage == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = (TextView) rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }
      // Runs only after the line view was found, so LineBinding.bind never receives null here.
      LineBinding lineBinding = LineBinding.bind(line);

      id = R.id.question_detail_pic;
      BGANinePhotoLayout questionDetailPic = (BGANinePhotoLayout) rootView.findViewById(id);
      if (questionDetailPic == null) {
        break missingId;
      }

      id = R.id.topicContent;
      TextView topicContent = (TextView) rootView.findViewById(id);
      if (topicContent == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new ItemQuestionDetailTopBinding((RelativeLayout) rootView, avatarView, avatarViewCage,
          createTime, lineBinding, questionDetailPic, topicContent, userName);
    }
    // getResourceName turns the numeric id into its resource name, so a layout lacking only
    // createTime yields a message ending in id/createTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
