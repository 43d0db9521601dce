/*
 * Fetches the report for one exam record as a SelfEvaluationEntity Observable, calling
 * RetrofitUtil.getDemoApi().getExamReport on the IO scheduler and delivering the result on the
 * Android main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.exam.entity.SelfEvaluationEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CourseExamReportModel {

    /**
     * examRecordId comes before userId in both this signature and the API call.
     */
    public Observable<SelfEvaluationEntity> getExamReport(String key, String sign, String timestamps, String examRecordId, String userId){
        return RetrofitUtil.getDemoApi().getExamReport(
                key,
                sign,
                timestamps,
                examRecordId,
                userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
