/*
 * Serves the exam list with three requests on RetrofitUtil.getDemoApi(): a filtered, paged list, a
 * free order and an exam start for a record. Each forwards its strings in the order received and
 * returns an Observable. Its subscription runs on the io scheduler and its results arrive on the
 * Android main thread.
 */
package com.sc.wxyk.exam.model;

import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.exam.entity.CreateCustomExamEntity;
import com.sc.wxyk.exam.entity.ExamListEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ExamRealTopicModel {

	/**
	 * 查询试题
	 */
	public Observable<ExamListEntity> getExamListData(String key, String sign, String timestamps, String currentPage, String order, String subjectId, String year,String userId)
	{
		// currentPage, order, subjectId and year are all strings the caller formats. userId comes
		// last here, unlike in most calls in these models.
		return RetrofitUtil.getDemoApi().getExamListData(key, sign, timestamps, currentPage, order, subjectId, year,userId)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * 创建免费订单
	 */

	public Observable<PublicEntity> createFreeOrder(String key, String sign, String timestamps, String userId,String payType,String shopData,String orderForm)
	{
		// payType, shopData and orderForm are passed on unchanged; nothing here builds or checks
		// them.
		return RetrofitUtil.getDemoApi().createFreeOrder(key, sign, timestamps, userId,payType,shopData,orderForm)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Returns a CreateCustomExamEntity, the same type as the other exam-start requests, keyed by
	 * recordId.
	 */
	public Observable<CreateCustomExamEntity> startTrueExam(String key, String sign, String timestamps, String userId,String recordId)
	{
		return RetrofitUtil.getDemoApi().startTrueExam(key, sign, timestamps, userId,recordId)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}


}
