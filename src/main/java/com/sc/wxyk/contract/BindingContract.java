/*
 * Lists the user's bindings, binds a platform by name and unbinds one app type with a password.
 * Binding and unbinding each have their own view callback, which carries the type.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.BindingEntity;

/**
 * Contract between BindingActivity and BindingPresenter.
 */
public interface BindingContract {

  interface View extends BaseViewI<BindingEntity> {

    void onBindingSuccess(String appType, String name);

    void onUnBindingSuccess(BindingEntity data, String type);
  }

  interface Presenter {

    void queryUserBundling();

    void bindingWith(String platName);

    void unBinding(String appType, String passWord);
  }
}
