/*
 * Collects the API calls behind editing a user's profile: sending mobile and email codes, updating
 * profile fields, checking and binding phone numbers and email, and changing the password. Each
 * method forwards its arguments by position to a RetrofitUtil.getDemoApi() method and returns that
 * Observable after setting it to subscribe on the IO scheduler and emit on the Android main
 * thread. Several methods mirror ones in BindingPersonalModel and reach the same API methods. The
 * class keeps no fields, so calls are independent and any sequence, such as check then bind, is
 * driven by the caller.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.entity.PublicStringEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChangeUserInfoModel {

    /*修改个人信息中需要发送验证码*/
    public Observable<PublicEntity> sendMobileCode(String key, String sign, String timestamps, String mobile, String updateMobileType) {
        return RetrofitUtil.getDemoApi().sendMobileCode(key, sign, timestamps, mobile, updateMobileType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends all profile fields in one request; each argument is passed through as a string,
     * including sex and birthDay, with no formatting or validation here.
     */
    public Observable<PublicEntity> updateUserInfo(String key, String sign, String timestamps, String userId, String nickName, String name, String sex, String birthDay, String introduce) {
        return RetrofitUtil.getDemoApi().updateUserInfo(key, sign, timestamps, userId, nickName, name, sex, birthDay, introduce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<PublicEntity> bindingPhoneNum(String key, String sign, String timestamps, String isBindMobile, String mobile_old, String mobile) {
        return RetrofitUtil.getDemoApi().bindingPhoneNum(key, sign, timestamps, isBindMobile, mobile_old, mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The fourth argument is named type but goes in the same position that BindingPersonalModel
     * fills with isBindMobile.
     */
    public Observable<PublicEntity> bindingPhoneNumNew(String key, String sign, String timestamps, String type, String mobile_old, String mobile, String mobile_token) {
        return RetrofitUtil.getDemoApi().bindingPhoneNumNew(key, sign, timestamps, type, mobile_old, mobile, mobile_token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*绑定邮箱*/
    public Observable<PublicEntity> bindingEmailNum(String key, String sign, String timestamps, String isBindEmail, String email, String email_code, String email_token) {
        // Passes email and email_code in the two slots after isBindEmail, which
        // BindingPersonalModel fills with mobile_old and email; the API receives them purely by
        // position.
        return RetrofitUtil.getDemoApi().bindingEmailNum(key, sign, timestamps, isBindEmail, email, email_code, email_token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Calls the API's checkBindingPhoneNum, a different method from checkBindingPhoneNumUser
     * below, though both take a mobile number and a code.
     */
    public Observable<PublicStringEntity> checkBindingPhoneNum(String key, String sign, String timestamps, String mobile, String code) {
        return RetrofitUtil.getDemoApi().checkBindingPhoneNum(key, sign, timestamps, mobile, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*修改手机号检查手机号是否绑定*/
    public Observable<PublicStringEntity> checkBindingPhoneNumUser(String key, String sign, String timestamps, String mobile, String mobile_code) {
        return RetrofitUtil.getDemoApi().checkBindingPhoneNumUser(key, sign, timestamps, mobile, mobile_code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<PublicStringEntity> checkBindingEmailNum(String key, String sign, String timestamps, String isBindEmail, String email) {
        return RetrofitUtil.getDemoApi().checkBindingEmailNum(key, sign, timestamps, isBindEmail, email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<PublicEntity> updateUserPwd(String key, String sign, String timestamps, String user_id, String old_password, String user_password, String confirm_password, String salt) {
        return RetrofitUtil.getDemoApi().updateUserPwd(key, sign, timestamps, user_id, old_password, user_password, confirm_password, salt)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Like BindingPersonalModel.sendEmailCode, this forwards to the API's checkBinding; here the
     * last argument is named sms_type.
     */
    public Observable<PublicEntity> sendEmailCode(String key, String sign, String timestamps, String email, String sms_type) {
        return RetrofitUtil.getDemoApi().checkBinding(key, sign, timestamps, email, sms_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
