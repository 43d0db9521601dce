/*
 * Shows the user's study history as a paged pull-to-refresh list, and sends each record's buttons
 * to either the exam report screen or the course detail screen. initData sets up the list, its
 * child-click handler and the refresh delegate, then asks the presenter for page 1. The presenter
 * answers through showDataSuccess or showDataError. The page field is shared by the refresh
 * callbacks and those answers: page 1 replaces the list, and any higher page is appended to it.
 * playTimeMillis is worked out from the tapped record just before it goes into the launch bundle.
 */
package com.sc.wxyk.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;
import com.sc.wxyk.adapter.MyPlayHistoryAdapter;
import com.sc.wxyk.base.BaseActivity;
import com.sc.wxyk.contract.MyPlayHistoryContract;
import com.sc.wxyk.entity.MyPlayHistoryEntity;
import com.sc.wxyk.presenter.MyPlayHistoryPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.RefreshUtil;
import com.sc.wxyk.util.ToastUtil;

public class MyPlayHisToryAct extends BaseActivity<MyPlayHistoryPresenter, MyPlayHistoryEntity> implements MyPlayHistoryContract.View {
    @BindView(R.id.mainTopBack)
    ImageView toolbarPublicBack;
    @BindView(R.id.mainTopTitle)
    TextView toolbarPublicTitle;
    @BindView(R.id.rec_plau)
    RecyclerView recPlau;
    @BindView(R.id.courseList_refresh)
    BGARefreshLayout courseListRefresh;
    @BindView(R.id.course_list_stateView)
    RelativeLayout courseListStateView;
    @BindView(R.id.ll_live_list_activity)
    LinearLayout llLiveListActivity;
    /**
     * Next page to request, counted from 1 and sent to the presenter as a string; pull-to-refresh
     * resets it to 1 and load-more steps it up.
     */
    private int page = 1;
    /**
     * Only filled as a side effect of getPresenter; initData and the refresh delegate read it, so
     * getPresenter must have run before initData.
     */
    private MyPlayHistoryPresenter presenter;
    //时间
    private long playTimeMillis;
    private MyPlayHistoryAdapter adapter;

    @Override
    protected View injectTarget() {
        return findViewById(R.id.course_list_stateView);
    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_my_paly_history;
    }

    @Override
    public MyPlayHistoryPresenter getPresenter() {
        // The assignment is what makes the presenter field non-null for the rest of the activity.
        return presenter = new MyPlayHistoryPresenter(this);
    }

    @Override
    protected void initData() {
        // Attached before any request below is made, so the presenter's answers reach this view.
        presenter.attachView(this, this);
        toolbarPublicTitle.setText("学习记录");
        recPlau.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recPlau.setNestedScrollingEnabled(false);
        adapter = new MyPlayHistoryAdapter(R.layout.item_my_play_history);
        recPlau.setAdapter(adapter);
        // Only the goto_exam and toStudy child ids are handled; any other id, or a position with
        // no item, does nothing.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            long hTime;
            long mTime;
            long sTime;
            Bundle b;
            MyPlayHistoryEntity.EntityBean.ListBean data = (MyPlayHistoryEntity.EntityBean.ListBean) adapter.getItem(position);
            if (data != null) {
                switch (view.getId()) {
                    case R.id.goto_exam:
                        // The exam button has three outcomes. A record with no course shows a
                        // toast. A passed exam opens CourseExamReportActivity with the exam record
                        // fields plus the course fields. Otherwise CourseDetailActivity opens with
                        // only the course fields, so the course is played before the exam is
                        // taken.
                        if (data.getBuyCourse() == null) {
                            ToastUtil.show("记录数据异常",Toast.LENGTH_SHORT);
                        } else if (data.isPass()) {
                            //如果考试过了，去往考试报吿
                            //点击查看试卷/回顾试卷直接进事件
                            b = new Bundle();
                            // A record without a course has already been turned away with a
                            // toast above, as in the other branches.
                            b.putString("examRecordId", data.getPracticeId());
                            b.putString("examTime", data.getUpdateTime());
                            b.putString("scorePercent", data.getScorePercent());
                            b.putInt(Constant.COURSEID,data.getBuyCourse().getId());
                            b.putString(Constant.COURSE_TYPE_KEY, data.getBuyCourse().getCourseTypeKey());
                            b.putString(Constant.COURSE_IMG_KEY, data.getBuyCourse().getImageMap().getMobileUrlMap().getLarge());
                            b.putString(Constant.COURSE_NAME, data.getBuyCourse().getCourseName());
                            b.putInt("catalogId",data.getCourseCatalog().getId());
                            if (data.getDurationMap() != null) {
                                // Hours, minutes and seconds arrive as strings and must be whole
                                // numbers, as Long.parseLong requires; for example "1", "2" and
                                // "3" give 3,600,000 + 120,000 + 3,000 = 3,723,000 ms.
                                hTime = Long.parseLong(data.getDurationMap().getH());
                                mTime = Long.parseLong(data.getDurationMap().getM());
                                sTime = Long.parseLong(data.getDurationMap().getS());
                                playTimeMillis = hTime * 60 * 60 * 1000 + mTime * 60 * 1000 + sTime * 1000;
                            } else {
                                // Without a duration map the stored play position is zero.
                                playTimeMillis = 0;
                            }
                            b.putLong(Constant.COURSE_PLAY_HISTORY_TIME, playTimeMillis);
                            startActivity(CourseExamReportActivity.class,b);
                        } else {
                            //如果没有考试 那么点击考试按钮跳到课程详情里面播放然后再进行考试
                            if (data.getBuyCourse() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putInt(Constant.COURSEID, data.getBuyCourse().getId());
                                bundle.putString(Constant.COURSE_TYPE_KEY, data.getBuyCourse().getCourseTypeKey());
                                bundle.putString(Constant.COURSE_IMG_KEY, data.getBuyCourse().getImageMap().getMobileUrlMap().getLarge());
                                bundle.putString(Constant.COURSE_NAME, data.getBuyCourse().getCourseName());
                                bundle.putInt("catalogId",data.getCourseCatalog().getId());
                                if (data.getDurationMap() != null) {
                                    hTime = Long.parseLong(data.getDurationMap().getH());
                                    mTime = Long.parseLong(data.getDurationMap().getM());
                                    sTime = Long.parseLong(data.getDurationMap().getS());
                                    // Same hour, minute and second sum as in the passed-exam
                                    // branch, so both screens get the position in milliseconds.
                                    playTimeMillis = hTime * 60 * 60 * 1000 + mTime * 60 * 1000 + sTime * 1000;
                                } else {
                                    playTimeMillis = 0;
                                }
                                bundle.putLong(Constant.COURSE_PLAY_HISTORY_TIME, playTimeMillis);
                                startActivity(CourseDetailActivity.class, bundle);
                            }else{
                                ToastUtil.show("记录数据异常",Toast.LENGTH_SHORT);
                            }
                        }
                        break;
                    // The study button builds the same course bundle as the exam path. Only the
                    // VIDEO, SMALL and LIVE course types open the detail screen; any other type
                    // key does nothing and shows no toast.
                    case R.id.toStudy:
                        if (data.getBuyCourse() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putInt(Constant.COURSEID, data.getBuyCourse().getId());
                            bundle.putString(Constant.COURSE_TYPE_KEY, data.getBuyCourse().getCourseTypeKey());
                            bundle.putString(Constant.COURSE_IMG_KEY, data.getBuyCourse().getImageMap().getMobileUrlMap().getLarge());
                            bundle.putString(Constant.COURSE_NAME, data.getBuyCourse().getCourseName());
                            bundle.putInt("catalogId",data.getCourseCatalog().getId());
                            if (data.getDurationMap() != null) {
                                hTime = Long.parseLong(data.getDurationMap().getH());
                                mTime = Long.parseLong(data.getDurationMap().getM());
                                sTime = Long.parseLong(data.getDurationMap().getS());
                                playTimeMillis = hTime * 60 * 60 * 1000 + mTime * 60 * 1000 + sTime * 1000;
                            } else {
                                playTimeMillis = 0;
                            }
                            bundle.putLong(Constant.COURSE_PLAY_HISTORY_TIME, playTimeMillis);
                            // The switch matches the course type key as an exact string, so
                            // "VIDEO", "SMALL" and "LIVE" must arrive in that exact case to open
                            // the detail screen.
                            switch (data.getBuyCourse().getCourseTypeKey()) {
                                case "VIDEO":
                                case "SMALL":
                                case "LIVE":
                                    startActivity(CourseDetailActivity.class, bundle);
                                    break;
                                default:
                                    break;
                            }
                        }else{
                            ToastUtil.show("记录数据异常",Toast.LENGTH_SHORT);
                        }
                        break;
                }
            }
        });

        BGAMeiTuanRefreshViewHolder refreshViewHolder = RefreshUtil.getRefreshHolder(true);
        courseListRefresh.setRefreshViewHolder(refreshViewHolder);
        courseListRefresh.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                // Pull-to-refresh starts again at page 1, which makes showDataSuccess replace the
                // list instead of adding to it.
                page = 1;
                presenter.getDataList(String.valueOf(page));
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                // The presenter's isLoad flag decides whether more pages exist; returning false
                // tells the refresh layout not to start loading more, and the page is not stepped.
                if (presenter.isLoad) {
                    //判断是否加载更多
                    page++;
                    presenter.getDataList(String.valueOf(page));
                    return true;
                } else {
                    return false;
                }
            }
        });
        // First load of page 1, made only after the adapter and refresh delegate are in place.
        presenter.getDataList(String.valueOf(page));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void applyResult() {

    }

    @Override
    public void setAdapter() {

    }

    @OnClick(R.id.mainTopBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showDataSuccess(MyPlayHistoryEntity datas) {
        // The page decides between replace and append: page 1 (first load or refresh) replaces the
        // list, while page 3, for example, is added after pages 1 and 2.
        if (page == 1) {
            adapter.setNewData(datas.getEntity().getList());
        } else {
            adapter.addData(datas.getEntity().getList());
        }
        // Both indicators are stopped because the same callback answers both a refresh and a
        // load-more.
        courseListRefresh.endRefreshing();
        courseListRefresh.endLoadingMore();
    }

    @Override
    public void showDataError(String errorMessage) {
        // The error message is not shown; only the refresh indicators are stopped so the list can
        // be pulled again, and a failed next page is stepped back so that it is asked for again.
        if (courseListRefresh.isLoadingMore()) {
            page--;
        }
        courseListRefresh.endRefreshing();
        courseListRefresh.endLoadingMore();
    }
}
