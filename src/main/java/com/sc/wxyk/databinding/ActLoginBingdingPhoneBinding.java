/*
 * Binds the act_login_bingding_phone layout to typed fields for its edit boxes, text buttons and
 * sections covering email, phone number, password and a title bar. inflate builds the view tree
 * and passes it to bind. bind looks up each required id within the root in a fixed order and
 * constructs the binding only after every lookup has succeeded. A missing id aborts with a
 * NullPointerException naming that id, so callers get either a fully populated object or an
 * exception, never a binding with null fields.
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

public final class ActLoginBingdingPhoneBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot. Every other field is a view found by id
   * within it.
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

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActLoginBingdingPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText changeEmailEdt, @NonNull TextView changeEmailGetVerfication,
      @NonNull LinearLayout changeEmailLayout, @NonNull EditText changeEmailVerificationEdt,
      @NonNull EditText changeInputNewpwd, @NonNull EditText changeInputNewpwdAgain,
      @NonNull EditText changeOldPwd, @NonNull EditText changePhoneNumEdt,
      @NonNull TextView changePhoneNumGetVerfication, @NonNull LinearLayout changePhoneNumLayout,
      @NonNull EditText changePhoneVerificationEdt, @NonNull LinearLayout changePwdLayout,
      @NonNull TextView changeUserInfoBtn, @NonNull LinearLayout changeUserInfoStateView,
      @NonNull ImageView changeUserTitleBack, @NonNull TextView changeUserTitleTv) {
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginBingdingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginBingdingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with false so the inflater can derive the root's layout params from it
    // without adding it. The addView below does the attaching, so it throws if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.act_login_bingding_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a view already holding this layout. The root must be a LinearLayout,
   * because the cast in the final return throws ClassCastException otherwise.
   */
  @NonNull
  public static ActLoginBingdingPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A break jumps past the return to the throw below, with id still holding the lookup that
    // failed. Example: if change_old_pwd is absent, the first six lookups pass, id is left at
    // R.id.change_old_pwd, and the message ends with that id's resource name.
    missingId: {
      id = R.id.change_email_edt;
      // findViewById can match the root itself or any descendant. A view with the right id but a
      // different class fails this cast with ClassCastException instead of producing the
      // missing-id message.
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
      // Typed as TextView, so any TextView subclass with this id, a Button for instance, also
      // passes the cast.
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

      // Reached only when all sixteen lookups returned non-null. The argument order must match the
      // constructor's parameters, because several share a type and a swapped pair would still
      // compile.
      return new ActLoginBingdingPhoneBinding((LinearLayout) rootView, changeEmailEdt,
          changeEmailGetVerfication, changeEmailLayout, changeEmailVerificationEdt,
          changeInputNewpwd, changeInputNewpwdAgain, changeOldPwd, changePhoneNumEdt,
          changePhoneNumGetVerfication, changePhoneNumLayout, changePhoneVerificationEdt,
          changePwdLayout, changeUserInfoBtn, changeUserInfoStateView, changeUserTitleBack,
          changeUserTitleTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name. When several views
    // are missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
