/*
 * Forwards one request, startErrorExam, through RetrofitUtil.getDemoApi(). Its subscription moves
 * to the io scheduler and its results to the Android main thread.
 */
package com.sc.wxyk.exam.model;

import com.sc.wxyk.exam.entity.CreateCustomExamEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ExamErrorTestModel {

	/**
	 * mode and subjectIds are plain strings that the caller formats.
	 */
	public Observable<CreateCustomExamEntity> startErrorExam(String key, String sign, String timestamps, String userId, String mode, String subjectIds)
	{
		return RetrofitUtil.getDemoApi().startErrorExam(key, sign, timestamps, userId, mode, subjectIds)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}
}
