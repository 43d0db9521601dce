/*
 * Handles the network side of video watching: buying a resource, charging points for watched time,
 * and sending a watch heartbeat. The current user id, and for purchases the ticket id, come from
 * the UserInfoManager singleton instead of from the caller. Each request signs its fields with
 * MD5Utils and a key string, stores the upper-cased sign in the DTO and sends the Gson JSON
 * through DataManager. Purchase and charge results reach the view through showContent tagged 1 and
 * 2, with null on error; the heartbeat only logs.
 */
package com.sc.lk.education.presenter.main;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sc.lk.education.db.user.utils.UserInfoManager;
import com.sc.lk.education.model.DataManager;
import com.sc.lk.education.model.http.request.RequestBuySource;
import com.sc.lk.education.model.http.request.RequestChargingPointBean;
import com.sc.lk.education.presenter.CommonSubscriber;
import com.sc.lk.education.presenter.RxPresenter;
import com.sc.lk.education.presenter.im.WatchVideoContract;
import com.sc.lk.education.utils.MD5Utils;
import com.sc.lk.education.utils.RxUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class WatchVideoPresenter extends RxPresenter<WatchVideoContract.View> implements WatchVideoContract.Presenter {

    /**
     * Injected DataManager used by every request in this class.
     */
    private DataManager mDataManager;

    @Inject
    public WatchVideoPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void watchSourceVideo(String nfrId, String isCache) {

    }

    /**
     * Places an order for goods noGoodsId with payment type noPayType through
     * saveOrUpdateResource, with flag "1" and source "android". The six signed fields use
     * "key=MBS".
     */
    @Override
    public void buySource(String noGoodsId, String noPayType) {
        RequestBuySource dto = new RequestBuySource();
        // Both ids are read from UserInfoManager on each call, so a purchase is made for whoever
        // is signed in at that moment.
        dto.setUiId(UserInfoManager.getInstance().queryUserID());
        dto.setTicketId(UserInfoManager.getInstance().queryTicketID());
        dto.setNoGoodsId(noGoodsId);
        dto.setNoPayType(noPayType);
        dto.setFlag("1");
        dto.setSource("android");
        Map<String, String> requestParams = new HashMap<>();
        // These values go into the sign untrimmed, exactly as they will appear in the JSON.
        requestParams.put("uiId", dto.getUiId());
        requestParams.put("ticketId", dto.getTicketId());
        requestParams.put("noGoodsId", dto.getNoGoodsId());
        requestParams.put("noPayType", dto.getNoPayType());
        requestParams.put("flag", dto.getFlag());
        requestParams.put("source", dto.getSource());
        String sign = MD5Utils.MD5Sign(MD5Utils.MD5Order(requestParams, "key=MBS"));
        dto.setSign(sign.toUpperCase());
        String dtoStr = new Gson().toJson(dto).toString();
        // Purchases go through ManagerWorkOther and handleResultOnther rather than the
        // handleResult transformer used by the charge and heartbeat calls.
        addSubscribe(mDataManager.ManagerWorkOther("orders", "saveOrUpdateResource", dtoStr)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResultOnther())
                .subscribeWith(new CommonSubscriber<JsonElement>(mView,true) {
                    @Override
                    public void onNext(JsonElement response) {
                        mView.showContent(response, 1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showContent(null, 1);
                    }
                })
        );
    }

    /**
     * Reports seconds of viewing of resource nfrId for the current user to
     * organization/chargingPoint, signed with "key=AAS"; the result is tagged 2.
     */
    @Override
    public void chargePiont(String nfrId, String seconds) {
        RequestChargingPointBean dto = new RequestChargingPointBean();
        dto.setNfrId(nfrId);
        dto.setSeconds(seconds);
        dto.setUiId(UserInfoManager.getInstance().queryUserID());
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("nfrId", dto.getNfrId());
        requestParams.put("seconds", dto.getSeconds());
        requestParams.put("uiId", dto.getUiId());
        Log.e("chargePiont nfrId",dto.getNfrId());
        Log.e("chargePiont seconds",dto.getSeconds());
        Log.e("chargePiont uiId",dto.getUiId());
        // The sign covers exactly the three fields put into the map: nfrId, seconds and uiId.
        String sign = MD5Utils.MD5Sign(MD5Utils.MD5Order(requestParams, "key=AAS"));
        dto.setSign(sign.toUpperCase());
        String dtoStr = new Gson().toJson(dto).toString();
        addSubscribe(mDataManager.UserWork("organization", "chargingPoint", dtoStr)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<JsonElement>(mView,true) {
                    @Override
                    public void onNext(JsonElement response) {
                        Log.e("chargePiont onNext",response.toString());
                        mView.showContent(response, 2);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("chargePiont onError",e.toString());
                        mView.showContent(null, 2);
                    }
                })
        );
    }

    /**
     * @param nfrId  资源id
     */
    @Override
    public void watchHeart(String nfrId, String seconds) {
        // Sends a heartbeat for resource nfrId and the current user to fileResource/watchHeart,
        // signing only those two fields with "key=FMS".
        RequestChargingPointBean dto = new RequestChargingPointBean();
        dto.setNfrId(nfrId);
        dto.setUiId(UserInfoManager.getInstance().queryUserID());
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("nfrId", dto.getNfrId());
        requestParams.put("uiId", dto.getUiId());
        Log.e("nfrId", dto.getNfrId());
        Log.e("uiId", dto.getUiId());
        String sign = MD5Utils.MD5Sign(MD5Utils.MD5Order(requestParams, "key=FMS"));
        dto.setSign(sign.toUpperCase());
        String dtoStr = new Gson().toJson(dto).toString();
        addSubscribe(mDataManager.CloudResourceWork("fileResource", "watchHeart", dtoStr)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<JsonElement>(mView,true) {
                    // Success and failure are only logged and the view is never called, so a
                    // failed heartbeat does not show on screen.
                    @Override
                    public void onNext(JsonElement response) {
                        Log.e("watchHeart-onNext", response.toString());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("watchHeart-onError", e.toString());
                    }
                })
        );
    }
}
