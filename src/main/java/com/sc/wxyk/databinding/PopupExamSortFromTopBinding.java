/*
 * Binds the views of the popup_exam_sort_from_top layout: the popupAnima container and four
 * TextViews for price and time sorting in each direction. The inflate methods create the tree and
 * hand it to bind, which finds each child by ID, stops at the first absent one, and otherwise
 * builds an instance whose final fields hold the views for callers to wire up.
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

public final class PopupExamSortFromTopBinding implements ViewBinding {
  /**
   * The LinearLayout that getRoot returns; it is the view passed to bind, not one of the looked-up
   * children.
   */
  @NonNull
  private final LinearLayout rootView;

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

  private PopupExamSortFromTopBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static PopupExamSortFromTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only helps build layout parameters because inflate is told not to attach; addView
   * then attaches the view when asked, which needs a non-null parent.
   */
  @NonNull
  public static PopupExamSortFromTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_exam_sort_from_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExamSortFromTopBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and id always holds the ID being searched. Example: with
    // sort_time_high_to_low missing, the first three views are found, the fourth search returns
    // null, and the exception reports sort_time_high_to_low even if sort_time_low_to_high is also
    // missing.
    missingId: {
      id = R.id.popup_anima;
      LinearLayout popupAnima = rootView.findViewById(id);
      if (popupAnima == null) {
        break missingId;
      }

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

      // The cast requires the root itself to be a LinearLayout; findViewById also searches the
      // root view, not only its descendants.
      return new PopupExamSortFromTopBinding((LinearLayout) rootView, popupAnima,
          sortPriceHighToLow, sortPriceLowToHigh, sortTimeHighToLow, sortTimeLowToHigh);
    }
    // Turns the numeric ID into its resource name so that the error says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
