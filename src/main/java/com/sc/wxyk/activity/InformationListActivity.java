/*
 * Lists articles, with a horizontal strip of type filters above a paged vertical list. initData
 * first asks only for the type list. showTypeListSuccess puts a synthetic "全部" entry with id 0 in
 * front of the types, then requests page 1 of all articles. Picking a type and pulling to refresh
 * both reset to page 1, while load-more moves page forward. page and typeId are shared by every
 * request path, and page decides whether a result replaces the list or is appended. The isLoadMore
 * flag, set in applyResult and cleared on refresh, blocks load-more until the next refresh.
 */
package com.sc.wxyk.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.wxyk.R;
import com.sc.wxyk.adapter.InformationListFragmentAdapter;
import com.sc.wxyk.adapter.InformationTypeAdapter;
import com.sc.wxyk.base.BaseActivity;
import com.sc.wxyk.contract.InformationListContract;
import com.sc.wxyk.entity.InformationDataListEntity;
import com.sc.wxyk.entity.InformationTypeListEntity;
import com.sc.wxyk.presenter.InformationListPresenter;
import com.sc.wxyk.util.RecordStudyTools;
import com.sc.wxyk.util.RefreshUtil;

import java.util.ArrayList;
import java.util.List;

public class InformationListActivity extends BaseActivity<InformationListPresenter, InformationTypeListEntity>
        implements InformationListContract.View, BGARefreshLayout.BGARefreshLayoutDelegate,BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.rec_typelist)
    RecyclerView rec_typelist;
    @BindView(R.id.rec_datalist)
    RecyclerView rec_datalist;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.all_lin)
    LinearLayout all_lin;
    @BindView(R.id.refresh)
    BGARefreshLayout refresh;
    @BindView(R.id.state_retry)
    ImageView state_retry;
    @BindView(R.id.empty_message)
    TextView empty_message;
    @BindView(R.id.nodata)
    LinearLayout nodata;

    private InformationListPresenter listPresenter;
    private BGAMeiTuanRefreshViewHolder refreshHolder;
    private InformationListFragmentAdapter adapter;
    /**
     * The page number is 1-based. 1 means the list is replaced, higher pages are appended.
     */
    private int page = 1;
    /**
     * Id 0 selects the synthetic "全部" entry, meaning no type filter.
     */
    private int typeId = 0;
    private InformationTypeAdapter typeAdapter;
    private List<InformationTypeListEntity.EntityBean> typeList = new ArrayList<>();
    /**
     * The synthetic "全部" entry. It holds no server data and is given its name and id 0 in
     * showTypeListSuccess.
     */
    private InformationTypeListEntity.EntityBean dataTypeBean = new InformationTypeListEntity.EntityBean();
    /**
     * Set true by applyResult and false by pull-to-refresh. While true, load-more requests are
     * refused.
     */
    private boolean isLoadMore;


    @Override
    public InformationListPresenter getPresenter() {
        return listPresenter = new InformationListPresenter(this);
    }

    @Override
    public void applyResult() {
        isLoadMore = true;
        refresh.endRefreshing();
        refresh.endLoadingMore();
    }

    @Override
    public void setAdapter() {

    }

    @Override
    protected View injectTarget() {
        return findViewById(R.id.all_lin);
    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_information_list;
    }

    @Override
    protected void initData() {
        RecordStudyTools.getInstance().savePageCount("6");
        listPresenter.attachView(this, this);
        state_retry.setBackgroundResource(R.drawable.diy_order_empty);
        empty_message.setText("暂无此类型资讯");
        refreshHolder = RefreshUtil.getRefreshHolder(true);
        refresh.setRefreshViewHolder(refreshHolder);
        refresh.setDelegate(this);
        ivBack.setOnClickListener(v->finish());
        // Only the type list is requested here. The first data-list request is made in
        // showTypeListSuccess.
        listPresenter.getTypeList();
        rec_datalist.setHasFixedSize(true);
        rec_datalist.setLayoutManager( new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new InformationListFragmentAdapter();
        adapter.setOnItemClickListener(this);
        // The adapter is attached empty. Rows arrive through showDataListSuccess.
        rec_datalist.setAdapter(adapter);
    }

    @Override
    public void showDataSuccess(InformationTypeListEntity datas) {

    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
        // Undoes the increment made in onBGARefreshLayoutBeginLoadingMore. For example, if page 3
        // fails, page goes back to 2, so the next load-more asks for 3 again. Page 1 stays at 1.
        if (page > 1) {
            page--;
        }
        refresh.endRefreshing();
        refresh.endLoadingMore();
    }

    @Override
    public void showTypeListSuccess(final InformationTypeListEntity entity) {
        // If the server returns 3 types, typeList holds 4 entries, and position 0 is "全部" with id
        // 0.
        dataTypeBean.setTypeName("全部");
        dataTypeBean.setId(0);
        typeList.add(dataTypeBean);
        for (int i=0 ; i < entity.getEntity().size() ;i++){
            typeList.add(entity.getEntity().get(i));
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rec_typelist.setLayoutManager(layoutManager);
        typeAdapter = new InformationTypeAdapter(R.layout.item_information_type,this,typeList);
        rec_typelist.setAdapter(typeAdapter);
        // typeId is still 0 on first arrival, so page 1 is loaded with no type filter.
        if(typeId == 0){
            listPresenter.getDataList(String.valueOf(page), String.valueOf(0), page);
        }

        // A tap highlights the chosen type, resets to page 1 for that type's id and reloads.
        // Position maps straight into typeList, "全部" included.
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            typeAdapter.setPosition(position);
            typeAdapter.notifyDataSetChanged();
            typeId = typeList.get(position).getId();
            page = 1;
            listPresenter.getDataList(String.valueOf(page), String.valueOf(typeId), page);

        });
    }

    @Override
    public void showDataListSuccess(InformationDataListEntity entity) {
        // An empty result hides the whole refreshable list and shows the "暂无此类型资讯" placeholder.
        if (entity.getEntity().getList().size() == 0){
            refresh.setVisibility(View.GONE);
            nodata.setVisibility(View.VISIBLE);
        }else{
            refresh.setVisibility(View.VISIBLE);
            nodata.setVisibility(View.GONE);
            // Page 1 replaces the current rows, e.g. after a type switch or refresh. Later pages
            // are appended.
            if (page==1) {
                adapter.setNewData(entity.getEntity().getList());
            } else {
                adapter.addData(entity.getEntity().getList());
            }
            adapter.notifyDataSetChanged();
            refresh.endRefreshing();
            refresh.endLoadingMore();
        }
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        page=1;
        listPresenter.getDataList(String.valueOf(1), String.valueOf(typeId), page);
        // Refreshing clears the flag, so load-more works again after a refresh.
        isLoadMore = false;
    }


    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false keeps the refresh layout from starting a load-more.
        if (isLoadMore) {
            return false;
        }
        // The page moves forward before the request; a failed request steps it back.
        page++;
        listPresenter.getDataList(String.valueOf(page), String.valueOf(typeId), page);
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem can return null for a position with no row, so nothing is launched in that case.
        InformationDataListEntity.EntityBean.ListBean listBean = (InformationDataListEntity.EntityBean.ListBean) adapter.getItem(position);
        if (listBean != null) {
            Intent intent = new Intent();
            intent.putExtra("articleId", listBean.getId());
            intent.setClass(this,InformationDetailsActivity.class);
            startActivity(intent);
        }
    }
}
