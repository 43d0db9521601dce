/*
 * Offers two requests on RetrofitUtil.getDemoApi(): one loads a QuestionType and one starts a
 * custom exam. Each subscribes on the io scheduler and is observed on the Android main thread.
 */
package com.sc.wxyk.exam.model;

import com.sc.wxyk.exam.entity.CreateCustomExamEntity;
import com.sc.wxyk.exam.entity.QuestionType;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ExamFreeNextModel {


	public Observable<QuestionType> getExamQuestionType(String key, String sign, String timestamps, String userId)
	{
		return RetrofitUtil.getDemoApi().getExamQuestionType(key, sign, timestamps, userId)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Same call as startExamFreeCustom in ExamFreeRecordModel, so a change to its arguments has to
	 * be made in both places.
	 */
	public Observable<CreateCustomExamEntity> startExamFreeCustom(String key, String sign, String timestamps, String userId, String custom)
	{
		return RetrofitUtil.getDemoApi().startExamFreeCustom(key, sign, timestamps, userId,custom)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}
}
