/*
 * Cycles a list of strings through a TextSwitcher. A Runnable on the main-thread handler shows the
 * next string and reposts itself after stillTime, and a tap reports the index of the string set
 * last. Callers first style it with setText(float, int, int), which installs the view factory.
 * They then give the list, and optionally the animation and still time, before calling
 * startAutoScroll; stopAutoScroll removes the pending step.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 垂直滚动的单行文字（首页资讯）：逐条向上滚出，每条停留一段时间，点击时报告当前条目的位置
 */
public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private final List<String> textList = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private float textSize = 15;
    private int padding = 5;
    private int textColor;
    private long stillTime = 3000;
    /**
     * -1 means nothing has been shown yet, and the click listener ignores taps in that state.
     */
    private int currentId = -1;
    private OnItemClickListener itemClickListener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (textList.isEmpty()) {
                return;
            }
            // With three strings the index runs -1, 0, 1, 2, 0, and so on, with the modulo
            // wrapping it. An empty list returns without reposting, which ends the loop until
            // startAutoScroll is called again.
            currentId = (currentId + 1) % textList.size();
            setText(textList.get(currentId));
            handler.postDelayed(this, stillTime);
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 文字大小（sp）、内边距（px）和颜色；第一次调用时建立显示文字的视图
     */
    public void setText(float textSize, int padding, int textColor) {
        this.textSize = textSize;
        this.padding = padding;
        this.textColor = textColor;
        // setFactory creates the switcher's two child views through makeView, and a view switcher
        // holds no more than two children, so only the first call installs it. Later calls only
        // change the stored values, which views already made do not pick up.
        if (getChildCount() == 0) {
            setFactory(this);
        }
    }

    /**
     * 滚入、滚出动画的时长
     */
    public void setAnimTime(long animDuration) {
        // Measured against its own height, the incoming text rises from one height below into
        // place, and the outgoing text rises from its place to one height above.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(animDuration);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * 每条文字的停留时长
     */
    public void setTextStillTime(long time) {
        stillTime = time;
    }

    public void setTextList(List<String> titles) {
        textList.clear();
        textList.addAll(titles);
        // Resetting to -1 makes the next step show the first string. A running loop is not
        // restarted, so that step still waits out the delay already pending.
        currentId = -1;
    }

    public void startAutoScroll() {
        // Removing any pending step first keeps repeated calls from running two loops side by
        // side.
        handler.removeCallbacks(next);
        handler.post(next);
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(next);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setOnClickListener(v -> {
            // currentId is the index of the string most recently set, so a tap during the switch
            // animation reports the incoming string.
            if (itemClickListener != null && currentId >= 0) {
                itemClickListener.onItemClick(currentId);
            }
        });
        return textView;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
