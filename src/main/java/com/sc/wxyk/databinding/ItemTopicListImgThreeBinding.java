/*
 * Binds a topic list row with three images: inflate builds item_topic_list_img_three and passes
 * the root to bind, which finds topicImageOne, topicImageThree and topicImageTwo and keeps them
 * with the ConstraintLayout root. Lookups run in that order, with Three before Two, and the first
 * one that returns null ends bind with a NullPointerException naming that id. A returned binding
 * therefore holds all three images.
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

public final class ItemTopicListImgThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView topicImageOne;

  @NonNull
  public final ImageView topicImageThree;

  @NonNull
  public final ImageView topicImageTwo;

  private ItemTopicListImgThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView topicImageOne, @NonNull ImageView topicImageThree,
      @NonNull ImageView topicImageTwo) {
    this.rootView = rootView;
    this.topicImageOne = topicImageOne;
    this.topicImageThree = topicImageThree;
    this.topicImageTwo = topicImageTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicListImgThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicListImgThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attaching is left to addView, so bind gets the same root
    // whether or not it is attached.
    View root = inflater.inflate(R.layout.item_topic_list_img_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicListImgThreeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.topicImageOne;
      ImageView topicImageOne = rootView.findViewById(id);
      if (topicImageOne == null) {
        break missingId;
      }

      // This lookup runs before topicImageTwo, so if both are absent, the error names
      // topicImageThree.
      id = R.id.topicImageThree;
      ImageView topicImageThree = rootView.findViewById(id);
      if (topicImageThree == null) {
        break missingId;
      }

      id = R.id.topicImageTwo;
      ImageView topicImageTwo = rootView.findViewById(id);
      if (topicImageTwo == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass; if it is not a ConstraintLayout, a
      // ClassCastException is thrown here.
      return new ItemTopicListImgThreeBinding((ConstraintLayout) rootView, topicImageOne,
          topicImageThree, topicImageTwo);
    }
    // id holds whichever lookup failed first; for example, with only topicImageTwo absent, the
    // message names topicImageTwo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
