/*
 * Binds the activity_login_out layout: a LinearLayout root, two EditText inputs and a TextView.
 * bind casts the root and exposes it a second time as activityLogin. It then looks up the three
 * children by id and throws with the resource name of the first one missing. Otherwise it passes
 * the root and children to the private constructor.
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

public final class ActivityLoginOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityLogin;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView tvLoginOut;

  /**
   * bind passes the same object as rootView and activityLogin, so either one reaches the root.
   */
  private ActivityLoginOutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityLogin, @NonNull EditText etAccount, @NonNull EditText etPwd,
      @NonNull TextView tvLoginOut) {
    this.rootView = rootView;
    this.activityLogin = activityLogin;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.tvLoginOut = tvLoginOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; with attachToParent true, the parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.activity_login_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginOutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The root itself serves as activityLogin instead of being looked up, so this cast runs
      // before any lookup. A root that is not a LinearLayout therefore fails with
      // ClassCastException even if every child id is present.
      LinearLayout activityLogin = (LinearLayout) rootView;

      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.tv_login_out;
      TextView tvLoginOut = rootView.findViewById(id);
      if (tvLoginOut == null) {
        break missingId;
      }

      return new ActivityLoginOutBinding((LinearLayout) rootView, activityLogin, etAccount, etPwd,
          tvLoginOut);
    }
    // Only reached when one of the three lookups returned null; id still holds that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
