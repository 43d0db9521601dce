/*
 * Hosts the room's little tools (pen board, text board, clock timer, rush-answer and random-select
 * views), inflated from one layout, and keeps their state in step with the workbench service
 * through ApiPost. A background Timer uploads both boards' full content every ten seconds. run(),
 * posted by getHistory, queries saved state for tool types 5, 8, 10, 11, 12 and 13. Responses
 * reach onSuccess and are routed by the "requestCode" tag: first z-order and per-tool state are
 * restored, then board content, then change records, which are passed to the RoomNativeEvent. Tool
 * views call back through ToolsDataListener to upload their z-order and state.
 */
package com.sc.lk.room.view.littleboard;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sc.lk.education.R;
import com.sc.lk.education.model.http.ApiPost;
import com.sc.lk.education.model.http.api.ApiService;
import com.sc.lk.room.DataManager;
import com.sc.lk.room.RoomActivity;
import com.sc.lk.room.entity.FullInfo;
import com.sc.lk.room.event.EventInfo;
import com.sc.lk.room.utils.JsonChecker;
import com.sc.lk.room.utils.ViewUtils;
import com.sc.lk.room.view.ClockView;
import com.sc.lk.room.view.board.BlackBoardView;
import com.sc.lk.room.view.littleboard.entity.BoardState;
import com.sc.lk.room.view.littleboard.entity.TimerState;
import com.sc.lk.room.view.littleboard.entity.ToolIndex;
import com.sc.lk.room.view.littleboard.entity.ToolRect;
import com.sc.lk.room.view.littleboard.entity.ToolState;
import com.sc.lk.room.view.tools.RandomSelectView;
import com.sc.lk.room.view.tools.RushAnswerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LittleToolsContainer extends FrameLayout implements ApiPost.Callback, Runnable, ToolsDataListener {
    private static final String TAG = "LittleToolsContainer";
    /**
     * In milliseconds; the first upload is also delayed by one full period.
     */
    private static final int TIMER_PERIOD = 10 * 1000;
    /**
     * These codes are attached as the "requestCode" tag so onSuccess can tell which query a
     * response answers.
     */
    private static final int REQUEST_CODE_STATE = 1;//工具状态查询
    private static final int REQUEST_CODE_CONTENT = 2;//小黑板笔迹文字查询
    private static final int REQUEST_CODE_CHANGE = 3;//变更记录查询
    /**
     * Message types for incoming messages and the translate/top calls. Uploaded content uses the
     * string data types below, and saved tool state uses the separate codes 5 and 8.
     */
    public static final int MSG_BOARD_TYPE_TEXT = 2;//小画板文字
    public static final int MSG_BOARD_TYPE_PEN = 1;//小画板笔迹
    public static final String DATA_BOARD_TYPE_PEN = "7";//小画板笔迹
    public static final String DATA_BOARD_TYPE_TEXT = "6";//小画板文字
    private RoomActivity.RoomNativeEvent event;
    private Timer timer;
    private PostTimerTask timerTask;
    public TextBoardView textBoardView;
    public PenBoardView penBoardView;
    public RushAnswerView rushAnswerView;
    public RandomSelectView randomSelectView;
    public ClockView timerView;
    /**
     * The last known z-order, loaded from a type 13 history record or rebuilt by sendIndexData;
     * handleStateHistory restores only the tools it lists.
     */
    private ToolIndex toolIndex;

    public LittleToolsContainer(Context context) {
        super(context);
        init();
    }

    public LittleToolsContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_room_little_tools_container, this, true);
        // 轮询上传小画板信息
        timer = new Timer(TAG);
        timerTask = new PostTimerTask();
        textBoardView = findViewById(R.id.textBoardView);
        textBoardView.setOnOperateListener(this);
        penBoardView = findViewById(R.id.penBoardView);
        penBoardView.setOnOperateListener(this);
        // The first run comes one period later, after init has finished assigning every view
        // field.
        timer.schedule(timerTask, TIMER_PERIOD, TIMER_PERIOD);
        // Each tool is scaled so its drawn width becomes a fixed share of the container width:
        // 15%, 18% and 20%.
        int[] toolsViewWidth = ViewUtils.getToolsViewContainerSize();
        rushAnswerView = findViewById(R.id.rushAnswerView);
        rushAnswerView.setOnOperateListener(this);
        // The layout width must be a fixed pixel size to give a meaningful scale; e.g. 300 in a
        // 1000-wide container gives realSize 150 and scale 0.5.
        float size = rushAnswerView.getLayoutParams().width;
        float realSize = toolsViewWidth[0] * 0.15f;
        scaleView(rushAnswerView, size, realSize);
        randomSelectView = findViewById(R.id.randomSelectView);
        randomSelectView.setOnOperateListener(this);
        size = randomSelectView.getLayoutParams().width;
        realSize = toolsViewWidth[0] * 0.18f;
        scaleView(randomSelectView, size, realSize);
        timerView = findViewById(R.id.timerView);
        timerView.setOnOperateListener(this);
        size = timerView.getLayoutParams().width;
        realSize = toolsViewWidth[0] * 0.2f;
        scaleView(timerView, size, realSize);
        // With false, the test button panel is hidden and no click handlers are attached.
        initTestBtn(false);
    }

    /**
     * TEST 初始化测试按钮面板
     */
    private void initTestBtn(boolean test) {
        if (test) {
            final View testTimerBtn = findViewById(R.id.testTimerBtn);
            final View testRandomSelectBtn = findViewById(R.id.testRandomSelectBtn);
            final View testRushAnswerBtn = findViewById(R.id.testRushAnswerBtn);
            final View testPenBoardBtn = findViewById(R.id.testPenBoardBtn);
            final View testTextBoardBtn = findViewById(R.id.testTextBoardBtn);
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = v.getId();
                    if (id == R.id.testTimerBtn) {
                        timerView.onClick(testTimerBtn);
                    } else if (id == R.id.testRandomSelectBtn) {
                        randomSelectView.onClick(testRandomSelectBtn);
                    } else if (id == R.id.testRushAnswerBtn) {
                        rushAnswerView.onClick(testRushAnswerBtn);
                    } else if (id == R.id.testPenBoardBtn) {
                        penBoardView.onClick(testPenBoardBtn);
                    } else if (id == R.id.testTextBoardBtn) {
                        textBoardView.onClick(testTextBoardBtn);
                    }
                }
            };
            testTimerBtn.setOnClickListener(listener);
            testRandomSelectBtn.setOnClickListener(listener);
            testRushAnswerBtn.setOnClickListener(listener);
            testPenBoardBtn.setOnClickListener(listener);
            testTextBoardBtn.setOnClickListener(listener);
        } else {
            findViewById(R.id.testBtnContainer).setVisibility(View.GONE);
        }
    }

    /**
     * 调整view的缩放比例
     *
     * @param view view
     * @param size 默认大小
     * @param real 真实大小
     */
    private void scaleView(View view, float size, float real) {
        // The pivot is at the top-left, so the view shrinks or grows toward that corner; only
        // drawing is scaled, not the layout size.
        float scale = real / size;
        view.setPivotX(0);
        view.setPivotY(0);
        view.setScaleX(scale);
        view.setScaleY(scale);
    }


    @Override
    public void run() {//向服务器请求小黑板状态
        getFullData("5,8,10,11,12,13", null);
    }

    public void getHistory() {
        // Posting puts run() on the UI thread, so the history query starts from there.
        post(this);
    }

    public void stopTimer() {
        // Both fields are nulled, so this may be called only once.
        timerTask.cancel();
        timerTask = null;
        timer.cancel();
        timer = null;
    }

    /**
     * @param event 变更事件回调
     */
    public void setRoomNativeEvent(RoomActivity.RoomNativeEvent event) {
        this.event = event;
    }

    public void onLittleBoard(JSONObject info) {
        // Any type other than 1 is routed to the text board.
        int type = info.getIntValue("type");
        if (type == MSG_BOARD_TYPE_PEN) {//小画板状态-笔迹
            penBoardView.onToolMessage(info);
        } else {//小画板状态-文字
            textBoardView.onToolMessage(info);
        }
    }

    public void onLittleBoardChange(int type, int change) {
        //小画板状态-笔迹
        if (type == MSG_BOARD_TYPE_PEN) {
            penBoardView.onPenLittleBoardChange(this, change);
        } else {//小画板状态-文字
            textBoardView.onTextLittleBoardChange(this, change);
        }
    }

    /**
     * @return 获取小画板笔迹-本人的uuid，小黑板文字-本人id
     */
    public static String getLittleBoardViewUuid() {
        // The user id negated; e.g. user 42 gives "-42", used as the text board's notation level.
        return String.valueOf(-DataManager.getInstance().getIntUserId());
    }

    /**
     * 上传服务器
     */
    private void sendFullData(String type, String data, String notationLevel) {
        Log.e("FullData", "type=" + type + "--info=" + data);
        // Sent with a null callback, so the upload result never reaches onSuccess or onError.
        ApiPost.get()
                .host(ApiService.BASE_URL)
                .path("rms/sys/execute")
                .service("workbench")//默认的service
                .method("addFullInfo")
                .addParam("roomId", DataManager.getInstance().getStrRoomId())
                .addParam("type", type)
                .addParam("info", data)
                .addParam("notationlevel", notationLevel)
                .send(null);
    }

    @Override
    public void sendBoardContentData(String type, String content, String notationLevel) {
        sendFullData(type, content, notationLevel);
    }

    /**
     * @param typeAndNotationLevel 工具类型，多个以逗号分隔
     */
    public void getFullData(String typeAndNotationLevel, String notationLevel) {
        ApiPost apiPost = ApiPost.get()
                .host(ApiService.BASE_URL)
                .path("rms/sys/execute")
                .service("workbench")//默认的service
                .method("queryFullInfo")
                .addParam("roomId", DataManager.getInstance().getStrRoomId());
        // Only added when given; periodic state queries pass null.
        if (notationLevel != null) {
            apiPost.addParam("notationlevel", notationLevel);
        }
        // A comma marks a multi-type tool-state query (typeStr, REQUEST_CODE_STATE); a single type
        // is a board-content query whose "type" param onSuccess reads back.
        if (typeAndNotationLevel.contains(",")) {//工具状态
            apiPost.addParam("typeStr", typeAndNotationLevel);
            apiPost.addTag("requestCode", REQUEST_CODE_STATE);
        } else {//小黑板状态
            apiPost.addParam("type", typeAndNotationLevel);
            apiPost.addTag("requestCode", REQUEST_CODE_CONTENT);
        }
        apiPost.send(this);
    }

    /**
     * 查询变更记录
     */
    private void getChangeData(String intime, int type, String notationLevel) {
        ApiPost.get()
                .host(ApiService.BASE_URL)
                .path("rms/sys/execute")
                .service("workbench")//默认的service
                .method("queryChangeInfo")
                .addParam("dateLine", intime)
                .addParam("roomId", DataManager.getInstance().getStrRoomId() + type + notationLevel)
                .addTag("requestCode", REQUEST_CODE_CHANGE)
                .send(this);
    }

    /**
     * 轮询上传小画板笔记、文字状态
     */
    private void sendLittleBoardFullData() {
        //小画板状态-文字
        String contentStr = textBoardView.getTextLittleBoardStringFullData();
        // A null string from a board means nothing is uploaded for it this round.
        if (contentStr != null) {
            sendFullData(DATA_BOARD_TYPE_TEXT, contentStr, getLittleBoardViewUuid());
        }
        //小画板状态-笔迹
        contentStr = penBoardView.getPenLittleBoardStringFullData();
        if (contentStr != null) {
            // The pen board's notation level is its negated board-show uuid, unlike the text
            // board, which uses the user's own id.
            sendFullData(DATA_BOARD_TYPE_PEN, contentStr, String.valueOf(-penBoardView.getBoardShowUuid()));
        }
    }

    @Override
    public void onSuccess(ApiPost apiPost, String response) {
        Log.e("FullData", "onSuccess:result=" + response);
        //处理查询结果
        JsonChecker.CheckResult cr = JsonChecker.check(JsonChecker.JsonType.HTTP, response);
        if (!cr.isSuccess) {//错误
            return;
        }
        // Every request sent with this callback carries an int requestCode tag; an unmatched code
        // does nothing.
        switch ((int) apiPost.getTag("requestCode")) {
            case REQUEST_CODE_CONTENT://小黑板笔迹文字状态
                // The request's own params tell which board and notation level this content
                // belongs to.
                String type = apiPost.getParam("type");
                String notationLevelStr = apiPost.getParam("notationlevel");
                handleBoardContentHistory(type, notationLevelStr, cr.body);
                break;
            case REQUEST_CODE_CHANGE://变更记录
                handleChangeHistory(cr.body);
                break;
            case REQUEST_CODE_STATE://工具状态
                handleStateHistory(cr.body);
                break;
        }
    }

    /**
     * @param type    工具类型：1.小画板笔迹 2.小画板文字 3.计时 4.抢答 5.抽奖
     * @param percentX 水平位移比例
     * @param percentY 竖直位移比例
     */
    public void onLittleToolsTranslate(int type, float percentX, float percentY) {
        // Types 1 and 2 are the message constants, and 3 to 5 are literal codes; any other type is
        // ignored.
        switch (type) {
            case LittleToolsContainer.MSG_BOARD_TYPE_PEN://小画板-笔迹
                //修改移动
                penBoardView.translatePercentXY(percentX, percentY);
                break;
            case LittleToolsContainer.MSG_BOARD_TYPE_TEXT://小画板-文字
                //修改移动
                textBoardView.translatePercentXY(percentX, percentY);
                break;
            case 3://倒计时
                //修改移动
                timerView.translatePercentXY(percentX, percentY);
                break;
            case 4://抢答
                //修改移动
                rushAnswerView.translatePercentXY(percentX, percentY);
                break;
            case 5://抽奖
                //修改移动
                randomSelectView.translatePercentXY(percentX, percentY);
                break;
        }
    }

    /**
     * @param type 工具类型：1.小画板笔迹 2.小画板文字 3.计时 4.抢答 5.抽奖
     */
    public void onLittleToolsTop(int type) {
        switch (type) {
            case LittleToolsContainer.MSG_BOARD_TYPE_PEN://小画板-笔迹
                penBoardView.bringToFront();
                break;
            case LittleToolsContainer.MSG_BOARD_TYPE_TEXT://小画板-文字
                textBoardView.bringToFront();
                break;
            case 3://倒计时
                timerView.bringToFront();
                break;
            case 4://抢答
                rushAnswerView.bringToFront();
                break;
            case 5://抽奖
                randomSelectView.bringToFront();
                break;
        }
    }

    @Override
    public void onError(ApiPost apiPost, Throwable throwable) {
        Log.e(TAG, "onError=" + throwable.toString());
    }

    /**
     * 小黑板轮询任务
     */
    private class PostTimerTask extends TimerTask {
        @Override
        public void run() {//向服务器上传小黑板状态
            sendLittleBoardFullData();
        }
    }


    /**
     * 接受涂鸦历史状态
     */
    private void handleStateHistory(String body) {
        // Record type 13 holds the z-order and is handled before any tool state.
        if (body == null) {
            return;
        }
        List<FullInfo> data = JSONArray.parseArray(body, FullInfo.class);
        if (data == null || data.isEmpty()) {
            return;
        }
        for (FullInfo i : data) {
            if (i.type == 13) {
                //先调整界面层级
                toolIndex = FullInfo.info2t(i.info, ToolIndex.class);
                if (toolIndex != null && toolIndex.order != null && !toolIndex.order.isEmpty()) {
                    // Walks from the end so the first entry is brought forward last and ends on
                    // top; e.g. order [8,5] leaves the pen board above the text board.
                    for (int x = toolIndex.order.size() - 1; x >= 0; x--) {
                        switch (toolIndex.order.get(x)) {
                            case 5:
                                textBoardView.bringToFront();
                                break;
                            case 8:
                                penBoardView.bringToFront();
                                break;
                            case 10:
                                timerView.bringToFront();
                                break;
                            case 11:
                                rushAnswerView.bringToFront();
                                break;
                            case 12:
                                randomSelectView.bringToFront();
                                break;
                        }
                    }
                }
                // The break right after removing ends the for-each, so removal during iteration
                // does not continue the loop.
                data.remove(i);
                break;
            }
        }
        // Without a new index record, a toolIndex from an earlier call or from sendIndexData is
        // used; with none at all, nothing is restored.
        if (toolIndex == null || toolIndex.order == null) {
            return;
        }
        for (FullInfo f : data) {
            // Only tools listed in the saved order are restored; records with no info are skipped.
            if (f.info == null || !toolIndex.order.contains(f.type)) {
                continue;
            }
            switch (f.type) {
                case 5://小黑板文字
                case 8://小黑板笔迹
                    BoardState state = FullInfo.info2t(f.info, BoardState.class);
                    // The stored rect string is turned into a ToolRect before the view uses it.
                    state.toolRect = ToolRect.convert(state.rect);
                    // 历史中的状态1按状态3恢复
                    if (state.status == 1) {
                        state.status = 3;
                    }
                    switch (f.type) {
                        case 5:
                            textBoardView.onHistoryState(this, state);
                            break;
                        case 8:
                            penBoardView.onHistoryState(this, state);
                            break;
                    }
                    break;
                case 10://计时器
                    TimerState tState = FullInfo.info2t(f.info, TimerState.class);
                    tState.toolRect = ToolRect.convert(tState.rect);
                    // Timer and rush-answer states also get the record's server intime.
                    tState.intime = f.intime;
                    timerView.onHistoryState(tState);
                    break;
                case 11://抢答
                    TimerState rState = FullInfo.info2t(f.info, TimerState.class);
                    rState.toolRect = ToolRect.convert(rState.rect);
                    rState.intime = f.intime;
                    rushAnswerView.onHistoryState(rState);
                    break;
                case 12://抽奖
                    ToolState sState = FullInfo.info2t(f.info, ToolState.class);
                    sState.toolRect = ToolRect.convert(sState.rect);
                    randomSelectView.onHistoryState(sState);
                    break;
            }
        }
    }

    private void handleBoardContentHistory(String type, String notationLevelStr, String body) {
        // An absent body or record leaves info null, and the board's current boardInfo is reused
        // instead.
        FullInfo content = JSONObject.parseObject(body, FullInfo.class);
        String info = content == null ? null : content.info;
        switch (type) {
            case LittleToolsContainer.DATA_BOARD_TYPE_PEN://小画板笔迹
                if (info == null) {
                    info = penBoardView.getBoardState().boardInfo;
                }
                // Content is cached per notation level in the view's map and applied, then change
                // records after the content's intime are queried.
                penBoardView.getListMap().put(notationLevelStr, BlackBoardView.convertBoard(info));
                penBoardView.setBoardInfo(info);
                if (content != null) {
                    getChangeData(content.intime, LittleToolsContainer.MSG_BOARD_TYPE_PEN, notationLevelStr);
                }
                break;
            case LittleToolsContainer.DATA_BOARD_TYPE_TEXT://小画板文字
                if (info == null) {
                    info = textBoardView.getBoardState().boardInfo;
                }
                textBoardView.getEditableMap().put(notationLevelStr, new SpannableStringBuilder(info));
                textBoardView.setBoardInfo(info);
                if (content != null) {
                    getChangeData(content.intime, LittleToolsContainer.MSG_BOARD_TYPE_TEXT, notationLevelStr);
                }
                break;
        }

    }

    private void handleChangeHistory(String body) {
        if (body == null) {
            return;
        }
        // Each element's "info" is itself a JSON string, parsed again; its typeId chooses the
        // event, and setRoomNativeEvent must have run before any change response arrives.
        JSONArray ja = JSONArray.parseArray(body);
        for (int i = 0; i < ja.size(); i++) {
            String info = ja.getJSONObject(i).getString("info");
            JSONObject ij = JSONObject.parseObject(info);
            int typeId = ij.getIntValue("typeId");
            event.onChanged(new EventInfo(typeId, ij));
        }
    }


    @Override
    public void sendIndexData() {
        if (toolIndex == null) {
            toolIndex = new ToolIndex();
        }
        if (toolIndex.order == null) {
            toolIndex.order = new ArrayList<>();
        }
        toolIndex.order.clear();
        // Children are walked from the last, drawn on top, to the first, so order[0] is the
        // topmost visible tool; e.g. visible children [text, pen, timer] give [10,8,5].
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View v = getChildAt(i);
            if (v.getVisibility() == View.VISIBLE) {
                if (v instanceof PenBoardView) {
                    toolIndex.order.add(8);
                } else if (v instanceof TextBoardView) {
                    toolIndex.order.add(5);
                } else if (v instanceof ClockView) {
                    toolIndex.order.add(10);
                } else if (v instanceof RushAnswerView) {
                    toolIndex.order.add(11);
                } else if (v instanceof RandomSelectView) {
                    toolIndex.order.add(12);
                }
            }
        }
        // Uploaded as type "13", the record handleStateHistory reads to restore z-order.
        sendFullData("13", JSONObject.toJSONString(toolIndex), null);
    }

    @Override
    public void sendToolData(int type, ToolState state) {
        // The rect string is refreshed from toolRect before serializing, the reverse of
        // ToolRect.convert in history restoration.
        state.rect = ToolRect.convert2String(state.toolRect);
        sendFullData(String.valueOf(type), JSONObject.toJSONString(state), null);
    }
}
