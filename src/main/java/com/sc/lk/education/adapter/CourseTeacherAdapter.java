/*
 * Lists a teacher's course periods with a countdown that updates every second. convert shows each
 * period's name, teacher, HH:mm time range and a status taken from cpiFlag, and shows either the
 * share or the edit button. A Timer lowers each item's useTime by 1000 ms per tick and notifies
 * the changed rows. That makes convert run again, and setTime redraws the remaining minutes and
 * seconds; once less than 1999 ms remain, it switches the row to in class. Row taps on periods
 * that have started, and taps on share or edit, go to the OnCoursePeriodClickListen, which must be
 * set through SetTeacherCourseClick first.
 */
package com.sc.lk.education.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sc.lk.education.R;
import com.sc.lk.education.adapter.base.BaseRecyclerAdapter;
import com.sc.lk.education.adapter.base.RecyclerHolder;
import com.sc.lk.education.db.user.utils.UserInfoManager;
import com.sc.lk.education.inface.OnCoursePeriodClickListen;
import com.sc.lk.education.model.http.response.ResponseCpiList;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.education.utils.TimeUtil;

import java.text.ParseException;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 教师的课程列表，适配器
 */
public class CourseTeacherAdapter extends BaseRecyclerAdapter<ResponseCpiList> implements View.OnClickListener,BaseRecyclerAdapter.OnItemClickListener {
    private String TAG = "CourseTeacherAdapter";
    private OnCoursePeriodClickListen listen;
    /**
     * A null timer means no countdown is running. startTime and onDetachedFromRecyclerView both
     * keep to this.
     */
    private Timer timer;

    public CourseTeacherAdapter(RecyclerView view, Collection<ResponseCpiList> datas,
                                   int itemLayoutId) {
        super(view, datas, itemLayoutId);
        // The countdown starts as soon as the adapter is built. The later attach callback then
        // finds timer set and returns early.
        startTime();
        setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        Log.d(TAG, "onItemClick");
        // Looks the item up in realDatas by adapter position.
        ResponseCpiList responseCpiList = realDatas.get(position);

        // Only periods with a known flag other than "1" (not started) open the room. A null flag
        // does nothing.
        if(responseCpiList.getCpiFlag() != null && !responseCpiList.getCpiFlag().equals("1")){
            Log.d(TAG, "listen.enterRoomListen");
            listen.enterRoomListen(responseCpiList, view);
        }
    }

    /**
     * A Timer ticks every second on a background thread and posts its work to the UI thread, so
     * mContext must be an Activity. The timer is cancelled when the activity finishes or the
     * adapter is detached from its RecyclerView, and started again when it is attached.
     */
    private void startTime(){
        // This guard prevents a second Timer, and a second countdown running twice as fast, when
        // startTime is called again while one is running.
        if (timer != null) {
            return;
        }
        // The task keeps a local reference so it cancels its own Timer, even after the field has
        // been cleared or replaced.
        final Timer t = new Timer();
        timer = t;
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // The finishing check runs on the timer thread on every tick, so the timer stops
                // itself when the activity closes, even if no detach happens.
                if (((Activity) mContext).isFinishing()) {
                    t.cancel();
                    return;
                }
                // UI thread 
                ((Activity)mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 每秒递减各课程的倒计时并刷新对应条目
                        for(int i = 0;i<realDatas.size();i++){
                            long useTime = realDatas.get(i).getUseTime();
                            // Only items with more than one second left are decremented. Values at
                            // or below 1000 stay put, so each countdown stops there.
                            if (useTime > 1000){
                                useTime = useTime - 1000;
                                realDatas.get(i).setUseTime(useTime);
                                // Every decremented row is notified either way, and the flag only
                                // chooses which path runs. For example, 2500 becomes 1500, the
                                // flag is set true and the row refreshes. On the next tick 500 is
                                // at or below 1000 with the flag true, so the flag is cleared and
                                // the row refreshes once more. After that the value is no longer
                                // above 1000, and ticking stops touching it.
                                if(useTime <= 1000 && realDatas.get(i).isTimeFlag()){
                                    realDatas.get(i).setTimeFlag(false);
                                    notifyItemChanged(i);
                                }else{
                                    realDatas.get(i).setTimeFlag(true);
                                    notifyItemChanged(i);
                                }

                            }
                        }
                    }
                });
            }
        };
        long delay = 0;
        long period = 1000;
        t.schedule(task, delay, period);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Restarts the countdown after a detach has cancelled it.
        startTime();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clearing the field after cancelling lets the next attach start a new Timer, because a
        // cancelled Timer cannot take tasks.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void SetTeacherCourseClick(OnCoursePeriodClickListen listen) {
        this.listen = listen;
    }

    /**
     * isAdd appends the list for paging. Otherwise the list replaces the current data. Both cases
     * redraw the whole list.
     */
    public void addData(List<ResponseCpiList> datas,boolean isAdd) {
        if (isAdd) {
            realDatas.addAll(datas);
        } else {
            realDatas.clear();
            realDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void removeItem(int index) {
        realDatas.remove(index);
        notifyDataSetChanged();
    }

    //清空所有数据
    public void clearAll() {
        realDatas.clear();
        notifyDataSetChanged();
    }

    @Override
    public void convert(RecyclerHolder holder, ResponseCpiList item, int position, boolean isScrolling) {

        TextView ciName = (TextView) holder.getView(R.id.ciName);
        ciName.setText(item.getCpiName());

        TextView teacherName = holder.getView(R.id.teacherName);
        teacherName.setText("教师："+item.getTeacherName());

        TextView cpiBeginTime = holder.getView(R.id.cpiBeginTime);
        // Both times are parsed with the full date-time pattern and shown as hours and minutes
        // only, so a start of 14:30:00 shows as 14:30.
        String beginTime = TimeUtil.dateToString(TimeUtil.getDate(item.getCpiBeginTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm");//课程开始时间
        Date end = TimeUtil.getDate(item.getCpiEndTime(), "yyyy-MM-dd HH:mm:ss");

        String endTime = TimeUtil.dateToString(end,"HH:mm");
        cpiBeginTime.setText(beginTime+"-"+endTime);
        String cpiFlag = item.getCpiFlag();
        TextView classStatus = holder.getView(R.id.classStatus);

        //cpiFlag: 1未开始, 2上课中, 3已结束
        if(cpiFlag!=null) {
            ImageView edit = holder.getView(R.id.edit);
            ImageView share = holder.getView(R.id.share);
            String principalId = item.getPrincipalId();
            String userID = UserInfoManager.getInstance().queryUserID();
            Log.d(TAG, "课程负责人id:" + principalId + ",老师id:" + item.getTiId() + ",自己的用户id:" + userID + ",cpiFlag:" + cpiFlag);
            // Not started: other teachers see the share button, and the course principal (matched
            // against the logged-in user's id) gets the edit button with the message icon in its
            // place.
            if (cpiFlag.equals("1")) {//未开始(自己为教师角色)，share可以分享
                changeStatus(classStatus, 2, null);
                share.setImageDrawable(mContext.getResources().getDrawable(R.drawable.share2));
                share.setVisibility(View.VISIBLE);
                edit.setVisibility(View.GONE);
                //0未开始,1上课中,2已结束
                item.setStatus(0);

                if (principalId.equals(userID)) {//【只有自己的才能够点击】
                    edit.setImageDrawable(mContext.getResources().getDrawable(R.drawable.message));
                    share.setVisibility(View.GONE);
                    edit.setVisibility(View.VISIBLE);

                }
            }

            if (cpiFlag.equals("2")) {
                //正在上课
                changeStatus(classStatus, 1, null);
                share.setImageDrawable(mContext.getResources().getDrawable(R.drawable.share2));
                share.setVisibility(View.VISIBLE);
                edit.setVisibility(View.GONE);
                item.setStatus(1);

            }

            // Ended: the edit button is always shown, and the status reads replay when
            // openRecordTotal parses to 1 or more, or ended otherwise.
            if (cpiFlag.equals("3")) {
                edit.setImageDrawable(mContext.getResources().getDrawable(R.drawable.message));
                share.setVisibility(View.GONE);
                edit.setVisibility(View.VISIBLE);
                item.setStatus(2);
                if(item.getOpenRecordTotal()!=null && Integer.valueOf(item.getOpenRecordTotal()) >= 1) {
                    //观看回放
                    changeStatus(classStatus, 5, null);
                }else{
                    //已结束(share无法分享)
                    changeStatus(classStatus, 4, null);
                }

            }
        }
        // The position is stored as the tag on every bind because holders are recycled, and
        // onClick uses it to find the item.
        holder.getView(R.id.share).setOnClickListener(this);
        holder.getView(R.id.share).setTag(position);
        holder.getView(R.id.edit).setOnClickListener(this);
        holder.getView(R.id.edit).setTag(position);
        //倒计时显示
        try {
            // setTime runs after the flag-based status, so a running countdown or the switch to in
            // class overwrites what was drawn above.
            setTime(holder,position);
        } catch (ParseException e) {
            Log.e(TAG,"时间报错，"+e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Maps type to an icon, text and color: 0 none, 1 in class, 2 not started, 3 countdown, 4
     * ended, 5 replay. Only type 3 keeps the caller's text. The other types replace it, and type 0
     * also clears it.
     */
    private void changeStatus(TextView classStatus,int type,String text){
        Drawable drawable1 = null;
        if(type == 0){//没有任何状态
            text = "";

            classStatus.setTextColor(Color.parseColor("#FFFFFF"));
        }else if(type ==1){//上课中
            drawable1 = mContext.getResources().getDrawable(R.drawable.classing);
            text = "上课中";
            classStatus.setTextColor(Color.parseColor("#2D9DFF"));
        }else if(type ==2){//未开始
            drawable1 = mContext.getResources().getDrawable(R.drawable.unstart);
            text = "未开始";

            classStatus.setTextColor(Color.parseColor("#696969"));
        }else if(type ==3){//倒计时
            drawable1 = mContext.getResources().getDrawable(R.drawable.clock);

            classStatus.setTextColor(Color.parseColor("#FFB354"));
        }else if(type ==4){//已结束
            drawable1 = mContext.getResources().getDrawable(R.drawable.finsh);
            text = "已结束";

            classStatus.setTextColor(Color.parseColor("#696969"));
        }else if(type ==5){//观看回放
            drawable1 = mContext.getResources().getDrawable(R.drawable.play);
            text = "观看回放";
            classStatus.setTextColor(Color.parseColor("#2D9DFF"));
        }
        // 这一步必须要做,否则不会显示.
        drawable1.setBounds(0, 0, ScreenUtils.dip2px(mContext,15), ScreenUtils.dip2px(mContext,15));
        classStatus.setCompoundDrawables(drawable1,null,null,null);
        classStatus.setText(text);
    }

    private  void setTime(RecyclerHolder holder,int position) throws ParseException {

        // useTime is in milliseconds and is read from realDatas at the bound position.
        ResponseCpiList responseCpiList = realDatas.get(position);

        // Above 1999 ms the value is cut to whole seconds for display, so 125400 becomes 125.
        if (responseCpiList.getUseTime() > 1999) {
            long useTime = responseCpiList.getUseTime()/1000;
            setTimeShow(useTime,holder);
        }

        // Once the countdown is almost over, the row switches to in class and the item itself is
        // changed. Later binds and onItemClick then treat the period as started.
        if(responseCpiList.getUseTime()>0&&responseCpiList.getUseTime()<1999) {
            setFinish(holder,responseCpiList);
            responseCpiList.setCpiFlag("2");
            responseCpiList.setStatus(1);
        }

    }

    private void setFinish(RecyclerHolder holder,ResponseCpiList item){
        ImageView edit = holder.getView(R.id.edit);
        ImageView share = holder.getView(R.id.share);
        TextView classStatus = holder.getView(R.id.classStatus);
        Log.d(TAG,"------setFinish---进行中"+item.getCpiId()+",UseTime:"+item.getUseTime());

        share.setImageDrawable(mContext.getResources().getDrawable(R.drawable.share2));
        share.setVisibility(View.VISIBLE);
        edit.setVisibility(View.GONE);
        changeStatus(classStatus,1,null);
    }

    /**
     *计算时间格式
     *@param useTime 秒
     **/
    private void setTimeShow(long useTime,RecyclerHolder holder){
        // Splits the seconds into parts, so 125 gives sec 5, min 2 and hour 0.
        int sec = (int) (useTime % 60);
        int min = (int) (useTime / 60 % 60);
        int hour = (int) (useTime / 60 / 60);
        int day =(int) (useTime / 60 / 60/24);
        String mHour,mMin,mSecond;
        // One second is taken off before display, borrowing from minutes and then hours. For
        // example, 120 gives sec 0 and min 2, which becomes min 1 and sec 59.
        sec = sec-1;
        if (sec<0){
            min=min-1;
            sec=59;
            if (min<0){
                hour=hour-1;
                min=59;
            }
        }

        if(hour < 10) {
            mHour = "0" + hour;
        }  else {
            mHour = "" + hour;
        }
        if( min < 10) {
            mMin = "0" + min;
        } else {
            mMin = "" + min;
        }
        if ( sec < 10) {
            mSecond = "0" + sec;
        }  else {
            mSecond = "" + sec;
        }
        // Only minutes and seconds are shown, so 125 seconds displays as 02'04".
        String strTime = mMin + "'" + mSecond+"\"";

        TextView classStatus = holder.getView(R.id.classStatus);
        changeStatus(classStatus,3,strTime);


    }

    @Override
    public void onClick(View v) {
        // The tag holds the position that convert stored on the share or edit view.
        int position = (int) v.getTag();
        ResponseCpiList responseCpiList = realDatas.get(position);

        int id = v.getId();
        if (id == R.id.share) {
            listen.shareListen(responseCpiList);
        }
        else if (id == R.id.edit) {
            listen.editListen(responseCpiList, v);
        }
    }
}
