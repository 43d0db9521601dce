/*
 * Groups the requests behind a question detail view: the question itself, its paged follow-up
 * list, its watcher list, asking again, commenting and liking. Each method forwards the caller's
 * auth code, sign and timestamp, plus its own fields, to the shared Retrofit service. The request
 * runs on the IO scheduler when subscribed and delivers on the main thread; the three write
 * actions return the generic PublicEntity.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.entity.QuestionAttendEntity;
import com.sc.wxyk.entity.QuestionListEntity;
import com.sc.wxyk.entity.QuestionTeacherDetailEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 问题详情Model层
 */

public class QuestionDetailModel {

    /*
        获取问题详情
     */
    public Observable<QuestionTeacherDetailEntity> getQuestionDetailData(String authcode, String sign, String timeStamp, String userId,String questionId) {
        return RetrofitUtil.getDemoApi().getQuestionDetailData(authcode, sign, timeStamp,userId, questionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
/*
    获取追问列表
 */
    public Observable<QuestionListEntity> getCommentListByQuestionId(String authcode, String sign, String timeStamp, String questionId, int currentPage) {
        // currentPage is an int here and reaches the service as an int, unlike the string pages in
        // most other models.
        return RetrofitUtil.getDemoApi().getCommentListByQuestionId(authcode, sign, timeStamp, questionId, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
/*
        获取围观列表
     */
    public Observable<QuestionAttendEntity> getLookListByQuestionId(String authcode, String sign, String timeStamp, String questionId) {
        // This list is not paged; only the question id is sent.
        return RetrofitUtil.getDemoApi().getLookListByQuestionId(authcode, sign, timeStamp, questionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
        再次提问
     */
    public Observable<PublicEntity> againAsk(String authcode, String sign, String timeStamp, String userId,String questionId,String context) {
        // The new question text goes in context, tied to questionId and userId.
        return RetrofitUtil.getDemoApi().againAsk(authcode, sign, timeStamp, userId, questionId, context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /*
        评论接口
     */
    public Observable<PublicEntity> comment(String authcode, String sign, String timeStamp, String userId,String questionId,String context,String parentId,String toUId) {
        // parentId and toUId are passed through unchanged; nothing here checks that they refer to
        // an existing comment or user.
        return RetrofitUtil.getDemoApi().comment(authcode, sign, timeStamp, userId, questionId, context,parentId,toUId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
          点赞
       */
    public Observable<PublicEntity> questionLike(String authcode, String sign, String timeStamp, String userId,String questionId) {
        // Sends only userId and questionId; no like count or state is kept on the client side
        // here.
        return RetrofitUtil.getDemoApi().questionLike(authcode, sign, timeStamp, userId, questionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }




}
