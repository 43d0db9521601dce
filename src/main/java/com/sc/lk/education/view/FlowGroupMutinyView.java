/*
 * Lays out child views left to right and starts a new row when the next child, margins included,
 * would go past the spec width; it also serves as a multi-select group of TextView tags. onMeasure
 * groups the children into rows in mAllViews and stores each row's height in mLineHeight. onLayout
 * must run after it, because it places children only from those two lists. addTextTag builds each
 * tag and, when the tag is clickable, sends its clicks to onClick, which toggles the tag's look
 * through setTextSelectState. getMultiContent and getMultiId read back the selection by checking
 * which tags currently have the white text color.
 */
package com.sc.lk.education.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sc.lk.education.R;
import com.sc.lk.education.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class FlowGroupMutinyView extends ViewGroup implements View.OnClickListener {
    private static final String TAG = "FlowGroupMutinyView";


    /**
     * Only TEXT exists; onClick toggles tags only while the style is TEXT.
     */
    enum ViewStyle {
        TEXT
    }

    /**
     * 记录所有的view（行）
     */
    private final List<List<View>> mAllViews = new ArrayList<>();

    /**
     * 记录每行的行高
     */
    private final List<Integer> mLineHeight = new ArrayList<>();


    private ViewStyle style = ViewStyle.TEXT;

    /**
     * When true, onClick ignores tag clicks, so every tag keeps its current selection state.
     */
    private boolean intercept;

    /**
     * Set by onLayout to the left edge of the first child in the first row and the right edge of
     * the last child in that row, in this view's own coordinates. If that child is GONE or the row
     * is empty, the old value stays.
     */
    public int alignLeft;
    public int alignRight;

    public FlowGroupMutinyView(Context context) {
        super(context);
    }

    public FlowGroupMutinyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowGroupMutinyView(Context context, AttributeSet attrs,
                               int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rows are rebuilt on every measure pass; without clearing, rows from earlier passes would
        // pile up and onLayout would place children again.
        mAllViews.clear();
        mLineHeight.clear();


        int specWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int specHeighMode = MeasureSpec.getMode(heightMeasureSpec);
        int specWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        int specHeighSize = MeasureSpec.getSize(heightMeasureSpec);

        Log.e(TAG, "specWidthMode:" + specWidthMode + ",specHeighMode:" + specHeighMode + ",specWidthSize:" + specWidthSize + ",specHeighSize:" + specHeighSize);


        int width = 0;
        int height = 0;

        int cCount = getChildCount();

        int lineWidth = 0;
        int lineHeight = 0;

        //存储每一行所有的childView
        List<View> lineViews = new ArrayList<>();
        // Example: with a spec width of 300 and children 120, 120 and 120 wide, the first two fit
        // (row width 240). The third gives 360 > 300, so row one is stored with width 240, its
        // height is added, and the third child starts row two. A child wider than the whole spec
        // on an empty row first stores an empty row of height 0.
        for (int i = 0; i < cCount; i++) {
            final View child = getChildAt(i);


            // 测量子View的宽和高
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            //得到layoutParams
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            // A child's width and height include its margins, so both the wrap test and the row
            // heights count margin space.
            int cWidth = child.getMeasuredWidth() + lp.leftMargin
                    + lp.rightMargin;
            int cheight = child.getMeasuredHeight() + lp.topMargin
                    + lp.bottomMargin;

            //当前行高为本行最高view的高度


            /**
             *  如果超过最大限制就要换行
             */

            if (lineWidth + cWidth > specWidthSize) {//超出父控件width 则换行、
                // 对比得到最大的宽度
                width = Math.max(width, lineWidth);
                //重置行的宽度为当前子控件的宽度
                lineWidth = cWidth;
                // 记录当前行的view
                mAllViews.add(lineViews);
                // 记录行高
                mLineHeight.add(lineHeight);

                //换行后为新的一行，重新申请一个view列表
                lineViews = new ArrayList<>();
                //保存当前item
                lineViews.add(child);
                // 累加高度
                height += lineHeight;
                // The new row starts with this child's height rather than a maximum, since this
                // child opens the row.
                lineHeight = cheight;
                Log.e("需要换行", "hight--" + height);
                Log.e("onMeasure", "AllViews.size()  --  > " + mAllViews.size());
            } else {//不需要换行
                // 叠加当前行宽
                lineWidth += cWidth;
                // A row's height is the height of its tallest child, margins included.
                lineHeight = Math.max(lineHeight, cheight);
                Log.e("不需要换行", "hight--" + height);
                // 当前行view 添加
                lineViews.add(child);
            }
            /**
             * 最后一个item所在的行没有触发换行，在这里单独计算宽高
             */
            if (i == cCount - 1) {//最后一个留在了最后一个行 于是在这里做了处理
                // The last row never reaches the wrap branch, so its width and height are added
                // here; with no children this never runs and both stay 0.
                width = Math.max(width, lineWidth);
                // 加上最后一行的高度
                height += lineHeight;
                Log.e("最后一个view", "hight--" + height);
            }
        }

        // Stores the still-open last row; with no children it adds one empty row of height 0. Each
        // wrap and this step add to both lists, so mAllViews and mLineHeight always have the same
        // size. The measured size then uses the spec size only under EXACTLY; otherwise it is the
        // widest row and the summed row heights, with no padding added.
        mLineHeight.add(lineHeight);
        mAllViews.add(lineViews);

        //判断是否设定具体宽高
        setMeasuredDimension(
                specWidthMode == MeasureSpec.EXACTLY ? specWidthSize : width,
                specHeighMode == MeasureSpec.EXACTLY ? specHeighSize : height);

        Log.e("onMeasure", "mAllViews.size() -- > " + mAllViews.size() + "   mLineHeight.size() -- > " + mLineHeight.size() + "Height -- > " + height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Positions come only from the rows built in onMeasure, starting at 0,0 of this view;
        // padding and the l, t arguments are ignored.
        List<View> lineViews = new ArrayList<>();
        int left = 0;
        int top = 0;
        int lineNums = mAllViews.size();
        for (int i = 0; i < lineNums; i++) {
            // 当前行的所有的View
            lineViews = mAllViews.get(i);
            //当前行的行高
            int lineHeight = mLineHeight.get(i);
            Log.e("onLayout", "第" + i + "行 ：" + lineViews.size() + "-------lineHeight" + lineHeight);
            for (int j = 0; j < lineViews.size(); j++) {
                final View child = lineViews.get(j);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child
                        .getLayoutParams();

                // Each child sits after its left and top margins inside its row. The cursor then
                // moves past its width plus both side margins, matching the width counted in
                // onMeasure.
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();

                child.layout(lc, tc, rc, bc);

                left += child.getMeasuredWidth() + lp.rightMargin
                        + lp.leftMargin;
                Log.e(TAG, "left:" + lc + ",top:" + tc + ",right:" + rc + ",bottom:" + bc + ",最后的left：" + left);

                if (i == 0 && j == 0) {
                    alignLeft = lc;
                }
                if (i == 0 && j == lineViews.size() - 1) {
                    alignRight = rc;
                }
            }
            // The next row starts at the left edge, lower by the full recorded height of the row
            // just placed.
            left = 0;
            top += lineHeight;
        }

        Log.v("onLayout", "onLayout   mAllViews.size() -- > " + mAllViews.size() + "   mLineHeight.size() -- > " + mLineHeight.size());

    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children inflated from XML get margin-aware params. onMeasure and onLayout cast every
        // child's params to MarginLayoutParams, so children added in code need them too, as
        // addTextTag provides.
        return new MarginLayoutParams(getContext(), attrs);
    }


    @Override
    public void onClick(View v) {
        // Passes the view id, not the child's position. setTextSelectState compares it with child
        // positions, so the clicked tag toggles only when each tag's viewId equals its index among
        // the children.
        if (style == ViewStyle.TEXT
                && !intercept) {//单行文字点击切换色彩
            setTextSelectState(v.getId());
        }
    }

    public void setTagStyle(ViewStyle style) {
        this.style = style;
    }

    public ViewStyle getTagStyle() {
        return style;
    }

    /***************************
     * 功能：单行文字
     *************************/

    public void addTextTag(Context context, int viewId, String text, String id, boolean onclick) {
        // Each tag starts unselected (un_select color, shape_black_border6, zan1 icon). The id
        // string is stored as the view tag for getMultiId, and the text color later marks
        // selection.
        Log.e(TAG, "addTextTag");
        TextView textView = new TextView(context);
        textView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_black_border6));
        textView.setTextColor(ContextCompat.getColor(context, R.color.un_select));
        textView.setTextSize(10);
        textView.setId(viewId);
        textView.setTag(id);
        textView.setPadding(ScreenUtils.dip2px(context, 5), ScreenUtils.dip2px(context, 2), ScreenUtils.dip2px(context, 5), ScreenUtils.dip2px(context, 2));
        // Only clickable tags send their clicks to onClick; the others get no listener.
        if (onclick) {
            textView.setOnClickListener(this);
        } else {
            textView.setOnClickListener(null);
        }
        MarginLayoutParams params =
                new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The 10 dp left, top and right margins count toward row width and row height in
        // onMeasure.
        params.setMargins(ScreenUtils.dip2px(context, 10), ScreenUtils.dip2px(context, 10), ScreenUtils.dip2px(context, 10), ScreenUtils.dip2px(context, 0));

        textView.setLayoutParams(params);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.zan1, 0);
        textView.setCompoundDrawablePadding(5);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        addView(textView);

    }

    //标签点击改变颜色
    public void setTextSelectState(int index) {
        // Walks every child but acts only on the one whose position equals index; an index outside
        // the child range changes nothing.
        for (int k = 0; k < getChildCount(); k++) {
            if (k == index) {
                TextView textView = (TextView) getChildAt(k);
                // Selection state is held in the text color: un_select means unselected, so the
                // tag flips to selected; any other color flips it back.
                boolean color1 = textView.getCurrentTextColor() == getResources().getColor(R.color.un_select);
                changeTextColor((TextView) getChildAt(k), color1);
            }
        }
    }

    /**
     * Selected style is white text, shape_black_border7 and zan2; unselected restores the look
     * that addTextTag set.
     */
    private void changeTextColor(TextView textView, boolean select) {
        if (select) {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_black_border7));
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.zan2, 0);
        } else {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.un_select));
            textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_black_border6));
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.zan1, 0);
        }
    }


    /**
     * Joins the text of each selected tag (white text) with commas, in child order. Every child
     * must be a TextView, since each one is cast. Only the first line of a multi-line text is
     * kept. Example: selected "A" and "B\nx" give "A,B"; with none selected the result is an empty
     * string.
     */
    public String getMultiContent() {
        StringBuffer stringBuffer = new StringBuffer("");
        for (int k = 0; k < getChildCount(); k++) {
            TextView textView = (TextView) getChildAt(k);
            boolean color1 = (textView.getCurrentTextColor() == getResources().getColor(R.color.white));
            if (color1) {
                String text = textView.getText().toString().trim();
                if (text.contains("\n")) {
                    text = text.split("\n")[0];
                }
                stringBuffer.append(text);
                stringBuffer.append(",");
            }
        }
        String s = stringBuffer.toString().trim();
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        // Drops the trailing comma left by the loop.
        return s.substring(0, s.length() - 1);
    }

    /**
     * Uses the same white-text selection test as getMultiContent, but joins the id strings that
     * addTextTag stored as view tags.
     */
    public String getMultiId() {
        StringBuffer stringBuffer = new StringBuffer("");
        for (int k = 0; k < getChildCount(); k++) {
            TextView textView = (TextView) getChildAt(k);
            boolean color1 = (textView.getCurrentTextColor() == getResources().getColor(R.color.white));
            if (color1) {
                stringBuffer.append((String) textView.getTag());
                stringBuffer.append(",");
            }
        }
        String s = stringBuffer.toString();
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        return s.substring(0, s.length() - 1);
    }


}
