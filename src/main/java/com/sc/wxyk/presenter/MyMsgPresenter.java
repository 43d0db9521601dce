/*
 * Loads the user's message list page by page, changes a message's status, and deletes selected
 * messages, reporting each outcome to the view. Each call rebuilds the shared ParameterUtils
 * parameters, signs them, and subscribes to the matching MyMsgModel request through
 * addSubscription. Some outcomes reach the view as fixed tokens passed through showDataError
 * rather than as server text. Request errors are split by NetWorkUtils.isNetConnected into a
 * no-network case and a connected case, each with its own view call.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.MyMsgContract;
import com.sc.wxyk.entity.MsgEntity;
import com.sc.wxyk.model.MyMsgModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.NetWorkUtils;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import io.reactivex.functions.Consumer;

import java.util.TreeMap;

public class MyMsgPresenter extends BasePresenter<MyMsgContract.View> implements MyMsgContract.Presenter {

    private MyMsgModel myMsgModel;
    /**
     * Used to read the user id preference and for the connectivity checks in the error handlers.
     */
    private final Context mContext;

    public MyMsgPresenter(Context mContext) {
        this.mContext = mContext;
        myMsgModel = new MyMsgModel();
    }

    @Override
    public void getMsgList(String currentPage) {
        // Read on every call rather than once, so a changed stored user id is used by the next
        // page request.
        String userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY));
        // A non-numeric page throws NumberFormatException here, and nothing is sent.
        final int page = Integer.parseInt(currentPage);
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("currentPage", currentPage);
        TreeMap<String, String> params = ParameterUtils.getParamsMap();
        addSubscription(myMsgModel.getMsgList(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(params), params.get(Constant.TIME_STAMP), userId, currentPage)
                .subscribe(new Consumer<MsgEntity>() {
                    @Override
                    public void accept(MsgEntity msgEntity) throws Exception {
                        // The list is shown only for a successful response whose list is
                        // non-empty.
                        if (msgEntity.isSuccess() && msgEntity.getEntity() != null && msgEntity.getEntity().getList().size() != 0) {
                            mView.showContentView();
                            mView.showDataSuccess(msgEntity);
                        }

                        //成功但没有数据或者错误处理
                        else if (msgEntity.isSuccess() && msgEntity.getEntity() == null && page != 1) {
                            mView.applyResult();
                        } else if (msgEntity.isSuccess() && (msgEntity.getEntity() == null || msgEntity.getEntity().getList().size() == 0) && page == 1) {
                            mView.showEmptyView("系统没有给您发过任何消息哦~~~");
                            mView.showDataError("no_msg");
                        } else {
                            mView.showDataError(msgEntity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("zqerror", "获取我的消息列表异常:" + throwable.getMessage());
                        // With no connection the net error view is shown; with a connection the
                        // retry view is shown instead.
                        if(!NetWorkUtils.isNetConnected(mContext)){
                            mView.showNetErrorView();
                        } else {
                            mView.showRetryView();
                        }

                    }
                }));
    }


    /**
     * Unlike the other two calls, this one takes the user id from the caller rather than from
     * preferences.
     */
    @Override
    public void changeMsgStatus(String msgId, String userId) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("id", msgId);
        ParameterUtils.putParams("userId", userId);
        TreeMap<String, String> params = ParameterUtils.getParamsMap();
        addSubscription(myMsgModel.changeMsgStatus(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(params), params.get(Constant.TIME_STAMP), msgId, userId)
                .subscribe(new Consumer<MsgEntity>() {
                    @Override
                    public void accept(MsgEntity msgEntity) throws Exception {
                        if (msgEntity.isSuccess()) {
                            try {
                                // Success is reported as the update_list token through
                                // showDataError, followed by showContentView. An exception from
                                // these view calls is logged and swallowed, so it is not passed on
                                // to the subscription's error handler.
                                mView.showDataError("update_list");
                                mView.showContentView();
                            } catch (Exception e) {
                                Log.i("yeyeye", e.getMessage());
                                e.printStackTrace();
                            }
                        } else {
                            mView.showDataError(msgEntity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("zqerror", "改变消息状态异常:" + throwable.getMessage());
                        // With no connection the user gets a network message; otherwise the
                        // failure only restores the content view.
                        if(!NetWorkUtils.isNetConnected(mContext)){
                            mView.showDataError("没有网络连接,请检查网络!");
                        } else {
                            mView.showContentView();
                        }

                    }
                }));
    }

    @Override
    public void removeMsg(String ids) {
        // A null or empty id string stops here with a prompt, and no request is made.
        if (TextUtils.isEmpty(ids)) {
            mView.showDataError("您还没有选择任何消息!");
        } else {
            String userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY));
            ParameterUtils.resetParams();
            // The whole ids string goes into the signed map under id and is passed unchanged to
            // the model call.
            ParameterUtils.putParams("id", ids);
            TreeMap<String, String> params = ParameterUtils.getParamsMap();
            addSubscription(myMsgModel.removeMsg(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(params), params.get(Constant.TIME_STAMP), ids)
                    .subscribe(new Consumer<MsgEntity>() {
                        @Override
                        public void accept(MsgEntity msgEntity) throws Exception {
                            if (msgEntity.isSuccess()) {
                                try {
                                    // applyResult reports the completed delete before the content
                                    // view is restored. Exceptions from either call are logged and
                                    // swallowed.
                                    mView.applyResult();
                                    mView.showContentView();
                                } catch (Exception e) {
                                    Log.i("yeyeye", e.getMessage());
                                    e.printStackTrace();
                                }
                            } else {
                                mView.showDataError(msgEntity.getMessage());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Log.e("zqerror", "获取我的消息列表异常:" + throwable.getMessage());
                            if(!NetWorkUtils.isNetConnected(mContext)){
                                mView.showDataError("没有网络连接,请检查网络!");
                            } else {
                                // With a connection, the failure shows a delete-failed message
                                // rather than the retry view that getMsgList uses.
                                mView.showDataError("删除失败,请重试");
                            }
                        }
                    }));
        }
    }
}
