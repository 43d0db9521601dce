/*
 * Binds a layout whose LinearLayout root holds three EditTexts and is also exposed as
 * changePwdLayout. The inflate overloads create the view tree and pass its root to bind, which can
 * also be called on an existing tree. bind looks up changeInputNewpwd, changeInputNewpwdAgain and
 * changeOldPwd in that order, then reuses the root for the layout field. The first lookup that
 * returns null aborts bind with a NullPointerException carrying that view's resource name.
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

import com.sc.wxyk.R;

public final class ActivityChangeUserInfoPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText changeInputNewpwd;

  @NonNull
  public final EditText changeInputNewpwdAgain;

  @NonNull
  public final EditText changeOldPwd;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final LinearLayout changePwdLayout;

  private ActivityChangeUserInfoPwdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText changeInputNewpwd, @NonNull EditText changeInputNewpwdAgain,
      @NonNull EditText changeOldPwd, @NonNull LinearLayout changePwdLayout) {
    this.rootView = rootView;
    this.changeInputNewpwd = changeInputNewpwd;
    this.changeInputNewpwdAgain = changeInputNewpwdAgain;
    this.changeOldPwd = changeOldPwd;
    this.changePwdLayout = changePwdLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeUserInfoPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeUserInfoPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params for the new root.
    View root = inflater.inflate(R.layout.activity_change_user_info_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeUserInfoPwdBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.change_input_newpwd;
      EditText changeInputNewpwd = rootView.findViewById(id);
      if (changeInputNewpwd == null) {
        break missingId;
      }

      id = R.id.change_input_newpwd_again;
      EditText changeInputNewpwdAgain = rootView.findViewById(id);
      if (changeInputNewpwdAgain == null) {
        break missingId;
      }

      id = R.id.change_old_pwd;
      EditText changeOldPwd = rootView.findViewById(id);
      if (changeOldPwd == null) {
        break missingId;
      }

      // Set after all three lookups, so this line is never reached when a field is missing.
      LinearLayout changePwdLayout = (LinearLayout) rootView;

      return new ActivityChangeUserInfoPwdBinding((LinearLayout) rootView, changeInputNewpwd,
          changeInputNewpwdAgain, changeOldPwd, changePwdLayout);
    }
    // id holds whichever of the three ids was set just before the null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
