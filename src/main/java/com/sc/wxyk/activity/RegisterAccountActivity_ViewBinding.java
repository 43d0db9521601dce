/*
 * Binds the registration screen's views to a RegisterAccountActivity and forwards their clicks to
 * its onViewClicked. The constructor fills seven fields from required views in source. It also
 * puts a debouncing listener on getVerification, backBtn, msgBtn1, msgBtn2 and loginNow, and keeps
 * each of those views for unbind. unbind clears the fields, detaches the five listeners and drops
 * the target.
 */
package com.sc.wxyk.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sc.wxyk.R;

public class RegisterAccountActivity_ViewBinding<T extends RegisterAccountActivity> implements Unbinder {
  protected T target;

  private View view2131297069;

  private View view2131296421;

  private View view2131297527;

  private View view2131297528;

  private View view2131297360;

  public RegisterAccountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.registerAccountEdt = Utils.findRequiredViewAsType(source, R.id.accountEdit, "field 'registerAccountEdt'", EditText.class);
    target.registerVerificationEdt = Utils.findRequiredViewAsType(source, R.id.verificationEdit, "field 'registerVerificationEdt'", EditText.class);
    // getVerification is both the registerGetVerification field and a click source. It is found
    // once as a View, cast to TextView and stored for unbind.
    view = Utils.findRequiredView(source, R.id.getVerification, "field 'registerGetVerification' and method 'onViewClicked'");
    target.registerGetVerification = Utils.castView(view, R.id.getVerification, "field 'registerGetVerification'", TextView.class);
    view2131297069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registerPwdEdt = Utils.findRequiredViewAsType(source, R.id.pwdEdit, "field 'registerPwdEdt'", EditText.class);
    target.appIdEdit = Utils.findRequiredViewAsType(source, R.id.appIdEdit, "field 'appIdEdit'", EditText.class);
    // The agreeCheckBox view fills registerYesCkb, whose state is sent with each registration.
    target.registerYesCkb = Utils.findRequiredViewAsType(source, R.id.agreeCheckBox, "field 'registerYesCkb'", CheckBox.class);
    // registerBtn is bound only as a field; the activity sets its click listener in initData.
    target.registerBtn = Utils.findRequiredViewAsType(source, R.id.registerBtn, "field 'registerBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msgBtn1, "method 'onViewClicked'");
    view2131297527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msgBtn2, "method 'onViewClicked'");
    view2131297528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // loginNow and backBtn both reach onViewClicked, which closes the activity for either one.
    view = Utils.findRequiredView(source, R.id.loginNow, "method 'onViewClicked'");
    view2131297360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  public void unbind() {
    T target = this.target;
    // Calling unbind again finds target null and throws IllegalStateException, so a binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.registerAccountEdt = null;
    target.registerVerificationEdt = null;
    target.registerGetVerification = null;
    target.registerPwdEdt = null;
    target.appIdEdit = null;
    target.registerYesCkb = null;
    target.registerBtn = null;

    // The listeners are removed before the view references are dropped, so the views stop holding
    // the target through their anonymous listeners.
    view2131297069.setOnClickListener(null);
    view2131297069 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    view2131297527.setOnClickListener(null);
    view2131297527 = null;
    view2131297528.setOnClickListener(null);
    view2131297528 = null;
    view2131297360.setOnClickListener(null);
    view2131297360 = null;

    this.target = null;
  }
}
