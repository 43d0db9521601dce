/*
 * Shows a header and a list of 20 strings from DataFactory.getIndexString in a RecyclerView.
 * initView makes the header and finds its count label, and initData fills the label with the list
 * size in parentheses, builds the adapter with the header and attaches it. Tapping a row shows its
 * position in a toast.
 */
package com.sc.wxyk.community;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;
import com.sc.wxyk.adapter.ExperDetailsAdapter;
import com.sc.wxyk.base.BaseActivity;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.DataFactory;
import com.sc.wxyk.util.ToastUtil;
import com.sc.wxyk.util.UriUtils;

import java.util.ArrayList;

/**
 * 专家详情
 */

public class ExpertDetailsActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    LinearLayout backLayout;
    SimpleDraweeView userAdavater;
    FrameLayout advaterLayout;
    RecyclerView pingluListview;

    private ArrayList<String> dataList;
    private ExperDetailsAdapter experDetailsAdapter;
    private View header;
    private TextView content_count;

    @Override
    protected void initToolbar() {

    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_expert_details;
    }

    @Override
    public void initView() {
        pingluListview.setLayoutManager(new LinearLayoutManager(this));
        // The header is inflated against the list's parent for layout params but not attached, and
        // is added later as the adapter's header.
        header = LayoutInflater.from(ExpertDetailsActivity.this).inflate(R.layout.exper_details_header, (ViewGroup) pingluListview.getParent(), false);
        content_count = header.findViewById(R.id.pinglun_count);
    }

    /**
     * Uses header and content_count from initView, so initView must run before this.
     */
    @Override
    protected void initData() {
        userAdavater.setImageURI(UriUtils.getUri(Constant.LOCALRESOURCE, R.drawable.me_default_avatar));
        dataList = DataFactory.getIndexString(20);
        // With 20 strings the label reads "(20)".
        content_count.setText("(" + dataList.size() + ")");
        experDetailsAdapter = new ExperDetailsAdapter(R.layout.expert_details_item,dataList);
        experDetailsAdapter.addHeaderView(header);
        // With isFirstOnly(false) the load animation plays each time a row comes into view, not
        // only the first time.
        experDetailsAdapter.isFirstOnly(false);
        experDetailsAdapter.openLoadAnimation(Constant.GLOPBALLANIMA);
        pingluListview.setAdapter(experDetailsAdapter);
        experDetailsAdapter.setOnItemClickListener(this);
    }


    public void onViewClicked() {
        finish();
    }


    @Override
    protected View injectTarget() {
        return null;
    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    public void showDataError(String errorMessage) {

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
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ToastUtil.show(String.valueOf(position), Toast.LENGTH_SHORT);
    }
}
