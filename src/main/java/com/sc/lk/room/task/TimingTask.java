/*
 * Once a second it advances a shared clock and broadcasts a mm:ss label: time until class, time in
 * class, or overtime. All times are in seconds. openTime and the starting currentTime come from
 * parsed strings divided by 1000, and endTime is openTime plus cpiLong minutes. Overtime is
 * granted in 600-second blocks counted by delayCount. For teachers, a warning is sent once per
 * block when 20 s remain, and the task stops itself with a time-out event when the blocks run out.
 */
package com.sc.lk.room.task;

import com.sc.lk.room.DataManager;
import com.sc.lk.room.entity.FullInfo;
import com.sc.lk.room.event.EventInfo;
import com.sc.lk.room.event.LocalEvent;

public class TimingTask extends BaseTask {

    private static final String TAG = "TimingTask";
    private static final int TIMER_PERIOD = 1000;

    public static long currentTime;

    private final long openTime;
    private int delayCount;
    private final long endTime;

    private static final int TIME_CLASS_DELAY = 600;

    private static final int SHOW_DELAY_DIALOG = 20;// 剩余20秒时弹出对话框。

    private boolean isNotShowDialog;// 是否已经展示了拖堂对话框。


    /**
     * Example: with openTime 0 and cpiLong 45, endTime is 2700. A current time of 3000 gives dTime
     * 300 and delayCount 300/600+1 = 1, so one block, lasting until 3300, is already counted.
     */
    public TimingTask(String openTime, String currentDateStr, int cpiLong) {
        super(TIMER_PERIOD, TIMER_PERIOD);
        this.openTime = FullInfo.stringTime2long(openTime) / 1000L;
        TimingTask.currentTime = FullInfo.stringTime2long(currentDateStr) / 1000L;
        this.endTime = this.openTime + cpiLong * 60;
        long dTime = TimingTask.currentTime - endTime;
        if (dTime <= 0) {
            this.delayCount = 0;
        } else {
            this.delayCount = (int) (dTime / TIME_CLASS_DELAY) + 1;
        }
    }

    /**
     * Adds one 600-second block and re-arms the warning for it.
     */
    public void classDelay() {
        this.delayCount++;
        isNotShowDialog = false;
    }

    /**
     * Example: 125 gives m 2 and s 5, so the label is "02:05". Minutes of 100 or more print with
     * three digits.
     */
    private String getTimeText(long diffTime) {
        StringBuilder timeBuilder = new StringBuilder();
        int m = (int) (diffTime / 60);
        int s = (int) (diffTime % 60);
        if (m < 10) {
            timeBuilder.append("0");
        }
        timeBuilder.append(m).append(":");
        if (s < 10) {
            timeBuilder.append("0");
        }
        timeBuilder.append(s);
        return timeBuilder.toString();
    }

    @Override
    public void work() {
        String showTimeStr;
        if (TimingTask.currentTime <= openTime) {
            // 未开课
            showTimeStr = "距开课：" + getTimeText(openTime - TimingTask.currentTime);

        } else if (TimingTask.currentTime <= endTime) {
            // 已开课
            showTimeStr = "已开课：" + getTimeText(TimingTask.currentTime - openTime);
        } else {
            // 已拖堂
            showTimeStr = "已拖堂：" + getTimeText(TimingTask.currentTime - endTime);

            //只有老师，才显示"拖堂"对话框。
            if (DataManager.getInstance().isTeacher()) {
                // Overtime left: with endTime 2700, delayCount 1 and currentTime 3290, this is
                // 3300 - 3290 = 10. That is at most 20, so the warning fires if the room is not
                // temporary and it has not already fired.
                long _dTime = (this.endTime + this.delayCount * TIME_CLASS_DELAY) - TimingTask.currentTime;
                if (_dTime <= 0) {
                    //拖堂时间已用完，自动强制本地结课。

                    this.stop();

                    LocalEvent.sendMessage(new EventInfo<String>(LocalEvent.TYPE_CLASS_TIME_OUT, null));

                } else if (_dTime <= SHOW_DELAY_DIALOG && !DataManager.getInstance().getRoomInfo().isTemp && !isNotShowDialog) {
                    isNotShowDialog = true;

                    LocalEvent.sendMessage(new EventInfo<String>(LocalEvent.TYPE_CLASS_DELAY, null));
                }
            }

        }
        // Sent as event type 2 through the frequent-message channel.
        LocalEvent.sendFrequentMessage(new EventInfo<String>(2, showTimeStr));
        // The clock advances by one per tick after broadcasting, counted from the starting time
        // rather than read from the system clock.
        TimingTask.currentTime++;
    }
}
