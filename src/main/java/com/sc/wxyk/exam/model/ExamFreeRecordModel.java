/*
 * Wraps three requests on RetrofitUtil.getDemoApi(): a grouped exam record list, the subject list
 * and a custom exam start. Each runs its subscription on the io scheduler and emits on the Android
 * main thread. The class keeps no fields, so the calls do not affect one another.
 */
package com.sc.wxyk.exam.model;

import com.sc.wxyk.exam.entity.CreateCustomExamEntity;
import com.sc.wxyk.exam.entity.ExamSelectSubject;
import com.sc.wxyk.exam.entity.GroupExamRecordEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ExamFreeRecordModel {


	/**
	 * Takes only the three leading strings shared by every request plus userId.
	 */
	public Observable<GroupExamRecordEntity> getGroupExamRecord(String key, String sign, String timestamps, String userId)
	{
		return RetrofitUtil.getDemoApi().getGroupExamRecord(key, sign, timestamps, userId)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}

	public Observable<ExamSelectSubject> getExamSubject(String key, String sign, String timestamps, String userId)
	{
		return RetrofitUtil.getDemoApi().getExamSubject(key, sign, timestamps, userId)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Identical to ExamFreeNextModel.startExamFreeCustom. The caller has to build the custom
	 * string, since nothing here assembles or checks it.
	 */
	public Observable<CreateCustomExamEntity> startExamFreeCustom(String key, String sign, String timestamps, String userId, String custom)
	{
		return RetrofitUtil.getDemoApi().startExamFreeCustom(key, sign, timestamps, userId,custom)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}
}
