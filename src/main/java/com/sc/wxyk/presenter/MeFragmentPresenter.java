/*
 * Backs the personal-centre screen with six independent requests: user info with integral data,
 * agent status, the user's coupon list, taking chosen coupons, unread messages and the integral
 * name. Every request rebuilds the shared ParameterUtils set by resetting it, putting its
 * parameters and taking the map, then signs that map and reads its timestamp before the model
 * call. Building the parameters and making the call must therefore stay together in that order.
 * Four methods read the user id from preferences on each call, while getCouponList and
 * takeCourseCoupon take it from the caller. Replies go to mView, and every subscription is
 * registered with addSubscription.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.MeFragmentContract;
import com.sc.wxyk.entity.BaseBean;
import com.sc.wxyk.entity.CourseCouponEntity;
import com.sc.wxyk.entity.IntegralNameEntity;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.entity.UserUnreadMsgEntity;
import com.sc.wxyk.model.MeFragmentModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.ToastUtil;

import io.reactivex.Observable;

import java.util.TreeMap;

public class MeFragmentPresenter extends BasePresenter<MeFragmentContract.View> implements MeFragmentContract.Presenter {
    private static final String TAG = MeFragmentPresenter.class.getSimpleName();
    private final Context mContext;
    private final MeFragmentModel meFragmentModel;


    public MeFragmentPresenter(Context context) {
        this.mContext = context;
        meFragmentModel = new MeFragmentModel();

    }

    @Override
    public void getUserInfo() {
        ParameterUtils.resetParams();
        // Read fresh from preferences on every call, so a change to the stored id between calls is
        // picked up.
        String userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY));
        ParameterUtils.putParams("userId", userId);
        // The same literal is both signed and passed to the model, so the signed value and the
        // sent value cannot differ.
        String integral = "true";
        ParameterUtils.putParams("integral", integral);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        Observable<PublicEntity> personalData = meFragmentModel.getPersonalData(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap),
                paramsMap.get(Constant.TIME_STAMP),
                String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY)),
                integral);
        addSubscription(personalData.subscribe(publicEntity -> {
            if (publicEntity.isSuccess()) {
                mView.showDataSuccess(publicEntity);
                mView.showContentView();
            } else {
                // The content view is shown on failure too, before the server message is reported,
                // so both outcomes leave the same screen state.
                mView.showContentView();
                mView.showDataError(publicEntity.getMessage());
            }
        }, throwable -> {
            // A request error only restores the content view; no error text reaches the view here,
            // unlike checkAgentUser.
            Log.e("zqerror", "获取个人数据异常:" + throwable.getMessage());
            mView.showContentView();
        }));

    }

    @Override
    public void checkAgentUser() {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY)));
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        Observable<BaseBean<Integer>> checkAgentUser = meFragmentModel.checkAgentUser(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap),
                paramsMap.get(Constant.TIME_STAMP),
                String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY)));
        addSubscription(checkAgentUser.subscribe(publicEntity -> {
            if (publicEntity.isSuccess()) {
                // The whole response, including its Integer entity, is handed to the view, which
                // reads the status itself.
                mView.showCheckAgentSuccess(publicEntity);
            } else {
                mView.showDataError(publicEntity.getMessage());
            }
        }, throwable -> {
            // Unlike getUserInfo, the exception message is shown to the user as well as logged.
            Log.e("zqerror", "校验推广员状态异常:" + throwable.getMessage());
            mView.showDataError("校验推广员状态异常:" + throwable.getMessage());
            mView.showContentView();
        }));
    }

    @Override
    public void getCouponList(String userId) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(meFragmentModel.getUsersCouponList(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap),
                paramsMap.get(Constant.TIME_STAMP),
                userId).subscribe(publicEntity -> {
            if (publicEntity.isSuccess()) {
                // A successful reply with a null or empty coupon list is treated like a failure:
                // an unsuccessful reply and a thrown error also end in applyResult, so the view
                // always gets exactly one callback.
                if (publicEntity.getEntity() != null && !publicEntity.getEntity().isEmpty()) {
                    mView.showCouponData(publicEntity.getEntity());
                } else {
                    mView.applyResult();
                }
            } else {
                mView.applyResult();
            }
        }, throwable -> {
            mView.applyResult();
        }));
    }

    @Override
    public void takeCourseCoupon(String userId, String couponIds, boolean isAll) {
        // The loading view comes first; the success branch, the failure branch and the error
        // handler all call showContentView, so it is cleared whatever the outcome.
        mView.showLoadingView();
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("couponIds", couponIds);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        Observable<CourseCouponEntity> checkAgentUser = meFragmentModel.takeCourseCoupon(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap),
                paramsMap.get(Constant.TIME_STAMP),
                userId,
                couponIds
        );
        addSubscription(checkAgentUser.subscribe(courseCouponEntity -> {
            mView.showContentView();
            if (courseCouponEntity.isSuccess()) {
                // isAll is not sent to the server; it is only echoed back to the view on success.
                mView.takeCouponSuccess(isAll);
                ToastUtil.showShort(courseCouponEntity.getMessage());
            } else {
                // The server message is toasted in both branches; only success also notifies the
                // view.
                ToastUtil.showShort(courseCouponEntity.getMessage());
            }
        }, throwable -> {
            mView.showContentView();
        }));
    }

    @Override
    public void getUserUnReadMsg() {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY)));
        TreeMap<String, String> map = ParameterUtils.getParamsMap();
        Observable<UserUnreadMsgEntity> checkStuIdentity = meFragmentModel.getUserUnreadMsg(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(map),
                map.get(Constant.TIME_STAMP),
                String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY)));
        addSubscription(checkStuIdentity.subscribe(userUnreadMsgEntity -> {
            if (userUnreadMsgEntity.isSuccess()) {
                mView.showUserUnReadMsg(userUnreadMsgEntity);
            } else {
                mView.showDataError(userUnreadMsgEntity.getMessage());
            }
        }, throwable -> {
            Log.e("zqerror", "获取用户未读消息异常" + throwable.getMessage());
            // The shown text uses the same label as the log line, followed by the exception
            // message.
            mView.showDataError("获取用户未读消息异常" + throwable.getMessage());
        }));

    }

    @Override
    public void getIntegralName() {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY)));
        TreeMap<String, String> map = ParameterUtils.getParamsMap();
        Observable<IntegralNameEntity> checkStuIdentity = meFragmentModel.getIntegralName(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(map),
                map.get(Constant.TIME_STAMP),
                String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY)));
        addSubscription(checkStuIdentity.subscribe(userUnreadMsgEntity -> {
            // An unsuccessful reply is ignored, and the error handler below is empty, so a failed
            // request gives the view no callback at all.
            if (userUnreadMsgEntity.isSuccess()) {
                // notLive arrives as a string; only the exact value "true" becomes true, so null
                // or other text such as "TRUE" gives false.
                mView.showIntegralName(userUnreadMsgEntity.getEntity().getName(),
                        "true".equals(userUnreadMsgEntity.getEntity().getNotLive()),
                        userUnreadMsgEntity.getEntity().getContext(),
                        userUnreadMsgEntity.getEntity().getType());
            }
        }, throwable -> {
        }));

    }

}
