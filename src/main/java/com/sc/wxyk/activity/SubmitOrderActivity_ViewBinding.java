/*
 * Binds SubmitOrderActivity's view fields and click handling to a root view, and later clears
 * them. The constructor finds each required view by id, failing if it is absent or of the wrong
 * type, and writes it into the target's fields. For eight clickable views it installs a debouncing
 * listener that forwards to target.onViewClicked, and keeps those views in its own fields. unbind
 * nulls the target's fields, detaches the listeners, and may run only once.
 */
package com.sc.wxyk.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sc.wxyk.R;

public class SubmitOrderActivity_ViewBinding<T extends SubmitOrderActivity> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * These fields keep only the views that got a click listener, so unbind can detach it. Views
   * bound only as target fields are not stored here.
   */
  private View view2131297679;

  private View view2131297684;

  private View view2131297680;

  private View view2131297681;

  private View view2131297687;

  private View view2131297377;

  private View view2131297677;

  private View view2131297685;

  public SubmitOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.commodityName = Utils.findRequiredViewAsType(source, R.id.commodity_name, "field 'commodityName'", TextView.class);
    target.commodityPrice = Utils.findRequiredViewAsType(source, R.id.commodity_price, "field 'commodityPrice'", TextView.class);
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.imgGoods, "field 'imgGoods'", ImageView.class);
    target.commodityPrice2 = Utils.findRequiredViewAsType(source, R.id.commodity_price_2, "field 'commodityPrice2'", TextView.class);
    target.payAlipayCkb = Utils.findRequiredViewAsType(source, R.id.pay_alipay_ckb, "field 'payAlipayCkb'", CheckBox.class);
    target.payWechatCkb = Utils.findRequiredViewAsType(source, R.id.pay_wechat_ckb, "field 'payWechatCkb'", CheckBox.class);
    target.payAccountBanlance = Utils.findRequiredViewAsType(source, R.id.pay_account_banlance, "field 'payAccountBanlance'", TextView.class);
    target.payAccountCkb = Utils.findRequiredViewAsType(source, R.id.pay_account_ckb, "field 'payAccountCkb'", CheckBox.class);
    target.commodityPrice3 = Utils.findRequiredViewAsType(source, R.id.commodity_price_3, "field 'commodityPrice3'", TextView.class);
    target.activitySubmitOrder = Utils.findRequiredViewAsType(source, R.id.activity_submit_order, "field 'activitySubmitOrder'", LinearLayout.class);
    View view;
    // The description names both the field and the method that need this view and appears in the
    // error if the view is missing. castView then checks the type.
    view = Utils.findRequiredView(source, R.id.pay_account_recharge_btn, "field 'payAccountRechargeBtn' and method 'onViewClicked'");
    target.payAccountRechargeBtn = Utils.castView(view, R.id.pay_account_recharge_btn, "field 'payAccountRechargeBtn'", LinearLayout.class);
    view2131297679 = view;
    // Butterknife's debouncing listener drops clicks that arrive before it re-enables itself after
    // the previous one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same target.onViewClicked with the clicked view, so the
        // activity must tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.hasCoupon = Utils.findRequiredViewAsType(source, R.id.has_coupon, "field 'hasCoupon'", TextView.class);
    target.memberPrice = Utils.findRequiredViewAsType(source, R.id.member_price, "field 'memberPrice'", TextView.class);
    // line and singleRl are bound as plain View without a type check.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.pay_coupon_btn, "field 'payCouponBtn' and method 'onViewClicked'");
    target.payCouponBtn = Utils.castView(view, R.id.pay_coupon_btn, "field 'payCouponBtn'", RelativeLayout.class);
    view2131297684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hasActivity = Utils.findRequiredViewAsType(source, R.id.has_activity, "field 'hasActivity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_activity_btn, "field 'payActivityBtn' and method 'onViewClicked'");
    target.payActivityBtn = Utils.castView(view, R.id.pay_activity_btn, "field 'payActivityBtn'", RelativeLayout.class);
    view2131297680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.againPayRecyclerView = Utils.findRequiredViewAsType(source, R.id.again_pay_recyclerView, "field 'againPayRecyclerView'", RecyclerView.class);
    target.singleRl = Utils.findRequiredView(source, R.id.single_rl, "field 'singleRl'");
    view = Utils.findRequiredView(source, R.id.pay_alipay_btn, "field 'payAlipayBtn' and method 'onViewClicked'");
    target.payAlipayBtn = Utils.castView(view, R.id.pay_alipay_btn, "field 'payAlipayBtn'", LinearLayout.class);
    view2131297681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_wechat_btn, "field 'payWechatBtn' and method 'onViewClicked'");
    target.payWechatBtn = Utils.castView(view, R.id.pay_wechat_btn, "field 'payWechatBtn'", LinearLayout.class);
    view2131297687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.memberLayout = Utils.findRequiredViewAsType(source, R.id.member_layout, "field 'memberLayout'", LinearLayout.class);
    // mainTopBack, pay_account_btn and pay_now_btn get only a click listener; the target has no
    // field for them.
    view = Utils.findRequiredView(source, R.id.mainTopBack, "method 'onViewClicked'");
    view2131297377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_account_btn, "method 'onViewClicked'");
    view2131297677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_now_btn, "method 'onViewClicked'");
    view2131297685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to views of the bound layout.
    target.commodityName = null;
    target.commodityPrice = null;
    target.imgGoods = null;
    target.commodityPrice2 = null;
    target.payAlipayCkb = null;
    target.payWechatCkb = null;
    target.payAccountBanlance = null;
    target.payAccountCkb = null;
    target.commodityPrice3 = null;
    target.activitySubmitOrder = null;
    target.payAccountRechargeBtn = null;
    target.hasCoupon = null;
    target.memberPrice = null;
    target.line = null;
    target.payCouponBtn = null;
    target.hasActivity = null;
    target.payActivityBtn = null;
    target.againPayRecyclerView = null;
    target.singleRl = null;
    target.payAlipayBtn = null;
    target.payWechatBtn = null;
    target.memberLayout = null;

    // Removing each listener stops these views from holding an anonymous listener that references
    // the target.
    view2131297679.setOnClickListener(null);
    view2131297679 = null;
    view2131297684.setOnClickListener(null);
    view2131297684 = null;
    view2131297680.setOnClickListener(null);
    view2131297680 = null;
    view2131297681.setOnClickListener(null);
    view2131297681 = null;
    view2131297687.setOnClickListener(null);
    view2131297687 = null;
    view2131297377.setOnClickListener(null);
    view2131297377 = null;
    view2131297677.setOnClickListener(null);
    view2131297677 = null;
    view2131297685.setOnClickListener(null);
    view2131297685 = null;

    // Cleared last, so a failure earlier in unbind leaves target set.
    this.target = null;
  }
}
