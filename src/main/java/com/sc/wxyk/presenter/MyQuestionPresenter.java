/*
 * Loads the user's question-and-answer list for a given query type, page by page. It sets the
 * public isLoad flag to say whether more pages follow. Parameters are rebuilt in ParameterUtils
 * with the user id, page and type, then signed, and the MyQuestionModel request is subscribed
 * through addSubscription. Any request error shows the retry view.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.MyQuestionContract;
import com.sc.wxyk.entity.MyQuestionEntity;
import com.sc.wxyk.model.MyQuestionModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import io.reactivex.functions.Consumer;

import java.util.TreeMap;

public class MyQuestionPresenter extends BasePresenter<MyQuestionContract.View> implements MyQuestionContract.Presenter {

    private MyQuestionModel myQuestionModel;
    private final Context mContext;
    private final String userId;
    /**
     * Updated on every response that reaches the success consumer, before isSuccess is checked.
     */
    public boolean isLoad;

    public MyQuestionPresenter(Context mContext) {
        this.mContext = mContext;
        myQuestionModel = new MyQuestionModel();
        userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY));
    }

    @Override
    public void getMyQuestionData(String currentPage, String type) {
        // A non-numeric page throws NumberFormatException here, before any request is built.
        final int page = Integer.parseInt(currentPage);
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("currentPage", currentPage);
        ParameterUtils.putParams("queryType", type);
        TreeMap<String, String> params = ParameterUtils.getParamsMap();
        addSubscription(myQuestionModel.getMyQuestionList(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(params), params.get(Constant.TIME_STAMP), userId, currentPage, type)
                .subscribe(new Consumer<MyQuestionEntity>() {
                    @Override
                    public void accept(MyQuestionEntity myQuestionEntity) throws Exception {

                        // True when the total page count is greater than the requested page. For
                        // example, 4 pages with page "4" gives false.
                        if (myQuestionEntity.getEntity().getPages() > Integer.parseInt(currentPage)) {
                            isLoad = true;
                        } else {
                            isLoad = false;
                        }
                        if (myQuestionEntity.isSuccess() && myQuestionEntity.getEntity().getList() != null && myQuestionEntity.getEntity().getList().size() != 0) {
                            mView.showContentView();
                            mView.showDataSuccess(myQuestionEntity);
                        }

                        //成功但没有数据或者错误处理
                        else if (myQuestionEntity.isSuccess() && myQuestionEntity.getEntity().getList() == null && page != 1) {
                            // Only a null list on page 2 or later reaches applyResult. An empty
                            // non-null list on a later page matches none of the empty branches and
                            // ends in showDataError with the server message.
                            mView.applyResult();
                        } else if (myQuestionEntity.isSuccess() && (myQuestionEntity.getEntity().getList() == null || myQuestionEntity.getEntity().getList().size() == 0) && page == 1) {
                            // On page 1, a null or empty list shows the fixed empty text.
                            mView.showEmptyView("没有相应的问答数据");
                        } else {
                            mView.showDataError(myQuestionEntity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("zqerror", "获取我的问答数据异常:" + throwable.getMessage());
                        mView.showRetryView();
                    }
                }));
    }
}
