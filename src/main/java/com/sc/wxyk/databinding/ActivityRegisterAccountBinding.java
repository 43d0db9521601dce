/*
 * Exposes the activity_register_account layout as eleven typed view fields on a FrameLayout root.
 * The inflate overloads build the view tree and pass its root to bind. bind fetches each required
 * id in turn and constructs the binding only when all of them are present. On the first absent id
 * it throws, naming that resource.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ActivityRegisterAccountBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; typed as FrameLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final EditText appIdEdit;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView getVerification;

  @NonNull
  public final TextView loginNow;

  @NonNull
  public final TextView msgBtn1;

  @NonNull
  public final TextView msgBtn2;

  @NonNull
  public final EditText pwdEdit;

  @NonNull
  public final TextView registerBtn;

  @NonNull
  public final EditText verificationEdit;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private ActivityRegisterAccountBinding(@NonNull FrameLayout rootView,
      @NonNull EditText accountEdit, @NonNull CheckBox agreeCheckBox, @NonNull EditText appIdEdit,
      @NonNull ImageView backBtn, @NonNull TextView getVerification, @NonNull TextView loginNow,
      @NonNull TextView msgBtn1, @NonNull TextView msgBtn2, @NonNull EditText pwdEdit,
      @NonNull TextView registerBtn, @NonNull EditText verificationEdit) {
    this.rootView = rootView;
    this.accountEdit = accountEdit;
    this.agreeCheckBox = agreeCheckBox;
    this.appIdEdit = appIdEdit;
    this.backBtn = backBtn;
    this.getVerification = getVerification;
    this.loginNow = loginNow;
    this.msgBtn1 = msgBtn1;
    this.msgBtn2 = msgBtn2;
    this.pwdEdit = pwdEdit;
    this.registerBtn = registerBtn;
    this.verificationEdit = verificationEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below, so the
    // inflater returns the layout root itself.
    View root = inflater.inflate(R.layout.activity_register_account, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because addView is called on it with
      // no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterAccountBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.accountEdit;
      // A view with this id but not of class EditText fails with ClassCastException on assignment
      // rather than being treated as missing.
      EditText accountEdit = rootView.findViewById(id);
      if (accountEdit == null) {
        break missingId;
      }

      id = R.id.agreeCheckBox;
      CheckBox agreeCheckBox = rootView.findViewById(id);
      if (agreeCheckBox == null) {
        break missingId;
      }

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

      id = R.id.getVerification;
      TextView getVerification = rootView.findViewById(id);
      if (getVerification == null) {
        break missingId;
      }

      id = R.id.loginNow;
      TextView loginNow = rootView.findViewById(id);
      if (loginNow == null) {
        break missingId;
      }

      id = R.id.msgBtn1;
      TextView msgBtn1 = rootView.findViewById(id);
      if (msgBtn1 == null) {
        break missingId;
      }

      id = R.id.msgBtn2;
      TextView msgBtn2 = rootView.findViewById(id);
      if (msgBtn2 == null) {
        break missingId;
      }

      id = R.id.pwdEdit;
      EditText pwdEdit = rootView.findViewById(id);
      if (pwdEdit == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      TextView registerBtn = rootView.findViewById(id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.verificationEdit;
      EditText verificationEdit = rootView.findViewById(id);
      if (verificationEdit == null) {
        break missingId;
      }

      // Requires the layout's root element to be a FrameLayout; any other root type throws
      // ClassCastException on this cast.
      return new ActivityRegisterAccountBinding((FrameLayout) rootView, accountEdit, agreeCheckBox,
          appIdEdit, backBtn, getVerification, loginNow, msgBtn1, msgBtn2, pwdEdit, registerBtn,
          verificationEdit);
    }
    // For example, if accountEdit and agreeCheckBox are found but appIdEdit is absent, id holds
    // R.id.appIdEdit and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
