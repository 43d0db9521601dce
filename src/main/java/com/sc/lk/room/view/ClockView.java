/*
 * Runs a draggable minute:second countdown clock that is shared between room participants. In
 * setting style, four digit views are edited with up/down arrows. Start converts them to seconds
 * and begins a one-second tick loop: a delayed handler message posts this Runnable, and run
 * decrements and reschedules until zero, then shows the stop style and plays an alarm. timerState
 * holds the status (-1 closed, 0 setting, 1 counting), the remaining seconds and the position in
 * percent. It is pushed to other clients through JniManager and sendToolData, and rebuilt from
 * onToolMessage and onHistoryState. Only teachers get the setting style, the close button and
 * dragging.
 */
package com.sc.lk.room.view;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.sc.lk.education.R;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.room.DataManager;
import com.sc.lk.room.entity.FullInfo;
import com.sc.lk.room.jni.JniManager;
import com.sc.lk.room.task.TimingTask;
import com.sc.lk.room.utils.ViewEntityUtils;
import com.sc.lk.room.view.base.TranslationCardView;
import com.sc.lk.room.view.littleboard.LittleToolsOperate;
import com.sc.lk.room.view.littleboard.entity.TimerState;
import com.sc.lk.room.view.littleboard.entity.ToolRect;
import com.sc.lk.room.view.littleboard.entity.ToolState;

/**
 * @description 可拖动的计时器
 */
public class ClockView extends TranslationCardView
        implements Handler.Callback, Runnable, View.OnClickListener, LittleToolsOperate {
    private static final String TAG = "ClockView";

    public static final float RATIO_WIDTH = 0.2f;
    /**
     * Percent offsets used when the clock is opened by the test button.
     */
    private static final float DEFAULT_X = 0.01f;
    private static final float DEFAULT_Y = 0.01f;

    /**
     * The only message this handler acts on; removing it cancels the pending tick.
     */
    private static final int MSG_TASK = 10;
    /**
     * Shared state sent to other clients; status -1 after close, 0 while setting, 1 while
     * counting; time holds remaining seconds.
     */
    private TimerState timerState;
    private Handler handler;
    private MediaPlayer mPlayer;
    /**
     * Remaining seconds counted down by run and mirrored into timerState.time on every tick.
     */
    private long delayTime;

    private int timingHeight;
    private int settingHeight;
    private int teacherStopStyleHeight;
    private final static int STYLE_SETTING = 1;//设置显示高度
    /**
     * Heights are in dp and converted to pixels once in init.
     */
    private final static int STYLE_SETTING_HEIGHT = 290;
    private final static int STYLE_TIMING = 2;//计时过程显示高度
    private final static int STYLE_TIMING_HEIGHT = 170;
    private final static int STYLE_STOP = 3;//时间到，停止
    private final static int STYLE_TEACHER_STOP_HEIGHT = 230;

    /**
     * Index 0 to 3 is tens of minutes, units of minutes, tens of seconds, units of seconds;
     * initItemView fills each slot.
     */
    private final View[] upViews = new View[4];
    private final View[] downViews = new View[4];
    private final View[] bodyViews = new View[4];
    private final TextView[] timeViews = new TextView[4];
    private TextView startView;
    private boolean isTeacher;
    private int txtBodyMargin;

    public ClockView(Context context) {
        super(context);
        init();
    }

    public ClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        isTeacher = DataManager.getInstance().isTeacher();
        timerState = initToolState(TimerState.class);
        timingHeight = ScreenUtils.dip2px(getContext(), STYLE_TIMING_HEIGHT);
        settingHeight = ScreenUtils.dip2px(getContext(), STYLE_SETTING_HEIGHT);
        teacherStopStyleHeight = ScreenUtils.dip2px(getContext(), STYLE_TEACHER_STOP_HEIGHT);
        handler = new Handler(this);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_flip_clock, this, true);
        int padding = ScreenUtils.dip2px(getContext(), 10);
        // Top and bottom margin for each digit body while the arrows show; if dip2px gives 20px,
        // the margin is 60px.
        txtBodyMargin = padding * 3;//上下箭头占3行的间距
        setRadius(padding);
        int txtSize = getResources().getDimensionPixelSize(R.dimen.clock_text_size);

        TextView txtShine = findViewById(R.id.shine);
        txtShine.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize);

        initItemView(R.id.charHighMinute, 0, txtSize);
        initItemView(R.id.charLowMinute, 1, txtSize);

        initItemView(R.id.charHighSecond, 2, txtSize);
        initItemView(R.id.charLowSecond, 3, txtSize);

        startView = findViewById(R.id.startView);
        startView.setOnClickListener(this);
        View close = findViewById(R.id.closeView);
        close.setOnClickListener(this);
        close.setVisibility(DataManager.getInstance().isTeacher() ? VISIBLE : GONE);
        // Every digit starts as "0" until a style or countdown changes it.
        setNumberZero();
    }

    /**
     * i is the id of one digit container holding charView, upBtn, downBtn and body; the index tag
     * tells onClick which digit an arrow belongs to.
     */
    private void initItemView(int i, int index, int txtSize) {
        View view = findViewById(i);
        timeViews[index] = view.findViewById(R.id.charView);
        timeViews[index].setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize);
        upViews[index] = view.findViewById(R.id.upBtn);
        upViews[index].setOnClickListener(this);
        upViews[index].setTag(index);

        downViews[index] = view.findViewById(R.id.downBtn);
        downViews[index].setOnClickListener(this);
        downViews[index].setTag(index);

        bodyViews[index] = view.findViewById(R.id.body);
    }

    private void visibleUpDownViews(boolean visible) {
        for (View upView : upViews) {
            upView.setVisibility(visible ? VISIBLE : GONE);
        }
        for (View downView : downViews) {
            downView.setVisibility(visible ? VISIBLE : GONE);
        }
        for (View bodyView : bodyViews) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bodyView.getLayoutParams();
            // With the arrows hidden the margins drop to zero so the digits fit the shorter timing
            // height.
            layoutParams.topMargin = visible ? txtBodyMargin : 0;
            layoutParams.bottomMargin = layoutParams.topMargin;
            bodyView.setLayoutParams(layoutParams);

        }
    }

    public void translatePercentXY(Float x, Float y) {
        // A null x or y keeps the stored position, and the stored percentages are reapplied either
        // way.
        if (x != null && y != null) {
            timerState.toolRect.x = x;
            timerState.toolRect.y = y;
        }
        setPercentTranslateX(timerState.toolRect.x);
        setPercentTranslateY(timerState.toolRect.y);
    }

    private void setNumberZero() {
        for (TextView charView : timeViews) {
            charView.setText("0");
        }
    }

    private void setTextColor(int color) {
        for (TextView charView : timeViews) {
            charView.setTextColor(color);
        }
    }

    private void setStyle(int style) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Without layout params, which is the case before the view has a parent, no style is
        // applied and visibility stays as it was.
        if (layoutParams == null) {
            return;
        }
        switch (style) {
            case STYLE_SETTING:
                layoutParams.height = settingHeight;
                visibleUpDownViews(true);
                setTextColor(Color.BLACK);
                // Only the units-of-minute digit is set, so after digits were reset to zeros the
                // display reads 05:00.
                timeViews[1].setText("5");
                startView.setVisibility(VISIBLE);
                startView.setText("开始");
                break;
            case STYLE_TIMING:
                layoutParams.height = timingHeight;
                visibleUpDownViews(false);
                startView.setVisibility(GONE);
                break;
            case STYLE_STOP:
                // Teachers get a taller card with a restart button; others see only the digits.
                if (isTeacher) {
                    layoutParams.height = teacherStopStyleHeight;
                    startView.setVisibility(VISIBLE);
                    startView.setText("重新开始");

                } else {
                    layoutParams.height = timingHeight;
                    startView.setVisibility(GONE);
                }
                visibleUpDownViews(false);
                break;
        }
        setLayoutParams(layoutParams);
        // Any style change also reveals the clock, so it reopens a hidden view.
        setVisibility(View.VISIBLE);
    }

    @Override
    public void showToolView(Float x, Float y) {
        // Non-teachers never enter setting style, which also makes a restored status 0 a no-op for
        // them.
        if (!isTeacher) {
            return;
        }
        timerState.status = 0;
        translatePercentXY(x, y);
        setStyle(STYLE_SETTING);
    }

    private void setTimeText(long time) {

        // For example 125 seconds gives minute 2 and second 5, displayed as 0,2,0,5; minute/10 is
        // not limited to one character.
        long minute = time / 60;
        long second = time % 60;

        timeViews[0].setText(minute / 10 + "");
        timeViews[1].setText(minute % 10 + "");
        timeViews[2].setText(second / 10 + "");
        timeViews[3].setText(second % 10 + "");
    }

    private void startTimerDevice(long delay, Float x, Float y) {
        // Clearing the pending tick first keeps a restart from running two tick chains at once.
        handler.removeMessages(MSG_TASK);
        timerState.status = 1;
        timerState.time = delay;
        delayTime = delay;
        releaseMediaPlayer();
        setTextColor(Color.BLACK);
        setNumberZero();
        setStyle(STYLE_TIMING);
        translatePercentXY(x, y);
        // The full duration shows immediately, and the first decrement happens one second later.
        setTimeText(delayTime);
        handler.sendEmptyMessageDelayed(MSG_TASK, 1000);
    }

    @Override
    public void closeToolView() {
        // Marks the clock closed; dragging it later moves the status back to 0 in onTranslateEnd.
        timerState.status = -1;
        setVisibility(View.INVISIBLE);
        stopCountDown();
    }

    private void stopCountDown() {
        handler.removeMessages(MSG_TASK);
        releaseMediaPlayer();
    }

    private void releaseMediaPlayer() {
        // Stop then release, and null the field so repeated calls do nothing.
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        Log.d(TAG, "handleMessage 开始");
        if (message.what == MSG_TASK) {
            // The tick is handed on to the view's message queue, where run does the actual
            // decrement.
            post(this);
            Log.d(TAG, "handleMessage 再执行一遍 runnable");
        }
        // Every message is reported as handled.
        return true;
    }

    @Override
    public void run() {
        Log.d(TAG, "initRunnable,delayTime:" + delayTime);
        // Pre-decrement: starting from 3, ticks show 2 and 1, then the third tick reaches 0 and
        // ends the countdown.
        timerState.time = --delayTime;
        if (delayTime > 0) {

            setTimeText(delayTime);
            handler.sendEmptyMessageDelayed(MSG_TASK, 1000);

        } else {
            timeIsUp(true);
        }
    }

    private void timeIsUp(boolean isPlayStyle) {
        setStyle(STYLE_STOP);
        setTextColor(Color.RED);
        setNumberZero();
        // A live countdown plays the alarm; a restored, already expired clock only reapplies its
        // stored position, silently.
        if (isPlayStyle) {
            // Any earlier alarm is released first so only one player exists.
            releaseMediaPlayer();
            mPlayer = MediaPlayer.create(getContext(), R.raw.clock);
            mPlayer.start();
        } else {
            translatePercentXY(timerState.toolRect.x, timerState.toolRect.y);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels pending ticks and the alarm so nothing keeps running for a detached view.
        stopCountDown();
    }

    @Override
    public boolean isTranslateAble() {
        return DataManager.getInstance().isTeacher();
    }


    /**
     * 将当前的计时器状态同步到别的端
     */
    private void sendTimerData() {
        // Sends the whole timerState, including status, time and position.
        sendToolData(10, timerState);
    }

    @Override
    public void onTranslateEnd(float x, float y) {
        if (timerState == null) {
            return;
        }
        // Dragging a closed clock puts it back into setting status.
        if (timerState.status == -1) {
            timerState.status = 0;
        }

        // Pixel offsets become percentages of the parent so other screens can place the clock at
        // the same relative spot.
        timerState.toolRect.x = ViewEntityUtils.transX2Percent(this, x);
        timerState.toolRect.y = ViewEntityUtils.transY2Percent(this, y);
        // The extra position message goes out only when the status is not 0; the full state is
        // sent in every case.
        if (timerState.status != 0) {
            JniManager.getInstance().sendToolsTranslate(
                    3, timerState.toolRect.x, timerState.toolRect.y);
        }
        sendTimerData();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.testTimerBtn) {// test    开启定时器
            bringToFront();
            // Opens the setting style at the default corner, then syncs order and state.
            showToolView(DEFAULT_X, DEFAULT_Y);
            sendIndexData();
            sendTimerData();
        } else if (id == R.id.closeView) {//关闭
            closeToolView();
            JniManager.getInstance().sendClockState(2, null, null, null);
            sendIndexData();
        } else if (id == R.id.startView) {
            String txt = startView.getText().toString();
            // The label decides the branch: "开始" is a suffix of itself, while the longer "重新开始" is
            // not and falls to restart.
            if ("开始".endsWith(txt)) {
                long delayTime = getSettingTime();
                // A zero total is rejected; getSettingTime also returns 0 when a digit fails to
                // parse.
                if (delayTime == 0) {
                    Toast.makeText(getContext(), "时长不能为0", Toast.LENGTH_SHORT).show();
                } else {//开始
                    startTimerDevice(delayTime, null, null);
                    JniManager.getInstance().sendClockState(1,
                            (int) delayTime, timerState.toolRect.x, timerState.toolRect.y);
                    sendTimerData();
                }
            } else {//重新开始
                // Restart returns to setting status and style without sending anything.
                timerState.status = 0;
                setStyle(STYLE_SETTING);
            }
        } else if (id == R.id.upBtn) {
            int index = (int) view.getTag();
            setItemTimeText(true, index);
        } else if (id == R.id.downBtn) {
            int index = (int) view.getTag();
            setItemTimeText(false, index);
        }
    }

    //设置界面获取定时时间
    private long getSettingTime() {
        try {
            // Digits 1,2,3,4 give 600 + 120 + 30 + 4 = 754 seconds; the largest settable value is
            // 59:59, or 3599 seconds.
            return Integer.parseInt(timeViews[0].getText().toString()) * 10 * 60
                    + Integer.parseInt(timeViews[1].getText().toString()) * 60
                    + Integer.parseInt(timeViews[2].getText().toString()) * 10
                    + Integer.parseInt(timeViews[3].getText().toString());
        } catch (NumberFormatException e) {
            Log.e(TAG, "getSettingTime:e=" + e.toString());
        }
        return 0;
    }

    private void setItemTimeText(boolean up, int index) {
        try {
            int num = Integer.parseInt(timeViews[index].getText().toString());
            int max;
            // Tens digits cycle 0 to 5 and units digits 0 to 9, wrapping both ways: up from 5
            // gives 0, and down from 0 gives 5.
            if (index == 0 || index == 2) {//第一个数字最大为5
                max = 5;
            } else {
                max = 9;
            }
            if (up) {
                if (num == max) {
                    num = 0;
                } else {
                    num++;
                }
            } else {
                if (num == 0) {
                    num = max;
                } else {
                    num--;
                }
            }
            timeViews[index].setText(String.valueOf(num));
        } catch (NumberFormatException e) {
            Log.e(TAG, "setItemTimeText:e=" + e.toString());
        }
    }


    @Override
    public <T extends ToolState> T initToolState(Class<T> tClass) {
        // A fresh state with an empty rect; the cast throws ClassCastException if tClass cannot
        // hold a TimerState.
        TimerState timerState = new TimerState();
        timerState.toolRect = new ToolRect();
        return tClass.cast(timerState);
    }

    @Override
    public void onToolMessage(JSONObject jsonObject) {
        int content = jsonObject.getIntValue("content");
        Long time = jsonObject.getLong("time");
        // Content 1 starts a countdown with the received seconds and position; any other value
        // closes the clock.
        if (content == 1) {
            Float x = jsonObject.getFloat("x");
            Float y = jsonObject.getFloat("y");
            startTimerDevice(time, x, y);
        } else {
            closeToolView();
        }
    }

    @Override
    public <T extends ToolState> void onHistoryState(T state) {
        // Snapshots without intime are ignored.
        if (state == null || state.intime == null) {
            return;
        }
        if (state instanceof TimerState) {
            copyTimerState((TimerState) state);
            switch (state.status) {
                case 0:
                    showToolView(null, null);
                    break;
                case 1:
                    // The remaining time is the stored time plus intime in seconds minus
                    // TimingTask.currentTime; time 300, intime 1000 s and current 1100 leave 200.
                    timerState.time = (int) (timerState.time
                            + FullInfo.stringTime2long(timerState.intime) / 1000
                            - TimingTask.currentTime);
                    Log.e("FullData", "timerState.time=" + timerState.time);
                    if (timerState.time <= 0) {
                        // An already expired clock shows the stop style without sound; statuses
                        // other than 0 and 1 change nothing beyond the copied fields.
                        timeIsUp(false);
                    } else {
                        startTimerDevice(timerState.time, null, null);
                    }
                    break;
            }
        }
    }

    private void copyTimerState(TimerState state) {
        timerState.intime = state.intime;
        timerState.status = state.status;
        timerState.time = state.time;
        timerState.uuid = state.uuid;
        // The rect reference is taken over, so later position writes modify the same ToolRect
        // object as the incoming state.
        timerState.toolRect = state.toolRect;
        timerState.rect = state.rect;

    }
}
