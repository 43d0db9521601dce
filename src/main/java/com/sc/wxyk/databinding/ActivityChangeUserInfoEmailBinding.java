/*
 * Binds a layout with a LinearLayout root that holds two EditTexts and a TextView, and exposes the
 * root itself as changeEmailLayout. inflate produces the view tree and passes its root to bind,
 * and bind also accepts a tree inflated elsewhere. Three id lookups run in order, with the root
 * assignment between the second and third. The first lookup that returns null ends bind with a
 * NullPointerException naming that id.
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

public final class ActivityChangeUserInfoEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText changeEmailEdt;

  @NonNull
  public final TextView changeEmailGetVerfication;

  /**
   * Same object as rootView; bind takes it from the root, not by id.
   */
  @NonNull
  public final LinearLayout changeEmailLayout;

  @NonNull
  public final EditText changeEmailVerificationEdt;

  private ActivityChangeUserInfoEmailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText changeEmailEdt, @NonNull TextView changeEmailGetVerfication,
      @NonNull LinearLayout changeEmailLayout, @NonNull EditText changeEmailVerificationEdt) {
    this.rootView = rootView;
    this.changeEmailEdt = changeEmailEdt;
    this.changeEmailGetVerfication = changeEmailGetVerfication;
    this.changeEmailLayout = changeEmailLayout;
    this.changeEmailVerificationEdt = changeEmailVerificationEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeUserInfoEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is built without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeUserInfoEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_user_info_email, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeUserInfoEmailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.change_email_edt;
      EditText changeEmailEdt = rootView.findViewById(id);
      if (changeEmailEdt == null) {
        break missingId;
      }

      id = R.id.change_email_getVerfication;
      TextView changeEmailGetVerfication = rootView.findViewById(id);
      if (changeEmailGetVerfication == null) {
        break missingId;
      }

      // This step needs no id and cannot break out, so id keeps R.id.change_email_getVerfication
      // until the next lookup sets it again.
      LinearLayout changeEmailLayout = (LinearLayout) rootView;

      id = R.id.change_email_verification_edt;
      EditText changeEmailVerificationEdt = rootView.findViewById(id);
      if (changeEmailVerificationEdt == null) {
        break missingId;
      }

      return new ActivityChangeUserInfoEmailBinding((LinearLayout) rootView, changeEmailEdt,
          changeEmailGetVerfication, changeEmailLayout, changeEmailVerificationEdt);
    }
    // If the verification field is the one missing, id here is R.id.change_email_verification_edt,
    // since each lookup sets id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
