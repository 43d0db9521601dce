/*
 * Lists the user's gift cards page by page and activates a card by number and password, passing
 * results to the view. Both calls build their request in the static ParameterUtils store, sign the
 * map and send the signature and timestamp to GiftCardModel, registering the subscription with
 * addSubscription. The user id is read from preferences once in the constructor, with
 * Constant.USERDEFAULTID as the fallback, and is put into every request.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.GiftCardContract;
import com.sc.wxyk.entity.GiftCardEntity;
import com.sc.wxyk.model.GiftCardModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import io.reactivex.functions.Consumer;

import java.util.TreeMap;

public class GiftCardPresenter extends BasePresenter<GiftCardContract.View> implements GiftCardContract.Presenter{
    private GiftCardModel giftCardModel;
    private String userId;
    private Context mContext;
    public GiftCardPresenter(Context context) {
        mContext=context;
        giftCardModel=new GiftCardModel();
        userId=PreferencesUtils.getInt(context,Constant.USERIDKEY,Constant.USERDEFAULTID)+"";
    }

    @Override
    public void getGiftCardList(final String currentPage) {
        // Parsed before the request so the callback can separate page 1 from later pages; a
        // non-numeric value throws NumberFormatException and nothing is sent.
        final int page=Integer.parseInt(currentPage);
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId",userId);
        ParameterUtils.putParams("currentPage", currentPage);
        TreeMap<String,String> paramsMap= ParameterUtils.getParamsMap();
        addSubscription(giftCardModel.getGiftCardDatas(Address.AUTHORIZATION_CODE,ParameterUtils.getSign(paramsMap),paramsMap.get(Constant.TIME_STAMP),
                userId,currentPage).subscribe(new Consumer<GiftCardEntity>() {
            @Override
            public void accept(GiftCardEntity mGiftCardEntity) throws Exception {
                // A non-empty list is shown; a null entity after page 1 signals the end and calls
                // applyResult; a null entity or empty list on page 1 shows the empty view; other
                // replies show the server message. For example, page 2 with a null entity calls
                // applyResult, but page 2 with an empty non-null list reaches the last branch.
                if (mGiftCardEntity.isSuccess()&&mGiftCardEntity.getEntity()!=null&&mGiftCardEntity.getEntity().getList().size()!=0){
                    mView.showContentView();
                    mView.showGiftCardData(mGiftCardEntity);
                }else if (mGiftCardEntity.isSuccess()&&mGiftCardEntity.getEntity()==null&&page!=1){
                    mView.applyResult();
                }else if (mGiftCardEntity.isSuccess()&&(mGiftCardEntity.getEntity()==null||mGiftCardEntity.getEntity().getList().size()==0)&&page==1){
                    mView.showEmptyView("暂时没有礼卡数据");
                }else {
                    mView.showDataError(mGiftCardEntity.getMessage());
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("zqerror","获取礼卡列表异常:"+throwable.getMessage());
                // Every thrown error leads to the retry view, without a connectivity check.
                mView.showRetryView();
            }
        }));
    }

    @Override
    public void activationCard(String id, String code, String codePwd) {
        // userId and id go into the store before validation; if validation then fails, nothing is
        // signed or sent, and the next request's resetParams discards these entries.
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId",userId);
        ParameterUtils.putParams("id",id);
        // Each failed check shows its message and restores the content view before returning.
        if (TextUtils.isEmpty(code)){
            mView.showDataError("卡号不能为空!");
            mView.showContentView();
            return;
        }
        if (TextUtils.isEmpty(codePwd)){
            mView.showDataError("密码不能为空!");
            mView.showContentView();
            return;
        }
        ParameterUtils.putParams("code",code);
        ParameterUtils.putParams("codePwd",codePwd);
        TreeMap<String,String> paramsMap= ParameterUtils.getParamsMap();
        addSubscription(giftCardModel.activationCard(Address.AUTHORIZATION_CODE,ParameterUtils.getSign(paramsMap),
                paramsMap.get(Constant.TIME_STAMP),userId,id,code,codePwd
                ).subscribe(new Consumer<GiftCardEntity>() {
            @Override
            public void accept(GiftCardEntity giftCardEntity) throws Exception {
                // Both reply outcomes restore the content view; only a success passes the entity
                // to showDataSuccess.
                if (giftCardEntity.isSuccess()) {
                    mView.showDataSuccess(giftCardEntity);
                    mView.showContentView();
                }else{
                    mView.showDataError(giftCardEntity.getMessage());
                    mView.showContentView();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Transport failures are logged, shown with their message, and the content view is
                // restored.
                Log.e("zqerror","激活礼卡异常:"+throwable.getMessage());
                mView.showDataError("激活礼卡异常:"+throwable.getMessage());
                mView.showContentView();
            }
        }));
    }
}
