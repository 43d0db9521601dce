/*
 * Implements BindingPersonalContract.Model by forwarding each call, with its arguments unchanged
 * and in the same order, to a RetrofitUtil.getDemoApi() method. Every returned Observable
 * subscribes on the IO scheduler and emits on the Android main thread, so presenters can touch
 * views in onNext. The methods cover mobile and email verification codes, checking and binding a
 * phone number or email, and setting a password. No state is kept between calls, so this class
 * enforces no call order, such as sending a code before checking it.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.contract.BindingPersonalContract;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.entity.PublicStringEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BindingPersonalModel implements BindingPersonalContract.Model {

    @Override
    public Observable<PublicEntity> sendMobileCode(String key, String sign, String timestamps, String mobile, String updateMobileType) {
        return RetrofitUtil.getDemoApi().sendMobileCode(key, sign, timestamps, mobile, updateMobileType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PublicEntity> bindingPhoneNum(String key, String sign, String timestamps, String isBindMobile, String mobile_old, String mobile) {
        return RetrofitUtil.getDemoApi().bindingPhoneNum(key, sign, timestamps, isBindMobile, mobile_old, mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same as bindingPhoneNum plus a mobile_token argument, which is forwarded as the last
     * parameter to the API's bindingPhoneNumNew.
     */
    @Override
    public Observable<PublicEntity> bindingPhoneNumNew(String key, String sign, String timestamps, String isBindMobile, String mobile_old, String mobile, String mobile_token) {
        return RetrofitUtil.getDemoApi().bindingPhoneNumNew(key, sign, timestamps, isBindMobile, mobile_old, mobile, mobile_token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits a PublicStringEntity, unlike the send and bind calls, which emit PublicEntity.
     */
    @Override
    public Observable<PublicStringEntity> checkBindingPhoneNumUser(String key, String sign, String timestamps, String mobile, String code) {
        return RetrofitUtil.getDemoApi().checkBindingPhoneNumUser(key, sign, timestamps, mobile, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Delegates to the API's checkBinding method, passing email and isBindEmail as its last two
     * arguments; ChangeUserInfoModel.sendEmailCode makes the same call.
     */
    @Override
    public Observable<PublicEntity> sendEmailCode(String key, String sign, String timestamps, String email, String isBindEmail) {
        return RetrofitUtil.getDemoApi().checkBinding(key, sign, timestamps, email, isBindEmail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PublicEntity> bindingEmailNum(String key, String sign, String timestamps, String isBindEmail, String mobile_old, String email, String email_token) {
        return RetrofitUtil.getDemoApi().bindingEmailNum(key, sign, timestamps, isBindEmail, mobile_old, email, email_token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PublicStringEntity> checkBindingEmailNum(String key, String sign, String timestamps, String isBindEmail, String email) {
        return RetrofitUtil.getDemoApi().checkBindingEmailNum(key, sign, timestamps, isBindEmail, email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Takes the parameter as timestamp rather than timestamps but passes it in the same third
     * position; the password, its confirmation and the salt are forwarded as given, with no local
     * comparison.
     */
    @Override
    public Observable<PublicEntity> setPerfectPwd(String key, String sign, String timestamp, String user_id, String mobile_token, String user_password, String confirm_password, String salt) {
        return RetrofitUtil.getDemoApi().setPerfectPwd(key, sign, timestamp, user_id, mobile_token, user_password, confirm_password, salt)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
