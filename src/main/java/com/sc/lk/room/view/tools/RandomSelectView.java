/*
 * Shows a slot-machine style wheel that picks one user from the list given to setUserList and
 * keeps the pick in step with other clients. A start click with grant 1 picks a random user and
 * reports it through JniManager and sendToolData, then spins the wheel. Incoming tool messages and
 * history states drive the same show, spin, result and close methods. toolState carries status,
 * winner id and relative position between these paths. The state field blocks closing until the
 * wheel reports that scrolling has finished. setUserList must be called before the view is shown
 * or clicked, since every show and start path reads userList.
 */
package com.sc.lk.room.view.tools;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.sc.base.view.tiger.OnWheelScrollListener;
import com.sc.base.view.tiger.WheelView;
import com.sc.base.view.tiger.adapters.AbstractWheelAdapter;
import com.sc.lk.education.R;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.room.DataManager;
import com.sc.lk.room.entity.UserInfo;
import com.sc.lk.room.jni.JniManager;
import com.sc.lk.room.utils.ViewEntityUtils;
import com.sc.lk.room.utils.ViewUtils;
import com.sc.lk.room.view.base.TranslationCardView;
import com.sc.lk.room.view.littleboard.LittleToolsOperate;
import com.sc.lk.room.view.littleboard.entity.ToolRect;
import com.sc.lk.room.view.littleboard.entity.ToolState;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 随机选人主View
 */
public class RandomSelectView extends TranslationCardView implements View.OnClickListener, OnWheelScrollListener, LittleToolsOperate {

    private static final String TAG = "RandomSelectionView";
    public static final float RATIO_WIDTH = 0.18f; //相对屏幕占比
    private static final float DEFAULT_X = 0.42f;
    private static final float DEFAULT_Y = 0.4f;

    private WheelView wheelView;
    private SlotMachineAdapter adapter;
    /**
     * Names shown by the wheel. initData rebuilds this list and the adapter reads it, so the
     * adapter must be notified after each rebuild.
     */
    private final List<String> data = new ArrayList<>();
    private final Random random = new Random();
    private ImageView coverView;
    private ImageView coverViewGif;
    private TextView startView;
    private List<UserInfo> userList;
    /**
     * Only the value 1 shows the start button and lets a click start a draw; any other value hides
     * the button.
     */
    private int grant;//权限
    private static final int STATE_STOP = 0;//停止
    private static final int STATE_START = 1;//启动
    /**
     * Set to STATE_START when a spin begins and back to STATE_STOP in onScrollingFinished. Clicks
     * on closeView are refused while it is STATE_START.
     */
    private int state = STATE_STOP; //随机选人状态
    /**
     * Pushed to other clients by sendRandomSelectData. Status is set to 0 when shown, 1 while
     * spinning, 2 for a shown result and -1 when closed.
     */
    private ToolState toolState;


    public RandomSelectView(Context context) {
        super(context);
        init();
    }

    public RandomSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 移动到相对位置(0-1)
     */
    public void translatePercentXY(Float percentageX, Float percentageY) {
        // Passing null for either coordinate keeps the position already stored in toolState, which
        // is how result and history replays reuse the synced location.
        if (percentageX != null && percentageY != null) {
            toolState.toolRect.x = percentageX;
            toolState.toolRect.y = percentageY;
        }
        setPercentTranslateX(toolState.toolRect.x);
        setPercentTranslateY(toolState.toolRect.y);
    }

    private void init() {
        // Created first so toolState and its toolRect exist before any show, move or history call
        // reads them.
        toolState = initToolState(ToolState.class);
        int smallRadius = ScreenUtils.dip2px(getContext(), 10);
        setRadius(smallRadius);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_room_random_selection, this, true);
        final View closeView = findViewById(R.id.closeView);
        closeView.setOnClickListener(this);
        // Only teachers get a close button.
        closeView.setVisibility(DataManager.getInstance().isTeacher() ? VISIBLE : GONE);
        startView = findViewById(R.id.startView);
        startView.setBackground(ViewUtils.createShape(Color.WHITE, ScreenUtils.dip2px(getContext(), 12.5f)));
        startView.setOnClickListener(this);
        coverView = findViewById(R.id.coverView);
        coverViewGif = findViewById(R.id.coverViewGif);
        // The animated cover is loaded once here and is made visible only while the wheel spins.
        Glide.with(getContext())
                .load(R.mipmap.icon_random_selection_cover)
                .into(coverViewGif);
        coverView.setOnClickListener(this);
        initWheel();
    }

    @Override
    public void showToolView(Float percentageX, Float percentageY) {
        // Resets to the idle look: first-run label, no wheel foreground, and the start button only
        // for grant 1.
        toolState.status = 0;
        startView.setText("开始");
        startView.setVisibility(grant == 1 ? VISIBLE : INVISIBLE);
        wheelView.setDrawForeground(false);
        translatePercentXY(percentageX, percentageY);
        setVisibility(VISIBLE);
        Log.e("FullData", "userList.size()=" + userList.size());
        // With no users the view is still shown, but the wheel keeps whatever data it had before.
        if (userList.size() == 0) {
            return;
        }
        // uuid 0 is used only to fill the names; the returned row is ignored and the wheel starts
        // on the first row.
        initData(0);
        wheelView.setCurrentItem(0);
    }

    /**
     * 随机选人播放
     *
     * @param uuid 选中的userId
     */
    private void startRandomSelect(int uuid) {
        // Status and winner are recorded before the animation, so a sync from onTranslateEnd
        // during the spin carries them.
        toolState.status = 1;
        toolState.uuid = uuid;
        state = STATE_START;
        wheelView.setDrawForeground(false);
        coverView.setVisibility(INVISIBLE);
        coverViewGif.setVisibility(VISIBLE);
        startView.setVisibility(INVISIBLE);
        if (userList.size() == 0) {
            return;
        }
        int currentIndex = initData(uuid);
        // 先回到第 0 项，再滚动若干圈停到选中项
        wheelView.setCurrentItem(0);
        // Seven full turns plus the winner's row. With 5 names and the winner at row 3, the wheel
        // moves 38 rows in 3500 ms, and on the cyclic wheel 38 mod 5 lands on row 3.
        wheelView.scroll(data.size() * 7 + currentIndex, 3500);
    }

    /**
     * 随机选人结果
     */
    private void resultRandomSelect() {
        toolState.status = 2;
        // Called directly to put the controls into the finished look (cover, restart label,
        // foreground) without waiting for a scroll.
        onScrollingFinished(wheelView);
        translatePercentXY(null, null);
        setVisibility(VISIBLE);
        if (userList.size() == 0) {
            return;
        }
        // Jumps straight to the stored winner with no animation.
        int currentIndex = initData(toolState.uuid);
        wheelView.setCurrentItem(currentIndex);
    }

    @Override
    public void closeToolView() {
        toolState.status = -1;
        // Halts a spin that may still be running before the view is hidden.
        wheelView.stopScrolling();
        setVisibility(INVISIBLE);
    }

    private void initWheel() {
        wheelView = findViewById(R.id.wheelView);
        adapter = new SlotMachineAdapter();
        wheelView.setViewAdapter(adapter);
        // initData pads lists of one or two users to three entries, so the three visible rows
        // always have names.
        wheelView.setVisibleItems(3);
        wheelView.setCyclic(true);
        wheelView.setEnabled(false);
        wheelView.setWheelForeground(R.drawable.layer_list_random_wheel_fg);
        // Scroll callbacks arrive in onScrollingFinished, which ends a draw.
        wheelView.addScrollingListener(this);
    }

    public void setUserList(List<UserInfo> userList) {
        this.userList = userList;
    }

    public void onGrantChange(int grant) {
        this.grant = grant;
        startView.setVisibility(grant == 1 ? VISIBLE : INVISIBLE);
    }

    /**
     * 初始化数据
     *
     * @param uuid 选中的userId
     * @return 选中者在数据中的下标
     */
    private int initData(int uuid) {
        // Builds a fresh name list and returns the row to stop on. A uuid with no match gives row
        // 0.
        data.clear();
        int currentIndex = 0;
        int size = userList.size();
        switch (size) {
            // One user gives [A, A, A] and row 1, the middle copy.
            case 1:
                data.add(userList.get(0).userName);
                data.add(userList.get(0).userName);
                data.add(userList.get(0).userName);
                currentIndex = 1;
                break;
            // Two users give [A, B, B]; the row is 1 if the winner is B and 0 otherwise.
            case 2:
                data.add(userList.get(0).userName);
                UserInfo user = userList.get(1);
                data.add(user.userName);
                data.add(user.userName);
                currentIndex = user.userId == uuid ? 1 : 0;
                break;
            // Three or more users are listed in order, and the row is that of the matching userId;
            // for example, a winner fourth of five gives 3. An empty list also lands here and
            // leaves data empty.
            default:
                for (int i = 0; i < size; i++) {
                    UserInfo userInfo = userList.get(i);
                    data.add(userInfo.userName);
                    if (userInfo.userId == uuid) {
                        currentIndex = i;
                    }
                }
                break;
        }
        adapter.notifyDataChanged();
        return currentIndex;
    }

    private void sendRandomSelectData() {
        sendToolData(12, toolState);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.testRandomSelectBtn) {//仅供联调测试使用
            showToolView(DEFAULT_X, DEFAULT_Y);
            JniManager.getInstance().sendRandomSelection(3, null);
            sendIndexData();
            sendRandomSelectData();
        } else if (i == R.id.startView) {
            // Starting needs grant 1 and no spin running, so repeated clicks during a spin are
            // ignored.
            if (grant == 1 && state == STATE_STOP) {
                if (userList.isEmpty()) {
                    Toast.makeText(getContext(), "没有学生", Toast.LENGTH_SHORT).show();
                    return;
                }
                int selectIndex = random.nextInt(userList.size());
                int uuid = userList.get(selectIndex).userId;
                JniManager.getInstance().sendRandomSelection(1, uuid);
                // For teachers the synced state already holds status 2 and the winner, the values
                // onHistoryState treats as a finished result. startRandomSelect then sets status 1
                // locally for the animation.
                if (isTranslateAble()) {
                    toolState.status = 2;
                    toolState.uuid = uuid;
                    sendRandomSelectData();
                }
                startRandomSelect(uuid);
            }
        } else if (i == R.id.closeView) {
            if (state == STATE_STOP) {//停止才可关闭工具条
                closeToolView();
                JniManager.getInstance().sendRandomSelection(2, null);
                sendIndexData();
            } else {
                Toast.makeText(getContext(), "等待选人完成", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean isTranslateAble() {
        return DataManager.getInstance().isTeacher();
    }

    @Override
    public void onTranslateEnd(float x, float y) {
        // Returns early while toolState is not set.
        if (toolState == null) return;
        // Converts the dropped pixel position into 0-1 fractions, so the stored position matches
        // what translatePercentXY expects.
        toolState.toolRect.x = ViewEntityUtils.transX2Percent(this, x);
        toolState.toolRect.y = ViewEntityUtils.transY2Percent(this, y);
        JniManager.getInstance().sendToolsTranslate(5, toolState.toolRect.x, toolState.toolRect.y);
        sendRandomSelectData();
    }

    @Override
    public <T extends ToolState> T initToolState(Class<T> toolState) {
        // Builds a plain ToolState with its own ToolRect. Class.cast throws ClassCastException if
        // the requested class cannot hold a plain ToolState.
        ToolState state = new ToolState();
        state.toolRect = new ToolRect();
        return toolState.cast(state);
    }

    @Override
    public void onToolMessage(JSONObject content) {
        // The "content" value is the command: 1 spins to the "winner" id, 2 closes and 3 shows the
        // tool at the default spot. Other values are ignored.
        int status = content.getIntValue("content");
        Integer uuid = content.getInteger("winner");
        switch (status) {
            case 1:
                startRandomSelect(uuid);
                break;
            case 2:
                closeToolView();
                break;
            case 3:
                showToolView(DEFAULT_X, DEFAULT_Y);
                break;
        }
    }

    @Override
    public <T extends ToolState> void onHistoryState(T t) {
        if (t == null) return;
        // Copies the state before dispatching on it. Status 0 shows the tool and 2 shows the
        // result without animation; other statuses only update toolState.
        copyToolState(t);
        switch (t.status) {
            case 0:
                showToolView(null, null);
                break;
            case 2:
                resultRandomSelect();
                break;
        }
    }

    private void copyToolState(ToolState target) {
        toolState.status = target.status;
        toolState.uuid = target.uuid;
        // Shares the incoming toolRect object rather than copying it, so later moves write into
        // that same object.
        toolState.toolRect = target.toolRect;
        toolState.rect = target.rect;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
        Log.e(TAG, "onScrollingStarted");
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        // Ends a draw: closing and starting are allowed again, the animation is swapped back to
        // the still cover, and the restart label appears only for grant 1.
        state = STATE_STOP;
        coverView.setVisibility(VISIBLE);
        coverViewGif.setVisibility(INVISIBLE);
        startView.setText("重新开始");
        if (grant == 1) {
            startView.setVisibility(VISIBLE);
        }
        wheelView.setDrawForeground(true);
    }

    /**
     * Feeds the wheel from the outer data list, so its count and texts change only when initData
     * rebuilds data and calls notifyDataChanged.
     */
    private class SlotMachineAdapter extends AbstractWheelAdapter {

        @Override
        public int getItemsCount() {
            return data.size();
        }

        @Override
        public View getItem(int index, View convertView, ViewGroup parent) {
            TextView itemView;
            // Reuses a recycled row when the wheel passes one, and inflates a new TextView
            // otherwise.
            if (convertView != null) {
                itemView = (TextView) convertView;
            } else {
                itemView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.layout_item_random_selection, parent, false);
            }
            itemView.setText(data.get(index));
            return itemView;
        }

        public void notifyDataChanged() {
            notifyDataChangedEvent();
        }
    }

}
