/*
 * Binds the item_my_order_body layout, with a FrameLayout root, to five child views. A caller
 * either inflates it through one of the inflate overloads or passes an existing tree to bind. bind
 * searches for the children in field order and either returns a full binding or throws, naming the
 * first child that is missing.
 */
package com.sc.wxyk.databinding;

import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ItemMyOrderBodyBinding implements ViewBinding {
  /**
   * Private root returned by getRoot as a FrameLayout.
   */
  private final FrameLayout rootView;

  public final CardView imgCage;

  public final TextView orderDes;

  public final ImageView orderImg;

  public final TextView orderName;

  public final TextView orderPrice;

  private ItemMyOrderBodyBinding(FrameLayout rootView, CardView imgCage,
      TextView orderDes, ImageView orderImg, TextView orderName,
      TextView orderPrice) {
    this.rootView = rootView;
    this.imgCage = imgCage;
    this.orderDes = orderDes;
    this.orderImg = orderImg;
    this.orderName = orderName;
    this.orderPrice = orderPrice;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemMyOrderBodyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyOrderBodyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false; if attachToParent is true, addView below then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_my_order_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyOrderBodyBinding bind(View rootView) {
    int id;
    // Each search first records its ID, so after a break, id names the view that was missing. For
    // example, a missing orderName stops the checks before orderPrice is searched.
    missingId: {
      id = R.id.imgCage;
      CardView imgCage = (CardView) rootView.findViewById(id);
      if (imgCage == null) {
        break missingId;
      }

      id = R.id.orderDes;
      TextView orderDes = (TextView) rootView.findViewById(id);
      if (orderDes == null) {
        break missingId;
      }

      id = R.id.orderImg;
      ImageView orderImg = (ImageView) rootView.findViewById(id);
      if (orderImg == null) {
        break missingId;
      }

      id = R.id.orderName;
      TextView orderName = (TextView) rootView.findViewById(id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.orderPrice;
      TextView orderPrice = (TextView) rootView.findViewById(id);
      if (orderPrice == null) {
        break missingId;
      }

      // Runs only once all five children are non-null; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ItemMyOrderBodyBinding((FrameLayout) rootView, imgCage, orderDes, orderImg,
          orderName, orderPrice);
    }
    // Turns the ID into its resource name, so the message names the view and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
