/*
 * Binds R.layout.item_submit_child_order, whose root is a ConstraintLayout. bind looks up five
 * children by id in a fixed order and throws on the first one missing. A sixth field, singleRl, is
 * simply the root itself. The divider view is kept as a plain View, so any widget type under its
 * id is accepted.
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
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ItemSubmitChildOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commodityName;

  @NonNull
  public final TextView commodityPrice;

  @NonNull
  public final ImageView imgGoods;

  /**
   * The same object as rootView, exposed publicly with its concrete type.
   */
  @NonNull
  public final ConstraintLayout singleRl;

  @NonNull
  public final TextView txtGoodsPriceDollar;

  /**
   * Typed as plain View, so bind applies no cast to it. Only its absence can fail.
   */
  @NonNull
  public final View viewGoodsInfoBottomLine;

  private ItemSubmitChildOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commodityName, @NonNull TextView commodityPrice,
      @NonNull ImageView imgGoods, @NonNull ConstraintLayout singleRl,
      @NonNull TextView txtGoodsPriceDollar, @NonNull View viewGoodsInfoBottomLine) {
    this.rootView = rootView;
    this.commodityName = commodityName;
    this.commodityPrice = commodityPrice;
    this.imgGoods = imgGoods;
    this.singleRl = singleRl;
    this.txtGoodsPriceDollar = txtGoodsPriceDollar;
    this.viewGoodsInfoBottomLine = viewGoodsInfoBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubmitChildOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubmitChildOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root. A requested attach is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_submit_child_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubmitChildOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every search, so a break reports the exact view that was not found. Later
      // lookups are then skipped.
      id = R.id.commodity_name;
      TextView commodityName = (TextView) rootView.findViewById(id);
      if (commodityName == null) {
        break missingId;
      }

      id = R.id.commodity_price;
      TextView commodityPrice = (TextView) rootView.findViewById(id);
      if (commodityPrice == null) {
        break missingId;
      }

      id = R.id.imgGoods;
      ImageView imgGoods = (ImageView) rootView.findViewById(id);
      if (imgGoods == null) {
        break missingId;
      }

      // No lookup is made, so this step cannot break. id still holds imgGoods here, but that
      // lookup already succeeded.
      ConstraintLayout singleRl = (ConstraintLayout) rootView;

      id = R.id.txtGoodsPriceDollar;
      TextView txtGoodsPriceDollar = (TextView) rootView.findViewById(id);
      if (txtGoodsPriceDollar == null) {
        break missingId;
      }

      id = R.id.viewGoodsInfoBottomLine;
      // No cast is applied to this result, unlike the other children.
      View viewGoodsInfoBottomLine = rootView.findViewById(id);
      if (viewGoodsInfoBottomLine == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. Casting rootView to ConstraintLayout means
      // any other root type throws ClassCastException here.
      return new ItemSubmitChildOrderBinding((ConstraintLayout) rootView, commodityName,
          commodityPrice, imgGoods, singleRl, txtGoodsPriceDollar, viewGoodsInfoBottomLine);
    }
    // For example, a layout lacking only viewGoodsInfoBottomLine passes the first four lookups,
    // breaks on the last, and yields a message ending in id/viewGoodsInfoBottomLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
