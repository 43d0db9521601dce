/*
 * Presenter for the practice page. It loads the knowledge points for a set of subject ids and
 * starts a practice exam on one point. getExamPractice signs only subjectIds, while startPointExam
 * adds pointId and the user id. Both show the loading view first, then pass the signature and the
 * map's timestamp to ExamPracticeModel.
 */
package com.sc.wxyk.exam.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.exam.contract.ExamPracticeContract;
import com.sc.wxyk.exam.entity.ExamSitesEntity;
import com.sc.wxyk.exam.model.ExamPracticeModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import io.reactivex.Observable;

import java.util.TreeMap;

/**
 * Description 练习页面
 */
public class ExamPracticePresenter extends BasePresenter<ExamPracticeContract.View> implements ExamPracticeContract.Presenter {

    private final ExamPracticeModel examPracticeModel;
    private final Context mContext;
    /**
     * This field is not final: it is filled in each time startPointExam runs and stays null until
     * then. getExamPractice does not use it.
     */
    private String userId;

    public ExamPracticePresenter(Context context) {
        this.mContext = context;
        examPracticeModel = new ExamPracticeModel();
    }

    @Override
    public void getExamPractice(String subjectIds) {
        mView.showLoadingView();

        ParameterUtils.resetParams();
        ParameterUtils.putParams("subjectIds", subjectIds);
        TreeMap<String, String> treeMap = ParameterUtils.getParamsMap();

        Observable<ExamSitesEntity> examSites = examPracticeModel.getExamSites(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(treeMap), treeMap.get(Constant.TIME_STAMP), subjectIds);

        // Success restores the content view, then passes the points to the view. A failed result
        // shows the message, then the content view. A thrown error switches to the retry view.
        addSubscription(examSites.subscribe(examSitesEntity -> {
            if (examSitesEntity.isSuccess()) {
                mView.showContentView();
                mView.showDataSuccess(examSitesEntity);
            } else {
                mView.showDataError(examSitesEntity.getMessage());
                mView.showContentView();
            }
        }, throwable -> {
            mView.showRetryView();
            Log.e("qqqqqq", "获取科目专业下的知识点错误" + throwable.getMessage());
        }));
    }

    @Override
    public void startPointExam(String pointId, String subjectIds) {
        // The id is read from preferences on every call, so the value stored at call time is used,
        // or Constant.USERDEFAULTID when none is stored.
        userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY, Constant.USERDEFAULTID));
        mView.showLoadingView();
        ParameterUtils.resetParams();
        ParameterUtils.putParams("pointId", pointId);
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("subjectIds", subjectIds);
        TreeMap<String, String> treeMap = ParameterUtils.getParamsMap();
        Log.i("wtf", "subjectIds:" + subjectIds);

        // Model arguments are userId, pointId and subjectIds in that order, the same values put
        // into the signed map above.
        addSubscription(examPracticeModel.startPointExam(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(treeMap), treeMap.get(Constant.TIME_STAMP), userId, pointId, subjectIds)
                .subscribe(examPracticeEntity -> {
            // Both branches clear the loading view before handing over the exam or the server's
            // message.
            if (examPracticeEntity.isSuccess()) {
                mView.showContentView();
                mView.showPointExam(examPracticeEntity);
            } else {
                mView.showContentView();
                mView.showDataError(examPracticeEntity.getMessage());
            }
        }, throwable -> {
            // The error path clears the loading view and shows the message.
            mView.showContentView();
            mView.showDataError(throwable.getMessage());
        }));
    }
}
