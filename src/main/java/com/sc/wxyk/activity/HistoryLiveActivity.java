/*
 * Lists past live sessions for the day picked on a calendar, loading them page by page through
 * HistoryLiveListPresenter. The start day comes from the Year, Month and Day intent extras.
 * Picking another day or reloading clears the list and asks for page 1 again, and scrolling to the
 * end asks for the next page. Results come back through the contract View methods, which append
 * rows or end paging. Tapping a row either shows a message or requests a reservation, and a
 * successful reservation triggers a full reload.
 */
package com.sc.wxyk.activity;

import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.sc.wxyk.R;
import com.sc.wxyk.adapter.HistoryLiveAdapter;
import com.sc.wxyk.base.BaseActivity;
import com.sc.wxyk.contract.HistoryLiveListContract;
import com.sc.wxyk.entity.FreeLiveEntity;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.presenter.HistoryLiveListPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ToastUtil;

/**
 * 历史直播
 *
 */
public class HistoryLiveActivity extends BaseActivity<HistoryLiveListPresenter, FreeLiveEntity> implements HistoryLiveListContract.View, BaseQuickAdapter.OnItemClickListener {

    /**
     * 1-based page index of the last request. It resets to 1 on every reload or day change and
     * goes up by one for each load-more.
     */
    private int currentPage = 1;
    private HistoryLiveAdapter adapter;
    private HistoryLiveListPresenter presenter;
    @BindView(R.id.history_recyclerview)
    RecyclerView historyRecyclerview;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;
    /**
     * The selected day as plain integers. Intent extras that are missing become 0.
     */
    private int mYear, mMonth, mDay;

    @Override
    protected void initToolbar() {

    }

    /**
     * Keeps the created presenter in a field so every later call goes through the same instance.
     */
    @Override
    public HistoryLiveListPresenter getPresenter() {
        presenter = new HistoryLiveListPresenter(this);
        return presenter;
    }

    @Override
    protected View injectTarget() {
        return findViewById(R.id.history_state_view);
    }

    /**
     * Emptying the adapter before asking for page 1 stops old rows from mixing with the new day's
     * results.
     */
    @Override
    protected void reloadActivity() {
        adapter.setNewData(null);
        currentPage = 1;
        // Arguments go in year, day, month order, the same order used at every getHistoryList call
        // in this class.
        presenter.getHistoryList(String.valueOf(mYear), String.valueOf(mDay), String.valueOf(mMonth), String.valueOf(currentPage));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_live;
    }

    @Override
    protected void initView() {
        // On API 21 and later the layout extends under a transparent status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void initData() {
        // The presenter is attached before any request, because the load-more listener and the
        // calendar listener both call it.
        presenter.attachView(this, this);
        adapter = new HistoryLiveAdapter(R.layout.item_history_live, null);
        historyRecyclerview.setHasFixedSize(true);
        historyRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(() -> {
            // Load-more moves currentPage forward before the request. Pages therefore go 2, 3 and
            // so on until applyResult ends paging.
            currentPage++;
            presenter.getHistoryList(String.valueOf(mYear), String.valueOf(mDay), String.valueOf(mMonth), String.valueOf(currentPage));
        }, historyRecyclerview);
        adapter.openLoadAnimation(Constant.GLOPBALLANIMA);
        adapter.setEmptyView(View.inflate(this, R.layout.base_empty, null));
        historyRecyclerview.setAdapter(adapter);
        mYear = getIntent().getIntExtra("Year", 0);
        mDay = getIntent().getIntExtra("Day", 0);
        mMonth = getIntent().getIntExtra("Month", 0);
        // Scrolls to the day from the intent. The list is filled when a selection event reaches
        // onCalendarSelect.
        calendarView.scrollToCalendar(mYear, mMonth, mDay);
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // A new selection replaces the stored date and restarts paging from page 1 with an
                // empty list.
                mYear = calendar.getYear();
                mMonth = calendar.getMonth();
                mDay = calendar.getDay();
                adapter.setNewData(null);
                currentPage = 1;
                presenter.getHistoryList(String.valueOf(mYear), String.valueOf(mDay), String.valueOf(mMonth), String.valueOf(currentPage));
            }
        });
    }


    public void onViewClicked() {
        finish();
    }

    /**
     * Appends each page's rows to what is already shown and clears the load-more spinner if one is
     * active.
     */
    @Override
    public void showDataSuccess(FreeLiveEntity data) {
        adapter.addData(data.getEntity().getList());
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
    }

    /**
     * Marks paging as finished so the adapter stops asking for more pages.
     */
    @Override
    public void applyResult() {
        if (adapter.isLoading()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void showReservationSuccess(PublicEntity publicEntity) {
        showShortToast(publicEntity.getMessage());
        reloadActivity();
    }

    /**
     * Behavior depends on playStatus. Status 1 without a reservation shows a refusal toast. Status
     * 2 shows a toast when already reserved and otherwise sends a reservation for the row's id.
     * Status 3 shows a toast only when replay equals 1. Any other status, and the remaining
     * combinations, do nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FreeLiveEntity.EntityBean.ListBean listBean = (FreeLiveEntity.EntityBean.ListBean) adapter.getItem(position);
        switch (listBean.getPlayStatus()) {
            case 1:
                if (!listBean.isReservation()) {
                    ToastUtil.show("对不起，您没有预约无法观看", Toast.LENGTH_SHORT);
                }
                break;
            case 2:
                if (listBean.isReservation()) {
                    showShortToast("已报名，等待直播开始");
                } else {
                    presenter.reservation(String.valueOf(listBean.getId()));
                }
                break;
            case 3:
                if (listBean.getReplay() == 1) {  //回放
                    showShortToast("已结束");
                }
                break;
        }
    }
}
