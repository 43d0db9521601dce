/*
 * Loads paged comments for a topic and posts a new comment or reply. The user id is read once in
 * the constructor and reused for every post, so a later change to the stored id is not seen by
 * this instance. getAllComment updates the public isMore flag from the page count. It calls
 * applyResult on every path: success, server failure and thrown error. commentTopic signs the
 * user, topic, target, content and root ids with the shared ParameterUtils map, and reports the
 * server's message on success or failure.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.ClassCommentContract;
import com.sc.wxyk.entity.AllCommentEntity;
import com.sc.wxyk.entity.TopicCommentEntity;
import com.sc.wxyk.model.ClassCommentModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import io.reactivex.functions.Consumer;

import java.util.TreeMap;

/**
 * Describe: 评论presenter
 */
public class ClassCommentPresenter extends BasePresenter<ClassCommentContract.View> implements ClassCommentContract.Presenter {

    /**
     * Starts true before any reply. For example, 4 pages with currentPage 4 sets it false.
     */
    public boolean isMore = true;//是否有下一页的数据
    private Context mContext;
    private ClassCommentModel model;
    private String userId;

    public ClassCommentPresenter(Context mContext) {
        this.mContext = mContext;
        model = new ClassCommentModel();
        // Read here rather than on each call, so it is the id stored when the presenter was built.
        // No -1 check is made.
        userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY));
    }

    @Override
    public void getAllComment(String topicId, String rootId, final int currentPage) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("topicId", topicId);
        ParameterUtils.putParams("rootId", rootId);
        ParameterUtils.putParams("currentPage", String.valueOf(currentPage));
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(model.getAllComment(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap),paramsMap.get(Constant.TIME_STAMP), topicId, rootId, currentPage)
                .subscribe(new Consumer<AllCommentEntity>() {
                    @Override
                    public void accept(AllCommentEntity entity) throws Exception {
                        if (entity.isSuccess()) {
                            // Computed before the list is inspected, so isMore is updated even
                            // when the page comes back empty.
                            if (entity.getEntity().getPages() > currentPage) {
                                isMore = true;
                            } else {
                                isMore = false;
                            }
                            // Both empty-list branches do the same thing, so an empty first page
                            // shows no empty view, only applyResult. A non-empty page is shown
                            // first, and applyResult follows.
                            if (entity.getEntity().getList().size() == 0 && currentPage == 1) {
                                mView.applyResult();
                            } else if (entity.getEntity().getList().size() == 0 && currentPage != 1) {
                                mView.applyResult();
                            } else {
                                mView.showDataSuccess(entity);
                                mView.showContentView();
                                mView.applyResult();
                            }
                        } else {
                            mView.showDataError(entity.getMessage());
                            mView.applyResult();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showDataError(throwable.getMessage());
                        mView.applyResult();
                        Log.e("zqerror", "获取话题全部评论列表异常" + throwable.getMessage());
                    }
                }));
    }

    @Override
    public void commentTopic(String topicId, long targetId, String content, long rootId) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("topicId", topicId);
        // Numeric ids are signed as decimal strings, so targetId 12 becomes "12", while the model
        // receives the long values.
        ParameterUtils.putParams("targetId", String.valueOf(targetId));
        ParameterUtils.putParams("content", content);
        ParameterUtils.putParams("rootId", String.valueOf(rootId));
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(model.commentTopic(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap),paramsMap.get(Constant.TIME_STAMP), userId, topicId, targetId, content, rootId)
                .subscribe(new Consumer<TopicCommentEntity>() {
                    @Override
                    public void accept(TopicCommentEntity topicCommentEntity) throws Exception {
                        if (topicCommentEntity.isSuccess()) {
                            // The server's message is passed to onCommentSuccess, so the
                            // confirmation text comes from the reply.
                            mView.onCommentSuccess(topicCommentEntity.getMessage());
                        } else {
                            mView.showDataError(topicCommentEntity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Unlike getAllComment, a thrown error here calls showContentView instead
                        // of applyResult.
                        mView.showDataError("话题评论异常:" + throwable.getMessage());
                        mView.showContentView();
                        Log.e("zqerror", "话题评论异常:" + throwable.getMessage());
                    }
                }));
    }
}
