/*
 * Starts a wrong-question practice for the chosen subjects and mode and reports the result to the
 * view. It uses the same signed-request sequence as the other exam presenters: reset the shared
 * parameters, add userId, subjectIds and mode, then sign the sorted map and send its timestamp. No
 * loading or content view is switched here.
 */
package com.sc.wxyk.exam.presenter;

import android.content.Context;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.exam.contract.ExamErrorTestContract;
import com.sc.wxyk.exam.model.ExamErrorTestModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import java.util.TreeMap;

/**
 * 描述：错题练习Presenter
 */
public class ExamErrorTestPresenter extends BasePresenter<ExamErrorTestContract.View> implements ExamErrorTestContract.Presenter {
    private final ExamErrorTestModel examErrorTestModel;
    private final Context mContext;
    private final String userId;

    public ExamErrorTestPresenter(Context context) {
        this.mContext = context;
        this.examErrorTestModel = new ExamErrorTestModel();
        // A missing stored id falls back to Constant.USERDEFAULTID. The id is read once, at
        // construction.
        userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY, Constant.USERDEFAULTID));
    }

    @Override
    public void startErrorExam(String subjectIds, String mode) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("subjectIds", subjectIds);
        ParameterUtils.putParams("mode", mode);
        TreeMap<String, String> params = ParameterUtils.getParamsMap();
        addSubscription(examErrorTestModel.startErrorExam(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(params),
                params.get(Constant.TIME_STAMP), userId, mode, subjectIds)
                .subscribe(entity -> {
                    // Success hands the whole entity to showErrorExam, and failure shows the
                    // server message.
                    if (entity.isSuccess()) {
                        mView.showErrorExam(entity);
                    } else {
                        mView.showDataError(entity.getMessage());
                    }
                }, throwable -> {
                    // A thrown error shows the exception's own message text rather than a fixed
                    // one.
                    mView.showDataError(throwable.getMessage());
                }));
    }
}
