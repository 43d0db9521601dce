/*
 * Connects LoginSetPwdActivity's view fields to the views under a source view and routes taps on
 * five views to the activity's onViewClicked. The constructor looks up each view by id and casts
 * it to its field's type. For each clickable view it also keeps the View in a field and attaches a
 * debouncing listener. unbind reverses this: it nulls the activity's fields, removes the listeners
 * and drops the target. A second unbind throws.
 */
package com.sc.wxyk.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sc.wxyk.R;

public class LoginSetPwdActivity_ViewBinding<T extends LoginSetPwdActivity> implements Unbinder {
  /**
   * The activity is held until unbind clears it, which also marks the binding as released.
   */
  protected T target;

  /**
   * These fields keep the clickable views so unbind can remove their listeners. goto_login has no
   * activity field, so this is its only reference.
   */
  private View view2131296550;

  private View view2131296533;

  private View view2131296522;

  private View view2131296548;

  private View view2131297088;

  public LoginSetPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id has no
    // view in the source.
    view = Utils.findRequiredView(source, R.id.change_user_title_back, "field 'changeUserTitleBack' and method 'onViewClicked'");
    target.changeUserTitleBack = Utils.castView(view, R.id.change_user_title_back, "field 'changeUserTitleBack'", ImageView.class);
    view2131296550 = view;
    // ButterKnife's debouncing listener ignores a second tap that arrives before the first has
    // been handled, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call, with no listener and no stored
    // View.
    target.changeUserTitleTv = Utils.findRequiredViewAsType(source, R.id.change_user_title_tv, "field 'changeUserTitleTv'", TextView.class);
    target.changePhoneNumEdt = Utils.findRequiredViewAsType(source, R.id.change_phoneNum_edt, "field 'changePhoneNumEdt'", EditText.class);
    target.changePhoneVerificationEdt = Utils.findRequiredViewAsType(source, R.id.change_phone_verification_edt, "field 'changePhoneVerificationEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change_phoneNum_getVerfication, "field 'changePhoneNumGetVerfication' and method 'onViewClicked'");
    target.changePhoneNumGetVerfication = Utils.castView(view, R.id.change_phoneNum_getVerfication, "field 'changePhoneNumGetVerfication'", TextView.class);
    view2131296533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.changePhoneNumLayout = Utils.findRequiredViewAsType(source, R.id.change_phoneNum_layout, "field 'changePhoneNumLayout'", LinearLayout.class);
    target.changeEmailEdt = Utils.findRequiredViewAsType(source, R.id.change_email_edt, "field 'changeEmailEdt'", EditText.class);
    target.changeEmailVerificationEdt = Utils.findRequiredViewAsType(source, R.id.change_email_verification_edt, "field 'changeEmailVerificationEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change_email_getVerfication, "field 'changeEmailGetVerfication' and method 'onViewClicked'");
    target.changeEmailGetVerfication = Utils.castView(view, R.id.change_email_getVerfication, "field 'changeEmailGetVerfication'", TextView.class);
    view2131296522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.changeEmailLayout = Utils.findRequiredViewAsType(source, R.id.change_email_layout, "field 'changeEmailLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.change_userInfo_btn, "field 'changeUserInfoBtn' and method 'onViewClicked'");
    target.changeUserInfoBtn = Utils.castView(view, R.id.change_userInfo_btn, "field 'changeUserInfoBtn'", TextView.class);
    view2131296548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // goto_login is bound only for its click handler, which is why no activity field is assigned
    // here.
    view = Utils.findRequiredView(source, R.id.goto_login, "method 'onViewClicked'");
    view2131297088 = view;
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
    // A second unbind call fails here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.changeUserTitleBack = null;
    target.changeUserTitleTv = null;
    target.changePhoneNumEdt = null;
    target.changePhoneVerificationEdt = null;
    target.changePhoneNumGetVerfication = null;
    target.changePhoneNumLayout = null;
    target.changeEmailEdt = null;
    target.changeEmailVerificationEdt = null;
    target.changeEmailGetVerfication = null;
    target.changeEmailLayout = null;
    target.changeUserInfoBtn = null;

    // Each listener is removed before its reference is dropped, so taps after unbind no longer
    // reach the activity.
    view2131296550.setOnClickListener(null);
    view2131296550 = null;
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
    view2131296522.setOnClickListener(null);
    view2131296522 = null;
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
    view2131297088.setOnClickListener(null);
    view2131297088 = null;

    // target is cleared last, so the guard at the top of unbind only trips once the release has
    // fully completed.
    this.target = null;
  }
}
