/*
 * Fetches one list of information items by article id and passes it to the attached view. The
 * request signs its single parameter through ParameterUtils and runs through
 * InformationListFragmentModel, keeping the subscription with addSubscription.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.InformationListFragmentContract;
import com.sc.wxyk.entity.InformationListEntity;
import com.sc.wxyk.model.InformationListFragmentModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;

import io.reactivex.functions.Consumer;

import java.util.TreeMap;

public class InformationListFragmentPresenter extends BasePresenter<InformationListFragmentContract.View> implements
        InformationListFragmentContract.Presenter{
    private final InformationListFragmentModel informationListModel;
    private final Context mContext;

    public InformationListFragmentPresenter(Context context) {
        mContext = context;
        informationListModel = new InformationListFragmentModel();
    }

    @Override
    public void getInformationList(String articleId) {
        // Only articleId is signed; the timestamp read below comes from the same map, so the two
        // agree.
        ParameterUtils.resetParams();
        ParameterUtils.putParams("articleId", articleId);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(informationListModel.getInformationListData(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP), articleId)
                .subscribe(new Consumer<InformationListEntity>() {
               @Override
               public void accept(InformationListEntity informationListEntity) throws Exception {
                   // On a server-side failure only the message is shown and the view state is left
                   // unchanged.
                   if (informationListEntity.isSuccess()) {
                       mView.showContentView();
                       mView.showDataSuccess(informationListEntity);
                   } else {
                       mView.showDataError(informationListEntity.getMessage());
                   }
               }
           }, new Consumer<Throwable>() {
               @Override
               public void accept(Throwable throwable) throws Exception {
                   // A network or parse failure is logged and the view offers a retry, without a
                   // message.
                   Log.e("zqerror", "查询学业信息异常:" + throwable.getMessage());
                   mView.showRetryView();
               }
           }));
    }

}
