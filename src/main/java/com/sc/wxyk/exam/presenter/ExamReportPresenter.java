/*
 * Presents an exam report screen: it loads the report for an exam record, starts the exam again in
 * two ways, and fetches a page of questions for the record. Each method resets and fills the
 * signed parameter set, then passes getSign of the map and its TIME_STAMP entry to the matching
 * ExamReportModel call. That call is registered through addSubscription. Replies with isSuccess
 * false show the server message, and each method handles a transport failure in its own way.
 * userId is read from preferences once, at construction.
 */
package com.sc.wxyk.exam.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.exam.contract.ExamReportContract;
import com.sc.wxyk.exam.entity.SelfEvaluationEntity;
import com.sc.wxyk.exam.model.ExamReportModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import io.reactivex.functions.Consumer;

import java.util.TreeMap;

public class ExamReportPresenter extends BasePresenter<ExamReportContract.View> implements ExamReportContract.Presenter {
    private final Context mContext;
    private final ExamReportModel examReportModel;
    /**
     * Read once in the constructor with Constant.USERDEFAULTID as the fallback, and reused
     * unchanged by every request.
     */
    private final String userId;

    public ExamReportPresenter(Context context){
        mContext = context;
        examReportModel = new ExamReportModel();
        userId = String.valueOf(PreferencesUtils.getInt(context, Constant.USERIDKEY, Constant.USERDEFAULTID));
    }


    @Override
    public void getExamReport(String recordId) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId",userId);
        ParameterUtils.putParams("examRecordId",recordId);
        TreeMap<String,String> paramsMap = ParameterUtils.getParamsMap();

        // The model takes recordId before userId here, the reverse of the other calls in this
        // class.
        addSubscription(examReportModel.getExamReport(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap),paramsMap.get(Constant.TIME_STAMP), recordId,userId)
                .subscribe(new Consumer<SelfEvaluationEntity>() {
                    @Override
                    public void accept(SelfEvaluationEntity questionContentEntity) throws Exception {
                        // The content view is restored on both outcomes, after the data or the
                        // error has been handed to the view.
                        if (questionContentEntity.isSuccess()){
                            mView.showDataSuccess(questionContentEntity);
                            mView.showContentView();
                        }else {
                            mView.showDataError(questionContentEntity.getMessage());
                            mView.showContentView();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("zqerror", "获取练习报告异常" + throwable.getMessage());
                        // A transport failure switches to the retry view instead of showing a
                        // message.
                        mView.showRetryView();
                    }
                }));
    }

    @Override
    public void startAgainExam(String recordId) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId",userId);
        ParameterUtils.putParams("examRecordId",recordId);
        TreeMap<String,String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(examReportModel.startAgainExam(Address.AUTHORIZATION_CODE,ParameterUtils.getSign(paramsMap),paramsMap.get(Constant.TIME_STAMP),userId,recordId)
                .subscribe(examPracticeEntity -> {
                    if (examPracticeEntity.isSuccess()){
                        mView.showExam(examPracticeEntity);
                    }else {
                        mView.showDataError(examPracticeEntity.getMessage());
                    }
                }, throwable -> {
                    // Failures show the throwable's message directly.
                    mView.showDataError(throwable.getMessage());
                }));
    }

    @Override
    public void startNumAgainExam(String recordId) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId",userId);
        // Unlike startAgainExam, the record id is signed under the key recordId; both methods hand
        // a successful reply to the same showExam.
        ParameterUtils.putParams("recordId",recordId);
        TreeMap<String,String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(examReportModel.startNumAgainExam(Address.AUTHORIZATION_CODE,ParameterUtils.getSign(paramsMap),paramsMap.get(Constant.TIME_STAMP),userId,recordId)
                .subscribe(examPracticeEntity -> {
                    if (examPracticeEntity.isSuccess()){
                        mView.showExam(examPracticeEntity);
                    }else {
                        mView.showDataError(examPracticeEntity.getMessage());
                    }
                }, throwable -> {
                    mView.showDataError(throwable.getMessage());
                }));
    }

    @Override
    public void getExamQuestion(int type, int examRecordId, int currentPage) {
        // The loading view shown here is cleared by showContentView on every outcome below.
        mView.showLoadingView();
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId",userId);
        // The int arguments are turned into strings for signing and again for the model call, both
        // with String.valueOf, so the values match; e.g. type 2 becomes "2".
        ParameterUtils.putParams("type",String.valueOf(type));
        ParameterUtils.putParams("examRecordId",String.valueOf(examRecordId));
        ParameterUtils.putParams("currentPage",String.valueOf(currentPage));
        TreeMap<String,String> paramsMap = ParameterUtils.getParamsMap();

        addSubscription(examReportModel.getExamQuestion(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP), userId, String.valueOf(type),String.valueOf(examRecordId),String.valueOf(currentPage))
                .subscribe(questionContentEntity -> {
                    // A reply with isSuccess false shows its message and also dismisses the
                    // loading view shown above.
                    if (questionContentEntity.isSuccess()) {
                        mView.setExamQuestion(questionContentEntity);
                        mView.showContentView();
                    } else {
                        mView.showDataError(questionContentEntity.getMessage());
                        mView.showContentView();
                    }
                }, throwable -> {
                     // A transport failure only clears the loading view and logs at info level;
                     // the user sees no message.
                     mView.showContentView();
                    Log.i("zqerror","获取考试试题异常"+throwable.getMessage());
                }));
    }
}
