/*
 * Loads a paged list of hot class topics, and the user's own topics filtered by a which value,
 * reporting each reply to the attached view. Both requests read the stored user id fresh on every
 * call and build their parameters through the static ParameterUtils builder (reset, put, read the
 * map). Each then passes that map's signature and timestamp to the model before registering the
 * subscription. isMore is public state written by the reply callbacks: getHotClassList sets it
 * from the page count, while getMyTopic only clears it.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.ClassHotContract;
import com.sc.wxyk.entity.ClassTopicListEntity;
import com.sc.wxyk.model.ClassHotModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import io.reactivex.functions.Consumer;

import java.util.TreeMap;

public class ClassHotPresenter extends BasePresenter<ClassHotContract.View> implements ClassHotContract.Presenter {

    private ClassHotModel model;
    /**
     * Kept so that each request can read the stored user id, and the success callback the stored
     * user name, from preferences.
     */
    private Context mContext;
    //用于判断是否能上拉加载的变量
    public boolean isMore = false;

    public ClassHotPresenter(Context mContext) {
        this.mContext = mContext;
        model = new ClassHotModel();
    }

    /**
     * currentPage arrives as a string and is put into the parameters unchanged. Integer.valueOf
     * parses it only inside the reply callback, so a non-numeric value throws there rather than
     * before the request.
     */
    @Override
    public void getHotClassList(final String currentPage) {
        // Read on every call, so a change of the stored user id between requests is picked up.
        final String userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY));
        ParameterUtils.resetParams();
        ParameterUtils.putParams("currentPage", String.valueOf(currentPage));
        ParameterUtils.putParams("userId", userId);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(
                model.getHotClassList(
                        Address.AUTHORIZATION_CODE,
                        ParameterUtils.getSign(paramsMap),
                        paramsMap.get(Constant.TIME_STAMP),
                        currentPage,
                        userId)
                        .subscribe(
                                new Consumer<ClassTopicListEntity>() {
                                    @Override
                                    public void accept(ClassTopicListEntity classTopicListEntity) throws Exception {
                                        // With an entity present, isMore is set from the page
                                        // count whether or not the reply succeeded. For example,
                                        // pages 4 with currentPage "3" gives true, and currentPage
                                        // "4" gives false.
                                        if (null != classTopicListEntity.getEntity()) {
                                            /** 当前班级话题列表的总页数 */
                                            int totalPage = classTopicListEntity.getEntity().getPages();
                                            // 总页数大于当前页数时
                                            if (totalPage > Integer.valueOf(currentPage)) {
                                                isMore = true;
                                            } else{
                                                isMore = false;
                                            }
                                            if(classTopicListEntity.isSuccess()){
                                                mView.showDataSuccess(classTopicListEntity);
                                                // A successful reply pushes the stored user name to
                                                // the view as well as the data.
                                                mView.setUserName(PreferencesUtils.getString(mContext, Constant.USER_NAME_KEY));
                                                mView.showContentView();
                                            }else {
                                                // A failed reply that still carries an entity shows
                                                // the message but keeps the content view and the
                                                // isMore value just set.
                                                mView.showDataError(classTopicListEntity.getMessage());
                                                mView.showContentView();
                                            }
                                        }else{
                                            // With no entity, isMore keeps its previous value and
                                            // the whole reply is passed to onDataEmpty.
                                            mView.showContentView();
                                            mView.onDataEmpty(classTopicListEntity);
                                        }
                                    }
                                },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // This error consumer is the only path of this request
                                        // that calls applyResult; it also switches to the retry
                                        // view and logs.
                                        mView.showRetryView();
                                        mView.applyResult();
                                        Log.e("zqerror", "获取我的话题异常" + throwable.getMessage());
                                    }
                                }));
    }

    /**
     * which is sent as a string, both among the signed parameters and as the request argument.
     * currentPage picks between the first-page and later-page branches in the reply callback.
     */
    @Override
    public void getMyTopic(int which, final int currentPage) {
        final String userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY));
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("which", String.valueOf(which));
        ParameterUtils.putParams("currentPage", String.valueOf(currentPage));
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(
                model.getMyTopic(
                        Address.AUTHORIZATION_CODE,
                        ParameterUtils.getSign(paramsMap),
                        paramsMap.get(Constant.TIME_STAMP),
                        userId,
                        String.valueOf(which),
                        currentPage)
                        .subscribe(
                                new Consumer<ClassTopicListEntity>() {
                                    @Override
                                    public void accept(ClassTopicListEntity classTopicListEntity) throws Exception {
                                        // This method never sets isMore to true, only clears it
                                        // when a later page returns no entity or an empty list.
                                        if (classTopicListEntity.isSuccess() && null != classTopicListEntity.getEntity() && classTopicListEntity.getEntity().getList().size() != 0) {
                                            mView.showDataSuccess(classTopicListEntity);
                                            mView.showContentView();
                                            mView.applyResult();
                                        } else if (classTopicListEntity.isSuccess() && (null == classTopicListEntity.getEntity() || classTopicListEntity.getEntity().getList().size() == 0) && currentPage != 1) {
                                            // A successful reply with no entity or an empty list
                                            // after page 1 just ends loading and clears isMore.
                                            mView.applyResult();
                                            isMore = false;
                                        } else if (((classTopicListEntity.isSuccess() && null == classTopicListEntity.getEntity()) || (classTopicListEntity.isSuccess()
                                                && classTopicListEntity.getEntity().getList().size() == 0)) && currentPage == 1) {
                                            // The same empty reply on page 1 shows the empty view
                                            // with a fixed message and ends loading.
                                            mView.showContentView();
                                            mView.showEmptyView("暂无参与的话题");
                                            mView.applyResult();
                                        } else {
                                            // Only a failed reply reaches this branch, since every
                                            // successful case is matched above; it shows the retry
                                            // view and the server message.
                                            mView.showRetryView();
                                            mView.showDataError(classTopicListEntity.getMessage());
                                            mView.applyResult();
                                        }
                                    }
                                },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        mView.showRetryView();
                                        mView.applyResult();
                                        Log.e("zqerror", "获取我的话题异常" + throwable.getMessage());
                                    }
                                }));
    }
}
