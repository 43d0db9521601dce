/*
 * Loads pages of the user's balance-change records and tracks whether more pages remain.
 * requestMyAccountData shows the loading view, then asks the model with the stored user id and the
 * page string. On reply it clears loading, sets the public isLoad flag from the page count, and
 * then shows data, an empty view or the retry view.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.contract.MyAccountContract;
import com.sc.wxyk.entity.MyAccountDataEntity;
import com.sc.wxyk.entity.MyAccountListEntity;
import com.sc.wxyk.model.MyAccountModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

public class MyAccountPresenter extends BasePresenter<MyAccountContract.View> implements MyAccountContract.Presenter{
    private final MyAccountModel myAccountModel;
    private final Context mContext;
    private final String userId;
    /**
     * True when the last successful reply reported more pages than its current page; a failed
     * reply leaves it unchanged.
     */
    public boolean isLoad = false;

    public MyAccountPresenter(Context context) {
        this.mContext = context;
        myAccountModel = new MyAccountModel();
        this.userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY));
    }

    @Override
    public void requestMyAccountData(String currentPage) {
        mView.showLoadingView();
        addSubscription(myAccountModel.requestMyAccountData(userId,currentPage).subscribe(
                new Consumer<MyAccountDataEntity>() {
                    @Override
                    public void accept(MyAccountDataEntity myAccountDataEntity) throws Exception {
                        mView.showContentView();
                        // Size and page are read before the success check, and the page comes from
                        // the reply rather than from the currentPage argument.
                        List<MyAccountListEntity.EntityBean.ListBean> accountListData = myAccountDataEntity.getMyAccountListEntity().getEntity().getList();
                        int size = accountListData.size();
                        int page = myAccountDataEntity.getCurrentPage();
                        if (myAccountDataEntity.getMyAccountListEntity().isSuccess()) {
                            //判断是否是分页的最后一页
                            if (myAccountDataEntity.getMyAccountListEntity().getEntity().getPages() > page) {
                                // For example, pages 3 with page 2 sets true; pages 3 with page 3
                                // sets false.
                                isLoad = true;
                            } else {
                                isLoad = false;
                            }
                            //第一页 空数据
                            if (page == 1 && size == 0) {
                                // Only an empty first page counts as no records at all; an empty
                                // later page still goes to showDataSuccess.
                                mView.applyResult();
                                mView.showEmptyView("暂无余额变动记录");
                            }else {
                                mView.showDataSuccess(myAccountDataEntity);
                            }
                        } else {
                            // An unsuccessful reply shows the retry view and then calls
                            // applyResult.
                            mView.showRetryView();
                            mView.applyResult();
                        }
                    }
                }
                , new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("zqerror", "获取我的账户异常:" + throwable.getMessage());
                        // The content view is shown first so the loading state is cleared, then
                        // the retry view is shown.
                        mView.showContentView();
                        mView.showRetryView();
                    }
                }));

    }
}
