/*
 * Fetches the signed-in user's membership status, the list of membership plans, and paged
 * membership purchase records from the server, and routes each result to the view. Each query
 * first rebuilds the shared ParameterUtils parameters, then signs that map and reads its
 * timestamp. It then passes the signed MyMemberModel call to addSubscription. The user id is read
 * once from preferences at construction. Each network error handler only logs and calls
 * showContentView.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.MyMemberContract;
import com.sc.wxyk.model.MyMemberModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import java.util.TreeMap;

/**
 * @FileName:MyMemberPresenter
 * @Description: 我的会员页面presenter
 **/
public class MyMemberPresenter extends BasePresenter<MyMemberContract.View> implements MyMemberContract.Presenter {

    private final MyMemberModel myMemberModel;
    /**
     * Holds the int preference as text, so 42 becomes "42", matching the string parameters the
     * model calls take.
     */
    private final String userId;

    public MyMemberPresenter(Context mContext) {
        myMemberModel = new MyMemberModel();
        userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY));
    }

    @Override
    public void queryMyMember() {
        // ParameterUtils keeps its parameters in static state, so the reset must come first or
        // keys from an earlier request would be signed with this one.
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        TreeMap<String,String> params = ParameterUtils.getParamsMap();

        // The timestamp is read from the same map that was signed, so the sent timestamp matches
        // the signature.
        addSubscription(myMemberModel.queryMyMember(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(params), params.get(Constant.TIME_STAMP), userId)
                .subscribe(myMemberEntity -> {
                    if (myMemberEntity.isSuccess()) {
                        mView.showContentView();
                        mView.showIsMember(myMemberEntity);
                    } else {
                        // A failed response shows the server message but does not call
                        // showContentView.
                        mView.showDataError(myMemberEntity.getMessage());
                    }
                }, throwable -> {
                    // 接口请求错误
                    Log.e("MyMemberPresenter", "queryMyMember：e=" + throwable.getMessage());
                    mView.showContentView();
                }));
    }

    @Override
    public void queryUserMemberList() {
        ParameterUtils.resetParams();
        // The plan list needs no user id, so only noParams follows the reset before signing.
        ParameterUtils.noParams();

        TreeMap<String, String> params = ParameterUtils.getParamsMap();
        addSubscription(myMemberModel.queryUserMemberList(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(params), params.get(Constant.TIME_STAMP))
                .subscribe(userMemberListEntity -> {
                    if (userMemberListEntity.isSuccess()) {
                        mView.showDataSuccess(userMemberListEntity);
                    } else {
                        mView.showDataError(userMemberListEntity.getMessage());
                    }
                    // Runs after either branch, so the content view is shown whether the list
                    // loaded or the server reported an error.
                    mView.showContentView();
                }, throwable -> {
                    // 接口请求错误
                    Log.e("MyMemberPresenter", "queryUserMemberList：e=" + throwable.getMessage());
                    mView.showContentView();
                }));
    }

    @Override
    public void userMemberBuyRecord(String currentPage) {
        // Parsed before the parameters are reset, so a non-numeric page throws
        // NumberFormatException before any request is built.
        final int page = Integer.parseInt(currentPage);
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("currentPage",currentPage);
        TreeMap<String,String> params = ParameterUtils.getParamsMap();

        addSubscription(myMemberModel.userMemberBuyRecord(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(params), params.get(Constant.TIME_STAMP),userId,currentPage)
                .subscribe(userMemberBuyRecordentity -> {
                    if (userMemberBuyRecordentity.isSuccess() && userMemberBuyRecordentity.getEntity() != null) {
                        mView.showContentView();
                        // Page 1 always reaches the view, even with an empty list. Later pages
                        // reach it only when non-empty. For example, page 3 with an empty list
                        // calls applyResult instead.
                        if(page==1){
                            mView.userMemberBuyRecordResult(userMemberBuyRecordentity);
                        } else if(userMemberBuyRecordentity.getEntity().getList() !=null && !userMemberBuyRecordentity.getEntity().getList().isEmpty()){
                            mView.userMemberBuyRecordResult(userMemberBuyRecordentity);
                        } else {
                            mView.applyResult();
                        }
                    } else {
                        // A failed response or a null entity only restores the content view, with
                        // no message.
                        mView.showContentView();
                    }
                }, throwable -> {
                    // 接口请求错误
                    Log.e("MyMemberPresenter", "userMemberBuyRecord：e=" + throwable.getMessage());
                    mView.showContentView();
                }));
    }
}
