/*
 * Binds the view_filter_layout layout, rooted in a LinearLayout, to fourteen required child views:
 * three arrow images, five linear layouts, two list views, three title texts and one plain View.
 * inflate builds the tree unattached, adds it to parent if asked, and passes the root to bind.
 * bind looks up each child by id in declaration order and returns a binding holding all of them.
 * It throws a NullPointerException naming the first id it cannot find.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ViewFilterLayoutBinding implements ViewBinding {
  /**
   * The layout root, stored after the cast in bind; getRoot returns it, while the fields below
   * hold its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field holds the view whose id is the snake_case form of its name; for example,
   * ivCategoryArrow is found under R.id.iv_category_arrow.
   */
  @NonNull
  public final ImageView ivCategoryArrow;

  @NonNull
  public final ImageView ivFilterArrow;

  @NonNull
  public final ImageView ivSortArrow;

  /**
   * findViewById searches the whole subtree, so these LinearLayouts are found whatever their
   * nesting depth under the root.
   */
  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llContentListView;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llHeadLayout;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final ListView lvLeft;

  @NonNull
  public final ListView lvRight;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvFilterTitle;

  @NonNull
  public final TextView tvSortTitle;

  /**
   * Declared as a plain View, so bind accepts any view type under R.id.view_mask_bg.
   */
  @NonNull
  public final View viewMaskBg;

  /**
   * Takes views already resolved by bind; it is private, so a binding can only come from inflate
   * or bind.
   */
  private ViewFilterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCategoryArrow, @NonNull ImageView ivFilterArrow,
      @NonNull ImageView ivSortArrow, @NonNull LinearLayout llCategory,
      @NonNull LinearLayout llContentListView, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llHeadLayout, @NonNull LinearLayout llSort, @NonNull ListView lvLeft,
      @NonNull ListView lvRight, @NonNull TextView tvCategoryTitle,
      @NonNull TextView tvFilterTitle, @NonNull TextView tvSortTitle, @NonNull View viewMaskBg) {
    this.rootView = rootView;
    this.ivCategoryArrow = ivCategoryArrow;
    this.ivFilterArrow = ivFilterArrow;
    this.ivSortArrow = ivSortArrow;
    this.llCategory = llCategory;
    this.llContentListView = llContentListView;
    this.llFilter = llFilter;
    this.llHeadLayout = llHeadLayout;
    this.llSort = llSort;
    this.lvLeft = lvLeft;
    this.lvRight = lvRight;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvFilterTitle = tvFilterTitle;
    this.tvSortTitle = tvSortTitle;
    this.viewMaskBg = viewMaskBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the LinearLayout root that bind casts, not parent;
    // parent still supplies the root's LayoutParams. addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id is left naming it for the error below.
    int id;
    // Each of the fourteen lookups sets id before searching. A null result leaves the block at
    // once, so later ids are never looked up and the error names only the first gap. For example,
    // a layout lacking lv_left reports lv_left even if lv_right is also absent.
    missingId: {
      id = R.id.iv_category_arrow;
      ImageView ivCategoryArrow = rootView.findViewById(id);
      if (ivCategoryArrow == null) {
        break missingId;
      }

      id = R.id.iv_filter_arrow;
      ImageView ivFilterArrow = rootView.findViewById(id);
      if (ivFilterArrow == null) {
        break missingId;
      }

      id = R.id.iv_sort_arrow;
      ImageView ivSortArrow = rootView.findViewById(id);
      if (ivSortArrow == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = rootView.findViewById(id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_content_list_view;
      LinearLayout llContentListView = rootView.findViewById(id);
      if (llContentListView == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_head_layout;
      LinearLayout llHeadLayout = rootView.findViewById(id);
      if (llHeadLayout == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = rootView.findViewById(id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.lv_left;
      ListView lvLeft = rootView.findViewById(id);
      if (lvLeft == null) {
        break missingId;
      }

      id = R.id.lv_right;
      ListView lvRight = rootView.findViewById(id);
      if (lvRight == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = rootView.findViewById(id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_filter_title;
      TextView tvFilterTitle = rootView.findViewById(id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      id = R.id.tv_sort_title;
      TextView tvSortTitle = rootView.findViewById(id);
      if (tvSortTitle == null) {
        break missingId;
      }

      id = R.id.view_mask_bg;
      View viewMaskBg = rootView.findViewById(id);
      if (viewMaskBg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast fails if the root is not a
      // LinearLayout.
      return new ViewFilterLayoutBinding((LinearLayout) rootView, ivCategoryArrow, ivFilterArrow,
          ivSortArrow, llCategory, llContentListView, llFilter, llHeadLayout, llSort, lvLeft,
          lvRight, tvCategoryTitle, tvFilterTitle, tvSortTitle, viewMaskBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
