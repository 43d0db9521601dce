/*
 * Binds the live_list_filter_drop_menu_layout layout, which holds two filter headers (kind and
 * sort), each made of a clickable LinearLayout, an ImageView, a TextView and a second
 * LinearLayout, plus a mask View, three RecyclerViews and a SwipeRefreshLayout. inflate builds the
 * tree and passes it to bind, which resolves all thirteen children by id and returns a binding
 * only when every one exists. The first null lookup stops the search and raises a
 * NullPointerException naming that id, so ids after it are not checked.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class LiveListFilterDropMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout filterKindClick;

  @NonNull
  public final ImageView filterKindImage;

  @NonNull
  public final TextView filterKindTv;

  @NonNull
  public final LinearLayout filterKindView;

  /**
   * Declared as plain View, so the widget with this id may be of any type.
   */
  @NonNull
  public final View filterMaskView;

  @NonNull
  public final LinearLayout filterSortClick;

  @NonNull
  public final ImageView filterSortImage;

  @NonNull
  public final TextView filterSortTv;

  @NonNull
  public final LinearLayout filterSortView;

  @NonNull
  public final RecyclerView kindListView;

  /**
   * This and the RecyclerViews are support-library classes, so the layout must use those same
   * classes for the casts in bind to succeed.
   */
  @NonNull
  public final SwipeRefreshLayout liveListRefresh;

  @NonNull
  public final RecyclerView liveListView;

  @NonNull
  public final RecyclerView sortListView;

  private LiveListFilterDropMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filterKindClick, @NonNull ImageView filterKindImage,
      @NonNull TextView filterKindTv, @NonNull LinearLayout filterKindView,
      @NonNull View filterMaskView, @NonNull LinearLayout filterSortClick,
      @NonNull ImageView filterSortImage, @NonNull TextView filterSortTv,
      @NonNull LinearLayout filterSortView, @NonNull RecyclerView kindListView,
      @NonNull SwipeRefreshLayout liveListRefresh, @NonNull RecyclerView liveListView,
      @NonNull RecyclerView sortListView) {
    this.rootView = rootView;
    this.filterKindClick = filterKindClick;
    this.filterKindImage = filterKindImage;
    this.filterKindTv = filterKindTv;
    this.filterKindView = filterKindView;
    this.filterMaskView = filterMaskView;
    this.filterSortClick = filterSortClick;
    this.filterSortImage = filterSortImage;
    this.filterSortTv = filterSortTv;
    this.filterSortView = filterSortView;
    this.kindListView = kindListView;
    this.liveListRefresh = liveListRefresh;
    this.liveListView = liveListView;
    this.sortListView = sortListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveListFilterDropMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveListFilterDropMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the inflated root rather than parent; parent only provides
    // layout params, and attaching below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_list_filter_drop_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveListFilterDropMenuLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; each break leaves it on the id that returned null, and the
    // code after the block reports that id.
    int id;
    missingId: {
      id = R.id.filter_kind_click;
      LinearLayout filterKindClick = rootView.findViewById(id);
      if (filterKindClick == null) {
        break missingId;
      }

      id = R.id.filter_kind_image;
      ImageView filterKindImage = rootView.findViewById(id);
      if (filterKindImage == null) {
        break missingId;
      }

      id = R.id.filter_kind_tv;
      TextView filterKindTv = rootView.findViewById(id);
      if (filterKindTv == null) {
        break missingId;
      }

      id = R.id.filter_kind_view;
      LinearLayout filterKindView = rootView.findViewById(id);
      if (filterKindView == null) {
        break missingId;
      }

      id = R.id.filter_mask_view;
      // Because the target type is View, this lookup cannot fail on type, only on absence.
      View filterMaskView = rootView.findViewById(id);
      if (filterMaskView == null) {
        break missingId;
      }

      id = R.id.filter_sort_click;
      LinearLayout filterSortClick = rootView.findViewById(id);
      if (filterSortClick == null) {
        break missingId;
      }

      id = R.id.filter_sort_image;
      ImageView filterSortImage = rootView.findViewById(id);
      if (filterSortImage == null) {
        break missingId;
      }

      id = R.id.filter_sort_tv;
      TextView filterSortTv = rootView.findViewById(id);
      if (filterSortTv == null) {
        break missingId;
      }

      id = R.id.filter_sort_view;
      LinearLayout filterSortView = rootView.findViewById(id);
      if (filterSortView == null) {
        break missingId;
      }

      id = R.id.kind_list_view;
      // A view with this id that is not a support RecyclerView would throw ClassCastException at
      // this assignment instead of taking the missing-id path.
      RecyclerView kindListView = rootView.findViewById(id);
      if (kindListView == null) {
        break missingId;
      }

      id = R.id.live_list_refresh;
      SwipeRefreshLayout liveListRefresh = rootView.findViewById(id);
      if (liveListRefresh == null) {
        break missingId;
      }

      id = R.id.live_list_view;
      RecyclerView liveListView = rootView.findViewById(id);
      if (liveListView == null) {
        break missingId;
      }

      id = R.id.sort_list_view;
      RecyclerView sortListView = rootView.findViewById(id);
      if (sortListView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LiveListFilterDropMenuLayoutBinding((LinearLayout) rootView, filterKindClick,
          filterKindImage, filterKindTv, filterKindView, filterMaskView, filterSortClick,
          filterSortImage, filterSortTv, filterSortView, kindListView, liveListRefresh,
          liveListView, sortListView);
    }
    // For example, if kind_list_view were absent, id would equal R.id.kind_list_view and the
    // message would end with that resource's full package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
