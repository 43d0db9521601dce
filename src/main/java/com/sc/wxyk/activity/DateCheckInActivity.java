/*
 * Runs a monthly check-in calendar driven by a chain of presenter callbacks. getData asks for this
 * month's check-ins; getSignInSuccess marks those days and rebuilds the calendar, then asks for
 * the running total. getAccumulativeSuccess then asks for today's record, and getDataRecordSuccess
 * either shows the checked-in label or checks in without a tap. A check-in, whether tapped or
 * quiet, answers through signIn, which shows a dialog and starts the chain again with getData.
 */
package com.sc.wxyk.activity;

import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;
import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.contract.DateCheckInActivityContract;
import com.sc.wxyk.entity.DataCheckSignInEntity;
import com.sc.wxyk.entity.DateCheckIChectEntity;
import com.sc.wxyk.entity.DateCheckSaveSingInEntity;
import com.sc.wxyk.entity.DateCheckTotalEntity;
import com.sc.wxyk.presenter.DateCheckInActivityPresenter;
import com.sc.wxyk.util.TimeUtils;
import com.sc.wxyk.widget.CheckInCustomDayView;
import com.sc.wxyk.widget.CheckInDialog;

import java.util.ArrayList;
import java.util.HashMap;

public class DateCheckInActivity extends BaseActivityAutoSize<DateCheckInActivityPresenter, DataCheckSignInEntity> implements DateCheckInActivityContract.View {
    @BindView(R.id.mainTopBack)
    ImageView mainTopBack;
    @BindView(R.id.dateText)
    TextView dateText;
    @BindView(R.id.daysCount)
    TextView daysCount;
    @BindView(R.id.goCheckIn)
    TextView goCheckIn;
    @BindView(R.id.calendarView)
    MonthPager calendarView;
    @BindView(R.id.daysNum)
    TextView daysNum;
    private DateCheckInActivityPresenter dateCheckInActivityPresenter;

    //当前日历适配器
    private CalendarViewAdapter calendarAdapter;
    // 打标记数据
    private HashMap<String, String> markData;
    //日期点击监听事件
    private OnSelectDateListener onSelectDateListener;
    //当前选择的日历
    private CalendarDate currentDate;
    private ArrayList<Calendar> currentCalendars = new ArrayList<>();

    @Override
    protected View injectTarget() {
        return findViewById(R.id.stateView);
    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_date_check_in;
    }

    @Override
    protected void initView() {
        dateCheckInActivityPresenter.attachView(this, this);
        // The back arrow stays disabled until getSignInSuccess runs, so the screen cannot be
        // closed before the month's records arrive.
        mainTopBack.setEnabled(false);
    }

    @Override
    protected void initData() {
        getData();
        // Marks from getSignInSuccess go into this map, which is kept from then on: a later load
        // adds keys to it rather than replacing it.
        if (markData == null)
            markData = new HashMap<>();
        else markData.clear();
    }

    @Override
    public void showDataSuccess(DataCheckSignInEntity data) {

    }

    private void getData() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        String currentYear = String.valueOf(calendar.get(java.util.Calendar.YEAR));
        // Calendar.MONTH counts from 0, so March gives 2 and is sent as "3".
        String currentMonth = String.valueOf(calendar.get(java.util.Calendar.MONTH) + 1);
        dateCheckInActivityPresenter.getDataSignIn(currentYear, currentMonth);

    }

    @Override
    public DateCheckInActivityPresenter getPresenter() {
        this.dateCheckInActivityPresenter = new DateCheckInActivityPresenter(this);
        return dateCheckInActivityPresenter;
    }

    private void initCalendar() {
        // Builds the calendar after each successful load: it resets the current date and creates a
        // new adapter and pager setup.
        initCurrentDate();
        initCalendarView();
    }

    private void initCalendarView() {
        initCanlendarListener();
        CheckInCustomDayView customDayView = new CheckInCustomDayView(this, R.layout.custom_day_check_in);
        // The custom day view draws each day from the check_in layout, and the adapter reports
        // taps through the listener made just above.
        calendarAdapter = new CalendarViewAdapter(this, onSelectDateListener, CalendarAttr.CalendayType.MONTH, customDayView);

        initMonthPager();
    }

    private void initCanlendarListener() {
        onSelectDateListener = new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                refreshClickDate(date);
            }

            @Override
            public void onSelectOtherMonth(int offset) {
                //偏移量 -1表示上一个月 ， 1表示下一个月
                calendarView.selectOtherMonth(offset);
            }
        };
    }

    private void refreshClickDate(CalendarDate date) {
        currentDate = date;
    }

    private void initCurrentDate() {
        currentDate = new CalendarDate();
        // The header shows the year and month of a new CalendarDate, for example 2 followed by the
        // month digits and their year and month characters.
        dateText.setText(currentDate.getYear() + "年" + currentDate.getMonth() + "月");
    }

    private void initMonthPager() {
        calendarView.setAdapter(calendarAdapter);
        calendarView.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);


        // Page alpha is the square root of 1 minus the distance from the centre: 1 at the centre,
        // 0.5 at 0.75 of a page away, and 0 a full page away.
        calendarView.setPageTransformer(false, (page, position) -> page.setAlpha((float) Math.sqrt(1 - Math.abs(position))));

        calendarView.addOnPageChangeListener(new MonthPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                currentCalendars = calendarAdapter.getPagers();

                // The pager position is taken modulo the number of adapter pages to find the
                // calendar for the selected month, whose seed date becomes the current date.
                if (currentCalendars.get(position % currentCalendars.size()) instanceof Calendar) {
                    currentDate = currentCalendars.get(position % currentCalendars.size()).getSeedDate();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    @Override
    public void applyResult() {


    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
    }

    @OnClick({R.id.goCheckIn, R.id.mainTopBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goCheckIn:
                // A tap is ignored once the button shows the checked-in label, so only an
                // unchecked day sends a check-in.
                if (!goCheckIn.getText().toString().trim().equals("已签到")) {
                    dateCheckInActivityPresenter.checkIn();
                }
                break;
            case R.id.mainTopBack:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void signIn(DateCheckSaveSingInEntity saveCheckInEntity) {
        // The label is set at once, before the reload, so a second tap while the reload runs does
        // nothing.
        goCheckIn.setText("已签到");
        CheckInDialog dialog = new CheckInDialog();
        dialog.setInfo(saveCheckInEntity.getEntity().getScore(), saveCheckInEntity.getEntity().getDay());
        dialog.show(getSupportFragmentManager(), "CheckInDialog");
        // The style is set after show has been called on the dialog.
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE,R.style.BaseDialogTheme);
        // Reloading the month runs the whole chain again, so the new day is marked and the total
        // is refreshed.
        getData();
    }


    @Override
    public void getSignInSuccess(DataCheckSignInEntity checkInRecordEntity) {
        // The total is requested first, and its callback in turn requests today's record, so the
        // three loads always run in this order.
        dateCheckInActivityPresenter.getDataAccumulative();
        mainTopBack.setEnabled(true);
        if (checkInRecordEntity.getEntity() != null) {
            // The month count is the number of records returned, and each record's sign date,
            // converted by TimeUtils, becomes a mark key with the value "0".
            daysCount.setText("本月签到" + checkInRecordEntity.getEntity().size() + "天");
            for (int i = 0; i < checkInRecordEntity.getEntity().size(); i++) {
                String signDate = checkInRecordEntity.getEntity().get(i).getSignDate();
                String time = TimeUtils.getDataCheckInTime(signDate);
                markData.put(time, "0");
            }
        }
        // The calendar is rebuilt before the marks are set, so the new adapter receives the full
        // mark map.
        initCalendar();
        calendarAdapter.setMarkData(markData);
        calendarAdapter.notifyDataSetChanged();
    }

    @Override
    public void getAccumulativeSuccess(DateCheckTotalEntity checkTotalEntity) {
        // On a failed total the chain stops here, so today's record is not requested and the
        // button keeps its current label.
        if (checkTotalEntity.isSuccess()) {
            daysNum.setText("累计签到" + checkTotalEntity.getEntity() + "天");
            dateCheckInActivityPresenter.getDataRecord();
        }
    }

    @Override
    public void getDataRecordSuccess(DateCheckIChectEntity isCheckInEntity) {
        if (isCheckInEntity.isSuccess()) {
            goCheckIn.setText("已签到");
        } else {
            goCheckIn.setText("签到");
            // When today's record is not successful, checkInQuietly is sent straight away without a tap.
            dateCheckInActivityPresenter.checkInQuietly();
        }
    }

}
