/*
 * Wraps the class-details screen layout so callers reach its thirteen child views through typed
 * fields instead of repeated lookups. Callers either inflate the layout, which hands the new tree
 * to bind, or pass an already inflated tree straight to bind. bind looks up each required view by
 * id in a fixed order and builds an instance only when every one is found. The first missing view
 * aborts with an exception naming its resource. The instance holds no state beyond the view
 * references captured at bind time.
 */
package com.sc.wxyk.databinding;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

public final class ActivityClassDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the supplied root to FrameLayout, so
   * the layout's top element must be one.
   */
  private final FrameLayout rootView;

  public final CardView avatarViewCage;

  public final TextView classDesc;

  public final ImageView classDetailAvatar;

  public final ImageView classDetailBack;

  public final ImageView classDetailShare;

  public final RecyclerView classDetailsList;

  public final BGARefreshLayout classDetailsRefresh;

  public final TextView className;

  public final LinearLayout contentTop;

  public final TextView joinClassBtn;

  public final TextView memberCount;

  public final TextView publishTopic;

  public final TextView topicCount;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * returned non-null, so no public field is ever null.
   */
  private ActivityClassDetailsBinding(FrameLayout rootView, CardView avatarViewCage,
      TextView classDesc, ImageView classDetailAvatar, ImageView classDetailBack,
      ImageView classDetailShare, RecyclerView classDetailsList,
      BGARefreshLayout classDetailsRefresh, TextView className, LinearLayout contentTop,
      TextView joinClassBtn, TextView memberCount, TextView publishTopic, TextView topicCount) {
    this.rootView = rootView;
    this.avatarViewCage = avatarViewCage;
    this.classDesc = classDesc;
    this.classDetailAvatar = classDetailAvatar;
    this.classDetailBack = classDetailBack;
    this.classDetailShare = classDetailShare;
    this.classDetailsList = classDetailsList;
    this.classDetailsRefresh = classDetailsRefresh;
    this.className = className;
    this.contentTop = contentTop;
    this.joinClassBtn = joinClassBtn;
    this.memberCount = memberCount;
    this.publishTopic = publishTopic;
    this.topicCount = topicCount;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityClassDetailsBinding inflate(LayoutInflater inflater) {
    // Shorthand with no parent: the view comes back detached, and the caller must put getRoot()
    // into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static ActivityClassDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false and adding manually keeps root as the layout's own top
    // view, since attaching through the inflater would return the parent instead; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_class_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityClassDetailsBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path while id still holds
    // the id just tried, so the message names the first missing view in lookup order.
    missingId: {
      id = R.id.avatarViewCage;
      CardView avatarViewCage = rootView.findViewById(id);
      if (avatarViewCage == null) {
        break missingId;
      }

      id = R.id.classDesc;
      TextView classDesc = rootView.findViewById(id);
      if (classDesc == null) {
        break missingId;
      }

      id = R.id.class_detail_avatar;
      ImageView classDetailAvatar = rootView.findViewById(id);
      if (classDetailAvatar == null) {
        break missingId;
      }

      id = R.id.class_detail_back;
      ImageView classDetailBack = rootView.findViewById(id);
      if (classDetailBack == null) {
        break missingId;
      }

      id = R.id.class_detail_share;
      ImageView classDetailShare = rootView.findViewById(id);
      if (classDetailShare == null) {
        break missingId;
      }

      id = R.id.class_details_list;
      RecyclerView classDetailsList = rootView.findViewById(id);
      if (classDetailsList == null) {
        break missingId;
      }

      id = R.id.class_details_refresh;
      BGARefreshLayout classDetailsRefresh = rootView.findViewById(id);
      if (classDetailsRefresh == null) {
        break missingId;
      }

      id = R.id.className;
      TextView className = rootView.findViewById(id);
      if (className == null) {
        break missingId;
      }

      id = R.id.contentTop;
      LinearLayout contentTop = rootView.findViewById(id);
      if (contentTop == null) {
        break missingId;
      }

      id = R.id.joinClassBtn;
      TextView joinClassBtn = rootView.findViewById(id);
      if (joinClassBtn == null) {
        break missingId;
      }

      id = R.id.memberCount;
      TextView memberCount = rootView.findViewById(id);
      if (memberCount == null) {
        break missingId;
      }

      id = R.id.publishTopic;
      TextView publishTopic = rootView.findViewById(id);
      if (publishTopic == null) {
        break missingId;
      }

      id = R.id.topicCount;
      TextView topicCount = rootView.findViewById(id);
      if (topicCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a FrameLayout, even when
      // all thirteen children are present.
      return new ActivityClassDetailsBinding((FrameLayout) rootView, avatarViewCage, classDesc,
          classDetailAvatar, classDetailBack, classDetailShare, classDetailsList,
          classDetailsRefresh, className, contentTop, joinClassBtn, memberCount, publishTopic,
          topicCount);
    }
    // Example: if classDesc is absent, id is still R.id.classDesc and the message reads "Missing
    // required view with ID: com.sc.wxyk:id/classDesc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
