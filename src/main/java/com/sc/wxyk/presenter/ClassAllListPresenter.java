/*
 * Loads pages of the class list, optionally filtered by class name, and adds the user to a class.
 * Both requests rebuild the static ParameterUtils map, sign it, and send the signature and the
 * map's timestamp to the model together with the same values. getClassAllList sets the public
 * isLoadMore flag from the page count. It then chooses between the success, end-of-list, empty and
 * error view states. addClass reports success through onAddClassSuccess and server refusals
 * through showDataError.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.ClassAllListContract;
import com.sc.wxyk.entity.AddClassEntity;
import com.sc.wxyk.entity.ClassAllEntity;
import com.sc.wxyk.model.ClassAllListModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.NetWorkUtils;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.TreeMap;

/**
 * Describe: 班级列表presenter
 */
public class ClassAllListPresenter extends BasePresenter<ClassAllListContract.View> implements ClassAllListContract.Presenter {

    /**
     * True while the server reports more pages than the page last requested. It is written only in
     * getClassAllList's success consumer, so it keeps its old value after a thrown error.
     */
    public boolean isLoadMore;
    private Context mContext;
    private ClassAllListModel model;

    public ClassAllListPresenter(Context mContext) {
        this.mContext = mContext;
        model = new ClassAllListModel();
    }

    @Override
    public void getClassAllList(String className, final int currentPage) {
        String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY));

        ParameterUtils.resetParams();
        // A blank name is left out of the signed map, but className is still passed to the model
        // as given.
        if (!TextUtils.isEmpty(className)) {
            ParameterUtils.putParams("className", className);
        }
        ParameterUtils.putParams("currentPage", String.valueOf(currentPage));
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();

        Observable<ClassAllEntity> classAllList = model.getClassAllList(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap),paramsMap.get(Constant.TIME_STAMP), className, currentPage);
        addSubscription(classAllList.subscribe(new Consumer<ClassAllEntity>() {
            @Override
            public void accept(ClassAllEntity classAllEntity) throws Exception {
                // Example: 3 pages with currentPage 2 gives true, while currentPage 3 or a null
                // entity gives false.
                if(classAllEntity.getEntity()!=null && classAllEntity.getEntity().getPages() > currentPage){
                isLoadMore = true;
                }else{
                    isLoadMore = false;
                }
                if(classAllEntity.isSuccess()

                        && classAllEntity.getEntity()!=null
                        && classAllEntity.getEntity().getList()!=null
                        && classAllEntity.getEntity().getList().size()!=0
                ){
                    mView.showDataSuccess(classAllEntity);
                    mView.showContentView();
                }else{
                    // A successful reply with no entity on page 2 or later only calls applyResult.
                    // On page 1 the next branch shows the empty view instead. Any other case,
                    // including a failed reply, shows the retry view plus the server message.
                    if(classAllEntity.isSuccess()
                            && classAllEntity.getEntity()==null
                            && currentPage != 1
                            ){
                        mView.applyResult();
                    }else if(classAllEntity.isSuccess()
                            && ( classAllEntity.getEntity()==null
                            || classAllEntity.getEntity().getList().size()==0)
                            && currentPage == 1){
                        mView.showEmptyView("还没有任何班级呢");
                    }else{
                        mView.showRetryView();
                        mView.showDataError(classAllEntity.getMessage());
                    }
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // When offline, only a message and the content view are shown, the same as in the
                // other branch, rather than a separate network-error view.
                if (!NetWorkUtils.isNetConnected(mContext)) {
                    mView.showDataError("没有网络连接!请检查网络");
                    mView.showContentView();
                } else {
                    Log.e("zqerror", "获取全部班级列表异常:" + throwable.getMessage());
                    mView.showDataError("网络数据异常");
                    // A failed request still switches to the content view, so any list already
                    // shown stays visible.
                    mView.showContentView();

                }

            }
        }));
    }

    @Override
    public void addClass(String classId) {
        // Unlike the recommend requests, this one signs and sends the stored user id as read, with
        // no -1 check.
        String userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY));

        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId",userId);
        ParameterUtils.putParams("classId", classId);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();

        addSubscription(model.addClass(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap),paramsMap.get(Constant.TIME_STAMP), userId, classId)
                .subscribe(new Consumer<AddClassEntity>() {
                    @Override
                    public void accept(AddClassEntity addClassEntity) throws Exception {
                        if(addClassEntity.isSuccess()){
                            mView.onAddClassSuccess(addClassEntity);
                        }else{
                            mView.showDataError(addClassEntity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a thrown error only the content view is shown and the error is
                        // logged; showDataError is not called.
                        mView.showContentView();
                        Log.e("zqerror", "加入班级异常:" + throwable.getMessage());
                    }
                }));
    }

}
