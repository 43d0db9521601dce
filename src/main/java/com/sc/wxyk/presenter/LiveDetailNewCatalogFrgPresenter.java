/*
 * Fetches the catalog of a live course for the detail page's catalog fragment and hands a
 * successful response to the view. The request is signed from the static ParameterUtils map once
 * the user and course ids are put, and the timestamp it sends is read from that same map.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.LiveDetailNewCatalogFrgContract;
import com.sc.wxyk.entity.LiveCourseDetailCatalogEntity;
import com.sc.wxyk.model.LiveDetailNewCatalogFrgModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;

import io.reactivex.functions.Consumer;

import java.util.TreeMap;

/**
 * 功能：直播详情页目录Presenter
 */
public class LiveDetailNewCatalogFrgPresenter extends BasePresenter<LiveDetailNewCatalogFrgContract.View>
    implements LiveDetailNewCatalogFrgContract.Presenter {



    private LiveDetailNewCatalogFrgModel frgModel;
    private Context mContext;

    public LiveDetailNewCatalogFrgPresenter(Context context) {
        mContext = context;
        frgModel = new LiveDetailNewCatalogFrgModel();
    }

    @Override
    public void getLiveCourseCatalog(int userId, int courseId) {
        //重置参数
        ParameterUtils.resetParams();
        //放入参数
        ParameterUtils.putParams("userId", userId+"");
        // Both ids are signed as decimal strings, while the model receives the int values.
        ParameterUtils.putParams("courseId", courseId+"");
        //获取字典
        TreeMap<String, String> map = ParameterUtils.getParamsMap();
        addSubscription(frgModel.getLiveDetailCatalogData(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(map),map.get(Constant.TIME_STAMP),
                userId, courseId).subscribe(new Consumer<LiveCourseDetailCatalogEntity>() {
            @Override
            public void accept(LiveCourseDetailCatalogEntity liveCourseDetailCatalogEntity) throws Exception {
                if (liveCourseDetailCatalogEntity.isSuccess()) {
                    mView.showDataSuccess(liveCourseDetailCatalogEntity);
                }else {
                    mView.showDataError(liveCourseDetailCatalogEntity.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Stream errors are only logged. Unlike a response flagged as failed, they cause
                // no view callback, so the fragment gets no error notice.
                Log.i("qqqqq","获取直播详情目录错误"+throwable.getMessage());
            }
        }));
    }
}
