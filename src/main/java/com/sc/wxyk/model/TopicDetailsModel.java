/*
 * Forwards each request to one Retrofit API method, with key, sign and timestamps as the first
 * three arguments. The class keeps no state between calls, so comment and like results are not
 * merged into any earlier getTopicDetails result here; callers must update their own copy.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.LikeTopicEntity;
import com.sc.wxyk.entity.TopicCommentEntity;
import com.sc.wxyk.entity.TopicDetailsEntity;
import com.sc.wxyk.entity.TopicEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The topic detail requests: the topic, its comments, commenting, liking and reporting. Each runs
 * on IO and delivers on the main thread.
 */
public class TopicDetailsModel {

    /**
     * Pages by an int currentPage. It is the only method here that sends no userId.
     */
    public Observable<TopicDetailsEntity> getTopicDetailsComment(String key, String sign, String timestamps, String topicId, int currentPage) {
        return RetrofitUtil.getDemoApi().getTopicDetailsComment(key, sign, timestamps, topicId, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<TopicEntity> getTopicDetails(String key, String sign, String timestamps, String userId, String topicId) {
        return RetrofitUtil.getDemoApi().getTopicDetails(key, sign, timestamps, userId, topicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * targetId and rootId are longs passed through untouched, while topicId stays a String.
     */
    public Observable<TopicCommentEntity> commentTopic(String key, String sign, String timestamps, String userId, String topicId, long targetId, String content, long rootId) {
        return RetrofitUtil.getDemoApi().commentTopic(key, sign, timestamps, userId, topicId, targetId, content, rootId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns a LikeTopicEntity, whereas commentTopic and topicReport both return
     * TopicCommentEntity.
     */
    public Observable<LikeTopicEntity> likeTopic(String key, String sign, String timestamps, String userId, String topicId) {
        return RetrofitUtil.getDemoApi().likeTopic(key, sign, timestamps, userId, topicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * content comes before topicId here, the reverse of commentTopic's order. Check positional
     * arguments carefully when editing either call.
     */
    public Observable<TopicCommentEntity> topicReport(String key, String sign, String timestamps, String userId, String content, String topicId, String type) {
        return RetrofitUtil.getDemoApi().topicReport(key, sign, timestamps, userId, content, topicId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
