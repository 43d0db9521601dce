/*
 * Binds FilterView's header labels, arrows, click areas, two list views, content container and
 * mask to views found by id inside a source view, and releases them again. The constructor needs a
 * source whose hierarchy already holds every listed id. Each instance is unbound at most once: the
 * first unbind clears target, and a second call throws.
 */
package com.sc.wxyk.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.wxyk.R;

public class FilterView_ViewBinding<T extends FilterView> implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value is how unbind recognises a
     * repeated call.
     */
    protected T target;

    public FilterView_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from source or the
        // view has another type, so removing or retyping one of these views in the layout breaks
        // binding at once.
        target.tvCategoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_category_title, "field 'tvCategoryTitle'", TextView.class);
        target.ivCategoryArrow = Utils.findRequiredViewAsType(source, R.id.iv_category_arrow, "field 'ivCategoryArrow'", ImageView.class);
        target.tvSortTitle = Utils.findRequiredViewAsType(source, R.id.tv_sort_title, "field 'tvSortTitle'", TextView.class);
        target.ivSortArrow = Utils.findRequiredViewAsType(source, R.id.iv_sort_arrow, "field 'ivSortArrow'", ImageView.class);
        target.tvFilterTitle = Utils.findRequiredViewAsType(source, R.id.tv_filter_title, "field 'tvFilterTitle'", TextView.class);
        target.ivFilterArrow = Utils.findRequiredViewAsType(source, R.id.iv_filter_arrow, "field 'ivFilterArrow'", ImageView.class);
        target.llCategory = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
        target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
        target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
        target.lvLeft = Utils.findRequiredViewAsType(source, R.id.lv_left, "field 'lvLeft'", ListView.class);
        target.lvRight = Utils.findRequiredViewAsType(source, R.id.lv_right, "field 'lvRight'", ListView.class);
        target.llHeadLayout = Utils.findRequiredViewAsType(source, R.id.ll_head_layout, "field 'llHeadLayout'", LinearLayout.class);
        target.llContentListView = Utils.findRequiredViewAsType(source, R.id.ll_content_list_view, "field 'llContentListView'", LinearLayout.class);
        // The mask is looked up without a type, so its field holds a plain View.
        target.viewMaskBg = Utils.findRequiredView(source, R.id.view_mask_bg, "field 'viewMaskBg'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Stops a second unbind from running on a target whose fields were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every field leaves the target holding no references to the bound views.
        target.tvCategoryTitle = null;
        target.ivCategoryArrow = null;
        target.tvSortTitle = null;
        target.ivSortArrow = null;
        target.tvFilterTitle = null;
        target.ivFilterArrow = null;
        target.llCategory = null;
        target.llSort = null;
        target.llFilter = null;
        target.lvLeft = null;
        target.lvRight = null;
        target.llHeadLayout = null;
        target.llContentListView = null;
        target.viewMaskBg = null;

        this.target = null;
    }
}
