/*
 * Binds the first password-recovery layout, a FrameLayout root, exposing three EditTexts, a back
 * ImageView, two TextViews and a LinearLayout. Callers inflate it or pass an existing root to
 * bind, which resolves all seven children by ID in a fixed order. The binding is built only after
 * every lookup succeeds, so each public field is non-null once a binding exists; otherwise bind
 * throws before any object is created.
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

public final class FragmentFindPasswordOneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText appIdEdit;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText findAccountEdt;

  @NonNull
  public final TextView findNext;

  @NonNull
  public final EditText findVerificationCodeEdt;

  @NonNull
  public final TextView forgetPwdFragmentGetVerfication;

  @NonNull
  public final LinearLayout forgetPwdFragmentOneCardView;

  /**
   * Private so that instances come only from bind, which has already found every argument.
   */
  private FragmentFindPasswordOneBinding(@NonNull FrameLayout rootView,
      @NonNull EditText appIdEdit, @NonNull ImageView backBtn, @NonNull EditText findAccountEdt,
      @NonNull TextView findNext, @NonNull EditText findVerificationCodeEdt,
      @NonNull TextView forgetPwdFragmentGetVerfication,
      @NonNull LinearLayout forgetPwdFragmentOneCardView) {
    this.rootView = rootView;
    this.appIdEdit = appIdEdit;
    this.backBtn = backBtn;
    this.findAccountEdt = findAccountEdt;
    this.findNext = findNext;
    this.findVerificationCodeEdt = findVerificationCodeEdt;
    this.forgetPwdFragmentGetVerfication = forgetPwdFragmentGetVerfication;
    this.forgetPwdFragmentOneCardView = forgetPwdFragmentOneCardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindPasswordOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindPasswordOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; passing false here keeps the attach step under the
    // attachToParent flag below.
    View root = inflater.inflate(R.layout.fragment_find_password_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindPasswordOneBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the seven lookups; the first null result breaks out with id
    // naming that view, e.g. a missing find_next stops at the fourth check, after appIdEdit,
    // backBtn and find_account_edt were found.
    missingId: {
      id = R.id.appIdEdit;
      EditText appIdEdit = rootView.findViewById(id);
      if (appIdEdit == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.find_account_edt;
      EditText findAccountEdt = rootView.findViewById(id);
      if (findAccountEdt == null) {
        break missingId;
      }

      id = R.id.find_next;
      TextView findNext = rootView.findViewById(id);
      if (findNext == null) {
        break missingId;
      }

      id = R.id.find_verification_code_edt;
      EditText findVerificationCodeEdt = rootView.findViewById(id);
      if (findVerificationCodeEdt == null) {
        break missingId;
      }

      id = R.id.forget_pwd_fragment_getVerfication;
      TextView forgetPwdFragmentGetVerfication = rootView.findViewById(id);
      if (forgetPwdFragmentGetVerfication == null) {
        break missingId;
      }

      id = R.id.forget_pwd_fragment_one_card_view;
      // The lookup's generic result is cast to LinearLayout by this assignment, so a view of
      // another type under this ID throws ClassCastException.
      LinearLayout forgetPwdFragmentOneCardView = rootView.findViewById(id);
      if (forgetPwdFragmentOneCardView == null) {
        break missingId;
      }

      return new FragmentFindPasswordOneBinding((FrameLayout) rootView, appIdEdit, backBtn,
          findAccountEdt, findNext, findVerificationCodeEdt, forgetPwdFragmentGetVerfication,
          forgetPwdFragmentOneCardView);
    }
    // Only reached through a break above, so id is the failed one; its resource name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
