// Stand-in for chensir's ExpandableTextView: a text cut to a few lines with a "展开" / "收起" toggle below
// it when the text is longer. Its two views are built in code.
package me.chensir.expandabletextview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ExpandableTextView extends LinearLayout {

    private static final int COLLAPSED_LINES = 3;

    private final TextView textView;
    private final TextView toggleView;
    private boolean collapsed = true;
    private boolean relayout;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        textView = new TextView(context);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        toggleView = new TextView(context);
        toggleView.setTextColor(0xFF3E83E5);
        toggleView.setGravity(Gravity.END);
        toggleView.setVisibility(GONE);
        addView(toggleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        toggleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                collapsed = !collapsed;
                relayout = true;
                requestLayout();
            }
        });
    }

    public void setText(CharSequence text) {
        collapsed = true;
        relayout = true;
        textView.setText(text);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!relayout || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        relayout = false;
        toggleView.setVisibility(GONE);
        textView.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (textView.getLineCount() <= COLLAPSED_LINES) {
            return;
        }
        toggleView.setVisibility(VISIBLE);
        toggleView.setText(collapsed ? "展开" : "收起");
        if (collapsed) {
            textView.setMaxLines(COLLAPSED_LINES);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
