/*
 * Loads the courses that can be activated under a record and activates a chosen set of them. Each
 * request first clears the static ParameterUtils map, fills it with the fields sent to the model,
 * signs it and reads the timestamp back from that map. It then subscribes through addSubscription
 * and routes the result to the view. userId is read from preferences once, in the constructor.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.ActivationCourseContract;
import com.sc.wxyk.entity.ActivationEntity;
import com.sc.wxyk.model.ActivationCourseModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import io.reactivex.functions.Consumer;

import java.util.TreeMap;

public class ActivationCoursePresenter extends BasePresenter<ActivationCourseContract.View> implements ActivationCourseContract.Presenter {
    private final Context mContext;
    private final ActivationCourseModel activationCourseModel;
    /**
     * This is the stored int user id as a string, fixed for this presenter's lifetime, so later
     * changes in preferences are not seen.
     */
    private final String userId;

    public ActivationCoursePresenter(Context context) {
        this.mContext = context;
        activationCourseModel = new ActivationCourseModel();
        userId = String.valueOf(PreferencesUtils.getInt(context, Constant.USERIDKEY));
    }

    @Override
    public void getActivationList(String courseId, String recordId) {
        // The loading view stays up until a callback replaces it with content, empty or retry.
        this.mView.showLoadingView();
        // ParameterUtils keeps its parameters in static state, so it is reset first to keep keys
        // from an earlier request out of this signature.
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("recordId", recordId);
        // The sign and timestamp both come from this sorted map, so the timestamp sent is the one
        // that was signed. The order of the model arguments does not affect the signature.
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(activationCourseModel.getActivationList(
                Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap),
                paramsMap.get(Constant.TIME_STAMP),
                userId,
                recordId).subscribe(activationEntity -> {
            // Exceptions thrown by the view while showing data are caught and logged here, so they
            // never reach the error consumer.
            if (activationEntity.isSuccess()) {
                try {
                    this.mView.showDataSuccess(activationEntity);
                    mView.showContentView();
                } catch (Exception e) {
                    Log.e("zqerror", "获取激活课程列表p层异常" + e.getMessage());
                    e.printStackTrace();
                }
            } else {
                // A failed response shows the empty state and also the server's message.
                this.mView.showEmptyView("暂无激活课程");
                this.mView.showDataError(activationEntity.getMessage());
            }
        }, throwable -> {
            Log.e("zqerror", "获取激活套餐下课程列表异常----" + throwable.getMessage());
            // Network or parsing failures switch to the retry view.
            this.mView.showRetryView();
        }));
    }

    @Override
    public void activationComb(String courseIds, String recordId) {

        // No loading view is shown for activation, and the error consumer restores the content
        // view.
        ParameterUtils.resetParams();
        ParameterUtils.putParams("courseIds", courseIds);
        ParameterUtils.putParams("recordId", recordId);
        ParameterUtils.putParams("userId", userId);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(activationCourseModel.activationComb(
                Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap),
                paramsMap.get(Constant.TIME_STAMP),
                courseIds,
                recordId,
                userId
        ).subscribe(new Consumer<ActivationEntity>() {
            @Override
            public void accept(ActivationEntity activationEntity) throws Exception {
                if (activationEntity.isSuccess()) {
                    try {
                        // On success the view receives the server's message.
                        mView.onActivationSuccess(activationEntity.getMessage());
                    } catch (Exception e) {
                        Log.e("zqerror", "激活课程异常:" + e.getMessage());
                        e.printStackTrace();
                    }
                } else {
                    // On a server-side failure only the message is shown, and the view state is
                    // left unchanged.
                    mView.showDataError(activationEntity.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.showContentView();
                Log.e("zqerror", "激活课程异常:" + throwable.getMessage());
            }
        }));
    }
}
