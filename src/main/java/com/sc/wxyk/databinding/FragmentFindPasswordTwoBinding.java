/*
 * Binds the second password-recovery layout, a FrameLayout root with a back ImageView, two
 * EditTexts, a next TextView and a LinearLayout card. Both inflate overloads end in bind, which
 * finds the five children by ID in a set order and returns a binding only when all are present.
 * Fields are final and public, so callers read them directly and cannot swap a view afterwards.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class FragmentFindPasswordTwoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText findAccountAgainEdt;

  @NonNull
  public final EditText findAccountOnceEdt;

  @NonNull
  public final TextView findNext;

  @NonNull
  public final LinearLayout forgetPwdFragmentTwoCardView;

  private FragmentFindPasswordTwoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backBtn, @NonNull EditText findAccountAgainEdt,
      @NonNull EditText findAccountOnceEdt, @NonNull TextView findNext,
      @NonNull LinearLayout forgetPwdFragmentTwoCardView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.findAccountAgainEdt = findAccountAgainEdt;
    this.findAccountOnceEdt = findAccountOnceEdt;
    this.findNext = findNext;
    this.forgetPwdFragmentTwoCardView = forgetPwdFragmentTwoCardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindPasswordTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindPasswordTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_find_password_two, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a required child is missing the root is already in
      // parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindPasswordTwoBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id first and the first absent view ends the block; e.g. with both EditTexts
    // missing the message names find_account_again_edt, since it is looked up before
    // find_account_once_edt.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.find_account_again_edt;
      EditText findAccountAgainEdt = rootView.findViewById(id);
      if (findAccountAgainEdt == null) {
        break missingId;
      }

      id = R.id.find_account_once_edt;
      EditText findAccountOnceEdt = rootView.findViewById(id);
      if (findAccountOnceEdt == null) {
        break missingId;
      }

      id = R.id.find_next;
      TextView findNext = rootView.findViewById(id);
      if (findNext == null) {
        break missingId;
      }

      id = R.id.forget_pwd_fragment_two_card_view;
      LinearLayout forgetPwdFragmentTwoCardView = rootView.findViewById(id);
      if (forgetPwdFragmentTwoCardView == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout at the top of this layout.
      return new FragmentFindPasswordTwoBinding((FrameLayout) rootView, backBtn,
          findAccountAgainEdt, findAccountOnceEdt, findNext, forgetPwdFragmentTwoCardView);
    }
    // Turns the failed numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
