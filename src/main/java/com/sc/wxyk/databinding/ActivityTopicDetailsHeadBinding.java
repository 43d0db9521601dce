/*
 * Binds the header layout of the topic details screen, holding direct views such as a CardView and
 * a BGANinePhotoLayout plus two nested bindings for included sections. bind looks up each child by
 * ID in order. For each of the two included sections, it finds the include's root view and hands
 * it to that binding's own bind. A missing ID in this layout produces a NullPointerException
 * naming it, and the root is cast to LinearLayout only once everything else is resolved.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.sc.wxyk.R;

public final class ActivityTopicDetailsHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView avatarViewCage;

  @NonNull
  public final RelativeLayout classContainer;

  @NonNull
  public final ImageView classIcon;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView replyNum;

  @NonNull
  public final LinearLayout replyNumContainer;

  /**
   * A binding object, not a view: it comes from ItemTopicListBottomBinding.bind on the view under
   * R.id.topicBottom, and that section's views are reached through its fields.
   */
  @NonNull
  public final ItemTopicListBottomBinding topicBottom;

  @NonNull
  public final BGANinePhotoLayout topicDetailPic;

  /**
   * Built the same way from the view under R.id.topicTop via ItemTopicListTopBinding.bind.
   */
  @NonNull
  public final ItemTopicListTopBinding topicTop;

  private ActivityTopicDetailsHeadBinding(@NonNull LinearLayout rootView,
      @NonNull CardView avatarViewCage, @NonNull RelativeLayout classContainer,
      @NonNull ImageView classIcon, @NonNull TextView className, @NonNull TextView replyNum,
      @NonNull LinearLayout replyNumContainer, @NonNull ItemTopicListBottomBinding topicBottom,
      @NonNull BGANinePhotoLayout topicDetailPic, @NonNull ItemTopicListTopBinding topicTop) {
    this.rootView = rootView;
    this.avatarViewCage = avatarViewCage;
    this.classContainer = classContainer;
    this.classIcon = classIcon;
    this.className = className;
    this.replyNum = replyNum;
    this.replyNumContainer = replyNumContainer;
    this.topicBottom = topicBottom;
    this.topicDetailPic = topicDetailPic;
    this.topicTop = topicTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_topic_details_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicDetailsHeadBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break reports the exact ID whose view was null; the
    // nested bind calls do not go through this block's breaks.
    missingId: {
      id = R.id.avatarViewCage;
      CardView avatarViewCage = rootView.findViewById(id);
      if (avatarViewCage == null) {
        break missingId;
      }

      id = R.id.classContainer;
      RelativeLayout classContainer = rootView.findViewById(id);
      if (classContainer == null) {
        break missingId;
      }

      id = R.id.class_icon;
      ImageView classIcon = rootView.findViewById(id);
      if (classIcon == null) {
        break missingId;
      }

      id = R.id.class_name;
      TextView className = rootView.findViewById(id);
      if (className == null) {
        break missingId;
      }

      id = R.id.replyNum;
      TextView replyNum = rootView.findViewById(id);
      if (replyNum == null) {
        break missingId;
      }

      id = R.id.replyNumContainer;
      LinearLayout replyNumContainer = rootView.findViewById(id);
      if (replyNumContainer == null) {
        break missingId;
      }

      id = R.id.topicBottom;
      View topicBottom = rootView.findViewById(id);
      if (topicBottom == null) {
        break missingId;
      }
      // Runs right after the include root is found and before topic_detail_pic is checked, so
      // anything the nested bind throws for the bottom section propagates out of this method
      // first, uncaught.
      ItemTopicListBottomBinding binding_topicBottom = ItemTopicListBottomBinding.bind(topicBottom);

      id = R.id.topic_detail_pic;
      BGANinePhotoLayout topicDetailPic = rootView.findViewById(id);
      if (topicDetailPic == null) {
        break missingId;
      }

      id = R.id.topicTop;
      View topicTop = rootView.findViewById(id);
      if (topicTop == null) {
        break missingId;
      }
      // topicTop is the last lookup, so the top section's nested bind runs after every other child
      // here has been verified.
      ItemTopicListTopBinding binding_topicTop = ItemTopicListTopBinding.bind(topicTop);

      // The root cast to LinearLayout happens only here, after all lookups and both nested binds;
      // a root of another type throws ClassCastException.
      return new ActivityTopicDetailsHeadBinding((LinearLayout) rootView, avatarViewCage,
          classContainer, classIcon, className, replyNum, replyNumContainer, binding_topicBottom,
          topicDetailPic, binding_topicTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
