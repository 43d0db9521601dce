/*
 * Presenter for the free-assembly record screen. It fetches the user's saved assembly records and
 * the subjects the user set up for custom papers, and it starts an exam from a record's custom id.
 * Each request rebuilds the static ParameterUtils map with userId, plus the custom id when
 * starting an exam. It signs that map and passes the signature and the map's timestamp to
 * ExamFreeRecordModel. Only startExamFreeCustom shows the loading view; the two fetches run
 * without one and call showContentView only on a thrown error.
 */
package com.sc.wxyk.exam.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.exam.contract.ExamFreeRecordContract;
import com.sc.wxyk.exam.entity.GroupExamRecordEntity;
import com.sc.wxyk.exam.model.ExamFreeRecordModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.TreeMap;

/**
 * Description 自由组卷规则记录Presenter
 */
public class ExamFreeRecordPresenter extends BasePresenter<ExamFreeRecordContract.View> implements ExamFreeRecordContract.Presenter {

    private final ExamFreeRecordModel examFreeRecordModel;
    private final Context mContext;
    private final String userId;

    public ExamFreeRecordPresenter(Context context) {
        this.mContext = context;
        examFreeRecordModel = new ExamFreeRecordModel();
        // The user id is read once from preferences, with Constant.USERDEFAULTID as the fallback,
        // and reused by every request of this presenter.
        userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY, Constant.USERDEFAULTID));
    }

    @Override
    public void getGroupExamRecord() {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();

        // The signature and the timestamp both come from the map built just above, so they
        // describe the same parameter set.
        Observable<GroupExamRecordEntity> groupExamRecord = examFreeRecordModel.getGroupExamRecord(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP), userId);

        addSubscription(groupExamRecord.subscribe(new Consumer<GroupExamRecordEntity>() {
            @Override
            public void accept(GroupExamRecordEntity groupExamRecordEntity) throws Exception {
                // Only a successful result reaches the view; a result with isSuccess false causes
                // no message and no view change here.
                if (groupExamRecordEntity.isSuccess()) {
                    mView.showDataSuccess(groupExamRecordEntity);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors are logged under the zqerror tag, and the content view is shown in place
                // of any loading state.
                Log.e("zqerror", "获取组卷规则记录异常: " + throwable.getMessage());
                mView.showContentView();
            }
        }));
    }

    @Override
    public void getExamFreeCustomSubject() {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();

        addSubscription(examFreeRecordModel.getExamSubject(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap),
                paramsMap.get(Constant.TIME_STAMP), userId).subscribe(freeCustomSubjectEntity -> {
            // Unlike getGroupExamRecord, a failed result here surfaces the server's message
            // through showDataError.
            if (freeCustomSubjectEntity.isSuccess()) {
                mView.showUserCustomSubject(freeCustomSubjectEntity);
            } else {
                mView.showDataError(freeCustomSubjectEntity.getMessage());
            }
        }, throwable -> {
            Log.e("zqerror", "获取组卷定制专业科目异常: " + throwable.getMessage());
            mView.showContentView();
        }));
    }

    @Override
    public void startExamFreeCustom(String customId) {
        // Loading is shown before the parameters are built. Both result branches clear it with
        // showContentView before showing the exam or the message.
        mView.showLoadingView();
        ParameterUtils.resetParams();
        // The key custom carries customId into the signature, and the same id is passed separately
        // to the model.
        ParameterUtils.putParams("custom", customId);
        ParameterUtils.putParams("userId", userId);
        TreeMap<String, String> treeMap = ParameterUtils.getParamsMap();


        addSubscription(examFreeRecordModel.startExamFreeCustom(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(treeMap), treeMap.get(Constant.TIME_STAMP), userId, customId)
                .subscribe(examPracticeEntity -> {
            if (examPracticeEntity.isSuccess()) {
                mView.showContentView();
                mView.showExam(examPracticeEntity);
            } else {
                mView.showContentView();
                mView.showDataError(examPracticeEntity.getMessage());
            }

        }, throwable -> mView.showDataError(throwable.getMessage())));
    }
}
