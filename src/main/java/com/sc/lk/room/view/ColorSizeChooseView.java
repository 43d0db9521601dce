/*
 * A card panel for choosing a color, a size and, in pen mode only, a pen type, with separate color
 * and size choices kept for pen mode and text mode. init inflates the layout, makes this view the
 * listener of all three groups and then enters pen mode. setMode reshows the stored choice of the
 * mode it switches to by checking the matching buttons. The checked-change callbacks turn a
 * checked id into an array index, store the value for the current mode and pass it to the
 * OnChooseChangeListener. The getters hand the stored values out through PenTextColorSizeProvider.
 */
package com.sc.lk.room.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.sc.base.view.XRadioGroup;
import com.sc.lk.education.R;
import com.sc.lk.room.view.board.OperateModeProvider;
import com.sc.lk.room.view.board.PenTextColorSizeProvider;

public class ColorSizeChooseView extends CardView implements RadioGroup.OnCheckedChangeListener, XRadioGroup.OnCheckedChangeListener, PenTextColorSizeProvider {
    private static final String TAG = "ColorSizeChooseView";

    private XRadioGroup colorRadioGroup;
    private RadioGroup sizeRadioGroup;
    private RadioGroup penTypeRadioGroup;
    private RadioButton[] radioButtons;
    private OnChooseChangeListener listener;

    /**
     * Starting at 0 matches neither mode, so the first setMode(MODE_PEN) from init is not cut
     * short by the early return.
     */
    private int mode = 0;//1:画笔模式 2填字模式
    private final static int MODE_PEN=1,MODE_TEXT=2;
    /**
     * penSize is read from PEN_SIZES at the same index 1, so the two fields start in step;
     * getPenSizeIndex returns this index.
     */
    private int penSizeIndex = 1, penSize = ResourceConstants.PEN_SIZES[penSizeIndex];
    /**
     * Pen and text both start with entry 4 of the shared color table, and each keeps its own value
     * after that.
     */
    private int penColor = ResourceConstants.COLOR_SIZE_CHOOSE_COLORS[4];
    private int textSize = ResourceConstants.TEXT_SIZES[2];
    private int textColor = ResourceConstants.COLOR_SIZE_CHOOSE_COLORS[4];
    private OperateModeProvider.PenMode penMode=OperateModeProvider.PenMode.PATH;

    public ColorSizeChooseView(Context context) {
        super(context);
        init();
    }

    public ColorSizeChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_view_color_size_choose, this, true);

        sizeRadioGroup = findViewById(R.id.sizeRadioGroup);
        sizeRadioGroup.setOnCheckedChangeListener(this);

        // The four size buttons are used by position, so their order has to match PEN_SIZES,
        // TEXT_SIZES, COLOR_SIZE_CHOOSE_SIZE_IDS and the pen background array.
        radioButtons = new RadioButton[4];
        radioButtons[0] = sizeRadioGroup.findViewById(R.id.penSizeOne);
        radioButtons[1] = sizeRadioGroup.findViewById(R.id.penSizeTwo);
        radioButtons[2] = sizeRadioGroup.findViewById(R.id.penSizeThree);
        radioButtons[3] = sizeRadioGroup.findViewById(R.id.penSizeFour);

        colorRadioGroup = findViewById(R.id.colorRadioGroup);
        colorRadioGroup.setOnCheckedChangeListener(this);

        penTypeRadioGroup=findViewById(R.id.penTypeRadioGroup);
        penTypeRadioGroup.setOnCheckedChangeListener(this);

        // The first matching state wins, so a checked button gets the blue label and every other
        // button gets the grey one.
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_checked};
        states[1] = new int[]{-android.R.attr.state_checked};
        int[] colors = new int[]{0xFF2D9CFD, 0xFF595757};
        ColorStateList colorStateList = new ColorStateList(states, colors);
        for (RadioButton rb : radioButtons) {
            rb.setTextColor(colorStateList);
        }
        // The tags have to be set before setMode checks any button, because the callbacks unbox
        // group.getTag() to an int. With both tags and the new mode at MODE_PEN, the first restore
        // passes the mode guard and stores its values.
        colorRadioGroup.setTag(MODE_PEN);
        sizeRadioGroup.setTag(MODE_PEN);
        setMode(MODE_PEN);
    }

    public void setPenMode() {
        setMode(MODE_PEN);
    }

    public void setTextMode() {
        setMode(MODE_TEXT);
    }

    private void setMode(int mode) {
        // Calling it again with the current mode does nothing, so the current selection is not
        // reset.
        if (this.mode == mode) return;
        this.mode = mode;
        int indexColor = 0;
        int indexSize = 0;
        switch (mode) {
            case MODE_PEN:
                // getIndex can find the stored values because they are always taken from these
                // same arrays.
                indexColor = getIndex(this.penColor, ResourceConstants.COLOR_SIZE_CHOOSE_COLORS);
                indexSize = getIndex(this.penSize, ResourceConstants.PEN_SIZES);
                penMode();
                penTypeRadioGroup.setVisibility(VISIBLE);
                break;
            case MODE_TEXT:
                indexColor = getIndex(this.textColor, ResourceConstants.COLOR_SIZE_CHOOSE_COLORS);
                indexSize = getIndex(this.textSize, ResourceConstants.TEXT_SIZES);
                textMode();
                penTypeRadioGroup.setVisibility(GONE);
                break;
        }
        ((RadioButton) colorRadioGroup.findViewById(ResourceConstants.COLOR_SIZE_CHOOSE_COLOR_IDS[indexColor])).setChecked(true);
        radioButtons[indexSize].setChecked(true);
        colorRadioGroup.setTag(mode);
        sizeRadioGroup.setTag(mode);
    }

    /**
     * In pen mode each size button shows the pen-size image with the same index and has no label.
     */
    private void penMode() {
        for (int i = 0; i < radioButtons.length; i++) {
            radioButtons[i].setBackgroundResource(ResourceConstants.COLOR_SIZE_CHOOSE_PEN_BACKGROUND_RES_IDS[i]);
            radioButtons[i].setText("");
        }
    }


    /**
     * In text mode the images are removed and button i is labelled with TEXT_SIZES[i].
     */
    private void textMode() {
        for (int i = 0; i < radioButtons.length; i++) {
            radioButtons[i].setBackground(null);
            radioButtons[i].setText(String.valueOf(ResourceConstants.TEXT_SIZES[i]));
        }
    }

    public void setOnChooseChangeListener(OnChooseChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The pen-type group has no tag, so it is handled before the tag is unboxed. Its change is
        // reported in either mode.
        if(group==penTypeRadioGroup){
            penMode=OperateModeProvider.PenMode.valueOfCheckedId(checkedId);
            if(listener!=null){
                listener.onPenTypeChange(penMode);
            }
            return;
        }
        int mode = (int) group.getTag();
        if (this.mode != mode) return;
        // For example, checking the third size button gives index 2. That stores PEN_SIZES[2] in
        // pen mode or TEXT_SIZES[2] in text mode.
        int index = getIndex(checkedId, ResourceConstants.COLOR_SIZE_CHOOSE_SIZE_IDS);
        switch (mode) {
            case MODE_PEN:
                // Only pen mode keeps the index, so getPenSizeIndex always reflects the last pen
                // size chosen.
                this.penSizeIndex = index;
                this.penSize = ResourceConstants.PEN_SIZES[this.penSizeIndex];
                if (listener != null) listener.onPenSizeChange(this.penSize);
                break;
            case MODE_TEXT:
                this.textSize = ResourceConstants.TEXT_SIZES[index];
                if (listener != null) listener.onTextSizeChange(this.textSize);
                break;
        }
    }

    @Override
    public void onCheckedChanged(XRadioGroup group, int checkedId) {
        int mode = (int) group.getTag();
        if (this.mode != mode) return;
        // The index found among the color button ids picks the color from the table at the same
        // position, for whichever mode is current.
        int index = getIndex(checkedId, ResourceConstants.COLOR_SIZE_CHOOSE_COLOR_IDS);
        switch (mode) {
            case MODE_PEN:
                this.penColor = ResourceConstants.COLOR_SIZE_CHOOSE_COLORS[index];
                if (listener != null) listener.onPenColorChange(this.penColor);
                break;
            case MODE_TEXT:
                this.textColor = ResourceConstants.COLOR_SIZE_CHOOSE_COLORS[index];
                if (listener != null) listener.onTextColorChange(this.textColor);
                break;
        }
    }

    @Override
    public int getPenSizeIndex() {
        return penSizeIndex;
    }

    @Override
    public int getPenColor() {
        return penColor;
    }

    @Override
    public int getPenSize() {
        return penSize;
    }

    @Override
    public int getTextColor() {
        return textColor;
    }

    @Override
    public int getTextSize() {
        return textSize;
    }

    @Override
    public OperateModeProvider.PenMode getPenMode(){
        return penMode;
    }

    /**
     * Linear search that returns the first position holding value, or -1 when the value is absent.
     */
    private int getIndex(int value, int[] dstArray) {
        int index = -1;
        for (int i = 0; i < dstArray.length; i++) {
            if (dstArray[i] == value) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that the child buttons do not consume arrive here.
        return true;//消费事件，不让事件起传递
    }

    /**
     * Size and color callbacks fire only for the mode that is showing and never while setMode
     * restores a mode; the pen-type callback fires on every change.
     */
    public interface OnChooseChangeListener {
        void onPenSizeChange(int size);

        void onPenColorChange(int color);

        void onTextSizeChange(int size);

        void onTextColorChange(int color);

        void onPenTypeChange(OperateModeProvider.PenMode penMode);
    }
}
