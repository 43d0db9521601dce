/*
 * Binds the account binding screen layout, exposing two TextViews, an ImageView, two EditText
 * inputs, a Button and a plain View as final fields. bind resolves the seven children by ID in a
 * fixed order and throws a NullPointerException naming the first missing one. The inflate
 * overloads inflate the layout and pass its root to bind.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ActivityWeChatBindingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountTypeName;

  @NonNull
  public final ImageView bindingBack;

  @NonNull
  public final EditText bindingMobileNum;

  @NonNull
  public final Button bindingOk;

  @NonNull
  public final EditText bindingOtherNum;

  /**
   * Typed as plain View, so bind accepts any widget under this ID without a ClassCastException,
   * and callers get only View methods unless they cast.
   */
  @NonNull
  public final View bindingStateView;

  @NonNull
  public final TextView bindingTitle;

  /**
   * Private, so bind is the only way to get an instance, and it runs only after all seven lookups
   * returned non-null views.
   */
  private ActivityWeChatBindingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountTypeName, @NonNull ImageView bindingBack,
      @NonNull EditText bindingMobileNum, @NonNull Button bindingOk,
      @NonNull EditText bindingOtherNum, @NonNull View bindingStateView,
      @NonNull TextView bindingTitle) {
    this.rootView = rootView;
    this.accountTypeName = accountTypeName;
    this.bindingBack = bindingBack;
    this.bindingMobileNum = bindingMobileNum;
    this.bindingOk = bindingOk;
    this.bindingOtherNum = bindingOtherNum;
    this.bindingStateView = bindingStateView;
    this.bindingTitle = bindingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeChatBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeChatBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_we_chat_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeChatBindingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first, so a null result breaks to the throw with id naming
    // the view that was missing; earlier IDs in the order are reported before later ones.
    missingId: {
      id = R.id.accountType_name;
      TextView accountTypeName = rootView.findViewById(id);
      if (accountTypeName == null) {
        break missingId;
      }

      id = R.id.binding_back;
      ImageView bindingBack = rootView.findViewById(id);
      if (bindingBack == null) {
        break missingId;
      }

      id = R.id.binding_mobile_num;
      // A view under this ID that is not an EditText makes this assignment throw
      // ClassCastException, which nothing here catches.
      EditText bindingMobileNum = rootView.findViewById(id);
      if (bindingMobileNum == null) {
        break missingId;
      }

      id = R.id.binding_ok;
      Button bindingOk = rootView.findViewById(id);
      if (bindingOk == null) {
        break missingId;
      }

      id = R.id.binding_other_num;
      EditText bindingOtherNum = rootView.findViewById(id);
      if (bindingOtherNum == null) {
        break missingId;
      }

      id = R.id.binding_stateView;
      View bindingStateView = rootView.findViewById(id);
      if (bindingStateView == null) {
        break missingId;
      }

      id = R.id.binding_title;
      TextView bindingTitle = rootView.findViewById(id);
      if (bindingTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup succeeded.
      return new ActivityWeChatBindingBinding((LinearLayout) rootView, accountTypeName,
          bindingBack, bindingMobileNum, bindingOk, bindingOtherNum, bindingStateView,
          bindingTitle);
    }
    // getResourceName gives the package:type/entry name of the failing ID, e.g. ending in
    // id/binding_ok if that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
