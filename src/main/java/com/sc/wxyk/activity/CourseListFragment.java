/*
 * Shows a paged, two-column course grid whose contents depend on sort, subject, year, type and
 * search filters. Filter, sort, search and refresh callbacks store their choice in fields, reset
 * to page 1 and call getList. The presenter answers through showDataSuccess, applyResult or
 * showDataError. Those callbacks replace or append adapter data, mark the end of the list, or roll
 * back the page counter. currentPage and isLoadMore are the shared paging state: every new query
 * resets both, and load-more advances the page only while isLoadMore is false.
 */
package com.sc.wxyk.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.wxyk.R;
import com.sc.wxyk.adapter.CourseListAdapter;
import com.sc.wxyk.base.BaseFragment;
import com.sc.wxyk.contract.CourseListContract;
import com.sc.wxyk.entity.AddClassEntity;
import com.sc.wxyk.entity.ClassAllEntity;
import com.sc.wxyk.entity.CourseListEntity;
import com.sc.wxyk.entity.VocationNewEntity;
import com.sc.wxyk.presenter.CourseListPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.RefreshUtil;
import com.sc.wxyk.util.ToastUtil;
import com.sc.wxyk.widget.ClassificationPop;
import com.sc.wxyk.widget.FilterMenuView;
import com.sc.wxyk.widget.FilterPop;
import com.sc.wxyk.widget.SortPop;

import java.util.List;

public class CourseListFragment extends BaseFragment<CourseListPresenter, CourseListEntity> implements
        CourseListContract.View, BGARefreshLayout.BGARefreshLayoutDelegate, SortPop.OnSortClickListener, FilterPop.OnFilterOKClickListener,
        ClassificationPop.OnSubjectItemClickListener, BaseQuickAdapter.OnItemClickListener {


    private static final String TAG = "CourseListFragment";
    @BindView(R.id.recyclerView)
    RecyclerView courseListRecyclerView;
    @BindView(R.id.filterMenuView)
    FilterMenuView filterMenuView;
    @BindView(R.id.refreshLayout)
    BGARefreshLayout courseListRefresh;
    //页数
    private int currentPage = 1;
    private CourseListAdapter courseListAdapter;
    private CourseListPresenter courseListPresenter;
    private boolean isLoadMore;
    private int courseId;
    private String courseTypeKey;
    private boolean showCourseType;
    private String orderType;
    private String currentYear;
    private String searchName;
    private Bundle bundle;

    @Override
    protected int injectTarget() {
        return R.id.stateViewLayout;
    }

    @Override
    protected void doRetry() {
        getList();
    }

    /**
     * Empty filters are sent as null so the presenter can leave them out. A search of "" and a
     * courseId of 0 both become null; for example page 2 with no subject sends "2" and a null
     * course id.
     */
    public void getList() {
        courseListPresenter.getCourseListData(String.valueOf(currentPage), orderType,
                TextUtils.isEmpty(searchName) ? null : searchName, courseId != 0 ?
                        String.valueOf(courseId) : null, currentYear, courseTypeKey);
    }

    /**
     * Kept in the arguments, so a tab restored from saved state gets its type back.
     */
    public void setCourseTypeKey(String courseTypeKey) {
        Bundle arguments = new Bundle();
        arguments.putString(Constant.COURSE_TYPE_KEY, courseTypeKey);
        setArguments(arguments);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.layout_filter_menu_list;
    }


    @Override
    public CourseListPresenter getPresenter() {
        // Creates the presenter and keeps it in a field; initView and getList use that field, so
        // this must run before either of them.
        this.courseListPresenter = new CourseListPresenter(getContext());
        return courseListPresenter;
    }


    @Override
    protected void initView() {
        // Only after attachView can the presenter deliver results to this fragment's callbacks.
        courseListPresenter.attachView(this, getContext());
        showLoadingView();
        //获取传过来的courseId
        courseId = mActivity.getIntent().getIntExtra(Constant.COURSEID, 0);
        filterMenuView.setSortData(this);
        if (getArguments() != null) courseTypeKey = getArguments().getString(Constant.COURSE_TYPE_KEY);
        // A fragment given a type through setCourseTypeKey hides the type row in the filter menu;
        // only a fragment without one lets the user pick a type.
        showCourseType = courseTypeKey == null;
        filterMenuView.setFilterData(showCourseType, this);
        BGAMeiTuanRefreshViewHolder bgaMeiTuanRefreshViewHolder = RefreshUtil
                .getRefreshHolder(true);
        courseListRefresh.setRefreshViewHolder(bgaMeiTuanRefreshViewHolder);
        courseListRefresh.setDelegate(this);
        courseListRecyclerView.setHasFixedSize(true);
        courseListRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // A search starts a new query from page 1 and re-enables load-more. Returning false leaves
        // the keyboard's own handling of the action in place.
        filterMenuView.getSearchEdit().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchName = filterMenuView.getSearchEdit().getText().toString().trim();
                currentPage = 1;
                isLoadMore = false;
                getList();
            }
            return false;
        });


    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // One bundle serves every item click, and onItemClick overwrites its keys each time.
        bundle = new Bundle();
        getList();
        courseListPresenter.getVocationData();
        courseListAdapter = new CourseListAdapter();
        courseListAdapter.setOnItemClickListener(this);
        courseListAdapter.openLoadAnimation(Constant.GLOPBALLANIMA);
        courseListAdapter.isFirstOnly(true);
        courseListRecyclerView.setAdapter(courseListAdapter);

    }


    @Override
    public void showDataSuccess(CourseListEntity data) {
        List<CourseListEntity.EntityBean.ListBean> entity = data.getEntity().getList();
        // Page 1 replaces the list, because each new query resets the page; any later page is
        // appended to the items already shown.
        if (currentPage == 1) {
            courseListAdapter.setNewData(entity);
        } else {
            courseListAdapter.addData(entity);
        }
        courseListRefresh.endRefreshing();
        courseListRefresh.endLoadingMore();
    }

    @Override
    public void onAddClassSuccess(AddClassEntity data) {

    }

    /**
     * Called when no data comes back. It sets isLoadMore, which makes the load-more callback
     * refuse further pages until a new query clears it.
     */
    @Override
    public void applyResult() {
        //没有数据的操作
        isLoadMore = true;
        courseListRefresh.endRefreshing();
        courseListRefresh.endLoadingMore();
    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void showDataError(String errorMessage) {
        ToastUtil.showShort(errorMessage);
        // Only a failed load-more steps the page back, so the next pull asks for the same page
        // again; a failed page-1 request leaves the page at 1.
        if (courseListRefresh.isLoadingMore()) {
            currentPage--;
        }
        courseListRefresh.endRefreshing();
        courseListRefresh.endLoadingMore();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        //下拉刷新
        searchName = "";
        filterMenuView.getSearchEdit().setText("");
        getCourseAgain();
        isLoadMore = false;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {

        //上拉加载
        if (isLoadMore) return false;
        // The page is advanced before the request; showDataError steps it back if the server
        // refuses the page.
        currentPage++;
        getList();
        return true;
    }

    public void onViewClicked(View view) {


    }

    @Override
    public void unRegisterSomething() {
        // Resets the filter menu's current selection to 0.
        filterMenuView.setCurrentClick(0);
    }

    @Override
    public void onSortClick(int sortState) {
        // Each choice sets both the label and the order sent to the server. Choice 3 shows sort4
        // with descending price and choice 4 shows sort3 with ascending price. Any other value
        // changes nothing and sends no request.
        switch (sortState) {

            case 1:
                filterMenuView.getSortText().setText(getResources().getString(R.string.sort1));
                orderType = Constant.ASCENDINGBYTIME;
                getCourseAgain();
                break;
            case 2:
                filterMenuView.getSortText().setText(getResources().getString(R.string.sort2));
                orderType = Constant.DESCENDINGBYTIME;
                getCourseAgain();
                break;
            case 3:
                filterMenuView.getSortText().setText(getResources().getString(R.string.sort4));
                orderType = Constant.DESCENDINGBYPRICE;
                getCourseAgain();
                break;
            case 4:
                filterMenuView.getSortText().setText(getResources().getString(R.string.sort3));
                orderType = Constant.ASCENDINGBYPRICE;
                getCourseAgain();
                break;
            default:
                break;
        }
    }

    @Override
    public void onFilterOKClick(String selectType, String selectYear) {
        //学科类型点击确定
        Log.d(TAG, "onFilterOKClick" + selectType + "-----" + selectYear);
        // The "all" label and an empty selection both clear the filter to null, but where the type
        // row is hidden (a tab of one type) the tab's type stays; the arguments must not be null.
        if (selectType.equals(getResources().getString(R.string.all_course))) {
            courseTypeKey = null;
        } else {
            if (TextUtils.isEmpty(selectType)) {
                if (showCourseType) courseTypeKey = null;
            } else {
                courseTypeKey = selectType;
            }

        }
        // The year follows the same "all" and empty rules as the type, but it has no tab
        // exception, so either one always clears it.
        if (selectYear.equals(getResources().getString(R.string.all_course))) {
            currentYear = null;
        } else {
            if (TextUtils.isEmpty(selectYear)) {
                currentYear = null;
            } else {
                currentYear = selectYear;
            }
        }
        getCourseAgain();
    }


    @Override
    public void showVocationData(VocationNewEntity vocationalEntity) {
        // The subject list from the presenter fills the classification menu, and this fragment
        // receives its item clicks.
        filterMenuView.setClassificationData(vocationalEntity.getEntity(), true, this);
    }

    @Override
    public void showClassListData(ClassAllEntity classAllEntity) {
        //用不到
    }
    @Override
    public void onSubjectItemClick(int courseId, String subjectName) {
        // Setting the subject keeps the other filters and the search term, then reloads from page
        // 1.
        this.courseId = courseId;
        filterMenuView.getClassificationText().setText(subjectName);
        currentPage = 1;
        isLoadMore = false;
        getList();
    }

    //重新获取更新单子一个列表
    private void getCourseAgain() {
        // Shared reset for sort, filter and refresh: page 1 and load-more enabled, so the next
        // showDataSuccess replaces the list.
        currentPage = 1;
        isLoadMore = false;
        getList();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //跳到课程详情
        List<CourseListEntity.EntityBean.ListBean> data = courseListAdapter.getData();
        // The adapter's current data is the list shown, so position indexes the item that was
        // tapped.
        int courseId = data.get(position).getId();
        String courseTypeKey = data.get(position).getCourseTypeKey();
        //然后courseDetail课程详情去拿id
        bundle.putInt(Constant.COURSEID, courseId);
        bundle.putString(Constant.COURSE_TYPE_KEY, courseTypeKey);
        // The detail screen receives the item's large mobile image URL and name along with its id
        // and type.
        bundle.putString(Constant.COURSE_IMG_KEY, data.get(position).getImageMap().getMobileUrlMap().getLarge());
        bundle.putString(Constant.COURSE_NAME, data.get(position).getCourseName());
        startActivity(CourseDetailActivity.class,bundle);
    }

}
