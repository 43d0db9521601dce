/*
 * Video-watching contract: the presenter buys a resource, recharges, sends watch heartbeats and
 * loads a video by resource id. Each call takes a url argument, and results reach the view as JSON
 * plus an int type.
 */
package com.sc.lk.education.presenter.im;

import com.google.gson.JsonElement;
import com.sc.lk.education.presenter.BasePresenter;
import com.sc.lk.education.presenter.BaseView;

public interface WatchVideoContract {
    interface View extends BaseView{
        void showContent(JsonElement jsonElement, int type);
    }

    interface Presenter extends BasePresenter<View>{
        void buySource(String url, String sourceId); //花费指定平台币观看资源
        void chargePiont(String url, String userId); //充值平台币
        void watchHeart(String url, String sourceId); //观看心跳
        void watchSourceVideo(String url, String sourceId); //通过资源id获取资源，观看视频
    }
}
