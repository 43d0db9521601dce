/*
 * Binds the presettlement-account layout. inflate creates the view tree, and bind locates eleven
 * required child views by ID and returns an object holding them plus the root.
 * preSettlementStateView is not looked up: it is the root LinearLayout itself, so that field and
 * getRoot() return the same object. If a child is missing, bind throws a NullPointerException that
 * names the first absent ID.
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
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ActivityPresettlementAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alipaytarget;

  @NonNull
  public final ImageView alipaytarget2;

  /**
   * Holds the same object as rootView. bind assigns the root here instead of searching for a
   * child, so changing this view changes the whole screen's root.
   */
  @NonNull
  public final LinearLayout preSettlementStateView;

  @NonNull
  public final ImageView settlementAccountBack;

  @NonNull
  public final TextView settlementBindingAlipay;

  @NonNull
  public final TextView settlementBindingWechat;

  @NonNull
  public final TextView settlementChangeBindingAlipay;

  @NonNull
  public final TextView settlementChangeBindingWechat;

  @NonNull
  public final TextView useAlipayBtn;

  @NonNull
  public final TextView useWechatBtn;

  @NonNull
  public final ImageView wechattarget;

  @NonNull
  public final ImageView wechattarget2;

  /**
   * Receives the root twice, once as rootView and once as preSettlementStateView. Only bind calls
   * this constructor, once every lookup has passed.
   */
  private ActivityPresettlementAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alipaytarget, @NonNull ImageView alipaytarget2,
      @NonNull LinearLayout preSettlementStateView, @NonNull ImageView settlementAccountBack,
      @NonNull TextView settlementBindingAlipay, @NonNull TextView settlementBindingWechat,
      @NonNull TextView settlementChangeBindingAlipay,
      @NonNull TextView settlementChangeBindingWechat, @NonNull TextView useAlipayBtn,
      @NonNull TextView useWechatBtn, @NonNull ImageView wechattarget,
      @NonNull ImageView wechattarget2) {
    this.rootView = rootView;
    this.alipaytarget = alipaytarget;
    this.alipaytarget2 = alipaytarget2;
    this.preSettlementStateView = preSettlementStateView;
    this.settlementAccountBack = settlementAccountBack;
    this.settlementBindingAlipay = settlementBindingAlipay;
    this.settlementBindingWechat = settlementBindingWechat;
    this.settlementChangeBindingAlipay = settlementChangeBindingAlipay;
    this.settlementChangeBindingWechat = settlementChangeBindingWechat;
    this.useAlipayBtn = useAlipayBtn;
    this.useWechatBtn = useWechatBtn;
    this.wechattarget = wechattarget;
    this.wechattarget2 = wechattarget2;
  }

  /**
   * Returns the root LinearLayout, the same instance stored in preSettlementStateView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresettlementAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresettlementAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Because false is passed, the view is
    // attached only by the explicit addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_presettlement_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresettlementAccountBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; after a break it names the view that was missing.
    int id;
    missingId: {
      // Searches start at rootView and cover its descendants. The order of these blocks decides
      // which ID the exception reports when several are absent.
      id = R.id.alipaytarget;
      ImageView alipaytarget = (ImageView) rootView.findViewById(id);
      if (alipaytarget == null) {
        break missingId;
      }

      id = R.id.alipaytarget2;
      ImageView alipaytarget2 = (ImageView) rootView.findViewById(id);
      if (alipaytarget2 == null) {
        break missingId;
      }

      // No lookup and no null check happen here, since rootView is the @NonNull argument. The cast
      // throws ClassCastException if the root is not a LinearLayout, before any later child is
      // searched.
      LinearLayout preSettlementStateView = (LinearLayout) rootView;

      // id is reassigned only for real lookups. The value left by alipaytarget2 is never reported,
      // because no break follows the root cast.
      id = R.id.settlement_account_back;
      ImageView settlementAccountBack = (ImageView) rootView.findViewById(id);
      if (settlementAccountBack == null) {
        break missingId;
      }

      id = R.id.settlement_binding_alipay;
      TextView settlementBindingAlipay = (TextView) rootView.findViewById(id);
      if (settlementBindingAlipay == null) {
        break missingId;
      }

      id = R.id.settlement_binding_wechat;
      TextView settlementBindingWechat = (TextView) rootView.findViewById(id);
      if (settlementBindingWechat == null) {
        break missingId;
      }

      id = R.id.settlement_change_binding_alipay;
      TextView settlementChangeBindingAlipay = (TextView) rootView.findViewById(id);
      if (settlementChangeBindingAlipay == null) {
        break missingId;
      }

      id = R.id.settlement_change_binding_wechat;
      TextView settlementChangeBindingWechat = (TextView) rootView.findViewById(id);
      if (settlementChangeBindingWechat == null) {
        break missingId;
      }

      id = R.id.use_alipay_btn;
      TextView useAlipayBtn = (TextView) rootView.findViewById(id);
      if (useAlipayBtn == null) {
        break missingId;
      }

      id = R.id.use_wechat_btn;
      TextView useWechatBtn = (TextView) rootView.findViewById(id);
      if (useWechatBtn == null) {
        break missingId;
      }

      id = R.id.wechattarget;
      ImageView wechattarget = (ImageView) rootView.findViewById(id);
      if (wechattarget == null) {
        break missingId;
      }

      id = R.id.wechattarget2;
      ImageView wechattarget2 = (ImageView) rootView.findViewById(id);
      if (wechattarget2 == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. Both casts act on the same object,
      // so the two fields end up identical.
      return new ActivityPresettlementAccountBinding((LinearLayout) rootView, alipaytarget,
          alipaytarget2, preSettlementStateView, settlementAccountBack, settlementBindingAlipay,
          settlementBindingWechat, settlementChangeBindingAlipay, settlementChangeBindingWechat,
          useAlipayBtn, useWechatBtn, wechattarget, wechattarget2);
    }
    // Maps the ID that failed back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
