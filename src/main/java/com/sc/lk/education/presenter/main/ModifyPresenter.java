/*
 * Saves one edited field of the logged-in user's profile. The caller fills the matching field of a
 * RequestAboutUser, and the type number picks which field joins the signature. The request is
 * stamped with the stored user id and flag 2, signed with the user-service key, serialised with
 * Gson and posted to the user saveOrUpdate endpoint. The view receives the response, or null on
 * failure or when no user is stored.
 */
package com.sc.lk.education.presenter.main;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sc.lk.education.db.user.utils.UserInfoManager;
import com.sc.lk.education.model.DataManager;
import com.sc.lk.education.model.http.request.RequestAboutUser;
import com.sc.lk.education.presenter.CommonSubscriber;
import com.sc.lk.education.presenter.RxPresenter;
import com.sc.lk.education.presenter.im.ModifyContract;
import com.sc.lk.education.utils.MD5Utils;
import com.sc.lk.education.utils.RxUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ModifyPresenter extends RxPresenter<ModifyContract.View> implements ModifyContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ModifyPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }


    @Override
    public void modifyUserData(RequestAboutUser requestModifyUser, final int type) {
        // With no stored user nothing is sent and the view gets null at once, the same signal as a
        // failed request.
        if (UserInfoManager.getInstance().queryUserInfo() == null) {
            mView.showContent(null);
        } else {
            //初始化参数
            Map<String, String> signMap = new HashMap<>();
            //获取用户uiID
            requestModifyUser.setUiId(UserInfoManager.getInstance().queryUserID());
            // Values are put into the map untrimmed, unlike in FriendDetailPresenter.
            signMap.put("uiId", requestModifyUser.getUiId());
            requestModifyUser.setFlag("2");
            signMap.put("flag", requestModifyUser.getFlag());
            //需要修改哪一个数据的请求参数以及签名参数
            switch (type) {
                case 0://修改头像
                    signMap.put("headimg", requestModifyUser.getHeadimg());
                    break;
                case 1://修改密码
                    signMap.put("userPwd", requestModifyUser.getUserPwd());
                    break;
                case 2://修改手机号
                    signMap.put("phone", requestModifyUser.getPhone());
                    break;
                case 3://修改昵称
                    signMap.put("nickName", requestModifyUser.getNickName());
                    break;
                case 4://修改性别
                    signMap.put("sex", requestModifyUser.getSex());
                    break;
                case 5://修改生日
                    signMap.put("birthday", requestModifyUser.getBirthday());
                    signMap.put("age",requestModifyUser.getAge());
                    break;
                case 6://修改年龄
                    signMap.put("age",requestModifyUser.getAge());
                    break;
                case 7://修改地址
                    signMap.put("homeAddr",requestModifyUser.getHomeAddr());
                    break;
                case 8://修改简介
                    signMap.put("shortDesc",requestModifyUser.getShortDesc());
                    break;
            }
            // The sign is taken after the switch so it covers the field chosen there, and set
            // before the Gson call so the body includes it.
            String sign = MD5Utils.MD5Sign(MD5Utils.MD5Order(signMap, "key=AAS")).toUpperCase();

            requestModifyUser.setSign(sign);

            String modifyRequest = new Gson().toJson(requestModifyUser).toString();
            addSubscribe(mDataManager.UserWork("user", "saveOrUpdate",
                    modifyRequest)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.<JsonElement>handleResult())
                    .subscribeWith(new CommonSubscriber<JsonElement>(mView, true) {
                        @Override
                        public void onNext(JsonElement responseBean) {
                            // The view gets only the payload here, with no code, since this
                            // presenter runs a single kind of request.
                            mView.showContent(responseBean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.showContent(null);
                        }
                    }));
        }
    }
}
