/*
 * Loads a teacher's detail screen from three independent requests: the teacher profile, a paged
 * question list for the teacher and a paged list of the teacher's courses. Each request builds its
 * parameters in the shared ParameterUtils set, signs them and passes the same values to the model,
 * so the signed keys and the call arguments must stay in step. A successful reply clears the
 * loading state with showContentView before the data callback, while failures only call
 * showDataError.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.ExpertDetailActivityContract;
import com.sc.wxyk.entity.CourseListEntity;
import com.sc.wxyk.entity.ExpertQuestionListEntity;
import com.sc.wxyk.entity.TeacherInfoEntity;
import com.sc.wxyk.model.ExpertDetailActivityModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.TreeMap;

public class ExpertDetailActivityPresenter extends BasePresenter<ExpertDetailActivityContract.View> implements ExpertDetailActivityContract.Presenter{
    private final Context mContext;
    private final ExpertDetailActivityModel expertDetailActivityModel;
    /**
     * The user id is read once at construction as an int and converted to a string where it is
     * sent. Only the question list request uses it.
     */
    private final int userId;

    public ExpertDetailActivityPresenter(Context context) {
        mContext = context;
        expertDetailActivityModel = new ExpertDetailActivityModel();
        userId = PreferencesUtils.getInt(context, Constant.USERIDKEY);
    }

    @Override
    public void getExperDetailData(String teacherId, String curentPage) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("teacherId", teacherId);
        ParameterUtils.putParams("userId", String.valueOf(userId));
        ParameterUtils.putParams("currentPage", curentPage);
        TreeMap<String, String> treeMap = ParameterUtils.getParamsMap();
        Observable<ExpertQuestionListEntity> observable = expertDetailActivityModel.getExperQuestionByTeacherId(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(treeMap),
                treeMap.get(Constant.TIME_STAMP), teacherId, String.valueOf(userId), curentPage);
        addSubscription(observable.subscribe(expertQuestionListEntity -> {
            int page = Integer.parseInt(curentPage);
            // A reply that reports success but has a null entity is treated as a failure and shows
            // the server message.
            if (expertQuestionListEntity.isSuccess() && expertQuestionListEntity.getEntity() != null) {
                mView.showContentView();
                // The same empty reply is handled differently depending on the page. On page 1 an
                // empty or null list calls showExperAmmountEmpty. For a later page, for example
                // page 3, an empty list calls applyResult instead.
                if (page == 1) {
                        if (expertQuestionListEntity.getEntity().getList() != null && !expertQuestionListEntity.getEntity().getList().isEmpty()){
                            mView.showDataSuccess(expertQuestionListEntity);
                        }else {
                            mView.showExperAmmountEmpty();
                    }
                }else {
                    if (expertQuestionListEntity.getEntity().getList() != null && !expertQuestionListEntity.getEntity().getList().isEmpty()){
                        mView.showDataSuccess(expertQuestionListEntity);
                    }else {
                        mView.applyResult();
                    }
                }
            } else {
                mView.showDataError(expertQuestionListEntity.getMessage());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.showDataError("获取讲师详情异常:" + throwable.getMessage());
                Log.e("zqerror", "获取讲师问题列表异常:" + throwable.getMessage());
                Log.e("zqerror", "获取讲师详情异常:" + throwable.getMessage());
            }
        }));
    }

    @Override
    public void getExperInfoData(String teacherId) {
        // Only teacherId is signed and sent; this request carries no user id.
        ParameterUtils.resetParams();
        ParameterUtils.putParams("teacherId", teacherId);
        TreeMap<String, String> treeMap = ParameterUtils.getParamsMap();
        Observable<TeacherInfoEntity> observable = expertDetailActivityModel.getTeacherInfoData(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(treeMap),
                treeMap.get(Constant.TIME_STAMP), teacherId);
        addSubscription(observable.subscribe(entity -> {
            if (entity.isSuccess() && entity.getEntity() != null) {
                mView.showContentView();
                mView.showTeacherInfoSuccess(entity);
            } else {
                mView.showDataError(entity.getMessage());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.showDataError("获取讲师详情数据异常:" + throwable.getMessage());
                Log.e("zqerror", "获取讲师详情数据异常:" + throwable.getMessage());
            }
        }));
    }

    @Override
    public void getTeacherCourseListData(String teacherId, String currentPage) {
        ParameterUtils.resetParams();
        // The course list is filtered with the teacherIds key holding a single id, and
        // isNotTypeKey is fixed to "false". The same literal is passed to the model below, so the
        // signed value matches the sent one.
        ParameterUtils.putParams("teacherIds", teacherId);
        ParameterUtils.putParams("isNotTypeKey", "false");
        ParameterUtils.putParams("currentPage", currentPage);
        TreeMap<String, String> treeMap = ParameterUtils.getParamsMap();
        Observable<CourseListEntity> observable = expertDetailActivityModel.getCourseListData(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(treeMap),
                treeMap.get(Constant.TIME_STAMP), teacherId, "false", currentPage);
        addSubscription(observable.subscribe(courseListEntity -> {
            // As in the other two requests, a success flag with a null entity falls to the error
            // branch.
            if (courseListEntity.isSuccess() && courseListEntity.getEntity() != null) {
                mView.showContentView();
                mView.showTeacherCourseListSuccess(courseListEntity);
            } else {
                mView.showDataError(courseListEntity.getMessage());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.showDataError("获取讲师课程列表数据异常:" + throwable.getMessage());
                Log.e("zqerror", "获取讲师课程列表数据异常:" + throwable.getMessage());
            }
        }));
    }

}
