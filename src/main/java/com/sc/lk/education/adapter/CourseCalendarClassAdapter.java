/*
 * Binds course period rows (ResponseCpiList) in one of two layouts chosen by type. type 2 also
 * adds a role label and indents the status label by 80dp. convert fills in the name, the teacher
 * and the time range, then uses cpiFlag and whether the current user is the course principal to
 * set the status label and the share/edit icons. It also writes a numeric status back onto the
 * item. setTime runs last and can replace that status with a countdown or an in-progress state
 * based on useTime. Row taps go to listen.enterRoomListen and icon taps go through onClick, so
 * setTeacherCourseClick must be called before any click.
 */
package com.sc.lk.education.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.lk.education.R;
import com.sc.lk.education.db.user.utils.UserInfoManager;
import com.sc.lk.education.inface.OnCoursePeriodClickListen;
import com.sc.lk.education.model.http.response.ResponseCpiList;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.education.utils.TimeUtil;

import java.util.Date;

public class CourseCalendarClassAdapter extends BaseQuickAdapter<ResponseCpiList, BaseViewHolder>
        implements OnCoursePeriodClickListen, View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * 1 picks the list layout and the full date format; 2 picks the calendar layout and a
     * start-end time format. Any other value gets the calendar layout and empty time text.
     */
    private final int type;
    private final int marginStartCalendar;
    private static final String TAG = "CourseCalendarAdapter";
    /**
     * Read once when the adapter is built and compared with each item's principalId to choose
     * between the edit and share icons.
     */
    private final String selfId;
    private OnCoursePeriodClickListen listen;


    public CourseCalendarClassAdapter(Context ctx, int type) {
        super(type == 1 ? R.layout.item_student_teacher_course_ : R.layout.item_student_teacher_course_calendar);
        this.type = type;
        marginStartCalendar = ScreenUtils.dip2px(ctx, 80);
        selfId = UserInfoManager.getInstance().queryUserID();
        // The adapter handles its own row clicks and forwards them as room entry.
        setOnItemClickListener(this);
    }

    public void setTeacherCourseClick(OnCoursePeriodClickListen listen) {
        this.listen = listen;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // mData is the list held by BaseQuickAdapter, indexed by the tapped position.
        ResponseCpiList responseCpiList = mData.get(position);
        listen.enterRoomListen(responseCpiList, view);
    }

    @Override
    public void editListen(ResponseCpiList responseCpiList, View view) {
        // The adapter implements the same interface as its listener, so these callbacks simply
        // relay to listen.
        listen.editListen(responseCpiList, view);
    }

    @Override
    public void shareListen(ResponseCpiList responseCpiList) {
        listen.shareListen(responseCpiList);
    }

    @Override
    public void enterRoomListen(ResponseCpiList responseCpiList, View view) {
        listen.enterRoomListen(responseCpiList, view);
    }

    /**
     * Course-details and copy events are accepted but ignored.
     */
    @Override
    public void courseDetailsListen(ResponseCpiList bean) {

    }

    @Override
    public void copyListener(ResponseCpiList bean, String account, String password) {

    }

    private void convertRoleType(BaseViewHolder holder, String courseRole) {
        TextView roleType = (TextView) holder.getView(R.id.roleType);
        // Role "0" is labelled as a student period, "1" as a course principal period and "2" as a
        // teacher period; any other value leaves the label's text and background unchanged.
        switch (courseRole) {
            case "0":
                roleType.setText("学生课节");
                roleType.setBackgroundResource(R.drawable.student_bg);
                break;
            case "1":
                roleType.setText("课程负责人课节");
                roleType.setBackgroundResource(android.R.color.transparent);
                break;
            case "2":
                roleType.setText("老师课节");
                roleType.setBackgroundResource(R.drawable.teacher_bg);
                break;
            default:
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, ResponseCpiList item) {
        TextView ciName = (TextView) holder.getView(R.id.ciName);
        ciName.setText(item.getCpiName());

        if (type == 2) {
            convertRoleType(holder, item.getCourseRole());
            View classStatus = holder.getView(R.id.classStatus);
            FrameLayout.LayoutParams paramsFrame = (FrameLayout.LayoutParams) classStatus.getLayoutParams();

            // Casting to FrameLayout.LayoutParams requires the status view's parent in the
            // calendar layout to be a FrameLayout.
            paramsFrame.setMarginStart(marginStartCalendar);
        }

        TextView teacherName = (TextView) holder.getView(R.id.teacherName);
        teacherName.setText("教师：" + item.getTeacherName());

        holder.setText(R.id.cpiBeginTime, getTime(item.getCpiBeginTime(), item.getCpiEndTime()));


        String cpiFlag = item.getCpiFlag();
        TextView classStatus = (TextView) holder.getView(R.id.classStatus);

        // When the flag is null, the status label and icons keep whatever state they already had.
        if (cpiFlag != null) {
            ImageView edit = (ImageView) holder.getView(R.id.edit);
            ImageView share = (ImageView) holder.getView(R.id.share);
            String principalId = item.getPrincipalId();

            Log.d(TAG, "课程负责人id:" + principalId + ",老师id:" + item.getTiId()
                    + ",自己的用户id:" + selfId + ",cpiFlag:" + cpiFlag);

            //cpiFlag=1,未开始
            if (cpiFlag.equals("1")) {
                //角色，状态，时间
                changeStatus(item.getCourseRole(), classStatus, 2, null);
                share.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.share2));
                share.setVisibility(View.VISIBLE);
                edit.setVisibility(View.GONE);

                // Status written back to the bean: 0 not started, 1 in progress, 2 ended.
                item.setStatus(0);

                // The course principal sees the edit icon instead of share, for both not-started
                // and in-progress periods.
                if (principalId.equals(selfId)) {
                    edit.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.message));
                    share.setVisibility(View.GONE);
                    edit.setVisibility(View.VISIBLE);
                }
            }

            //cpiFlag=2,进行中（上课中）
            if (cpiFlag.equals("2")) {
                changeStatus(item.getCourseRole(), classStatus, 1, null);
                share.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.share2));
                share.setVisibility(View.VISIBLE);
                edit.setVisibility(View.GONE);
                item.setStatus(1);

                if (principalId.equals(selfId)) {
                    edit.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.message));
                    share.setVisibility(View.GONE);
                    edit.setVisibility(View.VISIBLE);
                }
            }

            //cpiFlag=3,已结束
            if (cpiFlag.equals("3")) {
                // Ended periods always show the edit icon and hide share, whatever the role.
                edit.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.message));
                share.setVisibility(View.GONE);
                edit.setVisibility(View.VISIBLE);
                item.setStatus(2);

                // The label shows replay when at least one recording exists, and ended otherwise.
                if (isOpenRecordTotal(item.getOpenRecordTotal())) {
                    //观看回放
                    changeStatus(item.getCourseRole(), classStatus, 5, null);
                } else {
                    //已结束
                    changeStatus(item.getCourseRole(), classStatus, 4, null);
                }
            }
        }

        // Listeners and tags are set on every bind, so a recycled view's icons always carry the
        // item currently shown.
        holder.getView(R.id.share).setOnClickListener(this);
        holder.getView(R.id.share).setTag(item);

        holder.getView(R.id.edit).setOnClickListener(this);
        holder.getView(R.id.edit).setTag(item);

        // Runs after the cpiFlag handling so that a countdown or in-progress state overrides the
        // label set above.
        setTime(holder, item);

    }

    /**
     * 回放个数是否不少于1
     */
    private boolean isOpenRecordTotal(String openRecordTotal) {
        // "3" gives true. "0", a negative number, null or text that is not a number gives false;
        // unparsable text is also logged.
        if (openRecordTotal != null) {
            try {
                int ort = Integer.parseInt(openRecordTotal);
                if (ort >= 1) {
                    return true;
                }

                return false;
            } catch (NumberFormatException e) {
                Log.e(TAG, "isOpenRecordTotalOverOne:e=" + e.toString());
            }
        }

        return false;
    }

    @Override
    public void onClick(View view) {
        // Only the share and edit icons register this listener, and each carries its row's item as
        // the tag.
        ResponseCpiList courseListBean = (ResponseCpiList) view.getTag();
        switch (view.getId()) {
            case R.id.share:
                listen.shareListen(courseListBean);
                break;
            case R.id.edit:
                listen.editListen(courseListBean, view);
                break;
        }
    }


    /**
     * Both times must be in "yyyy-MM-dd HH:mm:ss" form. For type 2, a start at 09:00 and an end at
     * 10:30 give "09:00-10:30". Type 1 puts a "yyyy/MM/dd" date and a weekday in front of the same
     * range. Either time being null gives an empty string.
     */
    private String getTime(String cpiBeginTime, String cpiEndTime) {
        Log.d(TAG, "getTime,beginTime:" + cpiBeginTime + ",endTime:" + cpiEndTime);
        if (cpiBeginTime == null || cpiEndTime == null) {
            return "";
        }

        if (type == 1) {
            Date beginDate = TimeUtil.getDate(cpiBeginTime, "yyyy-MM-dd HH:mm:ss");
            String weekOfDate = TimeUtil.getWeekOfDate(beginDate);
            String time = TimeUtil.dateToString(beginDate, "yyyy/MM/dd");
            // Parses the same begin string a second time, giving the same value as beginDate.
            Date parse = TimeUtil.getDate(cpiBeginTime, "yyyy-MM-dd HH:mm:ss");
            String start = TimeUtil.dateToString(parse, "HH:mm");
            Date endDate = TimeUtil.getDate(cpiEndTime, "yyyy-MM-dd HH:mm:ss");
            String end = TimeUtil.dateToString(endDate, "HH:mm");
            return time + " " + weekOfDate + " " + start + "-" + end;
        } else if (type == 2) {
            Date parse = TimeUtil.getDate(cpiBeginTime, "yyyy-MM-dd HH:mm:ss");
            String start = TimeUtil.dateToString(parse, "HH:mm");
            Date endDate = TimeUtil.getDate(cpiEndTime, "yyyy-MM-dd HH:mm:ss");
            String end = TimeUtil.dateToString(endDate, "HH:mm");
            return start + "-" + end;
        }

        return "";
    }


    /**
     * 0:结束间距，1:上课中，2：未开始，3，倒计时，4。已结束，5:观看回放
     */
    private void changeStatus(String courseRole, TextView classStatus, int type, String message) {
        Drawable drawable = null;
        String hint = null;
        if (type == 0) {
            hint = "";
            classStatus.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (type == 1) {
            drawable = ContextCompat.getDrawable(mContext, R.drawable.classing);
            // The principal role "1" sees one wording for the running state and every other role
            // sees another.
            hint = "1".equals(courseRole) ? "进行中" : "上课中";
            classStatus.setTextColor(Color.parseColor("#2D9DFF"));
        } else if (type == 2) {
            drawable = ContextCompat.getDrawable(mContext, R.drawable.unstart);
            hint = "未开始";
            classStatus.setTextColor(Color.parseColor("#696969"));
        } else if (type == 3) {
            // Code 3 shows the countdown only for roles other than the principal; the principal
            // sees the not-started look.
            if ("1".equals(courseRole)) {
                drawable = ContextCompat.getDrawable(mContext, R.drawable.unstart);
                hint = "未开始";
                classStatus.setTextColor(Color.parseColor("#696969"));
            } else {
                drawable = ContextCompat.getDrawable(mContext, R.drawable.clock);
                hint = message;
                classStatus.setTextColor(Color.parseColor("#FFB354"));
            }

        } else if (type == 4) {
            drawable = ContextCompat.getDrawable(mContext, R.drawable.finsh);
            hint = "已结束";
            classStatus.setTextColor(Color.parseColor("#696969"));
        } else if (type == 5) {
            drawable = ContextCompat.getDrawable(mContext, R.drawable.play);
            hint = "观看回放";
            classStatus.setTextColor(Color.parseColor("#2D9DFF"));
        }

        if (drawable != null) {
            // setCompoundDrawables uses the drawable's bounds, so they are set to 15dp square
            // first.
            drawable.setBounds(0, 0, ScreenUtils.dip2px(mContext, 15), ScreenUtils.dip2px(mContext, 15));
            classStatus.setCompoundDrawables(drawable, null, null, null);
            classStatus.setText(hint);

        }
    }

    private void setTime(BaseViewHolder holder, ResponseCpiList responseCpiList) {

        //useTime单位是毫秒，换算成秒后显示倒计时
        if (responseCpiList.getUseTime() > 1999) {
            long userTime = responseCpiList.getUseTime() / 1000;

            setTimeShow(responseCpiList.getCourseRole(), userTime, holder);

        }

        // Values from 1 to 1998 ms mark the period as started. Exactly 1999 matches neither
        // branch, and 0 or less changes nothing.
        if (responseCpiList.getUseTime() > 0 && responseCpiList.getUseTime() < 1999) {
            setFinish(holder, responseCpiList);
            // Mutating the bean makes later binds take the cpiFlag "2" in-progress path in
            // convert.
            responseCpiList.setCpiFlag("2");
            responseCpiList.setStatus(1);
        }

    }

    private void setFinish(BaseViewHolder holder, ResponseCpiList item) {
        ImageView edit = (ImageView) holder.getView(R.id.edit);
        ImageView share = (ImageView) holder.getView(R.id.share);
        TextView classStatus = (TextView) holder.getView(R.id.classStatus);
        Log.d(TAG, "------setFinish---" + "进行中" + item.getCpiId() + ",UseTime:" + item.getUseTime());

        share.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.share2));
        share.setVisibility(View.VISIBLE);
        edit.setVisibility(View.GONE);
        changeStatus(item.getCourseRole(), classStatus, 1, null);

    }

    private void setTimeShow(String courseRole, long useTime, BaseViewHolder holder) {
        String strTime;
        // Hours are dropped by the % 60. 125 s gives min 2 and second 5, and after the one-second
        // decrement the label reads 02'04".
        int min = (int) (useTime / 60 % 60);
        int second = (int) (useTime % 60);

        second--;

        // A negative second borrows from the minutes. 120 s becomes 01'59", and 3600 s (min 0,
        // second 0) wraps to 59'59".
        if (second < 0) {
            min--;
            second = 59;

            if (min < 0) {
                min = 59;
            }
        }

        String mMin = "";
        if (min < 10) {
            mMin = "0" + min;
        } else {
            mMin = "" + min;
        }

        String mSecond = "";
        if (second < 10) {
            mSecond = "0" + second;
        } else {
            mSecond = "" + second;
        }

        // Minutes and seconds are each padded to two digits and separated by ' and ".
        strTime = mMin + "'" + mSecond + "\"";

        TextView classStatus = (TextView) holder.getView(R.id.classStatus);
        changeStatus(courseRole, classStatus, 3, strTime);

    }

}
