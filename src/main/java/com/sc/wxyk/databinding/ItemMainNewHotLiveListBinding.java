/*
 * Wraps the item_main_new_hot_live_list layout, whose root is a CardView, in a binding with six
 * typed child views. Either inflate overload creates the layout and hands its root to bind. bind
 * searches for each child by ID, returns the binding once all are found, and otherwise throws
 * naming the first absent view.
 */
package com.sc.wxyk.databinding;

import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ItemMainNewHotLiveListBinding implements ViewBinding {
  /**
   * Its type is CardView, matching the cast in bind, so getRoot returns that type without a
   * further cast.
   */
  private final CardView rootView;

  public final TextView buyCount;

  public final ImageView liveImg;

  public final CardView liveImgCage;

  public final TextView liveTitle;

  public final TextView openTime;

  public final TextView realPrice;

  private ItemMainNewHotLiveListBinding(CardView rootView, TextView buyCount,
      ImageView liveImg, CardView liveImgCage, TextView liveTitle,
      TextView openTime, TextView realPrice) {
    this.rootView = rootView;
    this.buyCount = buyCount;
    this.liveImg = liveImg;
    this.liveImgCage = liveImgCage;
    this.liveTitle = liveTitle;
    this.openTime = openTime;
    this.realPrice = realPrice;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemMainNewHotLiveListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMainNewHotLiveListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, which keeps the return value a binding for
    // this layout's root and not for the parent.
    View root = inflater.inflate(R.layout.item_main_new_hot_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMainNewHotLiveListBinding bind(View rootView) {
    int id;
    // id always holds the ID currently being searched, so a break reports exactly that view. With
    // all six present, control falls through to the return and the message code is skipped.
    missingId: {
      id = R.id.buyCount;
      TextView buyCount = (TextView) rootView.findViewById(id);
      if (buyCount == null) {
        break missingId;
      }

      id = R.id.liveImg;
      ImageView liveImg = (ImageView) rootView.findViewById(id);
      if (liveImg == null) {
        break missingId;
      }

      id = R.id.liveImgCage;
      CardView liveImgCage = (CardView) rootView.findViewById(id);
      if (liveImgCage == null) {
        break missingId;
      }

      id = R.id.liveTitle;
      TextView liveTitle = (TextView) rootView.findViewById(id);
      if (liveTitle == null) {
        break missingId;
      }

      id = R.id.openTime;
      TextView openTime = (TextView) rootView.findViewById(id);
      if (openTime == null) {
        break missingId;
      }

      id = R.id.realPrice;
      TextView realPrice = (TextView) rootView.findViewById(id);
      if (realPrice == null) {
        break missingId;
      }

      // The root must be a CardView; passing the root of another layout would throw
      // ClassCastException here, or earlier at a child cast.
      return new ItemMainNewHotLiveListBinding((CardView) rootView, buyCount, liveImg, liveImgCage,
          liveTitle, openTime, realPrice);
    }
    // Converts the ID to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
