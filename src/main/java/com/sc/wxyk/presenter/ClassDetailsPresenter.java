/*
 * Loads a class's details and a paged list of its topics, joins the stored user to a class, and
 * fetches course info, turning each server reply into calls on the attached view. Every request
 * runs in the same order: reset the static ParameterUtils builder, put the request keys, read the
 * map back, then pass that map's signature and its timestamp entry to the model and register the
 * result through addSubscription. isMore is public state that only the topic-list reply callback
 * writes.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.ClassDetailsContract;
import com.sc.wxyk.model.ClassDetailsModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.ToastUtil;

import java.util.TreeMap;

/**
 * 班级详情的
 * Presenter
 */

public class ClassDetailsPresenter extends BasePresenter<ClassDetailsContract.View>
        implements ClassDetailsContract.Presenter {

    /**
     * The stored user id as text, read once in the constructor, so a later change of the stored id
     * is not seen by this instance.
     */
    private final String userId;

    private final ClassDetailsModel model = new ClassDetailsModel();//持有MVP之M的实例

    //用于判断是否能上拉加载的变量
    public boolean isMore = false;


    public ClassDetailsPresenter(Context mContext) {
        userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY));
    }

    /**
     * On a successful reply the entity goes to showDataSuccess before the content view appears. A
     * failed reply shows the retry view and the server message. applyResult runs on both reply
     * paths and in the error consumer, which also shows the retry view and logs.
     */
    @Override
    public void getClassDetails(String classId) {
        // Reset, the puts and getParamsMap all go through the same static builder, so no other
        // request may be built between these steps and the getSign call.
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("classId", classId);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(
                model.getClassDetails(
                        Address.AUTHORIZATION_CODE,
                        ParameterUtils.getSign(paramsMap),
                        paramsMap.get(Constant.TIME_STAMP),
                        userId,
                        classId)
                        .subscribe(
                                classDetailsEntity -> {
                                    if (classDetailsEntity.isSuccess()) {
                                        mView.showDataSuccess(classDetailsEntity);
                                        mView.showContentView();
                                    } else {
                                        mView.showRetryView();
                                        mView.showDataError(classDetailsEntity.getMessage());
                                    }
                                    mView.applyResult();
                                }, throwable -> {
                                    mView.showRetryView();
                                    mView.applyResult();
                                    Log.e("zqerror",
                                            "获取班级详情异常:" + throwable.getMessage());
                                }));
    }

    /**
     * isMore is set before any branch is chosen. It is true only when an entity is present and its
     * page count exceeds currentPage: pages 3 with currentPage 2 gives true, and currentPage 3
     * gives false. A null entity gives totalPage 0 and false.
     */
    @Override
    public void getClassTopicList(String classId, final int currentPage) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("classId", classId);
        ParameterUtils.putParams("currentPage", String.valueOf(currentPage));
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(
                model.getClassTopicList(
                        Address.AUTHORIZATION_CODE,
                        ParameterUtils.getSign(paramsMap),
                        paramsMap.get(Constant.TIME_STAMP),
                        classId,
                        currentPage)
                        .subscribe(
                                entity -> {
                                    /** 当前班级的话题的总页数 */
                                    int totalPage = null != entity.getEntity() ? entity.getEntity().getPages() : 0;
                                    // 总页数大于当前页数时
                                    isMore = null != entity.getEntity() && totalPage > currentPage;
                                    // getList is called with no null check, so a present entity
                                    // must carry a list; a non-empty one is delivered to the view.
                                    if (entity.isSuccess() && null != entity.getEntity() && entity.getEntity().getList().size() != 0) {
                                        mView.onTopicListResult(entity);
                                        mView.showContentView();
                                        mView.applyResult();
                                    } else if (entity.isSuccess() && null == entity.getEntity() && currentPage != 1) {
                                        // Success with no entity after page 1 only ends loading
                                        // and clears isMore, which the null entity had already
                                        // made false.
                                        mView.applyResult();
                                        isMore = false;
                                    } else if (((entity.isSuccess() && null == entity.getEntity()) || (entity.isSuccess()
                                            && entity.getEntity().getList().size() == 0)) && currentPage == 1) {
                                        // A successful first page with no entity or an empty list
                                        // shows the empty state; this branch does not call
                                        // applyResult.
                                        mView.showContentView();
                                        mView.onEmpty();
                                    } else {
                                        // Reached on a failed reply, and also on a successful
                                        // empty list after page 1, so that case shows the server
                                        // message as an error.
                                        mView.showContentView();
                                        mView.showDataError(entity.getMessage());
                                        mView.applyResult();
                                    }

                                }, throwable -> {
                                    mView.showContentView();
                                    mView.applyResult();
                                    Log.e("zqerror",
                                            "获取班级详情话题列表异常:" + throwable.getMessage());
                                }));
    }

    /**
     * Shows content before inspecting the reply. Success goes to onAddClassSuccess, two exact
     * server messages are toasted instead of making a failure callback, and any other failure
     * calls onAddClassFailed.
     */
    @Override
    public void addClass(final String classId, int classesType) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("classId", classId);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(
                model.addClass(
                        Address.AUTHORIZATION_CODE,
                        ParameterUtils.getSign(paramsMap),
                        paramsMap.get(Constant.TIME_STAMP),
                        userId,
                        classId)
                        .subscribe(
                                (topicCommentEntity) -> {
                                    mView.showContentView();
                                    if (topicCommentEntity.isSuccess()) {
                                        mView.onAddClassSuccess(topicCommentEntity);
                                    } else if(topicCommentEntity.getMessage().equals("满班班级，无法再加入学员") || topicCommentEntity.getMessage().equals("已加入同课程其他班级")){
                                        // The match uses exact string equality, so any change in
                                        // the server wording sends that reply to onAddClassFailed.
                                        ToastUtil.showShort(topicCommentEntity.getMessage());
                                    } else{
                                        mView.onAddClassFailed();
                                    }
                                },
                                throwable -> {
                                    // A thrown error only restores the content view and logs;
                                    // neither the success nor the failure callback runs.
                                    mView.showContentView();
                                    Log.e("zqerror",
                                            "加入班级异常:" + throwable.getMessage());
                                }));
    }

    /**
     * A successful reply goes to onCourseInfoSuccess, and a failed reply shows its message. A
     * thrown error only restores content and logs. No path here calls applyResult.
     */
    @Override
    public void getCourseInfo(String courseId) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("courseId", courseId);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(
                model.getCourseDetail(
                        Address.AUTHORIZATION_CODE,
                        ParameterUtils.getSign(paramsMap),
                        paramsMap.get(Constant.TIME_STAMP),
                        userId,
                        courseId)
                        .subscribe(
                                (topicCommentEntity) -> {
                                    mView.showContentView();
                                    if (topicCommentEntity.isSuccess()) {
                                        mView.onCourseInfoSuccess(topicCommentEntity);
                                    } else {
                                        mView.showDataError(topicCommentEntity.getMessage());
                                    }
                                },
                                throwable -> {
                                    mView.showContentView();
                                    Log.e("zqerror",
                                            "获取课程详情的方法异常:" + throwable.getMessage());
                                }));
    }
}
