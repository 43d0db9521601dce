/*
 * User-profile contract: given a user id, the presenter fetches the user's info, cloud count and
 * service count, and each result goes to the view as a JsonElement with an int type.
 */
package com.sc.lk.education.presenter.im;

import com.google.gson.JsonElement;
import com.sc.lk.education.presenter.BasePresenter;
import com.sc.lk.education.presenter.BaseView;

public interface UserContract {
    interface View extends BaseView{
        void showContent(JsonElement jsonElement, int type);
    }

    interface Presenter extends BasePresenter<View>{
        void getUserInfoById(String userId);
        void getCloudNum(String userId);
        void getServiceNum(String userId);
    }
}
