/*
 * Fetches the protocol and privacy content through ProtocolModel. Both methods follow the same
 * steps: show loading, build and sign an empty ParameterUtils map, call the model, then show the
 * data or a retry view.
 */
package com.sc.wxyk.presenter;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.ProtocolContract;
import com.sc.wxyk.model.ProtocolModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;

import java.util.TreeMap;

public class ProtocolPresenter extends BasePresenter<ProtocolContract.View> implements ProtocolContract.Presenter {

    private ProtocolModel model;
    public ProtocolPresenter() {
        model = new ProtocolModel();
    }

    @Override
    public void getProtocol() {
        mView.showLoadingView();
        ParameterUtils.resetParams();
        // After noParams the map carries no request fields, so the key, sign and timestamp are the
        // only values sent.
        ParameterUtils.noParams();
        TreeMap<String, String> tree = ParameterUtils.getParamsMap();
        addSubscription(model.getProtocol(Address.AUTHORIZATION_CODE,ParameterUtils.getSign(tree),tree.get(Constant.TIME_STAMP))
        .subscribe(data ->{
            // The content view is shown before success is checked, so a server-side failure
            // replaces it with the retry view.
            mView.showContentView();
            if (data.isSuccess()){
                mView.showDataSuccess(data);
            }else {
                mView.showRetryView();
            }
        },throwable -> {
            // A thrown error goes straight from loading to the retry view, with no message and no
            // log.
            mView.showRetryView();
        }));
    }

    @Override
    public void getPrivacy() {
        // Same sequence as getProtocol; only the model call differs.
        mView.showLoadingView();
        ParameterUtils.resetParams();
        ParameterUtils.noParams();
        TreeMap<String, String> tree = ParameterUtils.getParamsMap();
        addSubscription(model.getPrivacy(Address.AUTHORIZATION_CODE,ParameterUtils.getSign(tree),tree.get(Constant.TIME_STAMP))
                .subscribe(data ->{
                    mView.showContentView();
                    if (data.isSuccess()){
                        mView.showDataSuccess(data);
                    }else {
                        mView.showRetryView();
                    }
                },throwable -> {
                    mView.showRetryView();
                }));
    }
}
