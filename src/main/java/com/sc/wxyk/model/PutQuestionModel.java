/*
 * Backs asking a question: loading question categories for a teacher, uploading image parts, and
 * submitting a question. A submission carries its privacy flag, type, teacher, text, image URL and
 * course, package and catalog ids. Each request goes through the shared Retrofit service on the IO
 * scheduler and delivers on the main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.ImgEntity;
import com.sc.wxyk.entity.PutQuestionEntity;
import com.sc.wxyk.entity.QuestionClassificationEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * 描述 提问
 */

public class PutQuestionModel {
    /**
     * Despite the method name, this calls the service's getQuestionClassification and returns a
     * QuestionClassificationEntity for the given teacherId.
     */
    public Observable<QuestionClassificationEntity> getQuestionDetailData(String authcode, String sign, String timeStamp, String teacherId)
    {
        return  RetrofitUtil.getDemoApi().getQuestionClassification(authcode, sign, timeStamp, teacherId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<PutQuestionEntity> putQuestion(String authcode, String sign, String timeStamp,
                                                     String isPrivacy, String questionTypeId, String teacherId,
                                                     String context, String imgUrl, String userId, String packageId,
                                                     String courseId, String catalogId)
    {
        // The twelve string arguments are forwarded by position, so their order here must match
        // the service method's parameter order.
        return RetrofitUtil.getDemoApi().putQuestion(authcode, sign, timeStamp, isPrivacy, questionTypeId, teacherId, context, imgUrl, userId, packageId, courseId, catalogId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<ImgEntity> updateImg(List<MultipartBody.Part> imgList) {
        return RetrofitUtil.getDemoApi().updateImg(imgList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
}
