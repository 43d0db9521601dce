/*
 * Registration contract: the presenter sends and checks a verification code, registers with
 * mobile, password and code, and logs in with mobile and password. Replies reach the view as JSON
 * plus an int type.
 */
package com.sc.lk.education.presenter.im;

import com.google.gson.JsonElement;
import com.sc.lk.education.presenter.BasePresenter;
import com.sc.lk.education.presenter.BaseView;

public interface RegistContract {
    interface View extends BaseView{
        void showContent(JsonElement jsonElement, int type);
    }

    interface Presenter extends BasePresenter<View>{
        void sendAuthCode(String mobile);
        void checkAuthCode(String mobile, String authCode);
        void doRegist(String mobile, String psw, String authCode);
        void doLogin(String mobile, String psw);
    }
}
