/*
 * Promotion center screen: four summary tiles (total income, customers, promotion orders,
 * subordinate promoters) plus a paged list of courses the agent can promote. initView builds the
 * tiles and the list and attaches the presenter. initData, pull-to-refresh and load-more each
 * request both the summary and the course page numbered currentPage. setPopularizeMainData fills
 * the tiles and invite state; setExtension replaces the list for page 1 and appends for later
 * pages. applyResult sets isLoadMore, which refuses further load-more until a refresh clears it.
 */
package com.sc.wxyk.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.wxyk.R;
import com.sc.wxyk.adapter.PromotionCenterAdapter;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.PromotionCenterContract;
import com.sc.wxyk.entity.ExtensionEntity;
import com.sc.wxyk.entity.PromotionDataEntity;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.presenter.PromotionCenterPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.RefreshUtil;
import com.sc.wxyk.widget.BottomDialog;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

//推广中心
public class PromotionCenterActivity extends BaseActivityAutoSize<PromotionCenterPresenter, PromotionDataEntity> implements PromotionCenterContract.View,
        BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    BGARefreshLayout refresh;
    @BindView(R.id.inviteFriends)
    TextView inviteFriends;
    private View redPoint;
    private TextView totalIncome;
    private TextView customerNum;
    private TextView popularizeOrder;
    private TextView popularizeUser;
    private PromotionCenterAdapter adapter;
    /**
     * Set by applyResult; while true, load-more is declined; cleared by pull-to-refresh.
     */
    private boolean isLoadMore;
    /**
     * One-based page number: page 1 replaces the list, and higher pages append to it.
     */
    private int currentPage = 1;
    private PromotionCenterPresenter presenter;
    private String shareKey;
    /**
     * Created once in initView and reused by every item click, which overwrites the same four keys
     * each time.
     */
    private Bundle bundle;
    private int agentId;
    private String agentUserName;
    private String logoUrl;
    private String explain;
    private boolean isInvite;//是否允许邀请

    @Override
    public PromotionCenterPresenter getPresenter() {
        presenter = new PromotionCenterPresenter();
        return presenter;
    }

    /**
     * Finds a tile by its layout id and registers this activity as its click listener; onClick
     * handles the income and subordinate tiles. It hides the tile's red dot and keeps the income
     * tile's dot in a field so onClick can hide it later. It sets the icon, label and initial
     * text, and returns the content TextView that setPopularizeMainData updates.
     */
    private TextView initItemButton(int layoutId, int imgResId, String btnDes, String btnContent) {
        View root = findViewById(layoutId);
        root.setOnClickListener(this);
        View redPoint = root.findViewById(R.id.redPoint);
        redPoint.setVisibility(View.INVISIBLE);
        if (layoutId == R.id.totalIncome) this.redPoint = redPoint;
        ImageView imgView = root.findViewById(R.id.imgView);
        imgView.setImageResource(imgResId);
        TextView btnDesView = root.findViewById(R.id.btnDes);
        btnDesView.setText(btnDes);
        TextView btnContentView = root.findViewById(R.id.btnContent);
        btnContentView.setText(btnContent);
        return btnContentView;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.mainTopTitle)).setText("推广中心");
        totalIncome = initItemButton(R.id.totalIncome, R.mipmap.icon_total_income, "总收益", "￥0.00");
        customerNum = initItemButton(R.id.customerNum, R.mipmap.icon_promotion_center_customer, "客户", "0");
        popularizeOrder = initItemButton(R.id.popularizeOrder, R.mipmap.icon_promotion_center_popularize_order, "推广订单", "0");
        popularizeUser = initItemButton(R.id.popularizeUser, R.mipmap.icon_promotion_center_popularize_user, "下级推广员", "0");
        bundle = new Bundle();
        // Requires the launching Intent to carry extras; the text is later forwarded to
        // RuleActivity.
        explain = getIntent().getExtras().getString("explain");
        presenter.attachView(this, this);

        BGAMeiTuanRefreshViewHolder refreshHolder = RefreshUtil.getRefreshHolder(true);
        refresh.setRefreshViewHolder(refreshHolder);
        refresh.setDelegate(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new PromotionCenterAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected View injectTarget() {
        return findViewById(R.id.stateView);
    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_promotion_center;
    }

    @Override
    protected void initData() {
        showLoadingView();
        // Both requests use the stored user id as a string; currentPage is still 1 here.
        presenter.getPopularizeMainData(String.valueOf(PreferencesUtils.getInt(this, Constant.USERIDKEY)));
        presenter.extension(String.valueOf(PreferencesUtils.getInt(this, Constant.USERIDKEY)), String.valueOf(currentPage));
    }


    @Override
    public void setPopularizeMainData(PublicEntity data) {
        Log.e("PromotionCenter", "setPopularizeMainData");
        // Appended to Address.SHARE_KEY to build the invite link in onViewClicked.
        shareKey = data.getShareKey();
        if (data.logoMap != null) {
            logoUrl = data.logoMap.url;
        }
        // The total is only overwritten when the server sends a non-empty value; otherwise the
        // tile keeps its initial or previous text.
        if (!TextUtils.isEmpty(data.getEntity().getAgentIncome().getIncomeSumPrice())) {
            totalIncome.setText("¥" + data.getEntity().getAgentIncome().getIncomeSumPrice());
        }
        customerNum.setText(String.valueOf(data.getEntity().getCustomerNum()));
        popularizeOrder.setText(data.getEntity().getAgentIncome().getOrderNum());
        // Only user type 1 shows a subordinate count; every other type shows a fixed placeholder.
        if (data.getEntity().getUserType() == 1) {
            popularizeUser.setText(data.getEntity().getSunNum());
        } else {
            popularizeUser.setText("无");
        }
        agentId = data.getEntity().getId();
        isInvite = data.getEntity().isInvite();
        // The same flag tints the invite button here and decides in onViewClicked whether the
        // invite dialog opens.
        if (isInvite) {
            inviteFriends.setBackgroundResource(R.drawable.btn_shape_yellow_gradient);
        } else {
            inviteFriends.setBackgroundResource(R.drawable.btn_shape_main_gray);
        }
        agentUserName = data.getEntity().getAgentUserName();
    }

    @Override
    public void showDataSuccess(PromotionDataEntity promotionDataEntity) {

    }

    @Override
    public void setExtension(ExtensionEntity entity) {
        // Example: a refresh sets page 1, so setNewData replaces the rows; the first load-more
        // makes page 2, so addData appends.
        if (currentPage == 1) {
            adapter.setNewData(entity.getEntity().getList());
        } else {
            adapter.addData(entity.getEntity().getList());
        }
        // Both indicators are stopped because the response may answer either a refresh or a
        // load-more.
        refresh.endRefreshing();
        refresh.endLoadingMore();
    }

    @Override
    public void showDataError(String errorMessage) {
        // On error only the indicators stop; the list and currentPage are left as they were.
        refresh.endRefreshing();
        refresh.endLoadingMore();
    }

    @Override
    public void applyResult() {
        // Once this runs, load-more requests are refused until the next pull-to-refresh clears the
        // flag.
        isLoadMore = true;
        refresh.endRefreshing();
        refresh.endLoadingMore();
    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.totalIncome:
                // Hides the dot that initItemButton saved for the income tile.
                redPoint.setVisibility(View.INVISIBLE);
                startActivity(TotalIncomeActivity.class);
                break;
            case R.id.popularizeUser:
                Bundle bundle = new Bundle();
                bundle.putInt(Constant.AGENTID, agentId);
                startActivity(SubordinatePromoterActivity.class, bundle);
                break;
        }
    }

    @OnClick({R.id.mainTopBack, R.id.ruleView, R.id.inviteFriends})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mainTopBack:
                finish();
                break;
            case R.id.ruleView:
                Bundle bundle = new Bundle();
                bundle.putString("explain", explain);
                startActivity(RuleActivity.class, bundle);
                break;
            case R.id.inviteFriends:
                // When inviting is not allowed, the tap does nothing.
                if (isInvite) {
                    new BottomDialog(Address.SHARE_KEY + shareKey, agentUserName, "邀请您成为推广员", logoUrl).show(this, 0);
                }
                break;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A refresh restarts paging at 1 and allows load-more again.
        currentPage = 1;
        presenter.getPopularizeMainData(String.valueOf(PreferencesUtils.getInt(this, Constant.USERIDKEY)));
        presenter.extension(String.valueOf(PreferencesUtils.getInt(this, Constant.USERIDKEY)), String.valueOf(currentPage));
        isLoadMore = false;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines the load-more; returning true reports that a load has started.
        if (isLoadMore) return false;
        // Example: from page 1 this requests page 2; the summary is requested again as well.
        currentPage += 1;
        presenter.getPopularizeMainData(String.valueOf(PreferencesUtils.getInt(this, Constant.USERIDKEY)));
        presenter.extension(String.valueOf(PreferencesUtils.getInt(this, Constant.USERIDKEY)), String.valueOf(currentPage));
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from the activity's adapter field and passes the course id, type key,
        // large image URL and name to the detail screen.
        List<ExtensionEntity.Entity.EntityBean> data = this.adapter.getData();
        int courseId = data.get(position).getId();
        String courseTypeKey = data.get(position).getCourseTypeKey();
        bundle.putInt(Constant.COURSEID, courseId);
        bundle.putString(Constant.COURSE_TYPE_KEY, courseTypeKey);
        bundle.putString(Constant.COURSE_IMG_KEY, data.get(position).getImageMap().getMobileUrlMap().getLarge());
        bundle.putString(Constant.COURSE_NAME, data.get(position).getCourseName());
        startActivity(CourseDetailActivity.class, bundle);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //分享 提前在itemChild设置点击事件
        ExtensionEntity.Entity.EntityBean item = (ExtensionEntity.Entity.EntityBean) adapter.getItem(position);
        // The share dialog uses the course's share URL, name, summary and small image.
        new BottomDialog(item.getShareUrl(), item.getCourseName(), item.getSummary(), item.getImageMap().getMobileUrlMap().getSmall()).show(this, 0);
    }
}
