/*
 * Connects a ChangeUserInfoActivity to its layout. The constructor looks up each required view in
 * source and stores it in the activity's field. It routes clicks on the submit button, the two
 * get-code buttons and the back view to onViewClicked. The clickable views are also kept here, so
 * that unbind can remove their listeners before nulling the activity's fields and this object's
 * target. A second unbind throws IllegalStateException.
 */
package com.sc.wxyk.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sc.wxyk.R;

public class ChangeUserInfoActivity_ViewBinding<T extends ChangeUserInfoActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings have already been released.
   */
  protected T target;

  /**
   * Kept only so unbind can detach their click listeners. mainTopBack has no activity field, so
   * this is the only reference to it.
   */
  private View changeUserInfoBtnView;
  private View getPhoneVerficationBtnView;
  private View getEmailVerficationView;
  private View mainTopBackView;

  public ChangeUserInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted description when the id is missing or the view
    // is of another type, so the layout and the field types must match.
    target.changeUserTitleTv = Utils.findRequiredViewAsType(source, R.id.mainTopTitle, "field 'changeUserTitleTv'", TextView.class);
    target.changeNickName = Utils.findRequiredViewAsType(source, R.id.change_nickName, "field 'changeNickName'", EditText.class);
    target.changeRealName = Utils.findRequiredViewAsType(source, R.id.change_realName, "field 'changeRealName'", EditText.class);
    target.changePersonalSign = Utils.findRequiredViewAsType(source, R.id.change_personal_sign, "field 'changePersonalSign'", EditText.class);
    target.changePhoneNumEdt = Utils.findRequiredViewAsType(source, R.id.change_phoneNum_edt, "field 'changePhoneNumEdt'", EditText.class);
    target.changePhoneVerificationEdt = Utils.findRequiredViewAsType(source, R.id.change_phone_verification_edt, "field 'changePhoneVerificationEdt'", EditText.class);
    target.changePhoneNumLayout = Utils.findRequiredViewAsType(source, R.id.change_phoneNum_layout, "field 'changePhoneNumLayout'", LinearLayout.class);
    target.changeEmailEdt = Utils.findRequiredViewAsType(source, R.id.change_email_edt, "field 'changeEmailEdt'", EditText.class);
    target.changeEmailVerificationEdt = Utils.findRequiredViewAsType(source, R.id.change_email_verification_edt, "field 'changeEmailVerificationEdt'", EditText.class);
    target.changeEmailLayout = Utils.findRequiredViewAsType(source, R.id.change_email_layout, "field 'changeEmailLayout'", LinearLayout.class);
    target.changeOldPwd = Utils.findRequiredViewAsType(source, R.id.change_old_pwd, "field 'changeOldPwd'", EditText.class);
    target.changeInputNewpwd = Utils.findRequiredViewAsType(source, R.id.change_input_newpwd, "field 'changeInputNewpwd'", EditText.class);
    target.changeInputNewpwdAgain = Utils.findRequiredViewAsType(source, R.id.change_input_newpwd_again, "field 'changeInputNewpwdAgain'", EditText.class);
    target.changePwdLayout = Utils.findRequiredViewAsType(source, R.id.change_pwd_layout, "field 'changePwdLayout'", LinearLayout.class);
    target.changePerSignLayout = Utils.findRequiredViewAsType(source, R.id.change_personal_sign_layout, "field 'changePerSignLayout'", RelativeLayout.class);
    target.changePerSignPrompt = Utils.findRequiredViewAsType(source, R.id.change_personal_sign_prompt, "field 'changePerSignPrompt'", TextView.class);
    View view;
    // Views that have both a field and a click handler are found once, cast for the field, and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.change_userInfo_btn, "field 'changeUserInfoBtn' and method 'onViewClicked'");
    target.changeUserInfoBtn = Utils.castView(view, R.id.change_userInfo_btn, "field 'changeUserInfoBtn'", TextView.class);
    changeUserInfoBtnView = view;
    // In ButterKnife, DebouncingOnClickListener drops taps that follow another too closely, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_phoneNum_getVerfication, "field 'getPhoneVerficationBtn' and method 'onViewClicked'");
    target.getPhoneVerficationBtn = Utils.castView(view, R.id.change_phoneNum_getVerfication, "field 'getPhoneVerficationBtn'", TextView.class);
    getPhoneVerficationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_email_getVerfication, "field 'getEmailVerfication' and method 'onViewClicked'");
    target.getEmailVerfication = Utils.castView(view, R.id.change_email_getVerfication, "field 'getEmailVerfication'", TextView.class);
    getEmailVerficationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view is bound only for its click, so no activity field is set.
    view = Utils.findRequiredView(source, R.id.mainTopBack, "method 'onViewClicked'");
    mainTopBackView = view;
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
    // Guards against a second unbind, after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.changeUserTitleTv = null;
    target.changeNickName = null;
    target.changeRealName = null;
    target.changePersonalSign = null;
    target.changePhoneNumEdt = null;
    target.changePhoneVerificationEdt = null;
    target.changePhoneNumLayout = null;
    target.changeEmailEdt = null;
    target.changeEmailVerificationEdt = null;
    target.changeEmailLayout = null;
    target.changeOldPwd = null;
    target.changeInputNewpwd = null;
    target.changeInputNewpwdAgain = null;
    target.changePwdLayout = null;
    target.changePerSignLayout = null;
    target.changePerSignPrompt = null;
    target.changeUserInfoBtn = null;
    target.getPhoneVerficationBtn = null;
    target.getEmailVerfication = null;

    // Listeners are detached before the references are dropped, so these views no longer call back
    // into the activity.
    changeUserInfoBtnView.setOnClickListener(null);
    changeUserInfoBtnView = null;
    getPhoneVerficationBtnView.setOnClickListener(null);
    getPhoneVerficationBtnView = null;
    getEmailVerficationView.setOnClickListener(null);
    getEmailVerficationView = null;
    mainTopBackView.setOnClickListener(null);
    mainTopBackView = null;

    this.target = null;
  }
}
