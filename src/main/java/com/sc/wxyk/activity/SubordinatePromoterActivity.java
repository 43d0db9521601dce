/*
 * Shows a paged list of child agent users for the agent id passed in the intent, with
 * pull-to-refresh and load-more driven by a BGARefreshLayout. initView reads the id, attaches the
 * presenter and wires an adapter over an initially empty list. initData, reload, refresh and
 * load-more all call the presenter's queryChildAgentUserList with the agent id and currentPage as
 * strings. Results come back through showDataSuccess, which replaces the list for page 1 and
 * appends otherwise, or showDataError, which steps the page back. The isLoadMore flag, set by
 * applyResult and cleared by refresh, blocks further loading more.
 */
package com.sc.wxyk.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;
import com.sc.wxyk.adapter.SubordinatePromoterAdapter;
import com.sc.wxyk.base.BaseActivity;
import com.sc.wxyk.contract.SubordinatePromoterContract;
import com.sc.wxyk.entity.AgentUserListBean;
import com.sc.wxyk.entity.BaseBean;
import com.sc.wxyk.presenter.SubordinatePromoterPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.RefreshUtil;

import java.util.ArrayList;

public class SubordinatePromoterActivity extends BaseActivity<SubordinatePromoterPresenter, BaseBean<AgentUserListBean>> implements SubordinatePromoterContract.View, BGARefreshLayout.BGARefreshLayoutDelegate {

    TextView lowerPromotionMemberNum;
    RecyclerView lowerPromotionMemberRecyclerView;
    BGARefreshLayout lowerPromotionMemberRefresh;
    private SubordinatePromoterPresenter subordinatePromoterPresenter;
    /**
     * Stays -1 when the intent carries no agent id extra, and is then still sent to the presenter
     * as "-1".
     */
    private int agentId;
    /**
     * One-based page index shared by every request path; showDataSuccess reads it to choose
     * between replacing and appending.
     */
    private int currentPage = 1;
    /**
     * While true, load-more sends no request; applyResult sets it and a pull-to-refresh clears it.
     */
    private boolean isLoadMore;
    private ArrayList<AgentUserListBean.AgentUserBean> mSubordDatas;
    private SubordinatePromoterAdapter subordinatePromoterAdapter;

    @Override
    public void setAdapter() {
    }

    @Override
    public void applyResult() {
        // Ends both indicators and stops further load-more until the next pull-to-refresh.
        isLoadMore = true;
        lowerPromotionMemberRefresh.endRefreshing();
        lowerPromotionMemberRefresh.endLoadingMore();
    }

    @Override
    protected View injectTarget() {
        return findViewById(R.id.lower_promotion_member_refresh);
    }

    @Override
    protected void reloadActivity() {
        // Re-requests the current page, not page 1.
        subordinatePromoterPresenter.queryChildAgentUserList(String.valueOf(agentId), String.valueOf(currentPage));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_subordinate_promoter;
    }

    @Override
    public SubordinatePromoterPresenter getPresenter() {
        // Also stores the presenter in the field that initView and the request methods use, so
        // this must run before initView.
        return subordinatePromoterPresenter = new SubordinatePromoterPresenter(this);
    }

    @Override
    protected void initView() {
        agentId = getIntent().getIntExtra(Constant.AGENTID, -1);
        subordinatePromoterPresenter.attachView(this, this);
        BGAMeiTuanRefreshViewHolder holder = RefreshUtil.getRefreshHolder(true);
        lowerPromotionMemberRefresh.setRefreshViewHolder(holder);
        lowerPromotionMemberRefresh.setDelegate(this);
        lowerPromotionMemberRecyclerView.setHasFixedSize(true);
        lowerPromotionMemberRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Keeps an existing list if one is already set, so the adapter is not handed a second
        // list.
        if (null == mSubordDatas) {
            mSubordDatas = new ArrayList<>();
        }

        subordinatePromoterAdapter = new SubordinatePromoterAdapter(R.layout.subord_item, mSubordDatas);
        lowerPromotionMemberRecyclerView.setAdapter(subordinatePromoterAdapter);
    }

    @Override
    protected void initData() {
        showLoadingView();
        subordinatePromoterPresenter.queryChildAgentUserList(String.valueOf(agentId), String.valueOf(currentPage));
    }

    @Override
    public void showDataSuccess(BaseBean<AgentUserListBean> data) {
        // Shows the server's total, not the number loaded; a total of 25 displays as "(25)".
        lowerPromotionMemberNum.setText("(" + data.getEntity().getTotalCount() + ")");
        // Page 1 comes from initData or a refresh and replaces the rows; any later page comes from
        // load-more and is appended.
        if (currentPage == 1) {
            subordinatePromoterAdapter.setNewData(data.getEntity().getList());
        } else {
            subordinatePromoterAdapter.addData(data.getEntity().getList());
        }
        // Both indicators are ended because the request could have come from either gesture.
        lowerPromotionMemberRefresh.endRefreshing();
        lowerPromotionMemberRefresh.endLoadingMore();
    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
        // If load-more moved to page 3 and failed, the page drops back to 2, so the next load-more
        // asks for 3 again; page 1 is never lowered.
        if (currentPage > 1) {
            currentPage--;
        }
        lowerPromotionMemberRefresh.endRefreshing();
        lowerPromotionMemberRefresh.endLoadingMore();
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        currentPage = 1;
        subordinatePromoterPresenter.queryChildAgentUserList(String.valueOf(agentId), String.valueOf(currentPage));
        // Cleared after the request is issued, which lets load-more run again.
        isLoadMore = false;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout that no loading started.
        if (isLoadMore) {
            return false;
        }
        // The page is advanced before the request; a failed request steps it back.
        currentPage++;
        // The page number increases by one; for example, page 2 becomes page 3 and that page is
        // requested.
        subordinatePromoterPresenter.queryChildAgentUserList(String.valueOf(agentId), String.valueOf(currentPage));
        return true;
    }
}
