/*
 * Binds a topic list footer: inflate builds item_topic_list_bottom and passes the root to bind,
 * which finds the two text views likeNum and lookNum and keeps them with the LinearLayout root. If
 * either view is absent, bind throws a NullPointerException that names it, so a returned binding
 * always holds both views.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ItemTopicListBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final TextView lookNum;

  private ItemTopicListBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView likeNum,
      @NonNull TextView lookNum) {
    this.rootView = rootView;
    this.likeNum = likeNum;
    this.lookNum = lookNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens through addView below, so bind gets
    // the same root in both cases.
    View root = inflater.inflate(R.layout.item_topic_list_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicListBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.likeNum;
      TextView likeNum = rootView.findViewById(id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.lookNum;
      TextView lookNum = rootView.findViewById(id);
      if (lookNum == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after both lookups; a root of another type raises a
      // ClassCastException here.
      return new ItemTopicListBottomBinding((LinearLayout) rootView, likeNum, lookNum);
    }
    // likeNum is checked first, so if both views are absent, only likeNum is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
