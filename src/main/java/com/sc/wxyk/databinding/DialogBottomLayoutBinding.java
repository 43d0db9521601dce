/*
 * Binds the dialog_bottom_layout layout: a root LinearLayout with five required TextViews,
 * friendsZone, inviteCard, qZone, qq and wechat. Callers get an instance from inflate, which
 * creates the views and calls bind, or from bind on an existing tree. bind resolves every child by
 * ID before the private constructor stores them, so a partial binding is never returned.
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

public final class DialogBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView friendsZone;

  @NonNull
  public final TextView inviteCard;

  @NonNull
  public final TextView qZone;

  @NonNull
  public final TextView qq;

  @NonNull
  public final TextView wechat;

  private DialogBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView friendsZone, @NonNull TextView inviteCard, @NonNull TextView qZone,
      @NonNull TextView qq, @NonNull TextView wechat) {
    this.rootView = rootView;
    this.friendsZone = friendsZone;
    this.inviteCard = inviteCard;
    this.qZone = qZone;
    this.qq = qq;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's root, which bind needs.
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in a fixed order, friends_zone first, and the first null breaks out
    // with id naming that view. If only q_zone and wechat were absent, the message would name
    // q_zone.
    missingId: {
      id = R.id.friends_zone;
      TextView friendsZone = (TextView) rootView.findViewById(id);
      if (friendsZone == null) {
        break missingId;
      }

      id = R.id.invite_card;
      TextView inviteCard = (TextView) rootView.findViewById(id);
      if (inviteCard == null) {
        break missingId;
      }

      id = R.id.q_zone;
      TextView qZone = (TextView) rootView.findViewById(id);
      if (qZone == null) {
        break missingId;
      }

      id = R.id.qq;
      TextView qq = (TextView) rootView.findViewById(id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.wechat;
      TextView wechat = (TextView) rootView.findViewById(id);
      if (wechat == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast to succeed.
      return new DialogBottomLayoutBinding((LinearLayout) rootView, friendsZone, inviteCard, qZone,
          qq, wechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
