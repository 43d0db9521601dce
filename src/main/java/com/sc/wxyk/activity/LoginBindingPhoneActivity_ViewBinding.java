/*
 * Connects LoginBindingPhoneActivity to its layout in the ButterKnife style. The constructor looks
 * up each required view by id, casts it to the field's type and assigns it to the activity's
 * package-private field. Four of the views (back, both code buttons and the save button) get a
 * debouncing click listener that forwards to onViewClicked. Those four views are also kept here so
 * that unbind can detach their listeners. unbind clears everything, and a second call fails.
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

public class LoginBindingPhoneActivity_ViewBinding<T extends LoginBindingPhoneActivity> implements Unbinder {
  /**
   * Null once unbind has run. unbind uses this as its "already cleared" check.
   */
  protected T target;

  /**
   * References held only so that unbind can remove the click listeners it set.
   */
  private View changeUserTitleBackView;

  private View changePhoneNumGetVerficationView;

  private View changeEmailGetVerficationView;

  private View changeUserInfoBtnView;

  /**
   * source is the root the views are searched under. If an id is missing or has the wrong type,
   * the lookup fails during construction, and the description string names the field in the error.
   */
  public LoginBindingPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.change_user_title_back, "field 'changeUserTitleBack' and method 'onViewClicked'");
    target.changeUserTitleBack = Utils.castView(view, R.id.change_user_title_back, "field 'changeUserTitleBack'", ImageView.class);
    changeUserTitleBackView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that follow too quickly after an
    // accepted one. This keeps a double tap from sending two code or save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views take no clicks, so lookup and cast are combined in one call and no view
    // reference is kept.
    target.changeUserTitleTv = Utils.findRequiredViewAsType(source, R.id.change_user_title_tv, "field 'changeUserTitleTv'", TextView.class);
    target.changePhoneNumEdt = Utils.findRequiredViewAsType(source, R.id.change_phoneNum_edt, "field 'changePhoneNumEdt'", EditText.class);
    target.changePhoneVerificationEdt = Utils.findRequiredViewAsType(source, R.id.change_phone_verification_edt, "field 'changePhoneVerificationEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change_phoneNum_getVerfication, "field 'changePhoneNumGetVerfication' and method 'onViewClicked'");
    target.changePhoneNumGetVerfication = Utils.castView(view, R.id.change_phoneNum_getVerfication, "field 'changePhoneNumGetVerfication'", TextView.class);
    changePhoneNumGetVerficationView = view;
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
    changeEmailGetVerficationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.changeEmailLayout = Utils.findRequiredViewAsType(source, R.id.change_email_layout, "field 'changeEmailLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.change_userInfo_btn, "field 'changeUserInfoBtn' and method 'onViewClicked'");
    target.changeUserInfoBtn = Utils.castView(view, R.id.change_userInfo_btn, "field 'changeUserInfoBtn'", TextView.class);
    changeUserInfoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every bound field on the activity, removes the four click listeners and drops the
   * target. Calling it a second time throws IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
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

    // Removing each listener before dropping the view stops a late click from calling
    // onViewClicked on an unbound activity.
    changeUserTitleBackView.setOnClickListener(null);
    changeUserTitleBackView = null;
    changePhoneNumGetVerficationView.setOnClickListener(null);
    changePhoneNumGetVerficationView = null;
    changeEmailGetVerficationView.setOnClickListener(null);
    changeEmailGetVerficationView = null;
    changeUserInfoBtnView.setOnClickListener(null);
    changeUserInfoBtnView = null;

    this.target = null;
  }
}
