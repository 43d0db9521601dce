/*
 * Binds the activity_my_member_no_open layout, a RelativeLayout root with a TextView and a
 * RecyclerView. It is either inflated standalone through inflate or bound from an existing view
 * through bind. ActivityMyMemberBinding uses bind on the view it finds with id memberNoOpen.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

/**
 * 使用 ViewBinding

 */
public final class ActivityMyMemberNoOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView priceApplyBuy;

  @NonNull
  public final RecyclerView priceRecyclerView;

  private ActivityMyMemberNoOpenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView priceApplyBuy, @NonNull RecyclerView priceRecyclerView) {
    this.rootView = rootView;
    this.priceApplyBuy = priceApplyBuy;
    this.priceRecyclerView = priceRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMemberNoOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMemberNoOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_my_member_no_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMemberNoOpenBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves the block with its id.
    int id;
    missingId: {
      // priceApplyBuy is checked first, so when both ids are missing the error names
      // priceApplyBuy.
      id = R.id.priceApplyBuy;
      TextView priceApplyBuy = rootView.findViewById(id);
      if (priceApplyBuy == null) {
        break missingId;
      }

      id = R.id.priceRecyclerView;
      RecyclerView priceRecyclerView = rootView.findViewById(id);
      if (priceRecyclerView == null) {
        break missingId;
      }

      // When reached through an include, this cast requires the included view itself to be a
      // RelativeLayout, not only the standalone layout's root.
      return new ActivityMyMemberNoOpenBinding((RelativeLayout) rootView, priceApplyBuy,
          priceRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
