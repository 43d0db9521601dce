/*
 * Binds the dialog_logout_account_layout layout, giving its root LinearLayout and the TextViews
 * cancel and confirm as final fields. inflate creates the views and hands the root to bind. bind
 * finds cancel, then confirm, by ID and builds the instance only when both exist.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class DialogLogoutAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  private DialogLogoutAccountLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout's root. It is then added
    // to parent by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_logout_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutAccountLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If cancel is found but confirm is not, the break leaves id as R.id.confirm and the message
    // names confirm.
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = (TextView) rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      return new DialogLogoutAccountLayoutBinding((LinearLayout) rootView, cancel, confirm);
    }
    // getResourceName turns the stored ID into a name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
