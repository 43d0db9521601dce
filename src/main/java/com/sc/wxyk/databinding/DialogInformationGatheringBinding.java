/*
 * Binds the dialog_information_gathering layout: a root LinearLayout and the TextViews privacyTv,
 * userAgree and userDisagree. The inflate overloads create the tree and defer to bind, which
 * resolves the three children by ID in that order. Any absent one aborts with an exception naming
 * it, so every instance has all four views.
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

public final class DialogInformationGatheringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final TextView userAgree;

  @NonNull
  public final TextView userDisagree;

  private DialogInformationGatheringBinding(@NonNull LinearLayout rootView,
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
  public static DialogInformationGatheringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInformationGatheringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so parent must be non-null in that case.
    // Otherwise the root is left unattached.
    View root = inflater.inflate(R.layout.dialog_information_gathering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInformationGatheringBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and leaves id at the failed lookup,
    // which the code after the block reports.
    missingId: {
      id = R.id.privacyTv;
      TextView privacyTv = (TextView) rootView.findViewById(id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.user_agree;
      TextView userAgree = (TextView) rootView.findViewById(id);
      if (userAgree == null) {
        break missingId;
      }

      id = R.id.user_disagree;
      TextView userDisagree = (TextView) rootView.findViewById(id);
      if (userDisagree == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogInformationGatheringBinding((LinearLayout) rootView, privacyTv, userAgree,
          userDisagree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
