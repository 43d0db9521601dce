/*
 * Binds a layout whose LinearLayout root holds two EditTexts and a TextView, and exposes the root
 * as changePhoneNumLayout. inflate builds the views and forwards the root to bind, which also
 * works on views inflated by other means. bind runs three id lookups in a set order and fills the
 * layout field from the root between the second and third. It stops at the first null lookup with
 * a NullPointerException naming that id, so it never returns a binding with a null field.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ActivityChangeUserInfoPhoneNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText changePhoneNumEdt;

  @NonNull
  public final TextView changePhoneNumGetVerfication;

  /**
   * Identical to rootView, because bind assigns it from the root.
   */
  @NonNull
  public final LinearLayout changePhoneNumLayout;

  @NonNull
  public final EditText changePhoneVerificationEdt;

  private ActivityChangeUserInfoPhoneNumBinding(@NonNull LinearLayout rootView,
      @NonNull EditText changePhoneNumEdt, @NonNull TextView changePhoneNumGetVerfication,
      @NonNull LinearLayout changePhoneNumLayout,
      @NonNull EditText changePhoneVerificationEdt) {
    this.rootView = rootView;
    this.changePhoneNumEdt = changePhoneNumEdt;
    this.changePhoneNumGetVerfication = changePhoneNumGetVerfication;
    this.changePhoneNumLayout = changePhoneNumLayout;
    this.changePhoneVerificationEdt = changePhoneVerificationEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeUserInfoPhoneNumBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller needs no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeUserInfoPhoneNumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that the inflater returns the layout's root rather
    // than parent.
    View root = inflater.inflate(R.layout.activity_change_user_info_phone_num, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeUserInfoPhoneNumBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.change_phoneNum_edt;
      EditText changePhoneNumEdt = rootView.findViewById(id);
      if (changePhoneNumEdt == null) {
        break missingId;
      }

      id = R.id.change_phoneNum_getVerfication;
      TextView changePhoneNumGetVerfication = rootView.findViewById(id);
      if (changePhoneNumGetVerfication == null) {
        break missingId;
      }

      // Needs no lookup; the root fills this field.
      LinearLayout changePhoneNumLayout = (LinearLayout) rootView;

      id = R.id.change_phone_verification_edt;
      EditText changePhoneVerificationEdt = rootView.findViewById(id);
      if (changePhoneVerificationEdt == null) {
        break missingId;
      }

      return new ActivityChangeUserInfoPhoneNumBinding((LinearLayout) rootView, changePhoneNumEdt,
          changePhoneNumGetVerfication, changePhoneNumLayout, changePhoneVerificationEdt);
    }
    // For example, with both phoneNum views present but the verification field absent, id holds
    // R.id.change_phone_verification_edt and that resource's name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
