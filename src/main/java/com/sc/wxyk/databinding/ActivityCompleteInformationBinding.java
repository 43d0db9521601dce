/*
 * Binds the information-completion form layout, a RelativeLayout root holding eleven required
 * views: three EditText inputs, a CheckBox, a Toolbar, a CardView, an ImageView and four
 * TextViews. inflate builds the tree and passes it to bind. bind resolves each view by id in a
 * fixed order and either returns a binding with every field non-null or throws, naming the first
 * id it could not find. The binding stores only view references, so input values are read from the
 * EditText and CheckBox fields by whoever holds it.
 */
package com.sc.wxyk.databinding;

import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ActivityCompleteInformationBinding implements ViewBinding {
  /**
   * bind casts the supplied root to RelativeLayout, so the layout's top element must be one or
   * binding fails with ClassCastException.
   */
  private final RelativeLayout rootView;

  public final EditText registerAccountEdt;

  public final CardView registerCardView;

  public final TextView registerGetVerfication;

  public final EditText registerPwdEdt;

  public final TextView registerReadTv;

  public final TextView registerSuccessTv;

  public final ImageView registerTitleBack;

  public final Toolbar registerToolbar;

  public final EditText registerVerificationEdt;

  public final CheckBox registerYesCkb;

  public final TextView registermsgTv;

  /**
   * Private; only bind calls it, after all eleven lookups succeed.
   */
  private ActivityCompleteInformationBinding(RelativeLayout rootView,
      EditText registerAccountEdt, CardView registerCardView, TextView registerGetVerfication,
      EditText registerPwdEdt, TextView registerReadTv, TextView registerSuccessTv,
      ImageView registerTitleBack, Toolbar registerToolbar, EditText registerVerificationEdt,
      CheckBox registerYesCkb, TextView registermsgTv) {
    this.rootView = rootView;
    this.registerAccountEdt = registerAccountEdt;
    this.registerCardView = registerCardView;
    this.registerGetVerfication = registerGetVerfication;
    this.registerPwdEdt = registerPwdEdt;
    this.registerReadTv = registerReadTv;
    this.registerSuccessTv = registerSuccessTv;
    this.registerTitleBack = registerTitleBack;
    this.registerToolbar = registerToolbar;
    this.registerVerificationEdt = registerVerificationEdt;
    this.registerYesCkb = registerYesCkb;
    this.registermsgTv = registermsgTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityCompleteInformationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCompleteInformationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root stays the layout's own top view; it is added to parent
    // only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_complete_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCompleteInformationBinding bind(View rootView) {
    int id;
    // The labeled block routes every failed lookup to one error path, with id left on the id that
    // was not found.
    missingId: {
      id = R.id.register_account_edt;
      EditText registerAccountEdt = rootView.findViewById(id);
      if (registerAccountEdt == null) {
        break missingId;
      }

      id = R.id.register_card_view;
      CardView registerCardView = rootView.findViewById(id);
      if (registerCardView == null) {
        break missingId;
      }

      id = R.id.register_getVerfication;
      TextView registerGetVerfication = rootView.findViewById(id);
      if (registerGetVerfication == null) {
        break missingId;
      }

      id = R.id.register_pwd_edt;
      EditText registerPwdEdt = rootView.findViewById(id);
      if (registerPwdEdt == null) {
        break missingId;
      }

      id = R.id.register_read_tv;
      TextView registerReadTv = rootView.findViewById(id);
      if (registerReadTv == null) {
        break missingId;
      }

      id = R.id.register_success_tv;
      TextView registerSuccessTv = rootView.findViewById(id);
      if (registerSuccessTv == null) {
        break missingId;
      }

      id = R.id.register_title_back;
      ImageView registerTitleBack = rootView.findViewById(id);
      if (registerTitleBack == null) {
        break missingId;
      }

      id = R.id.register_toolbar;
      // The lookup casts to android.support.v7.widget.Toolbar, so a platform
      // android.widget.Toolbar carrying this id would throw ClassCastException instead of reaching
      // the missing-id path.
      Toolbar registerToolbar = rootView.findViewById(id);
      if (registerToolbar == null) {
        break missingId;
      }

      id = R.id.register_verification_edt;
      EditText registerVerificationEdt = rootView.findViewById(id);
      if (registerVerificationEdt == null) {
        break missingId;
      }

      id = R.id.register_yes_ckb;
      // The found view is cast to CheckBox here, so a different widget type with this id also
      // throws ClassCastException rather than being reported missing.
      CheckBox registerYesCkb = rootView.findViewById(id);
      if (registerYesCkb == null) {
        break missingId;
      }

      id = R.id.registermsg_tv;
      TextView registermsgTv = rootView.findViewById(id);
      if (registermsgTv == null) {
        break missingId;
      }

      // All eleven references are non-null at this point; the root cast is the last step that can
      // still fail.
      return new ActivityCompleteInformationBinding((RelativeLayout) rootView, registerAccountEdt,
          registerCardView, registerGetVerfication, registerPwdEdt, registerReadTv,
          registerSuccessTv, registerTitleBack, registerToolbar, registerVerificationEdt,
          registerYesCkb, registermsgTv);
    }
    // Example: registermsg_tv is checked last, so it is named only when all ten earlier ids were
    // found, giving "Missing required view with ID: com.sc.wxyk:id/registermsg_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
