/*
 * Binds the gift-card layout, a RelativeLayout root holding an activation TextView, a RecyclerView
 * list and a BGARefreshLayout. The inflate methods create or attach the root and pass it to bind,
 * which resolves the three children in order and packs them with the root into the binding.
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

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

public final class FragmentGiftCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView giftActivation;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  private FragmentGiftCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView giftActivation, @NonNull RecyclerView recycler,
      @NonNull BGARefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.giftActivation = giftActivation;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; whether the root is added to it depends on
    // attachToParent below.
    View root = inflater.inflate(R.layout.fragment_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftCardBinding bind(@NonNull View rootView) {
    int id;
    // Order is giftActivation, recycler, refreshLayout; the first null lookup breaks out with id
    // still naming it.
    missingId: {
      id = R.id.giftActivation;
      TextView giftActivation = rootView.findViewById(id);
      if (giftActivation == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The layout must declare this ID on a BGARefreshLayout, or the cast implied by this
      // assignment throws ClassCastException.
      BGARefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout.
      return new FragmentGiftCardBinding((RelativeLayout) rootView, giftActivation, recycler,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
