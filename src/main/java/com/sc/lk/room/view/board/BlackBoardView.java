/*
 * Implements a shared whiteboard layer that draws pen strokes, text and images as child views and
 * keeps them in step with other participants. Local touches are handled according to the
 * provider's operate mode (pen, select, text, scroll) and turned into JniManager messages.
 * Incoming remote events (onPenWrite, onPenPath, onText, onShareImage, onViewScale,
 * translationAllViews(list), removeIndexViews) rebuild the same views from positions stored as
 * fractions of the board's width and height. A board with a null notationLevel is the main board;
 * a non-null level selects a notation board. History can be loaded once from the server through
 * getFullData, and getEntitiesString produces the JSON array that onSuccess parses, with an
 * optional leading scrollY object.
 */
package com.sc.lk.room.view.board;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.sc.lk.education.R;
import com.sc.lk.education.model.http.ApiPost;
import com.sc.lk.education.model.http.api.ApiService;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.room.DataManager;
import com.sc.lk.room.RoomActivity;
import com.sc.lk.room.data.RoomPost;
import com.sc.lk.room.data.UserManager;
import com.sc.lk.room.entity.ShapeColor;
import com.sc.lk.room.entity.UserInfo;
import com.sc.lk.room.entity.data.ColorSizeDataEntity;
import com.sc.lk.room.entity.data.DrawNameEntity;
import com.sc.lk.room.entity.data.FileDataEntity;
import com.sc.lk.room.entity.data.PenDataEntity;
import com.sc.lk.room.entity.data.PositionDataEntity;
import com.sc.lk.room.entity.data.TextDataEntity;
import com.sc.lk.room.event.EventInfo;
import com.sc.lk.room.event.LocalEvent;
import com.sc.lk.room.event.NativeEvent;
import com.sc.lk.room.jni.JniManager;
import com.sc.lk.room.utils.JsonChecker;
import com.sc.lk.room.utils.ToolUtils;
import com.sc.lk.room.utils.ViewUtils;
import com.sc.lk.room.view.TouchLocation;
import com.sc.lk.room.view.base.IndexFrameLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * function:黑板
 */
public class BlackBoardView extends IndexFrameLayout implements ApiPost.Callback, TextWatcher, Handler.Callback {

    private static final String TAG = "BlackBoardView";
    /**
     * Pen move events closer than this many pixels to the last recorded point, on both axes, are
     * dropped so small jitter adds no points and sends no messages.
     */
    private static final int PEN_DRAW_DISTANCE = 10;
    /**
     * Smallest width while shrinking, as a fraction of board width: a resize that narrows a view
     * is applied only while the new width stays above 0.2 times getWidth().
     */
    private static final float MIN_IMAGE_SIZE = 0.2F;
    /**
     * Level name sent with scroll messages for the main board, which has no notationLevel of its
     * own.
     */
    public static final String VIEW_LEVEL_BLACK_BOARD = "BLACK_BOARD";

    /**
     * Bounds of the view under the finger, cached at touch down in getAction and replaced on each
     * accepted resize step; touchEventMove resizes from this rectangle, not from the view's
     * current layout.
     */
    private final RectF viewRectF = new RectF();

    /**
     * Name labels of remote drawers, keyed by user id, reused across strokes and drawn on top of
     * the children in dispatchDraw.
     */
    private final Map<Integer, DrawNameEntity> drawNameEntityMap = new HashMap<>();

    /**
     * Formats the scroll progress with one decimal place, for example 5.5.
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("##0.0");

    /**
     * Stroke being drawn locally; set on pen ACTION_DOWN and cleared to null after the full path
     * is sent on ACTION_UP, so move and up events with no matching down are ignored.
     */
    private PenDataEntity penDataEntity;
    /**
     * Text entry being typed; created on a text-mode tap and cleared by closeInput, after which
     * text changes send nothing.
     */
    private TextDataEntity textDataEntity;
    /**
     * Selected views keyed by their R.id.tagUuid level string, so the same view can't be added
     * twice.
     */
    private Map<String, View> selectedViews;
    private PenTextColorSizeProvider colorSizeProvider;
    private OperateModeProvider operateModeProvider;

    /**
     * Null for the main board; otherwise the notation level that is sent with every message and
     * used as the key in RoomActivity.BLACK_BOARD_VIEW_MAP.
     */
    private String notationLevel;
    private float downX;
    private float downY;
    /**
     * Margin in pixels, 15 dp, used by ViewUtils.calculateTouchLocation to detect corner grabs on
     * scalable views.
     */
    private float difWidth;
    /**
     * Select gesture chosen at ACTION_DOWN by getAction: 1 box select, 2 move or resize one view,
     * 3 move every selected view.
     */
    private int action;
    /**
     * When true, getFullData queries the server once; both onSuccess and onError reset it so later
     * calls do nothing until setHasHistory(true) is called again.
     */
    private boolean hasHistory;

    /*pen*/
    private float penDownX;
    /**
     * penDownX and penDownY hold the last accepted pen point in pixels; each accepted move
     * replaces them, so the distance check compares with the previous kept point, not the start of
     * the stroke.
     */
    private float penDownY;
    /**
     * Points of the current local stroke as fractions of board width and height, sent as the
     * complete path on pen up.
     */
    private final List<PointF> pointsArr = new ArrayList<>();

    /*input*/
    private EditText inputEdit;
    /**
     * Input panel, its EditText and confirm button are supplied through attachInputView and may be
     * null; showInput and isInputVisible check inputView before using them.
     */
    private View inputView;
    private View confirmView;

    /**
     * Only consulted for notation boards in SCROLL mode; when false, onTouchEvent returns false so
     * the touch is not consumed by this view.
     */
    private boolean isScrollTouchAble = true;
    /**
     * Milliseconds the scroll progress stays visible after the finger lifts.
     */
    private static final int DISMISS_SCROLL_PROGRESS_DELAY = 1000;
    private TextView showScrollProgressTv;
    /**
     * Board translation captured at scroll ACTION_DOWN; scrollY adds the finger's total travel to
     * it rather than accumulating per-event deltas.
     */
    private float translationY;

    public void setShowScrollProgressTextView(TextView showScrollProgressTv) {
        this.showScrollProgressTv = showScrollProgressTv;
    }

    public void setProvider(PenTextColorSizeProvider colorSizeProvider, OperateModeProvider operateModeProvider) {
        this.colorSizeProvider = colorSizeProvider;
        this.operateModeProvider = operateModeProvider;
    }

    /**
     * Shows how far the board is scrolled in units of the parent's height plus one; for a parent
     * 1000 px tall and translationY 4500, progress is 4500/1000 + 1 = 5.5 and the text reads
     * "5.5/10". The parent must be non-null here.
     */
    public void showScrollProgressTextView(float translationY) {
        if (showScrollProgressTv == null) {
            return;
        }
        // Cancels a pending hide so the label stays up while the finger is still scrolling.
        handler.removeMessages(MSG_HIDDEN_SCROLL_PROGRESS);
        ViewGroup parent = (ViewGroup) getParent();
        float progress = translationY / parent.getHeight() + 1;
        String pro = decimalFormat.format(progress);
        String content = pro + "/10";
        showScrollProgressTv.setText(content);
        ((ViewGroup) showScrollProgressTv.getParent()).setVisibility(VISIBLE);
    }

    /**
     * 隐藏滚动进度
     */
    public void hiddenScrollProgressTextView() {
        // Hiding is delayed through the handler; handleMessage makes the label's parent INVISIBLE
        // after DISMISS_SCROLL_PROGRESS_DELAY unless another progress update removes the message
        // first.
        if (showScrollProgressTv == null) {
            return;
        }
        handler.sendEmptyMessageDelayed(MSG_HIDDEN_SCROLL_PROGRESS, DISMISS_SCROLL_PROGRESS_DELAY);
    }

    public BlackBoardView(Context context) {
        super(context);
        init();
    }

    public BlackBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Both constructors run this; the handler and selectedViews must exist before any touch or
     * remote event reaches the board.
     */
    private void init() {
        handler = new Handler(this);
        selectedViews = new HashMap<>();
        // Converts 15 dp to pixels for the corner-grab margin.
        difWidth = ScreenUtils.dip2px(getContext(), 15);
        Log.d(TAG, "init:difWidth=" + difWidth);
    }

    /*判断是否需要基于服务器端拉取历史数据*/
    public void setHasHistory(boolean hasHistory) {
        Log.d(TAG, "setHasHistory:hasHistory=" + hasHistory);
        this.hasHistory = hasHistory;
    }

    /*rms/sys/execute*/
    public void getFullData() {
        // Skipped unless setHasHistory(true) was called, so history is fetched at most once per
        // request.
        if (!hasHistory) {
            return;
        }
        ApiPost apiPost = ApiPost.get().host(ApiService.BASE_URL)
                .path("rms/sys/execute")
                .service("workbench")
                .method("queryFullInfo")
                .addParam("roomId", DataManager.getInstance().getStrRoomId());
        // Type 1 asks for the main board's full data; type 3 with the notation level asks for one
        // notation board, and onSuccess parses the two answers differently.
        if (notationLevel == null) {
            apiPost.addParam("type", "1");
        } else {
            apiPost.addParam("type", "3").addParam("notationlevel", notationLevel);
        }
        apiPost.send(this);
    }

    @Override
    public void onSuccess(ApiPost apiPost, String result) {
        // Cleared first so a second response or call can't reload history.
        hasHistory = false;
        JsonChecker.CheckResult cr = JsonChecker.check(JsonChecker.JsonType.HTTP, result);
        if (cr.isSuccess) {
            if (notationLevel == null) {
                Log.d(TAG, "cr.body1=" + cr.body);
                if (TextUtils.isEmpty(cr.body)) {
                    return;
                }
                RoomPost.OutEntity entity = JSONObject.parseObject(cr.body, RoomPost.OutEntity.class);
                if (TextUtils.isEmpty(entity.info)) {
                    return;
                }
                JSONArray ja = JSONArray.parseArray(entity.info);
                if (ja.isEmpty()) {
                    return;
                }
                // For the main board the first array element may carry scrollY as a fraction of
                // board height, as written by getEntitiesString(true); 0.45 on a board 10000 px
                // tall gives translationY -4500. It is removed so convertBoard sees only drawable
                // entities.
                Float scrollY = ja.getJSONObject(0).getFloat("scrollY");
                if (scrollY != null) {
                    setTranslationY(-scrollY * getHeight());
                    ja.remove(0);
                }
                setBoardInfo(convertBoard(ja));
            } else {
                Log.d(TAG, "cr.body3=" + cr.body);
                if (!TextUtils.isEmpty(cr.body)) {
                    RoomPost.OutEntity entity = JSONObject.parseObject(cr.body, RoomPost.OutEntity.class);
                    if (!TextUtils.isEmpty(entity.info)) {
                        setBoardInfo(convertBoard(entity.info));
                    }
                }
                // TYPE_THIRD_BOARD_DATA_REQUEST_BACK is posted on the notation path after both success and failure (see
                // onError), so listeners are not left waiting.
                LocalEvent.sendMessage(new EventInfo<>(LocalEvent.TYPE_THIRD_BOARD_DATA_REQUEST_BACK, null));
            }
        } else {
            // An unsuccessful check takes the same path as a network error, including the notation
            // board's TYPE_THIRD_BOARD_DATA_REQUEST_BACK event.
            onError(cr.errorMsg);
        }
    }

    @Override
    public void onError(ApiPost apiPost, Throwable e) {
        onError(e.toString());
    }

    /**
     * Shared by the network-failure callback and by responses that fail JsonChecker; on the main
     * board it only clears hasHistory and logs.
     */
    private void onError(String errorMsg) {
        hasHistory = false;
        if (notationLevel != null) {
            LocalEvent.sendMessage(new EventInfo<>(LocalEvent.TYPE_THIRD_BOARD_DATA_REQUEST_BACK, null));
        }
        Log.d(TAG, errorMsg);
    }

    /**
     * Maps each JSON object to an entity class by its viewType string: "301" and "3" become
     * FileDataEntity, "1" PenDataEntity, "2" TextDataEntity. Objects with any other or missing
     * viewType, such as a scrollY element, are skipped, so the result can be shorter than the
     * array.
     */
    private static List<PositionDataEntity> convertBoard(JSONArray ja) {
        List<PositionDataEntity> entities = new ArrayList<>();
        if (!ja.isEmpty()) {
            for (int i = 0; i < ja.size(); i++) {
                JSONObject jo = ja.getJSONObject(i);
                String viewType = jo.getString("viewType");
                if (viewType != null) {
                    switch (viewType) {
                        case "301":
                        case "3":
                            entities.add(jo.toJavaObject(FileDataEntity.class));
                            break;
                        case "1":
                            entities.add(jo.toJavaObject(PenDataEntity.class));
                            break;
                        case "2":
                            entities.add(jo.toJavaObject(TextDataEntity.class));
                            break;
                    }
                }
            }
        }
        return entities;
    }

    public static List<PositionDataEntity> convertBoard(String info) {
        return convertBoard(JSONArray.parseArray(info));
    }

    /**
     * Replays entities in list order through the same handlers used for live remote events;
     * entities whose viewType matches none of the cases are ignored, and each case casts to the
     * class convertBoard chose for that type.
     */
    public void setBoardInfo(List<PositionDataEntity> entities) {
        for (PositionDataEntity data : entities) {
            switch (data.viewType) {
                case "301":
                case "3":
                    onShareImage((FileDataEntity) data);
                    break;
                case "1":
                    onPenPath((PenDataEntity) data);
                    break;
                case "2":
                    onText((TextDataEntity) data);
                    break;
            }
        }
    }

    /*设置注解层级*/
    public void setNotationLevel(String notationLevel) {
        this.notationLevel = notationLevel;
        // Registers this board under its level so it can be found by level; setting a new level
        // adds another entry without removing the old one.
        RoomActivity.BLACK_BOARD_VIEW_MAP.put(this.notationLevel, this);
    }

    /**
     * 获取输入框
     */
    public void attachInputView(View inputView) {
        // The layout must contain R.id.inputEdit and R.id.inputConfirm; this board listens to the
        // EditText so afterTextChanged can stream typed text.
        this.inputView = inputView;
        inputEdit = (EditText) inputView.findViewById(R.id.inputEdit);
        inputEdit.addTextChangedListener(this);
        confirmView = inputView.findViewById(R.id.inputConfirm);
    }

    /**
     * Removes the text listener before dropping references, so later edits in that panel no longer
     * reach this board.
     */
    public void detachInputView() {
        if (inputEdit != null) {
            inputEdit.removeTextChangedListener(this);
        }
        inputEdit = null;
        confirmView = null;
        inputView = null;
    }

    /*框选按下*/
    public void actionDown(float x, float y) {
        // Starts the selection box as a 6x6 square around the touch point.
        rectF.set(x - 3, y - 3, x + 3, y + 3);
    }

    /**
     * Grows the box to contain each new point plus a 3 px margin and never shrinks it; after a
     * down at (100,100) and a move to (50,120) the box is left 47, top 97, right 106, bottom 123.
     */
    public void actionMove(float x, float y) {
        float left = x - 3;
        float top = y - 3;
        float right = x + 3;
        float bottom = y + 3;

        if (left < rectF.left) {
            rectF.left = left;
        }
        if (top < rectF.top) {
            rectF.top = top;
        }
        if (right > rectF.right) {
            rectF.right = right;
        }
        if (bottom > rectF.bottom) {
            rectF.bottom = bottom;
        }
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Positions are stored as fractions, so when the board's size changes text views are reset
        // to the new width and height and path views relaid out.
        if (changed) {
            int width = r - l;
            int height = b - t;
            for (int i = 0; i < getChildCount(); i++) {
                View view = getChildAt(i);
                if (view instanceof DrawTextView) {
                    DrawTextView drawTextView = (DrawTextView) view;
                    drawTextView.reset(width, height);
                } else if (view instanceof DrawPathView) {
                    ((DrawPathView) view).relayout(true);
                }
            }
        }
    }

    /**
     * 发送分享图片消息
     *
     * @param fileAddress 文件地址
     */
    public void sendShareImageMessage(String fileAddress) {
        /*拼接域名*/
        String path = ToolUtils.getIntegralUrl(fileAddress);
        // Loads the image as a bitmap first because its pixel size is needed to compute the aspect
        // ratio; the board itself does not add an image view here.
        Glide.with(getContext())
                .load(path)
                .asBitmap()
                .into(new BitmapSimpleTarget(fileAddress, this));
    }

    /**
     * Builds a FileDataEntity once the bitmap is ready and sends it through JniManager; the view
     * is created only when an entity comes back through onShareImage.
     */
    private static class BitmapSimpleTarget extends SimpleTarget<Bitmap> {

        private final String fileAddress;
        private final BlackBoardView view;

        private BitmapSimpleTarget(String fileAddress, BlackBoardView view) {
            this.fileAddress = fileAddress;
            this.view = view;
        }

        @Override
        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
            FileDataEntity entity = new FileDataEntity();
            entity.viewLevel = createViewLevel();
            // Type "301" is used while the provider reports the small pen board, "3" otherwise;
            // both decode to FileDataEntity in convertBoard.
            entity.viewType = view.operateModeProvider.isPenLittleBoardView() ? "301" : "3";
            /*以黑板当前滚动位置为y，以黑板高度的十分之一为图片高度*/
            entity.x = 0.0;
            // The image is placed at the left edge and at the top of the visible area, expressed
            // as a fraction of board height.
            entity.y = -(double) view.getTranslationY() / view.getHeight();
            entity.fileName = "";
            entity.fileAddress = fileAddress;
            // Height is one tenth of the board and width keeps the bitmap's aspect ratio; on a
            // board 1000 x 8000 px a 300 x 400 bitmap gets h = 800 and w = 600, so width 0.6 and
            // height 0.1.
            float h = view.getHeight() / 10F;
            float w = resource.getWidth() * h / resource.getHeight();
            entity.width = w / view.getWidth();
            entity.height = h / view.getHeight();
            JniManager.getInstance().sendShareFile(entity);
        }
    }

    /**
     * Converts the entity's fractional size and position to pixels and adds a DrawImageView at
     * that level.
     */
    public void onShareImage(FileDataEntity entity) {
        float w = entity.width * getWidth();
        float h = entity.height * getHeight();
        double x = entity.x * getWidth();
        double y = entity.y * getHeight();
        DrawImageView drawImageView = addIndexView(DrawImageView.class, entity.viewLevel, x, y, (int) w, (int) h);
        // Marks the image as scalable, which makes touchEventDown detect corner grabs on it for
        // resizing.
        drawImageView.setTag(R.id.viewTagScaleAble, true);
        drawImageView.load(entity);
    }

    /**
     * The first event for a level creates the text view at the entity's position; later events for
     * the same level continue that view's text.
     */
    public void onText(TextDataEntity entity) {
        DrawTextView drawTextView = (DrawTextView) getIndexView(entity.viewLevel);
        if (drawTextView == null) {
            double x = entity.x * getWidth();
            double y = entity.y * getHeight();
            drawTextView = addIndexView(DrawTextView.class, entity.viewLevel, x, y, 0, 0);
            drawTextView.inputTextBegin(entity);
            showDrawName(entity.senderId, x, y);
        } else {
            drawTextView.inputTextGoOn(entity);
            showDrawName(entity.senderId, drawTextView.getTranslationX(), drawTextView.getTranslationY());
        }
    }

    /*取消绘制人的名字*/
    private void dismissDrawName(int userId) {
        // A user id of 0 and the local user never get a label, matching showDrawName.
        if (userId == 0 || DataManager.getInstance().isSelf(userId)) {
            return;
        }
        DrawNameEntity entity = drawNameEntityMap.get(userId);
        if (entity != null) {
            entity.isShow = false;
            invalidate();
        }
    }

    /*显示绘制人的名字*/
    private void showDrawName(int userId, double x, double y) {
        if (userId == 0 || DataManager.getInstance().isSelf(userId)) {
            return;
        }
        // The label entity is created once per user and needs a known UserInfo; if the user isn't
        // known no label is shown.
        DrawNameEntity entity = drawNameEntityMap.get(userId);
        if (entity == null) {
            UserInfo userInfo = UserManager.getInstance().getUserInfo(userId);
            if (userInfo == null) {
                return;
            }
            entity = DrawNameEntity.create(paint, userId, userInfo.userName);
            drawNameEntityMap.put(userId, entity);
        }
        entity.setX(x);
        entity.setY(y);
        entity.isShow = true;
        entity.showTime = System.currentTimeMillis();

        // Each call posts a new delayed message carrying the same entity; handleMessage uses
        // showTime to ignore all but the one that arrives after the last show.
        handler.sendMessageDelayed(handler.obtainMessage(MSG_DISMISS_TIME, entity), DISMISS_TIME_DELAY);
    }

    /**
     * what code of the message that may hide a drawer's name label.
     */
    private static final int MSG_DISMISS_TIME = 1;
    private static final int DISMISS_TIME_DELAY = 1500;
    private Handler handler;
    private static final int MSG_HIDDEN_SCROLL_PROGRESS = 2;

    /**
     * Handles name-label timeouts and hiding the scroll progress label; returning false leaves the
     * message to the Handler's own handling as well.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_DISMISS_TIME:
                    /*处理绘制人名称隐藏*/
                DrawNameEntity entity = (DrawNameEntity) msg.obj;
                // Hides only when more than DISMISS_TIME_DELAY has passed since the latest show;
                // with shows at 0 and 1000 ms, the message posted at 0 arrives near 1500 ms, sees
                // about 500 ms and leaves the label visible for the later message.
                if (System.currentTimeMillis() - entity.showTime > DISMISS_TIME_DELAY && entity.isShow) {
                    entity.isShow = false;
                    invalidate();
                }
                break;
            case MSG_HIDDEN_SCROLL_PROGRESS:
                    /*处理滚动提示隐藏*/
                if (showScrollProgressTv != null) {
                    ((ViewGroup) showScrollProgressTv.getParent()).setVisibility(INVISIBLE);
                }
                break;
        }
        return false;
    }

    /*action: 1 按下, 2 移动, 3 抬起*/
    public void onPenWrite(int action, ColorSizeDataEntity entity) {
        // Remote pen events give positions as fractions; action 1 starts a new path view at that
        // level, 2 adds a point and 3 ends the stroke and hides the drawer's label. Moves or ups
        // for a level with no view are ignored.
        double dx = entity.x * getWidth();
        double dy = entity.y * getHeight();
        float fx = (float) dx;
        float fy = (float) dy;
        switch (action) {
            case 1:
                DrawPathView drawPathView = addIndexView(DrawPathView.class, entity.viewLevel, dx, dy, 0, 0);
                drawPathView.drawPathBegin(entity);
                drawPathView.actionDownOrMove(fx, fy);
                showDrawName(entity.senderId, dx, dy);
                break;
            case 2:
            case 3:
                drawPathView = (DrawPathView) getIndexView(entity.viewLevel);
                if (drawPathView != null) {
                    if (action == 2) {
                        drawPathView.actionDownOrMove(fx, fy);
                        showDrawName(entity.senderId, dx, dy);
                    } else {
                        drawPathView.actionUp(fx, fy);
                        dismissDrawName(entity.senderId);
                    }
                }
                break;
        }
    }

    /**
     * Replaces any existing view at the same level so replaying a complete path, for example after
     * live write events, does not draw it twice.
     */
    public void onPenPath(PenDataEntity entity) {
        //避免重复绘制
        DrawPathView drawPathView = (DrawPathView) getIndexView(entity.viewLevel);
        if (drawPathView != null) {
            removeIndexView(entity.viewLevel);
        }
        // An entity without an origin removes the old view and adds nothing.
        if (entity.x == null || entity.y == null) {
            return;
        }
        DrawPathView view = addIndexView(DrawPathView.class, entity.viewLevel, getWidth() * entity.x, getHeight() * entity.y, 0, 0);
        view.drawCompletePath(entity);
    }

    /**
     * @param viewLevel 层级
     * @param fw        w 比例
     * @param fh        h 比例
     * @param fx        x 比例
     * @param fy        y 比例
     */
    public void onViewScale(String viewLevel, float fw, float fh, double fx, double fy) {
        // Turns the fractional size and position into pixels and applies them to the view at that
        // level, if it exists.
        float w = getWidth() * fw;
        float h = getHeight() * fh;
        double x = fx * getWidth();
        double y = fy * getHeight();
        View view = getIndexView(viewLevel);
        if (view != null) {
            scaleView(view, w, h, x, y);
        }
    }

    public void setScrollOperateModeTouchAble(boolean isScrollTouchAble) {
        this.isScrollTouchAble = isScrollTouchAble;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns true without acting when there is no provider or operating is not allowed, so
        // the touch is still consumed by the board.
        if (operateModeProvider == null) {
            return true;
        }
        if (!operateModeProvider.ableOperate()) {
            return true;
        }
        switch (operateModeProvider.getOperateMode()) {
            case PEN:
                markTouchEvent(event);
                break;
            case SELECT:
                selectTouchEvent(event);
                break;
            case TEXT:
                onTextTouch(event);
                break;
            case SCROLL:
                /*注释层级为空时为大黑板*/
                if (notationLevel == null) {
                    /*不允许教师之外人员操作滚动事件*/
                    if (DataManager.getInstance().isTeacher()) {
                        scrollTouchEvent(event);
                    }
                } else {
                    if (isScrollTouchAble) {
                        scrollTouchEvent(event);
                    } else {
                        // Returning false lets the touch pass to other views when scrolling this
                        // notation board is disabled.
                        return false;
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }


    /*滑动点击事件*/
    private void scrollTouchEvent(MotionEvent event) {
        // Uses raw screen y because the board itself moves while scrolling, which would shift
        // view-relative coordinates.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                translationY = getTranslationY();
                break;
            case MotionEvent.ACTION_MOVE:
                scrollY(event.getRawY());
                break;
            case MotionEvent.ACTION_UP:
                float scrollY = scrollY(event.getRawY());
                hiddenScrollProgressTextView();
                // A missing parent makes scrollY return -1 and no scroll message is sent;
                // otherwise the position is sent as a fraction of board height, so translationY
                // -4500 on a 10000 px board sends 0.45.
                if (scrollY != -1) {
                    JniManager.getInstance().sendViewScroll(notationLevel == null ? VIEW_LEVEL_BLACK_BOARD : notationLevel, -scrollY / (float) getHeight());
                }
                break;
        }
    }


    /**
     * Clamps the new translation between 0 and the parent's height minus the board's height so the
     * board never scrolls past its ends; with a board 10000 px tall in a 1000 px parent the range
     * is -9000 to 0, and a drag that would reach -9500 stops at -9000.
     */
    private float scrollY(float y) {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return -1;
        }
        float maxTranslationY = 0;
        float minTranslationY = -getHeight() + parent.getHeight();
        float afterTranslationY = translationY + (y - downY);
        if (afterTranslationY <= minTranslationY) {
            afterTranslationY = minTranslationY;
        } else if (afterTranslationY >= maxTranslationY) {
            afterTranslationY = maxTranslationY;
        }
        setTranslationY(afterTranslationY);
        showScrollProgressTextView(-afterTranslationY);
        return afterTranslationY;
    }

    /**
     * Path view of the stroke drawn locally; set on pen down and used by the following move and up
     * events.
     */
    private DrawPathView drawPathView;
    /**
     * Sends the stroke three ways: sendPen "1", "2", "3" for live down, move and up, matching
     * onPenWrite's actions on the other side, then the whole point list with sendPenPath on up.
     */
    private void markTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                penDownX = event.getX();
                penDownY = event.getY();
                // A new stroke starts a fresh point list, stored as fractions of board size.
                pointsArr.clear();
                float x = penDownX / getWidth();
                float y = penDownY / getHeight();
                pointsArr.add(new PointF(x, y));
                /*用以记住所绘制笔迹*/
                penDataEntity = new PenDataEntity();
                penDataEntity.notationLevel = notationLevel;
                penDataEntity.shapeColor = ShapeColor.color2Argb(colorSizeProvider.getPenColor());
                // The size index is shifted by one before sending as the line width.
                penDataEntity.lineWidth = String.valueOf(colorSizeProvider.getPenSizeIndex() + 1);
                /*原点位置*/
                penDataEntity.x = (double) x;
                penDataEntity.y = (double) y;
                penDataEntity.viewLevel = createViewLevel();
                penDataEntity.penType = operateModeProvider.getPenType().getValue();

                /*绘制*/
                drawPathView = addIndexView(DrawPathView.class, penDataEntity.viewLevel, event.getX(), event.getY(), 0, 0);
                drawPathView.drawPathBegin(penDataEntity);
                drawPathView.actionDownOrMove(event.getX(), event.getY());

                // The down message carries colour, width and pen type; move and up messages carry
                // only level and position.
                JniManager.getInstance().sendPen("1", penDataEntity);
            }
            break;
            case MotionEvent.ACTION_UP: {
                // Ignored when no stroke is in progress, for example after a down that happened in
                // another mode.
                if (penDataEntity != null) {
                    float x = event.getX() / getWidth();
                    float y = event.getY() / getHeight();
                    pointsArr.add(new PointF(x, y));
                    PenDataEntity entity = new PenDataEntity();
                    entity.viewLevel = penDataEntity.viewLevel;
                    entity.notationLevel = notationLevel;
                    entity.x = (double) x;
                    entity.y = (double) y;
                    drawPathView.actionUp(event.getX(), event.getY());

                    JniManager.getInstance().sendPen("3", entity);

                    // After the stroke is finished the origin is replaced by the path view's own
                    // translation ratio, so the complete path is placed where the view ended up.
                    penDataEntity.pointsArr = PenDataEntity.pointFList2pointsArr(pointsArr);
                    penDataEntity.x = drawPathView.getTranslationRatioX();
                    penDataEntity.y = drawPathView.getTranslationRatioY();

                    JniManager.getInstance().sendPenPath(penDataEntity);
                    penDataEntity = null;
                }
            }
            break;
            case MotionEvent.ACTION_MOVE:
                if (penDataEntity != null) {
                    float x = event.getX();
                    float y = event.getY();
                    // Both axes must stay within PEN_DRAW_DISTANCE for the event to be dropped; a
                    // 12 px move on x alone is kept.
                    if (Math.abs(x - penDownX) <= PEN_DRAW_DISTANCE && Math.abs(y - penDownY) <= PEN_DRAW_DISTANCE) {
                        return;
                    }
                    penDownX = x;
                    penDownY = y;
                    x = penDownX / getWidth();
                    y = penDownY / getHeight();
                    pointsArr.add(new PointF(x, y));
                    PenDataEntity entity = new PenDataEntity();
                    entity.notationLevel = notationLevel;
                    entity.viewLevel = penDataEntity.viewLevel;
                    entity.x = (double) x;
                    entity.y = (double) y;
                    drawPathView.actionDownOrMove(event.getX(), event.getY());

                    JniManager.getInstance().sendPen("2", entity);
                }
                break;
        }
    }

    /**
     * downX and downY are updated after each move, so the handlers below receive the delta since
     * the previous event, not since the down.
     */
    private void selectTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                action = getAction(downX, downY);
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();
                switch (action) {
                    case 1:
                        actionMove(x, y);
                        break;
                    case 2:
                        // Acts on the first view the map iterates and then leaves the loop.
                        Collection<View> values = selectedViews.values();
                        for (View value : values) {
                            touchEventMove(value, x, y, false);
                            break;
                        }
                        break;
                    case 3:
                        translationAllViews(x, y, false);
                        break;
                }
                // On ACTION_UP the last move's position is still in downX and downY, so the final
                // delta covers only the last stretch.
                downX = x;
                downY = y;
                break;
            case MotionEvent.ACTION_UP:
                x = event.getX();
                y = event.getY();
                switch (action) {
                    case 1:
                        selectView(rectF);
                        rectF.setEmpty();
                        invalidate();
                        break;
                    case 2:
                        Collection<View> values = selectedViews.values();
                        for (View value : values) {
                            touchEventMove(value, x, y, true);
                            break;
                        }
                        break;
                    case 3:
                        translationAllViews(x, y, true);
                        break;
                }
                break;
        }
    }

    /**
     * 1:当前点击没有点击在view上
     * 2:当前点击view上 && 未选中该view
     * 3:选中view && 点击该view的内部
     */
    private int getAction(float x, float y) {
        // Searches children from the topmost down, so the view drawn on top wins a touch over
        // overlapping ones.
        int action;
        View tempView = null;
        int size = getChildCount();
        // touchEventDown also stores the touch location on each view it tests, which
        // touchEventMove reads later.
        for (int i = size - 1; i >= 0; i--) {
            View view = getChildAt(i);
            if (touchEventDown(view, x, y)) {
                tempView = view;
                break;
            }
        }
        if (tempView == null) {
            action = 1;
            actionDown(downX, downY);
            unSelectedAllViews();
        } else {
            String viewLevel = (String) tempView.getTag(R.id.tagUuid);
            // Touching an unselected view clears the old selection and selects only that view;
            // action 2 then moves it if the touch was inside or resizes it if a corner was
            // grabbed.
            if (selectedViews.get(viewLevel) == null) {
                action = 2;
                unSelectedAllViews();
                selectedViews.put(viewLevel, tempView);
                setViewSelect(tempView, true);
            } else {
                TouchLocation location = (TouchLocation) tempView.getTag(R.id.viewTagTouchLocation);
                // Inside an already selected view the gesture moves every selected view; on its
                // edge or corner it resizes that one view.
                if (location == TouchLocation.INNER) {
                    action = 3;
                } else {
                    action = 2;
                }
            }
            //缓存当前view的大小
            viewRectF.set(
                    tempView.getTranslationX(),
                    tempView.getTranslationY(),
                    tempView.getTranslationX() + tempView.getWidth(),
                    tempView.getTranslationY() + tempView.getHeight()
            );
        }
        Log.e(TAG, "getAction:action=" + action);
        return action;
    }


    /**
     * Scalable views report the corner or inner area using the difWidth margin; other views only
     * report INNER or OUTSIDE. The result is cached on the view's tag for touchEventMove.
     */
    public boolean touchEventDown(View view, float x, float y) {
        Boolean scaleAble = (Boolean) view.getTag(R.id.viewTagScaleAble);
        TouchLocation touchLocation;
        if (scaleAble != null && scaleAble) {
            touchLocation = ViewUtils.calculateTouchLocation(view, x, y, difWidth);
        } else {
            boolean isInner = ViewUtils.isTouchInnerView(view, x, y);
            if (isInner) {
                touchLocation = TouchLocation.INNER;
            } else {
                touchLocation = TouchLocation.OUTSIDE;
            }
        }
        view.setTag(R.id.viewTagTouchLocation, touchLocation);
        Log.e(TAG, "touchEventMove:touchLocation=" + touchLocation);
        return touchLocation != TouchLocation.OUTSIDE;
    }

    /**
     * Moves the view by the delta when the touch was inside, or resizes it from the grabbed corner
     * otherwise; with isUp it also sends the new position or size as fractions of board size.
     */
    public void touchEventMove(View view, float x, float y, boolean isUp) {
        float dx = x - downX;
        float dy = y - downY;
        TouchLocation touchLocation = ((TouchLocation) view.getTag(R.id.viewTagTouchLocation));
        if (touchLocation == null) {
            return;
        }
        // Inner drags move by the raw delta with no bounds; the position is only sent on the final
        // up event.
        if (touchLocation == TouchLocation.INNER) {
            float vx = view.getTranslationX() + dx;
            float vy = view.getTranslationY() + dy;
            view.setTranslationX(vx);
            view.setTranslationY(vy);
            if (isUp) {
                double fx;
                double fy;
                if (view instanceof DrawPathView) {
                    DrawPathView drawPathView = (DrawPathView) view;
                    // Path views convert their translation to ratios through their own method;
                    // other views use translation divided by board size.
                    fx = drawPathView.convertRatioX(vx, getWidth());
                    fy = drawPathView.convertRatioY(vy, getHeight());
                } else {
                    fx = vx / getWidth();
                    fy = vy / getHeight();
                }
                List<NativeEvent.ViewPosition> list = new ArrayList<>();
                String viewLevel = (String) view.getTag(R.id.tagUuid);
                list.add(new NativeEvent.ViewPosition(viewLevel, fx, fy));
                JniManager.getInstance().sendBoardMove(notationLevel, list);
            }
        } else {
            // Locks the aspect ratio by deriving the minor axis delta from the major one; for a
            // 400 x 200 view and dx 20, dy becomes 10 with dy's original sign.
            if (view.getWidth() > view.getHeight()) {
                float ddy = Math.abs(dx) * view.getHeight() / view.getWidth();
                dy = dy > 0 ? ddy : -ddy;
            } else {
                float ddx = Math.abs(dy) * view.getWidth() / view.getHeight();
                dx = dx > 0 ? ddx : -ddx;
            }
            // Each case below forces dy's sign so the grabbed corner moves along the view's
            // diagonal: LEFT_TOP and RIGHT_BOTTOM give dy the same sign as dx, RIGHT_TOP and
            // LEFT_BOTTOM the opposite sign.
            RectF tempRectF = new RectF(viewRectF);
            switch (touchLocation) {
                case LEFT_TOP:
                    if (dx > 0) {
                        if (!(dy > 0)) {
                            dy = -dy;
                        }
                    } else {
                        if (!(dy < 0)) {
                            dy = -dy;
                        }
                    }
                    tempRectF.left += dx;
                    tempRectF.top += dy;
                    break;
                case RIGHT_TOP:
                    if (dx > 0) {
                        if (!(dy < 0)) {
                            dy = -dy;
                        }
                    } else {
                        if (!(dy > 0)) {
                            dy = -dy;
                        }
                    }

                    tempRectF.right += dx;
                    tempRectF.top += dy;
                    break;
                case RIGHT_BOTTOM:
                    if (dx > 0) {
                        if (!(dy > 0)) {
                            dy = -dy;
                        }
                    } else {
                        if (!(dy < 0)) {
                            dy = -dy;
                        }
                    }
                    tempRectF.right += dx;
                    tempRectF.bottom += dy;
                    break;
                case LEFT_BOTTOM:
                    if (dx > 0) {
                        if (!(dy < 0)) {
                            dy = -dy;
                        }
                    } else {
                        if (!(dy > 0)) {
                            dy = -dy;
                        }
                    }
                    tempRectF.left += dx;
                    tempRectF.bottom += dy;
                    break;
            }
            // A step that widens or keeps the width is always applied; a narrowing step only if
            // the new width is still over MIN_IMAGE_SIZE of board width, so on a 1000 px board a
            // view can't be shrunk to 200 px or less.
            if (tempRectF.width() - viewRectF.width() >= 0 || tempRectF.width() > getWidth() * MIN_IMAGE_SIZE) {
                viewRectF.set(tempRectF);
                scaleView(view, viewRectF.width(), viewRectF.height(), viewRectF.left, viewRectF.top);
            }
            // Only views with a level tag send the final size; others are still resized locally.
            if (isUp) {
                String viewLevel = (String) view.getTag(R.id.tagUuid);
                if (viewLevel != null) {
                    sendScale(
                            viewLevel,
                            viewRectF.width(),
                            viewRectF.height(),
                            viewRectF.left,
                            viewRectF.top
                    );
                }
            }
        }
    }

    /**
     * Shifts every selected view by the delta from the previous event; the positions are only sent
     * once, on the up event.
     */
    private void translationAllViews(float x, float y, boolean isUp) {
        if (selectedViews.size() == 0) {
            return;
        }
        float dx = x - downX;
        float dy = y - downY;
        Collection<View> values = selectedViews.values();
        for (View value : values) {
            float tx = value.getTranslationX() + dx;
            float ty = value.getTranslationY() + dy;
            // Path views update their translation through translateXY rather than setting it
            // directly.
            if (value instanceof DrawPathView) {
                ((DrawPathView) value).translateXY(tx, ty);
            } else {
                value.setTranslationX(tx);
                value.setTranslationY(ty);
            }
        }
        if (isUp) {
            List<NativeEvent.ViewPosition> list = new ArrayList<>();
            Set<String> keys = selectedViews.keySet();
            for (String viewLevel : keys) {
                View view = selectedViews.get(viewLevel);
                if (view == null) {
                    continue;
                }
                double fx;
                double fy;
                if (view instanceof DrawPathView) {
                    DrawPathView drawPathView = (DrawPathView) view;
                    fx = drawPathView.getTranslationRatioX();
                    fy = drawPathView.getTranslationRatioY();
                } else {
                    fx = view.getTranslationX() / getWidth();
                    fy = view.getTranslationY() / getHeight();
                }

                list.add(new NativeEvent.ViewPosition(viewLevel, fx, fy));
            }
            JniManager.getInstance().sendBoardMove(notationLevel, list);
        }
    }

    /**
     * Applies moves sent by others; levels with no view on this board are skipped and path views
     * take the ratios through onTranslateSignal.
     */
    public void translationAllViews(List<NativeEvent.ViewPosition> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (NativeEvent.ViewPosition position : list) {
            View view = getIndexView(position.level);
            if (view == null) {
                continue;
            }
            if (view instanceof DrawPathView) {
                ((DrawPathView) view).onTranslateSignal(position.x, position.y);
            } else {
                float x = (float) (position.x * getWidth());
                float y = (float) (position.y * getHeight());
                view.setTranslationX(x);
                view.setTranslationY(y);
            }
        }
    }

    /**
     * Adds every indexed view that ViewUtils reports as selected by the box; views without a level
     * tag can't be sent to others and are skipped.
     */
    private void selectView(RectF rectF) {
        Map<String, View> indexViews = getIndexViews();
        Collection<View> values = indexViews.values();
        for (View value : values) {
            if (ViewUtils.isViewSelected(value, rectF)) {
                // 只选取带有层级标记的view
                String viewLevel = (String) value.getTag(R.id.tagUuid);
                if (viewLevel != null) {
                    selectedViews.put(viewLevel, value);
                    setViewSelect(value, true);
                }
            }
        }
    }

    /**
     * Sets the layout size in whole pixels by truncating the floats, then places the view by
     * translation.
     */
    private void scaleView(View view, float w, float h, double x, double y) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) w;
        params.height = (int) h;
        Log.e(TAG, "scaleView:w=" + w + "-h=" + h + "-params.width=" + params.width + "-params.height=" + params.height);
        view.setLayoutParams(params);
        view.setTranslationX((float) x);
        view.setTranslationY((float) y);
    }

    /**
     * Size and position are sent as fractions of board size so other boards of a different pixel
     * size can apply them through onViewScale.
     */
    private void sendScale(String level, float w, float h, float x, float y) {
        float fw = w / getWidth();
        float fh = h / getHeight();
        float fx = x / getWidth();
        float fy = y / getHeight();
        JniManager.getInstance().sendScaleHover(1, level, fw, fh, fx, fy);
    }

    /**
     * A null list is ignored; each level is removed in turn.
     */
    public void removeIndexViews(List<String> viewLevels) {
        if (viewLevels == null) {
            return;
        }
        for (String viewLevel : viewLevels) {
            removeIndexView(viewLevel);
        }
    }

    public void sendRemoveAllSelectedViewsMessage() {
        int size = selectedViews.size();
        if (size == 0) {
            return;
        }
        // Only sends the deletion of the selected levels; the views and the selection are left in
        // place by this method.
        JniManager.getInstance().sendViewDeleted(1, new ArrayList<>(selectedViews.keySet()), notationLevel);
    }

    /**
     * The selection is cleared first so selectedViews keeps no views that are no longer children.
     */
    @Override
    public void removeAllViews() {
        selectedViews.clear();
        super.removeAllViews();
    }

    /**
     * Clears every selected view's highlight, then empties the map.
     */
    public void unSelectedAllViews() {
        Collection<View> values = selectedViews.values();
        for (View value : values) {
            if (value == null) {
                continue;
            }
            setViewSelect(value, false);
        }
        selectedViews.clear();
    }


    /**
     * Only DrawBaseView subclasses show a selection state; other views are just redrawn.
     */
    private void setViewSelect(View view, boolean isDrawSelected) {
        if (view instanceof DrawBaseView) {
            ((DrawBaseView) view).setDrawSelected(isDrawSelected);
        }
        view.invalidate();
    }


    private boolean isInputVisible() {
        return inputView != null && inputView.getVisibility() == VISIBLE;
    }

    /**
     * Does nothing until an input panel is attached; otherwise makes it visible, focuses the
     * EditText and asks for the soft keyboard.
     */
    private void showInput() {
        if (inputView == null) {
            return;
        }
        Log.e(TAG, "showInput");
        inputView.setVisibility(VISIBLE);
        inputEdit.setFocusable(true);
        inputEdit.setFocusableInTouchMode(true);
        inputEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(inputEdit, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Only forgets the current text entry; the input panel's visibility is left as it is.
     */
    public void closeInput() {
        textDataEntity = null;
    }

    /**
     * Collects one entity per drawing child in child order; image entities have position and size
     * refreshed from the view as fractions, while pen and text entities come from their views with
     * the notation level stamped on.
     */
    public List<PositionDataEntity> getEntities() {
        List<PositionDataEntity> entities = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof DrawPathView) {
                PenDataEntity entity = ((DrawPathView) view).getPenDataEntity();
                entity.notationLevel = notationLevel;
                entities.add(entity);
            } else if (view instanceof DrawTextView) {
                TextDataEntity entity = ((DrawTextView) view).getTextDataEntity();
                entity.notationLevel = notationLevel;
                entities.add(entity);
            } else if (view instanceof DrawImageView) {
                FileDataEntity entity = ((DrawImageView) view).getFileDataEntity();
                entity.x = (double) view.getTranslationX() / getWidth();
                entity.y = (double) view.getTranslationY() / getHeight();
                entity.width = (float) view.getWidth() / getWidth();
                entity.height = (float) view.getHeight() / getHeight();
                entities.add(entity);
            }
        }
        return entities;
    }

    /**
     * With needScrollY the scroll position, as a fraction of board height, is the first element,
     * which is the layout onSuccess expects for the main board.
     */
    public String getEntitiesString(boolean needScrollY) {
        JSONArray jArray = new JSONArray();
        if (needScrollY) {
            JSONObject jScroll = new JSONObject();
            jScroll.put("scrollY", -getTranslationY() / getHeight());
            jArray.add(jScroll);
        }
        List<PositionDataEntity> entities = getEntities();
        for (PositionDataEntity entity : entities) {
            jArray.add(JSONObject.toJSON(entity));
        }
        return jArray.toJSONString();
    }

    /**
     * Only the up event starts a new text entry, and none starts while the input panel is already
     * visible.
     */
    private void onTextTouch(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isInputVisible()) {
                return;
            }
            // Colour, size, fractional position and a new level are fixed at the tap; typing later
            // only changes the content.
            textDataEntity = new TextDataEntity();
            textDataEntity.notationLevel = notationLevel;
            textDataEntity.shapeColor = ShapeColor.color2Argb(colorSizeProvider.getTextColor());
            textDataEntity.lineWidth = String.valueOf(colorSizeProvider.getTextSize());
            textDataEntity.x = (double) event.getX() / getWidth();
            textDataEntity.y = (double) event.getY() / getHeight();
            textDataEntity.viewLevel = createViewLevel();
            textDataEntity.viewType = "2";

            showInput();
            if (confirmView != null) {
                // Stores this board on the confirm view's tag.
                confirmView.setTag(this);
            }
        }
    }

    /**
     * Only afterTextChanged is used; the other two TextWatcher callbacks are empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Sends the whole current text on every change while the panel is visible and a text entry
     * exists.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (!isInputVisible()) {
            return;
        }
        if (textDataEntity != null) {
            // The first change after a tap is flagged "1" because wordContent is still null, and
            // later changes "0"; onText on the other side creates the view once and continues it
            // after that.
            textDataEntity.isWriteBegin = textDataEntity.wordContent == null ? "1" : "0";
            textDataEntity.wordContent = s.toString();
            JniManager.getInstance().sendText(textDataEntity);
        }
    }


    /**
     * Name labels are drawn after the children so they stay on top of the drawings.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Labels are skipped once isShow is cleared by handleMessage or dismissDrawName.
        for (DrawNameEntity entity : drawNameEntityMap.values()) {
            if (!entity.isShow) {
                continue;
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.BLACK);

            //名称背景
            canvas.drawRoundRect(
                    (float) entity.getX(),
                    (float) (entity.getY() - entity.height),
                    (float) (entity.getX() + entity.width),
                    (float) (entity.getY() + entity.height),
                    5,
                    5,
                    paint
            );

            //绘制人名称
            paint.setColor(Color.WHITE);
            // The name is inset 10 px from the label's left edge and drawn 5 px below its anchor
            // y.
            canvas.drawText(entity.drawName, (float) (entity.getX() + 10), (float) (entity.getY() + 5), paint);
        }
    }

}
