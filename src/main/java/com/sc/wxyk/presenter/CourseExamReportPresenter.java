/*
 * Fetches the report of one finished exam attempt and hands it to the view. The content view is
 * shown after both success and a rejected reply, and the retry view only when the request itself
 * fails.
 */
package com.sc.wxyk.presenter;

import android.content.Context;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.CourseExamReportContract;
import com.sc.wxyk.model.CourseExamReportModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import java.util.TreeMap;

public class CourseExamReportPresenter extends BasePresenter<CourseExamReportContract.View> implements CourseExamReportContract.Presenter {

    private CourseExamReportModel courseExamReportModel;
    /**
     * Read once in the constructor; if no id is stored, Constant.USERDEFAULTID is used, whereas
     * the other presenters read without a default.
     */
    private String userId;

    public CourseExamReportPresenter(Context context) {
        this.courseExamReportModel = new CourseExamReportModel();
        userId = String.valueOf(PreferencesUtils.getInt(context, Constant.USERIDKEY, Constant.USERDEFAULTID));
    }

    @Override
    public void getExamReport(String examRecordId) {
        // Resets the shared parameters so only userId and examRecordId form the set from which the
        // sign and timestamp are read.
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("examRecordId", examRecordId);
        final TreeMap<String, String> map = ParameterUtils.getParamsMap();
        addSubscription(
                courseExamReportModel
                        .getExamReport(
                                Address.AUTHORIZATION_CODE,
                                ParameterUtils.getSign(map),
                                map.get(Constant.TIME_STAMP),
                                examRecordId,
                                userId
                        )
                        .subscribe(
                                questionContentEntity -> {
                                    if (questionContentEntity.isSuccess()) {
                                        mView.showDataSuccess(questionContentEntity);
                                        mView.showContentView();
                                    } else {
                                        // A rejected reply shows the server's message and still
                                        // returns to the content view; only an error thrown by the
                                        // request reaches the retry view below.
                                        mView.showDataError(questionContentEntity.getMessage());
                                        mView.showContentView();
                                    }
                                },
                                e -> mView.showRetryView()
                        )
        );
    }
}
