/*
 * Binds the item_my_order_child_list layout, whose ConstraintLayout root holds three TextViews and
 * one SimpleDraweeView. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up each child by id once and returns an instance whose final fields all hold found views,
 * or throws naming the first id it could not find.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;

public final class ItemMyOrderChildListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final SimpleDraweeView orderSimg;

  @NonNull
  public final TextView orderType;

  private ItemMyOrderChildListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderName, @NonNull TextView orderPrice,
      @NonNull SimpleDraweeView orderSimg, @NonNull TextView orderType) {
    this.rootView = rootView;
    this.orderName = orderName;
    this.orderPrice = orderPrice;
    this.orderSimg = orderSimg;
    this.orderType = orderType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params derived from parent
    // without adding it, so the returned view is the root that bind expects.
    View root = inflater.inflate(R.layout.item_my_order_child_list, parent, false);
    // Attaching is done by hand here and requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderChildListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.order_name;
      TextView orderName = rootView.findViewById(id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = rootView.findViewById(id);
      if (orderPrice == null) {
        break missingId;
      }

      // findViewById is generic, so a view with this id but of another type fails at this
      // assignment with ClassCastException rather than taking the missing-view path.
      id = R.id.order_simg;
      SimpleDraweeView orderSimg = rootView.findViewById(id);
      if (orderSimg == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = rootView.findViewById(id);
      if (orderType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemMyOrderChildListBinding((ConstraintLayout) rootView, orderName, orderPrice,
          orderSimg, orderType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
