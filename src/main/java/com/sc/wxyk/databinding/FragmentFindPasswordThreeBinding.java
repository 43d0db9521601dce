/*
 * Binds the third password-recovery layout, a FrameLayout root holding a TextView and a
 * LinearLayout card. Inflation and direct binding both end in bind, which resolves the two
 * children and builds the binding only if both are present.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class FragmentFindPasswordThreeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView againLogin;

  /**
   * Bound from the forget_pwd_fragment_two_card_view ID, the same ID the second-step binding uses
   * for its card.
   */
  @NonNull
  public final LinearLayout forgetPwdFragmentTwoCardView;

  private FragmentFindPasswordThreeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView againLogin, @NonNull LinearLayout forgetPwdFragmentTwoCardView) {
    this.rootView = rootView;
    this.againLogin = againLogin;
    this.forgetPwdFragmentTwoCardView = forgetPwdFragmentTwoCardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindPasswordThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindPasswordThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the attachToParent flag alone decides whether the root joins
    // parent.
    View root = inflater.inflate(R.layout.fragment_find_password_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindPasswordThreeBinding bind(@NonNull View rootView) {
    int id;
    // again_login is checked before the card; a missing view breaks out with id left at that view,
    // and the lines after the block turn it into a NullPointerException.
    missingId: {
      id = R.id.again_login;
      TextView againLogin = rootView.findViewById(id);
      if (againLogin == null) {
        break missingId;
      }

      id = R.id.forget_pwd_fragment_two_card_view;
      LinearLayout forgetPwdFragmentTwoCardView = rootView.findViewById(id);
      if (forgetPwdFragmentTwoCardView == null) {
        break missingId;
      }

      return new FragmentFindPasswordThreeBinding((FrameLayout) rootView, againLogin,
          forgetPwdFragmentTwoCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
