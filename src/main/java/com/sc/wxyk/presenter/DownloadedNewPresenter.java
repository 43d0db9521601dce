/*
 * Loads a course's catalog and hands it to the view as a CourseDetailEntity.DirectoryEntity.
 * getCourseDirectory first fetches the course itself. For a package it fires one catalog request
 * per sub-course and merges the replies in request order; otherwise getCatalogList fetches the
 * single catalog. Both paths build a list of EntityBean wrappers, attach each catalog with
 * setCatalogList and run workingData to stamp position indices, then call showDataSuccess and
 * showContentView. Every request is built in ParameterUtils' shared static parameter set, so each
 * one resets it, puts its keys and signs before the next request is built.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.DownloadedNewContract;
import com.sc.wxyk.entity.CourseDetailEntity;
import com.sc.wxyk.model.CourseDirPlayModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class DownloadedNewPresenter extends BasePresenter<DownloadedNewContract.View> implements DownloadedNewContract.Presenter {
    private final Context mContext;
    private final CourseDirPlayModel courseDirPlayModel;
    /**
     * The user id is read from preferences once, at construction, and kept as a string, so every
     * request from this presenter sends that same value.
     */
    private final String userId;

    public DownloadedNewPresenter(Context context) {
        mContext = context;
        courseDirPlayModel = new CourseDirPlayModel();
        userId = String.valueOf(PreferencesUtils.getInt(context, Constant.USERIDKEY));
    }

    //获取课程目录，课程包则分别获取各子课程的目录
    @Override
    public void getCourseDirectory(String courseNewId, String buyCourseNewId) {
        // Clears the shared static parameters so keys left by an earlier request are not signed
        // with this one.
        ParameterUtils.resetParams();
        ParameterUtils.putParams("courseId", courseNewId);
        ParameterUtils.putParams("userId", userId);
        // The sign and the timestamp passed to the model are both taken from this one map, so they
        // belong to the same parameter set.
        TreeMap<String, String> map = ParameterUtils.getParamsMap();
        addSubscription(courseDirPlayModel.getPackageCourseLit(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(map), map.get(Constant.TIME_STAMP), courseNewId, userId)
                .subscribe(directoryNewCourseEntity -> {
                    if (directoryNewCourseEntity.isSuccess()){
                        // A "PACKAGE" course lists its sub-courses in getPackageCourseList, and
                        // each sub-course's catalog must be fetched separately. Any other type
                        // goes to getCatalogList with the course entity itself.
                        if ("PACKAGE".equals(directoryNewCourseEntity.getEntity().getCourseTypeKey())){//如果当前课程是一个课程包
                            List<CourseDetailEntity.DirectoryEntity.EntityBean.CourseBean> packageCourseList = directoryNewCourseEntity.getEntity().getPackageCourseList();
                            List<Observable<CourseDetailEntity.DirectoryNewCatalogEntity>> observables = new ArrayList<>();
                            // Holds one wrapper per sub-course in the same order as observables,
                            // which lets the merged replies be matched to sub-courses by index
                            // below.
                            List<CourseDetailEntity.DirectoryEntity.EntityBean> list = new ArrayList<>();
                            for (CourseDetailEntity.DirectoryEntity.EntityBean.CourseBean bean:packageCourseList){
                                String packageId = bean.getCourse().getId()+"";
                                // Each sub-course request resets and re-signs the shared
                                // parameters, and its sign and timestamp are read before the next
                                // loop pass resets them. buyCourseId is the package id and
                                // courseId is the sub-course id.
                                ParameterUtils.resetParams();
                                ParameterUtils.putParams("courseId", packageId);
                                ParameterUtils.putParams("buyCourseId", courseNewId);
                                ParameterUtils.putParams("userId", userId);
                                TreeMap<String, String> map1 = ParameterUtils.getParamsMap();
                                Observable<CourseDetailEntity.DirectoryNewCatalogEntity> observable = courseDirPlayModel.getCourseDirectory(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(map1), map1.get(Constant.TIME_STAMP), packageId, courseNewId, userId);
                                observables.add(observable);
                                CourseDetailEntity.DirectoryEntity.EntityBean entityBean = new CourseDetailEntity.DirectoryEntity.EntityBean();
                                entityBean.setId(bean.getCourse().getId());
                                entityBean.setCourse(bean.getCourse());
                                list.add(entityBean);
                            }
                            // concatEager emits results in request order, so position i of the
                            // result belongs to list.get(i).
                            Observable<CourseDetailEntity.DirectoryNewCatalogEntity> listObservable1 = Observable.concatEager(observables);
                            // Failed replies are dropped before toList, so the size check below
                            // catches them. With three sub-courses and one reply whose isSuccess
                            // is false, toList yields 2 entries, 2 != 3, and the whole package is
                            // reported as an error instead of a partial catalog.
                            addSubscription(listObservable1.filter(directoryNewCatalogEntity -> directoryNewCatalogEntity.isSuccess())
                                    .toList()
                                    .subscribe(directoryNewCatalogEntities -> {
                                        if (directoryNewCatalogEntities == null || directoryNewCatalogEntities.size() != list.size()){
                                            mView.showDataError("获取目录失败");
                                            mView.showContentView();
                                            return;
                                        }
                                        // An empty package list reaches here: there are no
                                        // observables, concatEager completes at once and toList
                                        // yields an empty list. The sizes match (0 == 0), and the
                                        // empty view is shown.
                                        if (!directoryNewCatalogEntities.isEmpty()){
                                            CourseDetailEntity.DirectoryEntity directoryEntity = new CourseDetailEntity.DirectoryEntity();
                                            directoryEntity.setSuccess(true);
                                            for (int i=0;i<list.size();i++){
                                                // Pairs the i-th catalog reply with the i-th
                                                // sub-course wrapper and sets the catalog on that
                                                // wrapper's CourseBean.
                                                list.get(i).getCourse().setCatalogList(directoryNewCatalogEntities.get(i).getEntity());
                                            }
                                            directoryEntity.setEntity(list);
                                            workingData(directoryEntity);
                                            mView.showDataSuccess(directoryEntity);
                                            mView.showContentView();
                                        }else {
                                            mView.showCommentEmptyView();
                                        }
                                    }, throwable -> {
                                        // An error from any sub-course request ends the merged
                                        // stream here, so the success branch above never runs for
                                        // a partly loaded package.
                                        mView.showDataError("获取课程详情目录异常:"+throwable.getMessage());
                                        mView.showContentView();
                                    })
                            );
                        }else {//直接获取课程的课程目录
                            getCatalogList(directoryNewCourseEntity.getEntity(),courseNewId);
                        }
                    }else {
                        mView.showDataError(directoryNewCourseEntity.getMessage());
                        mView.showContentView();
                    }
                }, throwable -> {
                    mView.showDataError("获取课程详情目录异常:"+throwable.getMessage());
                    mView.showContentView();
                }));
    }

    /**
     * Fetches the catalog of a non-package course and shapes it like the package path: a
     * one-element EntityBean list whose course is the passed entity. The view therefore gets one
     * data layout for both cases. buyCourseNewId is sent as buyCourseId, and the caller passes the
     * course's own id.
     */
    private void getCatalogList(CourseDetailEntity.DirectoryEntity.EntityBean.CourseBean entity, String buyCourseNewId) {
        String courseId = String.valueOf(entity.getId());
        ParameterUtils.resetParams();
        ParameterUtils.putParams("courseId", courseId);
        ParameterUtils.putParams("buyCourseId", buyCourseNewId);
        ParameterUtils.putParams("userId", userId);
        TreeMap<String, String> map = ParameterUtils.getParamsMap();
        addSubscription(courseDirPlayModel.getCourseDirectory(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(map),
                map.get(Constant.TIME_STAMP), courseId, buyCourseNewId, userId)
                .subscribe(directoryNewCatalogEntity->{
                    if (directoryNewCatalogEntity.isSuccess()){
                        // A successful reply with no catalog entity shows the empty view rather
                        // than an error.
                        if (directoryNewCatalogEntity.getEntity() != null){
                            CourseDetailEntity.DirectoryEntity directoryEntity = new CourseDetailEntity.DirectoryEntity();
                            directoryEntity.setSuccess(directoryNewCatalogEntity.isSuccess());
                            directoryEntity.setMessage(directoryNewCatalogEntity.getMessage());
                            List<CourseDetailEntity.DirectoryEntity.EntityBean> list1 = new ArrayList<>();
                            list1.add(new CourseDetailEntity.DirectoryEntity.EntityBean());
                            list1.get(0).setCourse(entity);
                            list1.get(0).setId(entity.getId());
                            list1.get(0).getCourse().setCatalogList(directoryNewCatalogEntity.getEntity());
                            directoryEntity.setEntity(list1);
                            workingData(directoryEntity);
                            mView.showDataSuccess(directoryEntity);
                            mView.showContentView();
                        }else {
                            mView.showCommentEmptyView();
                        }
                    }else {
                        mView.showDataError(directoryNewCatalogEntity.getMessage());
                        mView.showContentView();
                    }
                }, throwable -> {
                    Log.e("zqerror", "获取课程详情目录异常:" + throwable.getMessage());
                    mView.showDataError("获取课程详情目录异常:" + throwable.getMessage());
                    mView.showContentView();
                })
        );
    }
    /**
     * Numbers each catalog entry by its position, and each sub-entry by its position inside its
     * parent along with the parent's position. For example, chapters A and B, where B has three
     * sub-items, give A index 0, B index 1, and B's sub-items indices 0, 1 and 2, each with parent
     * index 1. Indices restart for every course, entries with a null course or catalog are
     * skipped, and the lists are changed in place.
     */
    private void workingData(CourseDetailEntity.DirectoryEntity entity) {
        if (entity.getEntity() != null){
            List<CourseDetailEntity.DirectoryEntity.EntityBean> list = entity.getEntity();
            for (CourseDetailEntity.DirectoryEntity.EntityBean bean:list){
                if (bean.getCourse() != null && bean.getCourse().getCatalogList() != null){
                    List<CourseDetailEntity.DirectoryEntity.EntityBean.CourseBean.CatalogListBean> catalogList = bean.getCourse().getCatalogList();
                    for (int i=0;i<catalogList.size();i++){
                        catalogList.get(i).setCatalogIndex(i);
                        if (catalogList.get(i).getSubCatalogList() != null){
                            for (int j=0;j<catalogList.get(i).getSubCatalogList().size();j++){
                                catalogList.get(i).getSubCatalogList().get(j).setCatalogIndex(j);
                                catalogList.get(i).getSubCatalogList().get(j).setParentCatalogIndex(i);
                            }
                        }
                    }
                }
            }
        }
    }
}
