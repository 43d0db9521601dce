/*
 * Shows a course's comments as a paged list under a header that holds the total count. The course
 * id comes from the arguments in initView, and initData sends the first page request. Comment
 * pages arrive through the CourseDetailContract.View callbacks and are appended into the adapter's
 * data. Pull-to-refresh clears the list and reloads page 1. Load-more asks for the next page until
 * applyResult sets isLoadMore, which only a refresh clears again. The two bound views are assigned
 * by ClassroomLiveFeedbackFragment_ViewBinding.
 */
package com.sc.wxyk.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;
import com.sc.wxyk.adapter.CourseDetailFeedBackAdapter;
import com.sc.wxyk.base.BaseFragment;
import com.sc.wxyk.contract.CourseDetailContract;
import com.sc.wxyk.entity.CourseCouponEntity;
import com.sc.wxyk.entity.CourseDetailEntity;
import com.sc.wxyk.entity.PlayInfoEntity;
import com.sc.wxyk.presenter.CourseDetailPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.RefreshUtil;
import com.sc.wxyk.util.ToastUtil;

import java.util.List;

public class ClassroomLiveFeedbackFragment extends BaseFragment<CourseDetailPresenter, CourseDetailEntity>
        implements CourseDetailContract.View, BGARefreshLayout.BGARefreshLayoutDelegate {
    private static final String TAG = "FeedbackFragment";

    RecyclerView recyclerView;
    BGARefreshLayout refreshLayout;
    private int currentPage = 1;
    /**
     * True once applyResult has run; while it is true load-more is refused, and only a
     * pull-to-refresh sets it back to false.
     */
    private boolean isLoadMore;

    /**
     * 评价列表的adapter
     */
    private CourseDetailFeedBackAdapter adapter;
    private TextView feedbackNum;
    /**
     * 课程id
     */
    private int courseId;

    @Override
    public void onResume() {
        super.onResume();
        localUserId = PreferencesUtils.getInt(getActivity(), Constant.USERIDKEY);
    }

    @Override
    protected int injectTarget() {
        return R.id.course_deail_feedback_refresh;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_live_detail_feedback;
    }

    @Override
    public CourseDetailPresenter getPresenter() {
        return new CourseDetailPresenter(getContext());
    }

    @Override
    protected void initView() {
        // Without arguments, courseId stays 0 and the refresh layout and layout manager setup
        // below is skipped.
        if (getArguments() == null) {
            return;
        }
        courseId = getArguments().getInt(Constant.COURSEID);
        Log.e(TAG, "initView:courseId=" + courseId);
        BGAMeiTuanRefreshViewHolder refreshViewHolder = RefreshUtil.getRefreshHolder(true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setDelegate(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Must run after the adapter exists, and it assigns feedbackNum, which showCourseFeedBackData
     * writes for every page.
     */
    private void initHead() {
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.head_allfeedback, recyclerView, false);
        feedbackNum = headView.findViewById(R.id.feedbackNum);
        adapter.addHeaderView(headView);
    }

    @Override
    protected void doRetry() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.attachView(this, getActivity());
        // The null check means a repeated initData keeps the existing adapter and header and sends
        // no second first-page request.
        if (adapter == null) {
            adapter = new CourseDetailFeedBackAdapter();
            initHead();
            adapter.openLoadAnimation(Constant.GLOPBALLANIMA);
            adapter.isFirstOnly(false);
            adapter.setNotDoAnimationCount(3);
            recyclerView.setAdapter(adapter);
            // The second argument is passed as null and the page number as a string, for example
            // "1".
            mPresenter.getCourseComment(String.valueOf(courseId), null, String.valueOf(currentPage));
        }
    }

    @Override
    public void showCourseFeedBackData(CourseDetailEntity.FeedBackEntity feedBackData) {
        // A page is appended in full unless every one of its items is already present, so a page
        // delivered twice is not duplicated; an empty page adds nothing because containsAll of an
        // empty list is true.
        if (!adapter.getData().containsAll(feedBackData.getEntity().getList())) {
            adapter.getData().addAll(feedBackData.getEntity().getList());
        }
        adapter.notifyDataSetChanged();
        // Shows the total from the response in brackets, for example a size of 12 becomes "(12)".
        feedbackNum.setText("(" + feedBackData.getEntity().getSize() + ")");
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
    }

    @Override
    public void setCourseCoupon(List<CourseCouponEntity.EntityBean> data) {

    }

    @Override
    public void showCommentEmptyView() {
        super.showCommentEmptyView();
        // Replaces the default empty view with a fixed picture and message.
        showDiyView(R.drawable.data_none, "还没有评价呢，快来抢沙发吧");
    }

    @Override
    public void takeCouponSuccess() {

    }

    @Override
    public void showBuyFeeResult(boolean isClass) {

    }

    public void onViewClicked(View view) {
        view.getId();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        currentPage = 1;
        // Clearing first matters, because otherwise a refreshed page 1 whose items are all still
        // present would be skipped by the containsAll check in showCourseFeedBackData.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        mPresenter.getCourseComment(String.valueOf(courseId), null, String.valueOf(currentPage));
        // Allows load-more again after it was stopped.
        isLoadMore = false;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines the load and leaves currentPage unchanged; returning true means
        // the next page has been requested, e.g. currentPage 1 becomes 2.
        if (isLoadMore) {
            return false;
        } else {
            mPresenter.getCourseComment(String.valueOf(courseId), null, String.valueOf(++currentPage));
            return true;
        }
    }

    @Override
    public void showDataSuccess(CourseDetailEntity courseDetailEntity) {

    }

    @Override
    public void showDataError(String errorMessage) {
        ToastUtil.showShort(errorMessage);
        // Both indicators are stopped so that a failed refresh or load-more does not leave its
        // indicator running.
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();

    }

    @Override
    public void setAdapter() {
    }

    @Override
    public void unRegisterSomething() {

    }

    @Override
    public void applyResult() {
        // From here on, load-more is refused until the next pull-to-refresh.
        isLoadMore = true;
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
    }

    @Override
    public void onPlayCodeSuccess(PlayInfoEntity playInfoEntity) {

    }

    @Override
    public void showCourseDetailData(CourseDetailEntity.DetailEntity entity) {

    }
}
