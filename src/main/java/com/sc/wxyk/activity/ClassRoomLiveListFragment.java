/*
 * Shows a paged list of live courses that can be narrowed by subject, sort order and search text.
 * The four query values live in fields, and every request goes through loadLiveList, which reads
 * them at call time. Filter, sort, search and pull-to-refresh all reset to page 1 before
 * reloading, while load-more advances the page. Results come back through showDataSuccess,
 * showDataError and applyResult: page 1 replaces the adapter data, later pages append, and
 * applyResult stops further paging. The presenter must be attached in initData before the first
 * request.
 */
package com.sc.wxyk.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.wxyk.R;
import com.sc.wxyk.adapter.ClassroomLiveListAdapter;
import com.sc.wxyk.base.BaseFragment;
import com.sc.wxyk.contract.ClassRoomListContract;
import com.sc.wxyk.entity.LiveCourseListEntity;
import com.sc.wxyk.entity.VocationNewEntity;
import com.sc.wxyk.presenter.ClassRoomListPresenter;
import com.sc.wxyk.util.RefreshUtil;
import com.sc.wxyk.widget.ClassificationPop;
import com.sc.wxyk.widget.FilterMenuView;
import com.sc.wxyk.widget.SortPop;

import java.util.HashMap;
import java.util.List;

public class ClassRoomLiveListFragment extends BaseFragment<ClassRoomListPresenter, LiveCourseListEntity>
        implements ClassRoomListContract.View,
        BGARefreshLayout.BGARefreshLayoutDelegate,
        SortPop.OnSortClickListener,
        ClassificationPop.OnSubjectItemClickListener,
        BaseQuickAdapter.OnItemClickListener{

    /**
     * These views are dereferenced in initView and initData without null checks, so they must be
     * assigned before either runs.
     */
    RecyclerView recyclerView;
    BGARefreshLayout refreshLayout;
    FilterMenuView filterMenuView;

    private ClassroomLiveListAdapter adapter;
    /**
     * Set only by getPresenter, so getPresenter must run before initData attaches it.
     */
    private ClassRoomListPresenter presenter;
    private int currentPage = 1;//当前请求页
    /**
     * Set to true only by applyResult and cleared whenever a search, filter, sort or refresh
     * restarts at page 1.
     */
    private boolean isLoadMore;//为true时不再加载更多
    /**
     * Empty when the chosen subject id is 0, otherwise the id as decimal text, for example 12
     * becomes "12".
     */
    private String subjectIds = "";
    private String searchName = "";
    /**
     * Stays 0 until a sort is picked; onSortClick maps menu types 1, 2, 3, 4 to order values 2, 1,
     * 3, 4.
     */
    private int orderType;

    @Override
    public ClassRoomListPresenter getPresenter() {
        // Stores the new presenter in the field while returning it; another call would swap in a
        // fresh instance that has not been attached.
        return presenter = new ClassRoomListPresenter();
    }

    @Override
    protected int injectTarget() {
        return R.id.stateViewLayout;
    }

    @Override
    protected void doRetry() {
        // Retries with the current filters and page unchanged, so a failed load-more asks for the
        // same page again.
        loadLiveList();
    }


    @Override
    public int getLayoutResource() {
        return R.layout.layout_filter_menu_list;
    }


    @Override
    protected void initView() {
        adapter = new ClassroomLiveListAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Attaching comes first because getKindList and loadLiveList below issue requests through
        // this presenter.
        presenter.attachView(this,getContext());

        BGAMeiTuanRefreshViewHolder refreshHolder = RefreshUtil.getRefreshHolder(true);
        refreshLayout.setRefreshViewHolder(refreshHolder);
        refreshLayout.setDelegate(this);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));

        filterMenuView.setFilterLayoutVisible(false);
        filterMenuView.setSortData(this);

        // Returning false leaves the editor action unconsumed, so the keyboard's default handling
        // still runs after the search starts.
        filterMenuView.getSearchEdit().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                // Trimmed text is used, so a query of only spaces searches with an empty name.
                searchName = filterMenuView.getSearchEdit().getText().toString().trim();
                currentPage = 1;
                isLoadMore = false;
                loadLiveList();
            }
            return false;
        });

        // The subject tree arrives later in setKindList; the first page is requested at the same
        // time.
        presenter.getKindList();
        loadLiveList();
    }

    @Override
    public void showDataSuccess(LiveCourseListEntity liveCourseListBean) {
        // A reset to page 1 replaces the list; for example, load-more at page 2 appends to the
        // first page's rows.
        if (currentPage == 1) {
            adapter.setNewData(liveCourseListBean.getEntity().getList());
        } else {
            adapter.addData(liveCourseListBean.getEntity().getList());
        }

        // Both indicators are stopped because this callback serves pull-to-refresh and load-more
        // alike.
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);

        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
    }

    @Override
    public void applyResult() {
        // Once set, the next onBGARefreshLayoutBeginLoadingMore returns false without making a
        // request.
        isLoadMore = true;
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
    }

    @Override
    public void setLiveListError() {}

    @Override
    public void setAdapter() {

    }

    @Override
    public void setKindList(HashMap<String, List<VocationNewEntity.chilllBean>> kindList) {
        filterMenuView.setClassificationData(kindList,true,this);
    }

    public void onViewClicked(View view) {

    }

    /**
     * Restarts the current query at page 1. It also clears isLoadMore, so after a filter or
     * sort change paging runs again for the new results.
     */
    private void getLiveListAgain(){
        currentPage = 1;
        isLoadMore = false;
        loadLiveList();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-to-refresh drops the search text and clears the field, but keeps the subject and
        // sort choices.
        searchName = "";
        filterMenuView.getSearchEdit().setText("");
        getLiveListAgain();

        isLoadMore = false;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false reports that no load-more has started, so nothing is requested after
        // applyResult.
        if (isLoadMore) {
            return false;
        }
        // The page is advanced before the request and kept if the load fails, so the retry view
        // asks for that page again.
        currentPage = currentPage+1;
        loadLiveList();
        return true;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses the field adapter rather than the parameter, and skips navigation when no item
        // exists at that position.
        LiveCourseListEntity.EntityBean.ListBean listBean = this.adapter.getItem(position);
        if (listBean != null) {
            int courseId = listBean.getId();

            Bundle bundle = new Bundle();
            bundle.putInt("courseId",courseId);
            startActivity(CourseDetailActivity.class,bundle);
        }
    }

    //选择学科
    @Override
    public void onSubjectItemClick(int subjectId,String name) {
        // Subject id 0 clears the filter; any other id becomes its text form before the list
        // restarts at page 1.
        subjectIds = "";
        if (subjectId != 0) {
            subjectIds = subjectId + "";
        }
        filterMenuView.getClassificationText().setText(name);
        getLiveListAgain();
    }

    //选择排序
    @Override
    public void onSortClick(int type) {
        // Labels do not follow the type order: type 3 shows sort4 and type 4 shows sort3. Any
        // other type changes nothing and does not reload.
        switch (type) {
            case 1:
                filterMenuView.getSortText().setText(getResources().getString(R.string.sort1));
                orderType = 2;
                getLiveListAgain();
                break;
            case 2:
                filterMenuView.getSortText().setText(getResources().getString(R.string.sort2));
                orderType = 1;
                getLiveListAgain();
                break;
            case 3:
                filterMenuView.getSortText().setText(getResources().getString(R.string.sort4));
                orderType = 3;
                getLiveListAgain();
                break;
            case 4:
                filterMenuView.getSortText().setText(getResources().getString(R.string.sort3));
                orderType = 4;
                getLiveListAgain();
                break;
        }
    }

    private void loadLiveList(){
        presenter.getLiveList(subjectIds,orderType,currentPage,searchName);
    }
}
