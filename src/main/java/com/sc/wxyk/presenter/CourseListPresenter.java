/*
 * Loads a filtered, paged course list, the category ("vocation") data and a searchable class list,
 * lets the user join a class, and hands each result to the contract's View. Every request follows
 * the same steps: reset the parameter set held by ParameterUtils, put the request's fields, read
 * back the key-sorted TreeMap, then give a model the authorization code, the map's signature, its
 * timestamp entry and the raw fields. The returned Observable is subscribed through
 * addSubscription. Its callbacks pick a view state from the success flag, the list contents, the
 * page number and the network state.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.CourseListContract;
import com.sc.wxyk.entity.AddClassEntity;
import com.sc.wxyk.entity.ClassAllEntity;
import com.sc.wxyk.entity.CourseListEntity;
import com.sc.wxyk.entity.VocationNewEntity;
import com.sc.wxyk.model.CLClassificationFragmentModel;
import com.sc.wxyk.model.ClassAllListModel;
import com.sc.wxyk.model.CourseListModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.NetWorkUtils;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.TreeMap;

public class CourseListPresenter extends BasePresenter<CourseListContract.View> implements CourseListContract.Presenter {
    /**
     * Used only to check connectivity when a request fails.
     */
    private final Context mContext;
    private final CourseListModel courseListModel;
    private final CLClassificationFragmentModel clClassificationFragmentModel;
    /**
     * Serves both the class search and the join-class request.
     */
    private final ClassAllListModel classAllListModel;
    /**
     * Read from preferences once in the constructor, so a different user stored after this
     * presenter is built is not picked up; only addClass sends it.
     */
    private final String userId;

    public CourseListPresenter(Context context) {
        courseListModel = new CourseListModel();
        clClassificationFragmentModel = new CLClassificationFragmentModel();
        classAllListModel = new ClassAllListModel();
        this.mContext = context;
        userId = String.valueOf(PreferencesUtils.getInt(context, Constant.USERIDKEY));
    }

    @Override
    public void getCourseListData(String currentPage, String orderType, String courseName,
                                  String subjectId, String year, String courseType) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("currentPage", currentPage);
        // Parsed after currentPage is put but before any request is made; a null or non-numeric
        // page makes Integer.parseInt throw NumberFormatException to the caller, and no request is
        // sent. The number only picks the branch in the success callback.
        int page = Integer.parseInt(currentPage);
        // Each filter is put only when non-null, so an absent filter leaves its key out of the
        // signed map while the model still gets the null argument; subjectId goes under the key
        // "subjectIds" and courseType under "courseTypeKey".
        if (orderType != null) {
            ParameterUtils.putParams("orderType", orderType);
        }
        if (courseName != null) {
            ParameterUtils.putParams("courseName", courseName);
        }
        if (subjectId != null) {
            ParameterUtils.putParams("subjectIds", subjectId);
        }
        if (year != null) {
            ParameterUtils.putParams("year", year);
        }
        if (courseType != null) {
            ParameterUtils.putParams("courseTypeKey", courseType);
        }

        // Fixed at true; it goes into the signed map as the text "true" and to the model as the
        // boolean.
        boolean isNotTypeKey = true;
        ParameterUtils.putParams("isNotTypeKey", String.valueOf(isNotTypeKey));

        // 获取到请求的参数
        TreeMap<String, String> maps = ParameterUtils.getParamsMap();

        // 课程列表
        Observable<CourseListEntity> courseListObservable = courseListModel.
                getCourseListData(Address.AUTHORIZATION_CODE,
                        ParameterUtils.getSign(maps),
                        maps.get(Constant.TIME_STAMP)
                        , currentPage,
                        orderType,
                        courseName,
                        subjectId,
                        year,
                        courseType,
                        isNotTypeKey);
        // 订阅课程列表
        addSubscription(courseListObservable.subscribe(courseListEntity -> {
            // A successful response with no entity counts as a failure and shows its message.
            // Example: page 1 with an empty list shows the empty view; page 3 with an empty list
            // only calls applyResult to end paging; a non-empty list is shown on any page, after
            // the content view.
            if (courseListEntity.isSuccess() && courseListEntity.getEntity() != null) {
                mView.showContentView();
                if (page == 1) {
                    if (courseListEntity.getEntity().getList() == null || courseListEntity.getEntity().getList().isEmpty()) {
                        mView.showEmptyView("没有相应的课程,请稍后再来");
                    } else {
                        mView.showDataSuccess(courseListEntity);
                    }
                } else {
                    if (courseListEntity.getEntity().getList() == null || courseListEntity.getEntity().getList().isEmpty()) {
                        // 没有更多数据
                        mView.applyResult();
                    } else {
                        mView.showDataSuccess(courseListEntity);
                    }
                }
            } else {
                mView.showDataError(courseListEntity.getMessage());
            }
        }, throwable -> {
            // No network shows the network-error view, otherwise the retry view; neither path
            // calls applyResult, unlike getClassAllList.
            Log.e("zqerror", "获取课程列表---课程数据异常:" + throwable.getMessage());
            if (!NetWorkUtils.isNetConnected(mContext)) {
                mView.showNetErrorView();
            } else {
                mView.showRetryView();
            }
        }));
    }

    @Override
    public void getVocationData() {
        // 重置参数
        ParameterUtils.resetParams();
        // 获取需要传递的参数
        ParameterUtils.noParams();
        // 获取到请求的参数
        TreeMap<String, String> map = ParameterUtils.getParamsMap();

        // The category request has no fields of its own beyond what noParams puts, so the map is
        // used only for the signature and the timestamp.
        Observable<VocationNewEntity> observable = clClassificationFragmentModel.getVocationData(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(map),
                map.get(Constant.TIME_STAMP));

        addSubscription(observable.subscribe(
                new Consumer<VocationNewEntity>() {
                    @Override
                    public void accept(VocationNewEntity vocationalEntity) throws Exception {
                        if (vocationalEntity.getSuccess()) {
                            mView.showVocationData(vocationalEntity);
                        } else {
                            mView.showDataError(vocationalEntity.getMessage());
                        }
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only a missing network is reported, as a data error with a fixed
                        // message; with a network the error is logged and the content view is
                        // shown.
                        Log.e("zqerror", "获取课程列表---分类数据异常:" + throwable.getMessage());
                        if (!NetWorkUtils.isNetConnected(mContext)) {
                            mView.showDataError("没有网络连接,请检查网络!");
                        } else {
                            mView.showContentView();
                        }
                    }
                })
        );
    }

    @Override
    public void getClassAllList(String className, int currentPage) {
        ParameterUtils.resetParams();
        // Put only when the text is non-empty, while the model always gets className as given,
        // null or "" included; the page goes under "page.currentPage", not the course list's
        // "currentPage".
        if (!TextUtils.isEmpty(className)) {
            ParameterUtils.putParams("className", className);
        }
        ParameterUtils.putParams("page.currentPage", String.valueOf(currentPage));
        // 获取到请求的参数
        TreeMap<String, String> maps = ParameterUtils.getParamsMap();
        Observable<ClassAllEntity> observable = classAllListModel.
                getClassAllList(Address.AUTHORIZATION_CODE,
                        ParameterUtils.getSign(maps),
                        maps.get(Constant.TIME_STAMP), className, currentPage);

        addSubscription(observable.subscribe(new Consumer<ClassAllEntity>() {
            @Override
            public void accept(ClassAllEntity classAllEntity) throws Exception {
                // Branch order matters: a non-empty list shows data; a null entity or empty list
                // past page 1 means the end of paging; an empty result on page 1 shows the empty
                // view; anything else, such as a failure, goes to showDataError.
                if (classAllEntity.isSuccess() && classAllEntity.getEntity() != null && classAllEntity.getEntity().getList() != null && classAllEntity.getEntity().getList().size() != 0) {
                    // 获取到数据
                    mView.showClassListData(classAllEntity);
                    // applyResult is called in every branch here and in the error callback, so the
                    // view's loading state ends whatever the outcome.
                    mView.showContentView();
                    mView.applyResult();
                } else if (classAllEntity.isSuccess() && (classAllEntity.getEntity() == null || classAllEntity.getEntity().getList() == null || classAllEntity.getEntity().getList().size() == 0) && currentPage != 1) {
                    // 已滑动到底部
                    mView.applyResult();
                } else if (classAllEntity.isSuccess() && (classAllEntity.getEntity() == null || classAllEntity.getEntity().getList() == null || classAllEntity.getEntity().getList().size() == 0) && currentPage == 1) {
                    // Example: a class name matching nothing on page 1 shows this message; the
                    // same empty result on page 2 only ends paging.
                    mView.showEmptyView("没有找到对应的班级");
                    mView.applyResult();
                } else {
                    mView.showDataError(classAllEntity.getMessage());
                    mView.applyResult();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (!NetWorkUtils.isNetConnected(mContext)) {
                    mView.showNetErrorView();
                    mView.applyResult();
                } else {
                    Log.e("zqerror", "获取查找班级列表异常:" + throwable.getMessage());
                    mView.showRetryView();
                    mView.applyResult();
                }
            }
        }));
    }

    /**
     * Sends the user id captured at construction with the class id; success passes the whole
     * response to onAddClassSuccess, and a server failure shows its message.
     */
    @Override
    public void addClass(String classId) {
        // 重置参数
        ParameterUtils.resetParams();
        // 获取需要传递的参数
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("classId", classId);
        // 获取到请求的参数
        TreeMap<String, String> map = ParameterUtils.getParamsMap();

        Observable<AddClassEntity> observable = classAllListModel.addClass(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(map),
                map.get(Constant.TIME_STAMP),
                userId, classId);

        addSubscription(observable.subscribe(new Consumer<AddClassEntity>() {
            @Override
            public void accept(AddClassEntity addClassEntity) throws Exception {
                if (addClassEntity.isSuccess()) {
                    mView.onAddClassSuccess(addClassEntity);
                } else {
                    mView.showDataError(addClassEntity.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A transport error gives the user no message; the content view is restored and
                // the error logged.
                mView.showContentView();
                Log.e("zqerror", "加入班级异常:" + throwable.getMessage());
            }
        }));
    }


}
