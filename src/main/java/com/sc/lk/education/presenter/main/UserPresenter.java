/*
 * Loads profile data for a user screen: the user's cloud-resource count, the user record by id,
 * and usage information for an organisation. Each request signs its fields with MD5Utils and an
 * endpoint-specific key string and attaches the upper-cased sign. It then serialises the DTO with
 * Gson and sends it through a different DataManager method. Results and errors both go to
 * showContent, tagged 0, 1 or 99, with null in place of the data on error.
 */
package com.sc.lk.education.presenter.main;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sc.lk.education.model.DataManager;
import com.sc.lk.education.model.http.request.RequestClouldNum;
import com.sc.lk.education.model.http.request.RequestOrganization;
import com.sc.lk.education.presenter.CommonSubscriber;
import com.sc.lk.education.presenter.RxPresenter;
import com.sc.lk.education.presenter.im.UserContract;
import com.sc.lk.education.utils.MD5Utils;
import com.sc.lk.education.utils.RxUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class UserPresenter extends RxPresenter<UserContract.View> implements UserContract.Presenter {

    /**
     * Injected DataManager shared by the three requests.
     */
    private DataManager mDataManager;

    @Inject
    public UserPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * Fixes nrfParentId to "0" and flag to "1" and signs them together with uiId using "key=FMS".
     * The request is queryCloudNum on fileResource, sent through CloudResourceWork.
     */
    @Override
    public void getCloudNum(String uiId) {
        //查询云牛的个数；
        RequestClouldNum params = new RequestClouldNum();
        params.setUiId(uiId);
        params.setNrfParentId("0");
        params.setFlag("1");
        //生成sign
        Map<String, String> requestParams = new HashMap<>();
        // A null uiId makes trim() throw NullPointerException before any request is made.
        requestParams.put("uiId", params.getUiId().trim());
        requestParams.put("nrfParentId", params.getNrfParentId().trim());
        requestParams.put("flag", params.getFlag().trim());
        String sign = MD5Utils.MD5Sign(MD5Utils.MD5Order(requestParams, "key=FMS"));
        params.setSign(sign.toUpperCase());
        String dtoStr = new Gson().toJson(params).toString();

        addSubscribe(mDataManager.CloudResourceWork("fileResource", "queryCloudNum", dtoStr)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<JsonElement>(mView, true) {
                    @Override
                    public void onNext(JsonElement responseClouldNumBean) {
                        // Logs the raw response, then hands it to the view tagged 0.
                        Log.e("getCloudNum", responseClouldNumBean.toString());
                        mView.showContent(responseClouldNumBean, 0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("getCloudNum-error", e.toString());
                        mView.showContent(null, 0);
                    }
                })
        );
    }

    /**
     * Reuses RequestClouldNum with only uiId set, so the sign covers a single entry; the fresh
     * user record goes to the view tagged 1.
     */
    @Override
    public void getUserInfoById(String uiId) {
        //查询个人信息，相当于刷新
        RequestClouldNum dto = new RequestClouldNum();
        dto.setUiId(uiId);
        //生成sign
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("uiId",dto.getUiId().trim());
        // Only uiId is signed here, with the same "key=AAS" string used by the other user-module
        // calls.
        String sign = MD5Utils.MD5Sign(MD5Utils.MD5Order(requestParams, "key=AAS"));
        dto.setSign(sign.toUpperCase());
        String params = new Gson().toJson(dto).toString();
        addSubscribe(mDataManager.UserWork("user", "getUserInfoById", params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<JsonElement>(mView,true) {
                    @Override
                    public void onNext(JsonElement user) {
                        Log.e("getUserInfoById",user.toString());
                        mView.showContent(user,1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("getUserInfoById-error",e.toString());
                        mView.showContent(null,1);
                    }
                })
        );
    }

    /**
     * Queries findUsingInfo on the platform module for the organisation id niId, signed with
     * "key=MBS"; tag 99 keeps this result apart from tags 0 and 1.
     */
    @Override
    public void getServiceNum(String niId) {
        //查询服务中心的云牛的个数；
        RequestOrganization dto = new RequestOrganization();
        dto.setNiId(niId);
        //生成sign
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("niId",dto.getNiId().trim());
        String sign = MD5Utils.MD5Sign(MD5Utils.MD5Order(requestParams, "key=MBS"));
        dto.setSign(sign.toUpperCase());
        String params = new Gson().toJson(dto).toString();

        addSubscribe(mDataManager.ManagerWork("platform", "findUsingInfo", params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<JsonElement>(mView,true) {
                    @Override
                    public void onNext(JsonElement response) {
                        mView.showContent(response,99);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure gives null under tag 99, so the view must handle a missing
                        // payload.
                        mView.showContent(null,99);
                    }
                })
        );
    }
}
