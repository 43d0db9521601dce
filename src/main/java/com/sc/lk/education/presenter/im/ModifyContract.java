/*
 * Profile-editing contract: the presenter submits a RequestAboutUser with an int type, and the
 * view receives the reply as a JsonElement; unlike the other contracts here, showContent carries
 * no type code.
 */
package com.sc.lk.education.presenter.im;

import com.google.gson.JsonElement;
import com.sc.lk.education.model.http.request.RequestAboutUser;
import com.sc.lk.education.presenter.BasePresenter;
import com.sc.lk.education.presenter.BaseView;

public interface ModifyContract {
    interface View extends BaseView{
        void showContent(JsonElement jsonElement);
    }

    interface Presenter extends BasePresenter<View>{
        void modifyUserData(RequestAboutUser requestAboutUser, int type);
    }
}
