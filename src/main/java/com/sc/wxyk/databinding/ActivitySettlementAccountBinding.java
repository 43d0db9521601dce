/*
 * Ties the activity_settlement_account layout to a view holder with one final field per required
 * view. inflate builds the tree and hands its root to bind, which looks each child up by id in a
 * fixed order and builds the holder only when all are found. The first missing id ends the lookups
 * and is reported in a NullPointerException. The root LinearLayout is kept privately for getRoot
 * and is also exposed as settlementStateView.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ActivitySettlementAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alipayAccountName;

  @NonNull
  public final RelativeLayout alipayWay;

  @NonNull
  public final ImageView alipaytarget;

  /**
   * Kept as a plain View, so the layout may use any view type under this id without a cast
   * failing.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView settlementConform;

  @NonNull
  public final TextView settlementPrice;

  @NonNull
  public final ImageView settlementResultBack;

  /**
   * Same object as the private rootView; bind fills both from the root passed in.
   */
  @NonNull
  public final LinearLayout settlementStateView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView wechatAccountName;

  @NonNull
  public final RelativeLayout wechatWay;

  @NonNull
  public final ImageView wechattarget;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivitySettlementAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alipayAccountName, @NonNull RelativeLayout alipayWay,
      @NonNull ImageView alipaytarget, @NonNull View line, @NonNull TextView settlementConform,
      @NonNull TextView settlementPrice, @NonNull ImageView settlementResultBack,
      @NonNull LinearLayout settlementStateView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView wechatAccountName,
      @NonNull RelativeLayout wechatWay, @NonNull ImageView wechattarget) {
    this.rootView = rootView;
    this.alipayAccountName = alipayAccountName;
    this.alipayWay = alipayWay;
    this.alipaytarget = alipaytarget;
    this.line = line;
    this.settlementConform = settlementConform;
    this.settlementPrice = settlementPrice;
    this.settlementResultBack = settlementResultBack;
    this.settlementStateView = settlementStateView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.wechatAccountName = wechatAccountName;
    this.wechatWay = wechatWay;
    this.wechattarget = wechattarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettlementAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent can still supply layout params while the returned view stays
    // the layout's own root; addView then attaches it on request, and with attachToParent true and
    // a null parent addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_settlement_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettlementAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id names the view that was missing;
    // for example, if tv_3 is absent, tv_1 and tv_2 are found, the break happens with id equal to
    // R.id.tv_3, and the message carries that resource name.
    missingId: {
      id = R.id.alipay_account_name;
      // findViewById searches the whole subtree under rootView, so a matching id nested at any
      // depth counts; a view of the wrong class under this id throws ClassCastException instead of
      // the missing-view error.
      TextView alipayAccountName = (TextView) rootView.findViewById(id);
      if (alipayAccountName == null) {
        break missingId;
      }

      id = R.id.alipay_way;
      RelativeLayout alipayWay = (RelativeLayout) rootView.findViewById(id);
      if (alipayWay == null) {
        break missingId;
      }

      id = R.id.alipaytarget;
      ImageView alipaytarget = (ImageView) rootView.findViewById(id);
      if (alipaytarget == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.settlement_conform;
      TextView settlementConform = (TextView) rootView.findViewById(id);
      if (settlementConform == null) {
        break missingId;
      }

      id = R.id.settlement_price;
      TextView settlementPrice = (TextView) rootView.findViewById(id);
      if (settlementPrice == null) {
        break missingId;
      }

      id = R.id.settlement_result_back;
      ImageView settlementResultBack = (ImageView) rootView.findViewById(id);
      if (settlementResultBack == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a layout whose root is not a LinearLayout
      // fails with ClassCastException rather than the missing-id message.
      LinearLayout settlementStateView = (LinearLayout) rootView;

      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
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

      id = R.id.wechat_account_name;
      TextView wechatAccountName = (TextView) rootView.findViewById(id);
      if (wechatAccountName == null) {
        break missingId;
      }

      id = R.id.wechat_way;
      RelativeLayout wechatWay = (RelativeLayout) rootView.findViewById(id);
      if (wechatWay == null) {
        break missingId;
      }

      id = R.id.wechattarget;
      ImageView wechattarget = (ImageView) rootView.findViewById(id);
      if (wechattarget == null) {
        break missingId;
      }

      return new ActivitySettlementAccountBinding((LinearLayout) rootView, alipayAccountName,
          alipayWay, alipaytarget, line, settlementConform, settlementPrice, settlementResultBack,
          settlementStateView, tv1, tv2, tv3, tv4, wechatAccountName, wechatWay, wechattarget);
    }
    // getResourceName gives the full package:type/entry name for the numeric id, so the message
    // names the view, for example one ending in id/tv_3, rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
