/*
 * Loads the in-class exercise for a catalog item and submits a finished attempt, passing each
 * reply to the view. Both requests rebuild the shared ParameterUtils parameters and then read the
 * sign and timestamp from the resulting map, and both use the user id that the constructor reads
 * once.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.CourseExamContract;
import com.sc.wxyk.model.CourseExamModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import java.util.TreeMap;

public class CourseExamPresenter extends BasePresenter<CourseExamContract.View> implements CourseExamContract.Presenter {
    private final Context mContext;
    private final CourseExamModel courseExamModel;
    /**
     * Read from preferences only at construction, so this presenter keeps that id even if the
     * stored id changes later.
     */
    private final String userId;

    public CourseExamPresenter(Context mContext) {
        this.mContext = mContext;
        this.courseExamModel = new CourseExamModel();
        userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY));
    }

    @Override
    public void getCourseExam(String courseId, String packCourseId, String catalogId) {
        // The reset comes first so only courseId, catalogId and userId form this parameter set;
        // the sign and timestamp read below depend on it.
        ParameterUtils.resetParams();
        ParameterUtils.putParams("courseId", courseId);
        ParameterUtils.putParams("catalogId", catalogId);
        ParameterUtils.putParams("userId", userId);

        final TreeMap<String, String> map = ParameterUtils.getParamsMap();
        addSubscription(
                courseExamModel
                        .getCourseExam(
                                Address.AUTHORIZATION_CODE,
                                ParameterUtils.getSign(map),
                                map.get(Constant.TIME_STAMP),
                                courseId,
                                catalogId,
                                userId
                        )
                        .subscribe(
                                courseExamEntity -> {
                                    if (courseExamEntity.isSuccess()) {
                                        // A successful reply without an entity counts as no
                                        // exercise and shows the empty view instead of an error.
                                        if (courseExamEntity.getEntity() != null) {
                                            mView.showDataSuccess(courseExamEntity);
                                            mView.showContentView();
                                        } else {
                                            mView.showCommentEmptyView();
                                        }
                                    } else {
                                        mView.showDataError(courseExamEntity.getMessage());
                                        mView.showContentView();
                                    }
                                },
                                e -> {
                                    // A failed request is logged and switches the whole screen to
                                    // the network error view, unlike a rejected reply, which shows
                                    // a message over the content view.
                                    Log.e("zqerror", "获取课程随堂目录异常:" + e.getMessage());
                                    mView.showNetErrorView();
                                }
                        )
        );
    }

    @Override
    public void saveCourseExam(String courseId, String catalogId, String examRecordId) {
        // Rebuilds the parameters the same way as getCourseExam, so the two calls must not
        // interleave between reset and reading the map.
        ParameterUtils.resetParams();
        ParameterUtils.putParams("courseId", courseId);
        ParameterUtils.putParams("catalogId", catalogId);
        ParameterUtils.putParams("userId", userId);
        final TreeMap<String, String> map = ParameterUtils.getParamsMap();
        addSubscription(
                courseExamModel
                        .saveCourseExam(
                                Address.AUTHORIZATION_CODE,
                                ParameterUtils.getSign(map),
                                map.get(Constant.TIME_STAMP),
                                courseId,
                                catalogId,
                                userId,
                                examRecordId
                        )
                        .subscribe(
                                publicEntity -> {
                                    if (publicEntity.isSuccess()) {
                                        // On success the reply goes to showExamFinishData, and
                                        // showContentView is not called.
                                        mView.showExamFinishData(publicEntity);
                                    } else {
                                        mView.showDataError(publicEntity.getMessage());
                                        mView.showContentView();
                                    }
                                },
                                e -> {
                                    // The failure is both logged and shown to the user, after
                                    // which the content view is restored.
                                    Log.e("zqerror", "随堂练习交卷异常:" + e.getMessage());
                                    mView.showDataError("随堂练习交卷异常:" + e.getMessage());
                                    mView.showContentView();
                                }
                        )
        );
    }

}
