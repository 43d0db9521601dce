/*
 * Shows a paged, pull-to-refresh list of live courses that the user can narrow by a search term, a
 * subject and a sort order. Each of the three is kept in a field, and loadCourseList sends all of
 * them with currentPage in every request, so changing one keeps the others. A new query starts at
 * page 1, which showDataSuccess treats as a replacement of the list, while load-more raises the
 * page and appends. Picks from the sort and subject menus come back through onSortClick and
 * onSubjectItemClick, and tapping a row opens CourseDetailActivity with that course's id.
 */
package com.sc.wxyk.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.wxyk.R;
import com.sc.wxyk.activity.CourseDetailActivity;
import com.sc.wxyk.adapter.MainNewTypeAdapter;
import com.sc.wxyk.base.BaseFragment;
import com.sc.wxyk.contract.LiveListNewActContract;
import com.sc.wxyk.entity.LiveCourseListEntity;
import com.sc.wxyk.entity.VocationNewEntity;
import com.sc.wxyk.presenter.LiveListNewActPresenter;
import com.sc.wxyk.util.RefreshUtil;
import com.sc.wxyk.widget.ClassificationPop;
import com.sc.wxyk.widget.FilterMenuView;
import com.sc.wxyk.widget.SortPop;

import java.util.List;

/**
 * 直播列表
 */
public class LiveListNewFragment extends BaseFragment<LiveListNewActPresenter, LiveCourseListEntity> implements
        LiveListNewActContract.View,
        BGARefreshLayout.BGARefreshLayoutDelegate,
        SortPop.OnSortClickListener,
        ClassificationPop.OnSubjectItemClickListener,
        BaseQuickAdapter.OnItemClickListener {
    BGARefreshLayout refreshLayout;
    RecyclerView recyclerView;
    FilterMenuView filterMenuView;
    private MainNewTypeAdapter adapter;
    /**
     * Page to request next, counted from 1.
     */
    private int currentPage = 1;
    /**
     * True turns off load-more; applyResult sets it and a refresh, a new search, filter or sort
     * clears it.
     */
    private boolean isLoadMore;
    /**
     * Empty when no subject is chosen; otherwise the decimal text of the one subject id set in
     * onSubjectItemClick.
     */
    private String subjectIds = "";
    private String courseName = "";
    /**
     * Server sort code mapped from the menu choice in onSortClick; it stays 0 until a sort is
     * picked.
     */
    private int orderType;
    /**
     * The same instance getPresenter returns; initData attaches the view to it and every request
     * goes through it.
     */
    private LiveListNewActPresenter presenter;

    @Override
    public void applyResult() {
        isLoadMore = true;
        // Both indicators are ended because this callback does not know whether a refresh or a
        // load-more was running.
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
    }

    @Override
    protected int injectTarget() {
        return R.id.stateViewLayout;
    }

    @Override
    protected void doRetry() {

    }

    @Override
    public LiveListNewActPresenter getPresenter() {
        return presenter = new LiveListNewActPresenter(getContext());
    }

    @Override
    public int getLayoutResource() {
        return R.layout.layout_filter_menu_list;
    }

    @Override
    protected void initView() {
        adapter = new MainNewTypeAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Uses the field that getPresenter fills, which stays null until getPresenter has been
        // called.
        presenter.attachView(this, getContext());

        BGAMeiTuanRefreshViewHolder refreshViewHolder = RefreshUtil.getRefreshHolder(true);

        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setDelegate(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        filterMenuView.setFilterLayoutVisible(false);
        filterMenuView.setSortData(this);
        // Only the keyboard search action starts a query: it takes the trimmed text, resets to
        // page 1 and turns load-more back on; returning false reports the action as not handled.
        filterMenuView.getSearchEdit().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                courseName = filterMenuView.getSearchEdit().getText().toString().trim();
                currentPage = 1;
                isLoadMore = false;
                loadCourseList();
            }
            return false;
        });
        // The subject menu is filled later in showVocationData, and the first page is requested at
        // the same time with no filters.
        presenter.getVocationData();
        loadCourseList();
    }

    private void loadCourseList() {
        presenter.getLiveCourseList(subjectIds, courseName, orderType, currentPage);
    }

    @Override
    public void showDataSuccess(LiveCourseListEntity data) {
        // Page 1 replaces the list, so a new search or filter drops old rows; page 2 and above
        // append to the rows already shown.
        if (currentPage == 1) {
            adapter.setNewData(data.getEntity().getList());
        } else {
            adapter.addData(data.getEntity().getList());
        }
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
        // Only a failed load-more undoes the step made in onBGARefreshLayoutBeginLoadingMore: if
        // page 3 fails, currentPage returns to 2, so the next pull asks for 3 again, and a failed
        // refresh stays on page 1.
        if (refreshLayout.isLoadingMore()) {
            currentPage--;
        }
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
    }

    @Override
    public void setAdapter() {

    }

    public void onViewClicked(View view) {

    }

    /**
     * Common restart for refresh, sort and subject changes: it keeps the current filters and asks
     * again from page 1.
     */
    private void getLiveCourseAgain() {
        currentPage = 1;
        isLoadMore = false;
        loadCourseList();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-to-refresh clears the search term both in the field and in the text box, but keeps
        // the chosen subject and sort.
        courseName = "";
        filterMenuView.getSearchEdit().setText("");
        getLiveCourseAgain();
        isLoadMore = false;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (isLoadMore) {
            // Returning false reports that no load was started.
            return false;
        }
        // The page is raised before the request; showDataSuccess then sees a page above 1 and adds
        // the items, and showDataError steps it back when the page is refused or empty.
        currentPage++;
        loadCourseList();
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<LiveCourseListEntity.EntityBean.ListBean> data = this.adapter.getData();
        // The tapped position indexes this adapter's own data list, which gives the course id
        // passed on to the detail screen.
        int courseId = data.get(position).getId();
        Bundle bundle = new Bundle();
        bundle.putInt("courseId", courseId);
        startActivity(CourseDetailActivity.class, bundle);
    }

    @Override
    public void onSortClick(int sortState) {
        // Menu choices map to server codes out of order: choice 1 sends 2, choice 2 sends 1, and
        // choices 3 and 4 send themselves; each one sets the label and reloads from page 1.
        switch (sortState) {
            case 1:
                filterMenuView.getSortText().setText(getResources().getString(R.string.sort1));
                orderType = 2;
                getLiveCourseAgain();
                break;
            case 2:
                filterMenuView.getSortText().setText(getResources().getString(R.string.sort2));
                orderType = 1;
                getLiveCourseAgain();
                break;
            case 3:
                filterMenuView.getSortText().setText(getResources().getString(R.string.sort4));
                orderType = 3;
                getLiveCourseAgain();
                break;
            case 4:
                filterMenuView.getSortText().setText(getResources().getString(R.string.sort3));
                orderType = 4;
                getLiveCourseAgain();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSubjectItemClick(int courseId, String subjectName) {
        // An id of 0 leaves subjectIds empty, and any other id, such as 12, becomes "12"; the
        // label always shows the given name.
        subjectIds = "";
        if (courseId != 0) {
            subjectIds += courseId;
        }
        filterMenuView.getClassificationText().setText(subjectName);
        getLiveCourseAgain();
    }

    @Override
    public void showVocationData(VocationNewEntity vocationalEntity) {
        // The subject menu reports picks back to this fragment through onSubjectItemClick.
        filterMenuView.setClassificationData(vocationalEntity.getEntity(), true, this);
    }
}
