/*
 * Holds typed references to the views of the activity_submit_order layout, so callers can use them
 * without repeated lookups. Either inflate overload inflates that layout and passes the root to
 * bind. bind finds each required child by id in a fixed order and hands them all to the private
 * constructor; it can also be called directly on a view tree inflated elsewhere. An instance
 * exists only when every lookup succeeded, so each public field is non-null for the object's
 * lifetime, and none is ever reassigned.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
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

/**
 * Implements ViewBinding so generic code can reach the tree through getRoot. The class is final
 * and its constructor private, so bind is the single way to build one.
 */
public final class ActivitySubmitOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activitySubmitOrder;

  @NonNull
  public final RecyclerView againPayRecyclerView;

  @NonNull
  public final ImageView arrowMemberReduce;

  @NonNull
  public final TextView commodityPrice2;

  @NonNull
  public final TextView commodityPrice3;

  @NonNull
  public final TextView hasActivity;

  @NonNull
  public final TextView hasCoupon;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img4;

  /**
   * Kept as a plain View because bind does no cast for it, so a view of any class with this id is
   * accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout memberLayout;

  @NonNull
  public final TextView memberPrice;

  @NonNull
  public final LinearLayout orderStateView;

  @NonNull
  public final TextView payAccountBanlance;

  @NonNull
  public final LinearLayout payAccountBtn;

  @NonNull
  public final CheckBox payAccountCkb;

  @NonNull
  public final LinearLayout payAccountRechargeBtn;

  @NonNull
  public final RelativeLayout payActivityBtn;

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
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  /**
   * Only stores the arguments and checks nothing; it relies on bind having rejected every null
   * lookup before calling it.
   */
  private ActivitySubmitOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySubmitOrder, @NonNull RecyclerView againPayRecyclerView,
      @NonNull ImageView arrowMemberReduce, @NonNull TextView commodityPrice2,
      @NonNull TextView commodityPrice3, @NonNull TextView hasActivity,
      @NonNull TextView hasCoupon, @NonNull ImageView img2, @NonNull ImageView img4,
      @NonNull View line, @NonNull LinearLayout memberLayout, @NonNull TextView memberPrice,
      @NonNull LinearLayout orderStateView, @NonNull TextView payAccountBanlance,
      @NonNull LinearLayout payAccountBtn, @NonNull CheckBox payAccountCkb,
      @NonNull LinearLayout payAccountRechargeBtn, @NonNull RelativeLayout payActivityBtn,
      @NonNull LinearLayout payAlipayBtn, @NonNull CheckBox payAlipayCkb,
      @NonNull RelativeLayout payCouponBtn, @NonNull TextView payNowBtn,
      @NonNull LinearLayout payWechatBtn, @NonNull CheckBox payWechatCkb, @NonNull TextView tv1,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5) {
    this.rootView = rootView;
    this.activitySubmitOrder = activitySubmitOrder;
    this.againPayRecyclerView = againPayRecyclerView;
    this.arrowMemberReduce = arrowMemberReduce;
    this.commodityPrice2 = commodityPrice2;
    this.commodityPrice3 = commodityPrice3;
    this.hasActivity = hasActivity;
    this.hasCoupon = hasCoupon;
    this.img2 = img2;
    this.img4 = img4;
    this.line = line;
    this.memberLayout = memberLayout;
    this.memberPrice = memberPrice;
    this.orderStateView = orderStateView;
    this.payAccountBanlance = payAccountBanlance;
    this.payAccountBtn = payAccountBtn;
    this.payAccountCkb = payAccountCkb;
    this.payAccountRechargeBtn = payAccountRechargeBtn;
    this.payActivityBtn = payActivityBtn;
    this.payAlipayBtn = payAlipayBtn;
    this.payAlipayCkb = payAlipayCkb;
    this.payCouponBtn = payCouponBtn;
    this.payNowBtn = payNowBtn;
    this.payWechatBtn = payWechatBtn;
    this.payWechatCkb = payWechatCkb;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  /**
   * Returns the LinearLayout root rather than a plain View, narrowing the ViewBinding return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container until a caller adds
   * it somewhere.
   */
  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes yield LayoutParams, but attachment is
    // left false. With attach true the inflater would return the parent instead of the layout
    // root, and bind must receive the layout root.
    View root = inflater.inflate(R.layout.activity_submit_order, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants. A view that exists with the expected id but
   * is of another class fails its cast with ClassCastException, not the NullPointerException
   * below.
   */
  @NonNull
  public static ActivitySubmitOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast throws ClassCastException if the root is not a LinearLayout. No id lookup is
      // done for the root, so it can never be the view named in the missing-id message.
      LinearLayout activitySubmitOrder = (LinearLayout) rootView;

      // Lookups run in the listed order and stop at the first null. For example, if every view up
      // to has_coupon exists but has_coupon does not, id holds R.id.has_coupon when the block is
      // left, and no later view is searched.
      id = R.id.again_pay_recyclerView;
      RecyclerView againPayRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (againPayRecyclerView == null) {
        break missingId;
      }

      id = R.id.arrowMemberReduce;
      ImageView arrowMemberReduce = (ImageView) rootView.findViewById(id);
      if (arrowMemberReduce == null) {
        break missingId;
      }

      id = R.id.commodity_price_2;
      TextView commodityPrice2 = (TextView) rootView.findViewById(id);
      if (commodityPrice2 == null) {
        break missingId;
      }

      id = R.id.commodity_price_3;
      TextView commodityPrice3 = (TextView) rootView.findViewById(id);
      if (commodityPrice3 == null) {
        break missingId;
      }

      id = R.id.has_activity;
      TextView hasActivity = (TextView) rootView.findViewById(id);
      if (hasActivity == null) {
        break missingId;
      }

      id = R.id.has_coupon;
      TextView hasCoupon = (TextView) rootView.findViewById(id);
      if (hasCoupon == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = (ImageView) rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_4;
      ImageView img4 = (ImageView) rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.member_layout;
      LinearLayout memberLayout = (LinearLayout) rootView.findViewById(id);
      if (memberLayout == null) {
        break missingId;
      }

      id = R.id.member_price;
      TextView memberPrice = (TextView) rootView.findViewById(id);
      if (memberPrice == null) {
        break missingId;
      }

      id = R.id.order_stateView;
      LinearLayout orderStateView = (LinearLayout) rootView.findViewById(id);
      if (orderStateView == null) {
        break missingId;
      }

      id = R.id.pay_account_banlance;
      TextView payAccountBanlance = (TextView) rootView.findViewById(id);
      if (payAccountBanlance == null) {
        break missingId;
      }

      id = R.id.pay_account_btn;
      LinearLayout payAccountBtn = (LinearLayout) rootView.findViewById(id);
      if (payAccountBtn == null) {
        break missingId;
      }

      id = R.id.pay_account_ckb;
      CheckBox payAccountCkb = (CheckBox) rootView.findViewById(id);
      if (payAccountCkb == null) {
        break missingId;
      }

      id = R.id.pay_account_recharge_btn;
      LinearLayout payAccountRechargeBtn = (LinearLayout) rootView.findViewById(id);
      if (payAccountRechargeBtn == null) {
        break missingId;
      }

      id = R.id.pay_activity_btn;
      RelativeLayout payActivityBtn = (RelativeLayout) rootView.findViewById(id);
      if (payActivityBtn == null) {
        break missingId;
      }

      id = R.id.pay_alipay_btn;
      LinearLayout payAlipayBtn = (LinearLayout) rootView.findViewById(id);
      if (payAlipayBtn == null) {
        break missingId;
      }

      id = R.id.pay_alipay_ckb;
      CheckBox payAlipayCkb = (CheckBox) rootView.findViewById(id);
      if (payAlipayCkb == null) {
        break missingId;
      }

      id = R.id.pay_coupon_btn;
      RelativeLayout payCouponBtn = (RelativeLayout) rootView.findViewById(id);
      if (payCouponBtn == null) {
        break missingId;
      }

      id = R.id.pay_now_btn;
      TextView payNowBtn = (TextView) rootView.findViewById(id);
      if (payNowBtn == null) {
        break missingId;
      }

      id = R.id.pay_wechat_btn;
      LinearLayout payWechatBtn = (LinearLayout) rootView.findViewById(id);
      if (payWechatBtn == null) {
        break missingId;
      }

      id = R.id.pay_wechat_ckb;
      CheckBox payWechatCkb = (CheckBox) rootView.findViewById(id);
      if (payWechatCkb == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = (TextView) rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = (TextView) rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again and also passed as
      // activitySubmitOrder, so both arguments are the same view.
      return new ActivitySubmitOrderBinding((LinearLayout) rootView, activitySubmitOrder,
          againPayRecyclerView, arrowMemberReduce, commodityPrice2, commodityPrice3, hasActivity,
          hasCoupon, img2, img4, line, memberLayout, memberPrice, orderStateView,
          payAccountBanlance, payAccountBtn, payAccountCkb, payAccountRechargeBtn, payActivityBtn,
          payAlipayBtn, payAlipayCkb, payCouponBtn, payNowBtn, payWechatBtn, payWechatCkb, tv1, tv3,
          tv4, tv5);
    }
    // getResourceName turns the numeric id into its full resource name, ending in id/has_coupon in
    // the example above, so the message names the view. It throws Resources.NotFoundException
    // instead if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported, even if later ones are absent too, so restoring one
    // id can reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
