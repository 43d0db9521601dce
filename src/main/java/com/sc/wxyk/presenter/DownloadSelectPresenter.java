/*
 * Builds the request parameters for a resource download code from the stored user id and the
 * course, catalog, purchased-course and previous-catalog ids the caller supplies.
 */
package com.sc.wxyk.presenter;

import android.content.Context;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.contract.DownloadSelectContract;
import com.sc.wxyk.model.CourseDirPlayModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

public class DownloadSelectPresenter extends BasePresenter<DownloadSelectContract.View> implements DownloadSelectContract.Presenter {
    private final Context context;
    /**
     * Read from preferences once at construction and kept as decimal text.
     */
    private String userId;
    private CourseDirPlayModel courseDirPlayModel;

    public DownloadSelectPresenter(Context context) {
        this.context = context;
        userId = String.valueOf(PreferencesUtils.getInt(context, Constant.USERIDKEY));
        courseDirPlayModel = new CourseDirPlayModel();
    }

    @Override
    public void getResDownloadCode(String courseId, String catalogId, String buyCourseId, String prevCatalogId) {
        // 重置参数
        ParameterUtils.resetParams();
        // 获取需要传递的参数
        ParameterUtils.putParams("userId", userId);
        // The ids are put as given; getParamsMap returns a TreeMap, which orders them by key
        // rather than by put order.
        ParameterUtils.putParams("courseId", courseId);
        ParameterUtils.putParams("catalogId", catalogId);
        ParameterUtils.putParams("buyCourseId", buyCourseId);
        ParameterUtils.putParams("prevCatalogId", prevCatalogId);
        ParameterUtils.getParamsMap();
    }
}
