/*
 * Gives typed access to the views of the popup_recharge layout: an inner LinearLayout, six option
 * views (one FrameLayout and five TextViews), a cancel text and a confirm Button, all under a
 * LinearLayout root. Both inflate overloads create the tree and delegate to bind, which resolves
 * nine children by ID in declaration order and builds the holder. Construction is all or nothing:
 * the first missing child ends bind with a NullPointerException naming that resource, and no
 * partly filled binding is returned.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class PopupRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popupAnima;

  /**
   * The only option view typed as a FrameLayout; the other five are TextViews, so code that
   * handles the options uniformly must use a shared supertype such as View.
   */
  @NonNull
  public final FrameLayout recharge1;

  @NonNull
  public final TextView recharge19;

  @NonNull
  public final TextView recharge199;

  @NonNull
  public final TextView recharge399;

  @NonNull
  public final TextView recharge599;

  @NonNull
  public final TextView recharge999;

  @NonNull
  public final TextView rechargeCancel;

  @NonNull
  public final Button rechargeOkBtn;

  private PopupRechargeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout popupAnima,
      @NonNull FrameLayout recharge1, @NonNull TextView recharge19, @NonNull TextView recharge199,
      @NonNull TextView recharge399, @NonNull TextView recharge599, @NonNull TextView recharge999,
      @NonNull TextView rechargeCancel, @NonNull Button rechargeOkBtn) {
    this.rootView = rootView;
    this.popupAnima = popupAnima;
    this.recharge1 = recharge1;
    this.recharge19 = recharge19;
    this.recharge199 = recharge199;
    this.recharge399 = recharge399;
    this.recharge599 = recharge599;
    this.recharge999 = recharge999;
    this.rechargeCancel = rechargeCancel;
    this.rechargeOkBtn = rechargeOkBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent's layout params apply; if the flag is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.popup_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are nine lookups, in the order below. If, say, recharge_199 and recharge_cancel are
    // both absent, the block exits at recharge_199 and only that name appears in the message.
    missingId: {
      id = R.id.popup_anima;
      LinearLayout popupAnima = rootView.findViewById(id);
      if (popupAnima == null) {
        break missingId;
      }

      id = R.id.recharge_1;
      FrameLayout recharge1 = rootView.findViewById(id);
      if (recharge1 == null) {
        break missingId;
      }

      id = R.id.recharge_19;
      TextView recharge19 = rootView.findViewById(id);
      if (recharge19 == null) {
        break missingId;
      }

      id = R.id.recharge_199;
      TextView recharge199 = rootView.findViewById(id);
      if (recharge199 == null) {
        break missingId;
      }

      id = R.id.recharge_399;
      TextView recharge399 = rootView.findViewById(id);
      if (recharge399 == null) {
        break missingId;
      }

      id = R.id.recharge_599;
      TextView recharge599 = rootView.findViewById(id);
      if (recharge599 == null) {
        break missingId;
      }

      id = R.id.recharge_999;
      TextView recharge999 = rootView.findViewById(id);
      if (recharge999 == null) {
        break missingId;
      }

      id = R.id.recharge_cancel;
      TextView rechargeCancel = rootView.findViewById(id);
      if (rechargeCancel == null) {
        break missingId;
      }

      id = R.id.recharge_ok_btn;
      // findViewById is generic, so a view with this ID that is not a Button fails with
      // ClassCastException at this assignment rather than with the missing-ID error.
      Button rechargeOkBtn = rootView.findViewById(id);
      if (rechargeOkBtn == null) {
        break missingId;
      }

      return new PopupRechargeBinding((LinearLayout) rootView, popupAnima, recharge1, recharge19,
          recharge199, recharge399, recharge599, recharge999, rechargeCancel, rechargeOkBtn);
    }
    // Reached only through a break, so id names the failed lookup; the successful path already
    // returned inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
