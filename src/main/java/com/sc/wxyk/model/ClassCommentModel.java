/*
 * Reads a sorted page of comments for a class and posts a comment on a topic, both as Observables
 * that subscribe on the IO scheduler and emit on the Android main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.AllCommentEntity;
import com.sc.wxyk.entity.TopicCommentEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ClassCommentModel {

    public Observable<AllCommentEntity> getAllComment(String key, String sign, String timestamps, String classId, String sort, int currentPage) {
        return RetrofitUtil.getDemoApi().getAllComment(key, sign, timestamps, classId, sort, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * commentId and replyCommentId are primitive longs, so they cannot be null; every other value,
     * including the reply text, is forwarded as a string.
     */
    public Observable<TopicCommentEntity> commentTopic(String key, String signStr, String timestamps, String userId, String topicId,long commentId, String replyStr,long replyCommentId) {
        return RetrofitUtil.getDemoApi().commentTopic(key, signStr, timestamps, userId, topicId,commentId, replyStr,replyCommentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
