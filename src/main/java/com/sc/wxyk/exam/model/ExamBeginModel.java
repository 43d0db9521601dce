/*
 * Groups the exam-taking requests on the object returned by RetrofitUtil.getDemoApi(): starting an
 * exam, paging questions, fetching the card, saving an answer, starting and saving a course exam,
 * and saving the exam record. Every method forwards its strings unchanged, in the same order. Each
 * returns an Observable with subscribeOn(Schedulers.io()) and
 * observeOn(AndroidSchedulers.mainThread()), so subscription work leaves the calling thread while
 * emissions and errors arrive on the main thread. The class has no fields, so one instance can
 * serve all calls.
 */
package com.sc.wxyk.exam.model;

import com.sc.wxyk.entity.ExamForCourseEntity;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.exam.entity.ExamCardEntity2;
import com.sc.wxyk.exam.entity.ExamQuestionEntity;
import com.sc.wxyk.exam.entity.ExamQusDetailsEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ExamBeginModel {


	/**
	 * startExam and getNewCourseExam both yield an ExamQusDetailsEntity. This one is keyed by
	 * examRecordId, the other by courseId and catalogId.
	 */
	public Observable<ExamQusDetailsEntity> startExam(String key, String sign, String timestamps, String userId, String examRecordId)
	{
		return RetrofitUtil.getDemoApi().startExam(key, sign, timestamps, userId, examRecordId)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}


	/**
	 * currentPage is a String, so the caller formats the page number before calling.
	 */
	public Observable<ExamQuestionEntity> getExamQuestion(String key, String sign, String timestamps, String userId, String type, String examRecordId, String currentPage)
	{
		return RetrofitUtil.getDemoApi().getExamQuestion(key, sign, timestamps, userId, type, examRecordId, currentPage)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}

	public Observable<ExamCardEntity2> getExamCard(String key, String sign, String timestamps, String userId, String examRecordId)
	{
		return RetrofitUtil.getDemoApi().getExamCard(key, sign, timestamps, userId, examRecordId)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * questionRecordId and userAnswer are forwarded together with examRecordId exactly as given.
	 */
	public Observable<PublicEntity> saveQuestionRecord(String key, String sign, String timestamps, String userId, String examRecordId, String questionRecordId, String userAnswer)
	{
		return RetrofitUtil.getDemoApi().saveQuestionRecord(key, sign, timestamps, userId, examRecordId, questionRecordId, userAnswer)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}

	public Observable<ExamQusDetailsEntity> getNewCourseExam(String key, String sign, String timestamps, String courseId, String catalogId, String userId)
	{
		return RetrofitUtil.getDemoApi().getNewCourseExam(key, sign, timestamps, courseId, catalogId, userId)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * examTime and finish are strings passed as they are; nothing here converts or validates them.
	 */
	public Observable<PublicEntity> saveExamRecord(String key, String sign, String timestamps, String userId, String recordId, String examTime, String finish)
	{
		return RetrofitUtil.getDemoApi().saveExamRecord(key, sign, timestamps, userId, recordId, examTime, finish)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * The argument order puts courseId and catalogId before userId, matching getNewCourseExam
	 * rather than the other methods here. Two strings swapped in this order still compile.
	 */
	public Observable<ExamForCourseEntity> saveCourseExam(String key, String sign, String timestamps,String courseId,String catalogId,String userId,String examRecordId)
	{
		return RetrofitUtil.getDemoApi().saveCourseExam(key, sign, timestamps,courseId,catalogId,userId,examRecordId)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}
}
