/*
 * Shows a dialog at the bottom of the screen with three NumberPicker wheels whose labels and
 * ranges depend on the mode in type. Mode 1 picks a year, month and day. Mode 2 picks an hour and
 * a five-minute slot. Mode 3 picks a lesson length of 0–3 hours plus minutes. In mode 1 the month
 * and day use the hour and minute pickers, and the shared arrays years, hours and minutes hold the
 * labels on screen, so a picker's value indexes straight into them. init builds the wheels and the
 * change listeners that rebuild dependent wheels, using the clock, the day from setDate and an
 * earlier choice from setSelectTime. On confirm the labels under the wheels go to the OnSelect
 * callback and the dialog closes.
 */
package com.sc.lk.education.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.sc.lk.education.R;
import com.sc.lk.education.utils.TimeUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * The dialog is its own click listener for the cancel and confirm buttons, and its own value
 * listener, which only logs, for the minute wheel.
 */
public class NumberPickerDialog extends Dialog implements NumberPicker.OnValueChangeListener, View.OnClickListener {
    private static final String TAG = "NumberPickerDialog";
    /**
     * Year wheel, shown only in mode 1 and set to GONE in modes 2 and 3; all three pickers stay
     * null until onCreate looks them up.
     */
    private NumberPicker yearPicker;
    /**
     * Shows months in mode 1, clock hours in mode 2 and whole hours of length in mode 3.
     */
    private NumberPicker hourPicker;
    /**
     * Shows days in mode 1, five-minute slots in mode 2 and minutes of length in mode 3.
     */
    private NumberPicker minutePicker;

    /**
     * Called by onClick without a null check, so it must be set through setOnSelect before confirm
     * is tapped.
     */
    private OnSelect onSelect;
    public int type;                 //1 日期 2 授课时间 3 授课时长
    /**
     * Six labels of the form <year>年, built only in mode 1; index i matches yearPicker value i,
     * and index 0 is the current year.
     */
    public String[] years;
    /**
     * Labels on hourPicker, replaced as a whole each time the month or hour range changes, so
     * onClick can read hours[hourPicker.getValue()].
     */
    public String[] hours;
    /**
     * Labels on minutePicker, kept in step with that wheel's range the same way, so onClick can
     * read minutes[minutePicker.getValue()].
     */
    public String[] minutes;

    private String selectDay;        //选择的天

    private boolean selectTime1;     //有传递进来的时间
    private String type1arg1;        //已选择的年
    private String type1arg2;        //已选择的月
    private String type1arg3 = "";   //已选择的日
    /**
     * Whether a previous time of day exists; type2arg2 and type2arg3 hold its hour and minute
     * labels, e.g. 09时 and 30分, and are found only if they equal the mode-2 labels exactly.
     */
    private boolean selectTime2;
    private String type2arg2;
    private String type2arg3 = "";
    /**
     * Whether a previous length exists; type3arg2 and type3arg3 hold labels such as 1小时 and 30分钟,
     * and type3arg2 must be non-null when this is true because init calls equals on it.
     */
    private boolean selectTime3;
    private String type3arg2;
    private String type3arg3 = "";

    /**
     * Uses the DialogFullScreen style, and a tap outside the window cancels the dialog.
     */
    public NumberPickerDialog(Context context) {
        super(context, R.style.DialogFullScreen);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Stores the mode and rebuilds the wheels at once. init writes to the pickers that onCreate
     * looks up, so call this only after the dialog has been created; before that, onCreate's own
     * call to init picks up the stored type.
     */
    public void setType(int type) {
        Log.e(TAG, "setType:type=" + type);
        this.type = type;
        init();
    }

    /**
     * Keeps the two characters at indices 8 and 9 of time as the chosen day, which for a
     * yyyy-MM-dd style string is the two-digit day; time must be at least 10 characters or
     * substring throws.
     */
    public void setDate(String time) {
        Log.e(TAG, "验证 time:" + time);
        // Mode 2 reads selectDay without a null check and compares it with today's day number, so
        // this must be called before a mode-2 init.
        selectDay = time.substring(8, 10);
        Log.e(TAG, "验证 day:" + selectDay);
    }

    /**
     * Records an earlier choice for one mode so the next init scrolls the wheels back to it. arg1
     * is used only in mode 1, and any type other than 1–3 is ignored. The args are matched with
     * equals against the wheel labels, so they need the same suffixes, e.g. 2小时 and 30分钟 in mode
     * 3.
     */
    public void setSelectTime(int type, boolean isSelect, String arg1, String arg2, String arg3) {
        Log.e(TAG, "type:" + type + ",isSelect:" + isSelect);
        if (type == 1) {
            selectTime1 = isSelect;
            type1arg1 = arg1;
            type1arg2 = arg2;
            type1arg3 = arg3;

            Log.e(TAG, "type:" + type + ",type1arg1:" + type1arg1 + ",type1arg2:" + type1arg2
                    + ",type1arg3:" + type1arg3);
        } else if (type == 2) {
            selectTime2 = isSelect;
            type2arg2 = arg2;
            type2arg3 = arg3;

            Log.e(TAG, "type:" + type + ",type2arg2:" + type2arg2 + ",type2arg3:" + type2arg3);
        } else if (type == 3) {
            selectTime3 = isSelect;
            type3arg2 = arg2;
            type3arg3 = arg3;

            Log.e(TAG, "type:" + type + ",type3arg2:" + type3arg2 + ",type3arg3:" + type3arg3);
        }
    }

    /**
     * Inflates the layout, anchors the window to the bottom, looks up the three pickers and both
     * buttons, then builds the wheels for the stored type. The lookups must come before init
     * because every branch of init writes to the pickers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hour_minute_);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        hourPicker = findViewById(R.id.hour);
        minutePicker = findViewById(R.id.minute);
        yearPicker = findViewById(R.id.year);
        TextView cancel = findViewById(R.id.cancel);
        TextView confirm = findViewById(R.id.confirm);

        confirm.setOnClickListener(this);
        cancel.setOnClickListener(this);

        init();
    }

    /**
     * Builds the wheels for the stored type from the current clock. Each range change follows one
     * order: clear the displayed labels, set the new max, set the new labels, then set min and
     * value. Clearing first stops NumberPicker from checking or indexing the old label array,
     * which may be shorter, against the new range. Any other type leaves the wheels as they are.
     */
    private void init() {
        Calendar calender = Calendar.getInstance();
        int year = calender.get(Calendar.YEAR);
        // Calendar months are zero-based, so 1 is added to match the 01月..12月 labels.
        int month = calender.get(Calendar.MONTH) + 1;
        // Day of the month, 1..31, used to cut days before today in mode 1 and to tell whether
        // selectDay is today in mode 2.
        int today = calender.get(Calendar.DATE);
        if (type == 1) {         //日期选择器，可选择年月日
            int index1 = 0;            //年份轴位置
            int index2 = 0;            //月份轴位置
            int index3 = 0;            //日期轴位置

            // Months and days still ahead in the current year and month. They are filled further
            // down, before the user can turn a wheel, and the year and month listeners read these
            // same lists later.
            ArrayList<String> minutesCanSelect = new ArrayList<>();
            ArrayList<String> hoursCanSelect = new ArrayList<>();
            yearPicker.setVisibility(View.VISIBLE);
            yearPicker.setDisplayedValues(null);
            years = new String[6];
            // Six years starting at the current year, so index 0 is this year and index 5 is five
            // years later.
            for (int i = 0, j = year; i < years.length; i++, j++) {
                years[i] = j + "年";
            }
            yearPicker.setMaxValue(years.length - 1);
            yearPicker.setDisplayedValues(years);
            yearPicker.setMinValue(0);
            yearPicker.setWrapSelectorWheel(false);
            // index1 is still 0 here, so the wheel opens on the current year.
            yearPicker.setValue(index1);

            Log.e(TAG, "今夕是何年" + year);

            // The first year, the current one, offers months from now on and days from today on,
            // cut for the length of that first month by showDays. A later year offers all twelve
            // months and all 31 days with January selected, so no cut is needed.
            yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (newVal == 0) {       //新的年份是今年,要注意月和日
                        String[] hoursCanSelectArray = hoursCanSelect.toArray(new String[hoursCanSelect.size()]);
                        Log.e(TAG, "hoursCanSelectArray.length 重要:" + hoursCanSelectArray.length);
                        hours = hoursCanSelectArray;

                        hourPicker.setDisplayedValues(null);
                        hourPicker.setMaxValue(hours.length - 1);
                        hourPicker.setDisplayedValues(hours);
                        hourPicker.setMinValue(0);
                        hourPicker.setWrapSelectorWheel(false);
                        hourPicker.setValue(0);
                        // The month wheel is reset to index 0, so hours[0], the current month,
                        // decides how many day labels remain.
                        showDays(minutesCanSelect.toArray(new String[minutesCanSelect.size()]), hours[0]);
                    } else {          //新的年份不是今年，不用考虑月,全选
                        Log.e(TAG, "年切换，月需要从1-12，日");
                        hours = new String[]{
                                "01月", "02月", "03月", "04月", "05月", "06月", "07月", "08月", "09月", "10月", "11月", "12月",
                        };
                        hourPicker.setDisplayedValues(null);
                        hourPicker.setMaxValue(hours.length - 1);
                        hourPicker.setDisplayedValues(hours);
                        hourPicker.setMinValue(0);
                        hourPicker.setWrapSelectorWheel(false);
                        hourPicker.setValue(0);

                        // Index 0 of the month wheel is January, a 31-day month, so the full day
                        // list fits the reset month.
                        minutes = new String[]{
                                "01日", "02日", "03日", "04日", "05日",
                                "06日", "07日", "08日", "09日", "10日", "11日",
                                "12日", "13日", "14日", "15日", "16日", "17日",
                                "18日", "19日", "20日", "21日", "22日",
                                "23日", "24日", "25日", "26日", "27日",
                                "28日", "29日", "30日", "31日"
                        };
                        minutePicker.setDisplayedValues(null);
                        minutePicker.setMaxValue(minutes.length - 1);
                        minutePicker.setDisplayedValues(minutes);
                        minutePicker.setMinValue(0);
                        minutePicker.setValue(0);
                        minutePicker.setWrapSelectorWheel(false);
                    }
                }
            });

            hours = new String[]{
                    "01月", "02月", "03月", "04月", "05月", "06月", "07月", "08月", "09月", "10月", "11月", "12月",
            };

            // Keeps months from the current one on. With the clock in month 10, only 10月, 11月 and
            // 12月 remain, so index 0 of the first year is the current month.
            for (int i = 0; i < hours.length; i++) {
                Log.e(TAG, "i:" + i + ",month:" + month);
                if ((i + 1) >= month) {
                    Log.e(TAG, "i>=month 重要");
                    hoursCanSelect.add(hours[i]);
                }
            }
            String[] hoursCanSelectArray = hoursCanSelect.toArray(new String[hoursCanSelect.size()]);
            Log.e(TAG, "hoursCanSelectArray.length 重要:" + hoursCanSelectArray.length);
            hours = hoursCanSelectArray;

            hourPicker.setDisplayedValues(null);
            hourPicker.setMaxValue(hours.length - 1);
            hourPicker.setDisplayedValues(hours);
            hourPicker.setMinValue(0);
            // index2 is 0, so the month wheel opens on the current month.
            hourPicker.setValue(index2);

            hourPicker.setWrapSelectorWheel(false);
            // Index 0 of the month wheel is the earliest month offered. In the first year, choosing
            // it brings back the day list limited from today, then trims it for that month's length.
            hourPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (newVal == 0 && yearPicker.getValue() == 0) {
                        String[] minutesCanSelectArray = minutesCanSelect.toArray(new String[minutesCanSelect.size()]);
                        Log.e(TAG, "hoursCanSelectArray.length 重要:" + minutesCanSelectArray.length);
                        minutes = minutesCanSelectArray;

                        // The outer month variable is hidden here; this one is the selected label,
                        // and stripping 月 leaves its two-digit number.
                        String month = hours[newVal];
                        Log.e(TAG, "month:" + month);
                        String afterMonth = month.replace("月", "");
                        Log.e(TAG, "afterMonth:" + afterMonth);
                        if (afterMonth.equals("02")) {
                            // Here year is the wheel index, not a calendar year; the calendar year
                            // comes back from its label by removing 年.
                            int year = yearPicker.getValue();
                            String season = years[year];
                            String year2 = season.replaceAll("年", "");
                            Log.e(TAG, "year：" + year2);
                            int days = TimeUtil.getFebruaryDays(Integer.valueOf(year2));

                            // The day list ends at 31日, so cutting its tail leaves the right month
                            // length. A 29-day February drops 30日 and 31日 (length − 2), and a
                            // 28-day one also drops 29日 (length − 3). With today at 20, the list
                            // 20日..31日 has 12 labels and is cut to 9, ending at 28日.
                            int newDays = 0;
                            if (days == 29) {
                                newDays = minutes.length - 2;
                            } else if (days == 28) {
                                newDays = minutes.length - 3;
                            }
                            Log.e(TAG, "月份数：" + newDays);
                            String[] strings = new String[newDays];
                            System.arraycopy(minutes, 0, strings, 0, newDays);

                            minutePicker.setDisplayedValues(null);
                            minutePicker.setMaxValue(strings.length - 1);
                            minutePicker.setDisplayedValues(strings);
                            minutePicker.setMinValue(0);
                            minutePicker.setValue(0);
                            minutePicker.setWrapSelectorWheel(false);
                        } else if (afterMonth.equals("04") || afterMonth.equals("06")
                                || afterMonth.equals("09") || afterMonth.equals("11")) {
                            // April, June, September and November drop only 31日.
                            int newDays = minutes.length - 1;
                            Log.e(TAG, "月份数：" + newDays);
                            String[] strings = new String[newDays];
                            System.arraycopy(minutes, 0, strings, 0, newDays);

                            minutePicker.setDisplayedValues(null);
                            minutePicker.setMaxValue(strings.length - 1);
                            minutePicker.setDisplayedValues(strings);
                            minutePicker.setMinValue(0);
                            minutePicker.setValue(0);
                            minutePicker.setWrapSelectorWheel(false);
                        } else {
                            minutePicker.setDisplayedValues(null);
                            minutePicker.setMaxValue(minutes.length - 1);
                            minutePicker.setDisplayedValues(minutes);
                            minutePicker.setMinValue(0);
                            minutePicker.setValue(0);
                            minutePicker.setWrapSelectorWheel(false);
                        }
                    } else {
                        // Any later month in the first year, or any month in a later year, starts
                        // from the full 31-day list before the same cut.
                        String month = hours[newVal];
                        Log.e(TAG, "month:" + month);
                        String afterMonth = month.replace("月", "");
                        Log.e(TAG, "afterMonth:" + afterMonth);
                        minutes = new String[]{
                                "01日", "02日", "03日", "04日", "05日",
                                "06日", "07日", "08日", "09日", "10日", "11日",
                                "12日", "13日", "14日", "15日", "16日", "17日",
                                "18日", "19日", "20日", "21日", "22日",
                                "23日", "24日", "25日", "26日", "27日",
                                "28日", "29日", "30日", "31日"
                        };
                        if (afterMonth.equals("02")) {
                            int year = yearPicker.getValue();
                            String season = years[year];
                            String year2 = season.replaceAll("年", "");
                            Log.e(TAG, "year：" + year2);
                            int days = TimeUtil.getFebruaryDays(Integer.valueOf(year2));

                            int newDays = 0;
                            if (days == 29) {
                                newDays = minutes.length - 2;
                            } else if (days == 28) {
                                newDays = minutes.length - 3;
                            }
                            Log.e(TAG, "月份数：" + newDays);
                            String[] strings = new String[newDays];
                            System.arraycopy(minutes, 0, strings, 0, newDays);

                            minutePicker.setDisplayedValues(null);
                            minutePicker.setMaxValue(strings.length - 1);
                            minutePicker.setDisplayedValues(strings);
                            minutePicker.setMinValue(0);
                            minutePicker.setValue(0);
                            minutePicker.setWrapSelectorWheel(false);
                        } else if (afterMonth.equals("04") || afterMonth.equals("06")
                                || afterMonth.equals("09") || afterMonth.equals("11")) {
                            int newDays = minutes.length - 1;
                            Log.e(TAG, "月份数：" + newDays);
                            String[] strings = new String[newDays];
                            System.arraycopy(minutes, 0, strings, 0, newDays);

                            minutePicker.setDisplayedValues(null);
                            minutePicker.setMaxValue(strings.length - 1);
                            minutePicker.setDisplayedValues(strings);
                            minutePicker.setMinValue(0);
                            minutePicker.setValue(0);
                            minutePicker.setWrapSelectorWheel(false);
                        } else {
                            minutePicker.setDisplayedValues(null);
                            minutePicker.setMaxValue(minutes.length - 1);
                            minutePicker.setDisplayedValues(minutes);
                            minutePicker.setMinValue(0);
                            minutePicker.setValue(0);
                            minutePicker.setWrapSelectorWheel(false);
                        }
                    }
                }
            });

            minutes = new String[]{
                    "01日", "02日", "03日", "04日", "05日",
                    "06日", "07日", "08日", "09日", "10日", "11日",
                    "12日", "13日", "14日", "15日", "16日", "17日",
                    "18日", "19日", "20日", "21日", "22日",
                    "23日", "24日", "25日", "26日", "27日",
                    "28日", "29日", "30日", "31日"
            };

            // Keeps days from today on. With today at 25, the labels 25日..31日 remain, seven in
            // all.
            for (int i = 0; i < minutes.length; i++) {
                Log.e(TAG, "i:" + i + ",today:" + today);
                if (i + 1 >= today) {
                    Log.e(TAG, "i>=month 重要");
                    minutesCanSelect.add(minutes[i]);
                }
            }
            String[] minutesCanSelectArray = minutesCanSelect.toArray(new String[minutesCanSelect.size()]);
            Log.e(TAG, "hoursCanSelectArray.length 重要:" + minutesCanSelectArray.length);
            minutes = minutesCanSelectArray;

            minutePicker.setDisplayedValues(null);
            minutePicker.setMaxValue(minutes.length - 1);
            minutePicker.setDisplayedValues(minutes);
            minutePicker.setMinValue(0);
            minutePicker.setValue(0);
            minutePicker.setWrapSelectorWheel(false);
            // Day changes are only logged, by this class's onValueChange.
            minutePicker.setOnValueChangedListener(this);

            // The year wheel is at index 0 here, so the first offered month is the current one,
            // and the opening day list is cut for its length.
            String afterMonth = hours[0].replace("月", "");
            Log.e(TAG, "afterMonth:" + afterMonth);
            if (afterMonth.equals("02")) {
                int year1 = yearPicker.getValue();
                String season = years[year1];
                String year2 = season.replaceAll("年", "");
                Log.e(TAG, "year：" + year2);
                int days = TimeUtil.getFebruaryDays(Integer.valueOf(year2));

                int newDays = 0;
                if (days == 29) {
                    newDays = minutes.length - 2;
                } else if (days == 28) {
                    newDays = minutes.length - 3;
                }
                Log.e(TAG, "月份数：" + newDays);
                String[] strings = new String[newDays];
                System.arraycopy(minutes, 0, strings, 0, newDays);

                minutePicker.setDisplayedValues(null);
                minutePicker.setMaxValue(strings.length - 1);
                minutePicker.setDisplayedValues(strings);
                minutePicker.setMinValue(0);
                minutePicker.setValue(0);
                minutePicker.setWrapSelectorWheel(false);
            } else if (afterMonth.equals("04") || afterMonth.equals("06")
                    || afterMonth.equals("09") || afterMonth.equals("11")) {
                int newDays = minutes.length - 1;
                Log.e(TAG, "月份数：" + newDays);
                String[] strings = new String[newDays];
                System.arraycopy(minutes, 0, strings, 0, newDays);

                minutePicker.setDisplayedValues(null);
                minutePicker.setMaxValue(strings.length - 1);
                minutePicker.setDisplayedValues(strings);
                minutePicker.setMinValue(0);
                minutePicker.setValue(0);
                minutePicker.setWrapSelectorWheel(false);
            } else {
                minutePicker.setDisplayedValues(null);
                minutePicker.setMaxValue(minutes.length - 1);
                minutePicker.setDisplayedValues(minutes);
                minutePicker.setMinValue(0);
                minutePicker.setValue(0);
                minutePicker.setWrapSelectorWheel(false);
            }

            //已有选择过的时间，回显到选择器
            if (selectTime1) {
                Log.e(TAG, "有选择的时间");
                for (int i = 0; i < years.length; i++) {
                    if (years[i].equals(type1arg1)) {
                        index1 = i;
                    }
                }
                Log.e(TAG, "有选择的时间 year1Position：" + index1);
                yearPicker.setValue(index1);
                // A later year needs all twelve months; for the current year the filtered month
                // list built above stays.
                if (index1 != 0) {
                    hours = new String[]{
                            "01月", "02月", "03月", "04月", "05月", "06月", "07月", "08月", "09月", "10月", "11月", "12月",
                    };
                    hourPicker.setDisplayedValues(null);
                    hourPicker.setMaxValue(hours.length - 1);
                    hourPicker.setDisplayedValues(hours);
                }

                for (int j = 0; j < hours.length; j++) {
                    if (hours[j].equals(type1arg2)) {
                        index2 = j;
                    }
                }
                Log.e(TAG, "有选择的时间 hour1Position：" + index2);
                hourPicker.setValue(index2);
                // Unless the choice is the current year's first offered month, its days are
                // rebuilt from a full 01日..31日 list and cut for that month.
                if (index1 != 0 || index2 != 0) {
                    String[] allDays = new String[31];
                    for (int d = 0; d < allDays.length; d++) {
                        // Days 1–9 get a leading zero, so d = 8 gives 09日 and d = 9 gives 10日,
                        // matching the hand-written labels.
                        allDays[d] = (d < 9 ? "0" : "") + (d + 1) + "日";
                    }
                    showDays(allDays, hours[index2]);
                }

                // The day is looked up in whatever minutes holds now, so type1arg3 must use the
                // same two-digit 日 form.
                for (int k = 0; k < minutes.length; k++) {
                    if (minutes[k].equals(type1arg3)) {
                        index3 = k;
                    }
                }
                Log.e(TAG, "有选择的时间 minute1Position：" + index3);
                minutePicker.setValue(index3);
            }
        } else if (type == 2) {    //授课时间，可选择时分
            // Any exception in this mode, including a ParseException from getLaterTime or a null
            // selectDay, is only logged, and the wheels stay as far as they were set up.
            try {
                yearPicker.setVisibility(View.GONE);

                hours = new String[]{
                        "00时", "01时", "02时", "03时", "04时",
                        "05时", "06时", "07时", "08时", "09时", "10时",
                        "11时", "12时", "13时", "14时", "15时", "16时",
                        "17时", "18时", "19时", "20时", "21时",
                        "22时", "23时",
                };

                minutes = new String[]{
                        "00分", "05分", "10分", "15分", "20分", "25分",
                        "30分", "35分", "40分", "45分", "50分", "55分",
                };

                Log.e(TAG, "验证，selectDay：" + selectDay + ",today:" + today);
                // TimeLater is now plus 20 minutes and canSelect is now, both rounded up to a
                // multiple of five by getLaterTime. The first decides which hour and slot are
                // preselected; the second decides the earliest slot offered.
                String TimeLater = getLaterTime(calender, "20");
                String canSelect = getLaterTime(calender, "0");

                // The code reads TimeAdd's result as a two-digit hour at the start and a two-digit
                // minute at the end.
                String minuteLater = TimeLater.substring(TimeLater.length() - 2, TimeLater.length());
                int newMinute1 = Integer.valueOf(minuteLater) / 5;
                Log.e(TAG, "minuteLater:" + newMinute1);

                String hourLater = TimeLater.substring(0, 2);
                Log.e(TAG, " hourLater：" + hourLater);

                String minuteNow = canSelect.substring(canSelect.length() - 2, canSelect.length());
                // Slots are five minutes apart, so this is the index of the first slot offered. A
                // rounded 35 gives 7, leaving 35分 through 55分.
                int newMinute2 = Integer.valueOf(minuteNow) / 5;
                Log.e(TAG, "minuteNow:" + newMinute2);

                String hourNow = canSelect.substring(0, 2);
                Log.e(TAG, " hourNow" + hourNow);

                ArrayList<String> minutesCanSelect = new ArrayList<>();
                for (int i = 0; i < minutes.length; i++) {
                    Log.e(TAG, "i:" + i + ",today:" + today);
                    if (i >= newMinute2) {
                        Log.e(TAG, "i>=month 重要");
                        minutesCanSelect.add(minutes[i]);
                    }
                }
                String[] minutesCanSelectArray = minutesCanSelect.toArray(new String[minutesCanSelect.size()]);
                Log.e(TAG, "hoursCanSelectArray.length 重要:" + minutesCanSelectArray.length);

                // The limits apply only when the chosen day is unset or is today. today is
                // compared both bare and zero-padded because selectDay is a two-character
                // substring; any other day keeps all twelve slots.
                if (selectDay.equals("")) {
                    minutes = minutesCanSelectArray;
                } else if (selectDay.equals(String.valueOf(today))) {
                    minutes = minutesCanSelectArray;
                } else if (selectDay.equals("0" + String.valueOf(today))) {
                    minutes = minutesCanSelectArray;
                }

                // Preselects the slot equal to TimeLater's minute; if no label matches, it stays
                // at index 0.
                int minTemp1 = 0;
                for (int i = 0; i < minutes.length; i++) {
                    String minute = minutes[i];
                    String after = minute.replace("分", "");
                    Log.e(TAG, "重要分钟 after:" + after + ",分钟:" + calender.get(Calendar.MINUTE) + ",minuteLater:" + newMinute1 + ",minute2:" + minuteLater);
                    if (after.equals(minuteLater)) {
                        minTemp1 = i;
                    }
                }
                Log.e(TAG, "重要：minutePosition:" + minTemp1);

                minutePicker.setOnValueChangedListener(this);
                minutePicker.setDisplayedValues(null);
                minutePicker.setMaxValue(minutes.length - 1);
                minutePicker.setDisplayedValues(minutes);
                minutePicker.setValue(minTemp1);
                minutePicker.setMinValue(0);
                minutePicker.setWrapSelectorWheel(false);

                ArrayList<String> hoursCanSelect = new ArrayList<>();
                for (int i = 0; i < hours.length; i++) {
                    Log.e(TAG, "i:" + i + ",Integer.valueOf(hourLater):" + Integer.valueOf(hourNow));
                    // Keeps hours from the current one on. At 14 o'clock that leaves 14时..23时, so
                    // in today's list index 0 is the current hour.
                    if (i >= Integer.valueOf(hourNow)) {
                        Log.e(TAG, "i>=month 重要");
                        hoursCanSelect.add(hours[i]);
                    }
                }
                String[] hoursCanSelectArray = hoursCanSelect.toArray(new String[hoursCanSelect.size()]);
                Log.e(TAG, "hoursCanSelectArray.length 重要:" + hoursCanSelectArray.length);

                // The same day test as for minutes; another day keeps all 24 hours, so there index
                // i is simply hour i.
                if (selectDay.equals("")) {
                    hours = hoursCanSelectArray;
                } else if (selectDay.equals(String.valueOf(today))) {
                    hours = hoursCanSelectArray;
                } else if (selectDay.equals("0" + String.valueOf(today))) {
                    hours = hoursCanSelectArray;
                }

                // Points at TimeLater's hour. At 14:50, TimeLater is 15:10 and canSelect is 14:50,
                // so the list starts at 14时, hourPosition is 1, and the minutes are rebuilt below
                // with 10分 selected.
                int hourPosition = 0;
                for (int i = 0; i < hours.length; i++) {
                    String hourDay = hours[i];
                    Log.e(TAG, "重要 hourDay:" + hourDay + ",分钟:" + calender.get(Calendar.HOUR_OF_DAY));
                    String after = hourDay.replace("时", "");
                    if (after.equals(hourLater)) {
                        hourPosition = i;
                    }
                }
                Log.e(TAG, "重要：hourPosition:" + hourPosition);

                hourPicker.setDisplayedValues(null);
                hourPicker.setMaxValue(hours.length - 1);
                hourPicker.setDisplayedValues(hours);
                hourPicker.setOnValueChangedListener(this);
                hourPicker.setMinValue(0);
                hourPicker.setValue(hourPosition);
                hourPicker.setWrapSelectorWheel(false);
                // The limited minute list for the current hour, taken now so the listener can
                // restore it when the wheel returns to index 0.
                String[] strings = minutesCanSelectArray;
                // Replaces the listener set a few lines above, so hour changes land here rather
                // than in onValueChange.
                hourPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        Log.e(TAG, "授课时间中的分钟：oldVal：" + oldVal + ",newVal:" + newVal);
                        if (selectDay.equals("")) {
                            if (newVal == 0) {
                                minutes = strings;
                                minutePicker.setDisplayedValues(null);
                                minutePicker.setMaxValue(minutes.length - 1);
                                minutePicker.setDisplayedValues(minutes);
                                minutePicker.setMinValue(0);
                                minutePicker.setValue(0);
                                minutePicker.setWrapSelectorWheel(false);
                            } else {
                                minutes = new String[]{
                                        "00分", "05分", "10分", "15分", "20分",
                                        "25分", "30分", "35分", "40分", "45分",
                                        "50分", "55分",
                                };
                                minutePicker.setDisplayedValues(null);
                                minutePicker.setMaxValue(minutes.length - 1);
                                minutePicker.setDisplayedValues(minutes);
                                minutePicker.setMinValue(0);
                                minutePicker.setValue(0);
                                minutePicker.setWrapSelectorWheel(false);
                            }
                        } else if (selectDay.equals(String.valueOf(today))) {
                            if (newVal == 0) {
                                minutes = strings;
                                minutePicker.setDisplayedValues(null);
                                minutePicker.setMaxValue(minutes.length - 1);
                                minutePicker.setDisplayedValues(minutes);
                                minutePicker.setMinValue(0);
                                minutePicker.setValue(0);
                                minutePicker.setWrapSelectorWheel(false);
                            } else {
                                minutes = new String[]{
                                        "00分", "05分", "10分", "15分", "20分",
                                        "25分", "30分", "35分", "40分", "45分",
                                        "50分", "55分",
                                };
                                minutePicker.setDisplayedValues(null);
                                minutePicker.setMaxValue(minutes.length - 1);
                                minutePicker.setDisplayedValues(minutes);
                                minutePicker.setMinValue(0);
                                minutePicker.setValue(0);
                                minutePicker.setWrapSelectorWheel(false);
                            }
                        } else if (selectDay.equals("0" + String.valueOf(today))) {
                            if (newVal == 0) {
                                minutes = strings;
                                minutePicker.setDisplayedValues(null);
                                minutePicker.setMaxValue(minutes.length - 1);
                                minutePicker.setDisplayedValues(minutes);
                                minutePicker.setMinValue(0);
                                minutePicker.setValue(0);
                                minutePicker.setWrapSelectorWheel(false);
                            } else {
                                minutes = new String[]{
                                        "00分", "05分", "10分", "15分", "20分",
                                        "25分", "30分", "35分", "40分", "45分",
                                        "50分", "55分",
                                };
                                minutePicker.setDisplayedValues(null);
                                minutePicker.setMaxValue(minutes.length - 1);
                                minutePicker.setDisplayedValues(minutes);
                                minutePicker.setMinValue(0);
                                minutePicker.setValue(0);
                                minutePicker.setWrapSelectorWheel(false);
                            }
                        } else {        //不是当天，分钟全部可选
                            minutes = new String[]{
                                    "00分", "05分", "10分", "15分", "20分",
                                    "25分", "30分", "35分", "40分", "45分",
                                    "50分", "55分",
                            };
                            minutePicker.setDisplayedValues(null);
                            minutePicker.setMaxValue(minutes.length - 1);
                            minutePicker.setDisplayedValues(minutes);
                            minutePicker.setMinValue(0);
                            minutePicker.setValue(0);
                            minutePicker.setWrapSelectorWheel(false);
                        }
                    }
                });

                // When the preselected hour is not the first in the list, the limited minutes
                // would hide valid slots, so the full list is restored and TimeLater's minute is
                // selected again.
                if (hourPosition >= 1) {        //下一个小时，分钟可以全部选择
                    Log.e(TAG, "下一个小时，分钟可以全部选择");
                    minutes = new String[]{
                            "00分", "05分", "10分", "15分", "20分",
                            "25分", "30分", "35分", "40分", "45分",
                            "50分", "55分",
                    };
                    int minTemp2 = 0;
                    for (int i = 0; i < minutes.length; i++) {
                        String minute = minutes[i];
                        String after = minute.replace("分", "");
                        Log.e(TAG, "重要分钟 after:" + after + ",分钟:" + calender.get(Calendar.MINUTE) + ",minuteLater:" + newMinute1 + ",minute2:" + minuteLater);
                        if (after.equals(minuteLater)) {
                            minTemp2 = i;
                        }
                    }
                    Log.e(TAG, "重要：    minutePosition:" + minTemp2);

                    minutePicker.setOnValueChangedListener(this);
                    minutePicker.setDisplayedValues(null);
                    minutePicker.setMaxValue(minutes.length - 1);
                    minutePicker.setDisplayedValues(minutes);
                    minutePicker.setValue(minTemp2);
                    minutePicker.setMinValue(0);
                    minutePicker.setWrapSelectorWheel(false);
                }

                //已有选择过的时间，回显到选择器
                if (selectTime2) {
                    Log.e(TAG, "有选择的时间");
                    int index1 = 0;
                    int index2 = 0;

                    for (int i = 0; i < hours.length; i++) {
                        if (hours[i].equals(type2arg2)) {
                            index1 = i;
                        }
                    }
                    Log.e(TAG, "有选择的时间 hour2Position：" + index1);
                    hourPicker.setValue(index1);

                    Log.e(TAG, "有选择的时间");
                    for (int j = 0; j < minutes.length; j++) {
                        if (minutes[j].equals(type2arg3)) {
                            index2 = j;
                        }
                    }
                    Log.e(TAG, "有选择的时间 minute2Position：" + index2);
                    minutePicker.setValue(index2);
                }

            } catch (Exception e) {
                Log.e(TAG, "TimeAdd:" + e.toString());
            }
        } else if (type == 3) {                    //授课时长,只需选小时，分钟：
            // Length runs from 15 minutes to exactly 3 hours: 0 hours starts at 15分钟, 1 and 2
            // hours allow 00..55, and 3 hours allows only 00分钟.
            yearPicker.setVisibility(View.GONE);
            hours = new String[]{
                    "0小时", "1小时", "2小时", "3小时"
            };
            hourPicker.setDisplayedValues(null);
            hourPicker.setMaxValue(hours.length - 1);
            hourPicker.setDisplayedValues(hours);
            hourPicker.setMinValue(0);

            //已有选择过的时间，回显到选择器
            if (selectTime3) {
                Log.e(TAG, "有选择的时间");
                // Finds the previous hour label by an equals scan; if none matches, the wheel
                // opens on 0小时.
                int hourPosition = 0;
                for (int i = 0; i < hours.length; i++) {
                    if (hours[i].equals(type3arg2)) {
                        hourPosition = i;
                    }
                }
                Log.e(TAG, "有选择的时间 hourPosition：" + hourPosition);
                hourPicker.setValue(hourPosition);
            } else {
                Log.e(TAG, "没有选择的时间");
                hourPicker.setValue(0);
            }

            // Each hour change rebuilds the minute wheel. For 0 hours the default is index 6,
            // which is 45分钟 in the 15..55 list; the other cases select index 0.
            hourPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    Log.e(TAG, "授课时长中的小时：oldVal：" + oldVal + ",newVal:" + newVal);
                    if (newVal == 0) {
                        minutes = new String[]{
                                "15分钟", "20分钟", "25分钟", "30分钟", "35分钟", "40分钟",
                                "45分钟", "50分钟", "55分钟",
                        };
                        minutePicker.setDisplayedValues(null);
                        minutePicker.setMaxValue(minutes.length - 1);
                        minutePicker.setDisplayedValues(minutes);
                        minutePicker.setMinValue(0);
                        minutePicker.setValue(6);
                        minutePicker.setWrapSelectorWheel(false);
                    } else if (newVal == 3) {
                        minutes = new String[]{
                                "00分钟",
                        };
                        minutePicker.setDisplayedValues(null);
                        minutePicker.setMaxValue(minutes.length - 1);
                        minutePicker.setDisplayedValues(minutes);
                        minutePicker.setMinValue(0);
                        minutePicker.setValue(0);
                        minutePicker.setWrapSelectorWheel(false);
                    } else {
                        minutes = new String[]{
                                "00分钟", "05分钟", "10分钟", "15分钟", "20分钟",
                                "25分钟", "30分钟", "35分钟", "40分钟", "45分钟",
                                "50分钟", "55分钟",
                        };
                        minutePicker.setDisplayedValues(null);
                        minutePicker.setMaxValue(minutes.length - 1);
                        minutePicker.setDisplayedValues(minutes);
                        minutePicker.setMinValue(0);
                        minutePicker.setValue(0);
                        minutePicker.setWrapSelectorWheel(false);
                    }
                }
            });
            hourPicker.setWrapSelectorWheel(false);

            //已有选择过的时间，回显到选择器
            if (!selectTime3 || (selectTime3 && type3arg2.equals("0小时"))) {
                minutes = new String[]{
                        "15分钟", "20分钟", "25分钟", "30分钟", "35分钟", "40分钟",
                        "45分钟", "50分钟", "55分钟",
                };
                minutePicker.setDisplayedValues(null);
                minutePicker.setMaxValue(minutes.length - 1);
                minutePicker.setDisplayedValues(minutes);
                minutePicker.setMinValue(0);
                // Defaults to 45分钟, index 6 of the nine labels from 15分钟, unless a previous minute
                // label matches.
                int minutePosition = 6;
                if (selectTime3) {
                    for (int i = 0; i < minutes.length; i++) {
                        if (minutes[i].equals(type3arg3)) {
                            minutePosition = i;
                        }
                    }
                }
                minutePicker.setValue(minutePosition);
            } else if (type3arg2.equals("3小时")) {
                minutes = new String[]{
                        "00分钟",
                };
                minutePicker.setDisplayedValues(null);
                minutePicker.setMaxValue(minutes.length - 1);
                minutePicker.setDisplayedValues(minutes);
                minutePicker.setMinValue(0);
                minutePicker.setValue(0);
            } else {
                minutes = new String[]{
                        "00分钟", "05分钟", "10分钟", "15分钟", "20分钟",
                        "25分钟", "30分钟", "35分钟", "40分钟", "45分钟",
                        "50分钟", "55分钟",
                };
                minutePicker.setDisplayedValues(null);
                minutePicker.setMaxValue(minutes.length - 1);
                minutePicker.setDisplayedValues(minutes);
                minutePicker.setMinValue(0);

                // For 1 or 2 hours, the previous minute label is looked up in the full 00..55
                // list; if none matches, the wheel shows 00分钟.
                int minutePosition = 0;
                for (int i = 0; i < minutes.length; i++) {
                    if (minutes[i].equals(type3arg3)) {
                        minutePosition = i;
                    }
                }
                Log.e(TAG, "有选择的时间 minutePosition：" + minutePosition);
                minutePicker.setValue(minutePosition);
            }
            minutePicker.setWrapSelectorWheel(false);
        }
    }

    /**
     * Copies the first entries of days into minutes, shows them on the day wheel and selects index
     * 0, dropping labels that do not exist in monthLabel's month. It expects days to end with 31日:
     * February loses two labels when TimeUtil reports 29 days and three otherwise, while April,
     * June, September and November lose one. The full 31-label list with 02月 in a 28-day year
     * leaves 01日..28日.
     */
    private void showDays(String[] days, String monthLabel) {
        String afterMonth = monthLabel.replace("月", "");
        int newDays = days.length;
        if (afterMonth.equals("02")) {
            // Reads the year label at the year wheel's current value, so that wheel must already
            // be positioned before this is called.
            String year2 = years[yearPicker.getValue()].replaceAll("年", "");
            newDays = days.length - (TimeUtil.getFebruaryDays(Integer.valueOf(year2)) == 29 ? 2 : 3);
        } else if (afterMonth.equals("04") || afterMonth.equals("06")
                || afterMonth.equals("09") || afterMonth.equals("11")) {
            newDays = days.length - 1;
        }
        minutes = new String[newDays];
        System.arraycopy(days, 0, minutes, 0, newDays);
        minutePicker.setDisplayedValues(null);
        minutePicker.setMaxValue(minutes.length - 1);
        minutePicker.setDisplayedValues(minutes);
        minutePicker.setMinValue(0);
        minutePicker.setValue(0);
        minutePicker.setWrapSelectorWheel(false);
    }

    /**
     * Builds the current time as H:M without zero padding, so 9:05 is passed as 9:5. It adds
     * minute to that time through TimeUtil.TimeAdd, then rounds the result up to a multiple of
     * five by its last digit. A last digit of 0 stays, 1–5 becomes 5, and 6–9 becomes 5 and then
     * gets 5 more minutes through TimeAdd. So 14:32 becomes 14:35, and 14:37 becomes 14:35 and
     * then 14:40.
     */
    private String getLaterTime(Calendar calender, String minute) throws ParseException {
        String timeNow = calender.get(Calendar.HOUR_OF_DAY) + ":" + calender.get(Calendar.MINUTE);
        String TimeLater;
        timeNow = TimeUtil.TimeAdd(timeNow, minute);
        // begin is everything but the last minute digit, so the rounding only rewrites that digit
        // and leaves carries to TimeAdd.
        String begin = timeNow.substring(0, timeNow.length() - 1);
        String minutesString = timeNow.substring(timeNow.length() - 1, timeNow.length());
        Log.e(TAG, "时间前：" + timeNow + ",begin:" + begin + ",minutesString:" + minutesString);
        if (Integer.valueOf(minutesString) == 0) {
            timeNow = begin + "0";
            Log.e(TAG, "minutesString=0");
        } else if (Integer.valueOf(minutesString) >= 0 && Integer.valueOf(minutesString) <= 5) {
            timeNow = begin + "5";
            Log.e(TAG, "minutesString=0-5");
        } else if (Integer.valueOf(minutesString) >= 6 && Integer.valueOf(minutesString) <= 9) {
            timeNow = begin + "5";
            timeNow = TimeUtil.TimeAdd(timeNow, "5");
            Log.e(TAG, "minutesString=6-9");
        }
        Log.e(TAG, "时间后：" + timeNow);
        TimeLater = timeNow;
        return TimeLater;
    }

    /**
     * Only logs. It is registered on the minute wheel in modes 1 and 2.
     */
    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        Log.e(TAG, "type:" + type + ",oldVal:" + oldVal + ",newVal:" + newVal);

    }

    /**
     * Cancel only closes the dialog. Confirm reads the label under each wheel and passes it on
     * with its suffix, e.g. 1小时 and 30分钟 in mode 3. The year is sent only while the year wheel is
     * visible, so modes 2 and 3 send an empty year; a null or empty label array sends an empty
     * string.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            dismiss();
        } else if (id == R.id.confirm) {
            String year = "";
            if (years != null && years.length > 0 && yearPicker.getVisibility() == View.VISIBLE) {
                year = years[yearPicker.getValue()];
            }
            String hour = "";
            if (hours != null && hours.length > 0) {
                hour = hours[hourPicker.getValue()];
            }
            String minute = "";
            if (minutes != null && minutes.length > 0) {
                minute = minutes[minutePicker.getValue()];
            }
            // The dialog closes only after the callback returns.
            onSelect.onSelect(type, year, hour, minute);
            Log.e("confirm", "year:" + year + ",hour:" + hour + ",minute:" + minute);
            dismiss();
        }
    }

    /**
     * Receives the mode and the three chosen labels. In mode 1, hour carries the month and minute
     * the day; in modes 2 and 3, year is empty.
     */
    public interface OnSelect {
        void onSelect(int type, String year, String hour, String minute);
    }

    /**
     * Replaces any earlier callback; only the last one set is called on confirm.
     */
    public void setOnSelect(OnSelect onSelect) {
        this.onSelect = onSelect;
    }
}
