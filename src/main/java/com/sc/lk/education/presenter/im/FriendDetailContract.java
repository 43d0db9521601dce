/*
 * Friend-detail contract. The presenter fetches a user's info and cloud count, adds a friend, adds
 * or moves them to a course, and loads source data. Every request takes a url argument, and the
 * results go to showContent with an int type.
 */
package com.sc.lk.education.presenter.im;

import com.google.gson.JsonElement;
import com.sc.lk.education.presenter.BasePresenter;
import com.sc.lk.education.presenter.BaseView;

public interface FriendDetailContract {
    interface View extends BaseView{
        void showContent(JsonElement jsonElement, int type);
    }

    interface Presenter extends BasePresenter<View>{
        void getUserInfo(String url, String paras);
        void getCloudNum(String url);
        void addOrMoveToCourse(String url, String friendId, String courseId);
        void addFriend(String url);
        void getSourceData(String url, String studentId, String subjectName, String type);
    }
}
