/*
 * Binds the act_login_set_pwd layout to typed fields. These are the same email, phone, password
 * and title-bar views that ActLoginBingdingPhoneBinding exposes, plus a goto_login text view.
 * inflate builds the tree and hands it to bind. bind checks the ids in the same order as that
 * class, with goto_login last, and returns a binding only when all are present; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ActLoginSetPwdBinding implements ViewBinding {
  /**
   * The root of the tree, returned by getRoot. The seventeen public fields are views located by id
   * under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText changeEmailEdt;

  @NonNull
  public final TextView changeEmailGetVerfication;

  @NonNull
  public final LinearLayout changeEmailLayout;

  @NonNull
  public final EditText changeEmailVerificationEdt;

  @NonNull
  public final EditText changeInputNewpwd;

  @NonNull
  public final EditText changeInputNewpwdAgain;

  @NonNull
  public final EditText changeOldPwd;

  @NonNull
  public final EditText changePhoneNumEdt;

  @NonNull
  public final TextView changePhoneNumGetVerfication;

  @NonNull
  public final LinearLayout changePhoneNumLayout;

  @NonNull
  public final EditText changePhoneVerificationEdt;

  @NonNull
  public final LinearLayout changePwdLayout;

  @NonNull
  public final TextView changeUserInfoBtn;

  @NonNull
  public final LinearLayout changeUserInfoStateView;

  @NonNull
  public final ImageView changeUserTitleBack;

  @NonNull
  public final TextView changeUserTitleTv;

  @NonNull
  public final TextView gotoLogin;

  /**
   * Private, so every instance comes from bind, where each view has already passed its null check.
   */
  private ActLoginSetPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText changeEmailEdt,
      @NonNull TextView changeEmailGetVerfication, @NonNull LinearLayout changeEmailLayout,
      @NonNull EditText changeEmailVerificationEdt, @NonNull EditText changeInputNewpwd,
      @NonNull EditText changeInputNewpwdAgain, @NonNull EditText changeOldPwd,
      @NonNull EditText changePhoneNumEdt, @NonNull TextView changePhoneNumGetVerfication,
      @NonNull LinearLayout changePhoneNumLayout, @NonNull EditText changePhoneVerificationEdt,
      @NonNull LinearLayout changePwdLayout, @NonNull TextView changeUserInfoBtn,
      @NonNull LinearLayout changeUserInfoStateView, @NonNull ImageView changeUserTitleBack,
      @NonNull TextView changeUserTitleTv, @NonNull TextView gotoLogin) {
    this.rootView = rootView;
    this.changeEmailEdt = changeEmailEdt;
    this.changeEmailGetVerfication = changeEmailGetVerfication;
    this.changeEmailLayout = changeEmailLayout;
    this.changeEmailVerificationEdt = changeEmailVerificationEdt;
    this.changeInputNewpwd = changeInputNewpwd;
    this.changeInputNewpwdAgain = changeInputNewpwdAgain;
    this.changeOldPwd = changeOldPwd;
    this.changePhoneNumEdt = changePhoneNumEdt;
    this.changePhoneNumGetVerfication = changePhoneNumGetVerfication;
    this.changePhoneNumLayout = changePhoneNumLayout;
    this.changePhoneVerificationEdt = changePhoneVerificationEdt;
    this.changePwdLayout = changePwdLayout;
    this.changeUserInfoBtn = changeUserInfoBtn;
    this.changeUserInfoStateView = changeUserInfoStateView;
    this.changeUserTitleBack = changeUserTitleBack;
    this.changeUserTitleTv = changeUserTitleTv;
    this.gotoLogin = gotoLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to generate the root's layout params here. Attaching happens in the
    // explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_login_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root view must be a LinearLayout holding all seventeen ids. A non-LinearLayout root fails
   * at the cast in the final return, after every lookup has passed.
   */
  @NonNull
  public static ActLoginSetPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A break from this labeled block skips the return and lands on the throw, and id keeps the
    // value set just before the failed lookup. For example, if only goto_login is missing, sixteen
    // lookups pass and the error names goto_login.
    missingId: {
      id = R.id.change_email_edt;
      // The cast is checked only when a view is found. A view with this id but of another class
      // raises ClassCastException rather than the missing-view error.
      EditText changeEmailEdt = (EditText) rootView.findViewById(id);
      if (changeEmailEdt == null) {
        break missingId;
      }

      id = R.id.change_email_getVerfication;
      TextView changeEmailGetVerfication = (TextView) rootView.findViewById(id);
      if (changeEmailGetVerfication == null) {
        break missingId;
      }

      id = R.id.change_email_layout;
      LinearLayout changeEmailLayout = (LinearLayout) rootView.findViewById(id);
      if (changeEmailLayout == null) {
        break missingId;
      }

      id = R.id.change_email_verification_edt;
      EditText changeEmailVerificationEdt = (EditText) rootView.findViewById(id);
      if (changeEmailVerificationEdt == null) {
        break missingId;
      }

      id = R.id.change_input_newpwd;
      EditText changeInputNewpwd = (EditText) rootView.findViewById(id);
      if (changeInputNewpwd == null) {
        break missingId;
      }

      id = R.id.change_input_newpwd_again;
      EditText changeInputNewpwdAgain = (EditText) rootView.findViewById(id);
      if (changeInputNewpwdAgain == null) {
        break missingId;
      }

      id = R.id.change_old_pwd;
      EditText changeOldPwd = (EditText) rootView.findViewById(id);
      if (changeOldPwd == null) {
        break missingId;
      }

      id = R.id.change_phoneNum_edt;
      EditText changePhoneNumEdt = (EditText) rootView.findViewById(id);
      if (changePhoneNumEdt == null) {
        break missingId;
      }

      id = R.id.change_phoneNum_getVerfication;
      TextView changePhoneNumGetVerfication = (TextView) rootView.findViewById(id);
      if (changePhoneNumGetVerfication == null) {
        break missingId;
      }

      id = R.id.change_phoneNum_layout;
      LinearLayout changePhoneNumLayout = (LinearLayout) rootView.findViewById(id);
      if (changePhoneNumLayout == null) {
        break missingId;
      }

      id = R.id.change_phone_verification_edt;
      EditText changePhoneVerificationEdt = (EditText) rootView.findViewById(id);
      if (changePhoneVerificationEdt == null) {
        break missingId;
      }

      id = R.id.change_pwd_layout;
      LinearLayout changePwdLayout = (LinearLayout) rootView.findViewById(id);
      if (changePwdLayout == null) {
        break missingId;
      }

      id = R.id.change_userInfo_btn;
      TextView changeUserInfoBtn = (TextView) rootView.findViewById(id);
      if (changeUserInfoBtn == null) {
        break missingId;
      }

      id = R.id.change_userInfo_stateView;
      LinearLayout changeUserInfoStateView = (LinearLayout) rootView.findViewById(id);
      if (changeUserInfoStateView == null) {
        break missingId;
      }

      id = R.id.change_user_title_back;
      ImageView changeUserTitleBack = (ImageView) rootView.findViewById(id);
      if (changeUserTitleBack == null) {
        break missingId;
      }

      id = R.id.change_user_title_tv;
      TextView changeUserTitleTv = (TextView) rootView.findViewById(id);
      if (changeUserTitleTv == null) {
        break missingId;
      }

      // This is the one id this layout needs beyond the phone-binding layout. Being checked last,
      // it is reported only when every earlier id was found.
      id = R.id.goto_login;
      TextView gotoLogin = (TextView) rootView.findViewById(id);
      if (gotoLogin == null) {
        break missingId;
      }

      // All seventeen lookups are non-null at this point. The arguments follow the constructor's
      // order, where swapping two views of the same type would compile but mislabel the fields.
      return new ActLoginSetPwdBinding((LinearLayout) rootView, changeEmailEdt,
          changeEmailGetVerfication, changeEmailLayout, changeEmailVerificationEdt,
          changeInputNewpwd, changeInputNewpwdAgain, changeOldPwd, changePhoneNumEdt,
          changePhoneNumGetVerfication, changePhoneNumLayout, changePhoneVerificationEdt,
          changePwdLayout, changeUserInfoBtn, changeUserInfoStateView, changeUserTitleBack,
          changeUserTitleTv, gotoLogin);
    }
    // The numeric id is resolved to its full package:type/entry resource name for the message, so
    // a missing view can be identified without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
