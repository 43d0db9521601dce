package com.sc.wxyk.exam.model;

import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.exam.entity.ExamCardEntity2;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Thin wrappers over the remote API; each call subscribes on io and observes on the main thread.
 */
public class ExamSelfEvalModel {

    /**
     * 自评考试
     *
     * @param key          公钥
     * @param sign         sign
     * @param time         签名时间戳
     * @param userId       用户id
     * @param examRecordId 考试记录id
     */
    public Observable<PublicEntity> examMark(String key, String sign, String time,
                                             String userId, String examRecordId) {
        // Results arrive on the main thread, so the caller can update the UI in its consumer.
        return RetrofitUtil.getDemoApi()
                .examMark(key, sign, time, userId, examRecordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 自评考试
     *
     * @param key    公钥
     * @param sign   sign
     * @param time   签名时间戳
     * @param userId 用户id
     * @param id     问题id
     * @param type   问题类型
     * @param index  题序
     * @param score  掌握程度
     */
    public Observable<PublicEntity> examMarkScore(String key, String sign, String time,
                                                  String userId, String id, String type, String index, String score) {
        // The sign must be computed over all eight values in the same string form passed here, or
        // the server-side check cannot match.
        return RetrofitUtil.getDemoApi()
                .examMarkScore(key, sign, time, userId, id, type, index, score)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取考试卡片
     *
     * @param key      公钥
     * @param sign     sign
     * @param time     签名时间戳
     * @param userId   用户id
     * @param recordId 考试记录
     */
    public Observable<ExamCardEntity2> getExamCard(String key, String sign, String time,
                                                   String userId, String recordId) {
        // Same threading as the other calls in this class.
        return RetrofitUtil.getDemoApi()
                .getExamCard(key, sign, time, userId, recordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
