/*
 * Shows a draggable text blackboard card. The teacher writes on it, hands it out to the room's
 * users, takes it back and hands it out again. `boardState.status` drives each stage: 0 while the
 * paper is being written, 3 while it is being answered, 2 while it is being marked, and -1 when
 * closed. Local clicks change the status, restyle the card through `setStyle` and broadcast the
 * change through `JniManager` and `sendToolData`. `onToolMessage` and `onHistoryState` apply the
 * same changes from incoming messages or a saved state. Each user's board text is cached in
 * `editableMap` under the key "-uuid".
 */
package com.sc.lk.room.view.littleboard;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.sc.lk.education.R;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.room.DataManager;
import com.sc.lk.room.RoomActivity;
import com.sc.lk.room.data.UserManager;
import com.sc.lk.room.entity.UserInfo;
import com.sc.lk.room.jni.JniManager;
import com.sc.lk.room.utils.ViewEntityUtils;
import com.sc.lk.room.view.TextCooperationBaseView;
import com.sc.lk.room.view.base.TranslationCardView;
import com.sc.lk.room.view.littleboard.entity.BoardState;
import com.sc.lk.room.view.littleboard.entity.ToolRect;
import com.sc.lk.room.view.littleboard.entity.ToolState;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description: 文本小黑板
 */
public class TextBoardView extends TranslationCardView
        implements View.OnClickListener, BoardToolsOperate, TextCooperationBaseView.TextChangedListener {

    private static final String TAG = "TextBoardView";

    private static final float DEFAULT_W = 0.5F;
    private static final float DEFAULT_H = 0.5F;
    private static final float DEFAULT_X = 0.3F;
    private static final float DEFAULT_Y = 0.1F;

    /**
     * Padding of 25dp in pixels. It is added twice to the layout height, subtracted when
     * converting the stored Y fraction to a translation, and added back in `onTranslateEnd`, so
     * that the two conversions cancel.
     */
    private int margin;
    private BoardState boardState;
    /**
     * The uuid whose board text is on screen. Its negation as a string (42 becomes "-42") is both
     * the `editableMap` key and the `viewLevel` that incoming edits are matched against.
     */
    private int boardShowUuid;
    /**
     * True when this user is one of the handout's targets. It is set from the uuids list when
     * history is restored and set directly when the start message arrives.
     */
    private boolean hasPermission;

    private TextCooperationBaseView textBaseView;
    private TextView distributeBtn;
    private TextView textStage;
    private TextView textStudentName;
    private TextView textCallback;

    /**
     * Cached text per board, keyed by the negated uuid string. Edits are applied to an entry only
     * if it already exists, and `closeToolView` empties the whole map.
     */
    private final Map<String, Editable> editableMap = new HashMap<>();

    public TextBoardView(Context context) {
        super(context);
        init();
    }

    public TextBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        boardState = initToolState(BoardState.class);

        margin = ScreenUtils.dip2px(getContext(), 25.0F);
        setRadius(ScreenUtils.dip2px(getContext(), 5.0F));
        LayoutInflater.from(getContext()).inflate(R.layout.layout_room_text_little_board, this, true);
        ((TextView) findViewById(R.id.textTitle)).setText("文字");
        textStage = findViewById(R.id.textStage);
        textStudentName = findViewById(R.id.textStudentName);
        textCallback = findViewById(R.id.textCallback);

        textBaseView = findViewById(R.id.textCooperationBaseView);
        textBaseView.setViewLevel(LittleToolsContainer.getLittleBoardViewUuid());
        textBaseView.setTextChangedListener(this);
        View closeView = findViewById(R.id.closeView);
        closeView.setOnClickListener(this);
        closeView.setVisibility(isTeacher() ? View.VISIBLE : View.GONE);

        distributeBtn = findViewById(R.id.distributeBtn);
        distributeBtn.setOnClickListener(this);
        distributeBtn.setVisibility(isTranslateAble() ? View.VISIBLE : View.GONE);
    }

    /**
     * A null `x` or `y` keeps the stored fractions. The Y fraction is scaled by the parent height
     * and shifted up by the margin. For example, y 0.1, a parent 1000px tall and a margin of 50px
     * give a translationY of 50. The method reads the parent, so it expects a `ViewGroup` parent.
     */
    public void translatePercentXY(Float x, Float y) {
        if (x != null && y != null) {
            boardState.toolRect.x = x;
            boardState.toolRect.y = y;
        }
        setPercentTranslateX(boardState.toolRect.x);
        setTranslationY(boardState.toolRect.y * ((ViewGroup) getParent()).getHeight() - margin);
    }

    private void changeLittleBoard(LittleToolsContainer littleToolsContainer, int uuid) {
        // Switching to the board already shown does nothing, so its text is not cleared and
        // reloaded.
        if (boardShowUuid == uuid) {
            return;
        }
        boardShowUuid = uuid;

        UserInfo userInfo = UserManager.getInstance().getUserInfo(uuid);
        textStudentName.setText(userInfo == null ? "" : userInfo.userName);

        // Clears the old user's text first. If nothing is cached, the view stays empty until the
        // requested full data arrives.
        textBaseView.setTextContent("");

        String keyUuid = String.valueOf(-boardShowUuid);
        Editable editable = editableMap.get(keyUuid);
        if (editable == null) {
            littleToolsContainer.getFullData(LittleToolsContainer.DATA_BOARD_TYPE_TEXT, keyUuid);
        } else {
            textBaseView.setTextContent(editable.toString());
        }
    }

    public void onTextLittleBoardViewTextCooperation(String viewLevel, int event, String content,
                                                     int start, int count) {
        // An edit is drawn on screen only when it belongs to the shown board. The cached copy is
        // updated whichever board the edit targets.
        if (isNeedPaintText(viewLevel)) {
            textBaseView.onTextCooperation(event, content, start, count);
        }
        Editable editable = editableMap.get(viewLevel);
        if (editable != null) {
            TextCooperationBaseView.changeText(editable, event, content, start, count);
        }
    }

    public void setBoardInfo(String boardInfo) {
        if (boardInfo != null) {
            textBaseView.setTextContent(boardInfo);
        }
    }

    public void onTextLittleBoardChange(LittleToolsContainer littleToolsContainer, int uuid) {
        // 答卷阶段且有权限时, 不切换
        boardState.uuid = uuid;
        if (boardState.status == 3 && hasPermission) {
            return;
        }
        changeLittleBoard(littleToolsContainer, uuid);
    }

    /**
     * Joins every room user's id with commas and drops the trailing comma, so ids 3 and 7 give
     * "3,7". It gives an empty string when the context is not a `RoomActivity` or the list is
     * empty.
     */
    private String getStringUuidList() {
        Context context = getContext();
        if (!(context instanceof RoomActivity)) {
            return "";
        }
        StringBuilder uuidSb = new StringBuilder();
        List<UserInfo> list = ((RoomActivity) context).getRoomUserListView().getAllList();
        for (UserInfo userInfo : list) {
            uuidSb.append(userInfo.userId).append(",");
        }
        if (uuidSb.length() != 0) {
            uuidSb.deleteCharAt(uuidSb.length() - 1);
        }
        return uuidSb.toString();
    }

    /**
     * Gives null while the paper is being written, when the board is closed, and for a student who
     * is not currently answering with permission. The teacher's content is returned in every other
     * stage.
     */
    public String getTextLittleBoardStringFullData() {
        String textContent = null;
        if (boardState.status != 0 && boardState.status != -1) {
            // 其他学生和老师, 持续拿
            if (isTeacher()) {
                textContent = textBaseView.getTextContent();
            } else if (hasPermission && boardState.status == 3) {
                textContent = textBaseView.getTextContent();
            }
        }
        return textContent;
    }

    private boolean isNeedPaintText(String viewLevel) {
        return String.valueOf(-boardShowUuid).equals(viewLevel);
    }

    public Map<String, Editable> getEditableMap() {
        return editableMap;
    }

    @Override
    public boolean isTranslateAble() {
        return isTeacher();
    }

    private boolean isTeacher() {
        return DataManager.getInstance().isTeacher();
    }

    private void sendTextBoardData() {
        sendToolData(5, boardState);
    }

    @Override
    public void onTranslateEnd(float translationX, float y) {
        if (boardState == null) {
            return;
        }

        boardState.toolRect.x = ViewEntityUtils.transX2Percent(this, translationX);
        boardState.toolRect.y = ViewEntityUtils.transY2Percent(this, y + margin);
        if (boardState.status != 0) {
            JniManager.getInstance().sendToolsTranslate(LittleToolsContainer.MSG_BOARD_TYPE_TEXT, boardState.toolRect.x, boardState.toolRect.y);
        }

        sendTextBoardData();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.testTextBoardBtn) {
            // The test button raises the card, shows it at the default fractions, and sends both
            // the index and the board state.
            bringToFront();
            showToolView(DEFAULT_W, DEFAULT_H, DEFAULT_X, DEFAULT_Y);
            sendIndexData();
            sendTextBoardData();
        } else if (viewId == R.id.distributeBtn) {
            String str = distributeBtn.getText().toString();
            switch (str) {
                case "分发":
                    teacherDistributeTest();
                    UserInfo userInfo = UserManager.getInstance().getUserInfo(DataManager.getInstance().getIntUserId());
                    textStudentName.setText(userInfo == null ? "" : userInfo.userName);
                    break;
                case "收回":
                    boardState.status = 2;
                    JniManager.getInstance().sendLittleBoardState(LittleToolsContainer.MSG_BOARD_TYPE_TEXT, 2);
                    setStyle();
                    sendTextBoardData();
                    break;
                case "再次分发":
                    boardState.status = 3;
                    JniManager.getInstance().sendLittleBoardState(LittleToolsContainer.MSG_BOARD_TYPE_TEXT, 3);
                    setStyle();
                    sendTextBoardData();
                    break;
            }
        } else if (viewId == R.id.closeView) {
            // 关闭
            closeToolView();
            JniManager.getInstance().sendLittleBoardState(LittleToolsContainer.MSG_BOARD_TYPE_TEXT, 4);
            sendIndexData();
        }
    }

    /**
     * Moves to the answering stage with every room user as a target and the teacher as the shown
     * uuid. `setStyle` runs before the start message is sent. The current text is then sent as
     * content under the key "-teacherId".
     */
    private void teacherDistributeTest() {
        boardState.status = 3;
        boardState.uuids = getStringUuidList();
        boardState.uuid = DataManager.getInstance().getIntTeacherId();
        boardState.boardInfo = textBaseView.getTextContent();
        boardState.rect = ToolRect.convert2String(boardState.toolRect);
        setStyle();
        JniManager.getInstance().sendStartLittleBoardState(LittleToolsContainer.MSG_BOARD_TYPE_TEXT, boardState.uuids,
                boardState.uuid, boardState.rect, boardState.boardInfo);

        sendTextBoardData();
        sendBoardContentData("7", boardState.boardInfo,
                String.valueOf(-boardState.uuid));
    }

    @Override
    public void showToolView(Float width, Float height, Float startX, Float startY) {
        // Only the teacher can open the card. Setting `boardShowUuid` to the teacher's own id
        // keeps a later `changeLittleBoard` for that id from clearing the text.
        if (!isTeacher()) {
            return;
        }
        boardState.status = 0;
        boardState.uuid = DataManager.getInstance().getIntUserId();
        boardShowUuid = boardState.uuid;

        // The size is applied before the position is computed from the stored fractions.
        setLayout(width, height);

        translatePercentXY(startX, startY);
        setStyle();
    }

    private void restartTextBoard(LittleToolsContainer littleToolsContainer) {
        setStyle();
        // 复原uuid
        int uuid = hasPermission ? DataManager.getInstance().getIntUserId() : boardState.uuid;
        changeLittleBoard(littleToolsContainer, uuid);
    }

    private void takeBackTextBoard(LittleToolsContainer littleToolsContainer) {
        setStyle();
        changeLittleBoard(littleToolsContainer, boardState.uuid);
    }

    @Override
    public void setLayout(Float width, Float height) {
        if (width != null && height != null) {
            boardState.toolRect.w = width;
            boardState.toolRect.h = height;
        }
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        ViewGroup parentViewGroup = (ViewGroup) getParent();
        if (layoutParams != null && parentViewGroup != null) {
            layoutParams.width = (int) (boardState.toolRect.w * parentViewGroup.getWidth());
            layoutParams.height = (int) (boardState.toolRect.h * parentViewGroup.getHeight() + 2 * margin);
            setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onHistoryState(LittleToolsContainer littleToolsContainer, BoardState toolState) {
        if (toolState == null) {
            return;
        }

        copyToolState(toolState);
        switch (boardState.status) {
            case 0:
                showToolView(null, null, null, null);
                break;
            case 2:
                setLayout(boardState.toolRect.w, boardState.toolRect.h);
                translatePercentXY(boardState.toolRect.x, boardState.toolRect.y);
                // Permission is an exact match against the entries of the comma-joined id list.
                hasPermission = Arrays.asList(boardState.uuids.split(",")).contains(DataManager.getInstance().getStrUserId());
                takeBackTextBoard(littleToolsContainer);
                break;
            case 3:
                setLayout(boardState.toolRect.w, boardState.toolRect.h);
                translatePercentXY(boardState.toolRect.x, boardState.toolRect.y);
                hasPermission = Arrays.asList(boardState.uuids.split(",")).contains(DataManager.getInstance().getStrUserId());
                restartTextBoard(littleToolsContainer);
                break;
            default:
                break;
        }
    }

    private void copyToolState(BoardState toolState) {
        // The fields are copied one by one, but `toolRect` is shared by reference with the passed
        // state, so later edits to its position change both.
        boardState.status = toolState.status;
        boardState.uuid = toolState.uuid;
        boardState.toolRect = toolState.toolRect;
        boardState.rect = toolState.rect;
        boardState.boardInfo = toolState.boardInfo;
        boardState.uuids = toolState.uuids;
    }

    private void setStyle() {
        // Statuses other than 0, 2 and 3 leave the widgets untouched, but the card is still made
        // visible at the end.
        switch (boardState.status) {
            case 0: // 出卷阶段
                distributeBtn.setText("分发");
                textBaseView.setPermission(true);
                textCallback.setVisibility(View.INVISIBLE);
                textStage.setText("出卷阶段");
                textStudentName.setVisibility(View.INVISIBLE);
                break;
            case 2: // 阅卷阶段
                distributeBtn.setText("再次分发");
                if (isTeacher()) {
                    textBaseView.setPermission(true);
                    textCallback.setVisibility(View.INVISIBLE);
                } else {
                    textBaseView.setPermission(false);
                    textCallback.setVisibility(View.VISIBLE);
                }
                textStage.setText("阅卷阶段");
                textStudentName.setVisibility(View.VISIBLE);
                break;
            case 3: // 答卷阶段
                distributeBtn.setText("收回");
                textCallback.setVisibility(View.INVISIBLE);
                // A student who is answering may edit only their own board, and the student-name
                // label is hidden for them.
                textBaseView.setPermission(isTeacher() || hasPermission);
                textStage.setText("答卷阶段");
                textStudentName.setVisibility(isTeacher() || !hasPermission ? View.VISIBLE : View.INVISIBLE);
                break;
            default:
                break;
        }
        setVisibility(View.VISIBLE);
    }

    @Override
    public <T extends ToolState> T initToolState(Class<T> clazz) {
        // Starts with a fresh `ToolRect`, so the size and position fields can be written before
        // any state arrives. The cast fails for a class that cannot hold a `BoardState`.
        BoardState boardState = new BoardState();
        boardState.toolRect = new ToolRect();
        return clazz.cast(boardState);
    }

    @Override
    public void onToolMessage(JSONObject jsStr) {
        LittleToolsContainer littleToolsContainer = (LittleToolsContainer) getParent();
        if (littleToolsContainer == null) {
            return;
        }

        // The content, target list and rect are overwritten from the message before the switch,
        // even for the close and raise statuses.
        int status = jsStr.getIntValue("status");
        boardState.boardInfo = jsStr.getString("boardInfo");
        boardState.uuids = jsStr.getString("uuids");
        boardState.rect = jsStr.getString("rect");

        switch (status) {
            case 1: // 局部通知启动
                // The start message sets permission without checking the uuids list, shows this
                // user's own board, and parses the size and position from the rect string.
                boardState.status = 3;
                boardState.toolRect = ToolRect.convert(boardState.rect);
                boardState.uuid = DataManager.getInstance().getIntTeacherId();
                boardShowUuid = DataManager.getInstance().getIntUserId();
                hasPermission = true;
                setLayout(boardState.toolRect.w, boardState.toolRect.h);
                translatePercentXY(boardState.toolRect.x, boardState.toolRect.y);
                setStyle();
                setBoardInfo(boardState.boardInfo);
                break;
            case 2: // 收回
                boardState.status = 2;
                takeBackTextBoard(littleToolsContainer);
                break;
            case 3: // 重新通知开始
                boardState.status = 3;
                restartTextBoard(littleToolsContainer);
                break;
            case 4: // 关闭
                boardState.status = -1;
                closeToolView();
                break;
            case 5: // 层级加1
                bringToFront();
                break;
            default:
                break;
        }
    }

    @Override
    public void closeToolView() {
        // Resets the status, text and cache but keeps the stored size and position.
        boardState.status = -1;
        boardState.boardInfo = null;
        editableMap.clear();
        textBaseView.setTextContent("");
        setVisibility(INVISIBLE);
    }

    @Override
    public BoardState getBoardState() {
        return boardState;
    }

    @Override
    public void onTextChanged(String dataKey, int event, String content, int start, int count) {
        Editable editable = editableMap.get(dataKey);
        if (editable != null) {
            TextCooperationBaseView.changeText(editable, event, content, start, count);
        }
    }

}
