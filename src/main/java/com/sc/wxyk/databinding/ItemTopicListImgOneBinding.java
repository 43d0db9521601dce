/*
 * Binds a topic list image row: inflate builds item_topic_list_img_one and passes the root to
 * bind, which finds the two image views topicImageOne and topicImageTwo and stores them with the
 * ConstraintLayout root. Lookups go in that order, and the first one that returns null ends bind
 * with a NullPointerException that names the id. So a returned binding always holds both images.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;

import com.sc.wxyk.R;

public final class ItemTopicListImgOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView topicImageOne;

  @NonNull
  public final ImageView topicImageTwo;

  private ItemTopicListImgOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView topicImageOne, @NonNull ImageView topicImageTwo) {
    this.rootView = rootView;
    this.topicImageOne = topicImageOne;
    this.topicImageTwo = topicImageTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicListImgOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicListImgOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; the attach is done by addView below, so bind works on
    // the same root either way.
    View root = inflater.inflate(R.layout.item_topic_list_img_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicListImgOneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.topicImageOne;
      ImageView topicImageOne = rootView.findViewById(id);
      if (topicImageOne == null) {
        break missingId;
      }

      id = R.id.topicImageTwo;
      ImageView topicImageTwo = rootView.findViewById(id);
      if (topicImageTwo == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a ConstraintLayout fails here
      // with a ClassCastException.
      return new ItemTopicListImgOneBinding((ConstraintLayout) rootView, topicImageOne,
          topicImageTwo);
    }
    // If topicImageOne is missing, topicImageTwo is never searched, and the message names only
    // topicImageOne.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
