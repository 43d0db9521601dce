/*
 * Loads one topic and posts actions on it. getTopicDetails fetches the topic,
 * getTopicDetailsComment pages through its comments, and commentTopic, likeTopic and topicReport
 * send user actions. Each method resets the shared ParameterUtils map, puts its fields, and signs
 * the map. It then passes the signature, the map's timestamp and the same values to
 * TopicDetailsModel and registers the Disposable with addSubscription. Callbacks report success
 * through a view method named for the action and failure through showDataError. The comment loader
 * also sets the public isMore flag, which callers can read to decide whether another page exists.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.TopicDetailsContract;
import com.sc.wxyk.entity.LikeTopicEntity;
import com.sc.wxyk.entity.TopicCommentEntity;
import com.sc.wxyk.entity.TopicDetailsEntity;
import com.sc.wxyk.entity.TopicEntity;
import com.sc.wxyk.model.TopicDetailsModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.TreeMap;

/**
 * <p>Description: 话题详情 出入参
 */
public class TopicDetailsPresenter extends BasePresenter<TopicDetailsContract.View>
        implements TopicDetailsContract.Presenter{
    private final String userId;
    private final TopicDetailsModel model ;
    /**
     * Written only by the comment-page success callback: it is true when the server reports more
     * pages than the page just requested. An error callback leaves it at its last value.
     */
    public boolean isMore;

    public TopicDetailsPresenter(Context mContext){
        userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY));
        model = new TopicDetailsModel();
    }
    /**
     * 话题评论列表
     * @param classId
     * @param topicId
     * @param currentPage*/
    @Override
    public void getTopicDetailsComment(String classId, String topicId,  int currentPage) {
        // Only topicId and currentPage are signed and sent for this request; no userId is put.
        ParameterUtils.resetParams();
        ParameterUtils.putParams("topicId",topicId);
        ParameterUtils.putParams("currentPage",String.valueOf(currentPage));
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        Disposable disposable = model.getTopicDetailsComment(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap),
                paramsMap.get(Constant.TIME_STAMP),
                topicId, currentPage).subscribe(new Consumer<TopicDetailsEntity>() {
            @Override
            public void accept(TopicDetailsEntity topicDetailsEntity) throws Exception {
                // Example: with pages equal to 3, a request for page 2 sets isMore to true, and a
                // request for page 3 sets it to false. A null entity also gives false.
                isMore = topicDetailsEntity.getEntity() != null
                        && topicDetailsEntity.getEntity().getPages() > currentPage;
                // The branches are tried in order. A non-empty list shows the data, a null entity
                // after page 1 ends paging, an empty or missing result on page 1 shows the empty
                // state, and anything else goes to the last branch.
                if(topicDetailsEntity.isSuccess()
                        && topicDetailsEntity.getEntity() != null
                        && topicDetailsEntity.getEntity().getList()!=null
                        && topicDetailsEntity.getEntity().getList().size() != 0){
                    // applyResult is called on every path, including the error callback.
                    mView.showDataSuccess(topicDetailsEntity);
                    mView.showContentView();
                    mView.applyResult();
                }else if(topicDetailsEntity.isSuccess()
                        && topicDetailsEntity.getEntity() ==null
                         && currentPage !=1){
                    // 非第一页且没有数据，认为已经到底了
                    mView.applyResult();
                    mView.showContentView();
                    isMore = false;
                }else if(topicDetailsEntity.isSuccess()
                        && (topicDetailsEntity.getEntity() == null
                              || topicDetailsEntity.getEntity().getList()==null
                              || topicDetailsEntity.getEntity().getList().size()== 0)
                                && currentPage == 1){
                    // 没有评论 空提示
                    mView.onEmpty();
                    mView.showContentView();
                    mView.applyResult();
                }else{
                    // Reached by a failed response, or by a successful page after the first whose
                    // entity is present but has a null or empty list.
                    mView.showContentView();
                    mView.showDataError(topicDetailsEntity.getMessage());
                    mView.applyResult();
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.showDataError("数据异常:"+throwable.getMessage());
                mView.applyResult();
                mView.showContentView();
                Log.e("zqerror","获取话题详情评论列表异常:"+throwable.getMessage());

            }
        });
        addSubscription(disposable);
    }



    /**
     * 获取话题详情
     * @param topicId 话题Id
     * */
    @Override
    public void getTopicDetails(String topicId) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId",userId);
        ParameterUtils.putParams("topicId",topicId);

        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        Disposable disposable = model.getTopicDetails(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP),
                userId,topicId).subscribe(new Consumer<TopicEntity>() {
            @Override
            public void accept(TopicEntity topicEntity) throws Exception {
               // The whole entity goes to onDetailsSuccess. This method shows no loading view, and
               // only the error path calls showContentView.
               if(topicEntity.isSuccess()){
                   mView.onDetailsSuccess(topicEntity);
               }else{
                   mView.showDataError(topicEntity.getMessage());
               }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

                mView.showDataError("数据异常:"+throwable.getMessage());
                mView.showContentView();

                Log.e("zqerror","获取话题详情异常:"+throwable.getMessage());

            }
        });
        addSubscription(disposable);

    }



    /**
     * 话题评论
     * @param topicId 话题Id
     * @param targetId 被评论的评论
     * @param content 内容
     * @param rootId
     * */
    @Override
    public void commentTopic(String topicId, long targetId, String content, long rootId) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId",userId);
        ParameterUtils.putParams("topicId",topicId);
        // targetId and rootId are signed as their decimal text while the model receives the raw
        // longs, so both forms describe the same numbers.
        ParameterUtils.putParams("targetId", String.valueOf(targetId));
        ParameterUtils.putParams("content",content);
        ParameterUtils.putParams("rootId", String.valueOf(rootId));

        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        Disposable disposable = model.commentTopic(Address.AUTHORIZATION_CODE,ParameterUtils.getSign(paramsMap),
                paramsMap.get(Constant.TIME_STAMP), userId, topicId, targetId, content, rootId)
                .subscribe(new Consumer<TopicCommentEntity>() {
                    @Override
                    public void accept(TopicCommentEntity topicCommentEntity) throws Exception {

                        if(topicCommentEntity.isSuccess()){
                            // On success the returned comment entity is handed to the view as is;
                            // a failed response shows only the server's message.
                            mView.onCommentSuccess(topicCommentEntity);
                        }else{
                            mView.showDataError(topicCommentEntity.getMessage());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showDataError("话题评论异常:"+throwable.getMessage());
                        mView.showContentView();
                        Log.e("zqerror","话题评论异常:"+throwable.getMessage());

                    }
                });
        addSubscription(disposable);



    }




    /**
     * 话题点赞
     * */
    @Override
    public void likeTopic(String topicId) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId",userId);
        ParameterUtils.putParams("topicId",topicId);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        Disposable disposable = model.likeTopic(Address.AUTHORIZATION_CODE,ParameterUtils.getSign(paramsMap),
                paramsMap.get(Constant.TIME_STAMP), userId, topicId).subscribe(new Consumer<LikeTopicEntity>() {
            @Override
            public void accept(LikeTopicEntity entity) throws Exception {

                if(entity.isSuccess()){

                    // On success the whole LikeTopicEntity goes to onLikeSuccess; errors go to
                    // showDataError and then restore the content view.
                    mView.onLikeSuccess(entity);
                }else{
                    mView.showDataError(entity.getMessage());
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.showDataError("话题点赞异常:"+throwable.getMessage());
                mView.showContentView();
                Log.e("zqerror","话题点赞异常:"+throwable.getMessage());
            }
        });
        addSubscription(disposable);
    }





    /**
     * 话题举报
     * @param content 举报内容, topicId 话题ID，type 类型
     * */
    @Override
    public void topicReport(String content ,String topicId,String type) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId",userId);
        ParameterUtils.putParams("content",content);
        ParameterUtils.putParams("topicId",topicId);
        ParameterUtils.putParams("type",type);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        // The report result is parsed as TopicCommentEntity, and on success only its message
        // reaches the view, through onReportSuccess.
        Disposable disposable = model.topicReport(Address.AUTHORIZATION_CODE,ParameterUtils.getSign(paramsMap),
                paramsMap.get(Constant.TIME_STAMP), userId,content,topicId,type)
                .subscribe(new Consumer<TopicCommentEntity>() {
                    @Override
                    public void accept(TopicCommentEntity topicCommentEntity) throws Exception {

                        if(topicCommentEntity.isSuccess()){
                            mView.onReportSuccess(topicCommentEntity.getMessage());

                        }else{
                            mView.showDataError(topicCommentEntity.getMessage());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        mView.showDataError("话题举报异常:"+throwable.getMessage());
                        mView.showContentView();
                        Log.e("zqerror","话题举报异常:"+throwable.getMessage());

                    }
                });
        addSubscription(disposable);


    }
}
