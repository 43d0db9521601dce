/*
 * A two-tab filter bar, category and sort, each with a drop-down panel, a mask over the content,
 * and a refreshable list handed out to callers. Tapping a tab toggles its panel through openMenu,
 * which also closes the other panel and shows the mask. Tapping the mask or picking an item closes
 * everything through closeMenu. setViewStyle recolours a tab and animates its arrow, while
 * setViewAnimation shows or hides panels and the mask. Choices reach the caller through
 * OnFilterListener, and item taps do nothing until setFilterData has installed the category data
 * and the click handlers.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.ClassRoomKindEntity;
import com.sc.wxyk.entity.ClassRoomKindSection;
import com.sc.wxyk.util.GridSectionAverageGapItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class LiveListFilterDropMenu extends LinearLayout {
    /**
     * Action flags for setViewStyle and setViewAnimation: IN highlights a tab or shows a view, OUT
     * resets a tab or hides a view.
     */
    private static final int ACTION_IN = 0;
    private static final int ACTION_OUT = 1;
    /**
     * Tab selectors passed to openMenu.
     */
    private static final int MENU_KIND = 0;
    private static final int MENU_SORT = 1;
    /**
     * Fixed sort labels; a label's index plus one is the value sent to onSortFilter.
     */
    private List<String> sortData;
    //筛选视图
    private LinearLayout mKindView;
    private LinearLayout mSortView;
    private TextView mKindTv;
    private TextView mSortTv;
    private ImageView mKindImage;
    private ImageView mSortImage;
    private RecyclerView mKindListView;
    /**
     * Shown whenever a panel opens and hidden on every close, so its visibility doubles as the
     * menu-open flag read by isVisibility.
     */
    private View mMaskView;
    private SortAdapter sortAdapter;
    private OnFilterListener mOnFilterListener;
    private SwipeRefreshLayout refreshView;
    private RecyclerView listView;

    public LiveListFilterDropMenu(Context context) {
        super(context);
        init(context);
    }

    public LiveListFilterDropMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LiveListFilterDropMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflates with this layout as parent, so the findViewById calls below search its new
        // children.
        LayoutInflater.from(context).inflate(R.layout.live_list_filter_drop_menu_layout, this);
        mKindView = findViewById(R.id.filter_kind_view);
        mSortView = findViewById(R.id.filter_sort_view);
        LinearLayout mKindClick = findViewById(R.id.filter_kind_click);
        LinearLayout mSortClick = findViewById(R.id.filter_sort_click);
        mMaskView = findViewById(R.id.filter_mask_view);
        mKindTv = findViewById(R.id.filter_kind_tv);
        mSortTv = findViewById(R.id.filter_sort_tv);
        mKindImage = findViewById(R.id.filter_kind_image);
        mSortImage = findViewById(R.id.filter_sort_image);
        // 初始化分类筛选列表
        mKindListView = findViewById(R.id.kind_list_view);
        RecyclerView mSortListView = findViewById(R.id.sort_list_view);
        // A flexbox row starting at FLEX_START places category items left to right and wraps them
        // onto new lines.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mKindListView.setLayoutManager(flexboxLayoutManager);
        GridSectionAverageGapItemDecoration itemDecoration = new GridSectionAverageGapItemDecoration(
                10, 10, 20, 15);
        mKindListView.addItemDecoration(itemDecoration);
        // 初始化排序筛选列表
        mSortListView.setLayoutManager(new LinearLayoutManager(getContext()));
        sortData = new ArrayList<>();
        sortData.add("综合排序");
        sortData.add("最新课程");
        sortData.add("价格最高");
        sortData.add("价格最低");
        sortAdapter = new SortAdapter(sortData);
        mSortListView.setAdapter(sortAdapter);
        listView = findViewById(R.id.live_list_view);
        refreshView = findViewById(R.id.live_list_refresh);

        //绑定事件
        mKindClick.setOnClickListener(view -> openMenu(MENU_KIND));
        mSortClick.setOnClickListener(view -> openMenu(MENU_SORT));
        mMaskView.setOnClickListener(view -> closeMenu());
    }

    /**
     * Each call builds a fresh KindAdapter for the given sections. It also sets the sort adapter's
     * click handler, so sort taps have no effect until this has run at least once.
     */
    public void setFilterData(List<ClassRoomKindSection> data) {
        KindAdapter kindAdapter = new KindAdapter(data);
        mKindListView.setAdapter(kindAdapter);
        kindAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The listener is read at tap time, so it may be set before or after this call; while
            // it is null a tap changes nothing and the menu stays open.
            if (mOnFilterListener != null) {
                ClassRoomKindSection section = (ClassRoomKindSection) adapter.getItem(position);
                // Header rows are ignored; only item rows update the tab label, report their id
                // and close the menu.
                if (section != null && !section.isHeader) {
                    ClassRoomKindEntity.EntityBean item = section.t;
                    mKindTv.setText(item.getSubjectName());
                    mOnFilterListener.onKindFilter(item.getId());
                    closeMenu();
                }
            }
        });
        sortAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mOnFilterListener != null) {
                mSortTv.setText(sortData.get(position));
                // Positions start at 0 and reported values at 1: tapping the third label (position
                // 2) sends 3.
                mOnFilterListener.onSortFilter(position + 1);
                closeMenu();
            }
        });
    }

    private void openMenu(int menuType) {
        switch (menuType) {
            case MENU_KIND:
                // The other tab is reset first while its panel may still be visible, so
                // setViewStyle still finds it open and gives its arrow the rotate-out animation.
                setViewStyle(mSortTv, mSortImage, ACTION_OUT);
                if (mKindView.getVisibility() != VISIBLE) {
                    setViewStyle(mKindTv, mKindImage, ACTION_IN);
                    setViewAnimation(mKindView, ACTION_IN, false);
                    // When switching tabs the mask is already visible; only the other panel is
                    // hidden.
                    if (mSortView.getVisibility() == VISIBLE) {
                        setViewAnimation(mSortView, ACTION_OUT, false);
                    }
                    // The mask animates in only when coming from the fully closed state, so it
                    // does not replay when switching between panels.
                    if (mMaskView.getVisibility() == GONE) {
                        setViewAnimation(mMaskView, ACTION_IN, true);
                    }
                } else {
                    // Tapping the tab of the panel already open closes that panel and the mask.
                    setViewStyle(mKindTv, mKindImage, ACTION_OUT);
                    setViewAnimation(mKindView, ACTION_OUT, false);
                    setViewAnimation(mMaskView, ACTION_OUT, true);
                }
                break;
            case MENU_SORT:
                setViewStyle(mKindTv, mKindImage, ACTION_OUT);
                // Mirrors the category case with the roles of the two tabs swapped.
                if (mSortView.getVisibility() != VISIBLE) {
                    setViewStyle(mSortTv, mSortImage, ACTION_IN);
                    setViewAnimation(mSortView, ACTION_IN, false);
                    if (mKindView.getVisibility() == VISIBLE) {
                        setViewAnimation(mKindView, ACTION_OUT, false);
                    }
                    if (mMaskView.getVisibility() == GONE) {
                        setViewAnimation(mMaskView, ACTION_IN, true);
                    }
                } else {
                    setViewStyle(mSortTv, mSortImage, ACTION_OUT);
                    setViewAnimation(mSortView, ACTION_OUT, false);
                    setViewAnimation(mMaskView, ACTION_OUT, true);
                }
                break;
        }
    }

    public void closeMenu() {
        // Each panel is checked before it is reset, so only the open tab's arrow animates back;
        // the mask is hidden with its animation even if it is already gone.
        if (mKindView.getVisibility() == VISIBLE) {
            setViewStyle(mKindTv, mKindImage, ACTION_OUT);
            setViewAnimation(mKindView, ACTION_OUT, false);
        }
        if (mSortView.getVisibility() == VISIBLE) {
            setViewStyle(mSortTv, mSortImage, ACTION_OUT);
            setViewAnimation(mSortView, ACTION_OUT, false);
        }
        setViewAnimation(mMaskView, ACTION_OUT, true);
    }

    /**
     * True means a panel is currently open, since the mask is visible exactly while one is.
     */
    public boolean isVisibility() {
        return mMaskView.getVisibility() == VISIBLE;
    }

    /**
     * The list and its refresh container are handed out for the caller to fill; this widget sets
     * no adapter or refresh handling on them.
     */
    public SwipeRefreshLayout getRefreshView() {
        return refreshView;
    }

    public RecyclerView getListView() {
        return listView;
    }

    private void setViewStyle(TextView textView, ImageView imageView, int action) {
        // Clearing first lets a quick second tap replace a rotation still in progress.
        imageView.clearAnimation();
        if (action == ACTION_IN) {
            textView.setTextColor(getResources().getColor(R.color.main_color));
            imageView.setImageResource(R.drawable.down_arrow_bule);
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.filter_icon_rotate_in);
            imageView.setAnimation(animation);
        } else {
            textView.setTextColor(getResources().getColor(R.color.col_494949));
            imageView.setImageResource(R.drawable.down_arrow);
            // On reset, the rotate-out goes to whichever arrow's panel is still visible, not
            // necessarily imageView, so callers must reset the style before hiding the panel or no
            // rotate-out plays.
            if (mKindView.getVisibility() == VISIBLE) {
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.filter_icon_rotate_out);
                mKindImage.setAnimation(animation);
            }
            if (mSortView.getVisibility() == VISIBLE) {
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.filter_icon_rotate_out);
                mSortImage.setAnimation(animation);
            }
        }
    }

    /**
     * Visibility changes at once and the matching animation is attached afterwards; isMask picks
     * the mask animations for the mask and the menu animations for the panels.
     */
    private void setViewAnimation(View view, int action, boolean isMask) {
        view.clearAnimation();
        if (isMask) {
            if (action == ACTION_IN) {
                view.setVisibility(View.VISIBLE);
                view.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.filter_mask_in));
            } else {
                view.setVisibility(View.GONE);
                view.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.filter_mask_out));
            }
        } else {
            if (action == ACTION_IN) {
                view.setVisibility(View.VISIBLE);
                view.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.filter_menu_in));
            } else {
                view.setVisibility(View.GONE);
                view.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.filter_menu_out));
            }
        }
    }

    public void setOnFilterListener(OnFilterListener onFilterListener) {
        mOnFilterListener = onFilterListener;
    }

    public interface OnFilterListener {
        void onKindFilter(String kindId);

        void onSortFilter(int sortIndex);
    }

    /**
     * Shows each sort label as a single row of text.
     */
    static class SortAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        SortAdapter(List<String> data) {
            super(R.layout.item_classroom_sort_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.item_classroom_sort_name, item);
        }
    }

    /**
     * Header rows use the section layout and show the section's header text; item rows use the
     * item layout and show the entity's subject name.
     */
    static class KindAdapter extends BaseSectionQuickAdapter<ClassRoomKindSection, BaseViewHolder> {

        KindAdapter(List<ClassRoomKindSection> data) {
            super(R.layout.item_classroom_kind_layout, R.layout.item_classroom_kind_section_layout, data);
        }

        @Override
        protected void convertHead(BaseViewHolder helper, ClassRoomKindSection item) {
            helper.setText(R.id.item_classroom_kind_section_name, item.header);
        }

        @Override
        protected void convert(BaseViewHolder helper, ClassRoomKindSection item) {
            ClassRoomKindEntity.EntityBean itemData = item.t;
            helper.setText(R.id.item_classroom_kind_name, itemData.getSubjectName());
        }
    }
}
