/*
 * Checks and sends user feedback. putSysFeedback first requires content of length at most 150, as
 * measured by StringUtils.signTextLength. It then requires a contact of length at most 30. Only
 * after both checks pass does it sign the parameters and call SysFeedBackModel. Each failed check
 * shows a message and returns without sending a request. The user id comes from preferences once,
 * in the constructor.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.SysFeedBackContract;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.model.SysFeedBackModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.StringUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.TreeMap;

/**
 * <p>Description: 系统反馈
 */
public class SysFeedBackPresenter extends BasePresenter<SysFeedBackContract.View> implements SysFeedBackContract.Presenter {

    private final Context mContext;
    private final SysFeedBackModel sysFeedBackModel;
    private final String userId;

    public SysFeedBackPresenter(Context context){
        mContext = context;
        sysFeedBackModel = new SysFeedBackModel();
        userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY));
    }
    @Override
    public void putSysFeedback(String feedBackEmail, String context) {
        // userId is put before validation, and the checks run content first and then contact. When
        // both are wrong, only the content message is shown.
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId",userId);
                    if(!TextUtils.isEmpty(context)){
                        // The length here is StringUtils.signTextLength, not String.length: a text
                        // measuring 151 is refused, and one measuring 150 passes.
                        if (StringUtils.signTextLength(context) > 150) {
                            mView.showDataError("反馈内容不能超过150字");
                            return;
                        }
                        ParameterUtils.putParams("context",context);

                        // The contact is required; an empty or null value goes to the else branch
                        // below, which shows a message, and nothing is sent.
                        if(!TextUtils.isEmpty(feedBackEmail)){
                            if (StringUtils.signTextLength(feedBackEmail) > 30) {
                                mView.showDataError("联系方式超过规定长度!");
                                return;
                            }
                            ParameterUtils.putParams("feedBackEmail",feedBackEmail);
                            TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
                            // This point is reached only after both checks pass. At that point the
                            // map holds userId, context and feedBackEmail, and the sign is
                            // computed over them.
                            Disposable disposable = sysFeedBackModel.putSysFeedback(Address.AUTHORIZATION_CODE,
                                    ParameterUtils.getSign(paramsMap),
                                    paramsMap.get(Constant.TIME_STAMP),
                                    userId,feedBackEmail,context)
                            .subscribe(new Consumer<PublicEntity>() {
                                @Override
                                public void accept(PublicEntity publicEntity) throws Exception {

                                    // No loading view is shown by this method, so the success path
                                    // does not call showContentView; only the error callback does.
                                    if(publicEntity.isSuccess()){

                                        mView.showDataSuccess(publicEntity);

                                    }else{
                                        mView.showDataError(publicEntity.getMessage());
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {

                                    mView.showDataError("系统反馈异常:"+throwable.getMessage());
                                    Log.e("zqerror","系统反馈异常:"+throwable.getMessage());
                                    mView.showContentView();

                                }
                            });

                            addSubscription(disposable);

                        }else{
                            mView.showDataError("联系方式不能为空!");
                            return;
                        }



                    }else{
                         mView.showDataError("反馈内容不能为空!");
                         return;
                    }


    }
}
