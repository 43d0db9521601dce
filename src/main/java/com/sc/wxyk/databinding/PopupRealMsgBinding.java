/*
 * Binds the popup_real_msg layout, a ConstraintLayout root that holds a TextView dismiss control
 * and a FrameLayout. Both inflate methods end in bind, which resolves those two children by ID and
 * wraps them with the root, or throws a NullPointerException naming the missing ID.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class PopupRealMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here clickToDismiss is a TextView rather than a layout, so code written against the
   * RelativeLayout field of the same name in other popup bindings will not compile against it.
   */
  @NonNull
  public final TextView clickToDismiss;

  @NonNull
  public final FrameLayout realMsgImg;

  private PopupRealMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clickToDismiss, @NonNull FrameLayout realMsgImg) {
    this.rootView = rootView;
    this.clickToDismiss = clickToDismiss;
    this.realMsgImg = realMsgImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRealMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRealMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false in the inflate call so the parent only lends layout params;
    // attaching is done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_real_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRealMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.click_to_dismiss;
      TextView clickToDismiss = rootView.findViewById(id);
      if (clickToDismiss == null) {
        break missingId;
      }

      id = R.id.real_msg_img;
      FrameLayout realMsgImg = rootView.findViewById(id);
      if (realMsgImg == null) {
        break missingId;
      }

      return new PopupRealMsgBinding((ConstraintLayout) rootView, clickToDismiss, realMsgImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
