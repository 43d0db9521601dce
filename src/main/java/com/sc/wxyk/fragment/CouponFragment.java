/*
 * Lists coupons in one of two modes picked by the arguments. If setArguments received a JSON
 * "data" array, that fixed list is shown, the collect button is hidden and no refresh delegate is
 * set; otherwise the presenter's paged gift-card list is loaded, with pull-down reloading page 1
 * and pull-up fetching the next page. The presenter delivers pages through showCouponData and
 * failures through showDataError, and both end the refresh layout's gestures. Row clicks go to
 * whatever listener the host set before initData, and child clicks expand or collapse a row.
 */
package com.sc.wxyk.fragment;

import butterknife.BindView;
import butterknife.OnClick;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.wxyk.R;
import com.sc.wxyk.activity.CouponActivity;
import com.sc.wxyk.adapter.CouponAdapter;
import com.sc.wxyk.base.BaseFragment;
import com.sc.wxyk.contract.CouponContract;
import com.sc.wxyk.entity.CouponEntity;
import com.sc.wxyk.entity.CouponShopDataEntity;
import com.sc.wxyk.presenter.CouponPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.RefreshUtil;
import com.sc.wxyk.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼品卡界面
 */
public class CouponFragment extends BaseFragment<CouponPresenter, CouponEntity> implements CouponContract.View,
        BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    BGARefreshLayout refreshLayout;

    private CouponPresenter couponPresenter;

    /**
     * Page sent to getCouponList; reset to 1 by refresh and raised by one per accepted pull-up.
     */
    private int currentPage = 1;
    /**
     * Set by applyResult; while true, pull-up makes no request until the next refresh clears it.
     */
    private boolean isLoadMore = false;
    private CouponAdapter adapter;
    /**
     * Stays null in the paged mode; in the fixed mode it holds the list parsed in setArguments.
     */
    private List<CouponEntity.EntityBean.ListBean> data;

    private BaseQuickAdapter.OnItemClickListener itemClickListener;

    /**
     * Must be set before initData, because the listener is copied onto the adapter there and not
     * again later.
     */
    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Returns null until initData has built the adapter.
     */
    public CouponAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected int injectTarget() {
        return R.id.refreshLayout;
    }

    @Override
    protected void doRetry() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_coupon;
    }

    @Override
    public CouponPresenter getPresenter() {
        couponPresenter = new CouponPresenter(getActivity());
        return couponPresenter;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        if (args != null) {
            String str = args.getString("data");
            // The "data" string is parsed as a JSON array of ListBean; when the key is absent, the
            // result decides which mode initView and initData choose.
            data = JSONObject.parseArray(str, CouponEntity.EntityBean.ListBean.class);
        }
    }

    @Override
    protected void initView() {
        // The presenter is attached here, before initData makes the first request.
        couponPresenter.attachView(this, getActivity());
        // 当前页面为礼品卡列表
        if (data == null) {
            BGAMeiTuanRefreshViewHolder refreshHolder = RefreshUtil.getRefreshHolder(true);
            refreshLayout.setRefreshViewHolder(refreshHolder);
            refreshLayout.setDelegate(this);
        } else {// 当前页面为可使用优惠券列表
            // The collect button belongs only to the paged gift-card view, so the fixed list hides
            // it.
            rootView.findViewById(R.id.collectCoupons).setVisibility(View.GONE);
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        adapter = new CouponAdapter();
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(itemClickListener);
        adapter.openLoadAnimation(Constant.GLOPBALLANIMA);
        adapter.isFirstOnly(true);
        // The first 3 rows appear without the load animation.
        adapter.setNotDoAnimationCount(3);
        recyclerView.setAdapter(adapter);
        if (data == null) {
            showLoadingView();
            // The paged mode starts from currentPage, which is 1 at this point.
            couponPresenter.getCouponList(String.valueOf(currentPage));
        } else {
            // The fixed list is shown at once with no request.
            adapter.setNewData(data);
        }


    }

    @Override
    public void showDataError(String errorMessage) {
        // Like the success path, this ends refreshing and loading-more on the layout.
        ToastUtil.showShort(errorMessage);
        if (refreshLayout.isLoadingMore()) {
            currentPage--;
        }
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
    }

    @Override
    public void showDataSuccess(CouponEntity data) {

    }

    @Override
    public void setCouponShopData(List<CouponShopDataEntity.EntityBean> data, int position) {

    }

    @Override
    public void applyResult() {
        // Stops further pull-ups and closes both gestures; the list itself is left unchanged.
        isLoadMore = true;
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        currentPage = 1;
        // Page 1 is requested before the flag is cleared, and showCouponData will replace the list
        // for it.
        couponPresenter.getCouponList(String.valueOf(currentPage));
        isLoadMore = false;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (isLoadMore) {
            // Returning false keeps the layout out of loading-more, since nothing is requested.
            return false;
        } else {
            // The page is raised before the request, and showDataError steps it back if the
            // server refuses the page.
            currentPage++;
            couponPresenter.getCouponList(String.valueOf(currentPage));
        }
        return true;
    }

    @Override
    public void showCouponData(CouponEntity mGiftCardEntity) {
        // 过滤优惠券为空的礼品
        List<CouponEntity.EntityBean.ListBean> entity = mGiftCardEntity.getEntity().getList();
        // Items whose coupon is null are dropped, so a page of 10 with 2 such items shows 8 rows.
        List<CouponEntity.EntityBean.ListBean> entityTemp = new ArrayList<>();
        for (CouponEntity.EntityBean.ListBean bean : entity) {
            if (bean.getCoupon() != null) {
                entityTemp.add(bean);
            }
        }
        // Page 1 replaces the rows and later pages append the filtered items.
        if (currentPage == 1) {
            adapter.setNewData(entityTemp);
        } else {
            adapter.addData(entityTemp);
        }
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
    }

    @OnClick(R.id.collectCoupons)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.collectCoupons: {
                // 领取优惠券
                Activity act = getActivity();
                // Collecting is done by the host; under any other activity the click does nothing.
                if (act instanceof CouponActivity) {
                    ((CouponActivity) act).collectCoupons();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from this fragment's own adapter, not the callback parameter, which is
        // named the same.
        CouponEntity.EntityBean.ListBean item = this.adapter.getData().get(position);
        // Flips the row's expanded state and redraws only that position.
        item.setShow(!item.isShow());
        this.adapter.notifyItemChanged(position);
    }
}
