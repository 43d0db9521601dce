/*
 * Presents the real-exam listing screen: it loads category data, pages through the exam list,
 * starts an exam and submits a free order, passing each reply or failure to the attached view.
 * Every request follows the same order: resetParams, put the request fields, read the map back,
 * then pass getSign of that map and its TIME_STAMP entry to a model call. Each model Observable is
 * registered through addSubscription. userId is read once in the constructor and used by every
 * request except getVocationData.
 */
package com.sc.wxyk.exam.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.entity.VocationNewEntity;
import com.sc.wxyk.exam.contract.ExamRealTopicContract;
import com.sc.wxyk.exam.model.ExamRealTopicModel;
import com.sc.wxyk.model.CLClassificationFragmentModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.NetWorkUtils;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import io.reactivex.Observable;

import java.util.TreeMap;

public class ExamRealTopicPresenter extends BasePresenter<ExamRealTopicContract.View> implements ExamRealTopicContract.Presenter {
    private final Context mContext;
    private final ExamRealTopicModel examRealTopicModel;
    private final CLClassificationFragmentModel clClassificationFragmentModel;
    /**
     * User id as text, read from preferences once with Constant.USERDEFAULTID as the fallback, so
     * a stored id that changes after construction is not seen here.
     */
    private final String userId;

    public ExamRealTopicPresenter(Context context){
        mContext = context;
        examRealTopicModel = new ExamRealTopicModel();
        // Category data comes from a separate model, used only by getVocationData.
        clClassificationFragmentModel = new CLClassificationFragmentModel();
        userId = String.valueOf(PreferencesUtils.getInt(context, Constant.USERIDKEY, Constant.USERDEFAULTID));
    }

    @Override
    public void getVocationData() {
        ParameterUtils.resetParams();
        // No request fields are added here; the signature and timestamp still come from the map
        // read on the next line.
        ParameterUtils.noParams();
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        // Sign and timestamp are both taken from the same map, so they describe the same set of
        // parameters.
        Observable<VocationNewEntity> observable = clClassificationFragmentModel.getVocationData(Address.AUTHORIZATION_CODE,ParameterUtils.getSign(paramsMap),paramsMap.get(Constant.TIME_STAMP));

        addSubscription(observable.subscribe(vocationalEntity -> {
            if (vocationalEntity.getSuccess()){
                mView.showVocationData(vocationalEntity);
            }else {
                mView.showDataError(vocationalEntity.getMessage());
            }
        }, throwable -> {
            // A failure reaches the user as a message only when the device is offline; with a
            // connection it is just logged and the content view is restored.
            Log.e("zqerror", "获取真题列表---分类数据异常:"+ throwable.getMessage());
            if (!NetWorkUtils.isNetConnected(mContext)){
                mView.showDataError("没有网络连接,请检查网络!");
            }else {
                mView.showContentView();
            }
        }));
    }

    @Override
    public void getExamListData(String pageNo,String order,String subjectId,String year) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("currentPage",pageNo);
        // pageNo must be a decimal string: parseInt throws NumberFormatException on null or text
        // like "a", after currentPage has already been put. The parsed page decides which
        // empty-result branch runs below.
        final int page = Integer.parseInt(pageNo);
        // order, subjectId and year are signed only when non-null, while the model call below
        // receives them unchanged, null included.
        if (order != null){
            ParameterUtils.putParams("order",order);
        }
        if ( subjectId!=null){
            ParameterUtils.putParams("subjectIds",subjectId);
        }
        if (year !=null){
            ParameterUtils.putParams("year",year);
        }
        ParameterUtils.putParams("userId",userId);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();

        addSubscription(examRealTopicModel.getExamListData(Address.AUTHORIZATION_CODE,ParameterUtils.getSign(paramsMap),paramsMap.get(Constant.TIME_STAMP),pageNo,order,subjectId,year,userId)
                .subscribe(examListEntity -> {
                    // A successful, non-empty list shows the data. A successful but empty or
                    // missing list on a later page, e.g. pageNo "3", calls applyResult and keeps
                    // the content view. The same result on page 1 shows the empty view. Any
                    // unsuccessful reply shows the server message.
                    if (examListEntity.isSuccess()&&examListEntity.getEntity()!=null&&examListEntity.getEntity().getList().size()!=0){
                        mView.showContentView();
                        mView.showDataSuccess(examListEntity);
                    }else if (examListEntity.isSuccess()&&(examListEntity.getEntity()==null||examListEntity.getEntity().getList().size()==0) && page!=1){
                        mView.applyResult();
                        mView.showContentView();
                    }else if (examListEntity.isSuccess()&&(examListEntity.getEntity()==null||examListEntity.getEntity().getList().size()==0) && page==1){
                        mView.showEmptyView("真题尚未上传,请稍后");
                    }else{
                        mView.showDataError(examListEntity.getMessage());
                    }
                }, throwable -> {
                    Log.e("zqerror", "获取真题列表异常:"+ throwable.getMessage());
                    // Offline failures switch to the network-error view; other failures are only
                    // logged and the content view is restored with no message.
                    if (!NetWorkUtils.isNetConnected(mContext)){
                        mView.showNetErrorView();
                    }else {
                        mView.showContentView();
                    }
                }));
    }

    @Override
    public void startTrueExam(String examId) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId",userId);
        ParameterUtils.putParams("examId",examId);
        TreeMap<String,String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(examRealTopicModel.startTrueExam(Address.AUTHORIZATION_CODE,ParameterUtils.getSign(paramsMap),paramsMap.get(Constant.TIME_STAMP),userId,examId)
                .subscribe(examPracticeEntity -> {
                    if (examPracticeEntity.isSuccess()){
                        mView.showTrueExam(examPracticeEntity);
                    }else {
                        mView.showDataError(examPracticeEntity.getMessage());
                    }
                }, throwable ->{
                    // Here a failure is shown with the throwable's own message, with no network
                    // check.
                    mView.showDataError(throwable.getMessage());
                }));
    }

    @Override
    public void createFreeOrder(final String recordId,String payType,String shopData,String orderForm) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId",userId);
        ParameterUtils.putParams("payType",payType);
        ParameterUtils.putParams("shopData",shopData);
        ParameterUtils.putParams("orderForm",orderForm);
        TreeMap<String,String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(examRealTopicModel.createFreeOrder(Address.AUTHORIZATION_CODE,ParameterUtils.getSign(paramsMap),paramsMap.get(Constant.TIME_STAMP),userId,payType,shopData,orderForm)
                .subscribe(publicEntity -> {
                    if (publicEntity.isSuccess()){
                        // On success the view gets a fixed confirmation text, not the server
                        // message.
                        mView.freeJoinSuccess("报名成功！");
                    }else {
                        mView.showDataError(publicEntity.getMessage());
                    }
                }, throwable -> {
                    mView.showDataError(throwable.getMessage());
                }));
    }
}
