/*
 * Shows the user's Qa earnings: the total, the amount available to withdraw, and a paged list with
 * pull-to-refresh and load-more. initData attaches the presenter, sets up the list and refresh
 * layout and requests page 1. The presenter answers through setQaGainsList, setQaGains or
 * showDataError. currentPage decides whether a result replaces or extends the list. readyCashText,
 * the withdrawable amount, decides the button colour and whether the withdrawal dialog opens.
 */
package com.sc.wxyk.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;
import com.sc.wxyk.adapter.QaGainsListAdapter;
import com.sc.wxyk.base.BaseActivity;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.QaGainsContract;
import com.sc.wxyk.entity.QaGainsEntity;
import com.sc.wxyk.presenter.QaGainsPresenter;
import com.sc.wxyk.util.RefreshUtil;
import com.sc.wxyk.util.ToastUtil;
import com.sc.wxyk.widget.QaGainsCashDialog;
import com.sc.wxyk.widget.QaGainsInfoDialog;

public class QaGainsActivity extends BaseActivity<QaGainsPresenter, QaGainsEntity>
    implements QaGainsContract.View {
  @BindView(R.id.gains_title_back) ImageView gainsTitleBack;
  @BindView(R.id.gains_list_refresh) BGARefreshLayout gainsListRefresh;
  @BindView(R.id.gains_list) RecyclerView gainsList;
  @BindView(R.id.all_gains) TextView allGains;
  @BindView(R.id.ready_cash) TextView readyCash;
  @BindView(R.id.cash_to_account) TextView cashToAccount;

  private QaGainsListAdapter qaGainsListAdapter;
  /**
   * Page last requested; refresh resets it to 1 and load-more raises it by one.
   */
  private int currentPage = 1;
  /**
   * Withdrawable amount from the last list result, set to 0 after a withdrawal; 0 disables
   * withdrawing.
   */
  private double readyCashText;

  @Override protected View injectTarget() {
    return findViewById(R.id.gains_list_refresh);
  }

  /**
   * Returns a new presenter without keeping it; the rest of the class reaches it through the
   * inherited mPresenter.
   */
  @Override public QaGainsPresenter getPresenter() {
    return new QaGainsPresenter(this);
  }

  @Override protected void reloadActivity() {
    mPresenter.getQaGainsList(currentPage);
  }

  @Override public int getLayoutId() {
    return R.layout.activity_qa_gains;
  }

  @Override protected void initData() {
    mPresenter.attachView(this, this);
    showLoadingView();
    gainsList.setLayoutManager(new LinearLayoutManager(this));
    gainsList.setHasFixedSize(true);
    qaGainsListAdapter = new QaGainsListAdapter();
    gainsList.setAdapter(qaGainsListAdapter);
    BGAMeiTuanRefreshViewHolder meiTuanRefreshViewHolder = RefreshUtil.getRefreshHolder(true);
    gainsListRefresh.setRefreshViewHolder(meiTuanRefreshViewHolder);
    gainsListRefresh.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
      @Override public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        currentPage = 1;
        mPresenter.getQaGainsList(currentPage);
      }

      // Only asks for the next page when the presenter reports more data; returning false tells
      // the layout there is nothing to load.
      @Override public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (mPresenter.isLoadMore) {
          ++currentPage;
          mPresenter.getQaGainsList(currentPage);
          return true;
        }
        return false;
      }
    });
    mPresenter.getQaGainsList(currentPage);
  }

  @Override public void showDataSuccess(QaGainsEntity datas) {

  }

  @Override public void showDataError(String errorMessage) {
    // Both indicators are ended because the failed request may have come from either a refresh or
    // a load-more.
    showRetryView();
    gainsListRefresh.endRefreshing();
    gainsListRefresh.endLoadingMore();
  }

  @Override public void applyResult() {
    gainsListRefresh.endRefreshing();
    gainsListRefresh.endLoadingMore();
  }

  @Override public void setAdapter() {

  }

  @Override public void setQaGainsList(QaGainsEntity.EntityBean data) {
    showContentView();
    gainsListRefresh.endRefreshing();
    gainsListRefresh.endLoadingMore();
    allGains.setText(data.getAllUserQaEarning());
    readyCashText = data.getUserAbleQaEarning();
    // The %s format prints the double as Java does, so an amount of 12.5 shows as "可提取: ¥12.5".
    readyCash.setText(String.format("可提取: ¥%s", data.getUserAbleQaEarning()));
    // Page 1 replaces the adapter's data and later pages append, so after two load-mores page 3 is
    // added under pages 1 and 2.
    if (currentPage == 1) {
      qaGainsListAdapter.setNewData(data.getList());
    } else {
      qaGainsListAdapter.addData(data.getList());
    }
    // Gray marks that nothing can be withdrawn, orange that an amount is available.
    if (readyCashText == 0) {
      cashToAccount.setBackgroundResource(R.drawable.solid_fillet_gray);
    } else {
      cashToAccount.setBackgroundResource(R.drawable.solid_fillet_orange);
    }
  }

  @Override public void setQaGains(String data) {
    showContentView();
    // After a withdrawal the available amount becomes 0, so another tap shows the
    // nothing-to-withdraw toast rather than the dialog.
    readyCashText = 0;
    ToastUtil.showShort(data);
    cashToAccount.setBackgroundResource(R.drawable.solid_fillet_gray);
  }

  @OnClick({ R.id.my_account, R.id.gains_info, R.id.cash_to_account, R.id.gains_title_back })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.my_account:
        Bundle bundle = new Bundle();
        // Opens the account page in H5Activity with tag 1 and the account URL.
        bundle.putInt("tag", 1);
        bundle.putString("url", Address.ACCOUNT_URL);
        startActivity(H5Activity.class, bundle);
        break;
      case R.id.gains_info:
        QaGainsInfoDialog qaGainsInfoDialog = new QaGainsInfoDialog();
        qaGainsInfoDialog.show(getSupportFragmentManager(), "QaGainsInfoDialog");
        break;
      case R.id.cash_to_account:
        if (readyCashText != 0) {
          QaGainsCashDialog qaGainsCashDialog = new QaGainsCashDialog();
          qaGainsCashDialog.setCash(String.format("提取金额：%s", readyCashText));
          // The withdrawal request only goes out after the user confirms in the dialog; the
          // loading view covers the screen until the presenter answers.
          qaGainsCashDialog.setOnConfirmClickListener(() -> {
            showLoadingView();
            mPresenter.getQaGains();
          });
          qaGainsCashDialog.show(getSupportFragmentManager(), "QaGainsCashDialog");
        } else {
          ToastUtil.showShort("没有可提取的收益");
        }
        break;
      case R.id.gains_title_back:
        finish();
        break;
    }
  }
}
