/*
 * Loads a paged list of free live sessions for a given year, month and day, and books a session
 * for the current user, forwarding results to the view. Each call clears and refills the static
 * ParameterUtils store, signs the resulting map, and passes the signature and timestamp to
 * FreeLiveModel, registering the subscription with addSubscription. The user id is read once from
 * preferences at construction and reused for every booking.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.FreeLiveContract;
import com.sc.wxyk.entity.FreeLiveEntity;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.model.FreeLiveModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.NetWorkUtils;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.TreeMap;

public class FreeLivePresenter extends BasePresenter<FreeLiveContract.View> implements FreeLiveContract.Presenter{

    private final FreeLiveModel freeLiveModel;
    private final Context mContext;
    private final String userId;

    public FreeLivePresenter(Context context) {
        this.mContext = context;
        this.freeLiveModel = new FreeLiveModel();
        // The stored int is turned into a string once; because the field is final, a later change
        // in preferences is not seen by this instance.
        userId= PreferencesUtils.getInt(context,Constant.USERIDKEY)+ "";
    }

    @Override
    public void getFreeLiveList(String year,String month,String date, final String currentPage) {
        // Parsed up front so the callback can tell the first page from later ones; a non-numeric
        // currentPage throws NumberFormatException before any request is made.
        final int page = Integer.parseInt(currentPage);
        ParameterUtils.resetParams();

        ParameterUtils.putParams("currentPage", currentPage);
        ParameterUtils.putParams("year", year);
        ParameterUtils.putParams("month", month);
        ParameterUtils.putParams("date", date);
        TreeMap<String,String> paramsMap= ParameterUtils.getParamsMap();

        Observable<FreeLiveEntity> freeLiveListData=freeLiveModel.getFreeLiveListData(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap),paramsMap.get(Constant.TIME_STAMP), year, month, date, currentPage);
        addSubscription(freeLiveListData.subscribe(new Consumer<FreeLiveEntity>() {
            @Override
            public void accept(FreeLiveEntity freeLiveEntity) throws Exception {
                // A non-empty list is shown; a null entity beyond page 1 means no more data and
                // calls applyResult; a null entity or empty list on page 1 shows the empty view
                // and also reports Constant.FREE_EMPTY; anything else shows the server message.
                // For example, page 3 with a null entity goes to applyResult, while page 2 with a
                // non-null but empty list falls to the last branch.
                if (freeLiveEntity.isSuccess()&&freeLiveEntity.getEntity()!=null&&freeLiveEntity.getEntity().getList().size()!=0){
                    mView.showContentView();
                    mView.showDataSuccess(freeLiveEntity);
                }else if (freeLiveEntity.isSuccess()&&freeLiveEntity.getEntity()==null&&page!=1){
                    mView.applyResult();
                }else if (freeLiveEntity.isSuccess()&&(freeLiveEntity.getEntity()==null||freeLiveEntity.getEntity().getList().size()==0)&&page==1){
                    mView.showEmptyView("暂无免费直播");
                    mView.showDataError(Constant.FREE_EMPTY);
                }else{
                    mView.showDataError(freeLiveEntity.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("zqerror","获取免费讲座列表异常:"+throwable.getMessage());
                // Errors pick the screen by connectivity: with no network the network-error view
                // is shown, otherwise the retry view.
                if (!NetWorkUtils.isNetConnected(mContext)) {
                    mView.showNetErrorView();
                }else {
                    mView.showRetryView();
                }
            }
        }));
    }

    @Override
    public void reservation(String openId, String operation) {
        // The signed map holds openId and the cached userId.
        ParameterUtils.resetParams();
        ParameterUtils.putParams("openId", openId);
        ParameterUtils.putParams("userId", userId);
        TreeMap<String,String> paramsMap= ParameterUtils.getParamsMap();
        addSubscription(freeLiveModel.saveCourseOpenBespeak(Address.AUTHORIZATION_CODE,ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP),
                openId, operation, userId).subscribe(new Consumer<PublicEntity>() {
            @Override
            public void accept(PublicEntity publicEntity) throws Exception {
                if (publicEntity.isSuccess()) {
                    mView.showReservationSuccess(publicEntity);
                }else {
                    mView.showDataError(publicEntity.getMessage());
                }

            }
        }, new Consumer<Throwable>() {
            // Failures are logged and the content view is restored; showDataError is not called
            // here.
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("zqerror","预约讲座异常:"+throwable.getMessage());
                mView.showContentView();
            }
        }));
    }
}
