/*
 * Builds the classroom operation toolbar and tells drawing code which mode and pen type are active
 * through OperateModeProvider. It inflates a pad or phone layout and skins each button from
 * two-state resource pairs. The mode radio group sets operateMode, and ColorSizeChooseView pushes
 * color and size changes into the penAttr preview. Clicks and checkbox changes go to the
 * OnOperateListener, which must be set before any checkbox changes. handType and a Handler timeout
 * run hand raising, the role set by setAuthMode decides which controls show and whether
 * ableOperate allows editing, and a touch outside an open popup closes it and is swallowed.
 */
package com.sc.lk.room.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.base.view.AnimImageView;
import com.sc.lk.education.App;
import com.sc.lk.education.R;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.room.DataManager;
import com.sc.lk.room.RoomActivity;
import com.sc.lk.room.event.EventInfo;
import com.sc.lk.room.event.LocalEvent;
import com.sc.lk.room.jni.JniManager;
import com.sc.lk.room.utils.ViewUtils;
import com.sc.lk.room.view.base.PenModeView;
import com.sc.lk.room.view.board.OperateModeProvider;

public class OperatePanelView extends RelativeLayout
        implements ColorSizeChooseView.OnChooseChangeListener, View.OnClickListener,
        Handler.Callback, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener, OperateModeProvider {
    private static final String TAG = "OperatePanelView";
    /**
     * Pixel edge of the square icon drawn above a button's text when initButton is called with
     * isBackground false; 16dp converted once in init.
     */
    private int btnSize;
    /**
     * Chooses the pad or phone layout and resource table; on pad the phone-only views expandView,
     * extendView, extendOperateView and expandOperateView stay null, which is why the helpers
     * below check for null.
     */
    private boolean isPad;
    private TextView imCountView, applyVoiceCountView;
    private View extendOperateView;
    private RadioGroup expandOperateView;
    private Button expandView, extendView;
    private PenModeView penAttr;
    private Handler handler;
    private OnOperateListener operateListener;
    /**
     * Hand-raise state: 0 idle, 1 raised locally and waiting, 2 set by setHandUpType(true) with
     * the animation running; onClick only acts in states 0 and 1, so taps in state 2 do nothing.
     */
    private int handType;
    private static final int MODE_TEACHER = 1;
    private static final int MODE_STUDENT = 2;
    private static final int MODE_STUDENT_AUTH = 3;
    /**
     * Starts at 0, which matches none of the modes, so ableOperate returns false until a role is
     * set.
     */
    private int authMode = 0;
    private ColorSizeChooseView colorSizeChooseView;
    private AnimImageView speakView;
    private OperateMode operateMode = OperateMode.PEN;
    private PenMode penMode = PenMode.PATH;
    /**
     * Unread chat count shown on imCountView; cleared whenever imView changes check state.
     */
    private int imCount;
    /**
     * Message code for the delayed auto-cancel posted when the hand is raised; handleMessage
     * checks it.
     */
    public static final int MSG_TYPE_CANCEL_HAND_UP = 1;

    public OperatePanelView(Context context) {
        super(context);
        init();
    }

    public OperatePanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The callback is this view, so the delayed cancel arrives in handleMessage on the thread
        // that built the view.
        handler = new Handler(this);
        btnSize = ScreenUtils.dip2px(getContext(), 16);
        isPad = App.isPad(getContext());
        // Attaching to this layout lets every findViewById below search the inflated children.
        LayoutInflater.from(getContext()).inflate(
                isPad ? R.layout.pad_view_layout_room_operation : R.layout.view_layout_room_operation, this, true);
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.modeRadioGroup);
        radioGroup.setOnCheckedChangeListener(this);
        // Each table row is a pair {normal, checked or pressed} drawable id; rows 0 to 10 map to
        // the buttons in the order initialised here.
        initButton(R.id.penView,
                (isPad ? OperatePanelResource.PAD_RES_IDS : OperatePanelResource.PHONE_RES_IDS)[0], isPad);
        initButton(R.id.textView,
                (isPad ? OperatePanelResource.PAD_RES_IDS : OperatePanelResource.PHONE_RES_IDS)[1], isPad);
        initButton(R.id.selectMoveView,
                (isPad ? OperatePanelResource.PAD_RES_IDS : OperatePanelResource.PHONE_RES_IDS)[2], isPad);
        // Only a teacher gets the scroll mode button; the role is read once, at construction.
        if (DataManager.getInstance().isTeacher()) {
            initButton(R.id.scrollModeBtn,
                    (isPad ? OperatePanelResource.PAD_RES_IDS : OperatePanelResource.PHONE_RES_IDS)[3], isPad);
        } else {
            findViewById(R.id.scrollModeBtn).setVisibility(GONE);
        }
        // The user list button always uses pad row 11 as its full background, on phone too.
        initButton(R.id.userListView, OperatePanelResource.PAD_RES_IDS[11], true);

        float dimension = ScreenUtils.dip2px(getContext(), isPad ? 25 : 18);
        imCountView = (TextView) findViewById(R.id.imCountView);
        // Both count badges get the same red shape; its size argument is 25dp on pad and 18dp on
        // phone.
        imCountView.setBackground(ViewUtils.createShape(Color.parseColor("#FF0006"), dimension));

        applyVoiceCountView = (TextView) findViewById(R.id.applyVoiceCountView);
        applyVoiceCountView.setBackground(ViewUtils.createShape(Color.parseColor("#FF0006"), dimension));
        speakView = (AnimImageView) findViewById(R.id.speakView);
        speakView.setImageResource(R.mipmap.icon_layout_room_operate_speak_normal);
        speakView.setIntervalTime(300L);
        // These frames cycle every 300 ms only while startAnim runs; otherwise the idle icon from
        // the line above shows.
        speakView.setImages(OperatePanelResource.VOICE_STATE);
        speakView.setOnClickListener(this);
        colorSizeChooseView = (ColorSizeChooseView) findViewById(R.id.colorSizeChooseView);
        colorSizeChooseView.setOnChooseChangeListener(this);
        penAttr = (PenModeView) findViewById(R.id.penAttr);
        penAttr.setOnClickListener(this);
        penAttr.init(15, 0);
        // Copies the chooser's current pen size and color into the preview so both agree from the
        // start.
        setPenAttrMode(true);
        initButton(R.id.cloudDiskView,
                (isPad ? OperatePanelResource.PAD_RES_IDS : OperatePanelResource.PHONE_RES_IDS)[4], isPad);
        initButton(R.id.shareImgView,
                (isPad ? OperatePanelResource.PAD_RES_IDS : OperatePanelResource.PHONE_RES_IDS)[5], isPad);
        initButton(R.id.shareScreenView,
                (isPad ? OperatePanelResource.PAD_RES_IDS : OperatePanelResource.PHONE_RES_IDS)[6], isPad);
        initButton(R.id.answerQuestionView,
                (isPad ? OperatePanelResource.PAD_RES_IDS : OperatePanelResource.PHONE_RES_IDS)[7], isPad);
        initButton(R.id.saveView,
                (isPad ? OperatePanelResource.PAD_RES_IDS : OperatePanelResource.PHONE_RES_IDS)[8], isPad);
        initButton(R.id.imView,
                (isPad ? OperatePanelResource.PAD_RES_IDS : OperatePanelResource.PHONE_RES_IDS)[9], isPad);
        initButton(R.id.settingsView,
                (isPad ? OperatePanelResource.PAD_RES_IDS : OperatePanelResource.PHONE_RES_IDS)[10], isPad);
        // On phone the mode radio group becomes a popup opened by expandView, and extra actions
        // sit in extendOperateView opened by extendView.
        if (!isPad) {
            expandOperateView = radioGroup;
            expandView = (Button) findViewById(R.id.expandView);
            expandView.setOnClickListener(this);
            extendOperateView = findViewById(R.id.extendOperateView);
            extendView = (Button) findViewById(R.id.extendView);
            extendView.setBackgroundResource(OperatePanelResource.PHONE_RES_IDS[11][1]);
            extendView.setOnClickListener(this);
        }
        ((RadioButton) radioGroup.findViewById(R.id.penView)).setChecked(true);
        setLocalEventListener();
    }

    /**
     * Listens for voice-request counts only when hosted by RoomActivity; 0 hides the badge, and
     * larger counts are capped, so 150 shows "99".
     */
    private void setLocalEventListener() {
        Context context = getContext();
        if (context instanceof RoomActivity) {
            RoomActivity activity = (RoomActivity) context;
            LocalEvent.setListener(activity, new LocalEvent() {
                @Override
                public void onUserApplyVoiceCountUpdate(int count) {
                    if (count == 0) {
                        applyVoiceCountView.setVisibility(INVISIBLE);
                    } else {
                        applyVoiceCountView.setVisibility(VISIBLE);
                        applyVoiceCountView.setText(String.valueOf(Math.min(count, 99)));
                    }
                }
            });
        }
    }

    /**
     * array[0] and array[1] are the two state drawables. Radio buttons and checkboxes get a
     * checked-state drawable, checkboxes also report to onCheckedChanged, and plain buttons get a
     * pressed-state drawable and onClick. Without a background, the drawable is given btnSize
     * bounds because setCompoundDrawables draws nothing without bounds.
     */
    private void initButton(int id, int[] array, boolean isBackground) {
        Button btn = (Button) findViewById(id);
        final Drawable bgDrawable;
        if (btn instanceof RadioButton) {
            bgDrawable = ViewUtils.createCheckedStateDrawable(getContext(), array[0], array[1]);
            btn.setTextColor(OperatePanelResource.TEXT_COLOR_STATE_LIST);
        } else if (btn instanceof CheckBox) {
            bgDrawable = ViewUtils.createCheckedStateDrawable(getContext(), array[0], array[1]);
            btn.setTextColor(OperatePanelResource.TEXT_COLOR_STATE_LIST);
            ((CheckBox) btn).setOnCheckedChangeListener(this);
        } else {
            bgDrawable = ViewUtils.createClickStateDrawable(getContext(), array[0], array[1]);
            btn.setTextColor(OperatePanelResource.TEXT_COLORS[1]);
            btn.setOnClickListener(this);
        }
        if (isBackground) {
            btn.setBackground(bgDrawable);
        } else {
            bgDrawable.setBounds(0, 0, btnSize, btnSize);
            btn.setCompoundDrawables(null, bgDrawable, null, null);
        }
    }

    public ColorSizeChooseView getColorSizeChooseView() {
        return colorSizeChooseView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int viewId = buttonView.getId();
        // Toggling chat either way clears the unread badge before the listener is told.
        if (viewId == R.id.imView) {
            imCount = 0;
            imCountView.setVisibility(INVISIBLE);
        }
        // Runs for every checkbox change, including ones made through setCheckedChanged.
        operateListener.onButtonChecked(buttonView, isChecked);
    }

    private void setViewVisibility(final View view, final int visible) {
        if (view == null) return;
        view.setVisibility(visible);
    }

    private void setViewBackgroundResource(final View view, final int resid) {
        if (view == null) return;
        view.setBackgroundResource(resid);
    }

    /**
     * Switches the preview between pen and text settings, reloading the chooser's current values
     * for that mode.
     */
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
        // Any mode choice closes the phone mode popup, and expandView shows the chosen mode's
        // checked icon from the pad table's [1] entry.
        setViewVisibility(expandOperateView, INVISIBLE);
        if (checkedId == R.id.penView) {
            operateMode = OperateMode.PEN;
            LocalEvent.sendMessage(new EventInfo<>(LocalEvent.TYPE_OPERATE_PANEL_PEN_CLICK, null));
            colorSizeChooseView.setPenMode();
            setPenAttrMode(true);
            penAttr.setVisibility(VISIBLE);
            setViewBackgroundResource(expandView, OperatePanelResource.PAD_RES_IDS[0][1]);
        } else if (checkedId == R.id.textView) {
            operateMode = OperateMode.TEXT;
            LocalEvent.sendMessage(new EventInfo<>(LocalEvent.TYPE_OPERATE_PANEL_TXT_CLICK, null));
            colorSizeChooseView.setTextMode();
            setPenAttrMode(false);
            penAttr.setVisibility(VISIBLE);
            setViewBackgroundResource(expandView, OperatePanelResource.PAD_RES_IDS[1][1]);
        } else if (checkedId == R.id.selectMoveView) {
            // In select mode the preview acts as a delete button; see the penAttr branch of
            // onClick.
            operateMode = OperateMode.SELECT;
            penAttr.setSelectedMode();
            penAttr.setVisibility(VISIBLE);
            setViewBackgroundResource(expandView, OperatePanelResource.PAD_RES_IDS[2][1]);
        } else if (checkedId == R.id.scrollModeBtn) {
            // Scroll mode has no attributes, so the preview is hidden.
            operateMode = OperateMode.SCROLL;
            penAttr.setVisibility(INVISIBLE);
            setViewBackgroundResource(expandView, OperatePanelResource.PAD_RES_IDS[3][1]);
        }
    }

    /**
     * Lets outside code sync a checkbox; the listener fires as for a user tap, and the
     * screen-share box is made clickable again each time.
     */
    public void setCheckedChanged(int resId, boolean isChecked) {
        CheckBox checkBox = (CheckBox) findViewById(resId);
        if (checkBox != null) {
            checkBox.setChecked(isChecked);
            if (resId == R.id.shareScreenView) {
                checkBox.setClickable(true);
            }
        }
    }

    public void setOnExitRoomClickListener(OnClickListener listener) {
        findViewById(R.id.exitRoomView).setOnClickListener(listener);
    }

    /**
     * Unlike the voice badge, this count is not capped.
     */
    public void imCountAdd() {
        imCount++;
        imCountView.setVisibility(VISIBLE);
        imCountView.setText(String.valueOf(imCount));
    }

    public void setTeacherMode() {
        setAuthMode(MODE_TEACHER);
    }

    public void setStudentMode() {
        setAuthMode(MODE_STUDENT);
    }

    /** 设置有权限的学生模式 */
    public void setStudentAuthMode() {
        setAuthMode(MODE_STUDENT_AUTH);
    }

    /**
     * Repeating the current mode is a no-op. Teacher only hides the speak button. Both student
     * modes hide the user list, screen share and answer buttons; a plain student also loses the
     * drawing and file tools, while an authorised student gets them shown.
     */
    private void setAuthMode(int mode) {
        if (authMode == mode) return;
        authMode = mode;
        switch (mode) {
            case MODE_TEACHER:
                speakView.setVisibility(GONE);
                break;
            case MODE_STUDENT:
                goneStudentView();
                goneNoPermissionStudentView(true);
                break;
            case MODE_STUDENT_AUTH:
                goneStudentView();
                goneNoPermissionStudentView(false);
                break;
        }
    }

    private void goneStudentView() {
        findViewById(R.id.userListViewContainer).setVisibility(GONE);
        findViewById(R.id.shareScreenView).setVisibility(GONE);
        findViewById(R.id.answerQuestionView).setVisibility(GONE);
    }

    /**
     * goneAll true hides the drawing and file tools, false shows them. On phone the mode group is
     * the popup, so it is only hidden here and never forced visible; expandView and touches decide
     * when it shows.
     */
    private void goneNoPermissionStudentView(boolean goneAll) {
        setViewVisibility(expandView, goneAll ? GONE : VISIBLE);
        setViewVisibility(penAttr, goneAll ? GONE : VISIBLE);
        if (isPad) {
            findViewById(R.id.modeRadioGroup).setVisibility(goneAll ? GONE : VISIBLE);
        } else {
            if (goneAll) {
                findViewById(R.id.modeRadioGroup).setVisibility(GONE);
            }
        }
        findViewById(R.id.cloudDiskView).setVisibility(goneAll ? GONE : VISIBLE);
        findViewById(R.id.shareImgView).setVisibility(goneAll ? GONE : VISIBLE);
        findViewById(R.id.saveView).setVisibility(goneAll ? GONE : VISIBLE);
    }

    /**
     * Chooser callbacks only refresh the preview; the chooser keeps the values itself.
     */
    @Override
    public void onPenColorChange(int color) {
        penAttr.setPenColor(color);
    }

    @Override
    public void onTextColorChange(int color) {
        penAttr.setTextColor(color);
    }

    @Override
    public void onPenSizeChange(int size) {
        penAttr.setPenSize(size);
    }

    @Override
    public void onTextSizeChange(int size) {
        penAttr.setSizeText(size);
    }

    /**
     * Stored so getPenType can report the pen type to the board.
     */
    @Override
    public void onPenTypeChange(PenMode type) {
        penMode = type;
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.expandView) {
            expandOperateView.setVisibility(VISIBLE);
        } else if (viewId == R.id.extendView) {
            extendOperateView.setVisibility(VISIBLE);
            extendView.setBackgroundResource(OperatePanelResource.PHONE_RES_IDS[11][0]);
        } else if (viewId == R.id.speakView) {
            // Lowering sends false and drops the pending timeout; raising sends true and schedules
            // an auto-lower after 20000 ms, that is 20 seconds.
            if (handType == 1) {

                //点击了放下
                handType = 0;
                speakView.setImageResource(R.mipmap.icon_layout_room_operate_speak_normal);
                JniManager.getInstance().sendHandUp(false);
                handler.removeMessages(MSG_TYPE_CANCEL_HAND_UP);
            } else if (handType == 0) {
                //点击了举手
                handType = 1;
                speakView.setImageResource(R.mipmap.icon_room_apply_voice_ing);
                JniManager.getInstance().sendHandUp(true);
                handler.sendEmptyMessageDelayed(MSG_TYPE_CANCEL_HAND_UP, 20000);
            }
        } else if (viewId == R.id.penAttr) {
            // Pen and text toggle the color and size popup, select deletes through the listener,
            // and scroll does nothing.
            switch (operateMode) {
                case PEN:
                case TEXT:
                    switchViewVisibility(colorSizeChooseView);
                    break;
                case SELECT:
                    operateListener.onDeleteClick();
                    break;
            }
        } else if (v.getId() == R.id.shareImgView) {
            operateListener.onShareImgClick();
            switchViewVisibility(extendOperateView);
        } else if (v.getId() == R.id.saveView) {
            LocalEvent.sendMessage(new EventInfo<>(LocalEvent.TYPE_SAVE_PRIVATE_FILE, null));
            switchViewVisibility(extendOperateView);
        } else if (v.getId() == R.id.shareScreenView) {
            operateListener.onPadShareScreenButtonClick();
            switchViewVisibility(extendOperateView);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            boolean b1 = needDispatch(colorSizeChooseView, ev);
            boolean b2 = needDispatch(expandOperateView, ev);
            boolean b3 = needDispatch(extendOperateView, ev);
            if (b3) {
                // Closing the extended menu resets extendView to its [1] icon, the one set in
                // init.
                extendView.setBackgroundResource(OperatePanelResource.PHONE_RES_IDS[11][1]);
            }
            Log.e(TAG, "dispatchTouchEvent:b1=" + b1 + "-b2=" + b2);
            if (b1 || b2 || b3) return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Toggles only between VISIBLE and INVISIBLE; a GONE view, such as one hidden by role, stays
     * GONE.
     */
    private void switchViewVisibility(View view) {
        if (view == null) return;
        int visibility = view.getVisibility();
        if (visibility == INVISIBLE) {
            view.setVisibility(VISIBLE);
        } else if (visibility == VISIBLE) {
            view.setVisibility(INVISIBLE);
        }
    }

    /**
     * Raw screen coordinates are used so the test works for popups anywhere in this layout.
     */
    private boolean needDispatch(View view, MotionEvent ev) {
        if (view != null && view.getVisibility() == VISIBLE
                && !ViewUtils.isTouchInsideView(view, ev.getRawX(), ev.getRawY())) {
            view.setVisibility(INVISIBLE);
            return true;
        }
        return false;
    }

    public void setOnOperateListener(OnOperateListener operateListener) {
        this.operateListener = operateListener;
    }

    /**
     * true starts the animation and moves to state 2, first sending a lowered hand if a local
     * request was pending. Any queued timeout is then ignored because handType is no longer 1.
     * false stops the animation and returns to idle.
     */
    public void setHandUpType(boolean isHandUp) {
        if (isHandUp) {
            speakView.startAnim();
            if (handType == 1) {
                JniManager.getInstance().sendHandUp(false);
            }
            handType = 2;
        } else {
            speakView.stopAnim();
            speakView.setImageResource(R.mipmap.icon_layout_room_operate_speak_normal);
            handType = 0;
        }
    }

    public interface OnOperateListener {
        void onPadShareScreenButtonClick();

        void onShareImgClick();

        void onDeleteClick();

        void onButtonChecked(CompoundButton buttonView, boolean isChecked);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Acts only if the hand is still raised locally, so a timeout after the user lowered the
        // hand, or after state 2, does nothing; returning false lets the Handler's own
        // handleMessage run too.
        if (msg.what == MSG_TYPE_CANCEL_HAND_UP && handType == 1) {
            handType = 0;
            speakView.setImageResource(R.mipmap.icon_layout_room_operate_speak_normal);
            JniManager.getInstance().sendHandUp(false);
        }
        return false;
    }

    @Override
    public OperateMode getOperateMode() {
        return operateMode;
    }

    @Override
    public boolean isPenLittleBoardView() {
        // This panel always answers false.
        return false;
    }

    @Override
    public OperateModeProvider.PenMode getPenType() {
        return penMode;
    }

    @Override
    public boolean ableOperate() {
        // Editing is allowed only for a teacher or an authorised student; the initial 0 and plain
        // student both give false.
        return authMode == MODE_TEACHER || authMode == MODE_STUDENT_AUTH;
    }
}
