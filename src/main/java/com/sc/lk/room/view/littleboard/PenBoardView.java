/*
 * Runs a small shared drawing board: a floating card with a whiteboard, a pen/text/select toolbar
 * and a colour-and-size popup, through which a teacher distributes a drawing test to the room,
 * takes it back and hands it out again. boardState.status drives the whole flow: 0 while the
 * teacher authors the board, 3 while students answer, 2 after it is taken back, and -1 once
 * closed; setStyle turns each status into button labels, visibility and the ableOperate flag.
 * Local actions are broadcast through JniManager and sendPenBoardData. Remote messages arrive
 * through onToolMessage, onHistoryState and the onLittleBoard* callbacks. Those callbacks draw
 * only when their notationLevel matches the board being shown, and they keep listMap, a per-level
 * cache of board entities, up to date. changeLittleBoard switches the displayed board, either from
 * that cache or by asking the parent container for the full data.
 */
package com.sc.lk.room.view.littleboard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.sc.lk.education.R;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.room.DataManager;
import com.sc.lk.room.RoomActivity;
import com.sc.lk.room.data.UserManager;
import com.sc.lk.room.entity.UserInfo;
import com.sc.lk.room.entity.data.ColorSizeDataEntity;
import com.sc.lk.room.entity.data.FileDataEntity;
import com.sc.lk.room.entity.data.PenDataEntity;
import com.sc.lk.room.entity.data.PositionDataEntity;
import com.sc.lk.room.entity.data.TextDataEntity;
import com.sc.lk.room.event.NativeEvent;
import com.sc.lk.room.jni.JniManager;
import com.sc.lk.room.utils.ViewEntityUtils;
import com.sc.lk.room.utils.ViewUtils;
import com.sc.lk.room.view.ColorSizeChooseView;
import com.sc.lk.room.view.base.PenModeView;
import com.sc.lk.room.view.base.TranslationCardView;
import com.sc.lk.room.view.board.BlackBoardView;
import com.sc.lk.room.view.board.OperateModeProvider;
import com.sc.lk.room.view.littleboard.entity.BoardState;
import com.sc.lk.room.view.littleboard.entity.ToolRect;
import com.sc.lk.room.view.littleboard.entity.ToolState;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PenBoardView extends TranslationCardView implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, ColorSizeChooseView.OnChooseChangeListener, OperateModeProvider, BoardToolsOperate {

    private final static String TAG = PenBoardView.class.getSimpleName();

    /**
     * Default width, height and position of the card, as fractions of the parent's size, used when
     * the test board is opened from its button.
     */
    private static final float DEFAULT_W = .5f;
    private static final float DEFAULT_H = .5f;
    private static final float DEFAULT_X = .2f;
    private static final float DEFAULT_Y = .1f;

    /**
     * Cached entities of each board, keyed by notationLevel, which is the negated uuid as a string
     * (uuid 42 gives "-42"). The callbacks below only update or append to a list that already
     * exists; they never create one.
     */
    private final Map<String, List<PositionDataEntity>> listMap = new HashMap<>();

    /**
     * Leftward offset of the colour popup, computed on its first showing.
     */
    private int offXY;
    /**
     * Vertical padding above and below the board area. setLayout adds it twice to the height, and
     * the y conversions subtract or add it once.
     */
    private int margin;

    private int btnSize;

    private BoardState boardState;

    private TextView textStage;
    private TextView textStudentName;
    private TextView textCallback;

    private BlackBoardView blackBoardView;
    private PenModeView penAttr;

    private PopupWindow popupWindow;
    private ColorSizeChooseView colorSizeChooseView;

    /**
     * Mirrors the checked toolbar button, so that a tap on penAttr knows whether to open the popup
     * or delete the selection.
     */
    private int checkedId = R.id.penBtn;
    private OperateModeProvider.OperateMode operateMode = OperateModeProvider.OperateMode.PEN;
    private OperateModeProvider.PenMode penMode = OperateModeProvider.PenMode.PATH;

    /**
     * Set by setStyle from status, role and permission, and returned through ableOperate() to the
     * whiteboard.
     */
    private boolean ableOperate;
    /**
     * True when this user is one of the people the test was distributed to. It keeps the user on
     * their own board while answering.
     */
    private boolean hasPermission;

    private View buttonPanel;

    /**
     * uuid whose board is currently displayed. Only notationLevel equal to its negation is drawn.
     */
    private int boardShowUuid;

    private TextView distributeBtn;

    public PenBoardView(Context context) {
        super(context);
        init();
    }

    public PenBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Builds the view hierarchy once. colorSizeChooseView must exist before
     * blackBoardView.setProvider gets it, so the popup is created first.
     */
    private void init() {
        boardState = initToolState(BoardState.class);
        btnSize = ScreenUtils.dip2px(getContext(), 15f);
        margin = ScreenUtils.dip2px(getContext(), 25f);

        setRadius(ScreenUtils.dip2px(getContext(), 5f));
        LayoutInflater.from(getContext()).inflate(R.layout.layout_room_pen_little_board, this, true);
        final TextView textTitle = findViewById(R.id.textTitle);
        textTitle.setText("富媒体");

        textStage = findViewById(R.id.textStage);
        textStudentName = findViewById(R.id.textStudentName);
        textCallback = findViewById(R.id.textCallback);
        blackBoardView = findViewById(R.id.blackBoardView);

        blackBoardView.setNotationLevel(LittleToolsContainer.getLittleBoardViewUuid());

        final ViewGroup.LayoutParams layoutParams = blackBoardView.getLayoutParams();

        // The board canvas takes the shared tools-container size rather than the card's size, and
        // is shifted down below the card header.
        layoutParams.width = ViewUtils.getToolsViewContainerSize()[0];
        layoutParams.height = ViewUtils.getToolsViewContainerSize()[1];

        blackBoardView.setLayoutParams(layoutParams);
        blackBoardView.setTranslationY(ScreenUtils.dip2px(getContext(), 50f));

        findViewById(R.id.bottomContainer).setOnClickListener(this);

        buttonPanel = findViewById(R.id.buttonPanel);

        penAttr = findViewById(R.id.penAttr);
        penAttr.setOnClickListener(this);
        penAttr.init(14, 15);

        initColorSizeChooseWindow();
        blackBoardView.setProvider(colorSizeChooseView, this);

        //笔
        initRadioButton(R.id.penBtn, R.mipmap.icon_layout_room_operate_pen_click, R.mipmap.icon_layout_room_operate_pen_normal);
        //文字
        initRadioButton(R.id.textBtn, R.mipmap.icon_layout_room_operate_text_click, R.mipmap.icon_layout_room_operate_text_normal);
        //选择(可移动)
        initRadioButton(R.id.selectBtn, R.mipmap.icon_layout_room_operate_move_click, R.mipmap.icon_layout_room_operate_move_normal);

        final RadioGroup radioGroup = findViewById(R.id.radioGroup);
        // The listener is registered before penBtn is checked, so that if the check changes state,
        // onCheckedChanged puts penAttr and the chooser into pen mode.
        radioGroup.setOnCheckedChangeListener(this);

        //默认画笔
        final RadioButton button = radioGroup.findViewById(R.id.penBtn);
        button.setChecked(true);

        final View closeView = findViewById(R.id.closeView);
        closeView.setOnClickListener(this);

        // The close and distribute controls are shown only to the teacher; isTranslateAble also
        // returns isTeacher().
        closeView.setVisibility(isTeacher() ? VISIBLE : GONE);

        distributeBtn = findViewById(R.id.distributeBtn);
        distributeBtn.setOnClickListener(this);

        distributeBtn.setVisibility(isTranslateAble() ? VISIBLE : GONE);
    }

    /**
     * Null arguments keep the stored position and only re-apply it. The y fraction is scaled by
     * the parent height and then moved up by margin. For example, y .1 in a 1000px parent with a
     * 75px margin gives translationY 25. The parent must already be attached.
     */
    public void translatePercentXY(Float x, Float y) {
        if (x != null && y != null) {
            boardState.toolRect.x = x;
            boardState.toolRect.y = y;
        }
        setPercentTranslateX(boardState.toolRect.x);
        setTranslationY(boardState.toolRect.y * ((ViewGroup) getParent()).getHeight() - margin);
    }

    private void initColorSizeChooseWindow() {
        View view = inflate(getContext(), R.layout.layout_window_color_size_choose, null);
        colorSizeChooseView = view.findViewById(R.id.csv);
        colorSizeChooseView.setOnChooseChangeListener(this);

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击外部关闭
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * A show request is ignored while the popup is already up. The popup drops below penAttr,
     * shifted 20dp to the left.
     */
    private void switchColorSizeChooseWindow(boolean isShow) {
        if (isShow) {
            if (!popupWindow.isShowing()) {
                //窗口出现在偏左的位置
                if (offXY == 0) offXY = ScreenUtils.dip2px(getContext(), 20f);
                popupWindow.showAsDropDown(penAttr, -offXY, 0);
            }
        } else {
            popupWindow.dismiss();
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Dismisses the popup when the window disappears, so it is not left floating on its own.
        if (visibility == GONE) {
            switchColorSizeChooseWindow(false);
        }
    }

    //展示数据源改变
    private void changeLittleBoard(LittleToolsContainer parent, int newBoardUuid) {
        if (boardShowUuid == newBoardUuid) return;

        boardShowUuid = newBoardUuid;

        final UserInfo userInfo = UserManager.getInstance().getUserInfo(newBoardUuid);
        textStudentName.setText(userInfo == null ? "" : userInfo.userName);

        // The old board's views are cleared first. With no cached list, the board stays empty
        // until the parent's full-data request brings content back.
        blackBoardView.removeAllViews();

        String notationLevel = String.valueOf(-boardShowUuid);

        List<PositionDataEntity> list = listMap.get(notationLevel);

        if (list == null) {
            parent.getFullData(LittleToolsContainer.DATA_BOARD_TYPE_PEN, notationLevel);
        } else {
            blackBoardView.setBoardInfo(list);
        }
    }

    //同步
    public void onPenLittleBoardChange(LittleToolsContainer parent, int toUuid) {
        // The target uuid is always recorded, even when the display does not switch, so a later
        // take-back (takeBackBenBoard) uses the latest one.
        boardState.uuid = toUuid;

        if (boardState.status == 3 && hasPermission) {
            //答卷阶段有权限时不切换
        } else {
            changeLittleBoard(parent, toUuid);
        }
    }

    /**
     * Moves views on screen only for the displayed board, but always updates cached positions.
     * Levels that are not in the cache are skipped.
     */
    public void onLittleBoardBoardMove(String notationLevel, List<NativeEvent.ViewPosition> viewPositions) {
        if (isNeedPaintBlackBoard(notationLevel)) {
            blackBoardView.translationAllViews(viewPositions);
        }
        if (viewPositions != null) {
            for (NativeEvent.ViewPosition viewPosition : viewPositions) {
                PositionDataEntity entity = getPositionDataEntityFromListMap(notationLevel, viewPosition.level);
                if (entity != null) {
                    entity.x = viewPosition.x;
                    entity.y = viewPosition.y;
                }
            }
        }
    }

    /**
     * An existing text entity with the same viewLevel gets its content and write flag updated in
     * place. Otherwise the incoming entity is tagged with viewType "2" and appended, but only when
     * the level's list is already cached.
     */
    public void onLittleBoardBoardText(TextDataEntity textEntity) {
        if (isNeedPaintBlackBoard(textEntity.notationLevel)) {
            blackBoardView.onText(textEntity);
        }
        List<PositionDataEntity> dataEntities = listMap.get(textEntity.notationLevel);
        if (dataEntities != null) {
            TextDataEntity dataEntity = null;
            for (PositionDataEntity positionDataEntity : dataEntities) {
                if (positionDataEntity.viewLevel.equals(textEntity.viewLevel)) {
                    dataEntity = (TextDataEntity) positionDataEntity;
                    break;
                }
            }
            if (dataEntity != null) {
                dataEntity.isWriteBegin = textEntity.isWriteBegin;
                dataEntity.wordContent = textEntity.wordContent;
            } else {
                textEntity.viewType = "2";
                dataEntities.add(textEntity);
            }
        }
    }

    /**
     * Only draws, and nothing is recorded in listMap here.
     */
    public void onLittleBoardPenWrite(int state, ColorSizeDataEntity penWrite) {
        if (isNeedPaintBlackBoard(penWrite.notationLevel)) {
            blackBoardView.onPenWrite(state, penWrite);
        }
    }

    /**
     * For each deleted level, only the first matching cached entity is removed; the break then
     * moves on to the next level. The iterator is used so the removal is legal during the loop.
     */
    public void onLittleBoardViewDeleted(List<String> viewLevels, String notationLevel) {
        if (isNeedPaintBlackBoard(notationLevel)) {
            blackBoardView.removeIndexViews(viewLevels);
        }
        List<PositionDataEntity> dataEntities = listMap.get(notationLevel);
        if (dataEntities != null && viewLevels != null) {
            for (String viewLevel : viewLevels) {
                for (Iterator<PositionDataEntity> iterator = dataEntities.iterator(); iterator.hasNext(); ) {
                    PositionDataEntity dataEntity = iterator.next();
                    if (dataEntity.viewLevel.equals(viewLevel)) {
                        iterator.remove();
                        break;
                    }
                }
            }
        }
    }

    /**
     * The shared file entity is tagged with viewType "301" before it is cached, so it is stored
     * alongside pen and text entries.
     */
    public void onLittleBoardShareFile(String notationLevel, FileDataEntity entity) {
        if (isNeedPaintBlackBoard(notationLevel)) {
            blackBoardView.onShareImage(entity);
        }

        List<PositionDataEntity> dataEntityList = listMap.get(notationLevel);
        if (dataEntityList != null) {
            entity.viewType = "301";
            dataEntityList.add(entity);
        }
    }

    /**
     * Pen paths are cached with viewType "1" when the level's list exists.
     */
    public void onLittleBoardPenPath(PenDataEntity penPath) {
        if (isNeedPaintBlackBoard(penPath.notationLevel)) {
            blackBoardView.onPenPath(penPath);
        }
        List<PositionDataEntity> dataEntityList = listMap.get(penPath.notationLevel);
        if (dataEntityList != null) {
            penPath.viewType = "1";
            dataEntityList.add(penPath);
        }
    }

    /**
     * The cached entry is looked up by viewLevel and cast to FileDataEntity before its position
     * and size are overwritten.
     */
    public void onLittleBoardViewScale(String notationLevel, String viewLevel, float width, float height, double x, double y) {
        if (isNeedPaintBlackBoard(notationLevel)) {
            blackBoardView.onViewScale(viewLevel, width, height, x, y);
        }

        FileDataEntity dataEntity = (FileDataEntity) getPositionDataEntityFromListMap(notationLevel, viewLevel);
        if (dataEntity != null) {
            dataEntity.x = x;
            dataEntity.y = y;
            dataEntity.width = width;
            dataEntity.height = height;
        }
    }

    /**
     * Linear search of one level's list. It returns the first entity whose viewLevel matches, or
     * null when either the list or the entity is missing.
     */
    private PositionDataEntity getPositionDataEntityFromListMap(String notationLevel, String viewLevel) {
        PositionDataEntity basePositionEntity = null;

        List<PositionDataEntity> dataEntityList = listMap.get(notationLevel);
        if (dataEntityList != null) {
            for (PositionDataEntity positionDataEntity : dataEntityList) {
                if (positionDataEntity.viewLevel.equals(viewLevel)) {
                    basePositionEntity = positionDataEntity;
                    break;
                }
            }
        }
        return basePositionEntity;
    }

    /**
     * With boardShowUuid 42 only "-42" matches. While nothing has been shown yet, boardShowUuid is
     * 0, so only "0" matches.
     */
    private boolean isNeedPaintBlackBoard(String notationLevel) {
        return String.valueOf(-boardShowUuid).equals(notationLevel);
    }

    //PenAttr模式切换
    private void setPenAttrMode(boolean isPenMode) {
        if (isPenMode) {
            penAttr.setPenSize(colorSizeChooseView.getPenSize());
            penAttr.setPenColor(colorSizeChooseView.getPenColor());
            penAttr.setPenMode();
        } else {
            penAttr.setSizeText(colorSizeChooseView.getTextSize());
            penAttr.setTextColor(colorSizeChooseView.getTextColor());
            penAttr.setTextMode();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        this.checkedId = checkedId;
        if (checkedId == R.id.penBtn) {
            operateMode = OperateMode.PEN;
            setPenAttrMode(true);
            colorSizeChooseView.setPenMode();
        } else if (checkedId == R.id.textBtn) {
            operateMode = OperateMode.TEXT;
            setPenAttrMode(false);
            colorSizeChooseView.setTextMode();
        } else if (checkedId == R.id.selectBtn) {
            operateMode = OperateMode.SELECT;
            penAttr.setSelectedMode();
        }
        blackBoardView.unSelectedAllViews();
    }

    /**
     * Broadcasts the whole boardState. Every status change and drag-end here ends with it.
     */
    private void sendPenBoardData() {
        sendToolData(8, boardState);
    }

    @Override
    public void onClick(View v) {
        final int resId = v.getId();
        // The action follows the button's current label, which setStyle sets from status:
        // distribute when status is 0, take back when it is 3, distribute again when it is 2.
        if (resId == R.id.distributeBtn) {
            String text = distributeBtn.getText().toString();
            switch (text) {
                case "分发":
                    teacherDistributeTest();
                    // After distributing, the teacher's own name is shown, because boardShowUuid
                    // is still the teacher's id set by showToolView.
                    final UserInfo userInfo = UserManager.getInstance().getUserInfo(DataManager.getInstance().getIntUserId());
                    textStudentName.setText(userInfo == null ? "" : userInfo.userName);
                    break;
                case "收回":
                    // Take back moves to status 2 locally and broadcasts state 2. Receivers map
                    // this to takeBackBenBoard in onToolMessage.
                    boardState.status = 2;
                    JniManager.getInstance().sendLittleBoardState(LittleToolsContainer.MSG_BOARD_TYPE_PEN, 2);
                    setStyle();
                    sendPenBoardData();
                    break;
                case "再次分发":
                    // Redistributing reuses status 3 and keeps the existing uuids list, unlike the
                    // first distribution.
                    boardState.status = 3;
                    JniManager.getInstance().sendLittleBoardState(LittleToolsContainer.MSG_BOARD_TYPE_PEN, 3);
                    setStyle();
                    sendPenBoardData();
                    break;
            }
        } else if (resId == R.id.penAttr) {
            // In pen or text mode the tap opens the chooser popup. In select mode it deletes
            // whatever is selected on the board instead.
            if (checkedId == R.id.penBtn || checkedId == R.id.textBtn) {
                switchColorSizeChooseWindow(true);
            } else if (checkedId == R.id.selectBtn) {
                blackBoardView.sendRemoveAllSelectedViewsMessage();
            }
        } else if (resId == R.id.testPenBoardBtn) {
            bringToFront();
            showToolView(DEFAULT_W, DEFAULT_H, DEFAULT_X, DEFAULT_Y);
            sendIndexData();
            sendPenBoardData();
        } else if (resId == R.id.closeView) {
            // Closing clears local state first, then sends state 4, which receivers turn into
            // status -1 and closeToolView.
            closeToolView();
            JniManager.getInstance().sendLittleBoardState(LittleToolsContainer.MSG_BOARD_TYPE_PEN, 4);
            sendIndexData();
        }
    }

    /**
     * Gives a toolbar button a checked/unchecked icon sized btnSize square, placed at its left.
     */
    private void initRadioButton(int id, int checkedId, int uncheckId) {
        final Button btn = (Button) findViewById(id);
        final Drawable drawable = ViewUtils.createCheckedStateDrawable(getContext(), checkedId, uncheckId);
        drawable.setBounds(0, 0, btnSize, btnSize);
        btn.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Joins the ids from the room user list with commas and removes the last comma: users 7 and 9
     * give "7,9". Returns an empty string outside a RoomActivity or when the list is empty.
     */
    private String getStringUuidList() {
        if (!(getContext() instanceof RoomActivity)) return "";
        StringBuilder stringBuilder = new StringBuilder();
        final RoomActivity roomActivity = (RoomActivity) getContext();
        List<UserInfo> userList = roomActivity.getRoomUserListView().getAllList();
        for (UserInfo userInfo : userList) {
            stringBuilder.append(userInfo.userId).append(",");
        }
        if (stringBuilder.length() != 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        return stringBuilder.toString();
    }

    /**
     * Returns null while the board is being authored or is closed, and for students without
     * permission. Otherwise it serialises the displayed board: for the teacher in status 2 or 3,
     * and for permitted users only while answering.
     */
    public String getPenLittleBoardStringFullData() {
        String penLittleBoard = null;
        if (boardState.status == 0 || boardState.status == -1)
            ;
        else {
            if (isTeacher()) {
                penLittleBoard = blackBoardView.getEntitiesString(false);
            } else if (hasPermission && boardState.status == 3)
                penLittleBoard = blackBoardView.getEntitiesString(false);
        }
        return penLittleBoard;
    }

    /**
     * Stores the dragged position as fractions, adding margin back to y to undo
     * translatePercentXY. The position is broadcast as a move only when the board is not in
     * authoring status 0; the full state is sent in every case.
     */
    @Override
    public void onTranslateEnd(float curX, float curY) {
        if (boardState == null) return;

        boardState.toolRect.x = ViewEntityUtils.transX2Percent(this, curX);
        boardState.toolRect.y = ViewEntityUtils.transY2Percent(this, curY + margin);

        if (boardState.status != 0) {
            JniManager.getInstance().sendToolsTranslate(LittleToolsContainer.MSG_BOARD_TYPE_PEN, boardState.toolRect.x, boardState.toolRect.y);
        }
        sendPenBoardData();
    }

    @Override
    public <T extends ToolState> T initToolState(Class<T> tClass) {
        BoardState boardState = new BoardState();
        boardState.toolRect = new ToolRect();
        return tClass.cast(boardState);
    }

    @Override
    public void onToolMessage(JSONObject jsonObject) {
        //未添加到容器
        LittleToolsContainer literToolsContainer = (LittleToolsContainer) getParent();
        if (literToolsContainer == null) return;

        // boardInfo, uuids and rect are overwritten before the status is examined, so every
        // message replaces them, including message types that do not use them.
        int status = jsonObject.getIntValue("status");

        boardState.boardInfo = jsonObject.getString("boardInfo");
        boardState.uuids = jsonObject.getString("uuids");
        boardState.rect = jsonObject.getString("rect");

        switch (status) {
            case 4:
                boardState.status = -1;
                closeToolView();
                break;
            case 1:
                // Incoming status 1 is a distribution to this user. It becomes answering status 3,
                // the user's own board is shown directly without going through changeLittleBoard,
                // and the layout is rebuilt from the rect string sent with the message.
                boardState.status = 3;
                //分发者uuid
                boardState.uuid = DataManager.getInstance().getIntTeacherId();
                boardShowUuid = DataManager.getInstance().getIntUserId();
                hasPermission = true;
                boardState.toolRect = ToolRect.convert(boardState.rect);
                setLayout(boardState.toolRect.w, boardState.toolRect.h);
                translatePercentXY(boardState.toolRect.x, boardState.toolRect.y);
                setStyle();
                setBoardInfo(boardState.boardInfo);
                break;
            case 2:
                // Incoming 2 and 3 carry over as the same local status. The helpers restyle and
                // then pick which board to display.
                boardState.status = 2;
                takeBackBenBoard(literToolsContainer);
                break;
            case 3:
                boardState.status = 3;
                restartPenBoard(literToolsContainer);
                break;
            case 5:
                bringToFront();
                break;
        }
    }

    @Override
    public void onHistoryState(LittleToolsContainer literToolsContainer, BoardState boardState) {
        if (boardState == null) return;
        //复制历史状态
        copyToolState(boardState);
        switch (this.boardState.status) {
            case 0:
                showToolView(null, null, null, null);
                break;
            case 2:
                setLayout(this.boardState.toolRect.w, this.boardState.toolRect.h);
                translatePercentXY(this.boardState.toolRect.x, this.boardState.toolRect.y);
                // Permission requires an exact entry in the comma separated uuid list.
                hasPermission = Arrays.asList(this.boardState.uuids.split(",")).contains(DataManager.getInstance().getStrUserId());
                takeBackBenBoard(literToolsContainer);
                break;
            case 3:
                setLayout(this.boardState.toolRect.w, this.boardState.toolRect.h);
                translatePercentXY(this.boardState.toolRect.x, this.boardState.toolRect.y);
                hasPermission = Arrays.asList(this.boardState.uuids.split(",")).contains(DataManager.getInstance().getStrUserId());
                restartPenBoard(literToolsContainer);
                break;
        }
    }

    /**
     * The ToolRect object itself is taken over rather than its values, so later drags write into
     * the object passed in.
     */
    private void copyToolState(BoardState boardState) {
        this.boardState.status = boardState.status;
        this.boardState.uuid = boardState.uuid;
        this.boardState.toolRect = boardState.toolRect;
        this.boardState.rect = boardState.rect;
        this.boardState.boardInfo = boardState.boardInfo;
        this.boardState.uuids = boardState.uuids;
    }

    /**
     * Status -1 matches no case, so only the final setVisibility runs. In answering status 3 the
     * student name is hidden only from a permitted student looking at their own board.
     */
    private void setStyle() {
        switch (boardState.status) {
            case 0:
                distributeBtn.setText("分发");

                ableOperate = true;

                buttonPanel.setVisibility(VISIBLE);
                textCallback.setVisibility(INVISIBLE);

                textStage.setText("出卷阶段");
                textStudentName.setVisibility(INVISIBLE);
                break;
            case 2:
                //再次分发按钮显示
                distributeBtn.setText("再次分发");
                if (isTeacher()) {
                    ableOperate = true;
                    textCallback.setVisibility(INVISIBLE);
                    buttonPanel.setVisibility(VISIBLE);
                } else {
                    ableOperate = false;
                    textCallback.setVisibility(VISIBLE);
                    buttonPanel.setVisibility(INVISIBLE);
                }
                textStage.setText("阅卷阶段");
                textStudentName.setVisibility(VISIBLE);
                break;
            case 3:
                //收回按钮显示
                distributeBtn.setText("收回");

                //隐藏callback
                textCallback.setVisibility(INVISIBLE);

                if (isTeacher() || hasPermission) {
                    ableOperate = true;
                    buttonPanel.setVisibility(VISIBLE);
                } else {
                    ableOperate = false;
                    buttonPanel.setVisibility(INVISIBLE);
                }
                textStage.setText("答卷阶段");
                textStudentName.setVisibility(isTeacher() || !hasPermission ? VISIBLE : INVISIBLE);
                break;
        }
        setVisibility(VISIBLE);
    }

    @Override
    public void showToolView(Float w, Float h, Float x, Float y) {
        if (!isTeacher()) return;
        boardState.status = 0;
        boardState.uuid = DataManager.getInstance().getIntUserId();
        boardShowUuid = boardState.uuid;
        setLayout(w, h);
        translatePercentXY(x, y);
        setStyle();
    }

    /**
     * Snapshots the teacher's current board as boardInfo and the card position as rect. It then
     * broadcasts the start message, the tool state and the board content under the teacher's
     * negated uuid.
     */
    private void teacherDistributeTest() {
        boardState.status = 3;

        boardState.uuids = getStringUuidList();
        boardState.uuid = DataManager.getInstance().getIntTeacherId();
        boardState.boardInfo = blackBoardView.getEntitiesString(false);

        boardState.rect = ToolRect.convert2String(boardState.toolRect);

        setStyle();

        JniManager.getInstance().sendStartLittleBoardState(LittleToolsContainer.MSG_BOARD_TYPE_PEN, boardState.uuids, boardState.uuid, boardState.rect, boardState.boardInfo);
        sendPenBoardData();

        sendBoardContentData("7", boardState.boardInfo, String.valueOf(-boardState.uuid));
    }

    /**
     * Shows the board of the uuid set by the last onPenLittleBoardChange or restored state.
     */
    private void takeBackBenBoard(LittleToolsContainer literToolsContainer) {
        setStyle();
        changeLittleBoard(literToolsContainer, boardState.uuid);
    }

    /**
     * Restyles first, so ableOperate and the panels match status 3 before the board content
     * changes.
     */
    private void restartPenBoard(LittleToolsContainer literToolsContainer) {
        setStyle();
        //有权限者显示自己的白板，否则显示boardState.uuid的白板
        changeLittleBoard(literToolsContainer, hasPermission ? DataManager.getInstance().getIntUserId() : boardState.uuid);
    }

    @Override
    public void closeToolView() {
        boardState.status = -1;
        boardState.boardInfo = null;
        listMap.clear();
        blackBoardView.removeAllViews();
        setVisibility(INVISIBLE);
    }

    @Override
    public BoardState getBoardState() {
        return boardState;
    }

    @Override
    public void setLayout(Float w, Float h) {
        if (w != null && h != null) {
            boardState.toolRect.w = w;
            boardState.toolRect.h = h;
        }
        final ViewGroup.LayoutParams layoutParams = getLayoutParams();
        final ViewGroup parent = (ViewGroup) getParent();
        if (layoutParams == null || parent == null) {
            return;
        }
        layoutParams.width = (int) (boardState.toolRect.w * parent.getWidth());
        layoutParams.height = (int) (boardState.toolRect.h * parent.getHeight() + margin * 2);
        setLayoutParams(layoutParams);
    }

    /**
     * A null string leaves the board untouched rather than clearing it.
     */
    public void setBoardInfo(String boardInfo) {
        if (boardInfo != null) blackBoardView.setBoardInfo(BlackBoardView.convertBoard(boardInfo));
    }

    @Override
    public void onPenColorChange(int newColor) {
        penAttr.setPenColor(newColor);
    }

    @Override
    public void onTextColorChange(int newColor) {
        penAttr.setTextColor(newColor);
    }

    @Override
    public void onPenSizeChange(int newSize) {
        penAttr.setPenSize(newSize);
    }

    @Override
    public void onTextSizeChange(int newSize) {
        penAttr.setSizeText(newSize);
    }

    @Override
    public void onPenTypeChange(PenMode penTypeMode) {
        this.penMode = penTypeMode;
    }

    @Override
    public OperateMode getOperateMode() {
        return operateMode;
    }

    @Override
    public PenMode getPenType() {
        return penMode;
    }

    @Override
    public boolean ableOperate() {
        return ableOperate;
    }

    @Override
    public boolean isPenLittleBoardView() {
        return true;
    }

    @Override
    public boolean isTranslateAble() {
        return isTeacher();
    }

    private boolean isTeacher() {
        return DataManager.getInstance().isTeacher();
    }

    public int getBoardShowUuid() {
        return boardShowUuid;
    }

    public void attachInputView(View inputView) {
        blackBoardView.attachInputView(inputView);
    }

    /**
     * Returns the live map, not a copy, so callers share the same per-level lists this class
     * updates.
     */
    public Map<String, List<PositionDataEntity>> getListMap() {
        return listMap;
    }
}
