/*
 * Wraps one inflated layout in a holder of typed view fields. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up three required TextViews by id and stores
 * them, with the root, in final fields, so callers never repeat findViewById.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sc.wxyk.R;

public final class DialogUserPolicyAndPrivacyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final TextView userAgree;

  @NonNull
  public final TextView userDisagree;

  private DialogUserPolicyAndPrivacyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView privacyTv, @NonNull TextView userAgree, @NonNull TextView userDisagree) {
    this.rootView = rootView;
    this.privacyTv = privacyTv;
    this.userAgree = userAgree;
    this.userDisagree = userDisagree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserPolicyAndPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserPolicyAndPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the new root. Attaching is left to the step below,
    // so root is the inflated view and never the parent.
    View root = inflater.inflate(R.layout.dialog_user_policy_and_privacy_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserPolicyAndPrivacyLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.privacyTv;
      TextView privacyTv = rootView.findViewById(id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.user_agree;
      TextView userAgree = rootView.findViewById(id);
      if (userAgree == null) {
        break missingId;
      }

      id = R.id.user_disagree;
      TextView userDisagree = rootView.findViewById(id);
      if (userDisagree == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout. Any other root type throws ClassCastException
      // here.
      return new DialogUserPolicyAndPrivacyLayoutBinding((LinearLayout) rootView, privacyTv,
          userAgree, userDisagree);
    }
    // Only the first missing id in lookup order is named. If both user_agree and user_disagree are
    // absent, the message names user_agree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
