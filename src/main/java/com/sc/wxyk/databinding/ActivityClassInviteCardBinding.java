/*
 * Binds the invite-card layout, a LinearLayout root holding five required child views, to typed
 * fields. inflate creates the tree and defers to bind, which looks up each view in a fixed order
 * and throws, naming the first one not found.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;

public final class ActivityClassInviteCardBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView QRCode;

  public final TextView className;

  public final ImageView titleBack;

  /**
   * A Fresco SimpleDraweeView; this binding only captures the reference and loads no image into
   * it.
   */
  public final SimpleDraweeView userHead;

  public final TextView userName;

  private ActivityClassInviteCardBinding(LinearLayout rootView, ImageView QRCode,
      TextView className, ImageView titleBack, SimpleDraweeView userHead, TextView userName) {
    this.rootView = rootView;
    this.QRCode = QRCode;
    this.className = className;
    this.titleBack = titleBack;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityClassInviteCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added to parent only when attachToParent is true, so the
   * binding always wraps the layout's own root; a null parent with attachToParent true fails at
   * addView.
   */
  public static ActivityClassInviteCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_class_invite_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityClassInviteCardBinding bind(View rootView) {
    int id;
    // Lookups run in the order QR_code, class_name, title_back, user_head, user_name, and each
    // failure breaks out with id set to that view's id, so only the earliest missing one is
    // reported.
    missingId: {
      id = R.id.QR_code;
      ImageView QRCode = rootView.findViewById(id);
      if (QRCode == null) {
        break missingId;
      }

      id = R.id.class_name;
      TextView className = rootView.findViewById(id);
      if (className == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.user_head;
      SimpleDraweeView userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Casting to LinearLayout makes bind reject a root of any other type with
      // ClassCastException.
      return new ActivityClassInviteCardBinding((LinearLayout) rootView, QRCode, className,
          titleBack, userHead, userName);
    }
    // getResourceName turns the numeric id into a readable "package:id/name" string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
