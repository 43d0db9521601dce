/*
 * Fetches a MyExamCountEntity for userId through RetrofitUtil.getDemoApi(), subscribing on the io
 * scheduler and delivering on the Android main thread.
 */
package com.sc.wxyk.exam.model;

import com.sc.wxyk.exam.entity.MyExamCountEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ExamMainModel {

	public Observable<MyExamCountEntity> getExamData(String key, String sign, String timestamps, String userId)
	{
		return RetrofitUtil.getDemoApi().getExamData(key, sign, timestamps, userId)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}
}
