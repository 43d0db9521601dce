/*
 * Presenter that only keeps the context and creates an AdvisoryModel. It issues no requests of its
 * own.
 */
package com.sc.wxyk.presenter;

import android.content.Context;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.contract.AdvisoryContract;
import com.sc.wxyk.model.AdvisoryModel;

public class AdvisoryPresenter extends BasePresenter<AdvisoryContract.View> implements AdvisoryContract.Presenter {
    private Context mContext;
    private AdvisoryModel model;

    public AdvisoryPresenter(Context context) {
        super();
        this.mContext = context;
        model = new AdvisoryModel();


    }
}
