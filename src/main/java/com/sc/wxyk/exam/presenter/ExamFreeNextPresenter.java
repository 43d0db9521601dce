/*
 * Presenter for the second page of free paper assembly. It loads the question types a user can
 * pick, then starts an exam from a chosen custom id. Both requests follow the same steps: show the
 * loading view, rebuild the static ParameterUtils map, sign it, pass the signature and the
 * timestamp read back from that map to ExamFreeNextModel, and register the subscription with
 * addSubscription. Results reach the screen through the inherited mView.
 */
package com.sc.wxyk.exam.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.exam.contract.ExamFreeNextContract;
import com.sc.wxyk.exam.entity.QuestionType;
import com.sc.wxyk.exam.model.ExamFreeNextModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.TreeMap;

/**
 * Description 自由组卷第二页
 */
public class ExamFreeNextPresenter extends BasePresenter<ExamFreeNextContract.View> implements ExamFreeNextContract.Presenter {

    private final ExamFreeNextModel examFreeNextModel;
    private final Context mContext;
    private final String userId;

    public ExamFreeNextPresenter(Context context) {
        this.mContext = context;
        examFreeNextModel = new ExamFreeNextModel();
        // The user id is read once, here, from preferences, with Constant.USERDEFAULTID as the
        // fallback, and kept as a string. A presenter that already exists keeps this value even if
        // the stored id changes later.
        userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY, Constant.USERDEFAULTID));
    }

    @Override
    public void getExamQuestionType() {
        mView.showLoadingView();
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);

        // The timestamp passed below is taken from this same map, so it matches the one covered by
        // the signature.
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();

        Observable<QuestionType> observable = examFreeNextModel.getExamQuestionType(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP), userId);

        addSubscription(observable.subscribe(new Consumer<QuestionType>() {
            @Override
            public void accept(QuestionType examQuestionTypeEntity) throws Exception {
                // Both branches end in showContentView, so the loading view shown at the start is
                // replaced whether or not the server accepted the call. On failure the server's
                // message is shown first.
                if (examQuestionTypeEntity.isSuccess()) {
                    mView.showDataSuccess(examQuestionTypeEntity);
                    mView.showContentView();
                } else {
                    mView.showDataError(examQuestionTypeEntity.getMessage());
                    mView.showContentView();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A thrown error only clears the loading view and is logged under the zqerror tag;
                // the user sees no message.
                mView.showContentView();
                Log.e("zqerror", "获取组卷题型异常:" + throwable.getMessage());
            }
        }));
    }


    @Override
    public void startExamFreeCustom(String freeCustomId) {

        mView.showLoadingView();
        ParameterUtils.resetParams();
        // The custom id goes into the signed map under the key custom and is also passed to the
        // model as its own argument. Both must therefore carry the same value.
        ParameterUtils.putParams("custom", freeCustomId);
        ParameterUtils.putParams("userId", userId);
        TreeMap<String, String> treeMap = ParameterUtils.getParamsMap();

        addSubscription(examFreeNextModel.startExamFreeCustom(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(treeMap), treeMap.get(Constant.TIME_STAMP), userId, freeCustomId)
                .subscribe(examPracticeEntity -> {
            // On success the content view is restored before showExam hands the exam data to the
            // view.
            if (examPracticeEntity.isSuccess()) {
                mView.showContentView();
                mView.showExam(examPracticeEntity);
            } else {
                mView.showContentView();
                mView.showDataError(examPracticeEntity.getMessage());
            }

        }, throwable -> {
            mView.showDataError(throwable.getMessage());
        }));


    }
}
