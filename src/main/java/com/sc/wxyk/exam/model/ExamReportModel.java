package com.sc.wxyk.exam.model;

import com.sc.wxyk.exam.entity.CreateCustomExamEntity;
import com.sc.wxyk.exam.entity.ExamQuestionEntity;
import com.sc.wxyk.exam.entity.SelfEvaluationEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述：考试报告
 */
public class ExamReportModel {

    /**
     * 获取自评报告
     *
     * @param key      公钥
     * @param sign     sign
     * @param time     签名时间戳
     * @param recordId 考试记录Id
     * @param userId   用户id
     */
    public Observable<SelfEvaluationEntity> getExamReport(String key, String sign, String time,
                                                         String recordId, String userId) {
        // The request runs on the RxJava io scheduler and results are delivered on the Android
        // main thread, so subscribers may touch views directly. The key, sign and time must be
        // built from the same parameter set the caller signed.
        return RetrofitUtil.getDemoApi()
                .getExamReport(key, sign, time, recordId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 再来一次
     *
     * @param key          公钥
     * @param sign         sign
     * @param time         签名时间戳
     * @param userId       用户id
     * @param examRecordId 考试记录id
     */
    public Observable<CreateCustomExamEntity> startAgainExam(String key, String sign, String time,
                                                             String userId, String examRecordId) {
        // Same threading as getExamReport. Parameter order here is userId then examRecordId,
        // unlike getExamReport, which takes recordId before userId.
        return RetrofitUtil.getDemoApi()
                .startAgainExam(key, sign, time, userId, examRecordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 重考前N题
     *
     * @param key      公钥
     * @param sign     sign
     * @param time     签名时间戳
     * @param userId   用户id
     * @param recordId 考试记录id
     */
    public Observable<CreateCustomExamEntity> startNumAgainExam(String key, String sign, String time,
                                                                String userId, String recordId) {
        // Same threading and argument order as startAgainExam; only the remote endpoint differs.
        return RetrofitUtil.getDemoApi()
                .startNumAgainExam(key, sign, time, userId, recordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 考试解析
     *
     * @param key          公钥
     * @param sign         sign
     * @param time         签名时间戳
     * @param userId       用户id
     * @param type         考试类型
     * @param examRecordId 考试记录Id
     * @param currentPage  当前页
     */
    public Observable<ExamQuestionEntity> getExamQuestion(String key, String sign, String time,
                                                          String userId, String type, String examRecordId, String currentPage) {
        // All arguments, including type and currentPage, are passed as strings; callers convert
        // numeric values before signing so the signed text matches what is sent.
        return RetrofitUtil.getDemoApi()
                .getExamQuestion(key, sign, time, userId, type, examRecordId, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
