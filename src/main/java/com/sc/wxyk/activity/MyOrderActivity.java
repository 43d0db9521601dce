/*
 * Shows the user's orders as a paged, pull-to-refresh list and lets an order be cancelled, paid
 * again or opened in detail. Each server page is flattened into adapter rows: a top row and a
 * bottom row built from the order itself, with one body row for each order item between them. Page
 * 1 replaces the rows, later pages are appended, and refresh or onRestart resets to page 1. Row
 * buttons reach onItemChildClick, which reads the order from the row's data. Cancelling goes
 * through a confirm dialog and the presenter, then into cancelOrderSuccess, which takes a row
 * position.
 */
package com.sc.wxyk.activity;

import butterknife.BindView;
import butterknife.OnClick;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.wxyk.R;
import com.sc.wxyk.adapter.MyOrderAdapter;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.contract.MyOrderContract;
import com.sc.wxyk.entity.MyOrderEntity;
import com.sc.wxyk.presenter.MyOrderPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.RefreshUtil;
import com.sc.wxyk.widget.UsualDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivityAutoSize<MyOrderPresenter, MyOrderEntity>
        implements MyOrderContract.View, BGARefreshLayout.BGARefreshLayoutDelegate,
        BaseQuickAdapter.OnItemChildClickListener {

    private static final String TAG = "MyOrderActivity";

    @BindView(R.id.my_order_refresh)
    BGARefreshLayout orderRefresh;
    @BindView(R.id.my_order_recyclerView)
    RecyclerView recyclerView;

    private MyOrderAdapter adapter;
    private MyOrderPresenter presenter;
    /**
     * Page number sent to getMyOrderList; load-more increments it before the request, and refresh
     * and onRestart set it back to 1.
     */
    private int currentPage = 1;

    private BGAMeiTuanRefreshViewHolder refreshHolder;
    /**
     * When true, load-more is refused. applyResult sets it, and a pull-to-refresh or a return to
     * this screen turns paging back on.
     */
    private boolean isLoadMore;

    @Override
    protected View injectTarget() {
        return findViewById(R.id.my_order_refresh);
    }

    /**
     * Re-requests the page in currentPage; unless that is page 1, the reply is appended.
     */
    @Override
    protected void reloadActivity() {
        presenter.getMyOrderList(String.valueOf(currentPage));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    /**
     * Creates and stores the presenter that initView, initData and every request use.
     */
    @Override
    public MyOrderPresenter getPresenter() {
        presenter = new MyOrderPresenter(this);
        return presenter;
    }

    @Override
    protected void initView() {

        // The title view has no bound field, so it is looked up here and given the screen title.
        TextView textView = (TextView) findViewById(R.id.mainTopTitle);
        textView.setText("我的订单");

        presenter.attachView(this, this);

        refreshHolder = RefreshUtil.getRefreshHolder(true);
        orderRefresh.setRefreshViewHolder(refreshHolder);
        orderRefresh.setDelegate(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        adapter = new MyOrderAdapter();
        // isFirstOnly(false) lets the adapter's load animation play each time a row comes into
        // view, not only the first time.
        adapter.openLoadAnimation(Constant.GLOPBALLANIMA);
        adapter.isFirstOnly(false);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);

        showLoadingView();

        presenter.getMyOrderList(String.valueOf(currentPage));
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Coming back to this screen reloads page 1 and re-enables load-more; the reply replaces
        // the list because currentPage is already 1.
        currentPage = 1;
        isLoadMore = false;
        presenter.getMyOrderList(String.valueOf(1));
    }

    @Override
    public void showDataSuccess(MyOrderEntity entity) {

        // An order with two items becomes four rows: top (type 1), two body rows, then bottom
        // (type 3). A null entity or a null or empty list leaves data empty, which clears the list
        // on page 1 and appends nothing on later pages.
        List<MyOrderAdapter.OrderEntity> data = new ArrayList<>();
        if (entity != null) {
            if (entity.getEntity() != null) {
                List<MyOrderEntity.EntityBean.ListBean> orderList = entity.getEntity().getList();
                if (orderList != null && !orderList.isEmpty()) {
                    for (MyOrderEntity.EntityBean.ListBean item : orderList) {
                        // Every order on the page is written to the error log as JSON.
                        Log.e(TAG, "showDataSuccess:item=" + JSONObject.toJSONString(item));
                        //包含上 底部 的 item
                        data.add(MyOrderAdapter.OrderEntity.createTopOrBottomEntity(1, item));
                        for (MyOrderEntity.EntityBean.ListBean.OrderDetailsListBean detail : item.getOrderDetailsList()) {
                            data.add(MyOrderAdapter.OrderEntity.createBodyEntity(detail));
                        }
                        data.add(MyOrderAdapter.OrderEntity.createTopOrBottomEntity(3, item));
                    }
                }
            }
        }

        if (currentPage == 1) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // Both indicators end because the reply may answer either a refresh or a load-more.
        orderRefresh.endRefreshing();
        orderRefresh.endLoadingMore();
    }

    @Override
    public void applyResult() {
        // Only stops the indicators and refuses load-more until the next refresh or onRestart; no
        // list is requested here.
        isLoadMore = true;
        orderRefresh.endRefreshing();
        orderRefresh.endLoadingMore();

    }

    @Override
    public void setAdapter() {
    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
    }

    @OnClick(R.id.mainTopBack)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mainTopBack:
                finish();
                break;
            default:
                //do nothing
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        currentPage = 1;
        presenter.getMyOrderList(String.valueOf(1));
        isLoadMore = false;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false keeps BGARefreshLayout from entering the loading state; otherwise the
        // next page is requested, e.g. page 2 after page 1.
        if (isLoadMore) {
            return false;
        }
        presenter.getMyOrderList(String.valueOf(++currentPage));
        return true;
    }

    @Override
    public void unRegisterSomething() {
        //清除刷新holder引用
        refreshHolder = null;
    }

    @Override
    public void cancelOrderSuccess(int position) {
        //将该订单标记为已取消
        MyOrderEntity.EntityBean.ListBean order = (MyOrderEntity.EntityBean.ListBean) adapter.getData().get(position).data;
        // position is the adapter row the cancel click came from, and that row's data is the
        // order. Its status becomes CANCEL locally and only that row is redrawn.
        order.setOrderStatus("CANCEL");
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.orderCancel: { //取消订单
                // The order and position are captured by the confirm lambda. Only the positive
                // button calls cancelOrder; the negative one just logs.
                MyOrderEntity.EntityBean.ListBean order = (MyOrderEntity.EntityBean.ListBean) this.adapter.getData().get(position).data;
                UsualDialog usualDialog = new UsualDialog();
                usualDialog.setMessage("确定要取消该订单吗？");
                usualDialog.setOnPositiveClickListener("确定",
                        () -> presenter.cancelOrder(order.getId(), position));
                usualDialog.setOnNegativeClickListener("稍后",
                        () -> Log.e(TAG, "OnNegativeClickListener 稍后"));
                usualDialog.setNegativeColor(R.color.main_color);
                usualDialog.show(getSupportFragmentManager(), "UsualDialog");
            }
            break;
            case R.id.payNowOrDetail: { //立即付款，订单详情
                MyOrderEntity.EntityBean.ListBean order = (MyOrderEntity.EntityBean.ListBean) this.adapter.getData().get(position).data;
                String orderStatus = order.getOrderStatus();
                // INIT orders go to SubmitOrderActivity to pay again, with the order id under
                // ORDER_NUM_KEY. SUCCESS orders open OrderDetailActivity with the order number,
                // time and prices as strings. Any other status, such as CANCEL, does nothing.
                if (orderStatus.equals("INIT")) { //初始化，待付款状态  INIT("初始化"),
                    Bundle bundle = new Bundle();
                    String id = String.valueOf(order.getId());
                    bundle.putBoolean(Constant.IS_PAY_AGAIN, true);
                    bundle.putString(Constant.ORDER_NUM_KEY, id);
                    List<MyOrderEntity.EntityBean.ListBean.OrderDetailsListBean> list = order.getOrderDetailsList();
                    // The item list is passed as Serializable under ORDER_CHILD_DATA_KEY so the
                    // next screen receives the order's items.
                    bundle.putSerializable(Constant.ORDER_CHILD_DATA_KEY, (Serializable) list);
                    startActivity(SubmitOrderActivity.class, bundle);
                } else if (orderStatus.equals("SUCCESS")) { //交易成功的状态 SUCCESS("交易成功"),
                    Bundle bundle = new Bundle();
                    bundle.putString(Constant.ORDER_NUM_KEY, order.getOrderNo());
                    bundle.putString("time", order.getCreateTime());
                    bundle.putString("allPrice", String.valueOf(order.getSumPrice()));
                    bundle.putString("yhPrice", String.valueOf(order.getYhPrice()));
                    bundle.putString("realPrice", String.valueOf(order.getRealPrice()));
                    bundle.putString("orderId", String.valueOf(order.getId()));
                    bundle.putSerializable(Constant.ORDER_CHILD_DATA_KEY, (Serializable) order.getOrderDetailsList());
                    startActivity(OrderDetailActivity.class, bundle);
                }
            }
            break;
        }
    }
}
