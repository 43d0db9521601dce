/*
 * Binds the popup_activation layout, whose root is a FrameLayout, to typed references for a card,
 * two relative layouts, a close image, two text inputs and one text view. inflate produces the
 * view tree and hands its root to bind. bind checks seven IDs in a fixed order and either returns
 * a populated binding or throws for the first ID it cannot find. The fields are public and final,
 * so callers read the views straight off the instance, and none of them can be reassigned.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class PopupActivationBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind casts the view it receives to FrameLayout to
   * fill it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView activationCardView;

  @NonNull
  public final RelativeLayout activationPopView;

  @NonNull
  public final RelativeLayout clickToDismiss;

  @NonNull
  public final ImageView dialogCloseBtn;

  @NonNull
  public final EditText editAccountNum;

  @NonNull
  public final EditText editAccountPwd;

  @NonNull
  public final TextView nowActivation;

  /**
   * Each parameter is a view bind has already confirmed exists under rootView.
   */
  private PopupActivationBinding(@NonNull FrameLayout rootView,
      @NonNull CardView activationCardView, @NonNull RelativeLayout activationPopView,
      @NonNull RelativeLayout clickToDismiss, @NonNull ImageView dialogCloseBtn,
      @NonNull EditText editAccountNum, @NonNull EditText editAccountPwd,
      @NonNull TextView nowActivation) {
    this.rootView = rootView;
    this.activationCardView = activationCardView;
    this.activationPopView = activationPopView;
    this.clickToDismiss = clickToDismiss;
    this.dialogCloseBtn = dialogCloseBtn;
    this.editAccountNum = editAccountNum;
    this.editAccountPwd = editAccountPwd;
    this.nowActivation = nowActivation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Same object that was passed to bind, typed as FrameLayout.
    return rootView;
  }

  @NonNull
  public static PopupActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root's own layout_* attributes are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted, because passing true would make
    // inflate return parent instead of the popup's root.
    View root = inflater.inflate(R.layout.popup_activation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupActivationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // First lookup, so a layout lacking activation_card_view fails before any other view is
      // checked.
      id = R.id.activation_card_view;
      CardView activationCardView = rootView.findViewById(id);
      if (activationCardView == null) {
        break missingId;
      }

      id = R.id.activation_pop_view;
      RelativeLayout activationPopView = rootView.findViewById(id);
      if (activationPopView == null) {
        break missingId;
      }

      id = R.id.click_to_dismiss;
      RelativeLayout clickToDismiss = rootView.findViewById(id);
      if (clickToDismiss == null) {
        break missingId;
      }

      id = R.id.dialog_close_btn;
      ImageView dialogCloseBtn = rootView.findViewById(id);
      if (dialogCloseBtn == null) {
        break missingId;
      }

      id = R.id.edit_account_num;
      EditText editAccountNum = rootView.findViewById(id);
      if (editAccountNum == null) {
        break missingId;
      }

      // If only edit_account_pwd is missing, id equals R.id.edit_account_pwd at this break, and
      // the error names that ID.
      id = R.id.edit_account_pwd;
      EditText editAccountPwd = rootView.findViewById(id);
      if (editAccountPwd == null) {
        break missingId;
      }

      id = R.id.now_activation;
      TextView nowActivation = rootView.findViewById(id);
      if (nowActivation == null) {
        break missingId;
      }

      // Cast succeeds only for a FrameLayout root; another root type throws ClassCastException
      // after all seven lookups pass.
      return new PopupActivationBinding((FrameLayout) rootView, activationCardView,
          activationPopView, clickToDismiss, dialogCloseBtn, editAccountNum, editAccountPwd,
          nowActivation);
    }
    // The numeric ID is turned into its resource name so the message shows the readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
