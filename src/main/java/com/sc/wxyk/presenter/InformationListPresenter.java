/*
 * Loads the list of information types and then pages of items for a chosen type, reporting each to
 * the attached view. Both requests sign a ParameterUtils map before calling InformationListModel.
 * getTypeList puts the key and timestamp into the map itself, while getDataList only adds its own
 * parameters. getDataList uses its int page number to tell an empty later page ("no more") from an
 * empty first page.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.InformationListContract;
import com.sc.wxyk.entity.InformationDataListEntity;
import com.sc.wxyk.entity.InformationTypeListEntity;
import com.sc.wxyk.model.InformationListModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.TimeUtils;

import io.reactivex.functions.Consumer;

import java.util.TreeMap;

public class InformationListPresenter extends BasePresenter<InformationListContract.View> implements InformationListContract.Presenter{
    private final InformationListModel informationListModel;
    private final Context mContext;
    private final String userId;

    public InformationListPresenter(Context context) {
        mContext = context;
        informationListModel = new InformationListModel();
        userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY));
    }

    @Override
    public void getTypeList(){
        // The type list has no request parameters, so the authorization code and a fresh timestamp
        // are put into the map directly before it is signed.
        ParameterUtils.resetParams();
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        paramsMap.put(Constant.PRIVATEKEY, Address.AUTHORIZATION_CODE);
        paramsMap.put(Constant.TIME_STAMP, TimeUtils.getCurrentTimeString());
        // The timestamp passed here is the one just stored, which keeps it equal to the value used
        // in the signature.
        addSubscription(informationListModel.getTypeList(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap),
               paramsMap.get(Constant.TIME_STAMP))
                .subscribe(new Consumer<InformationTypeListEntity>() {
                   @Override
                   public void accept(InformationTypeListEntity typeListEntity) throws Exception {
                       if (typeListEntity.isSuccess()) {
                           mView.showContentView();
                           mView.showTypeListSuccess(typeListEntity);
                       } else {
                           mView.showDataError(typeListEntity.getMessage());
                       }
                   }
               }, new Consumer<Throwable>() {
                   @Override
                   public void accept(Throwable throwable) throws Exception {
                       Log.e("zqerror", "查询学业信息异常:" + throwable.getMessage());
                       mView.showRetryView();
                   }
               }));
    }


    @Override
    public void getDataList(String page, String typeId, int currentPage) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("currentPage", page);
        ParameterUtils.putParams("typeId", typeId);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(informationListModel.getDataList(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap),
                paramsMap.get(Constant.TIME_STAMP), page, typeId)
                .subscribe(new Consumer<InformationDataListEntity>() {
                   @Override
                   public void accept(InformationDataListEntity dataListEntity) throws Exception {
                       if (dataListEntity.isSuccess()) {
                           // An empty or missing page counts as the end only after page 1. For
                           // example, currentPage 2 with an empty list shows the no-more message,
                           // while currentPage 1 with an empty list still shows the content view
                           // and passes the empty data on.
                           if ((dataListEntity.getEntity() == null || dataListEntity.getEntity().getList().size() == 0) && currentPage != 1) {
                               mView.showDataError("没有更多资讯");
                           } else {
                               mView.showContentView();
                               mView.showDataListSuccess(dataListEntity);
                           }
                       } else {
                           // A server-side failure shows its message without changing the view
                           // state.
                           mView.showDataError(dataListEntity.getMessage());
                       }
                   }
               }, new Consumer<Throwable>() {
                   @Override
                   public void accept(Throwable throwable) throws Exception {
                       // Failures of either request are logged under the same text and offer a
                       // retry.
                       Log.e("zqerror", "查询学业信息异常:" + throwable.getMessage());
                       mView.showRetryView();
                   }
               }));
    }
}
