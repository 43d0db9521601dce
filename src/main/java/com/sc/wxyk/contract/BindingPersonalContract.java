/*
 * Shared by three screens that bind a phone or an email and set a password. The presenter methods
 * take what the user typed. The Model methods put key, sign and a timestamp in front of their
 * fields and return an Observable of the server's answer. The two check calls return
 * PublicStringEntity, and the other Model calls return PublicEntity.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.entity.PublicStringEntity;
import io.reactivex.Observable;

/**
 * Contract between LoginBindingPhoneActivity, LoginSetPwdActivity, BindingPersonalActivity and
 * BindingPersonalPresenter.
 */
public interface BindingPersonalContract {

  interface View extends BaseViewI<PublicEntity> {

    void setPerfectPwdSuccess(String message);

    void setLoginPwd();

    void applyResult(String msg);

    /**
     * Unlike sendEmailCodeNum, which gets only a message, the phone-code callback gets the whole
     * PublicEntity.
     */
    void sendCodeNum(PublicEntity data);

    void sendEmailCodeNum(String message);
  }

  interface Presenter {

    void bindingPhoneNumNew(String mobile, String code, String oldCode);

    void sendMobileCode(String mobile, String status);

    void bindingPhoneNum(String sessionId, String mobileCode, String phoneNum);

    void checkBindingPhoneNum(String mobile, String code, String status);

    void sendEmailCode(String email, String status);

    void bindingEmailNum(String email, String code, String oldCode);

    void checkBindingEmailNum(String email, String emailCode);

    void setPerfectPwd(String userPassword, String confirmPassword);
  }

  interface Model {

    /**
     * Parameter names here are snake_case, such as mobile_old and mobile_token, unlike the
     * camelCase presenter methods.
     */
    Observable<PublicEntity> sendMobileCode(String key, String sign, String timestamps, String mobile, String updateMobileType);

    Observable<PublicEntity> bindingPhoneNum(String key, String sign, String timestamps, String isBindMobile, String mobile_old, String mobile);

    Observable<PublicEntity> bindingPhoneNumNew(String key, String sign, String timestamps, String isBindMobile, String mobile_old, String mobile, String mobile_token);

    Observable<PublicStringEntity> checkBindingPhoneNumUser(String key, String sign, String timestamps, String mobile, String code);

    Observable<PublicEntity> sendEmailCode(String key, String sign, String timestamps, String email, String isBindEmail);

    Observable<PublicEntity> bindingEmailNum(String key, String sign, String timestamps, String isBindEmail, String mobile_old, String email, String email_token);

    Observable<PublicStringEntity> checkBindingEmailNum(String key, String sign, String timestamps, String isBindEmail, String email);

    /**
     * Unlike the other calls, it also takes the user id, a mobile token and a salt along with the
     * two passwords.
     */
    Observable<PublicEntity> setPerfectPwd(String key, String sign, String timestamp, String user_id, String mobile_token, String user_password, String confirm_password, String salt);
  }
}
