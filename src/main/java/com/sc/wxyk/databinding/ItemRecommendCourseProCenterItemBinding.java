/*
 * Exposes the eight required children of R.layout.item_recommend_course_pro_center_item, whose
 * root is a RelativeLayout. Several ids, such as course_recommend_item_author_tv, are also used by
 * the recommend-course binding. Each binding searches only within the tree it is given, so the two
 * never hand out the same view objects. Inflation and binding follow the same path as there:
 * inflate builds the tree, then bind resolves every child in order and throws on the first one
 * missing.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;

public final class ItemRecommendCourseProCenterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView coursePopularizeBtn;

  @NonNull
  public final SimpleDraweeView coursePopularizeItemSimg;

  @NonNull
  public final TextView courseRecommendItemAuthorTv;

  @NonNull
  public final TextView courseRecommendItemBuyNumTv;

  @NonNull
  public final TextView courseRecommendItemCourseNameTv;

  @NonNull
  public final TextView courseRecommendItemDolorTv;

  @NonNull
  public final LinearLayout courseRecommendItemLl;

  @NonNull
  public final TextView courseRecommendItemNewPriceTv;

  private ItemRecommendCourseProCenterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView coursePopularizeBtn, @NonNull SimpleDraweeView coursePopularizeItemSimg,
      @NonNull TextView courseRecommendItemAuthorTv,
      @NonNull TextView courseRecommendItemBuyNumTv,
      @NonNull TextView courseRecommendItemCourseNameTv,
      @NonNull TextView courseRecommendItemDolorTv, @NonNull LinearLayout courseRecommendItemLl,
      @NonNull TextView courseRecommendItemNewPriceTv) {
    this.rootView = rootView;
    this.coursePopularizeBtn = coursePopularizeBtn;
    this.coursePopularizeItemSimg = coursePopularizeItemSimg;
    this.courseRecommendItemAuthorTv = courseRecommendItemAuthorTv;
    this.courseRecommendItemBuyNumTv = courseRecommendItemBuyNumTv;
    this.courseRecommendItemCourseNameTv = courseRecommendItemCourseNameTv;
    this.courseRecommendItemDolorTv = courseRecommendItemDolorTv;
    this.courseRecommendItemLl = courseRecommendItemLl;
    this.courseRecommendItemNewPriceTv = courseRecommendItemNewPriceTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendCourseProCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendCourseProCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. This keeps the returned view equal to the
    // layout root that bind expects, while still letting the parent shape its layout params.
    View root = inflater.inflate(R.layout.item_recommend_course_pro_center_item, parent, false);
    // Adding happens only after a successful inflate. A true flag with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCourseProCenterItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so leaving this block through break reports exactly the
    // view that was not found. Views that come later in the order are never searched in that case.
    missingId: {
      id = R.id.course_popularize_btn;
      TextView coursePopularizeBtn = (TextView) rootView.findViewById(id);
      if (coursePopularizeBtn == null) {
        break missingId;
      }

      id = R.id.course_popularize_item_simg;
      // The cast to SimpleDraweeView requires the layout to declare that widget type under this
      // id; another type raises ClassCastException rather than the missing-view error.
      SimpleDraweeView coursePopularizeItemSimg = (SimpleDraweeView) rootView.findViewById(id);
      if (coursePopularizeItemSimg == null) {
        break missingId;
      }

      id = R.id.course_recommend_item_author_tv;
      TextView courseRecommendItemAuthorTv = (TextView) rootView.findViewById(id);
      if (courseRecommendItemAuthorTv == null) {
        break missingId;
      }

      id = R.id.course_recommend_item_buyNum_tv;
      TextView courseRecommendItemBuyNumTv = (TextView) rootView.findViewById(id);
      if (courseRecommendItemBuyNumTv == null) {
        break missingId;
      }

      id = R.id.course_recommend_item_courseName_tv;
      TextView courseRecommendItemCourseNameTv = (TextView) rootView.findViewById(id);
      if (courseRecommendItemCourseNameTv == null) {
        break missingId;
      }

      id = R.id.course_recommend_item_dolor_tv;
      TextView courseRecommendItemDolorTv = (TextView) rootView.findViewById(id);
      if (courseRecommendItemDolorTv == null) {
        break missingId;
      }

      id = R.id.course_recommend_item_ll;
      LinearLayout courseRecommendItemLl = (LinearLayout) rootView.findViewById(id);
      if (courseRecommendItemLl == null) {
        break missingId;
      }

      id = R.id.course_recommend_item_new_price_tv;
      TextView courseRecommendItemNewPriceTv = (TextView) rootView.findViewById(id);
      if (courseRecommendItemNewPriceTv == null) {
        break missingId;
      }

      // Reached only when all eight children exist. rootView is cast to RelativeLayout last, so a
      // missing child is reported before a wrong root type would be.
      return new ItemRecommendCourseProCenterItemBinding((RelativeLayout) rootView,
          coursePopularizeBtn, coursePopularizeItemSimg, courseRecommendItemAuthorTv,
          courseRecommendItemBuyNumTv, courseRecommendItemCourseNameTv, courseRecommendItemDolorTv,
          courseRecommendItemLl, courseRecommendItemNewPriceTv);
    }
    // Builds the message from the resource name of the last id tried. If course_popularize_btn is
    // missing, the first lookup breaks at once and the message ends in id/course_popularize_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
