/*
 * Binds the activity_qa_gains layout into typed references. inflate builds the tree from the
 * layout resource, and bind resolves seven required views, including a RecyclerView and a
 * BGARefreshLayout, into final fields that callers read directly. Lookups run in a fixed order and
 * stop at the first missing ID, which is reported by name. A root that is not a LinearLayout makes
 * the final cast fail.
 */
package com.sc.wxyk.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

public final class ActivityQaGainsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView allGains;

  public final TextView cashToAccount;

  public final ImageView gainsInfo;

  public final RecyclerView gainsList;

  public final BGARefreshLayout gainsListRefresh;

  public final TextView myAccount;

  public final TextView readyCash;

  private ActivityQaGainsBinding(LinearLayout rootView, TextView allGains,
      TextView cashToAccount, ImageView gainsInfo,
      RecyclerView gainsList, BGARefreshLayout gainsListRefresh,
      TextView myAccount, TextView readyCash) {
    this.rootView = rootView;
    this.allGains = allGains;
    this.cashToAccount = cashToAccount;
    this.gainsInfo = gainsInfo;
    this.gainsList = gainsList;
    this.gainsListRefresh = gainsListRefresh;
    this.myAccount = myAccount;
    this.readyCash = readyCash;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityQaGainsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityQaGainsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams during inflation. Attaching is done by the addView
    // below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qa_gains, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityQaGainsBinding bind(View rootView) {
    // Keeps the ID of the lookup in progress, so on a break it identifies the view that was
    // missing.
    int id;
    // Single exit for every failed lookup. If both all_gains and ready_cash were missing,
    // all_gains comes first in this order, so only it would be reported.
    missingId: {
      id = R.id.all_gains;
      TextView allGains = (TextView) rootView.findViewById(id);
      if (allGains == null) {
        break missingId;
      }

      id = R.id.cash_to_account;
      TextView cashToAccount = (TextView) rootView.findViewById(id);
      if (cashToAccount == null) {
        break missingId;
      }

      id = R.id.gains_info;
      ImageView gainsInfo = (ImageView) rootView.findViewById(id);
      if (gainsInfo == null) {
        break missingId;
      }

      id = R.id.gains_list;
      RecyclerView gainsList = (RecyclerView) rootView.findViewById(id);
      if (gainsList == null) {
        break missingId;
      }

      id = R.id.gains_list_refresh;
      BGARefreshLayout gainsListRefresh = (BGARefreshLayout) rootView.findViewById(id);
      if (gainsListRefresh == null) {
        break missingId;
      }

      id = R.id.my_account;
      TextView myAccount = (TextView) rootView.findViewById(id);
      if (myAccount == null) {
        break missingId;
      }

      id = R.id.ready_cash;
      TextView readyCash = (TextView) rootView.findViewById(id);
      if (readyCash == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The LinearLayout cast of the root is
      // checked here, after the lookups, and throws ClassCastException for any other root type.
      return new ActivityQaGainsBinding((LinearLayout) rootView, allGains, cashToAccount, gainsInfo,
          gainsList, gainsListRefresh, myAccount, readyCash);
    }
    // Maps the failing ID to its resource name so the NullPointerException says which view is
    // missing rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
