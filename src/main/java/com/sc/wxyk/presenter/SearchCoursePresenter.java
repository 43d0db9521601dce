/*
 * Presenter for a search screen that loads a paged course list, the filter categories and a paged
 * class list, and lets the user join a class. Each request method follows the same path: reset
 * ParameterUtils, put the request fields, take the sorted map, sign it, and pass the sign, the
 * map's timestamp entry and the raw arguments to a model. The model's observable is registered
 * with addSubscription, and its handlers report to mView. The parameters accumulate in
 * ParameterUtils between calls, so each method resets it first and reads the map before any other
 * request is built.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.CourseListContract;
import com.sc.wxyk.entity.VocationNewEntity;
import com.sc.wxyk.model.CLClassificationFragmentModel;
import com.sc.wxyk.model.ClassAllListModel;
import com.sc.wxyk.model.CourseListModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.NetWorkUtils;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import io.reactivex.Observable;

import java.util.TreeMap;

public class SearchCoursePresenter extends BasePresenter<CourseListContract.View> implements CourseListContract.Presenter {

    private final Context mContext;
    private final CourseListModel courseListModel;
    private final CLClassificationFragmentModel clClassificationFragmentModel;
    private final ClassAllListModel classAllListModel;
    private final String userId;

    public SearchCoursePresenter(Context context) {
        this.courseListModel = new CourseListModel();
        this.clClassificationFragmentModel = new CLClassificationFragmentModel();
        this.classAllListModel = new ClassAllListModel();
        this.mContext = context;
        // The stored user id is read once here as an int and kept as text, so an id saved after
        // construction is not seen by this instance; addClass sends this value.
        userId = String.valueOf(PreferencesUtils.getInt(context, Constant.USERIDKEY));
    }

    /**
     * 获取课程列表
     *
     * @param currentPage
     * @param orderType
     * @param courseName
     * @param subjectIds
     * @param year
     * @param courseType
     */
    @Override
    public void getCourseListData(String currentPage, String orderType, String courseName, String subjectIds, String year, String courseType) {
        // Clears fields left from an earlier request so they are not signed into this one.
        ParameterUtils.resetParams();
        // Never set to true, so every course request carries isNotTypeKey as false, both in the
        // signed map and in the model call.
        boolean isNotTypeKey = false;

        ParameterUtils.putParams("currentPage", currentPage);

        // Parsed after currentPage is stored. A non-numeric page such as "a" throws
        // NumberFormatException here, before any request is made. The int is kept so the result
        // handler can tell the first page from later ones.
        final int pageIndex = Integer.parseInt(currentPage);

        // Null filters are left out of the signed map, but the model still receives every
        // argument, nulls included.
        if (orderType != null) {
            ParameterUtils.putParams("orderType", orderType);
        }
        if (courseName != null) {
            ParameterUtils.putParams("courseName", courseName);
        }
        if (subjectIds != null) {
            ParameterUtils.putParams("subjectIds", subjectIds);
        }
        if (year != null) {
            ParameterUtils.putParams("year", year);
        }
        if (courseType != null) {
            ParameterUtils.putParams("courseTypeKey", courseType);
        }
        ParameterUtils.putParams("isNotTypeKey", String.valueOf(isNotTypeKey));
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        // The sign covers exactly the map built above, and the timestamp sent with it is read from
        // that same map.
        addSubscription(courseListModel.getCourseListData(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap),
                paramsMap.get(Constant.TIME_STAMP), currentPage, orderType, courseName, subjectIds, year, courseType, isNotTypeKey).subscribe(courseListEntity -> {
            // A success flag with a null entity counts as failure and shows the server message.
            if (courseListEntity.isSuccess() && courseListEntity.getEntity() != null) {
                mView.showContentView();
                // Example: page "1" with an empty or null list shows the empty view, while page
                // "3" with an empty list only calls applyResult, so the empty message appears only
                // for the first page. A non-empty list on any page goes to showDataSuccess, after
                // the content view is shown.
                if (pageIndex == 1) {
                    if (courseListEntity.getEntity().getList() == null || courseListEntity.getEntity().getList().isEmpty()) {
                        mView.showEmptyView("没有相应的课程,请稍后再来");
                    } else {
                        mView.showDataSuccess(courseListEntity);
                    }
                } else {
                    if (courseListEntity.getEntity().getList() == null || courseListEntity.getEntity().getList().isEmpty()) {
                        mView.applyResult();
                    } else {
                        mView.showDataSuccess(courseListEntity);
                    }
                }
            } else {
                mView.showDataError(courseListEntity.getMessage());
            }
        }, throwable -> {
            // Network or parsing errors are logged and switch the screen to the retry view.
            Log.e("zqerror", "获取课程列表---课程数据异常:" + throwable.getMessage());
            mView.showRetryView();
        }));
    }

    /**
     * 获取筛选分类
     */
    @Override
    public void getVocationData() {
        ParameterUtils.resetParams();
        // noParams is called after the reset because this request has no fields of its own. The
        // map is then signed like the others.
        ParameterUtils.noParams();
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        Observable<VocationNewEntity> vocationNewEntityObservable = clClassificationFragmentModel.getVocationData(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP));

        addSubscription(vocationNewEntityObservable.subscribe(vocationalEntity -> {
            if (vocationalEntity.getSuccess()) {
                mView.showVocationData(vocationalEntity);
            } else {
                mView.showDataError(vocationalEntity.getMessage());
            }

        }, throwable -> {
            Log.e("zqerror", "获取课程列表---分类数据异常:" + throwable.getMessage());
            // Error text is shown only when offline. When the network is up, the error is only
            // logged and the content view is restored.
            if (!NetWorkUtils.isNetConnected(mContext)) {
                mView.showDataError("没有网络连接,请检查网络!");
            } else {
                mView.showContentView();
            }
        }));
    }

    /***
     * 获取查找班级列表
     *
     * @param className
     * @param currentPage
     */
    @Override
    public void getClassAllList(String className, final int currentPage) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("className", className);
        ParameterUtils.putParams("currentPage", String.valueOf(currentPage));
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(classAllListModel.getClassAllList(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap),
                paramsMap.get(Constant.TIME_STAMP), className, currentPage).subscribe(classAllEntity -> {
            // Data on any page shows the list, then the content view, then applyResult. An empty
            // later page only calls applyResult, and an empty first page shows the empty view.
            // Every branch except a server-reported failure calls applyResult, and so do both
            // error branches.
            if (classAllEntity.isSuccess() && classAllEntity.getEntity() != null && classAllEntity.getEntity().getList() != null && classAllEntity.getEntity().getList().size() != 0) {
                mView.showClassListData(classAllEntity);
                mView.showContentView();
                mView.applyResult();
            } else if (classAllEntity.isSuccess() && (classAllEntity.getEntity() == null || classAllEntity.getEntity().getList() == null || classAllEntity.getEntity().getList().isEmpty()) && currentPage != 1) {
                mView.applyResult();
            } else if (classAllEntity.isSuccess() && (classAllEntity.getEntity() == null || classAllEntity.getEntity().getList().size() == 0) && currentPage == 1) {
                mView.showEmptyView("没有找到对应的班级");
                mView.applyResult();
            } else {
                mView.showDataError(classAllEntity.getMessage());
            }

        }, throwable -> {
            // Offline errors show the network error view, and other errors are logged and show the
            // retry view. Both then call applyResult.
            if (!NetWorkUtils.isNetConnected(mContext)) {
                mView.showNetErrorView();
                mView.applyResult();
            } else {
                Log.e("zqerror", "获取查找班级列表异常:" + throwable.getMessage());
                mView.showRetryView();
                mView.applyResult();
            }
        }));
    }

    /***
     * 加入班级
     *
     * @param classId
     */
    @Override
    public void addClass(String classId) {
        ParameterUtils.resetParams();
        // The signed map holds only userId and classId, and both are also passed to the model as
        // arguments.
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("classId", classId);
        final TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();

        addSubscription(classAllListModel.addClass(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap),
                paramsMap.get(Constant.TIME_STAMP), userId, classId).subscribe(topicCommentEntity -> {
            if (topicCommentEntity.isSuccess()) {
                mView.onAddClassSuccess(topicCommentEntity);
            } else {
                mView.showDataError(topicCommentEntity.getMessage());
            }
        }, throwable -> {
            // A failed join is only logged and the content view restored, so no error text reaches
            // the view.
            mView.showContentView();
            Log.e("zqerror", "加入班级异常:" + throwable.getMessage());
        }));
    }


}
