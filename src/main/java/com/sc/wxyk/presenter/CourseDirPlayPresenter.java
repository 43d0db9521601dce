/*
 * Loads a course's catalog tree for the play screen and checks whether a catalog item may be
 * played, turning each server reply into calls on the attached view. getCourseDirectory first
 * fetches the course record. For a package course it builds one catalog request per child course,
 * runs them one after another and grafts each result onto a hand-made entry. Any other course goes
 * through getCatalogList with a single request. Both paths end in workingData, which stamps
 * chapter and sub-item indexes before the view receives the tree. Every request first rebuilds the
 * shared ParameterUtils parameters and only then reads the sign and timestamp from that map, so
 * reset, put and read must stay in that order.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.CourseDirPlayContract;
import com.sc.wxyk.entity.CourseDetailEntity;
import com.sc.wxyk.model.CourseDirPlayModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Keeps no per-request fields: each call builds its own parameters and result objects and hands
 * its subscription to addSubscription.
 */
public class CourseDirPlayPresenter extends BasePresenter<CourseDirPlayContract.View>
        implements CourseDirPlayContract.Presenter {
    private final CourseDirPlayModel courseDirPlayModel;
    /**
     * Used only to read the stored user id, which is read again on every request, so a changed id
     * is picked up by the next call.
     */
    private final Context mContext;

    public CourseDirPlayPresenter(Context context) {
        this.mContext = context;
        this.courseDirPlayModel = new CourseDirPlayModel();
    }

    @Override
    public void getCourseDirectory(String courseId, String packCourseId) {
        // ParameterUtils is called statically and getParamsMap reflects the earlier puts, so the
        // reset must come first or keys from a previous request would join this parameter set.
        ParameterUtils.resetParams();
        ParameterUtils.putParams("courseId", courseId);
        ParameterUtils.putParams("userId", String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY)));

        // The sign and the timestamp are both taken from this one map, so they describe the same
        // parameter set.
        TreeMap<String, String> map = ParameterUtils.getParamsMap();
        addSubscription(
                courseDirPlayModel
                        .getPackageCourseLit(
                                Address.AUTHORIZATION_CODE,
                                ParameterUtils.getSign(map),
                                map.get(Constant.TIME_STAMP),
                                courseId,
                                String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY))
                        )
                        .subscribe(
                                directoryNewCourseEntity -> {
                                    // A rejected reply shows the server's message; an accepted one
                                    // branches on the course type key.
                                    if (directoryNewCourseEntity.isSuccess()) {
                                        // Only the exact key PACKAGE takes the multi-request path;
                                        // any other value, null included, is handled as a normal
                                        // course because equals is called on the literal.
                                        if ("PACKAGE".equals(directoryNewCourseEntity.getEntity().getCourseTypeKey())) {

                                            List<CourseDetailEntity.DirectoryEntity.EntityBean.CourseBean>
                                                    packageCourseList = directoryNewCourseEntity.getEntity().getPackageCourseList();

                                            //所有子课程的Observable
                                            List<Observable<CourseDetailEntity.DirectoryNewCatalogEntity>> observables = new ArrayList<>();

                                            // Entries built by hand, one per child course and
                                            // added in the same order as observables, so index i
                                            // in both lists refers to the same child.
                                            List<CourseDetailEntity.DirectoryEntity.EntityBean> entity = new ArrayList<>();

                                            CourseDetailEntity.DirectoryEntity.EntityBean entityBean;

                                            String packageCourseId;

                                            // Each pass resets the parameters, so a child's sign
                                            // and timestamp are computed within its own pass; they
                                            // are passed as strings right away, so later resets
                                            // cannot change them.
                                            for (CourseDetailEntity.DirectoryEntity.EntityBean.CourseBean courseBean : packageCourseList) {

                                                packageCourseId = String.valueOf(courseBean.getCourse().getId());

                                                ParameterUtils.resetParams();
                                                ParameterUtils.putParams("courseId", packageCourseId);
                                                // buyCourseId carries the requested package id,
                                                // while courseId is the child's own id.
                                                ParameterUtils.putParams("buyCourseId", courseId);
                                                ParameterUtils.putParams("userId", String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY)));

                                                final TreeMap<String, String> courseMap = ParameterUtils.getParamsMap();

                                                //将所有子课程的请求放在集合里
                                                observables.add(courseDirPlayModel
                                                        .getCourseDirectory(
                                                                Address.AUTHORIZATION_CODE,
                                                                ParameterUtils.getSign(courseMap),
                                                                courseMap.get(Constant.TIME_STAMP),
                                                                packageCourseId,
                                                                courseId,
                                                                String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY))
                                                        ));

                                                //手动拼装一个数据结构，并在后续请求完成以后，将粗略的请求列表填充到各个Course中，这样就和普通课的结构是一样的了
                                                entityBean = new CourseDetailEntity.DirectoryEntity.EntityBean();
                                                // The entry's id mirrors the child course id,
                                                // matching what getCatalogList sets for a single
                                                // course.
                                                entityBean.setId(courseBean.getCourse().getId());
                                                entityBean.setCourse(courseBean.getCourse());

                                                entity.add(entityBean);
                                            }

                                            //按顺序请求所有子课程目录列表
                                            addSubscription(Observable
                                                    .concat(observables)
                                                    .toList()
                                                    .subscribe(
                                                            directoryNewCatalogEntities -> {
                                                                // concat subscribes to the child requests one at a
                                                                // time in list order and toList gathers every reply,
                                                                // so reply i belongs to entry i; the size check
                                                                // protects that pairing. With an empty package list
                                                                // both sizes are 0, so the empty view is shown
                                                                // instead of an error.
                                                                if (directoryNewCatalogEntities != null && directoryNewCatalogEntities.size() == entity.size()) {
                                                                    if (!directoryNewCatalogEntities.isEmpty()) {

                                                                        CourseDetailEntity.DirectoryEntity directoryEntity = new CourseDetailEntity.DirectoryEntity();
                                                                        directoryEntity.setSuccess(true);

                                                                        for (int i = 0; i < entity.size(); i++) {
                                                                            // Example: with three children, reply 0 fills the
                                                                            // course of entry 0, reply 1 the course of entry 1,
                                                                            // and so on.
                                                                            entity.get(i).getCourse().setCatalogList(directoryNewCatalogEntities.get(i).getEntity());
                                                                        }

                                                                        directoryEntity.setEntity(entity);

                                                                        //处理数据
                                                                        workingData(directoryEntity);

                                                                        // Indexes are stamped before this call, so the view
                                                                        // receives the already indexed objects.
                                                                        mView.showCourseDirData(directoryEntity);
                                                                        mView.showContentView();

                                                                    } else {
                                                                        // The empty view is shown without calling
                                                                        // showContentView.
                                                                        mView.showCommentEmptyView();
                                                                    }
                                                                } else {
                                                                    mView.showDataError("获取目录失败");
                                                                    mView.showContentView();
                                                                }
                                                            },
                                                            e -> {
                                                                // Reached when any single child request fails:
                                                                // concat stops there and toList emits nothing, so no
                                                                // partial catalog is shown.
                                                                mView.showDataError("1-获取课程详情目录异常:" + e.getMessage());
                                                                mView.showContentView();
                                                            }
                                                    ));

                                        } else {
                                            //普通课的逻辑
                                            getCatalogList(directoryNewCourseEntity.getEntity(), courseId);
                                        }

                                    } else {
                                        mView.showDataError(directoryNewCourseEntity.getMessage());
                                        mView.showContentView();
                                    }
                                },
                                e -> {
                                    // Covers failures of the first request only; child request
                                    // failures are handled by the inner error handler.
                                    mView.showDataError("2-获取课程详情目录异常:" + e.getMessage());
                                    mView.showContentView();
                                }
                        ));
    }

    @Override
    public void getVideoPlayCode(String palySign) {

    }

    /**
     * Fetches the catalog of one course and wraps it in a one-entry tree shaped like the package
     * result, so the view handles both kinds of course the same way. packageCourseId is sent as
     * buyCourseId.
     */
    private void getCatalogList(CourseDetailEntity.DirectoryEntity.EntityBean.CourseBean packCourseBean, String packageCourseId) {
        // The course id is taken from the bean's own id, not from the caller's string.
        final String courseId = String.valueOf(packCourseBean.getId());
        
        ParameterUtils.resetParams();
        ParameterUtils.putParams("courseId", courseId);
        ParameterUtils.putParams("buyCourseId", packageCourseId);
        ParameterUtils.putParams("userId", String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY)));

        TreeMap<String, String> map = ParameterUtils.getParamsMap();
        addSubscription(
                courseDirPlayModel
                        .getCourseDirectory(
                                Address.AUTHORIZATION_CODE,
                                ParameterUtils.getSign(map),
                                map.get(Constant.TIME_STAMP),
                                courseId,
                                packageCourseId,
                                String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY))
                        )
                        .subscribe(
                                directoryNewCatalogEntity -> {
                                    if (directoryNewCatalogEntity.isSuccess()) {
                                        // A successful reply with no catalog still reaches the
                                        // view, as a null tree, rather than the empty view.
                                        if (directoryNewCatalogEntity.getEntity() != null) {

                                            CourseDetailEntity.DirectoryEntity directoryEntity = new CourseDetailEntity.DirectoryEntity();
                                            directoryEntity.setSuccess(directoryNewCatalogEntity.isSuccess());
                                            directoryEntity.setMessage(directoryNewCatalogEntity.getMessage());

                                            List<CourseDetailEntity.DirectoryEntity.EntityBean> entity = new ArrayList<>();
                                            //手动拼装一个数据结构，将目录列表填充到Course中
                                            entity.add(new CourseDetailEntity.DirectoryEntity.EntityBean());
                                            entity.get(0).setCourse(packCourseBean);
                                            entity.get(0).setId(packCourseBean.getId());
                                            // The catalog is written onto the course set just
                                            // above, so the caller's bean carries the list
                                            // afterwards.
                                            entity.get(0).getCourse().setCatalogList(directoryNewCatalogEntity.getEntity());

                                            directoryEntity.setEntity(entity);

                                            //处理数据
                                            workingData(directoryEntity);

                                            mView.showCourseDirData(directoryEntity);
                                            mView.showContentView();
                                        } else {
                                            mView.showCourseDirData(null);
                                            mView.showContentView();
                                        }
                                    } else {
                                        mView.showDataError(directoryNewCatalogEntity.getMessage());
                                        mView.showContentView();
                                    }
                                },
                                e -> {
                                    mView.showDataError("3-获取课程详情目录异常:" + e.getMessage());
                                    mView.showContentView();
                                }
                        ));
    }

    //为章节和子节点设置索引，并为子节点设置父章节名称和索引
    private void workingData(CourseDetailEntity.DirectoryEntity directoryEntity) {
        // A tree with no entry list is left unchanged.
        if (directoryEntity.getEntity() != null) {
            List<CourseDetailEntity.DirectoryEntity.EntityBean> entity = directoryEntity.getEntity();
            for (CourseDetailEntity.DirectoryEntity.EntityBean entityBean : entity) {
                // Courses without a catalog list are skipped, so one empty course does not stop
                // the others.
                if (entityBean.getCourse() != null && entityBean.getCourse().getCatalogList() != null) {
                    final List<CourseDetailEntity.DirectoryEntity.EntityBean.CourseBean.CatalogListBean>
                            catalogListBeans = entityBean.getCourse().getCatalogList();

                    // Indexes are zero-based and restart for every course: the second chapter gets
                    // 1, and its third sub-item gets catalogIndex 2, parentCatalogIndex 1 and that
                    // chapter's name as parentName.
                    for (int i = 0; i < catalogListBeans.size(); i++) {
                        catalogListBeans.get(i).setCatalogIndex(i);

                        // A chapter without sub-items still gets its own index.
                        if (catalogListBeans.get(i).getSubCatalogList() != null) {
                            for (int j = 0; j < catalogListBeans.get(i).getSubCatalogList().size(); j++) {
                                catalogListBeans.get(i).getSubCatalogList().get(j).setCatalogIndex(j);
                                catalogListBeans.get(i).getSubCatalogList().get(j).setParentName(catalogListBeans.get(i).getCatalogName());
                                Log.i("zqin", "设置父类章节索引--setParentCatalogIndex" + i + "子节点索引---setCatalogIndex" + j);
                                catalogListBeans.get(i).getSubCatalogList().get(j).setParentCatalogIndex(i);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks the server for play info on one catalog item, with prevCatalogId in both the signed
     * parameters and the request. Success forwards the whole entity to checkPlaySuccess; both
     * failure paths show an error without calling showContentView, unlike the catalog requests.
     */
    @Override
    public void checkPlay(String courseId, String catalogId, String buyCourseId, String prevCatalogId) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY)));
        ParameterUtils.putParams("courseId", courseId);
        ParameterUtils.putParams("catalogId", catalogId);
        ParameterUtils.putParams("buyCourseId", buyCourseId);
        ParameterUtils.putParams("prevCatalogId", prevCatalogId);
        final TreeMap<String, String> map = ParameterUtils.getParamsMap();
        addSubscription(
                courseDirPlayModel
                        .getVideoPlaySign(
                                Address.AUTHORIZATION_CODE,
                                ParameterUtils.getSign(map),
                                map.get(Constant.TIME_STAMP),
                                courseId,
                                catalogId,
                                String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY)),
                                buyCourseId,
                                prevCatalogId
                        )
                        .subscribe(
                                playInfoEntity -> {
                                    if (playInfoEntity.isSuccess()) {
                                        mView.checkPlaySuccess(playInfoEntity);
                                    } else {
                                        mView.showDataError(playInfoEntity.getMessage());
                                    }
                                },
                                e -> {
                                    Log.i("wtf", "检查播放异常");
                                    mView.showDataError("检查播放异常:" + e.getMessage());
                                }
                        )
        );
    }
}
