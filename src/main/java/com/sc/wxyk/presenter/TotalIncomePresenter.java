/*
 * Drives an income screen. queryAgentIncome loads the user's income summary, queryIncomeInfoList
 * pages through income records for an agent id, and settlementIncomeInfo asks for a settlement
 * amount for a given source. Each call resets and fills the shared ParameterUtils map and signs
 * it. It then passes the sign and the map's timestamp, with the same values, to TotalIncomeModel
 * and registers the Disposable. The first two methods switch to the retry view on any failure. The
 * settlement call only shows an error and restores the content view.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.TotalIncomeContract;
import com.sc.wxyk.entity.SettlementIncomeEntity;
import com.sc.wxyk.model.TotalIncomeModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.TreeMap;

/**
 * <p>Description: 总收入中心
 */
public class TotalIncomePresenter extends BasePresenter<TotalIncomeContract.View> implements TotalIncomeContract.Presenter {

    private final TotalIncomeModel totalIncomeModel;
    /**
     * Text form of the int stored under USERIDKEY, read once in the constructor.
     */
    private final String userId;
    private final Context mContext;

    public TotalIncomePresenter(Context context){
        mContext = context;
        totalIncomeModel = new TotalIncomeModel();
        userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY));
    }

    @Override
    public void queryAgentIncome() {
        // Only the summary call shows the loading view. Success hands the entity to
        // showDataSuccess without calling showContentView here, and failures switch to the retry
        // view.
        mView.showLoadingView();
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId",userId);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        Disposable disposable = totalIncomeModel.queryAgentIncome(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap),paramsMap.get(Constant.TIME_STAMP),userId)
                .subscribe(baseBean -> {
                        if(baseBean.isSuccess()){
                            mView.showDataSuccess(baseBean);
                        }else{
                            mView.showDataError(baseBean.getMessage());
                            mView.showRetryView();
                        }

                }, throwable -> {
                        mView.showDataError("收益中心:异常:"+throwable.getMessage());
                        mView.showRetryView();
                });
        addSubscription(disposable);

    }

    @Override
    public void queryIncomeInfoList(int agentId, final int currentPage) {

        ParameterUtils.resetParams();
        // This request is keyed by the agentId argument, sent as agentUserId, not by the stored
        // userId.
        ParameterUtils.putParams("agentUserId",String.valueOf(agentId));
        ParameterUtils.putParams("currentPage",String.valueOf(currentPage));
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        // The model receives agentId and currentPage as the same strings that were put into the
        // signed map.
        addSubscription(totalIncomeModel.queryIncomeInfoList(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap),paramsMap.get(Constant.TIME_STAMP),String.valueOf(agentId),String.valueOf(currentPage)).
                subscribe(baseBean -> {
                        if(baseBean.isSuccess()){
                            // Page 1 with no records shows the empty view. Later pages with no
                            // records only call applyResult and leave the list as it is. Any page
                            // that has records shows the content and hands the whole entity to
                            // showIncomeList.
                            if(currentPage == 1){
                                if((baseBean.getEntity().getList() == null) || (baseBean.getEntity().getList().isEmpty())){
                                    mView.showEmptyView("暂时没有有效的收益明细");
                                }else{
                                    mView.showContentView();
                                    mView.showIncomeList(baseBean);
                                }
                            }else{
                                if((baseBean.getEntity().getList() == null) || (baseBean.getEntity().getList().isEmpty())){
                                    mView.applyResult();
                                }else{
                                    mView.showContentView();
                                    mView.showIncomeList(baseBean);
                                }

                            }
                        }else{
                            // A failed response switches to the retry view on any page, including
                            // a load-more page after the first.
                            mView.showDataError(baseBean.getMessage());
                            mView.showRetryView();
                        }

                }, throwable -> {
                        mView.showDataError("收益中心:异常:"+throwable.getMessage());
                        mView.showRetryView();
                }));


    }


    /**
     * 结算账户计算价格
     * */
    @Override
    public void settlementIncomeInfo(int settlementFrom) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId",userId);
        // settlementFrom is signed as its decimal text while the model receives the int, so both
        // carry the same number.
        ParameterUtils.putParams("settlementFrom",settlementFrom+"");

        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        Disposable disposable = totalIncomeModel.settlementIncomeInfo(Address.AUTHORIZATION_CODE,ParameterUtils.getSign(paramsMap),
                paramsMap.get(Constant.TIME_STAMP), userId,settlementFrom)
                .subscribe(new Consumer<SettlementIncomeEntity>() {
                    @Override
                    public void accept(SettlementIncomeEntity settlementIncomeEntity) throws Exception {

                        // No loading view was shown by this method. Success passes the entity to
                        // showSettlementDataSuccess, and only the error callback calls
                        // showContentView.
                        if(settlementIncomeEntity.isSuccess()){

                            mView.showSettlementDataSuccess(settlementIncomeEntity);
                        }else{
                            mView.showDataError(settlementIncomeEntity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showDataError("结算账户,计算价格异常::"+throwable.getMessage());
                        Log.e("zqerror","结算账户,计算价格异常::"+throwable.getMessage());
                        mView.showContentView();

                    }
                });

        addSubscription(disposable);

    }
}
