/*
 * Holds direct references to the dialog layout's root LinearLayout and its three TextViews, so
 * callers need no lookups of their own. Either inflate overload builds the tree and passes it to
 * bind. bind checks every child by ID and throws if any is absent, so a returned binding always
 * has non-null fields.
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

public final class LayoutGainsCashDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView cashTv;

  @NonNull
  public final TextView confirmTv;

  private LayoutGainsCashDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView cashTv, @NonNull TextView confirmTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.cashTv = cashTv;
    this.confirmTv = confirmTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGainsCashDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGainsCashDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_gains_cash_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGainsCashDialogBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so a break reports the first absent view. With cancel_tv found
    // but cash_tv absent, the message names cash_tv and confirm_tv is never searched.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.cash_tv;
      TextView cashTv = rootView.findViewById(id);
      if (cashTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutGainsCashDialogBinding((LinearLayout) rootView, cancelTv, cashTv, confirmTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
