/*
 * Phone contract: the presenter refreshes the phone, sends a code to a mobile number for a user
 * code, and checks that code. Each reply goes to the view as JSON with an int type.
 */
package com.sc.lk.education.presenter.im;

import com.google.gson.JsonElement;
import com.sc.lk.education.presenter.BasePresenter;
import com.sc.lk.education.presenter.BaseView;

public interface RefreshPhoneContract {
    interface View extends BaseView{
        void showContent(JsonElement jsonElement, int type);
    }

    interface Presenter extends BasePresenter<View>{
        void refreshPhone();
        void sendAuthCode(String mobile, String userCode, int type);
        void checkAuthCode(String mobile, String authCode, int userIc);
    }
}
