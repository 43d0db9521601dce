/*
 * Wraps two calls on the object returned by RetrofitUtil.getDemoApi(): an image upload and a
 * correction submit. Each one subscribes on the RxJava io scheduler and delivers its results on
 * the Android main thread.
 */
package com.sc.wxyk.exam.model;

import com.sc.wxyk.entity.ImgEntity;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MultipartBody;

public class ErrorCorrectionModel {



	/**
	 * The list of multipart parts is passed on as given; the ImgEntity result is emitted on the
	 * main thread.
	 */
	public Observable<ImgEntity> updateImg(List<MultipartBody.Part> parts)
	{
		return RetrofitUtil.getDemoApi().updateImg(parts)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}
	/**
	 * All seven strings are forwarded to errorCurrection in the order they are received, with no
	 * checks or conversion.
	 */
	public Observable<PublicEntity> errorCurrection(String key,String sign,String timestamps,String userId, String questionId,String context,String images)
	{
		return RetrofitUtil.getDemoApi().errorCurrection(key,sign,timestamps,userId, questionId,context,images)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}
}
