/*
 * Presenter for the user's exam history. It pages through past exam records, loads the report for
 * one record, restarts an exam from a record, and pages through the questions of a record's
 * analysis. Every call rebuilds the static ParameterUtils map, signs it, and passes the signature
 * and the map's timestamp to ExamMyHistoryModel along with the same values as plain arguments. It
 * then registers the subscription through addSubscription. The history and report loaders share
 * one error rule: when offline the user gets a message, and when online the retry view is shown.
 */
package com.sc.wxyk.exam.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.exam.contract.ExamMyHistoryContract;
import com.sc.wxyk.exam.entity.ExamMyHistoryEntity;
import com.sc.wxyk.exam.model.ExamMyHistoryModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.NetWorkUtils;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import io.reactivex.Observable;

import java.util.TreeMap;

/**
 * Description 历史考试记录
 */
@SuppressWarnings("all")
public class ExamMyHistoryPresenter extends BasePresenter<ExamMyHistoryContract.View> implements ExamMyHistoryContract.Presenter {
    private final ExamMyHistoryModel examMyHistoryModel;
    private final Context mContext;
    private final String userId;

    public ExamMyHistoryPresenter(Context context) {
        this.mContext = context;
        examMyHistoryModel = new ExamMyHistoryModel();
        // The user id is read once from preferences, falling back to Constant.USERDEFAULTID, and
        // sent with every request of this presenter.
        userId = String.valueOf(PreferencesUtils.getInt(context, Constant.USERIDKEY, Constant.USERDEFAULTID));
    }

    @Override
    public void getExamHistory(String page, int order, int type) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("currentPage", page);
        // The page is sent as a string but is also parsed here as an int. A non-numeric page
        // therefore throws NumberFormatException before any request is made.
        int currentPage = Integer.parseInt(page);
        ParameterUtils.putParams("order", String.valueOf(order));
        ParameterUtils.putParams("type", String.valueOf(type));
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();

        // Arguments are positional: userId, page, order and type must follow the model's parameter
        // order. They carry the same text as the keys put in the signed map.
        Observable<ExamMyHistoryEntity> examHistory = examMyHistoryModel.getExamHistory(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP), userId, page, String.valueOf(order),
                String.valueOf(type));

        addSubscription(examHistory.subscribe(examMyHistoryEntity -> {
            if (examMyHistoryEntity.isSuccess()) {
                // Page 1 decides between the empty view and the list; a later page that comes back
                // empty marks the end of the list. Example: page "1" with an empty list shows the
                // fixed no-records message. Page "3" with an empty list calls applyResult and
                // keeps the content already on screen.
                if (currentPage == 1) {
                    // A null entity and an empty list are handled the same way.
                    if (examMyHistoryEntity.getEntity() == null || examMyHistoryEntity.getEntity().getList().isEmpty()) {
                        mView.showEmptyView("没有考试记录,先去做几套题吧!");
                    } else {
                        mView.showContentView();
                        mView.showDataSuccess(examMyHistoryEntity);
                    }
                } else {
                    if (examMyHistoryEntity.getEntity() == null || examMyHistoryEntity.getEntity().getList().isEmpty()) {
                        mView.applyResult();
                        mView.showContentView();
                    } else {
                        mView.showContentView();
                        mView.showDataSuccess(examMyHistoryEntity);
                    }
                }
            } else {
                mView.showDataError(examMyHistoryEntity.getMessage());
            }
        }, throwable -> {
            Log.e("zqerror", "获取历史考试记录列表异常:" + throwable.getMessage());
            // The network check runs only after the failure. An offline device gets a plain
            // message, while a failure on a live connection offers the retry view.
            if (!NetWorkUtils.isNetConnected(mContext)) {
                mView.showDataError("没有网络连接,请检查网络!");
            } else {
                mView.showRetryView();
            }
        }));
    }

    @Override
    public void getExamReport(String recordId) {

        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("examRecordId", recordId);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();

        // The model here takes recordId before userId, the opposite order from startAgainExam. The
        // arguments must follow each model method's own signature.
        addSubscription(examMyHistoryModel.getExamReport(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP), recordId, userId)
                .subscribe(questionContentEntity -> {
            // A successful report goes to showExamAnalysisData. This method neither shows the
            // loading view nor switches to the content view.
            if (questionContentEntity.isSuccess()) {
                mView.showExamAnalysisData(questionContentEntity);
            } else {
                mView.showDataError(questionContentEntity.getMessage());
            }
        }, throwable -> {
            Log.e("zqerror", "获取历史考试记录查看报告异常:" + throwable.getMessage());
            if (!NetWorkUtils.isNetConnected(mContext)) {
                mView.showDataError("没有网络连接,请检查网络!");
            } else {
                mView.showRetryView();
            }
        }));
    }

    @Override
    public void startAgainExam(String recordId) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("examRecordId", recordId);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();

        addSubscription(examMyHistoryModel.startAgainExam(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP), userId, recordId)
                .subscribe(examPracticeEntity -> {
            // Restarting runs without the loading view. Success hands the new exam to showExam,
            // and both failure paths only show a message.
            if (examPracticeEntity.isSuccess()) {
                mView.showExam(examPracticeEntity);
            } else {
                mView.showDataError(examPracticeEntity.getMessage());
            }
        }, throwable -> {
            mView.showDataError(throwable.getMessage());
        }));
    }

    @Override
    public void getExamQuestion(int type, int examRecordId, int currentPage) {
        Log.i("wtf", "examRecordId:" + examRecordId);
        Log.i("wtf", "type:" + type);
        mView.showLoadingView();

        // All three ints are turned into strings for the signed map and again for the request
        // arguments, so the values signed and the values sent are the same text.
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("type", String.valueOf(type));
        ParameterUtils.putParams("examRecordId", String.valueOf(examRecordId));
        ParameterUtils.putParams("currentPage", String.valueOf(currentPage));
        TreeMap<String, String> treeMap = ParameterUtils.getParamsMap();

        addSubscription(examMyHistoryModel.getExamQuestion(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(treeMap),
                treeMap.get(Constant.TIME_STAMP), userId, String.valueOf(type), String.valueOf(examRecordId), String.valueOf(currentPage))
                .subscribe(questionContentEntity -> {
                    // A result that is not successful clears the loading view and shows the
                    // server message.
                    if (questionContentEntity.isSuccess()) {
                        mView.setExamQuestion(questionContentEntity);
                        mView.showContentView();
                    } else {
                        mView.showContentView();
                        mView.showDataError(questionContentEntity.getMessage());
                    }
                }, throwable -> {
                    // A thrown error clears the loading view and is only logged at info level; no
                    // message reaches the user.
                    mView.showContentView();
                    Log.i("zqerror", "获取试题解析异常" + throwable.getMessage());
                }));

    }

}
