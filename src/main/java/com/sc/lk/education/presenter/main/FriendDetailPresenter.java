/*
 * Drives a friend-detail screen by building signed JSON requests, posting them through DataManager
 * and reporting each result to the view through showContent with an integer code naming the
 * operation (0 to 4). Every method follows the same steps. It fills a request object and copies
 * the fields to be signed into a map. It passes that map with a service key through MD5Utils and
 * sets the upper-cased digest as sign. It then serialises the request with Gson and subscribes to
 * the matching DataManager call. Failures reach the view as a null payload with the same code, so
 * the view tells success from failure by null and the operation by the code.
 */
package com.sc.lk.education.presenter.main;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sc.lk.education.db.user.utils.UserInfoManager;
import com.sc.lk.education.model.DataManager;
import com.sc.lk.education.model.http.request.RequestAddRemoveStudent;
import com.sc.lk.education.model.http.request.RequestApplyFriend;
import com.sc.lk.education.model.http.request.RequestClouldNum;
import com.sc.lk.education.model.http.request.RequestGetUserInfoById;
import com.sc.lk.education.model.http.request.RequestQueryCloud;
import com.sc.lk.education.presenter.CommonSubscriber;
import com.sc.lk.education.presenter.RxPresenter;
import com.sc.lk.education.presenter.im.FriendDetailContract;
import com.sc.lk.education.utils.MD5Utils;
import com.sc.lk.education.utils.RxUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class FriendDetailPresenter extends RxPresenter<FriendDetailContract.View> implements FriendDetailContract.Presenter {
    /**
     * Set once by the injecting constructor and shared by all five request methods.
     */
    private DataManager mDataManager;

    @Inject
    public FriendDetailPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getUserInfo(String usetID, String myUiId) {
        RequestGetUserInfoById request = new RequestGetUserInfoById();
        request.setUiId(usetID);
        request.setMyUiId(myUiId);
        Map<String, String> signMap = new HashMap<>();
        signMap.put("uiId", request.getUiId().trim());
        signMap.put("myUiId", request.getMyUiId().trim());
        // The sign covers only uiId and myUiId, trimmed, with the user-service key; it must be set
        // before the Gson call so the serialised body contains it.
        String sign = MD5Utils.MD5Sign(MD5Utils.MD5Order(signMap, "key=AAS")).toUpperCase();
        request.setSign(sign);
        String getUserInfoRequest = new Gson().toJson(request).toString();
        // The call is composed with RxUtil's scheduler and result helpers before subscribing, and
        // addSubscribe keeps the subscription with the presenter.
        addSubscribe(mDataManager.UserWork("user", "getUserInfoById",
                getUserInfoRequest)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<JsonElement>handleResult())
                .subscribeWith(new CommonSubscriber<JsonElement>(mView, true) {
                    @Override
                    public void onNext(JsonElement responseBean) {
                        mView.showContent(responseBean, 0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is reported as a null payload under the same code 0, so the
                        // view can tell it apart from a reply.
                        mView.showContent(null, 0);
                    }
                }));

    }

    @Override
    public void addFriend(String friendID) {
        RequestApplyFriend request = new RequestApplyFriend();
        // The applicant id comes from UserInfoManager, not from a parameter, and must be non-null
        // because it is trimmed below.
        request.setApplyUiId(UserInfoManager.getInstance().queryUserID());
        request.setSafUiId(friendID);
        request.setFlag("1");
        request.setApplyStatus("1");
        Map<String, String> signMap = new HashMap<>();
        signMap.put("applyUiId", request.getApplyUiId().trim());
        signMap.put("safUiId", request.getSafUiId().trim());
        signMap.put("flag", request.getFlag().trim());
        signMap.put("applyStatus", request.getApplyStatus().trim());
        String sign = MD5Utils.MD5Sign(MD5Utils.MD5Order(signMap, "key=AAS")).toUpperCase();
        request.setSign(sign);
        String AddFriend = new Gson().toJson(request).toString();
        addSubscribe(mDataManager.UserWork("user", "saveOrUpdateApply",
                AddFriend)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<JsonElement>handleResult())
                .subscribeWith(new CommonSubscriber<JsonElement>(mView, true) {
                    @Override
                    public void onNext(JsonElement responseBean) {
                        mView.showContent(responseBean, 1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showContent(null, 1);
                    }
                }));
    }


    @Override
    public void addOrMoveToCourse(String ciId, String uflIds, String flag) {
        RequestAddRemoveStudent request = new RequestAddRemoveStudent();
        request.setCiId(ciId);
        request.setUflIds(uflIds);
        request.setFlag(flag);
        // TextUtils.equals treats a null flag as unequal to 2, so a null flag takes the plain path
        // without type and tiId.
        if (TextUtils.equals(flag, "2")) {
            request.setType("2");
            request.setTiId(UserInfoManager.getInstance().queryUserID());
        }
        // Values here are put in untrimmed; the map mirrors the fields set above, so the flag-2
        // fields are added under the same condition.
        Map<String, String> signMap = new HashMap<>();
        signMap.put("ciId", request.getCiId());
        signMap.put("uflIds", request.getUflIds());
        signMap.put("flag", request.getFlag());
        if (TextUtils.equals(flag, "2")) {
            signMap.put("type", request.getType());
            signMap.put("tiId", request.getTiId());
        }
        // Course requests are signed with their own key literal, distinct from the user-service
        // one.
        String sign = MD5Utils.MD5Sign(MD5Utils.MD5Order(signMap, "key=RMS")).toUpperCase();

        request.setSign(sign);

        String join = new Gson().toJson(request).toString();

        addSubscribe(
                mDataManager.CourseWorkOther("courseJoinUser", "batchRemoveUser",
                        join)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<JsonElement>handleResultOnther())
                .subscribeWith(new CommonSubscriber<JsonElement>(mView, true) {
                    @Override
                    public void onNext(JsonElement response) {
                        mView.showContent(response, 2);
                    }

                    @Override
                    public void onError(Throwable e) {

                        mView.showContent(null, 2);
                    }
                })
        );
    }

    @Override
    public void getSourceData(String ciId, String uild, String isGrant, String parentId) {
        RequestQueryCloud request = new RequestQueryCloud();
        if (!TextUtils.isEmpty(uild)) {
            request.setUiId(uild);
        }
        if (!TextUtils.isEmpty(ciId)) {
            request.setCiId(ciId);
        }
        if (!TextUtils.isEmpty(isGrant)) {
            request.setIsGrant(isGrant);
        }
        if (!TextUtils.isEmpty(parentId)) {
            request.setParentId(parentId);
        }
        request.setPage("1");
        request.setRows("1000");
        // Each isEmpty check repeats the one used when filling the request, so a field is signed
        // exactly when it is sent; for example, uild empty and ciId set gives a map of ciId, page
        // and rows only.
        Map<String, String> signMap = new HashMap<>();
        if (!TextUtils.isEmpty(uild)) {
            signMap.put("uiId", request.getUiId().trim());
        }
        if (!TextUtils.isEmpty(ciId)) {
            signMap.put("ciId", request.getCiId().trim());
        }
        if (!TextUtils.isEmpty(isGrant)) {
            signMap.put("isGrant", request.getIsGrant().trim());
        }
        if (!TextUtils.isEmpty(parentId)) {
            signMap.put("parentId", request.getParentId().trim());
        }

        signMap.put("page", request.getPage().trim());
        signMap.put("rows", request.getRows().trim());
        // Cloud-resource requests use a third key literal, shared with getCloudNum.
        String sign = MD5Utils.MD5Sign(MD5Utils.MD5Order(signMap, "key=FMS")).toUpperCase();

        request.setSign(sign);

        String queryCloud = new Gson().toJson(request).toString();
        addSubscribe(mDataManager.CloudResourceWork("fileResource", "queryCloudList", queryCloud)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<JsonElement>handleResult())
                .subscribeWith(new CommonSubscriber<JsonElement>(mView, true) {
                    @Override
                    public void onNext(JsonElement responseBean) {
                        mView.showContent(responseBean, 3);
                    }

                    @Override
                    public void onError(Throwable e) {

                        mView.showContent(null, 3);
                    }
                }));

    }

    @Override
    public void getCloudNum(String uiId) {
        RequestClouldNum request = new RequestClouldNum();
        request.setUiId(uiId);
        request.setFlag("3");
        Map<String, String> signMap = new HashMap<>();
        signMap.put("uiId", request.getUiId().trim());
        signMap.put("flag", request.getFlag().trim());
        String sign = MD5Utils.MD5Sign(MD5Utils.MD5Order(signMap, "key=FMS")).toUpperCase();

        request.setSign(sign);

        String queryCloudNum = new Gson().toJson(request).toString();
        addSubscribe(mDataManager.CloudResourceWork("fileResource", "queryCloudNum", queryCloudNum)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<JsonElement>handleResult())
                .subscribeWith(new CommonSubscriber<JsonElement>(mView, true) {
                    @Override
                    public void onNext(JsonElement responseBean) {
                        mView.showContent(responseBean, 4);
                    }

                    @Override
                    public void onError(Throwable e) {

                        mView.showContent(null, 4);
                    }
                }));

    }


}
