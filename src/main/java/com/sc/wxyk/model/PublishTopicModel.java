/*
 * Supports posting a topic: updateImg uploads image parts, getClassesTopicType loads the topic
 * types for a class, and publishTopic sends the topic fields. All three go through the shared
 * Retrofit service on the IO scheduler and deliver on the main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.ImgEntity;
import com.sc.wxyk.entity.PublishTopicEntity;
import com.sc.wxyk.entity.TopicTypeEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * 描述：发布话题
 */

public class PublishTopicModel {

    public Observable<PublishTopicEntity> publishTopic(String authcode, String sign, String timeStamp, String userId,
                                           String topicContext,String topicName,String classId,
                                           String topicBelong,String isAllowComment,String topicImgUrl,String isAllow) {
        // All eleven strings are forwarded by position. Swapping two of them, such as
        // isAllowComment and isAllow, still compiles but sends the values under the wrong fields.
        return RetrofitUtil.getDemoApi().publishTopic(authcode, sign, timeStamp, userId, topicContext, topicName, classId, topicBelong, isAllowComment, topicImgUrl, isAllow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    public Observable<ImgEntity> updateImg(List<MultipartBody.Part> imgList) {
        // Sends only the multipart parts, with no auth code, sign or timestamp.
        return RetrofitUtil.getDemoApi().updateImg(imgList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    public Observable<TopicTypeEntity> getClassesTopicType(String authcode, String sign, String timeStamp, String classesId) {
        return RetrofitUtil.getDemoApi().getClassesTopicType(authcode, sign, timeStamp, classesId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
}
