/*
 * Shows a popup list of course-number strings in a RecyclerView whose rows each carry a delete
 * control. The constructor inflates the layout, wires the adapter with this popup as both its
 * row-click and child-click handler, loads the list and then sets the dismiss behaviour. A row tap
 * is forwarded to OnViewClickListener.onItemClick and a tap on the delete view to onDeleteClick,
 * both with the adapter position. If no listener is set, clicks are ignored.
 */
package com.sc.lk.education.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.lk.education.R;
import com.sc.lk.education.utils.ScreenUtils;

import java.util.List;

public class CourseNumberPopWindow extends PopupWindow
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Receives the forwarded clicks; it may be null, and each forwarding method checks for that.
     */
    private OnViewClickListener listener;
    private CourseNumberAdapter adapter;

    public void setOnViewClickListener(OnViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * initView must run before setPopConfig is relevant only for ordering of content; the list is
     * shown immediately from courseNumbers.
     */
    public CourseNumberPopWindow(Context context, List<String> courseNumbers) {
        super(context);
        initView(context, courseNumbers);
        setPopConfig(context);
    }

    /**
     * Called by the adapter for a tap anywhere on a row that is not a registered child view.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (null != listener) {
            listener.onItemClick(position);
        }
    }

    /**
     * Reached only for views registered with addOnClickListener in convert, which is just the
     * delete view.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (null != listener) {
            listener.onDeleteClick(position);
        }
    }

    public interface OnViewClickListener {
        void onItemClick(int position);

        void onDeleteClick(int position);
    }

    /**
     * Binds each string to one row built from layout_course_number_pw_item.
     */
    private class CourseNumberAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private CourseNumberAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Registering deleteView here is what routes its taps to onItemChildClick instead of
            // onItemClick.
            helper.setText(R.id.courseNumber, item).addOnClickListener(R.id.deleteView);
            View view = helper.getView(R.id.line);
            // Hides the divider under the last row only; INVISIBLE keeps its space. With three
            // items, the one at index 2 hides it and indexes 0 and 1 show it. indexOf finds the
            // first match, so the lookup goes by string value.
            if ((getData().indexOf(item) == (getData().size() - 1))) {
                view.setVisibility(View.INVISIBLE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initView(Context context, List<String> courseNumbers) {
        final int maxHeight = ScreenUtils.dip2px(context, 150);
        // No parent is passed because the popup window becomes the view's parent through
        // setContentView.
        @SuppressLint("InflateParams") View rootView = LayoutInflater.from(context)
                .inflate(R.layout.layout_course_number_pw, null, false);
        RecyclerView recyclerView = rootView.findViewById(R.id.rv);
        setContentView(rootView);
        // Replacing the height spec with AT_MOST maxHeight lets the list grow with its rows up to
        // 150 dp and scroll beyond that, whatever spec the parent passed.
        recyclerView.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
                int heightMode = View.MeasureSpec.AT_MOST;
                hSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, heightMode);
                super.setMeasuredDimension(childrenBounds, wSpec, hSpec);
            }
        });
        adapter = new CourseNumberAdapter(R.layout.layout_course_number_pw_item);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(courseNumbers);
    }

    private void setPopConfig(Context context) {
        // Focusable plus outside-touchable lets a tap outside the popup dismiss it; the
        // transparent background drawable is set with them so nothing is drawn behind the content.
        setFocusable(true);
        setBackgroundDrawable(context.getResources().getDrawable(android.R.color.transparent));
        setOutsideTouchable(true);
    }

    /**
     * Redraws every row from the adapter's data, which also recomputes which row hides its
     * divider.
     */
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }
}
