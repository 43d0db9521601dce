/*
 * Binds the promotion-center layout, in which four IDs mark included sub-layouts. For each of
 * these, bind finds the view and passes it to ItemBtnPromotionCenterBinding.bind, then stores the
 * nested binding rather than the raw view. The other five IDs are stored as views: a RecyclerView,
 * a BGARefreshLayout, two TextViews and a LinearLayout. If any ID is not found, bind throws a
 * NullPointerException naming it.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

public final class ActivityPromotionCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding instead of a view, so callers reach the included views through its
   * fields.
   */
  @NonNull
  public final ItemBtnPromotionCenterBinding customerNum;

  @NonNull
  public final TextView inviteFriends;

  @NonNull
  public final ItemBtnPromotionCenterBinding popularizeOrder;

  @NonNull
  public final ItemBtnPromotionCenterBinding popularizeUser;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BGARefreshLayout refresh;

  @NonNull
  public final TextView ruleView;

  @NonNull
  public final LinearLayout stateView;

  @NonNull
  public final ItemBtnPromotionCenterBinding totalIncome;

  /**
   * Takes the four nested bindings already built by bind, alongside the plain views and the root.
   */
  private ActivityPromotionCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ItemBtnPromotionCenterBinding customerNum, @NonNull TextView inviteFriends,
      @NonNull ItemBtnPromotionCenterBinding popularizeOrder,
      @NonNull ItemBtnPromotionCenterBinding popularizeUser, @NonNull RecyclerView recyclerView,
      @NonNull BGARefreshLayout refresh, @NonNull TextView ruleView,
      @NonNull LinearLayout stateView, @NonNull ItemBtnPromotionCenterBinding totalIncome) {
    this.rootView = rootView;
    this.customerNum = customerNum;
    this.inviteFriends = inviteFriends;
    this.popularizeOrder = popularizeOrder;
    this.popularizeUser = popularizeUser;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.ruleView = ruleView;
    this.stateView = stateView;
    this.totalIncome = totalIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The parent, if given, only shapes the layout params, and addView
    // attaches the view afterward when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_promotion_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionCenterBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so the throw below can name whichever lookup failed.
    int id;
    missingId: {
      id = R.id.customerNum;
      // Found as a plain View with no cast. Because of the null check below, the nested bind is
      // never handed null.
      View customerNum = rootView.findViewById(id);
      if (customerNum == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups here, and it is not wrapped in
      // try/catch. Any exception it throws leaves this method unchanged, and the later IDs are
      // never searched.
      ItemBtnPromotionCenterBinding binding_customerNum = ItemBtnPromotionCenterBinding.bind(customerNum);

      id = R.id.inviteFriends;
      TextView inviteFriends = (TextView) rootView.findViewById(id);
      if (inviteFriends == null) {
        break missingId;
      }

      id = R.id.popularizeOrder;
      View popularizeOrder = rootView.findViewById(id);
      if (popularizeOrder == null) {
        break missingId;
      }
      ItemBtnPromotionCenterBinding binding_popularizeOrder = ItemBtnPromotionCenterBinding.bind(popularizeOrder);

      id = R.id.popularizeUser;
      View popularizeUser = rootView.findViewById(id);
      if (popularizeUser == null) {
        break missingId;
      }
      ItemBtnPromotionCenterBinding binding_popularizeUser = ItemBtnPromotionCenterBinding.bind(popularizeUser);

      // The RecyclerView and BGARefreshLayout casts require those exact classes or subclasses at
      // these IDs, or a ClassCastException is thrown.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      BGARefreshLayout refresh = (BGARefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.ruleView;
      TextView ruleView = (TextView) rootView.findViewById(id);
      if (ruleView == null) {
        break missingId;
      }

      id = R.id.stateView;
      LinearLayout stateView = (LinearLayout) rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.totalIncome;
      View totalIncome = rootView.findViewById(id);
      if (totalIncome == null) {
        break missingId;
      }
      ItemBtnPromotionCenterBinding binding_totalIncome = ItemBtnPromotionCenterBinding.bind(totalIncome);

      // Passes the nested bindings, not the raw included views, into the constructor. The root
      // must be a LinearLayout for the cast to succeed.
      return new ActivityPromotionCenterBinding((LinearLayout) rootView, binding_customerNum,
          inviteFriends, binding_popularizeOrder, binding_popularizeUser, recyclerView, refresh,
          ruleView, stateView, binding_totalIncome);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
