/*
 * Shows a list of order activities handed in by the caller and returns the one the user taps.
 * initView reads the list from an intent extra, and initData then wraps that list in an adapter
 * and attaches it to the recycler. Tapping a row puts its name and id in a result intent and
 * closes the screen.
 */
package com.sc.wxyk.activity;

import butterknife.BindView;
import butterknife.OnClick;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.wxyk.R;
import com.sc.wxyk.adapter.OrderActivityAdapter;
import com.sc.wxyk.base.BaseActivity;
import com.sc.wxyk.entity.SubmitOrderEntity;
import com.sc.wxyk.util.Constant;

import java.util.List;

public class ACActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    private OrderActivityAdapter orderActivityAdapter;
    @BindView(R.id.activity_recycler)
    RecyclerView activityRecycler;
    private List<SubmitOrderEntity.EntityBean.ActivityBean> actityList;
    /**
     * Result code passed to setResult with the chosen activity, so the caller can tell this reply
     * apart from its other results.
     */
    private int RESULTCODE = 602;

    @Override
    protected View injectTarget() {
        return null;
    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    protected void initView() {
        // The extra is cast without a check, so the caller must put a serializable List of
        // ActivityBean under this key.
        actityList = (List<SubmitOrderEntity.EntityBean.ActivityBean>) getIntent().getSerializableExtra(Constant.ORDER_TO_ACTIVITY_DATA);
        activityRecycler.setHasFixedSize(true);
        activityRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ac;
    }

    @Override
    protected void initData() {
        orderActivityAdapter = new OrderActivityAdapter(R.layout.item_order_activity, actityList);
        orderActivityAdapter.setOnItemClickListener(this);
        orderActivityAdapter.openLoadAnimation(Constant.GLOPBALLANIMA);
        orderActivityAdapter.isFirstOnly(true);
        activityRecycler.setAdapter(orderActivityAdapter);
    }

    @Override
    public void showDataSuccess(Object datas) {

    }

    @Override
    public void applyResult() {

    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void showDataError(String errorMessage) {

    }


    @OnClick(R.id.order_coupon_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter's own data, so the clicked position maps straight to the item
        // shown in that row.
        List<SubmitOrderEntity.EntityBean.ActivityBean> data = adapter.getData();
        Long id = data.get(position).getId();
        String activityName = data.get(position).getActivityName();
        Intent intent = new Intent();
        intent.putExtra(Constant.ACTIVITY_NAME, activityName);
        intent.putExtra(Constant.ACTIVITY_ID, id);
        setResult(RESULTCODE, intent);
        finish();
    }
}
