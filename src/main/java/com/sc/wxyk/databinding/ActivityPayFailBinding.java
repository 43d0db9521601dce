/*
 * Binds the activity_pay_fail layout, a ConstraintLayout root holding a failure image, a
 * CommonWhiteTitleBar and three TextViews, to final typed fields. The inflate overloads build the
 * tree and defer to bind, which checks each child in field order and throws on the first one
 * absent.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.sc.wxyk.widget.CommonWhiteTitleBar;

public final class ActivityPayFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFail;

  @NonNull
  public final CommonWhiteTitleBar titleBar;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtFail;

  @NonNull
  public final TextView txtTipPayFail;

  private ActivityPayFailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgFail,
      @NonNull CommonWhiteTitleBar titleBar, @NonNull TextView txtBack, @NonNull TextView txtFail,
      @NonNull TextView txtTipPayFail) {
    this.rootView = rootView;
    this.imgFail = imgFail;
    this.titleBar = titleBar;
    this.txtBack = txtBack;
    this.txtFail = txtFail;
    this.txtTipPayFail = txtTipPayFail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, with attaching done by hand below;
    // attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_pay_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayFailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, which reports its ID.
    int id;
    // Lookups go imgFail, titleBar, txtBack, txtFail, txtTipPayFail, and id always names the one
    // being searched, so the error below reports the first missing view in that order.
    missingId: {
      id = R.id.imgFail;
      ImageView imgFail = rootView.findViewById(id);
      if (imgFail == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The view under titleBar must be a CommonWhiteTitleBar; a plain view there makes this
      // assignment throw ClassCastException instead of breaking out.
      CommonWhiteTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txtBack;
      TextView txtBack = rootView.findViewById(id);
      if (txtBack == null) {
        break missingId;
      }

      id = R.id.txtFail;
      TextView txtFail = rootView.findViewById(id);
      if (txtFail == null) {
        break missingId;
      }

      id = R.id.txtTipPayFail;
      TextView txtTipPayFail = rootView.findViewById(id);
      if (txtTipPayFail == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPayFailBinding((ConstraintLayout) rootView, imgFail, titleBar, txtBack,
          txtFail, txtTipPayFail);
    }
    // With txtBack absent, for example, id still holds R.id.txtBack, so the message ends in
    // id/txtBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
