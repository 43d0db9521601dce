/*
 * Presents the self-evaluation step of an exam: it submits the score for a single item, submits a
 * whole exam record through examMark, and loads the answer card for a record. All three reset the
 * signed parameters, fill them, and pass getSign of the map plus its TIME_STAMP entry to an
 * ExamSelfEvalModel call registered with addSubscription. examMarkScore never touches the view.
 * examMark and getExamCard end every outcome by showing the content view.
 */
package com.sc.wxyk.exam.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.exam.contract.ExamSelfEvalContract;
import com.sc.wxyk.exam.model.ExamSelfEvalModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import java.util.TreeMap;

public class ExamSelfEvalPresenter extends BasePresenter<ExamSelfEvalContract.View> implements ExamSelfEvalContract.Presenter {
    private final Context mContext;
    private final ExamSelfEvalModel examSelfEvalModel;
    /**
     * Read from preferences once at construction; later changes to the stored id are not picked
     * up.
     */
    private final String userId;

    public ExamSelfEvalPresenter(Context context){
        mContext = context;
        examSelfEvalModel = new ExamSelfEvalModel();
        userId = String.valueOf(PreferencesUtils.getInt(context, Constant.USERIDKEY, Constant.USERDEFAULTID));
    }

    @Override
    public void examMark(String examRecordId) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId",userId);
        ParameterUtils.putParams("examRecordId",examRecordId);
        TreeMap<String,String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(examSelfEvalModel.examMark(Address.AUTHORIZATION_CODE,ParameterUtils.getSign(paramsMap),paramsMap.get(Constant.TIME_STAMP),userId,examRecordId)
                .subscribe(publicEntity -> {
                    // Success hands the reply to showDataSuccess; each outcome, a transport
                    // failure included, ends with showContentView.
                    if (publicEntity.isSuccess()){
                        mView.showDataSuccess(publicEntity);
                        mView.showContentView();
                    }else {
                        mView.showDataError(publicEntity.getMessage());
                        mView.showContentView();
                    }
                }, throwable -> {
                    Log.e("zqerror", "自评完成提交异常:"+ throwable.getMessage());
                    mView.showDataError(throwable.getMessage());
                    mView.showContentView();
                }));
    }

    @Override
    public void examMarkScore(String id, String type, String index, String score) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId",userId);
        ParameterUtils.putParams("id",id);
        ParameterUtils.putParams("type",type);
        ParameterUtils.putParams("index",index);
        ParameterUtils.putParams("score",score);
        TreeMap<String,String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(examSelfEvalModel.examMarkScore(Address.AUTHORIZATION_CODE,ParameterUtils.getSign(paramsMap),paramsMap.get(Constant.TIME_STAMP),userId,id,type,index,score)
                .subscribe(publicEntity -> {
                    // Results are only logged: neither a failed reply nor a transport error
                    // reaches the view, so callers get no feedback from this method.
                    if (publicEntity.isSuccess()){
                        Log.e("zqerror","自评完成提交成功");
                    }else {
                        Log.e("zqerror","自评完成提交失败:"+ publicEntity.getMessage());
                    }
                }, throwable -> {
                    Log.e("zqerror", "自评提交异常:"+ throwable.getMessage());
                }));
    }

    @Override
    public void getExamCard(int examRecordId) {
        // The loading view shown here is cleared by showContentView on each outcome.
        mView.showLoadingView();
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId",userId);
        ParameterUtils.putParams("examRecordId",String.valueOf(examRecordId));
        TreeMap<String,String> paramsMap = ParameterUtils.getParamsMap();

        addSubscription(examSelfEvalModel.getExamCard(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP), userId, String.valueOf(examRecordId))
                .subscribe(questionContentEntity -> {
                    // An unsuccessful reply shows its message and also clears the loading view.
                    if (questionContentEntity.isSuccess()) {
                        mView.setExamCard(questionContentEntity);
                        mView.showContentView();
                    } else {
                        mView.showDataError(questionContentEntity.getMessage());
                        mView.showContentView();
                    }
                }, throwable -> {
                    // A transport failure clears the loading view and only logs at info level; no
                    // message is shown.
                    mView.showContentView();
                    Log.i("zqerror","获取解析答题卡异："+throwable.getMessage());
                }));
    }
}
