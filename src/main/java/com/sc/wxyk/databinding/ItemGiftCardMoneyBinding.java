/*
 * Binds the item_gift_card_money layout, a RelativeLayout root with one price text view. The
 * inflate overloads create the layout and pass its root to bind, which requires that child and
 * throws a NullPointerException naming its ID if it is absent.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sc.wxyk.R;

public final class ItemGiftCardMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView giftPrice;

  private ItemGiftCardMoneyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView giftPrice) {
    this.rootView = rootView;
    this.giftPrice = giftPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftCardMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftCardMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and inflate returns the inflated root itself.
    View root = inflater.inflate(R.layout.item_gift_card_money, parent, false);
    // A null parent here fails when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftCardMoneyBinding bind(@NonNull View rootView) {
    int id = R.id.giftPrice;
    // findViewById checks the root and all its descendants for this ID.
    TextView giftPrice = rootView.findViewById(id);
    if (giftPrice == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout for the cast.
    return new ItemGiftCardMoneyBinding((RelativeLayout) rootView, giftPrice);
  }
}
