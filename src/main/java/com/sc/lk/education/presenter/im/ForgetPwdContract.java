/*
 * Password-recovery contract. The presenter sends and checks a verification code for a mobile
 * number, submits the new password and fetches user info. Each reply returns to the view as a
 * JsonElement with an int type.
 */
package com.sc.lk.education.presenter.im;

import com.google.gson.JsonElement;
import com.sc.lk.education.presenter.BasePresenter;
import com.sc.lk.education.presenter.BaseView;

public interface ForgetPwdContract {
    interface View extends BaseView{
        void showContent(JsonElement jsonElement,int type);
    }

    interface Presenter extends BasePresenter<View>{
        void sendAuthCode(String mobile); //发送验证码
        void checkAuthCode(String mobile, String authCode); //校验验证码
        void getForgetPwdData(String mobile, String pwd); //获取忘记密码数据
        void getUserInfo(String url);
    }
}
