/*
 * Wires CompleteInformationActivity's views and clicks to a root view. The constructor looks up
 * each required view under source, checks its type and stores it in the activity's field. Four of
 * them get debouncing listeners that forward to onViewClicked, and those views are also kept here.
 * unbind nulls the activity's fields, removes the listeners, and then clears target, so a second
 * unbind throws IllegalStateException.
 */
package com.sc.wxyk.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sc.wxyk.R;

public class CompleteInformationActivity_ViewBinding<T extends CompleteInformationActivity> implements Unbinder {
  /**
   * Null after unbind; unbind uses that as its sign that bindings are already cleared.
   */
  protected T target;

  /**
   * Click views are held here only so unbind can remove their listeners.
   */
  private View registerTitleBackView;

  private View registerGetVerficationView;

  private View registermsgTvView;

  private View registerSuccessTvView;

  public CompleteInformationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing view makes the lookup throw, and the message names the field and the click method.
    view = Utils.findRequiredView(source, R.id.register_title_back, "field 'registerTitleBack' and method 'onViewClicked'");
    target.registerTitleBack = Utils.castView(view, R.id.register_title_back, "field 'registerTitleBack'", ImageView.class);
    registerTitleBackView = view;
    // The debouncing listener suppresses clicks fired in quick succession before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and type-checked in one step and are not kept
    // here.
    target.registerAccountEdt = Utils.findRequiredViewAsType(source, R.id.register_account_edt, "field 'registerAccountEdt'", EditText.class);
    target.registerVerificationEdt = Utils.findRequiredViewAsType(source, R.id.register_verification_edt, "field 'registerVerificationEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_getVerfication, "field 'registerGetVerfication' and method 'onViewClicked'");
    target.registerGetVerfication = Utils.castView(view, R.id.register_getVerfication, "field 'registerGetVerfication'", TextView.class);
    registerGetVerficationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registerPwdEdt = Utils.findRequiredViewAsType(source, R.id.register_pwd_edt, "field 'registerPwdEdt'", EditText.class);
    target.registerYesCkb = Utils.findRequiredViewAsType(source, R.id.register_yes_ckb, "field 'registerYesCkb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.registermsg_tv, "field 'registermsgTv' and method 'onViewClicked'");
    target.registermsgTv = Utils.castView(view, R.id.registermsg_tv, "field 'registermsgTv'", TextView.class);
    registermsgTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_success_tv, "field 'registerSuccessTv' and method 'onViewClicked'");
    target.registerSuccessTv = Utils.castView(view, R.id.register_success_tv, "field 'registerSuccessTv'", TextView.class);
    registerSuccessTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise meet the nulled click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.registerTitleBack = null;
    target.registerAccountEdt = null;
    target.registerVerificationEdt = null;
    target.registerGetVerfication = null;
    target.registerPwdEdt = null;
    target.registerYesCkb = null;
    target.registermsgTv = null;
    target.registerSuccessTv = null;

    // Removing the anonymous listeners stops the views from holding on to the activity they
    // capture.
    registerTitleBackView.setOnClickListener(null);
    registerTitleBackView = null;
    registerGetVerficationView.setOnClickListener(null);
    registerGetVerficationView = null;
    registermsgTvView.setOnClickListener(null);
    registermsgTvView = null;
    registerSuccessTvView.setOnClickListener(null);
    registerSuccessTvView = null;

    this.target = null;
  }
}
