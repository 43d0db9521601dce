/*
 * Binds the activity_my_member_user_info layout, a FrameLayout root with a CardView, an ImageView
 * and three TextViews. bind resolves the five ids in a fixed order and builds the binding only
 * when all of them are present. The inflate overloads create the layout first and then call bind.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sc.wxyk.R;

/**
 * 使用 ViewBinding

 */
public final class ActivityMyMemberUserInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView applyBuy;

  @NonNull
  public final ImageView avatarView;

  /**
   * avatarViewCage and avatarView are looked up independently by id from the root, so the binding
   * does not require avatarView to sit inside avatarViewCage.
   */
  @NonNull
  public final CardView avatarViewCage;

  @NonNull
  public final TextView desTxt;

  @NonNull
  public final TextView userName;

  private ActivityMyMemberUserInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView applyBuy, @NonNull ImageView avatarView,
      @NonNull CardView avatarViewCage, @NonNull TextView desTxt, @NonNull TextView userName) {
    this.rootView = rootView;
    this.applyBuy = applyBuy;
    this.avatarView = avatarView;
    this.avatarViewCage = avatarViewCage;
    this.desTxt = desTxt;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMemberUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMemberUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never lets the inflater attach; attachToParent true adds the root with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_member_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMemberUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves the block with its id.
    int id;
    missingId: {
      // Lookup order is applyBuy, avatarView, avatarViewCage, desTxt, userName, and the first one
      // missing is the one reported.
      id = R.id.applyBuy;
      TextView applyBuy = rootView.findViewById(id);
      if (applyBuy == null) {
        break missingId;
      }

      id = R.id.avatarView;
      ImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.avatarViewCage;
      CardView avatarViewCage = rootView.findViewById(id);
      if (avatarViewCage == null) {
        break missingId;
      }

      id = R.id.desTxt;
      TextView desTxt = rootView.findViewById(id);
      if (desTxt == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the cast then requires a FrameLayout
      // root.
      return new ActivityMyMemberUserInfoBinding((FrameLayout) rootView, applyBuy, avatarView,
          avatarViewCage, desTxt, userName);
    }
    // getResourceName turns the int id into its resource name, such as one ending in id/desTxt
    // when desTxt is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
