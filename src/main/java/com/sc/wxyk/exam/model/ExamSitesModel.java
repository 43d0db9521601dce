package com.sc.wxyk.exam.model;

import com.sc.wxyk.exam.entity.ExamSelectSubject;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @描述 考试科目model请求数据类
 */
public class ExamSitesModel {

    /**
     * 获取考试科目
     *
     * @param key    公钥
     * @param sign   sign
     * @param time   签名时间戳
     * @param userId 用户id
     */
    public Observable<ExamSelectSubject> getExamSubject(String key, String sign, String time, String userId) {
        // Work runs on the io scheduler, and results are observed on the main thread.
        return RetrofitUtil.getDemoApi()
                .getExamSubject(key, sign, time, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 设置考试科目
     *
     * @param key       公钥
     * @param sign      sign
     * @param time      签名时间戳
     * @param userId    用户id
     * @param subjectId 科目id
     */
    public Observable<ExamSelectSubject> setSubject(String key, String sign, String time, String userId, String subjectId) {
        // Returns the same entity type as getExamSubject, so one consumer can handle both
        // responses.
        return RetrofitUtil.getDemoApi()
                .setSubject(key, sign, time, userId, subjectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
