/*
 * Gives typed access to the activity_order_detail layout: a root LinearLayout and fifteen required
 * children, namely four LinearLayout sections, three RecyclerViews, seven TextViews for prices,
 * count, time and labels, and one back ImageView. Callers either inflate through one of the two
 * overloads, which both end in bind, or call bind on a tree they already have. bind resolves every
 * child by ID and passes them all to the private constructor at once. The binding holds no state
 * besides these final references, which are fixed at construction.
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
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailContent;

  @NonNull
  public final LinearLayout orderCoupon;

  @NonNull
  public final RecyclerView orderCouponList;

  @NonNull
  public final LinearLayout orderCourse;

  @NonNull
  public final LinearLayout orderCourseCoupon;

  @NonNull
  public final RecyclerView orderCourseList;

  @NonNull
  public final TextView orderDetailAllPrice;

  @NonNull
  public final ImageView orderDetailBack;

  @NonNull
  public final RecyclerView orderDetailListView;

  @NonNull
  public final TextView orderDetailNum;

  @NonNull
  public final TextView orderDetailRealPrice;

  @NonNull
  public final TextView orderDetailTime;

  @NonNull
  public final TextView orderDetailYhPrice;

  @NonNull
  public final TextView orderMyCoupon;

  @NonNull
  public final TextView orderMyCourse;

  /**
   * The constructor is private, so every instance comes through bind with each view already
   * checked for null; the argument order must match the call in bind, because many parameters
   * share a type and a swapped pair would still compile.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailContent, @NonNull LinearLayout orderCoupon,
      @NonNull RecyclerView orderCouponList, @NonNull LinearLayout orderCourse,
      @NonNull LinearLayout orderCourseCoupon, @NonNull RecyclerView orderCourseList,
      @NonNull TextView orderDetailAllPrice, @NonNull ImageView orderDetailBack,
      @NonNull RecyclerView orderDetailListView, @NonNull TextView orderDetailNum,
      @NonNull TextView orderDetailRealPrice, @NonNull TextView orderDetailTime,
      @NonNull TextView orderDetailYhPrice, @NonNull TextView orderMyCoupon,
      @NonNull TextView orderMyCourse) {
    this.rootView = rootView;
    this.detailContent = detailContent;
    this.orderCoupon = orderCoupon;
    this.orderCouponList = orderCouponList;
    this.orderCourse = orderCourse;
    this.orderCourseCoupon = orderCourseCoupon;
    this.orderCourseList = orderCourseList;
    this.orderDetailAllPrice = orderDetailAllPrice;
    this.orderDetailBack = orderDetailBack;
    this.orderDetailListView = orderDetailListView;
    this.orderDetailNum = orderDetailNum;
    this.orderDetailRealPrice = orderDetailRealPrice;
    this.orderDetailTime = orderDetailTime;
    this.orderDetailYhPrice = orderDetailYhPrice;
    this.orderMyCoupon = orderMyCoupon;
    this.orderMyCourse = orderMyCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the root's layout params are not fitted to any container and
   * the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here; attaching is done separately below, so the
    // returned binding and its root are the same whether or not attachToParent is set.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, which reports its ID.
    int id;
    // Each step sets id before searching, so a break leaves id holding exactly the missing view's
    // ID; lookups run top to bottom, so when several are missing only the first in this order,
    // detail_content before order_coupon and so on, gets reported.
    missingId: {
      id = R.id.detail_content;
      // findViewById searches rootView and its descendants; a view found under this ID but of
      // another class fails with ClassCastException at this assignment rather than producing null.
      LinearLayout detailContent = rootView.findViewById(id);
      if (detailContent == null) {
        break missingId;
      }

      id = R.id.order_coupon;
      LinearLayout orderCoupon = rootView.findViewById(id);
      if (orderCoupon == null) {
        break missingId;
      }

      id = R.id.order_coupon_list;
      RecyclerView orderCouponList = rootView.findViewById(id);
      if (orderCouponList == null) {
        break missingId;
      }

      id = R.id.order_course;
      LinearLayout orderCourse = rootView.findViewById(id);
      if (orderCourse == null) {
        break missingId;
      }

      id = R.id.order_course_coupon;
      LinearLayout orderCourseCoupon = rootView.findViewById(id);
      if (orderCourseCoupon == null) {
        break missingId;
      }

      id = R.id.order_course_list;
      RecyclerView orderCourseList = rootView.findViewById(id);
      if (orderCourseList == null) {
        break missingId;
      }

      id = R.id.order_detail_allPrice;
      TextView orderDetailAllPrice = rootView.findViewById(id);
      if (orderDetailAllPrice == null) {
        break missingId;
      }

      id = R.id.order_detail_back;
      ImageView orderDetailBack = rootView.findViewById(id);
      if (orderDetailBack == null) {
        break missingId;
      }

      id = R.id.order_detail_list_view;
      RecyclerView orderDetailListView = rootView.findViewById(id);
      if (orderDetailListView == null) {
        break missingId;
      }

      id = R.id.order_detail_num;
      TextView orderDetailNum = rootView.findViewById(id);
      if (orderDetailNum == null) {
        break missingId;
      }

      id = R.id.order_detail_realPrice;
      TextView orderDetailRealPrice = rootView.findViewById(id);
      if (orderDetailRealPrice == null) {
        break missingId;
      }

      id = R.id.order_detail_time;
      TextView orderDetailTime = rootView.findViewById(id);
      if (orderDetailTime == null) {
        break missingId;
      }

      id = R.id.order_detail_yhPrice;
      TextView orderDetailYhPrice = rootView.findViewById(id);
      if (orderDetailYhPrice == null) {
        break missingId;
      }

      id = R.id.order_my_coupon;
      TextView orderMyCoupon = rootView.findViewById(id);
      if (orderMyCoupon == null) {
        break missingId;
      }

      id = R.id.order_my_course;
      TextView orderMyCourse = rootView.findViewById(id);
      if (orderMyCourse == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; bind called on a view of another
      // type throws ClassCastException here, after every child was already found.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, detailContent, orderCoupon,
          orderCouponList, orderCourse, orderCourseCoupon, orderCourseList, orderDetailAllPrice,
          orderDetailBack, orderDetailListView, orderDetailNum, orderDetailRealPrice,
          orderDetailTime, orderDetailYhPrice, orderMyCoupon, orderMyCourse);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its qualified
    // resource name, so a missing order_detail_time gives a message ending in
    // id/order_detail_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
