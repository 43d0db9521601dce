/*
 * Backs exam history with four requests on RetrofitUtil.getDemoApi(): a paged history list, a
 * report for one record, a restart of a past exam and a page of questions. Each forwards its
 * arguments unchanged and returns an Observable that subscribes on the io scheduler and emits on
 * the Android main thread.
 */
package com.sc.wxyk.exam.model;

import com.sc.wxyk.exam.entity.CreateCustomExamEntity;
import com.sc.wxyk.exam.entity.ExamMyHistoryEntity;
import com.sc.wxyk.exam.entity.ExamQuestionEntity;
import com.sc.wxyk.exam.entity.SelfEvaluationEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ExamMyHistoryModel {

	/**
	 * currentPage, order and type are strings forwarded after userId in that order.
	 */
	public Observable<ExamMyHistoryEntity> getExamHistory(String key, String sign, String timestamps, String userId,String currentPage,String order,String type)
	{
		return RetrofitUtil.getDemoApi().getExamHistory(key, sign, timestamps, userId,currentPage,order,type)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * examRecordId comes before userId here, the reverse of getExamQuestion below, so swapping the
	 * two still compiles but sends the wrong values.
	 */
	public Observable<SelfEvaluationEntity> getExamReport(String key, String sign, String timestamps, String examRecordId, String userId)
	{
		return RetrofitUtil.getDemoApi().getExamReport(key, sign, timestamps, examRecordId, userId)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}


	/**
	 * Yields a CreateCustomExamEntity, the same result type as startErrorExam, startPointExam and
	 * startTrueExam.
	 */
	public Observable<CreateCustomExamEntity> startAgainExam(String key, String sign, String timestamps, String userId, String recordId)
	{
		return RetrofitUtil.getDemoApi().startAgainExam(key, sign, timestamps, userId, recordId)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}


	/**
	 * Identical to ExamBeginModel.getExamQuestion, so changes to that request belong in both.
	 */
	public Observable<ExamQuestionEntity> getExamQuestion(String key, String sign, String timestamps, String userId, String type, String examRecordId, String currentPage)
	{
		return RetrofitUtil.getDemoApi().getExamQuestion(key, sign, timestamps, userId, type, examRecordId, currentPage)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}
}
