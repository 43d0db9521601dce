/*
 * Drives an exam screen: it starts an exam record, pages through questions, loads the answer card,
 * saves each answer and submits the record, and it also loads and submits in-lesson practice
 * tests. Every request follows the same sequence: reset the shared ParameterUtils set, put the
 * request's keys, build the sorted map, sign it, and send the authorization code, the signature
 * and the map's timestamp with the same fields. Results go to the matching view method. startExam,
 * getExamQuestion, getExamCard and saveExamRecord show the loading view first. The other methods
 * leave the screen as it is until their result arrives.
 */
package com.sc.wxyk.exam.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.exam.contract.ExamBeginContract;
import com.sc.wxyk.exam.entity.ExamQusDetailsEntity;
import com.sc.wxyk.exam.model.ExamBeginModel;
import com.sc.wxyk.exam.model.ExamErrorTestModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import java.util.TreeMap;

/**
 * @描述 考试Presenter
 */
public class ExamBeginPresenter extends BasePresenter<ExamBeginContract.View> implements ExamBeginContract.Presenter {

    private final ExamBeginModel examBeginModel;
    private final ExamErrorTestModel examErrorTestModel;
    private final Context mContext;
    private final String userId;

    public ExamBeginPresenter(Context context) {
        mContext = context;
        this.examBeginModel = new ExamBeginModel();
        this.examErrorTestModel = new ExamErrorTestModel();
        // A missing stored id falls back to Constant.USERDEFAULTID, so requests always carry a
        // user id string. The id is read once and stays fixed for the presenter's lifetime.
        userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY, Constant.USERDEFAULTID));
    }

    @Override
    public void startExam(String examId) {
        mView.showLoadingView();
        // Resetting the shared set keeps keys from earlier calls, such as currentPage or status,
        // out of this signature.
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        // The argument named examId is signed and sent as examRecordId.
        ParameterUtils.putParams("examRecordId", examId);
        TreeMap<String, String> params = ParameterUtils.getParamsMap();
        addSubscription(examBeginModel.startExam(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(params), params.get(Constant.TIME_STAMP), userId, examId)
                .subscribe(
                        questionContentEntity -> {
                            // A failed response shows the empty state and also passes the server
                            // entity to the view, so the view gets its message and any data it
                            // carries.
                            if (questionContentEntity.isSuccess()) {
                                mView.showDataSuccess(questionContentEntity);
                                mView.showContentView();
                            } else {
                                mView.showEmptyView("没有对应的课题数据,请稍后再来");
                                mView.showExamErrorData(questionContentEntity);
                            }
                        },
                        throwable -> {
                            mView.showEmptyView("没有对应的课题数据,请稍后再来");
                            // A thrown error has no entity, so one is made with a fixed message.
                            // The view then handles both kinds of failure through the same
                            // showExamErrorData call.
                            ExamQusDetailsEntity questionContentEntity = new ExamQusDetailsEntity();
                            questionContentEntity.setMessage("考试没有可用的试题");
                            mView.showExamErrorData(questionContentEntity);
                            Log.i("zqerror", "获取考试数据异常" + throwable.getMessage());
                        }
                ));
    }

    @Override
    public void getExamQuestion(int type, int recordId, int index) {
        mView.showLoadingView();
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        // The ints are turned into strings with String.valueOf both for signing and for the call,
        // so the signed and sent values match. For example, type 1, record 42 and page 3 give 1,
        // 42 and 3 in both places.
        ParameterUtils.putParams("type", String.valueOf(type));
        ParameterUtils.putParams("examRecordId", String.valueOf(recordId));
        ParameterUtils.putParams("currentPage", String.valueOf(index));
        TreeMap<String, String> params = ParameterUtils.getParamsMap();
        addSubscription(examBeginModel.getExamQuestion(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(params),
                params.get(Constant.TIME_STAMP), userId, String.valueOf(type), String.valueOf(recordId), String.valueOf(index))
                .subscribe(questionContentEntity -> {
                            // A non-success response shows its message and restores content.
                            if (questionContentEntity.isSuccess()) {
                                mView.setExamQuestion(questionContentEntity);
                                mView.showContentView();
                            } else {
                                mView.showDataError(questionContentEntity.getMessage());
                                mView.showContentView();
                            }
                        },
                        throwable -> {
                            // A thrown error only clears loading and writes to the log; no message
                            // is shown.
                            mView.showContentView();
                            Log.i("zqerror", "获取考试试题异常" + throwable.getMessage());
                        })
        );
    }

    @Override
    public void getCourseExam(String courseId, String packCourseId, String catalogId) {
        // No loading view is shown first. This request signs and sends courseId, catalogId and
        // userId.
        ParameterUtils.resetParams();
        ParameterUtils.putParams("courseId", courseId);
        ParameterUtils.putParams("catalogId", catalogId);
        ParameterUtils.putParams("userId", userId);
        TreeMap<String, String> params = ParameterUtils.getParamsMap();
        addSubscription(examBeginModel.getNewCourseExam(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(params),
                params.get(Constant.TIME_STAMP), courseId, catalogId, userId)
                .subscribe(courseExamEntity -> {
                            // There are three outcomes: success with an entity shows the data,
                            // success with a null entity shows the empty view, and failure shows
                            // the server message.
                            if (courseExamEntity.isSuccess()) {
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
                        throwable -> {
                            Log.e("zqerror", "获取随堂练习数据异常:" + throwable.getMessage());
                            // A thrown error switches to the network error view instead of showing
                            // a message.
                            mView.showNetErrorView();
                        }
                )
        );
    }

    @Override
    public void saveCourseExam(String courseId, String catalogId, String examRecordId) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("courseId", courseId);
        ParameterUtils.putParams("catalogId", catalogId);
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("examRecordId", examRecordId);
        TreeMap<String, String> params = ParameterUtils.getParamsMap();
        addSubscription(examBeginModel.saveCourseExam(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(params),
                params.get(Constant.TIME_STAMP), courseId, catalogId, userId, examRecordId)
                .subscribe(publicEntity -> {
                            if (publicEntity.isSuccess()) {
                                // On success only saveCourseExam is called, and restoring the
                                // content view is left to the view.
                                mView.saveCourseExam(publicEntity);
                            } else {
                                mView.showDataError(publicEntity.getMessage());
                                mView.showContentView();
                            }
                        },
                        throwable -> {
                            Log.e("zqerror", "随堂练习交卷异常:" + throwable.getMessage());
                            mView.showDataError("随堂练习交卷异常:" + throwable.getMessage());
                            mView.showContentView();
                        })
        );
    }

    @Override
    public void getExamCard(int recordId) {
        mView.showLoadingView();
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("examRecordId", String.valueOf(recordId));
        TreeMap<String, String> params = ParameterUtils.getParamsMap();
        addSubscription(examBeginModel.getExamCard(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(params),
                params.get(Constant.TIME_STAMP), userId, String.valueOf(recordId))
                .subscribe(
                        questionContentEntity -> {
                            // Same as getExamQuestion: an unsuccessful response shows its message
                            // and clears loading.
                            if (questionContentEntity.isSuccess()) {
                                mView.setExamCard(questionContentEntity);
                                mView.showContentView();
                            } else {
                                mView.showDataError(questionContentEntity.getMessage());
                                mView.showContentView();
                            }
                        },
                        throwable -> {
                            // As in getExamQuestion, a thrown error just restores content and
                            // writes to the log.
                            mView.showContentView();
                            Log.i("zqerror", "获取考试试题异常" + throwable.getMessage());
                        })
        );
    }

    @Override
    public void saveQuestionRecord(String examRecordId, String questionRecordId, String userAnswer) {
        // Saves one answer without touching the view, so the screen the user is answering on is
        // not disturbed. The outcome is only logged.
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("examRecordId", examRecordId);
        ParameterUtils.putParams("questionRecordId", questionRecordId);
        ParameterUtils.putParams("userAnswer", userAnswer);
        TreeMap<String, String> params = ParameterUtils.getParamsMap();
        addSubscription(examBeginModel.saveQuestionRecord(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(params),
                params.get(Constant.TIME_STAMP), userId, examRecordId, questionRecordId, userAnswer)
                .subscribe(publicEntity -> {
                            if (publicEntity.isSuccess()) {
                                Log.e("zqerror", "保存答案成功");
                            } else {
                                Log.e("zqerror", "保存答案失败");
                            }
                        },
                        throwable -> Log.e("zqerror", "保存答案异常" + throwable.getMessage())
                )
        );
    }

    @Override
    public void saveExamRecord(String recordId, String useTime, String tag) {
        mView.showLoadingView();
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("examRecordId", recordId);
        ParameterUtils.putParams("examTime", useTime);
        // tag is signed and sent as status, and useTime as examTime.
        ParameterUtils.putParams("status", tag);
        TreeMap<String, String> params = ParameterUtils.getParamsMap();
        addSubscription(examBeginModel.saveExamRecord(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(params),
                params.get(Constant.TIME_STAMP), userId, recordId, useTime, tag)
                .subscribe(publicEntity -> {
                            // Success goes to saveExamRecordSuccess. Failure shows the message and
                            // calls applyResult, without calling showContentView on that path.
                            if (publicEntity.isSuccess()) {
                                mView.saveExamRecordSuccess(publicEntity);
                            } else if (!publicEntity.isSuccess()) {
                                mView.showDataError(publicEntity.getMessage());
                                mView.applyResult();
                            }
                        },
                        throwable -> {
                            // A thrown error shows a fixed message, calls applyResult and then
                            // clears loading with showContentView.
                            mView.showDataError("服务器开小差了~~~,请稍后重试");
                            mView.applyResult();
                            mView.showContentView();
                            Log.e("zqerror", "保存考试记录异常" + throwable.getMessage());
                        })
        );
    }
}
