/*
 * Gives typed access to the act_exam_real_topic layout: a BGARefreshLayout and a RecyclerView, a
 * state container, a pop target, and three matching groups for classification, filter and sort,
 * each made of a container, a label and an icon. Every instance comes from bind, reached directly
 * or through the inflate overloads, and is immutable once built. bind checks thirteen ids sorted
 * by resource name and throws on the first absent one, so which id gets reported depends on that
 * order rather than on where the view sits in the layout.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

public final class ActExamRealTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGARefreshLayout examListRefresh;

  @NonNull
  public final RelativeLayout examListStateView;

  @NonNull
  public final LinearLayout popTarget;

  /**
   * The image, layout and text fields come in three matching sets for classification, filter and
   * sort, and bind looks up each set in that image, layout, text order.
   */
  @NonNull
  public final ImageView realClassificationImage;

  @NonNull
  public final LinearLayout realClassificationLayout;

  @NonNull
  public final TextView realClassificationText;

  @NonNull
  public final ImageView realFilterImage;

  @NonNull
  public final LinearLayout realFilterLayout;

  @NonNull
  public final TextView realFilterText;

  @NonNull
  public final ImageView realSortImage;

  @NonNull
  public final LinearLayout realSortLayout;

  @NonNull
  public final TextView realSortText;

  @NonNull
  public final RecyclerView realTopicRecyclerView;

  private ActExamRealTopicBinding(@NonNull LinearLayout rootView,
      @NonNull BGARefreshLayout examListRefresh, @NonNull RelativeLayout examListStateView,
      @NonNull LinearLayout popTarget, @NonNull ImageView realClassificationImage,
      @NonNull LinearLayout realClassificationLayout, @NonNull TextView realClassificationText,
      @NonNull ImageView realFilterImage, @NonNull LinearLayout realFilterLayout,
      @NonNull TextView realFilterText, @NonNull ImageView realSortImage,
      @NonNull LinearLayout realSortLayout, @NonNull TextView realSortText,
      @NonNull RecyclerView realTopicRecyclerView) {
    this.rootView = rootView;
    this.examListRefresh = examListRefresh;
    this.examListStateView = examListStateView;
    this.popTarget = popTarget;
    this.realClassificationImage = realClassificationImage;
    this.realClassificationLayout = realClassificationLayout;
    this.realClassificationText = realClassificationText;
    this.realFilterImage = realFilterImage;
    this.realFilterLayout = realFilterLayout;
    this.realFilterText = realFilterText;
    this.realSortImage = realSortImage;
    this.realSortLayout = realSortLayout;
    this.realSortText = realSortText;
    this.realTopicRecyclerView = realTopicRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActExamRealTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it after the
   * detached inflate.
   */
  @NonNull
  public static ActExamRealTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_exam_real_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree, so a matching id nested at any depth satisfies the
   * check; if an id occurs more than once, the first match found in the tree is used.
   */
  @NonNull
  public static ActExamRealTopicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.exam_list_refresh;
      // The declared type of the local sets the cast, so a view under this id that is not a
      // BGARefreshLayout throws ClassCastException here instead of the missing-view error.
      BGARefreshLayout examListRefresh = rootView.findViewById(id);
      if (examListRefresh == null) {
        break missingId;
      }

      id = R.id.exam_list_stateView;
      RelativeLayout examListStateView = rootView.findViewById(id);
      if (examListStateView == null) {
        break missingId;
      }

      id = R.id.popTarget;
      LinearLayout popTarget = rootView.findViewById(id);
      if (popTarget == null) {
        break missingId;
      }

      id = R.id.real_classification_image;
      ImageView realClassificationImage = rootView.findViewById(id);
      if (realClassificationImage == null) {
        break missingId;
      }

      id = R.id.real_classification_layout;
      LinearLayout realClassificationLayout = rootView.findViewById(id);
      if (realClassificationLayout == null) {
        break missingId;
      }

      id = R.id.real_classification_text;
      TextView realClassificationText = rootView.findViewById(id);
      if (realClassificationText == null) {
        break missingId;
      }

      id = R.id.real_filter_image;
      ImageView realFilterImage = rootView.findViewById(id);
      if (realFilterImage == null) {
        break missingId;
      }

      id = R.id.real_filter_layout;
      LinearLayout realFilterLayout = rootView.findViewById(id);
      if (realFilterLayout == null) {
        break missingId;
      }

      id = R.id.real_filter_text;
      TextView realFilterText = rootView.findViewById(id);
      if (realFilterText == null) {
        break missingId;
      }

      id = R.id.real_sort_image;
      ImageView realSortImage = rootView.findViewById(id);
      if (realSortImage == null) {
        break missingId;
      }

      id = R.id.real_sort_layout;
      LinearLayout realSortLayout = rootView.findViewById(id);
      if (realSortLayout == null) {
        break missingId;
      }

      id = R.id.real_sort_text;
      TextView realSortText = rootView.findViewById(id);
      if (realSortText == null) {
        break missingId;
      }

      // Last check: reaching the return means all thirteen lookups succeeded.
      id = R.id.real_topic_recyclerView;
      RecyclerView realTopicRecyclerView = rootView.findViewById(id);
      if (realTopicRecyclerView == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a LinearLayout is
      // reported only once all children have been found.
      return new ActExamRealTopicBinding((LinearLayout) rootView, examListRefresh,
          examListStateView, popTarget, realClassificationImage, realClassificationLayout,
          realClassificationText, realFilterImage, realFilterLayout, realFilterText, realSortImage,
          realSortLayout, realSortText, realTopicRecyclerView);
    }
    // id still holds the failing id. For example, if real_filter_text alone is absent, the eight
    // lookups before it succeed, the break skips the rest, and R.id.real_filter_text is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
