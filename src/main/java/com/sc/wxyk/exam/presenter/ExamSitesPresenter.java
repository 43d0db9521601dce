/*
 * Presents subject selection for exams: getExamSubject loads the subjects offered to the user, and
 * setSubject saves a chosen parent id together with its subject ids. Both show the loading view
 * and build signed parameters holding userId. They pass getSign of the map and its TIME_STAMP
 * entry to ExamSitesModel, registering the call with addSubscription. A transport failure in
 * either shows a fixed message and then the retry view.
 */
package com.sc.wxyk.exam.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.exam.contract.ExamSitesContract;
import com.sc.wxyk.exam.model.ExamSitesModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import java.util.TreeMap;

public class ExamSitesPresenter extends BasePresenter<ExamSitesContract.View>implements ExamSitesContract.Presenter {
    private final Context mContext;
    private final ExamSitesModel examSitesModel;
    private final String userId;

    public ExamSitesPresenter (Context context){
        mContext = context;
        examSitesModel = new ExamSitesModel();
        userId = String.valueOf(PreferencesUtils.getInt(context, Constant.USERIDKEY, Constant.USERDEFAULTID));
    }

    @Override
    public void getExamSubject() {
        mView.showLoadingView();
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId",userId);
        TreeMap<String,String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(examSitesModel.getExamSubject(Address.AUTHORIZATION_CODE,ParameterUtils.getSign(paramsMap),paramsMap.get(Constant.TIME_STAMP),userId)
                .subscribe(examSelectSubject -> {
                    // Unsuccessful replies show the server message and still restore the content
                    // view.
                    if (examSelectSubject.isSuccess()){
                        mView.showDataSuccess(examSelectSubject);
                        mView.showContentView();
                    }else {
                        mView.showDataError(examSelectSubject.getMessage());
                        mView.showContentView();
                    }
                }, throwable -> {
                    mView.showDataError("服务器开小差了~~~");
                    Log.e("zqerror", "获取用户考试可以使用的专业数据列表接口:"+ throwable.getMessage());
                    mView.showRetryView();
                }));
    }

    @Override
    public void setSubject(String fatherId, String subjectIds) {
        mView.showLoadingView();
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId",userId);
        // The saved value joins fatherId and subjectIds with a comma, e.g. "12" and "34,56" give
        // "12,34,56". The same string is rebuilt for the model call, so signed and sent values
        // match; a null argument becomes the text "null".
        ParameterUtils.putParams("subjectIds",fatherId + "," + subjectIds);
        TreeMap<String,String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(examSitesModel.setSubject(Address.AUTHORIZATION_CODE,ParameterUtils.getSign(paramsMap),paramsMap.get(Constant.TIME_STAMP),userId,fatherId + "," + subjectIds)
                .subscribe(examSelectSubject -> {
                    if (examSelectSubject.isSuccess()){
                        // On success the content view is restored before showSetSubjectSuccess,
                        // the reverse of the order in getExamSubject.
                        mView.showContentView();
                        mView.showSetSubjectSuccess(examSelectSubject);
                    }else {
                        mView.showDataError(examSelectSubject.getMessage());
                        mView.showContentView();
                    }
                }, throwable -> {
                    mView.showDataError("服务器开小差了~~~");
                    Log.e("zqerror", "获取用户考试可以使用的专业数据列表接口:"+ throwable.getMessage());
                    mView.showRetryView();
                }));
    }
}
