/*
 * Fetches one page of the user's classes and reports it to the attached view, keeping the public
 * isLoadMore flag in step with the page count. The request reads the stored user id on each call,
 * builds and signs its parameters through the static ParameterUtils builder, and registers the
 * subscription. The reply callback branches on whether an entity is present, then on success, list
 * size and page. The error callback picks its message from the current network state.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.ClassMyContract;
import com.sc.wxyk.entity.ClassAllEntity;
import com.sc.wxyk.model.ClassMyModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.NetWorkUtils;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import io.reactivex.functions.Consumer;

import java.util.TreeMap;

/**
 * 我的班级列表
 */

public class ClassMyPresenter extends BasePresenter<ClassMyContract.View> implements ClassMyContract.Presenter {
    private ClassMyModel model;
    private Context mContext;

    /**
     * 是否能上拉加载更多
     */
    public boolean isLoadMore = false;

    public ClassMyPresenter(Context mContext) {
        this.mContext = mContext;
        model = new ClassMyModel();
    }

    @Override
    public void getMyClassList(final int currentPage) {
        final String userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY));
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("currentPage", String.valueOf(currentPage));
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(
                model.getMyClassList(
                        Address.AUTHORIZATION_CODE,
                        ParameterUtils.getSign(paramsMap),
                        paramsMap.get(Constant.TIME_STAMP),
                        userId,
                        currentPage
                )
                        .subscribe(
                                new Consumer<ClassAllEntity>() {
                                    @Override
                                    public void accept(ClassAllEntity classAllEntity) throws Exception {
                                        // isLoadMore changes only when an entity exists: pages 2
                                        // with currentPage 1 gives true, and currentPage 2 gives
                                        // false. A null entity leaves the previous value.
                                        if (null != classAllEntity.getEntity()) {
                                            /** 我的班级列表的总页数 */
                                            int totalPage = classAllEntity.getEntity().getPages();
                                            // 总页数大于当前页数时
                                            if (totalPage > currentPage) {
                                                isLoadMore = true;
                                            } else {
                                                isLoadMore = false;
                                            }
                                            // A successful reply whose list is non-null and
                                            // non-empty goes to showDataSuccess and the content
                                            // view.
                                            if (classAllEntity.isSuccess() && null != classAllEntity.getEntity().getList() && classAllEntity.getEntity().getList().size() != 0) {
                                                mView.showDataSuccess(classAllEntity);
                                                mView.showContentView();
                                            } else if (classAllEntity.isSuccess() && classAllEntity.getEntity() == null && currentPage != 1) {
                                                mView.applyResult();
                                            }
                                            else if (classAllEntity.isSuccess() && (null == classAllEntity.getEntity().getList() || classAllEntity.getEntity().getList().size() == 0) && currentPage == 1) {
                                                mView.showContentView();
                                                // An empty first page passes the stored user name to
                                                // onDataEmpty. If the stored id equals
                                                // Constant.USERDEFAULTID, a fixed generic label is
                                                // sent instead.
                                                if (PreferencesUtils.getInt(mContext, Constant.USERIDKEY) != Constant.USERDEFAULTID) {
                                                    mView.onDataEmpty(PreferencesUtils.getString(mContext, Constant.USER_NAME_KEY));
                                                } else {
                                                    mView.onDataEmpty("用户");
                                                }
                                            }
                                            else {
                                                // Failed replies, and a successful empty list after
                                                // page 1, show the server message here.
                                                mView.showDataError(classAllEntity.getMessage());
                                            }
                                        } else {
                                            // With no entity at all, content is restored and the
                                            // whole reply goes to onDataNoEmpty.
                                            mView.showContentView();
                                            mView.onDataNoEmpty(classAllEntity);
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // The error consumer only shows a message chosen by
                                        // NetWorkUtils.isNetConnected, and it logs only when a
                                        // connection exists. It neither switches views nor calls
                                        // applyResult.
                                        if (!NetWorkUtils.isNetConnected(mContext)) {
                                            mView.showDataError("当前无网络!请检查连接!");
                                        } else {
                                            mView.showDataError("网络数据异常!请稍后重试");
                                            Log.e("zqerror", "获取我的班级异常:" + throwable.getMessage());
                                        }
                                    }
                                }));
    }
}
