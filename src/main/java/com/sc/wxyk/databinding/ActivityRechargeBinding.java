/*
 * Wraps the activity_recharge layout in an object whose final fields hold its twenty-four required
 * child views plus the LinearLayout root. Both inflate overloads create the view tree and delegate
 * to bind. bind looks up each id in a fixed order and calls the private constructor only once
 * every lookup has returned a view. A caller that already has an inflated root can call bind on it
 * directly. Any missing id stops binding with an exception that names the resource, so no instance
 * ever holds a null field.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns the layout root typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commodityName;

  @NonNull
  public final TextView commodityPrice;

  @NonNull
  public final TextView commodityPrice1;

  @NonNull
  public final TextView commodityPrice2;

  @NonNull
  public final TextView commodityPrice3;

  @NonNull
  public final TextView hasCoupon;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  /**
   * Declared as a plain View, so any widget class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView orderBack;

  @NonNull
  public final LinearLayout orderStateView;

  @NonNull
  public final LinearLayout payAlipayBtn;

  @NonNull
  public final CheckBox payAlipayCkb;

  @NonNull
  public final RelativeLayout payCouponBtn;

  @NonNull
  public final TextView payNowBtn;

  @NonNull
  public final LinearLayout payWechatBtn;

  @NonNull
  public final CheckBox payWechatCkb;

  @NonNull
  public final RelativeLayout rechargeChangePrice;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so the non-null
   * annotations hold for every instance that exists.
   */
  private ActivityRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commodityName, @NonNull TextView commodityPrice,
      @NonNull TextView commodityPrice1, @NonNull TextView commodityPrice2,
      @NonNull TextView commodityPrice3, @NonNull TextView hasCoupon, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull View line,
      @NonNull ImageView orderBack, @NonNull LinearLayout orderStateView,
      @NonNull LinearLayout payAlipayBtn, @NonNull CheckBox payAlipayCkb,
      @NonNull RelativeLayout payCouponBtn, @NonNull TextView payNowBtn,
      @NonNull LinearLayout payWechatBtn, @NonNull CheckBox payWechatCkb,
      @NonNull RelativeLayout rechargeChangePrice, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5) {
    this.rootView = rootView;
    this.commodityName = commodityName;
    this.commodityPrice = commodityPrice;
    this.commodityPrice1 = commodityPrice1;
    this.commodityPrice2 = commodityPrice2;
    this.commodityPrice3 = commodityPrice3;
    this.hasCoupon = hasCoupon;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.line = line;
    this.orderBack = orderBack;
    this.orderStateView = orderStateView;
    this.payAlipayBtn = payAlipayBtn;
    this.payAlipayCkb = payAlipayCkb;
    this.payCouponBtn = payCouponBtn;
    this.payNowBtn = payNowBtn;
    this.payWechatBtn = payWechatBtn;
    this.payWechatCkb = payWechatCkb;
    this.rechargeChangePrice = rechargeChangePrice;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for a root that should stay unattached; passing null as parent means no container
    // layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the false here makes inflate return the
    // layout's own root, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent, so passing true with a null parent fails at
      // this call.
      parent.addView(root);
    }
    // The root is already attached at this point, so a bind failure leaves it inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Snake-case ids such as commodity_price_1 map to camel-case fields such as commodityPrice1;
      // changing an id in the layout means changing it here as well.
      id = R.id.commodity_name;
      TextView commodityName = rootView.findViewById(id);
      if (commodityName == null) {
        break missingId;
      }

      id = R.id.commodity_price;
      TextView commodityPrice = rootView.findViewById(id);
      if (commodityPrice == null) {
        break missingId;
      }

      id = R.id.commodity_price_1;
      TextView commodityPrice1 = rootView.findViewById(id);
      if (commodityPrice1 == null) {
        break missingId;
      }

      id = R.id.commodity_price_2;
      TextView commodityPrice2 = rootView.findViewById(id);
      if (commodityPrice2 == null) {
        break missingId;
      }

      id = R.id.commodity_price_3;
      TextView commodityPrice3 = rootView.findViewById(id);
      if (commodityPrice3 == null) {
        break missingId;
      }

      id = R.id.has_coupon;
      TextView hasCoupon = rootView.findViewById(id);
      if (hasCoupon == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.line;
      // Because the local is typed View, this lookup can fail only when the id is absent, never
      // because of the view's class.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.order_back;
      ImageView orderBack = rootView.findViewById(id);
      if (orderBack == null) {
        break missingId;
      }

      // The id order_stateView mixes underscore and camel case, and the lookup must use that exact
      // resource name.
      id = R.id.order_stateView;
      LinearLayout orderStateView = rootView.findViewById(id);
      if (orderStateView == null) {
        break missingId;
      }

      id = R.id.pay_alipay_btn;
      LinearLayout payAlipayBtn = rootView.findViewById(id);
      if (payAlipayBtn == null) {
        break missingId;
      }

      id = R.id.pay_alipay_ckb;
      // The two CheckBox lookups are separate from their container lookups, so each container and
      // its box must carry its own id in the layout.
      CheckBox payAlipayCkb = rootView.findViewById(id);
      if (payAlipayCkb == null) {
        break missingId;
      }

      id = R.id.pay_coupon_btn;
      RelativeLayout payCouponBtn = rootView.findViewById(id);
      if (payCouponBtn == null) {
        break missingId;
      }

      id = R.id.pay_now_btn;
      TextView payNowBtn = rootView.findViewById(id);
      if (payNowBtn == null) {
        break missingId;
      }

      id = R.id.pay_wechat_btn;
      LinearLayout payWechatBtn = rootView.findViewById(id);
      if (payWechatBtn == null) {
        break missingId;
      }

      id = R.id.pay_wechat_ckb;
      CheckBox payWechatCkb = rootView.findViewById(id);
      if (payWechatCkb == null) {
        break missingId;
      }

      id = R.id.recharge_change_price;
      RelativeLayout rechargeChangePrice = rootView.findViewById(id);
      if (rechargeChangePrice == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here, even if all child ids exist.
      return new ActivityRechargeBinding((LinearLayout) rootView, commodityName, commodityPrice,
          commodityPrice1, commodityPrice2, commodityPrice3, hasCoupon, img1, img2, img3, line,
          orderBack, orderStateView, payAlipayBtn, payAlipayCkb, payCouponBtn, payNowBtn,
          payWechatBtn, payWechatCkb, rechargeChangePrice, tv1, tv2, tv3, tv4, tv5);
    }
    // getResourceName turns the integer id kept from the failed step into its readable
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised instead of returning null, so every caller either receives a complete binding or
    // fails right where bind was called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
