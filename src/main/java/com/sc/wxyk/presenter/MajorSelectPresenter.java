/*
 * Loads two lists for a course-selection screen: vocation categories, requested with no business
 * parameters, and the subject list for the stored user. Both methods follow one order: reset the
 * shared ParameterUtils set, add their own parameters, take the map, then sign it and read its
 * timestamp before calling a model. Calling these steps out of that order would sign a different
 * parameter set from the one sent. Replies reach the view through mView, and each subscription is
 * handed to addSubscription. A failed request shows a no-network message when offline and the
 * retry view otherwise.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.MajorSelectContract;
import com.sc.wxyk.entity.AllSubjectEntity;
import com.sc.wxyk.entity.VocationNewEntity;
import com.sc.wxyk.model.LearningModel;
import com.sc.wxyk.model.MajorSelectModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.NetWorkUtils;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.TreeMap;

public class MajorSelectPresenter extends BasePresenter<MajorSelectContract.View> implements MajorSelectContract.Presenter {
    MajorSelectModel majorSelectModel = new MajorSelectModel();
    private final Context mContext;
    private final LearningModel learningModel = new LearningModel();
    /**
     * Read once in the constructor from the stored int id, so a change to the stored id after
     * construction is not seen by querySubjectList.
     */
    private final String userId;

    public MajorSelectPresenter(Context context) {
        this.mContext = context;
        userId = String.valueOf(PreferencesUtils.getInt(context, Constant.USERIDKEY));

    }

    @Override
    public void getVocationData() {
        ParameterUtils.resetParams();
        ParameterUtils.noParams();
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        // Signature and timestamp both come from the same map, so they describe exactly the
        // parameter set built just above.
        Observable<VocationNewEntity> vocationalEntityObservable = majorSelectModel.getVocationDataNew(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP));
        addSubscription(vocationalEntityObservable.subscribe(vocationalEntity -> {
                    if (vocationalEntity.getSuccess()) {
                        // Debug log only: it casts the entry under key "0" of the entity map to a
                        // List to print its size, and nothing else uses that value.
                        Log.i("ceshisuccess", ((List) vocationalEntity.getEntity().get("0")).size() + "----111--size");
                        mView.showDataSuccess(vocationalEntity);
                        mView.showContentView();
                    } else {
                        mView.showDataError(vocationalEntity.getMessage());
                    }
                },
                throwable -> {
                    Log.e("zqerror", "获取选课---分类列表异常:" + throwable.getMessage());
                    // A failure with no connection gets a message asking the user to check the
                    // network; any other failure offers the retry view instead.
                    if (!NetWorkUtils.isNetConnected(mContext)) {
                        mView.showDataError("没有网络连接,请检查网络!");
                    } else {
                        mView.showRetryView();
                    }
                }));
    }

    @Override
    public void querySubjectList() {
        ParameterUtils.resetParams();
        // userId is used twice, once in the signed parameter map and once as its own argument to
        // the model, so both carry the same value.
        ParameterUtils.putParams("userId", userId);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        Observable<AllSubjectEntity> allSubjectEntityObservable = learningModel.querySubjectList(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP), userId);
        addSubscription(allSubjectEntityObservable.subscribe(
                allSubjectEntity -> {
                    if (allSubjectEntity.isSuccess()) {
                        mView.showAllData(allSubjectEntity);
                        mView.showContentView();
                    } else {
                        mView.showDataError(allSubjectEntity.getMessage());
                    }
                },
                throwable -> {
                    Log.e("zqerror", "搜索一级专业异常:" + throwable.getMessage());
                    if (!NetWorkUtils.isNetConnected(mContext)) {
                        mView.showDataError("没有网络连接,请检查网络!");
                    } else {
                        mView.showRetryView();
                    }
                }));
    }
}
