/*
 * Validates and submits a course review made of two ratings, a text comment and a feel value.
 * commentCourse shows the loading view, fills the shared ParameterUtils set and rejects empty or
 * over-long comments locally. It then signs the parameters and sends the same values to the model.
 * Every exit path clears loading with showContentView.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.FeedBackContract;
import com.sc.wxyk.model.FeedBackModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.StringUtils;

import java.util.TreeMap;

public class FeedBackPresenter extends BasePresenter<FeedBackContract.View> implements FeedBackContract.Presenter {

    private final FeedBackModel feedBackModel;
    private final String userId;

    public FeedBackPresenter(Context context) {
        this.feedBackModel = new FeedBackModel();
        userId = String.valueOf(PreferencesUtils.getInt(context, Constant.USERIDKEY));
    }

    @Override
    public void commentCourse(String courseChapterId, String courseCatalogId, String quality, String teach, String comment, String recommondFrequency) {
        // Loading is shown before validation, so each early return below must call showContentView
        // to clear it.
        mView.showLoadingView();
        ParameterUtils.resetParams();
        ParameterUtils.putParams("courseId", courseChapterId);
        ParameterUtils.putParams("catalogId", courseCatalogId);
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("quality", quality);
        ParameterUtils.putParams("teach", teach);
        if (TextUtils.isEmpty(comment)){
            mView.showDataError("评价不能为空!");
            mView.showContentView();
            return;
        }
        // Length is measured by StringUtils.signTextLength, not String.length, and any result
        // above 200 is rejected before a request is made.
        if (StringUtils.signTextLength(comment) > 200.0d){
            mView.showDataError("评价不能超过200字!");
            mView.showContentView();
            return;
        }
        ParameterUtils.putParams("comment", comment);
        // recommondFrequency is signed under the key "feel" and courseChapterId under "courseId".
        // The model call below receives the same values.
        ParameterUtils.putParams("feel", recommondFrequency);
        TreeMap<String, String> map = ParameterUtils.getParamsMap();
        String sign = ParameterUtils.getSign(map);
        addSubscription(feedBackModel.commentCourse(Address.AUTHORIZATION_CODE, sign,
                map.get(Constant.TIME_STAMP), courseChapterId, courseCatalogId, userId, quality, teach, comment, recommondFrequency)
                .subscribe(publicEntity -> {
                    if (publicEntity.isSuccess()){
                        mView.showDataSuccess(publicEntity);
                    }else {
                        mView.showDataError(publicEntity.getMessage());
                    }
                    // Loading is cleared after both a success and a server-reported failure.
                    mView.showContentView();
                }, throwable -> {
                    Log.e("zqerror", "课程反馈异常:" + throwable.getMessage());
                    mView.showDataError("课程反馈异常:"+ throwable.getMessage());
                    mView.showContentView();
                }));
    }
}
