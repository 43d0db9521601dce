/*
 * Gives typed access to the views of the activity_login layout: three EditText inputs, several
 * TextView and ImageView children, and a FrameLayout root. inflate builds the tree from
 * R.layout.activity_login and delegates to bind. bind finds each of the ten views by id in a fixed
 * order, stops at the first one that is absent, and otherwise passes them all to the private
 * constructor. Callers then read fields such as accountEdit and pwdEdit directly; the binding adds
 * no listeners or behaviour of its own.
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
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final EditText appIdEdit;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView changeAppId;

  @NonNull
  public final TextView forgetPwd;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final EditText pwdEdit;

  @NonNull
  public final ImageView qqLogin;

  @NonNull
  public final TextView registerBtn;

  @NonNull
  public final ImageView wxLogin;

  /**
   * Arguments follow the alphabetical order of the field names. Several share a type, so swapping
   * two TextView or EditText arguments would still compile but bind the wrong views.
   */
  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull EditText accountEdit,
      @NonNull EditText appIdEdit, @NonNull ImageView backBtn, @NonNull TextView changeAppId,
      @NonNull TextView forgetPwd, @NonNull TextView loginBtn, @NonNull EditText pwdEdit,
      @NonNull ImageView qqLogin, @NonNull TextView registerBtn, @NonNull ImageView wxLogin) {
    this.rootView = rootView;
    this.accountEdit = accountEdit;
    this.appIdEdit = appIdEdit;
    this.backBtn = backBtn;
    this.changeAppId = changeAppId;
    this.forgetPwd = forgetPwd;
    this.loginBtn = loginBtn;
    this.pwdEdit = pwdEdit;
    this.qqLogin = qqLogin;
    this.registerBtn = registerBtn;
    this.wxLogin = wxLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done below, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Ids are checked in field order. For example, if both forgetPwd and qqLogin are absent, only
    // R.id.forgetPwd is reported, because its break comes first.
    missingId: {
      id = R.id.accountEdit;
      EditText accountEdit = rootView.findViewById(id);
      if (accountEdit == null) {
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

      id = R.id.changeAppId;
      TextView changeAppId = rootView.findViewById(id);
      if (changeAppId == null) {
        break missingId;
      }

      id = R.id.forgetPwd;
      TextView forgetPwd = rootView.findViewById(id);
      if (forgetPwd == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      TextView loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.pwdEdit;
      EditText pwdEdit = rootView.findViewById(id);
      if (pwdEdit == null) {
        break missingId;
      }

      id = R.id.qqLogin;
      ImageView qqLogin = rootView.findViewById(id);
      if (qqLogin == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      TextView registerBtn = rootView.findViewById(id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.wxLogin;
      ImageView wxLogin = rootView.findViewById(id);
      if (wxLogin == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Any other root type throws ClassCastException here, after
      // every lookup has succeeded.
      return new ActivityLoginBinding((FrameLayout) rootView, accountEdit, appIdEdit, backBtn,
          changeAppId, forgetPwd, loginBtn, pwdEdit, qqLogin, registerBtn, wxLogin);
    }
    // Reached only through a break, with id still holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
