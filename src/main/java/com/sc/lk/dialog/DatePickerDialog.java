/*
 * A bottom-anchored dialog whose three NumberPickers choose a date (year, month, day), a time of
 * day (hour and five-minute slot) or a duration in hours and minutes. A setShowMode method must be
 * called after onCreate has bound the pickers; it fills each picker with labels and a selected
 * index. In date and time modes the selection lives in the static DATE_SHOW calendar, shared by
 * every instance, which onValueChange shifts by the index difference. Each range starts at the
 * current year, month, day, hour or minute when the selection shares the larger fields. Confirm
 * passes DATE_SHOW, or the duration in minutes parsed from the labels, to OnConfirmClickListener.
 */
package com.sc.lk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.shawnlin.numberpicker.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Description: 基于Dialog的NumberPicker实现的时间选择器
 */
public class DatePickerDialog extends Dialog implements View.OnClickListener, NumberPicker.OnValueChangeListener {
    private static final String TAG = "DatePickerDialog";

    /**
     * Indexed by DAY_OF_WEEK minus one, because Calendar.SUNDAY is 1.
     */
    private static final String[] WEEK_DES = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private static final int SHOW_MODE_DATE = 1;
    private static final int SHOW_MODE_TIME = 2;
    private static final int SHOW_MODE_LONG = 3;

    /**
     * Labels for 0 through 24 hours, so the index equals the hour.
     */
    private static final String[] LONG_HOURS = new String[25];
    private static final String[] LONG_MINUTES_ZERO = new String[]{"0分钟"};
    /**
     * Used when the hour is 0: 15 through 55 minutes in steps of 5, so the shortest duration is 15
     * minutes.
     */
    private static final String[] LONG_MINUTES_MIN = new String[9];
    /**
     * Used for 1 to 23 hours: 0 through 55 minutes in steps of 5.
     */
    private static final String[] LONG_MINUTES_MAX = new String[12];
    private static final int LONG_MINUTES_MIN_SIZE = 9;
    private static final int LONG_MINUTES_MAX_SIZE = 12;

    static {
        for (int i = 0; i < LONG_HOURS.length; i++) {
            LONG_HOURS[i] = i + "小时";
        }
        // Trace: index 0 holds 15 and index 8 holds 55.
        for (int i = 0, minute = 15; i < LONG_MINUTES_MIN_SIZE; i++, minute += 5) {
            LONG_MINUTES_MIN[i] = minute + "分钟";
        }
        for (int i = 0, minute = 0; i < LONG_MINUTES_MAX_SIZE; i++, minute += 5) {
            LONG_MINUTES_MAX[i] = minute + "分钟";
        }
    }

    /**
     * Static, so every dialog instance reads and writes this one selection.
     */
    private static final Calendar DATE_SHOW = Calendar.getInstance(Locale.CHINA);
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    /**
     * Snapshot of the current time taken by setShowModeDate or setShowModeTime; it is the lower
     * bound of every range.
     */
    private Calendar dateNow;

    private OnConfirmClickListener listener;

    private NumberPicker picker1, picker2, picker3;

    /**
     * Selects how onValueChange interprets picker changes and which confirm callback runs.
     */
    private int mode = SHOW_MODE_DATE;

    public DatePickerDialog(Context context) {
        super(context, R.style.DatePickerDialog);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date_picker);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        initButtonView(R.id.cancel);
        initButtonView(R.id.confirm);
        picker1 = initPickerItem(R.id.picker1);
        picker2 = initPickerItem(R.id.picker2);
        picker3 = initPickerItem(R.id.picker3);
    }

    /**
     * **** 公共方法 *****
     */

    /**
     * 设置点击确认按钮监听器
     *
     * @param listener 监听器
     */
    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }

    /**
     * 设置弹窗展示模式为日期
     *
     * @param show 弹窗打开时默认选中的时间
     */
    public void setShowModeDate(Calendar show) {
        mode = SHOW_MODE_DATE;
        picker2.setVisibility(View.VISIBLE);
        // The time is copied into DATE_SHOW, so the caller's Calendar is not changed by picking.
        dateNow = Calendar.getInstance(Locale.CHINA);
        DATE_SHOW.setTime(show.getTime());
        // Year, month, day run in that order because each range depends on fields the previous
        // step may have clamped.
        setYearDisplayedValues();
        setMonthDisplayedValues();
        setDayDisplayedValues();
    }

    /**
     * 设置弹窗展示模式为时间
     *
     * @param show 弹窗打开时默认选中的时间
     */
    public void setShowModeTime(Calendar show) {
        mode = SHOW_MODE_TIME;
        picker2.setVisibility(View.GONE);
        dateNow = Calendar.getInstance(Locale.CHINA);
        DATE_SHOW.setTime(show.getTime());
        setHourDisplayedValues();
        setMinuteDisplayedValues();
    }

    /**
     * 设置弹窗展示模式为长时
     *
     * @param duration 弹窗打开时默认选中的时长（分钟）
     */
    public void setShowModeLong(int duration) {
        mode = SHOW_MODE_LONG;
        picker2.setVisibility(View.GONE);
        // Trace: duration 90 gives hour 1 and minute 30, and "30分钟" is found at index 6 of
        // LONG_MINUTES_MAX; duration 10 gives hour 0, and 10 is not in LONG_MINUTES_MIN, so index
        // 0 (15 minutes) is selected.
        int hour = duration / 60;
        setPickerDisplayedValues(picker1, LONG_HOURS, hour);
        int minute = duration % 60;
        String[] minutes;
        int minuteSelect = 0;
        if (hour == 0) {
            minutes = LONG_MINUTES_MIN;
            for (int i = 0; i < minutes.length; i++) {
                if ((minute + "分钟").equals(minutes[i])) {
                    minuteSelect = i;
                    break;
                }
            }
        } else {
            // At 24 hours the only minute choice is 0.
            minutes = hour == 24 ? LONG_MINUTES_ZERO : LONG_MINUTES_MAX;
            for (int i = 0; i < minutes.length; i++) {
                if ((minute + "分钟").equals(minutes[i])) {
                    minuteSelect = i;
                    break;
                }
            }
        }
        setPickerDisplayedValues(picker3, minutes, minuteSelect);
    }

    /**
     * **** 业务逻辑 *****
     */

    private void initButtonView(int viewId) {
        TextView textView = findViewById(viewId);
        textView.setOnClickListener(this);
    }

    private NumberPicker initPickerItem(int viewId) {
        NumberPicker picker = findViewById(viewId);
        // Without wrapping, newVal minus oldVal in onValueChange is the real step, not a jump
        // between the two ends.
        picker.setWrapSelectorWheel(false);
        picker.setOnValueChangedListener(this);
        return picker;
    }

    /**
     * 设置Picker控件Display数据以及默认选中项
     *
     * @param picker        控件
     * @param data          数据
     * @param selectedIndex 默认选中项下标
     */
    private void setPickerDisplayedValues(NumberPicker picker, String[] data, int selectedIndex) {
        // Bounds 0 to length minus one make the picker value equal to the index into data.
        picker.setMinValue(0);
        picker.setMaxValue(data.length - 1);
        picker.setDisplayedValues(data);
        picker.setValue(selectedIndex);
    }

    /**
     * 设置年控件Display
     */
    private void setYearDisplayedValues() {
        // Offers the current year and the next five; a shown year outside that range selects the
        // first entry, and DATE_SHOW is moved to it.
        String[] years = new String[6];
        int selectedIndex = 0;
        int year = dateNow.get(Calendar.YEAR);
        int yearShow = DATE_SHOW.get(Calendar.YEAR);
        for (int i = 0; i < years.length; i++) {
            years[i] = year + "年";
            if (yearShow == year)
                selectedIndex = i;
            year++;
        }
        if (selectedIndex == 0)
            DATE_SHOW.set(Calendar.YEAR, dateNow.get(Calendar.YEAR));
        setPickerDisplayedValues(picker1, years, selectedIndex);
    }

    /**
     * 设置月控件Display
     */
    private void setMonthDisplayedValues() {
        int start;
        // Trace: if now is May (MONTH 4) and the shown year is this year, the labels are 5月 to
        // 12月, eight entries.
        if (isTheSame(Calendar.YEAR))
            start = dateNow.get(Calendar.MONTH);
        else
            start = DATE_SHOW.getMinimum(Calendar.MONTH);
        int saveStart = start;
        int end = DATE_SHOW.getActualMaximum(Calendar.MONTH);
        String[] months = new String[end - start + 1];
        int monthShow = DATE_SHOW.get(Calendar.MONTH);
        int selectedIndex = 0;
        for (int i = 0; i < months.length; i++) {
            months[i] = (start + 1) + "月";
            if (start == monthShow)
                selectedIndex = i;
            start++;
        }
        // Index 0 means the shown month was either the first offered or not offered at all; in
        // both cases DATE_SHOW moves to the first offered month.
        if (selectedIndex == 0)
            DATE_SHOW.set(Calendar.MONTH, saveStart);
        setPickerDisplayedValues(picker2, months, selectedIndex);
    }

    /**
     * 设置日控件Display
     */
    private void setDayDisplayedValues() {
        int start;
        if (isTheSame(Calendar.MONTH))
            start = dateNow.get(Calendar.DAY_OF_MONTH);
        else
            start = DATE_SHOW.getMinimum(Calendar.DAY_OF_MONTH);
        int saveStart = start;
        // The day count follows DATE_SHOW's month, e.g. 28 or 29 for February, which is why month
        // and year changes rebuild this list.
        int end = DATE_SHOW.getActualMaximum(Calendar.DAY_OF_MONTH);
        Log.e(TAG, "setDayDisplayedValues:end=" + end);
        String[] days = new String[end - start + 1];
        int dayShow = DATE_SHOW.get(Calendar.DAY_OF_MONTH);
        int selectedIndex = 0;
        for (int i = 0; i < days.length; i++) {
            days[i] = start + "日";
            if (start == dayShow)
                selectedIndex = i;
            start++;
        }
        if (selectedIndex == 0)
            DATE_SHOW.set(Calendar.DAY_OF_MONTH, saveStart);
        setPickerDisplayedValues(picker3, days, selectedIndex);
    }

    /**
     * 设置时控件Display
     */
    private void setHourDisplayedValues() {
        int start;
        if (isTheSame(Calendar.DAY_OF_MONTH)) {
            int minute = dateNow.get(Calendar.MINUTE);
            // Trace: at 14:57 the first hour offered is 15, while at 14:30 it is 14.
            start = dateNow.get(Calendar.HOUR_OF_DAY) + (minute < 55 ? 0 : 1);/* 还未到下一个小时的前推5分钟，此小时不可选择 */
        } else {
            start = dateNow.getMinimum(Calendar.HOUR_OF_DAY);
        }
        if (start > DATE_SHOW.getActualMaximum(Calendar.HOUR_OF_DAY)) { /* 今日已无可选时间，顺延至次日 */
            // E.g. at 23:56 start becomes 24, beyond the last hour 23, so the selection moves to
            // the next day starting at hour 0.
            DATE_SHOW.add(Calendar.DAY_OF_MONTH, 1);
            start = dateNow.getMinimum(Calendar.HOUR_OF_DAY);
        }
        int saveStart = start;
        int end = DATE_SHOW.getActualMaximum(Calendar.HOUR_OF_DAY);
        String[] hours = new String[end - start + 1];
        int hourShow = DATE_SHOW.get(Calendar.HOUR_OF_DAY);
        int selectedIndex = 0;
        for (int i = 0; i < hours.length; i++) {
            hours[i] = formatNumber(start) + "时";
            if (start == hourShow)
                selectedIndex = i;
            start++;
        }
        if (selectedIndex == 0)
            DATE_SHOW.set(Calendar.HOUR_OF_DAY, saveStart);
        setPickerDisplayedValues(picker1, hours, selectedIndex);
    }

    /**
     * 设置分控件Display
     */
    private void setMinuteDisplayedValues() {
        int start;
        if (isTheSame(Calendar.HOUR_OF_DAY)) {
            start = dateNow.get(Calendar.MINUTE);
            // Rounds up to the next multiple of 5, e.g. 12 becomes 15, and an exact 15 advances to
            // 20.
            start += 5 - start % 5;/* 对齐5的倍数 */
        } else {
            start = DATE_SHOW.getMinimum(Calendar.MINUTE);
        }
        int saveStart = start;
        int end = DATE_SHOW.getActualMaximum(Calendar.MINUTE);
        // Counts five-minute slots: from 0, (59 - 0 + 1) / 5 gives 12 labels 00 to 55; from 15 it
        // gives 9 labels 15 to 55.
        String[] minutes = new String[(end - start + 1) / 5];
        int minuteShow = DATE_SHOW.get(Calendar.MINUTE);
        int selectedIndex = 0;
        for (int i = 0; i < minutes.length; i++) {
            minutes[i] = formatNumber(start) + "分";
            if (start == minuteShow)
                selectedIndex = i;
            start += 5;
        }
        if (selectedIndex == 0)
            DATE_SHOW.set(Calendar.MINUTE, saveStart);
        setPickerDisplayedValues(picker3, minutes, selectedIndex);
    }

    /**
     * Pads single digits to two, e.g. 7 becomes "07".
     */
    private String formatNumber(int minute) {
        return minute < 10 ? ("0" + minute) : String.valueOf(minute);
    }

    /**
     * 基于标识符比较日期年月日和当前日期是否相同
     *
     * @param field Calendar的标识字段
     * @return 日期是否相同
     */
    private boolean isTheSame(int field) {
        // Each check also compares all larger fields, so e.g. the same month in different years is
        // not the same; any other field returns false.
        int year = dateNow.get(Calendar.YEAR);
        int month = dateNow.get(Calendar.MONTH);
        int day = dateNow.get(Calendar.DAY_OF_MONTH);
        int hour = dateNow.get(Calendar.HOUR_OF_DAY);
        int yearShow = DATE_SHOW.get(Calendar.YEAR);
        int monthShow = DATE_SHOW.get(Calendar.MONTH);
        int dayShow = DATE_SHOW.get(Calendar.DAY_OF_MONTH);
        int hourShow = DATE_SHOW.get(Calendar.HOUR_OF_DAY);
        if (field == Calendar.YEAR) {
            return year == yearShow;
        } else if (field == Calendar.MONTH) {
            return year == yearShow && month == monthShow;
        } else if (field == Calendar.DAY_OF_MONTH) {
            return year == yearShow && month == monthShow && day == dayShow;
        } else if (field == Calendar.HOUR_OF_DAY) {
            return year == yearShow && month == monthShow && day == dayShow && hour == hourShow;
        }
        return false;
    }

    /**
     * **** 事件监听 *****
     */

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            dismiss();
        } else if (id == R.id.confirm) {
            // The dialog is dismissed before the listener runs, and with no listener nothing is
            // reported.
            dismiss();
            if (listener == null)
                return;
            if (mode == SHOW_MODE_DATE) {
                // The listener receives the static DATE_SHOW instance itself, not a copy.
                listener.onModeDateConfirmClick(DATE_SHOW);
            } else if (mode == SHOW_MODE_TIME) {
                listener.onModeTimeConfirmClick(DATE_SHOW);
            } else if (mode == SHOW_MODE_LONG) {
                // Reads the labels back, e.g. "1小时" and "30分钟" give 1 * 60 + 30 = 90.
                int hour = Integer.parseInt(picker1.getDisplayedValues()[picker1.getValue()].replace("小时", ""));
                int minute = Integer.parseInt(picker3.getDisplayedValues()[picker3.getValue()].replace("分钟", ""));
                listener.onModeLongConfirmClick(hour * 60 + minute);
            }
        }
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // Because wrapping is off, dif is the number of steps moved and is added to the matching
        // calendar field, e.g. the month picker going from index 2 to 3 adds one month.
        int dif = newVal - oldVal;
        if (mode == SHOW_MODE_DATE) {
            if (picker == picker1) { /* 年条目 */
                DATE_SHOW.add(Calendar.YEAR, dif);
                // Index 0 is the current year; moving onto or off it switches months between
                // starting at the current month and starting at January.
                if ((oldVal != 0 && newVal == 0) || (oldVal == 0 && newVal != 0)) { /* 年份临界点时月份范围需要重新初始化（年限制） */
                    setMonthDisplayedValues();
                }
                setDayDisplayedValues(); /* 日期需要重新改变显示范围并移动到月份变换前或变换后当前索引的日期 */
            } else if (picker == picker2) { /* 月条目 */
                DATE_SHOW.add(Calendar.MONTH, dif);
                setDayDisplayedValues(); /* 日期需要重新改变显示范围并移动到月份变换前或变换后当前索引的日期 */
            } else { /* 日条目 */
                DATE_SHOW.add(Calendar.DAY_OF_MONTH, dif);
            }
        } else if (mode == SHOW_MODE_TIME) {
            if (picker == picker1) { /* 时条目 */
                DATE_SHOW.add(Calendar.HOUR_OF_DAY, dif);
                setMinuteDisplayedValues(); /* 分钟需要重新改变显示范围并移动到时变换前或变换后当前索引的分钟 */
            } else { /* 分条目 */
                // Minutes are read from the label rather than from dif, because each step is five
                // minutes, e.g. "35分" sets minute 35.
                int minute = Integer.parseInt(picker3.getDisplayedValues()[picker3.getValue()].replace("分", ""));
                DATE_SHOW.set(Calendar.MINUTE, minute);
            }
        } else if (mode == SHOW_MODE_LONG) {
            if (picker == picker1) { /* 时条目 */
                // Moving onto or off hour 0 or 24 swaps the minute list and resets its selection
                // to index 0, so the combined duration stays within its limits.
                if (oldVal != 0 && newVal == 0) { /* 时条目临界点 */
                    setPickerDisplayedValues(picker3, LONG_MINUTES_MIN, 0);
                } else if (oldVal == 0 && newVal != 0) {
                    setPickerDisplayedValues(picker3, LONG_MINUTES_MAX, 0);
                } else if (oldVal != 24 && newVal == 24) {
                    setPickerDisplayedValues(picker3, LONG_MINUTES_ZERO, 0);
                } else if (oldVal == 24 && newVal != 24) {
                    setPickerDisplayedValues(picker3, LONG_MINUTES_MAX, 0);
                }
            }
        }
    }

    /**
     * 获取默认展示时间
     * @return 时间
     */
    public static Calendar getDefaultShowCalendar() {
        Calendar defaultCal = Calendar.getInstance();
        int minute = defaultCal.get(Calendar.MINUTE);
        // Trace: at minute 40 it adds 60, giving minute 40 of the next hour; at minute 12 it adds
        // 5 - 2 + 20 = 23, giving minute 35.
        defaultCal.add(Calendar.MINUTE,
                minute % 10 == 0 ? (minute + 20) : (5 - minute % 5 + 20));
        return defaultCal;
    }

    public static String[] getFormatDate(Calendar date) {
        String formatDate = DATE_FORMAT.format(date.getTime());
        String[] str = new String[3];
        // Cuts the "yyyy-MM-dd" part (characters 0 to 9) and the "HH:mm" part (11 to 15), then
        // adds the weekday label.
        str[0] = formatDate.substring(0, 10);
        str[1] = formatDate.substring(11, 16);
        str[2] = WEEK_DES[date.get(Calendar.DAY_OF_WEEK) -1];
        Log.e(TAG,"年月日：" + str[0]);
        Log.e(TAG,"时分：" + str[1]);
        Log.e(TAG,"星期：" + str[2]);
        return str;
    }

    /**
     * Only the callback matching the current mode is called on confirm.
     */
    public interface OnConfirmClickListener {

        /**
         * 点击确认按钮时返回日期时间业务Bean
         *
         * @param calendar 日期时间业务Bean
         */
        void onModeDateConfirmClick(Calendar calendar);

        /**
         * 点击确认按钮时返回日期时间业务Bean
         *
         * @param calendar 日期时间业务Bean
         */
        void onModeTimeConfirmClick(Calendar calendar);

        /**
         * 点击确认按钮时返回长时固定业务返回值
         *
         * @param duration 时长（分钟）
         */
        void onModeLongConfirmClick(int duration);
    }
}
