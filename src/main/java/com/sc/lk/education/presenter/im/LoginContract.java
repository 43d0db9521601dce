/*
 * Login contract: the presenter logs in with an account, password, uuId and int loginType, and the
 * reply returns to the view as JSON with a type code.
 */
package com.sc.lk.education.presenter.im;

import com.google.gson.JsonElement;
import com.sc.lk.education.presenter.BasePresenter;
import com.sc.lk.education.presenter.BaseView;

public interface LoginContract {
    interface View extends BaseView{
        void showContent(JsonElement jsonElement, int type);
    }

    interface Presenter extends BasePresenter<View>{
        void doLogin(String account, String password, String uuId, int loginType);
    }
}
