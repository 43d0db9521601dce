/*
 * Segmented control of up to three TextView segments with thin divider views between them, where
 * one segment is selected at a time. initView builds the views, applies backgrounds and
 * state-based text colors, and reads need_middle and style_mode from the XML attributes. Those
 * attributes choose the texts and whether the middle segment is attached; then the first segment
 * is selected. Clicks go to onClick, which moves the selection and reports an index from 0 to 2 to
 * the listener. switchIndex drives the same path through performClick.
 */
package com.sc.lk.education.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.lk.education.R;

import org.xmlpull.v1.XmlPullParser;

public class SegmentControlView extends LinearLayout implements OnClickListener {
    private onSegmentControlViewClickListener listener;
    private TextView textView1 = null;
    private TextView textView2 = null;
    private TextView textView3 = null;
    private View verTextView1 = null;
    private View verTextView2 = null;
    /**
     * When false, the middle segment and its divider are not added, though the middle segment
     * still gets a click listener.
     */
    private boolean display_Middle = true;// 控制是否显示中间的部分
    /**
     * Chooses the text set in initView; values other than 0 to 5 leave all segments empty.
     */
    private int style_Mode = 0;// 文字模式，决定各段显示的文字

    public SegmentControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public SegmentControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.HORIZONTAL);
        setBackgroundResource(R.drawable.seg_linear);
        // Must run before setBackground and the text calls, which use the views it creates.
        setSegmentTextSizeAndLayout(13);
        setBackground();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.segment);

        // The XML attributes override the field defaults only when they are set.
        display_Middle = a.getBoolean(R.styleable.segment_need_middle, display_Middle);
        style_Mode =  a.getInteger(R.styleable.segment_style_mode, style_Mode);

        switch (style_Mode) {
            case 0:

                // Tab characters pad some labels, which widens their wrap-content width before the
                // weights share out the leftover space.
                setSegmentTextContent(0,  "\t\t\t"+getContext().getString(R.string.text1)+"\t\t\t");
                setSegmentTextContent(1,  "\t"+getContext().getString(R.string.text2)+"\t");
                setSegmentTextContent(2,  getContext().getString(R.string.text3));
                break;
            case 1:
                setSegmentTextContent(0,  getContext().getString(R.string.text4));
                setSegmentTextContent(1, "");
                setSegmentTextContent(2, getContext().getString(R.string.text5));
                break;
            case 2:
                setSegmentTextContent(0,  getContext().getString(R.string.text6));
                setSegmentTextContent(1,  "\t\t\t"+getContext().getString(R.string.text7)+"\t\t\t");
                setSegmentTextContent(2, getContext().getString(R.string.text8));
                break;
            case 3:
                setSegmentTextContent(0,  getContext().getString(R.string.text9));
                setSegmentTextContent(1,  getContext().getString(R.string.text10));
                setSegmentTextContent(2, getContext().getString(R.string.text11));
                break;
            case 4:
                setSegmentTextContent(0,  getContext().getString(R.string.text12));
                setSegmentTextContent(1, "");
                setSegmentTextContent(2, getContext().getString(R.string.text13));
                break;
            case 5:
                setSegmentTextContent(0,  getContext().getString(R.string.text16));
                setSegmentTextContent(1, "");
                setSegmentTextContent(2, getContext().getString(R.string.text17));
                break;
        }

        // The adding order gives left, divider, middle, divider, right.
        this.removeAllViews();
        addView(textView1);
        addView(verTextView1);
        if(display_Middle){
            addView(textView2);
            addView(verTextView2);
        }
        addView((textView3));
        this.invalidate();
        // The first segment starts selected without notifying the listener.
        textView1.setSelected(true);
        textView1.setOnClickListener(this);
        textView2.setOnClickListener(this);
        textView3.setOnClickListener(this);
    }


    /**
     * Creates fresh views on each call and replaces the fields; views from a later call are not
     * added to the layout unless initView runs again. The size is applied in dp, so it does not
     * follow the user's font scale.
     */
    public void setSegmentTextSizeAndLayout(int sp_font) {
        textView1 = new TextView(getContext());
        textView2 = new TextView(getContext());
        textView3 = new TextView(getContext());
        verTextView1 = new View(getContext());
        verTextView2 = new View(getContext());

        // Segments get weight 1 each on top of their content width; dividers are a fixed 2 pixels
        // with no weight.
        textView1.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
        verTextView1.setLayoutParams(new LinearLayout.LayoutParams(2, LayoutParams.MATCH_PARENT));
        textView2.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
        verTextView2.setLayoutParams(new LinearLayout.LayoutParams(2, LayoutParams.MATCH_PARENT));

        textView3.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
        // 三个textview使用相同的文字大小
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sp_font);
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sp_font);
        textView3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sp_font);

        textView1.setGravity(Gravity.CENTER);
        textView2.setGravity(Gravity.CENTER);
        textView3.setGravity(Gravity.CENTER);
    }

    public void setBackground() {

        // The selector XML becomes a ColorStateList, so each segment's text color follows its
        // selected state. If parsing throws, the exception is swallowed and the segments keep
        // their default text color.
        XmlPullParser xrp = this.getResources().getXml(R.drawable.seg_text_color_selector);

        textView1.setBackgroundResource(R.drawable.seg_left);
        textView2.setBackgroundResource(R.drawable.seg_middle);
        textView3.setBackgroundResource(R.drawable.seg_right);
        verTextView1.setBackgroundColor(getResources().getColor(R.color.blue_light));
        verTextView2.setBackgroundColor(getResources().getColor(R.color.blue_light));
        try {
            ColorStateList csl = ColorStateList.createFromXml(this.getResources(), xrp);
            textView1.setTextColor(csl);
            textView2.setTextColor(csl);
            textView3.setTextColor(csl);
        } catch (Exception e) {
        }

    }

    /**
     * Indexes 0, 1 and 2 map to left, middle and right; any other index does nothing.
     */
    public void setSegmentTextContent(int indexOfTextView, CharSequence content) {
        if (indexOfTextView == 0) {
            textView1.setText(content);
        }
        if (indexOfTextView == 1) {
            textView2.setText(content);

        }
        if (indexOfTextView == 2) {
            textView3.setText(content);

        }

    }

    public void setOnSegmentControlViewClickListener(onSegmentControlViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Clicking the segment that is already selected returns without a callback. Otherwise the
        // clicked segment becomes the only selected one, and the listener, if set, gets its index.
        if (v.equals(textView1)) {
            if (textView1.isSelected()) {
                return;
            } else {
                textView1.setSelected(true);
                textView2.setSelected(false);
                textView3.setSelected(false);
                if (listener != null)
                    listener.onSegmentControlViewClick(textView1, 0);
            }

        }
        if (v.equals(textView2)) {
            if (textView2.isSelected()) {
                return;
            } else {
                textView2.setSelected(true);
                textView1.setSelected(false);
                textView3.setSelected(false);
                if (listener != null)
                    listener.onSegmentControlViewClick(textView2, 1);
            }

        }

        if (v.equals(textView3)) {
            if (textView3.isSelected()) {
                return;
            } else {
                textView3.setSelected(true);
                textView1.setSelected(false);
                textView2.setSelected(false);
                if (listener != null)
                    listener.onSegmentControlViewClick(textView3, 2);
            }

        }

    }

    public static interface onSegmentControlViewClickListener {
        public void onSegmentControlViewClick(View v, int position);
    }

    /**
     * dp单位换算成px单位
     */
    private static int dp2Px(Context context, float dp) {
        // Rounds to the nearest integer by adding 0.5 before truncating: 10 dp at density 1.5
        // gives 15.5, which becomes 15.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 切换位置
     */
    public void switchIndex(int index) {
        // Goes through onClick, so the listener fires unless that segment is already selected.
        // Index 1 works even when the middle segment is not attached; any other index does
        // nothing.
        switch (index) {
            case 0:
                textView1.performClick();
                break;
            case 1:
                textView2.performClick();
                break;
            case 2:
                textView3.performClick();
                break;
        }
    }
}
