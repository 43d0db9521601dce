/*
 * Butter Knife view binding for LoginActivity. The constructors look up each bound view by id
 * under a source view and assign it to the activity's fields; unbind nulls those fields. Every
 * lookup is required, so a missing id or a wrong view type fails at bind time with an error naming
 * the quoted field.
 */
package com.sc.lk.education.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.lk.education.R;
import com.sc.lk.education.view.DeletableEditText;
import com.sc.lk.education.view.ShadeButtom;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.et_NikeName = Utils.findRequiredViewAsType(source, R.id.et_NikeName, "field 'et_NikeName'", DeletableEditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", DeletableEditText.class);
    target.tv_forgetPwd_ = Utils.findRequiredViewAsType(source, R.id.tv_forgetPwd_, "field 'tv_forgetPwd_'", TextView.class);
    target.tv_regist_ = Utils.findRequiredViewAsType(source, R.id.tv_regist_, "field 'tv_regist_'", TextView.class);
    target.tv_login_ = Utils.findRequiredViewAsType(source, R.id.tv_login_, "field 'tv_login_'", ShadeButtom.class);
    // spBtn and deleteName are looked up without a type, so they are bound as plain View.
    target.spBtn = Utils.findRequiredView(source, R.id.spBtn, "field 'spBtn'");
    target.deleteName = Utils.findRequiredView(source, R.id.deleteName, "field 'deleteName'");
    target.ck_agreement = Utils
        .findRequiredViewAsType(source, R.id.ck_agreement, "field 'ck_agreement'",
            CheckBox.class);
    target.tv_agreement = Utils
        .findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'",
            TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // unbind works only once: target is cleared right after this check, so a second call throws
    // IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.et_NikeName = null;
    target.et_pwd = null;
    target.tv_forgetPwd_ = null;
    target.tv_regist_ = null;
    target.tv_login_ = null;
    target.spBtn = null;
    target.deleteName = null;
    target.ck_agreement = null;
    target.tv_agreement = null;
  }
}
