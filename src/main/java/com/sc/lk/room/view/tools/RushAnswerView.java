/*
 * Runs a timed rush-to-answer round and keeps it in step with other clients through JniManager
 * messages and synced tool state. A teacher opens the tool and starts a round that counts down
 * from 30 seconds. Students see a rush button only while the round runs, and pressing it sends a
 * rush request. studentRushSuccess ends the round with a winner, while the countdown running out
 * switches to a no-answer view. showMode drives the local buttons, and timerState holds status,
 * remaining seconds, winner and relative position; onHistoryState reads this state back to resume
 * a round with the right time left.
 */
package com.sc.lk.room.view.tools;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.sc.base.activity.BaseActivity;
import com.sc.lk.education.R;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.room.DataManager;
import com.sc.lk.room.data.UserManager;
import com.sc.lk.room.entity.FullInfo;
import com.sc.lk.room.entity.UserInfo;
import com.sc.lk.room.jni.JniManager;
import com.sc.lk.room.task.TimingTask;
import com.sc.lk.room.utils.ViewEntityUtils;
import com.sc.lk.room.view.base.TranslationLinearLayout;
import com.sc.lk.room.view.littleboard.LittleToolsOperate;
import com.sc.lk.room.view.littleboard.entity.TimerState;
import com.sc.lk.room.view.littleboard.entity.ToolRect;
import com.sc.lk.room.view.littleboard.entity.ToolState;

/**
 * 抢答主View
 */
public class RushAnswerView extends TranslationLinearLayout implements View.OnClickListener, LittleToolsOperate {

    private static final String TAG = "RushAnswerView";
    public static final float RATIO_SIZE = 0.15f; //相对屏幕占有尺寸
    private static final int DEFAULT_COUNT_DOWN = 30;
    private static final float DEFAULT_X = 0.425f;
    private static final float DEFAULT_Y = 0.10f;

    private CountDownTimer timer;
    private static final int MODE_CLOSE = -1;
    private static final int MODE_INIT = 0;
    private static final int MODE_RUSHING = 1;
    private static final int MODE_SUCCESS = 2;
    private static final int MODE_NO_ANSWER = 3;
    /**
     * Starts at MODE_CLOSE. Teacher clicks on rushBtn start a round in every mode except
     * MODE_RUSHING, and student clicks count only in MODE_RUSHING.
     */
    private int showMode = -1;
    private TextView rushBtn;
    /**
     * Used only for students while a round runs: the button moves up 25dp and the time text moves
     * down 35dp. Every other mode resets both offsets to 0.
     */
    private int rushBtnTransY;
    private TextView rushTime;
    private int rushTimeTransY;
    private boolean isTeacher;
    private ImageView backgroundView;
    /**
     * Synced state: status is 0 when opened, 1 while rushing and 2 after a winner. time holds the
     * remaining seconds.
     */
    private TimerState timerState;

    public RushAnswerView(Context context) {
        super(context);
        init();
    }

    public RushAnswerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 移动到相对位置(0-1)
     */
    public void translatePercentXY(Float percentageX, Float percentageY) {
        // Passing null for either coordinate keeps the stored position.
        if (percentageX != null && percentageY != null) {
            timerState.toolRect.x = percentageX;
            timerState.toolRect.y = percentageY;
        }
        setPercentTranslateX(timerState.toolRect.x);
        setPercentTranslateY(timerState.toolRect.y);
    }

    private void init() {
        rushBtnTransY = ScreenUtils.dip2px(getContext(), -25);
        rushTimeTransY = ScreenUtils.dip2px(getContext(), 35);
        timerState = initToolState(TimerState.class);
        // Read once at construction, so later role changes are not seen by this view.
        isTeacher = DataManager.getInstance().isTeacher();
        LayoutInflater.from(getContext()).inflate(R.layout.layout_room_rush_answer_teacher, this, true);
        rushTime = findViewById(R.id.rushTime);
        rushBtn = findViewById(R.id.rushBtn);
        rushBtn.setOnClickListener(this);
        backgroundView = findViewById(R.id.backgroundView);
        final View closeView = findViewById(R.id.closeView);
        closeView.setOnClickListener(this);
        closeView.setVisibility(isTeacher ? VISIBLE : GONE);
        //构建gif请求，未设置目标控件
        Glide.with(getContext())
                .load(R.mipmap.icon_bg_gif_inner_room_rush_answer)
                .asGif();
    }

    private void sendRushAnswerData() {
        sendToolData(11, timerState);
    }

    /**
     * 学生抢答成功
     *
     * @param uuid 学生id
     */
    public void studentRushSuccess(int uuid) {
        // Ignores repeat success reports once a winner is shown.
        if (showMode == MODE_SUCCESS) return;
        // Cancelling the timer stops onFinish from replacing the winner with the no-answer view.
        if (timer != null) {
            timer.cancel();
        }
        showModeSuccess(uuid);
        // Only the winning student's own client pushes the synced state, so a single client
        // reports the result.
        if (DataManager.getInstance().isSelf(uuid)) {
            sendRushAnswerData();
        }
    }

    @Override
    public void showToolView(Float percentageX, Float percentageY) {
        // Opening is teacher-only; student clients reach the tool through showModeRushing and the
        // later result views.
        if (!isTeacher) return;
        showMode = MODE_INIT;
        rushTime.setTranslationY(0);
        rushBtn.setTranslationY(0);
        timerState.status = 0;
        rushTime.setVisibility(INVISIBLE);
        rushBtn.setText("开始抢答");
        rushBtn.setVisibility(VISIBLE);
        rushTextViewMode(true);
        translatePercentXY(percentageX, percentageY);
        setVisibility(VISIBLE);
    }

    /**
     * 显示抢答中
     *
     * @param time 倒计时
     */
    private void showModeRushing(long time, Float percentageX, Float percentageY) {
        showMode = MODE_RUSHING;
        timerState.status = 1;
        timerState.time = time;
        rushTime.setVisibility(VISIBLE);
        rushTime.setText(timerState.time + "s");
        // The animated background is shown only while a round runs; the success and no-answer
        // views load the still image.
        Glide.with(getContext())
                .load(R.mipmap.icon_bg_gif_inner_room_rush_answer)
                .asGif()
                .into(backgroundView);
        startCountDown(timerState.time);
        rushBtn.setVisibility(VISIBLE);
        // Teachers see a plain "in progress" label with no button styling. Students get the styled
        // tap target, moved by the offsets.
        if (isTeacher) {
            rushTime.setTranslationY(0);
            rushBtn.setTranslationY(0);
            rushBtn.setText("正在抢答");
            rushTextViewMode(false);
        } else {
            rushTime.setTranslationY(rushTimeTransY);
            rushBtn.setTranslationY(rushBtnTransY);
            rushBtn.setText("抢答");
            rushTextViewMode(true);
        }
        translatePercentXY(percentageX, percentageY);
        setVisibility(VISIBLE);
    }

    /**
     * 显示抢答成功
     *
     * @param uuid 抢答成功的学生id
     */
    private void showModeSuccess(int uuid) {
        showMode = MODE_SUCCESS;
        rushTime.setTranslationY(0);
        rushBtn.setTranslationY(0);
        timerState.status = 2;
        timerState.uuid = uuid;
        rushTime.setVisibility(VISIBLE);
        // Unknown ids show "??" instead of a name.
        UserInfo student = UserManager.getInstance().getUserInfo(uuid);
        rushTime.setText(student == null ? "??" : student.userName);
        rushBtn.setVisibility(VISIBLE);
        Glide.with(getContext())
                .load(R.mipmap.icon_bg_inner_room_rush_answer)
                .into(backgroundView);
        if (isTeacher) {
            rushBtn.setText("重新设置");
            rushTextViewMode(true);
        } else {
            rushBtn.setText("抢答成功");
            rushTextViewMode(false);
        }
        // Re-applies the stored position, the same as passing null.
        translatePercentXY(timerState.toolRect.x, timerState.toolRect.y);
        setVisibility(VISIBLE);
    }

    /**
     * 显示无人抢答
     */
    private void showModeNoAnswer() {
        showMode = MODE_NO_ANSWER;
        rushTime.setTranslationY(0);
        rushBtn.setTranslationY(0);
        // Cancels a timer that may still be running when this view is reached from history replay.
        if (timer != null) {
            timer.cancel();
        }
        rushTime.setVisibility(VISIBLE);
        rushTime.setText("无人抢答");
        Glide.with(getContext())
                .load(R.mipmap.icon_bg_inner_room_rush_answer)
                .into(backgroundView);
        if (isTeacher) {
            rushBtn.setVisibility(VISIBLE);
            rushBtn.setText("重新设置");
            rushTextViewMode(true);
        } else {
            // Students lose the button, since there is nothing left to press.
            rushBtn.setVisibility(GONE);
        }
        translatePercentXY(timerState.toolRect.x, timerState.toolRect.y);
        setVisibility(VISIBLE);
    }

    /**
     * isOutBtn true draws the outlined button background with blue text. false removes the
     * background and uses white text, so the button reads as a plain label.
     */
    private void rushTextViewMode(boolean isOutBtn) {
        if (isOutBtn) {
            rushBtn.setBackgroundResource(R.drawable.shape_room_rush_answer_btn_bg);
            rushBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.room_base_blue));
        } else {
            rushBtn.setBackground(null);
            rushBtn.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        }
    }

    @Override
    public void closeToolView() {
        showMode = MODE_CLOSE;
        // Cancelling keeps a pending onFinish from reopening the view as "no answer".
        if (timer != null) {
            timer.cancel();
        }
        setVisibility(INVISIBLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Closing here stops the countdown once the view leaves its window.
        closeToolView();
    }

    private void startCountDown(long countDown) {
        if (timer != null) {
            timer.cancel();
        }
        // countDown seconds become total milliseconds, with one tick per second. The earlier timer
        // is cancelled first, so only one countdown runs.
        timer = new CountDownTimer(countDown * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Stops ticking once the hosting context is destroyed.
                if (BaseActivity.isContextDestroyed(getContext())) {
                    cancel();
                    return;
                }
                // Integer division floors the value, so 29999 ms left shows "29s".
                timerState.time = millisUntilFinished / 1000;
                rushTime.setText(timerState.time + "s");
            }

            @Override
            public void onFinish() {
                if (BaseActivity.isContextDestroyed(getContext())) {
                    return;
                }
                showModeNoAnswer();
            }
        };
        timer.start();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.testRushAnswerBtn) {//仅供联调测试使用
            bringToFront();
            showToolView(DEFAULT_X, DEFAULT_Y);
            sendIndexData();
            sendRushAnswerData();
        } else if (i == R.id.rushBtn) {
            if (isTeacher) {
                // Teachers start a new round from the open, success or no-answer view; clicks
                // while a round runs are ignored.
                if (showMode != MODE_RUSHING) {
                    showModeRushing(DEFAULT_COUNT_DOWN, null, null);
                    JniManager.getInstance().sendRushAnswerState(1, timerState.toolRect.x, timerState.toolRect.y);
                    sendRushAnswerData();
                }
            } else {
                // Student taps are sent only while a round runs.
                if (showMode == MODE_RUSHING) {
                    JniManager.getInstance().sendRushAnswerRush();
                }
            }
        } else if (i == R.id.closeView) {
            closeToolView();
            JniManager.getInstance().sendRushAnswerState(2, null, null);
            sendIndexData();
        }
    }

    @Override
    public boolean isTranslateAble() {
        return DataManager.getInstance().isTeacher();
    }

    @Override
    public void onTranslateEnd(float x, float y) {
        if (timerState == null) return;
        timerState.toolRect.x = ViewEntityUtils.transX2Percent(this, x);
        timerState.toolRect.y = ViewEntityUtils.transY2Percent(this, y);
        // The move is announced through JniManager only once status has left 0, while the synced
        // state is pushed after every move.
        if (timerState.status != 0)
            JniManager.getInstance().sendToolsTranslate(4, timerState.toolRect.x, timerState.toolRect.y);
        sendRushAnswerData();
    }

    @Override
    public <T extends ToolState> T initToolState(Class<T> toolState) {
        // Builds a TimerState so the rest of the class can treat timerState as one. Class.cast
        // throws if the requested class cannot hold a TimerState.
        ToolState state = new TimerState();
        state.toolRect = new ToolRect();
        return toolState.cast(state);
    }

    @Override
    public void onToolMessage(JSONObject content) {
        // A "content" value of 1 starts a 30-second round at the message's x and y, and a null
        // coordinate keeps the stored spot. Any other value closes the tool.
        int status = content.getIntValue("content");
        Float percentageX = content.getFloat("x");
        Float percentageY = content.getFloat("y");
        switch (status) {
            case 1:
                showModeRushing(DEFAULT_COUNT_DOWN, percentageX, percentageY);
                break;
            default:
                closeToolView();
                break;
        }
    }

    @Override
    public <T extends ToolState> void onHistoryState(T t) {
        // Replays need a TimerState with a start time; anything else is ignored.
        if (t == null || t.intime == null || !(t instanceof TimerState)) return;
        copyToolState(((TimerState) t));
        switch (timerState.status) {
            case 0://显示
                showToolView(null, null);
                break;
            case 1://开始抢答,按开始时间重新计算剩余时间
                // Remaining time is the start time in seconds plus the stored seconds, minus
                // TimingTask.currentTime. For example, a start of 1000 s, 30 s stored and a
                // current time of 1012 give 18 s left.
                long intime = FullInfo.stringTime2long(t.intime);
                long currentTime = intime / 1000 + timerState.time;
                timerState.time = (int) (currentTime - TimingTask.currentTime);
                Log.e("FullData", "timerState.time=" + timerState.time);
                // A round that has already run out shows the no-answer view without starting a
                // timer.
                if (timerState.time <= 0) {
                    showModeNoAnswer();
                    return;
                }
                showModeRushing(timerState.time, null, null);
                break;
            case 2:
                showModeSuccess(timerState.uuid);
                break;
        }
    }

    private void copyToolState(TimerState timerState) {
        this.timerState.intime = timerState.intime;
        this.timerState.status = timerState.status;
        this.timerState.time = timerState.time;
        this.timerState.uuid = timerState.uuid;
        // Shares the incoming toolRect object rather than copying it.
        this.timerState.toolRect = timerState.toolRect;
        this.timerState.rect = timerState.rect;
    }

}
