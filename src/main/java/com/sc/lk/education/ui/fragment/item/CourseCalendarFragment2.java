/*
 * Draws a month calendar grid that shows how many lessons fall on each day. Previous, next and
 * today buttons change showYear/showMonth (0-based month). Each change refills the adapter's 42
 * reusable DayItem cells from the Sunday on or before the 1st. It then requests lesson data for
 * the visible range only the first time that year-month is shown. Responses merge teacher and
 * student counts per date into desEntityMap, and the cells are updated from that map. Tapping a
 * cell opens CalendarActivity with the cell's date as "day", and refresh() clears both caches and
 * reloads the month.
 */
package com.sc.lk.education.ui.fragment.item;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.sc.lk.education.R;
import com.sc.lk.education.model.http.ApiPost;
import com.sc.lk.education.model.http.api.ApiService;
import com.sc.lk.education.ui.activity.CalendarActivity;
import com.sc.lk.room.utils.JsonChecker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 描述：课程日历Fragment
 */
public class CourseCalendarFragment2 extends BaseItemFragment implements ApiPost.Callback, View.OnClickListener, AdapterView.OnItemClickListener {
    private static final String TAG = "CourseCalendarFragment2";

    private static final int HTTP_TYPE_CALENDAR = 1;

    private String uiId;

    private TextView timeText;
    private GridViewAdapter adapter;

    private int todayYear;
    private int todayMonth;
    private int todayDay;
    private int showYear;
    private int showMonth;

    /**
     * Label per date key from getKey ("year-MM-dd"); kept across month changes so revisited months
     * render at once, and cleared only by refresh().
     */
    private final Map<String, DesEntity> desEntityMap = new HashMap<>();

    /**
     * Year-months already requested, keyed as year plus 0-based month (March is stored as
     * "<year>-2"); a key is added before its response arrives.
     */
    private final List<String> yearMonthCache = new ArrayList<>();

    /**
     * Indexed by a server currentColor minus 1, so valid colors are 1 to 4.
     */
    private static final int[] colors = new int[]{Color.parseColor("#696969")
            , Color.parseColor("#38C892")
            , Color.BLACK
            , Color.parseColor("#FF8B3A")};
    /**
     * One intent reused for every tap; its "day" extra is overwritten each time.
     */
    private Intent intent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fragment pf = getParentFragment();
        if (pf != null) {
            Bundle args = pf.getArguments();
            if (args != null) {
                this.uiId = args.getString("uiId");
            }
        }

        //获取当前年月
        Calendar calendar = Calendar.getInstance();
        todayYear = calendar.get(Calendar.YEAR);
        // Calendar months are 0-based, and every show/today month comparison uses that form.
        todayMonth = calendar.get(Calendar.MONTH);
        todayDay = calendar.get(Calendar.DAY_OF_MONTH);
        showYear = todayYear;
        showMonth = todayMonth;

        intent = new Intent(getContext(), CalendarActivity.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment2_course_calendar, container, false);
        timeText = view.findViewById(R.id.timeText);
        setTimeText();

        view.findViewById(R.id.lastMonth).setOnClickListener(this);
        view.findViewById(R.id.nextMonth).setOnClickListener(this);
        view.findViewById(R.id.returnToday).setOnClickListener(this);

        GridView gridView = view.findViewById(R.id.gridView);
        gridView.setOnItemClickListener(this);
        adapter = new GridViewAdapter(getContext());
        gridView.setAdapter(adapter);

        setCalendar();
        return view;
    }

    private void setTimeText() {
        // Shows the month 1-based and padded: showMonth 2 appears as "-03".
        timeText.setText(showYear + "-" + getTwoNumber(showMonth + 1));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.returnToday) {
            // Only redraws when another month is shown, which avoids a needless rebuild.
            if (showYear != todayYear || showMonth != todayMonth) {
                showYear = todayYear;
                showMonth = todayMonth;
                setTimeText();
                setCalendar();
            }
        } else if (id == R.id.lastMonth) {
            // Going back from January (0) wraps to December (11) of the previous year.
            if (showMonth == 0) {
                showMonth = 11;
                --showYear;
            } else {
                --showMonth;
            }
            setTimeText();
            setCalendar();
        } else if (id == R.id.nextMonth) {
            // Going forward from December (11) wraps to January (0) of the next year.
            if (showMonth == 11) {
                showMonth = 0;
                ++showYear;
            } else {
                ++showMonth;
            }
            setTimeText();
            setCalendar();
        }
    }

    private void setCalendar() {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.set(Calendar.YEAR, showYear);
        calendar.set(Calendar.MONTH, showMonth);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);//第一天是星期几，星期天是第1天，星期一是第2天...
        // DAY_OF_WEEK counts Sunday as 1, so stepping back dayOfWeek-1 days reaches the Sunday on
        // or before the 1st; if the 1st is a Wednesday (4), it steps back 3 days.
        calendar.add(Calendar.DAY_OF_MONTH, -(dayOfWeek - 1));
        // Fills all 42 cells in date order, including days of the previous and next months; isSame
        // marks the days of the shown month.
        for (DayItem dayItem : adapter.data) {
            dayItem.year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            dayItem.isSame = month == showMonth;
            dayItem.month = month + 1;
            dayItem.day = calendar.get(Calendar.DAY_OF_MONTH);
            dayItem.isToday = dayItem.year == todayYear && month == todayMonth && dayItem.day == todayDay;
            // Cached labels are applied at once; a month not yet loaded stays blank until
            // onSuccess.
            dayItem.desEntity = desEntityMap.get(getKey(dayItem));
            calendar.add(Calendar.DATE, 1);
        }
        adapter.notifyDataSetChanged();

        String key = showYear + "-" + showMonth;
        // Only the first visit to a month sends a query. Because the key is stored before the
        // response, a failed request is not retried until refresh() clears the cache.
        if (!yearMonthCache.contains(key)) {
            //没有缓存
            yearMonthCache.add(key);
            // The range runs from the first to the 42nd cell, so leading and trailing days from
            // nearby months get labels as well.
            queryPeriodCalendarList(getKey(adapter.data.get(0)), getKey(adapter.data.get(adapter.data.size() - 1)));
        }
    }

    private void queryPeriodCalendarList(String beginDate, String endDate) {
        ApiPost.get().isLog(true).host(ApiService.BASE_URL).path("rms/sys/execute").service("coursePeroid")
                .method("queryPeroidCalendarList").addParam("uiId", uiId)
                .addParam("beginDate", beginDate)
                .addParam("endDate", endDate)
                .addParam("newRelease", "1")
                .addTag("type", HTTP_TYPE_CALENDAR)
                .send(this);
    }

    @Override
    public boolean refresh() {
        // Clearing both caches makes the following setCalendar re-query the shown month and drop
        // old labels.
        desEntityMap.clear();
        yearMonthCache.clear();
        setCalendar();
        return true;
    }

    @Override
    public void onSuccess(ApiPost apiPost, String response) {
        refreshEnd();
        JsonChecker.CheckResult checkResult = JsonChecker.check(JsonChecker.JsonType.HTTP, response);
        if (!checkResult.isSuccess) {
            return;
        }

        BodyEntity bodyEntity = JSONObject.parseObject(checkResult.body, BodyEntity.class);
        if (bodyEntity == null) {
            return;
        }

        // Builds one TotalEntity per date from both maps: a date present in only one map gets just
        // that side.
        Map<String, TotalEntity> tempMap = new HashMap<>();
        if (bodyEntity.teacherDateMap != null) {
            for (String key : bodyEntity.teacherDateMap.keySet()) {
                TotalEntity entity = new TotalEntity();
                entity.teacherEntity = bodyEntity.teacherDateMap.get(key);
                tempMap.put(key, entity);
            }
        }
        if (bodyEntity.stuDateMap != null) {
            for (String key : bodyEntity.stuDateMap.keySet()) {
                TotalEntity entity = tempMap.get(key);
                if (entity == null) {
                    entity = new TotalEntity();
                    tempMap.put(key, entity);
                }
                entity.studentEntity = bodyEntity.stuDateMap.get(key);
            }
        }
        // Dates whose counts total zero are skipped; other dates overwrite or add entries, and
        // keys missing from this response keep their earlier labels.
        for (String key : tempMap.keySet()) {
            TotalEntity entity = tempMap.get(key);
            DesEntity desEntity = convert2DesEntity(entity);
            if (desEntity != null) {
                desEntityMap.put(key, desEntity);
            }
        }

        // Matched by date key, so a late response for another month only changes cells whose dates
        // it contains.
        for (DayItem dayItem : adapter.data) {
            dayItem.desEntity = desEntityMap.get(getKey(dayItem));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(ApiPost apiPost, Throwable e) {
        refreshEnd();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position is below getCount, so it always maps to a filled cell.
        DayItem dayItem = adapter.data.get(position);
        String key = getKey(dayItem);
        intent.putExtra("day", key);
        Log.e(TAG, "onItemClick:day=" + key);
        startActivity(intent);
    }

    private String getKey(DayItem dayItem) {
        // The month here is 1-based: year, month 3, day 7 gives "<year>-03-07", the same format as
        // the response map keys.
        return dayItem.year + "-" + getTwoNumber(dayItem.month) + "-" + getTwoNumber(dayItem.day);
    }

    private static String getTwoNumber(int num) {
        // Pads 0 to 9 with a leading zero: 7 becomes "07" and 12 stays "12".
        return num > 9 ? String.valueOf(num) : "0" + num;
    }

    /**
     * Sums both lesson counts. The teacher's color is used unless it is 1 or 3, in which case the
     * larger of the two colors wins: teacher 2 and student 4 give 4; teacher 3 and student 4 keep
     * 3; a student-only date uses the student's color. The chosen color must be 1 to 4 to index
     * colors, and a zero total yields null.
     */
    private DesEntity convert2DesEntity(TotalEntity entity) {
        int total = 0;
        int color = 0;
        if (entity.teacherEntity != null) {
            total += entity.teacherEntity.cpiTotal;
            color = entity.teacherEntity.currentColor;
        }
        if (entity.studentEntity != null) {
            total += entity.studentEntity.cpiTotal;
            if (!(color == 1) && !(color == 3)) {
                color = Math.max(color, entity.studentEntity.currentColor);
            }

        }
        if (total == 0) {
            return null;
        }
        DesEntity desEntity = new DesEntity();
        desEntity.des = total + "节课";
        desEntity.color = colors[color - 1];
        return desEntity;
    }

    private static class GridViewAdapter extends BaseAdapter {
        private final Context ctx;
        private final List<DayItem> data;

        private GridViewAdapter(Context ctx) {
            this.ctx = ctx;
            // 42 cells cover the most a month can span: six weeks of seven days.
            data = new ArrayList<>(42);
            for (int i = 0; i < 42; i++) {
                DayItem dayItem = new DayItem();
                data.add(dayItem);
            }
        }

        @Override
        public int getCount() {
            // Cell 35 starts the sixth row; if it still belongs to the shown month all 42 cells
            // show, otherwise five rows (35). A 31-day month starting on Saturday fills cells 6 to
            // 36, so it needs six rows.
            DayItem dayItem = data.get(35);
            return dayItem.isSame ? data.size() : 35;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        private void setDayText(TextView textView, int day) {
            textView.setText(getTwoNumber(day));
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Divides the grid's height among the visible rows so they fill it; the row count can
            // change between months.
            int cellHeight = parent.getHeight() / (getCount() == 35 ? 5 : 6);
            final AbsListView.LayoutParams layoutParams;
            final ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(ctx).inflate(R.layout.layout_fragment2_course_calendar_item, parent, false);
                layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, cellHeight);
                viewHolder = new ViewHolder();
                viewHolder.dayTextView = convertView.findViewById(R.id.dayTextView);
                viewHolder.desTextView = convertView.findViewById(R.id.desTextView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();

                // Recycled views keep their old params, so the height is reset here for the
                // current row count.
                layoutParams = (AbsListView.LayoutParams) convertView.getLayoutParams();
                layoutParams.width = AbsListView.LayoutParams.MATCH_PARENT;
                layoutParams.height = cellHeight;
            }
            convertView.setLayoutParams(layoutParams);
            DayItem dayItem = data.get(position);
            // The "today" mark is shown only for cells in the shown month.
            if (dayItem.isSame) {
                if (dayItem.isToday) {
                    viewHolder.dayTextView.setTextColor(ContextCompat.getColor(ctx, R.color.room_base_blue));
                    viewHolder.dayTextView.setBackgroundResource(R.drawable.shape_calendar_today_bg);
                    viewHolder.dayTextView.setText("今");
                } else {
                    viewHolder.dayTextView.setTextColor(Color.BLACK);
                    viewHolder.dayTextView.setBackground(null);
                    setDayText(viewHolder.dayTextView, dayItem.day);
                }
            } else {
                viewHolder.dayTextView.setTextColor(Color.GRAY);
                viewHolder.dayTextView.setBackground(null);
                setDayText(viewHolder.dayTextView, dayItem.day);
            }
            if (dayItem.desEntity == null) {
                // Recycled cells must have old text cleared when a day has no lessons.
                viewHolder.desTextView.setText("");
            } else {
                viewHolder.desTextView.setText(dayItem.desEntity.des);
                viewHolder.desTextView.setTextColor(dayItem.desEntity.color);
            }
            return convertView;
        }
    }

    private static class ViewHolder {
        private TextView dayTextView;
        private TextView desTextView;
    }

    private static class BodyEntity {
        public Map<String, BodyInnerEntity> teacherDateMap;
        public Map<String, BodyInnerEntity> stuDateMap;
    }

    private static class BodyInnerEntity {
        /**
         * 对应每一个colors数组元素的下标+1
         */
        public int currentColor;
        //课节数
        public int cpiTotal;
    }

    private static class TotalEntity {
        public BodyInnerEntity teacherEntity;
        public BodyInnerEntity studentEntity;
    }

    private static class DesEntity {
        private String des;
        private int color;
    }

    /**
     * One grid cell; month is 1-based, unlike showMonth, and desEntity is null when the day has no
     * lessons.
     */
    private static class DayItem {
        private int year;
        private int month;
        private int day;
        private boolean isSame;
        private boolean isToday;
        private DesEntity desEntity;
    }
}
