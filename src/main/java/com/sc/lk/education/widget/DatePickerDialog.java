/*
 * Shows a bottom-anchored dialog with three NumberPickers that edits a future date (year, month,
 * day), a time of day in five-minute steps, or a duration in hours and minutes. The caller shows
 * the dialog and then calls one of the setShowMode* methods, which records the mode, copies the
 * start value into DATE_SHOW and fills the pickers, using dateNow as the lower bound so earlier
 * values are not offered. Each picker change updates DATE_SHOW and rebuilds the lists of the
 * smaller units it constrains. Confirm dismisses and reports through OnConfirmClickListener, and
 * the static helpers parse and format values for callers.
 */
package com.sc.lk.education.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.sc.lk.education.R;
import com.sc.lk.education.utils.Constants;
import com.sc.lk.education.utils.ScreenUtils;
import com.shawnlin.numberpicker.NumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期选择器
 */
public class DatePickerDialog extends Dialog implements View.OnClickListener, NumberPicker.OnValueChangeListener {

    private static final String TAG = "DatePickerDialog";

    /**
     * On pads, text is set to this size in dp and each picker row and the button bar get this
     * height in dp.
     */
    private static final int PAD_ITEM_TEXT_SIZE = 16;
    private static final int PAD_ITEM_HEIGHT = 50;

    /** 星期 */
    private static final String[] WEEK_DES = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /** 0-24小时文案内容 */
    private static final String[] LONG_HOURS = new String[25];
    /**
     * In duration mode picker3 shows one of three minute lists: only zero when 24 hours is chosen,
     * 15 to 55 when zero hours is chosen (so the duration is never below 15 minutes), and 0 to 55
     * otherwise.
     */
    private static final String[] LONG_MINUTES_ZERO = {"0分钟"};
    private static final int LONG_MINUTES_MIN_SIZE = 9;
    private static final String[] LONG_MINUTES_MIN = new String[LONG_MINUTES_MIN_SIZE];
    private static final int LONG_MINUTES_MAX_SIZE = 12;
    private static final String[] LONG_MINUTES_MAX = new String[LONG_MINUTES_MAX_SIZE];

    /**
     * Static and shared by every dialog; it holds the value being edited, so two open dialogs
     * overwrite each other. The confirm listener gets a copy of it.
     */
    private static final Calendar DATE_SHOW = Calendar.getInstance(Locale.CHINA);
    /**
     * Used by string2Calendar and getFormatDate; getFormatDate's substring offsets depend on this
     * exact pattern.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    /** 3种显示状态 */
    private static final int SHOW_MODE_DATE = 1;//：显示年月日
    private static final int SHOW_MODE_TIME = 2;//：显示时分（5分钟间隔）
    private static final int SHOW_MODE_LONG = 3;//：显示时长（5分钟间隔）

    // 当前时间
    private Calendar dateNow;
    // 显示模式
    private int mode = SHOW_MODE_DATE;

    // 三个选择器
    private NumberPicker picker1;
    private NumberPicker picker2;
    private NumberPicker picker3;

    /**
     * Null means confirm only dismisses.
     */
    private OnConfirmClickListener listener;

    /**
     * The pickers are only looked up in onCreate, so a setShowMode* call must come after the
     * dialog is created, for example after show().
     */
    public DatePickerDialog(@NonNull Context context) {
        super(context, R.style.DialogFullScreen);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date_picker);
        Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
        }

        // The picker panel is three rows tall, so the NumberPicker shows three values of
        // PAD_ITEM_HEIGHT each.
        if (Constants.isPad) {
            View buttonPanel = findViewById(R.id.buttonPanel);
            ViewGroup.LayoutParams buttonPanelLP = buttonPanel.getLayoutParams();
            buttonPanelLP.height = ScreenUtils.dip2px(getContext(), PAD_ITEM_HEIGHT);
            buttonPanel.setLayoutParams(buttonPanelLP);

            View pickerPanel = findViewById(R.id.pickerPanel);
            ViewGroup.LayoutParams pickerPanelLP = pickerPanel.getLayoutParams();
            pickerPanelLP.height = ScreenUtils.dip2px(getContext(), 3 * PAD_ITEM_HEIGHT);
            pickerPanel.setLayoutParams(pickerPanelLP);
        }

        initButtonView(R.id.cancel);
        initButtonView(R.id.confirm);
        // Mapping is fixed: picker1 is year or hour, picker2 is month (hidden outside date mode),
        // and picker3 is day or minute.
        picker1 = initPickerItem(R.id.picker1);
        picker2 = initPickerItem(R.id.picker2);
        picker3 = initPickerItem(R.id.picker3);
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }

    static {
        // Builds 0 to 24 hours, so index equals the hour count and index 24 is the last entry.
        for (int j = 0; j < LONG_HOURS.length; j++) {
            LONG_HOURS[j] = j + "小时";
        }

        // Fills 15, 20, … 55: nine entries starting at 15 in steps of 5.
        int tempMinute = 15;
        for (int j = 0; j < LONG_MINUTES_MIN.length; j++) {
            LONG_MINUTES_MIN[j] = tempMinute + "分钟";
            tempMinute += 5;
        }

        tempMinute = 0;
        // Fills 0, 5, … 55: twelve entries in steps of 5.
        for (int j = 0; j < LONG_MINUTES_MAX.length; j++) {
            LONG_MINUTES_MAX[j] = tempMinute + "分钟";
            tempMinute += 5;
        }
    }

    /**
     * Year is filled first because the month range depends on it and the day range on both. Each
     * fill may move DATE_SHOW to the first allowed value.
     */
    public void setShowModeDate(Calendar show) {
        mode = SHOW_MODE_DATE;

        picker2.setVisibility(View.VISIBLE);

        dateNow = Calendar.getInstance(Locale.CHINA);
        DATE_SHOW.setTime(show.getTime());

        setYearDisplayedValues();
        setMonthDisplayedValues();
        setDayDisplayedValues();
    }

    public void setShowModeTime(Calendar show) {
        mode = SHOW_MODE_TIME;

        // Time mode uses picker1 for hours and picker3 for minutes only.
        picker2.setVisibility(View.GONE);

        dateNow = Calendar.getInstance(Locale.CHINA);
        DATE_SHOW.setTime(show.getTime());

        setHourDisplayedValues();
        setMinuteDisplayedValues();
    }

    /**
     * Duration is in minutes, and its hour part is used directly as an index into LONG_HOURS.
     * Example: 90 gives hour 1 and minutes 30; since hour is neither 0 nor 24, LONG_MINUTES_MAX is
     * used and "30分钟" is found at index 6.
     */
    public void setShowModeLong(int duration) {
        mode = SHOW_MODE_LONG;

        picker2.setVisibility(View.GONE);

        int hour = duration / 60;
        setPickerDisplayedValues(picker1, LONG_HOURS, hour);

        int minutes = duration % 60;
        // If the minutes are not in the chosen list, index 0 is selected. For example, duration 10
        // has hour 0, and 10 is not in the 15–55 list, so 15 is shown.
        int minuteSelectedIndex = 0;
        if (hour == 0) {//LONG_MINUTES_MIN
            for (int j = 0; j < LONG_MINUTES_MIN.length; j++) {
                if ((minutes + "分钟").equals(LONG_MINUTES_MIN[j])) {
                    minuteSelectedIndex = j;
                    break;
                }
            }
            setPickerDisplayedValues(picker3, LONG_MINUTES_MIN, minuteSelectedIndex);
        } else {
            String[] contents = hour == LONG_HOURS.length - 1 ? LONG_MINUTES_ZERO : LONG_MINUTES_MAX;
            for (int j = 0; j < contents.length; j++) {
                if ((minutes + "分钟").equals(contents[j])) {
                    minuteSelectedIndex = j;
                    break;
                }
            }
            setPickerDisplayedValues(picker3, contents, minuteSelectedIndex);
        }
    }

    /**
     * @param id 初始化view
     */
    private void initButtonView(int id) {
        TextView view = findViewById(id);
        if (Constants.isPad) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PAD_ITEM_TEXT_SIZE);
        }
        view.setOnClickListener(this);
    }

    /**
     * @param id 初始化view
     */
    private NumberPicker initPickerItem(int id) {
        NumberPicker view = findViewById(id);
        // No wrap-around, so scrolling past the last value does not jump to the first, and
        // onValueChange differences stay within one list.
        view.setWrapSelectorWheel(false);
        view.setOnValueChangedListener(this);
        if (Constants.isPad) {
            view.setSelectedTextSize(R.dimen.sp16);
            view.setTextSize(R.dimen.sp16);
            view.setDividerDistance(ScreenUtils.dip2px(getContext(), PAD_ITEM_HEIGHT));
        }
        return view;
    }

    /**
     * @param picker   初始化选择器内容
     * @param contents 具体内容
     * @param selector 被选中的索引
     */
    private void setPickerDisplayedValues(NumberPicker picker, String[] contents, int selector) {
        // Range is set before the displayed values, and the values before the selection, so the
        // selected index always lies inside the new list.
        picker.setMinValue(0);
        picker.setMaxValue(contents.length - 1);
        picker.setDisplayedValues(contents);
        picker.setValue(selector);
    }

    /**
     * Example: in the current year 2 and a show year 2+3, the loop matches at j=3; a show year 2+9
     * never matches and resets to year 2.
     */
    private void setYearDisplayedValues() {
        // Six years starting with the current one; a show year outside them moves the selection
        // and the calendar to index 0.
        final String[] contents = new String[6];
        int nowYear = dateNow.get(Calendar.YEAR);

        int showYear = DATE_SHOW.get(Calendar.YEAR);
        int selector = 0;
        for (int j = 0; j < contents.length; j++) {
            contents[j] = nowYear + "年";
            if (showYear == nowYear) {
                selector = j;
            }
            nowYear++;
        }
        if (selector == 0) {
            DATE_SHOW.set(Calendar.YEAR, dateNow.get(Calendar.YEAR));
        }
        setPickerDisplayedValues(picker1, contents, selector);
    }

    private void setMonthDisplayedValues() {
        // Months before the current one are left out only when the shown year is the current year;
        // otherwise the list starts at January (0).
        int firstValue = isTheSame(Calendar.YEAR) ? dateNow.get(Calendar.MONTH) : DATE_SHOW.getMinimum(Calendar.MONTH);
        int tempFirst = firstValue;

        int endValue = DATE_SHOW.getActualMaximum(Calendar.MONTH);

        int nowMonth = DATE_SHOW.get(Calendar.MONTH);
        int selector = 0;
        // Example: current month April (3) in the same year gives endValue 11, so there are 9
        // entries, "4月" to "12月". A show month outside the list leaves selector 0, and DATE_SHOW
        // then moves to April.
        final String[] contents = new String[endValue - firstValue + 1];
        for (int j = 0; j < contents.length; j++) {
            contents[j] = (firstValue + 1) + "月";
            if (firstValue == nowMonth) {
                selector = j;
            }
            firstValue++;
        }
        // Selector 0 also covers an exact match at index 0; in that case the set call writes the
        // same value back.
        if (selector == 0) {
            DATE_SHOW.set(Calendar.MONTH, tempFirst);
        }
        setPickerDisplayedValues(picker2, contents, selector);
    }

    private void setDayDisplayedValues() {
        // getActualMaximum depends on the shown year and month, so this must run after year or
        // month changes; for example February in a leap year ends at 29.
        int firstValue = isTheSame(Calendar.MONTH) ? dateNow.get(Calendar.DAY_OF_MONTH) : DATE_SHOW.getMinimum(Calendar.DAY_OF_MONTH);
        int tempFirst = firstValue;

        int endValue = DATE_SHOW.getActualMaximum(Calendar.DAY_OF_MONTH);
        Log.e(TAG, "setDayDisplayedValues:end=" + endValue);

        int nowDay = DATE_SHOW.get(Calendar.DAY_OF_MONTH);
        int selector = 0;
        final String[] contents = new String[endValue - firstValue + 1];
        for (int j = 0; j < contents.length; j++) {
            contents[j] = firstValue + "日";
            if (firstValue == nowDay) {
                selector = j;
            }
            firstValue++;
        }
        if (selector == 0) {
            DATE_SHOW.set(Calendar.DAY_OF_MONTH, tempFirst);
        }
        setPickerDisplayedValues(picker3, contents, selector);
    }

    /**
     * Hour list; when the shown day is today it starts at the current hour, or the next one from
     * minute 55, because the first five-minute slot would fall in the next hour.
     */
    private void setHourDisplayedValues() {
        int firstValue;
        if (isTheSame(Calendar.DAY_OF_MONTH)) {
            int minute = dateNow.get(Calendar.MINUTE);
            // Example: 10:57 gives firstValue 11, while 10:40 gives 10.
            firstValue = dateNow.get(Calendar.HOUR_OF_DAY) + (minute < 55 ? 0 : 1);
            if (firstValue > DATE_SHOW.getActualMaximum(Calendar.HOUR_OF_DAY)) {
                // No slot remains today, so the first slot is midnight of the next day.
                DATE_SHOW.add(Calendar.DAY_OF_MONTH, 1);
                firstValue = dateNow.getMinimum(Calendar.HOUR_OF_DAY);
            }
        } else {
            firstValue = dateNow.getMinimum(Calendar.HOUR_OF_DAY);
        }
        int tempFirst = firstValue;

        // The list always runs up to hour 23 of the shown day.
        int endValue = DATE_SHOW.getActualMaximum(Calendar.HOUR_OF_DAY);

        int nowHour = DATE_SHOW.get(Calendar.HOUR_OF_DAY);
        int selector = 0;
        final String[] contents = new String[endValue - firstValue + 1];
        for (int j = 0; j < contents.length; j++) {
            contents[j] = formatNumber(firstValue) + "时";
            if (firstValue == nowHour) {
                selector = j;
            }
            firstValue++;
        }
        if (selector == 0) {
            DATE_SHOW.set(Calendar.HOUR_OF_DAY, tempFirst);
        }
        setPickerDisplayedValues(picker1, contents, selector);
    }

    private void setMinuteDisplayedValues() {
        int firstValue;
        if (isTheSame(Calendar.HOUR_OF_DAY)) {
            int minute = dateNow.get(Calendar.MINUTE);
            // Rounds up to the next multiple of five, always strictly later: minute 37 gives 40
            // and minute 40 gives 45.
            firstValue = minute + 5 - minute % 5;
        } else {
            firstValue = DATE_SHOW.getMinimum(Calendar.MINUTE);
        }
        int tempFirst = firstValue;

        int endValue = DATE_SHOW.getActualMaximum(Calendar.MINUTE);

        int nowMinute = DATE_SHOW.get(Calendar.MINUTE);
        int selector = 0;
        // Number of five-minute slots from firstValue to the end of the hour. With firstValue 40
        // it is (59-40+1)/5 = 4, shown as 40, 45, 50 and 55.
        final String[] contents = new String[(endValue - firstValue + 1) / 5];
        for (int j = 0; j < contents.length; j++) {
            contents[j] = formatNumber(firstValue) + "分";
            if (firstValue == nowMinute) {
                selector = j;
            }
            firstValue += 5;
        }
        if (selector == 0) {
            DATE_SHOW.set(Calendar.MINUTE, tempFirst);
        }
        setPickerDisplayedValues(picker3, contents, selector);
    }

    private String formatNumber(int number) {
        // Pads single digits so hours and minutes read as two digits, e.g. 5 becomes "05".
        return number < 10 ? "0" + number : String.valueOf(number);
    }

    /**
     * @param caledars 日历类型
     * @return 当前选择结果和初始化的结果，年月日（是否一致）
     */
    private boolean isTheSame(int caledars) {
        // Comparison is cumulative: each unit also requires all larger units to match, so
        // HOUR_OF_DAY means the same year, month, day and hour.
        int yearNow = dateNow.get(Calendar.YEAR);
        int monthNow = dateNow.get(Calendar.MONTH);
        int dayNow = dateNow.get(Calendar.DAY_OF_MONTH);
        int hourNow = dateNow.get(Calendar.HOUR_OF_DAY);

        int yearShow = DATE_SHOW.get(Calendar.YEAR);
        int monthShow = DATE_SHOW.get(Calendar.MONTH);
        int dayShow = DATE_SHOW.get(Calendar.DAY_OF_MONTH);
        int hourShow = DATE_SHOW.get(Calendar.HOUR_OF_DAY);

        if (caledars == Calendar.YEAR) {
            return yearNow == yearShow;
        } else if (caledars == Calendar.MONTH) {
            return yearNow == yearShow && monthNow == monthShow;
        } else if (caledars == Calendar.DAY_OF_MONTH) {
            return yearNow == yearShow && monthNow == monthShow && dayNow == dayShow;
        } else if (caledars == Calendar.HOUR_OF_DAY) {
            return yearNow == yearShow && monthNow == monthShow && dayNow == dayShow && hourNow == hourShow;
        }
        // Any other field counts as different, which makes the callers start their list from the
        // field minimum.
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            dismiss();
        } else if (id == R.id.confirm) {
            // Dismisses before notifying, so the listener runs after the dialog is closed.
            dismiss();

            if (null != listener) {
                if (mode == SHOW_MODE_DATE) {
                    // A clone is passed so the listener gets a value that later edits of the
                    // shared calendar do not change.
                    listener.onModeDateConfirmClick((Calendar) DATE_SHOW.clone());
                } else if (mode == SHOW_MODE_TIME) {
                    listener.onModeTimeConfirmClick((Calendar) DATE_SHOW.clone());
                } else if (mode == SHOW_MODE_LONG) {
                    // Reads the minutes back from the displayed text with its unit removed.
                    // Example: "2小时" and "30分钟" give 2*60+30 = 150.
                    int h = Integer.parseInt(picker1.getDisplayedValues()[picker1.getValue()].replace("小时", ""));
                    int m = Integer.parseInt(picker3.getDisplayedValues()[picker3.getValue()].replace("分钟", ""));
                    listener.onModeLongConfirmClick(h * 60 + m);
                }
            }
        }
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // With wrap-around off, the difference equals the number of steps moved in the displayed
        // list, so adding it to the matching calendar field moves DATE_SHOW by the same amount.
        int dif = newVal - oldVal;
        if (mode == SHOW_MODE_DATE) {
            if (picker == picker1) {
                DATE_SHOW.add(Calendar.YEAR, dif);
                // The month list depends only on whether the year is the current one (index 0), so
                // it is rebuilt only when index 0 is entered or left. The day list is rebuilt on
                // every year change because month lengths differ, such as February in leap years.
                if ((oldVal != 0 && newVal == 0) || (oldVal == 0 && newVal != 0)) {
                    setMonthDisplayedValues();
                }
                setDayDisplayedValues();
            } else if (picker == picker2) {
                DATE_SHOW.add(Calendar.MONTH, dif);
                setDayDisplayedValues();
            } else {
                DATE_SHOW.add(Calendar.DAY_OF_MONTH, dif);
            }
        } else if (mode == SHOW_MODE_TIME) {
            if (picker == picker1) {
                DATE_SHOW.add(Calendar.HOUR_OF_DAY, dif);
                setMinuteDisplayedValues();
            } else {
                // Minutes are set from the displayed label rather than by adding dif, because the
                // first slot can be an odd offset such as 40; "05分" parses to 5.
                int m = Integer.parseInt(picker3.getDisplayedValues()[picker3.getValue()].replace("分", ""));
                DATE_SHOW.set(Calendar.MINUTE, m);
            }
        } else if (mode == SHOW_MODE_LONG) {
            if (picker == picker1) {
                // Branches are tested in order and only the first that matches swaps picker3's
                // list, which always resets to index 0.
                if (oldVal != 0 && newVal == 0) {
                    setPickerDisplayedValues(picker3, LONG_MINUTES_MIN, 0);
                } else if (oldVal == 0 && newVal != 0) {
                    setPickerDisplayedValues(picker3, LONG_MINUTES_MAX, 0);
                } else if (oldVal != LONG_HOURS.length - 1 && newVal == LONG_HOURS.length - 1) {
                    setPickerDisplayedValues(picker3, LONG_MINUTES_ZERO, 0);
                } else if (oldVal == LONG_HOURS.length - 1 && newVal != LONG_HOURS.length - 1) {
                    setPickerDisplayedValues(picker3, LONG_MINUTES_MAX, 0);
                }
            }
        }
    }

    /**
     * Expects the "yyyy-MM-dd HH:mm:ss" pattern; on a parse failure the error is logged and null
     * is returned, so callers must handle null.
     */
    public static Calendar string2Calendar(String date) {
        Date temp;
        Calendar result = null;
        try {
            temp = DATE_FORMAT.parse(date);
            result = Calendar.getInstance(Locale.CHINA);
            result.setTime(temp);
        } catch (ParseException e) {
            Log.e(TAG, "string2Date:e=" + e.toString());
        }
        return result;
    }


    /**
     * @return 默认显示的时间，由当前时间向后顺延得到
     */
    public static Calendar getDefaultShowCalendar() {
        // Moves the current time forward past the next multiple of five minutes, by 20 minutes
        // more.
        Calendar defaultCal = Calendar.getInstance();
        int minute = defaultCal.get(Calendar.MINUTE);
        // Traced: minute 13 adds 2+20 = 22, giving :35; minute 15 adds 25, giving :40; minute 20
        // adds 40, giving the next hour at :00.
        defaultCal.add(Calendar.MINUTE, minute % 10 == 0 ? minute + 20 : 5 - minute % 5 + 20);
        return defaultCal;
    }

    public static String[] getFormatDate(Calendar date) {
        String[] result = new String[3];
        String format = DATE_FORMAT.format(date.getTime());
        // With the fixed pattern, characters 0–10 are "yyyy-MM-dd" and 11–16 are "HH:mm".
        result[0] = format.substring(0, 10);
        result[1] = format.substring(11, 16);
        // DAY_OF_WEEK runs from SUNDAY=1 to SATURDAY=7, so subtracting 1 indexes WEEK_DES from
        // Sunday.
        result[2] = WEEK_DES[date.get(Calendar.DAY_OF_WEEK) - 1];
        Log.e(TAG, "年月日：" + result[0]);
        Log.e(TAG, "时分：" + result[1]);
        Log.e(TAG, "星期：" + result[2]);
        return result;
    }


    /**
     * Formats a duration given in minutes and leaves out zero parts: 90 gives "1小时30分钟", 60 gives
     * "1小时", and 45 gives "45分钟".
     */
    public static String getFormatLong(int duration) {
        // Handled separately because both parts would otherwise be empty and the result would be
        // an empty string.
        if (duration == 0) return "0分钟";
        int hour = duration / 60;
        int minutes = duration % 60;
        String hs = (hour == 0) ? "" : hour + "小时";
        String ms = (minutes == 0) ? "" : minutes + "分钟";
        return hs + ms;
    }

    /**
     * One callback per mode; only the one for the current mode is called on confirm.
     */
    public interface OnConfirmClickListener {
        void onModeDateConfirmClick(Calendar calendar);

        void onModeTimeConfirmClick(Calendar calendar);

        void onModeLongConfirmClick(int duration);
    }
}
