/*
 * Binds the item_gift_card_active layout, a FrameLayout root holding a text view and an image
 * view. The inflate overloads create the layout and forward its root to bind, which looks up both
 * children by ID. If either child is absent, bind throws a NullPointerException that names the
 * missing ID.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sc.wxyk.R;

public final class ItemGiftCardActiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView activeBtn;

  @NonNull
  public final ImageView alreadyActive;

  private ItemGiftCardActiveBinding(@NonNull FrameLayout rootView, @NonNull TextView activeBtn,
      @NonNull ImageView alreadyActive) {
    this.rootView = rootView;
    this.activeBtn = activeBtn;
    this.alreadyActive = alreadyActive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftCardActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftCardActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_gift_card_active, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftCardActiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // activeBtn is checked first, so if both views are missing the error reports activeBtn.
      id = R.id.activeBtn;
      TextView activeBtn = rootView.findViewById(id);
      if (activeBtn == null) {
        break missingId;
      }

      id = R.id.alreadyActive;
      ImageView alreadyActive = rootView.findViewById(id);
      if (alreadyActive == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast.
      return new ItemGiftCardActiveBinding((FrameLayout) rootView, activeBtn, alreadyActive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
