/*
 * Wraps two requests on RetrofitUtil.getDemoApi(): one lists the sites for the given subjectIds
 * and one starts an exam for a chosen pointId. Both subscribe on the io scheduler and emit on the
 * Android main thread.
 */
package com.sc.wxyk.exam.model;

import com.sc.wxyk.exam.entity.CreateCustomExamEntity;
import com.sc.wxyk.exam.entity.ExamSitesEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ExamPracticeModel {


	/**
	 * The method is named getExamSites but calls getTestSite on the API object; look for that name
	 * when tracing the request.
	 */
	public Observable<ExamSitesEntity> getExamSites(String key, String sign, String timestamps,String subjectIds)
	{
		return RetrofitUtil.getDemoApi().getTestSite(key, sign, timestamps,subjectIds)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * pointId and subjectIds are forwarded as strings after userId.
	 */
	public Observable<CreateCustomExamEntity> startPointExam(String key, String sign, String timestamps, String userId,String pointId,String subjectIds)
	{
		return RetrofitUtil.getDemoApi().startPointExam(key, sign, timestamps, userId,pointId,subjectIds)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}
}
