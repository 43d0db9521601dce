/*
 * Runs the floating toolbar shown during screen sharing. It inflates its layout, and wires each
 * button, check box and radio button through initPhoneButton. The annotation check box switches
 * between two button sets: the mode radio group with the attribute button, or the user list and
 * exit buttons. The radio group sets operateMode, which the attached BlackBoardView reads through
 * OperateModeProvider. ColorSizeChooseView callbacks update the penAttr preview. Call
 * attackBlackBoardView before the annotation box or the attribute button is used, and attach the
 * user list and the listener before their buttons are tapped.
 */
package com.sc.lk.room.view.sharescreen;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.sc.lk.education.R;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.room.DataManager;
import com.sc.lk.room.utils.ViewUtils;
import com.sc.lk.room.view.ColorSizeChooseView;
import com.sc.lk.room.view.RoomUserListView;
import com.sc.lk.room.view.base.PenModeView;
import com.sc.lk.room.view.board.BlackBoardView;
import com.sc.lk.room.view.board.OperateModeProvider;

public class WindowControlButtonView extends WindowTranslationLinearLayout
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener,
        RadioGroup.OnCheckedChangeListener, ColorSizeChooseView.OnChooseChangeListener,
        OperateModeProvider {
    private static final String TAG = "WindowControlButtonView";
    /**
     * Index 0 is the checked colour and index 1 the unchecked one, in the same order as the states
     * built in init; index 1 is also used alone as the fixed text colour.
     */
    private static final int[] BUTTON_COLORS = new int[]{Color.parseColor("#ff2f9dfd"), 0xFF000000};
    private RoomUserListView userListView;
    private View inputView;
    private OnMenuButtonClickListener listener;
    private BlackBoardView blackBoardView;
    private PenModeView penAttr;
    private TextView applyVoiceCountView;
    private TextView penAttrText;
    private ColorSizeChooseView colorSizeChooseView;

    /**
     * Pixel size of the square top icon on every button, set from 21dp in init before any
     * initPhoneButton call reads it.
     */
    private int drawableSize;
    private ColorStateList colorList;

    private RadioGroup modeRg;
    private FrameLayout penAttrContainer;

    /**
     * The defaults match the pen radio button, which attackBlackBoardView selects again.
     */
    private OperateMode operateMode = OperateMode.PEN;
    private PenMode penMode = PenMode.PATH;

    public WindowControlButtonView(Context context) {
        super(context);
        init();
    }

    public WindowControlButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Registers the chooser and this view as the board's providers. It then replays the pen-radio
     * and unchecked-annotation handlers, so the preview, the operate mode and the visible buttons
     * start in a known state. blackBoardView must be assigned first, because the annotation
     * handler hides its parent.
     */
    public void attackBlackBoardView(BlackBoardView blackBoardView) {
        this.blackBoardView = blackBoardView;
        blackBoardView.setProvider(colorSizeChooseView, this);
        onCheckedChanged(modeRg, R.id.penRb);
        onCheckedChanged((CheckBox) findViewById(R.id.markCb), false);
    }

    public void attackRoomUserListView(RoomUserListView userListView) {
        this.userListView = userListView;
    }

    public void attackInputView(View inputView) {
        this.inputView = inputView;
    }

    /**
     * CompoundButton calls onCheckedChanged only when the state actually changes, and that handler
     * needs attackRoomUserListView to have been called.
     */
    public void setUserListCheckBoxChecked(boolean isChecked) {
        ((CheckBox) (findViewById(R.id.userListCb))).setChecked(isChecked);
    }

    private void init() {
        drawableSize = ScreenUtils.dip2px(getContext(), 21);
        // First match wins: checked buttons get BUTTON_COLORS[0] and all others get
        // BUTTON_COLORS[1].
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{-android.R.attr.state_checked}
        };
        colorList = new ColorStateList(states, BUTTON_COLORS);
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(VERTICAL);
        // Inflating with this as the root attaches the children, and every findViewById below
        // depends on it.
        LayoutInflater.from(getContext())
                .inflate(R.layout.layout_room_share_screen_float_view, this);
        colorSizeChooseView = findViewById(R.id.colorSizeChooseView);
        colorSizeChooseView.setOnChooseChangeListener(this);
        initPhoneButton(R.id.markCb, R.drawable.icon_room_window_float_operate_stop_pen_checked,
                R.drawable.icon_room_window_float_operate_start_pen_unchecked);
        modeRg = findViewById(R.id.modeRg);
        modeRg.setOnCheckedChangeListener(this);
        initPhoneButton(R.id.penRb, R.mipmap.icon_layout_room_operate_pen_click,
                R.mipmap.icon_layout_room_operate_pen_normal);
        initPhoneButton(R.id.textRb, R.mipmap.icon_layout_room_operate_text_click,
                R.mipmap.icon_layout_room_operate_text_normal);
        initPhoneButton(R.id.selectMoveRb, R.mipmap.icon_layout_room_operate_move_click,
                R.mipmap.icon_layout_room_operate_move_normal);
        penAttrContainer = findViewById(R.id.penAttrContainer);
        penAttrContainer.setOnClickListener(this);
        penAttr = findViewById(R.id.penAttr);
        penAttr.init(15, 21);
        penAttrText = findViewById(R.id.penAttrText);
        initPhoneButton(R.id.userListCb, R.drawable.icon_room_window_float_operate_user_lsit_checked,
                R.drawable.icon_room_window_float_operate_user_lsit_unchecked);
        initPhoneButton(R.id.exitShareBtn, R.drawable.icon_room_window_float_operate_exit_screen,
                R.drawable.icon_room_window_float_operate_exit_screen);
        float radius = ScreenUtils.dip2px(getContext(), 18);
        // Pending voice-request badge, drawn as a red rounded shape with an 18dp corner radius.
        applyVoiceCountView = (TextView) findViewById(R.id.applyVoiceCountView);
        applyVoiceCountView.setBackground(
                ViewUtils.createShape(Color.parseColor("#FF0006"), radius));
        // Seeds the badge with the count already held by DataManager.
        setApplyVoiceCount(DataManager.getInstance().getUserApplyVoiceCount());
    }

    /**
     * Zero hides the badge with INVISIBLE, so it keeps its layout space. Larger counts are capped
     * at 99, so 150 shows "99".
     */
    public void setApplyVoiceCount(int applyVoiceCount) {
        if (applyVoiceCount == 0) {
            applyVoiceCountView.setVisibility(INVISIBLE);
        } else {
            applyVoiceCountView.setVisibility(VISIBLE);
            applyVoiceCountView.setText(String.valueOf(Math.min(applyVoiceCount, 99)));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exitShareBtn:
                // Needs setOnMenuButtonClickListener to have been called first.
                listener.onExitShare();
                break;
            case R.id.penAttrContainer:
                // The attribute button has two jobs. In PEN or TEXT mode it toggles the colour and
                // size chooser, and in SELECT mode it asks the board to remove the selected views.
                switch (operateMode) {
                    case PEN:
                    case TEXT:
                        if (colorSizeChooseView.getVisibility() == VISIBLE) {
                            colorSizeChooseView.setVisibility(GONE);
                        } else {
                            colorSizeChooseView.setVisibility(VISIBLE);
                        }
                        break;
                    case SELECT:
                        blackBoardView.sendRemoveAllSelectedViewsMessage();
                        break;
                }
                break;
        }
    }

    public void setOnMenuButtonClickListener(OnMenuButtonClickListener listener) {
        this.listener = listener;
    }

    /**
     * The four chooser callbacks copy each pick into the penAttr preview.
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

    @Override
    public void onPenTypeChange(PenMode penMode) {
        // Kept only so the board can read it back through getPenType.
        this.penMode = penMode;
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
        return true;
    }

    @Override
    public boolean isPenLittleBoardView() {
        return false;
    }

    /**
     * Builds a checked or unchecked drawable and sets it as the top compound drawable. Bounds must
     * be set, because setCompoundDrawables does not set them. Radio buttons get no listener here,
     * because their RadioGroup reports changes. The annotation box keeps fixed black text while
     * the other check boxes follow colorList. Plain buttons are routed to onClick.
     */
    private void initPhoneButton(int btnId, int drawableChecked,
                                 int drawableUnchecked) {
        Button btn = findViewById(btnId);
        Drawable drawable =
                ViewUtils.createCheckedStateDrawable(getContext(), drawableChecked, drawableUnchecked);
        drawable.setBounds(0, 0, drawableSize, drawableSize);
        btn.setCompoundDrawables(null, drawable, null, null);
        if (btn instanceof RadioButton) {
            btn.setTextColor(colorList);
        } else if (btn instanceof CheckBox) {
            if (btnId == R.id.markCb) {
                btn.setTextColor(BUTTON_COLORS[1]);
            } else {
                btn.setTextColor(colorList);
            }
            ((CheckBox) btn).setOnCheckedChangeListener(this);
        } else {
            btn.setTextColor(BUTTON_COLORS[1]);
            btn.setOnClickListener(this);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int vId = buttonView.getId();
        if (vId == R.id.markCb) {
            CheckBox markCb = findViewById(R.id.markCb);
            View userListContainer = findViewById(R.id.userListContainer);
            Button exitShareBtn = findViewById(R.id.exitShareBtn);
            // Entering annotation also closes any open chooser, then swaps the user-list and exit
            // buttons for the mode group and attribute button, and shows the board's container.
            if (isChecked) {
                colorSizeChooseView.setVisibility(GONE);
                markCb.setText("停止批注");
                modeRg.setVisibility(VISIBLE);
                penAttrContainer.setVisibility(VISIBLE);
                userListContainer.setVisibility(GONE);
                exitShareBtn.setVisibility(GONE);
                ((View) blackBoardView.getParent()).setVisibility(VISIBLE);
            } else {
                markCb.setText("批注");
                modeRg.setVisibility(GONE);
                penAttrContainer.setVisibility(GONE);
                userListContainer.setVisibility(VISIBLE);
                exitShareBtn.setVisibility(VISIBLE);
                ((View) blackBoardView.getParent()).setVisibility(INVISIBLE);
            }

        } else if (vId == R.id.userListCb) {
            ViewGroup parent = (ViewGroup) userListView.getParent();
            // If the user list has no parent, the check box changes state but nothing is shown or
            // hidden.
            if (parent != null) {
                if (isChecked) {
                    parent.setVisibility(VISIBLE);
                } else {
                    parent.setVisibility(INVISIBLE);
                }
            }
        }
    }

    /**
     * Reloads the current pen or text values from the chooser, so the preview matches the newly
     * selected mode rather than the last change.
     */
    private void setPenAttrMode(boolean isPenRb) {
        if (isPenRb) {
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
        if (checkedId == R.id.penRb) {
            setPenAttrMode(true);
            penAttrText.setText("颜色");
            // inputView is optional, and it is hidden when switching to pen or select but left as
            // is for text.
            if (inputView != null) {
                inputView.setVisibility(INVISIBLE);
            }
            operateMode = OperateMode.PEN;
            colorSizeChooseView.setPenMode();
        } else if (checkedId == R.id.textRb) {
            setPenAttrMode(false);
            penAttrText.setText("大小");
            operateMode = OperateMode.TEXT;
            colorSizeChooseView.setTextMode();
        } else if (checkedId == R.id.selectMoveRb) {
            // Select mode has no colour or size settings, so the chooser is closed and the button
            // label changes to a delete action.
            colorSizeChooseView.setVisibility(GONE);
            penAttr.setSelectedMode();
            penAttrText.setText("删除");
            if (inputView != null) {
                inputView.setVisibility(INVISIBLE);
            }
            operateMode = OperateMode.SELECT;
        }
    }

    public interface OnMenuButtonClickListener {
        void onExitShare();
    }
}
