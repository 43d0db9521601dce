/*
 * Shows a paged list of gift cards with pull-to-refresh and load-more. A card can be activated
 * from a popup where the number and password are typed, or from a child view inside a list row.
 * Pages are requested from GiftCardPresenter with currentPage as a string, and showGiftCardData
 * replaces the list on page 1 and appends on later pages. showDataSuccess reloads from page 1, and
 * applyResult blocks further load-more until then. getPresenter assigns the presenter field that
 * initView and later calls use, so it must run first.
 */
package com.sc.wxyk.fragment;

import butterknife.BindView;
import butterknife.OnClick;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.wxyk.R;
import com.sc.wxyk.adapter.GiftCardAdapter;
import com.sc.wxyk.base.BaseFragment;
import com.sc.wxyk.contract.GiftCardContract;
import com.sc.wxyk.entity.GiftCardEntity;
import com.sc.wxyk.presenter.GiftCardPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.RefreshUtil;
import com.sc.wxyk.widget.ActivationCardPop;

import java.util.ArrayList;
import java.util.List;

public class GiftCardFragment extends BaseFragment<GiftCardPresenter, GiftCardEntity> implements GiftCardContract.View, BGARefreshLayout.BGARefreshLayoutDelegate, ActivationCardPop.OnActivationClickListener, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.refreshLayout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private GiftCardAdapter giftCardAdapter;
    /**
     * Page numbers start at 1. Page 1 replaces the adapter data and any higher page appends to it.
     */
    private int currentPage = 1;
    /**
     * Once this is true, load-more is refused until the list is loaded again from page 1.
     */
    private boolean isLoadMore;
    /**
     * This field shares its type's name, and Java resolves the name to the variable, so
     * GiftCardPresenter.x(...) in this class calls this instance.
     */
    private GiftCardPresenter GiftCardPresenter;
    private ActivationCardPop activationCardPop;

    @Override
    protected int injectTarget() {
        return R.id.refreshLayout;
    }

    @Override
    protected void doRetry() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_gift_card;
    }

    @Override
    public GiftCardPresenter getPresenter() {
        return GiftCardPresenter = new GiftCardPresenter(getActivity());
    }

    @Override
    protected void initView() {
        GiftCardPresenter.attachView(this, getActivity());
        BGAMeiTuanRefreshViewHolder refreshHolder = RefreshUtil.getRefreshHolder(true);
        refreshLayout.setRefreshViewHolder(refreshHolder);
        refreshLayout.setDelegate(this);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The popup is built once and reused; its listener is set again on each initData call.
        if (activationCardPop == null) {
            activationCardPop = new ActivationCardPop(getActivity());
        }
        activationCardPop.setOnActivationClickListener(this);

        giftCardAdapter = new GiftCardAdapter();
        giftCardAdapter.openLoadAnimation(Constant.GLOPBALLANIMA);
        // With false, the load animation plays every time a row is bound again, not only the first
        // time.
        giftCardAdapter.isFirstOnly(false);
        giftCardAdapter.setNotDoAnimationCount(3);
        giftCardAdapter.setOnItemChildClickListener(this);
        recycler.setAdapter(giftCardAdapter);

        // currentPage is still 1 at this point, so the first response replaces the adapter data.
        showLoadingView();
        GiftCardPresenter.getGiftCardList(String.valueOf(currentPage));
    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
    }

    @Override
    public void showDataSuccess(GiftCardEntity entity) {
        //刷新礼品卡主页面
        Log.e("zq", "礼卡列表" + entity);
        // Resetting both values before asking for page 1 makes showGiftCardData replace rather
        // than append, and allows load-more again.
        currentPage = 1;
        isLoadMore = false;
        GiftCardPresenter.getGiftCardList(String.valueOf(currentPage));

    }

    @Override
    public void applyResult() {
        // The flag makes the next load-more request return false. Both spinners are stopped so the
        // layout is not left waiting.
        isLoadMore = true;
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void showGiftCardData(GiftCardEntity entity) {
        List<GiftCardAdapter.CardEntity> cardEntities = new ArrayList<>();
        // A null entity, entity body or list, or an empty list, gives an empty cardEntities. On
        // page 1 that clears the adapter; on later pages nothing is appended.
        if (entity != null && entity.getEntity() != null && entity.getEntity().getList() != null) {
            if (!entity.getEntity().getList().isEmpty()) {
                for (GiftCardEntity.EntityBean.ListBean bean : entity.getEntity().getList()) {
                    cardEntities.add(new GiftCardAdapter.CardEntity(bean));
                }
            }
        }
        if (currentPage == 1) {
            giftCardAdapter.setNewData(cardEntities);
        } else {
            giftCardAdapter.addData(cardEntities);
        }

        // Both end calls are made whichever gesture started this request.
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
    }

    @OnClick(R.id.giftActivation)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.giftActivation:
                activationCardPop.showPopupWindow();
                break;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-to-refresh restarts at page 1 and removes the load-more block.
        currentPage = 1;
        GiftCardPresenter.getGiftCardList(String.valueOf(currentPage));
        isLoadMore = false;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout that no loading started, and true that a request is in
        // flight. For example, after pages 1 and 2 load, currentPage is 2 and this call requests
        // page 3.
        if (isLoadMore) {
            return false;
        } else {
            currentPage++;
            GiftCardPresenter.getGiftCardList(String.valueOf(currentPage));
            return true;
        }
    }


    @Override
    public void onActivationClick(String accountNum, String pwd) {
        // The popup path passes id "0" with the typed values; the row path passes the card's own
        // id.
        GiftCardPresenter.activationCard("0", accountNum, pwd);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast holds because showGiftCardData only ever puts CardEntity objects into the
        // adapter.
        GiftCardAdapter.CardEntity entity = (GiftCardAdapter.CardEntity) adapter.getItem(position);
        int id = entity.bean.getId();
        String code = entity.bean.getCode();
        String codePwd = entity.bean.getCodePwd();
        GiftCardPresenter.activationCard(String.valueOf(id), code, codePwd);
    }
}
