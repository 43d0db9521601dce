/*
 * Binds the popup_sort_from_top layout and exposes typed handles to its LinearLayout root, one
 * inner LinearLayout and four TextViews. Either inflate overload creates the tree and defers to
 * bind. bind checks each id in declaration order and constructs the binding only when none is
 * missing. Otherwise it throws a NullPointerException carrying the resource name of the first
 * absent id, so callers never see a partly filled binding.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class PopupSortFromTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id with findViewById, which also checks the root itself, so this is normally a
   * descendant of rootView but would be the root if the root carried this id.
   */
  @NonNull
  public final LinearLayout popupAnima;

  @NonNull
  public final TextView sortPriceHighToLow;

  @NonNull
  public final TextView sortPriceLowToHigh;

  @NonNull
  public final TextView sortTimeHighToLow;

  @NonNull
  public final TextView sortTimeLowToHigh;

  private PopupSortFromTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popupAnima, @NonNull TextView sortPriceHighToLow,
      @NonNull TextView sortPriceLowToHigh, @NonNull TextView sortTimeHighToLow,
      @NonNull TextView sortTimeLowToHigh) {
    this.rootView = rootView;
    this.popupAnima = popupAnima;
    this.sortPriceHighToLow = sortPriceHighToLow;
    this.sortPriceLowToHigh = sortPriceLowToHigh;
    this.sortTimeHighToLow = sortTimeHighToLow;
    this.sortTimeLowToHigh = sortTimeLowToHigh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call; the LinearLayout return type narrows the View
    // declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static PopupSortFromTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add the returned root
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSortFromTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed to the inflater as false; attaching is done separately below so that
    // bind still receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.popup_sort_from_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSortFromTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.popup_anima;
      LinearLayout popupAnima = rootView.findViewById(id);
      if (popupAnima == null) {
        break missingId;
      }

      // Example: if both sort_price_low_to_high and sort_time_low_to_high are missing, only
      // sort_price_low_to_high, the first in this order, is named in the exception.
      id = R.id.sort_price_high_to_low;
      TextView sortPriceHighToLow = rootView.findViewById(id);
      if (sortPriceHighToLow == null) {
        break missingId;
      }

      id = R.id.sort_price_low_to_high;
      TextView sortPriceLowToHigh = rootView.findViewById(id);
      if (sortPriceLowToHigh == null) {
        break missingId;
      }

      id = R.id.sort_time_high_to_low;
      TextView sortTimeHighToLow = rootView.findViewById(id);
      if (sortTimeHighToLow == null) {
        break missingId;
      }

      id = R.id.sort_time_low_to_high;
      TextView sortTimeLowToHigh = rootView.findViewById(id);
      if (sortTimeLowToHigh == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes the layout's top element is one; a different root
      // type throws ClassCastException here.
      return new PopupSortFromTopBinding((LinearLayout) rootView, popupAnima, sortPriceHighToLow,
          sortPriceLowToHigh, sortTimeHighToLow, sortTimeLowToHigh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
