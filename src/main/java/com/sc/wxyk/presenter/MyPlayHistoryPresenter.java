/*
 * Loads the user's play history page by page. The public isLoad flag tells callers whether more
 * pages exist. Request parameters are rebuilt in ParameterUtils and signed, and the
 * MyPlayHistoryModel call is subscribed through addSubscription. The user id is fixed at
 * construction from preferences.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.MyPlayHistoryContract;
import com.sc.wxyk.entity.MyPlayHistoryEntity;
import com.sc.wxyk.model.MyPlayHistoryModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.NetWorkUtils;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import io.reactivex.functions.Consumer;

import java.util.TreeMap;

/**
 * @FileName:MyPlayHistoryPresenter
 * @Description: 我的播放历史记录
 **/
public class MyPlayHistoryPresenter extends BasePresenter<MyPlayHistoryContract.View> implements MyPlayHistoryContract.Presenter {

    private final MyPlayHistoryModel myPlayHistoryModel;
    private final String userId;
    private final Context mContext;
    /**
     * Set only inside a successful response. It is false before any response and keeps its last
     * value after a failure.
     */
    public boolean isLoad;

    public MyPlayHistoryPresenter(Context mContext) {
        this.mContext = mContext;
        myPlayHistoryModel = new MyPlayHistoryModel();
        userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY));
    }

    @Override
    public void getDataList(String page) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("currentPage", page);
        TreeMap<String, String> params = ParameterUtils.getParamsMap();
        addSubscription(myPlayHistoryModel.getDataList(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(params), params.get(Constant.TIME_STAMP), userId, page)
                .subscribe(new Consumer<MyPlayHistoryEntity>() {
                    @Override
                    public void accept(MyPlayHistoryEntity publicEntity) throws Exception {
                        if (publicEntity.isSuccess()) {
                            // More pages exist when the server's page count exceeds the requested
                            // page. For example, 5 pages with page "3" gives true, while page "5"
                            // gives false.
                            if(publicEntity.getEntity().getPages()> Integer.parseInt(page)){
                                isLoad = true;
                            } else {
                                isLoad = false;
                            }
                            mView.showContentView();
                            // isLoad is already updated when showDataSuccess runs, so the view can
                            // read it while handling the data.
                            mView.showDataSuccess(publicEntity);

                        } else {
                            // An unsuccessful response shows the server message in the empty view.
                            mView.showEmptyView(publicEntity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // With no connection only the network message is shown. With a connection,
                        // the error is also shown and logged, and the content view is restored.
                        if (!NetWorkUtils.isNetConnected(mContext)) {
                            mView.showDataError("没有网络连接,请检查网络!");
                        } else {
                            mView.showDataError("学习记录异常:" + throwable.getMessage());
                            mView.showContentView();
                            Log.e("zqerror", "学习记录异常:" + throwable.getMessage());
                        }
                    }
                }));
    }
}
