/*
 * Gives typed access to the nine required child views of R.layout.item_recommend_course, whose
 * root is a LinearLayout. A caller either inflates the layout through one of the two inflate
 * overloads or hands an existing view to bind. Both routes end in bind, which looks up each child
 * by id in a fixed order. It calls the private constructor only when all nine exist. The resulting
 * object holds only final view references and no other state.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;

public final class ItemRecommendCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final TextView courseRecommendItemRecord;

  @NonNull
  public final SimpleDraweeView courseRecommendItemSimg;

  @NonNull
  public final TextView courseType;

  private ItemRecommendCourseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseRecommendItemAuthorTv,
      @NonNull TextView courseRecommendItemBuyNumTv,
      @NonNull TextView courseRecommendItemCourseNameTv,
      @NonNull TextView courseRecommendItemDolorTv, @NonNull LinearLayout courseRecommendItemLl,
      @NonNull TextView courseRecommendItemNewPriceTv, @NonNull TextView courseRecommendItemRecord,
      @NonNull SimpleDraweeView courseRecommendItemSimg, @NonNull TextView courseType) {
    this.rootView = rootView;
    this.courseRecommendItemAuthorTv = courseRecommendItemAuthorTv;
    this.courseRecommendItemBuyNumTv = courseRecommendItemBuyNumTv;
    this.courseRecommendItemCourseNameTv = courseRecommendItemCourseNameTv;
    this.courseRecommendItemDolorTv = courseRecommendItemDolorTv;
    this.courseRecommendItemLl = courseRecommendItemLl;
    this.courseRecommendItemNewPriceTv = courseRecommendItemNewPriceTv;
    this.courseRecommendItemRecord = courseRecommendItemRecord;
    this.courseRecommendItemSimg = courseRecommendItemSimg;
    this.courseType = courseType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the layout is inflated detached and its root
    // gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only supplies layout params, and the
    // view is added below when requested, so bind always receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_recommend_course, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCourseBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path. id is written before every
    // search, so after a break it holds the id that came back null.
    missingId: {
      id = R.id.course_recommend_item_author_tv;
      // findViewById searches the root and its descendants. If the layout declared some other
      // widget type under this id, the cast would throw ClassCastException instead of the
      // missing-view error.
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

      id = R.id.course_recommend_item_record;
      TextView courseRecommendItemRecord = (TextView) rootView.findViewById(id);
      if (courseRecommendItemRecord == null) {
        break missingId;
      }

      id = R.id.course_recommend_item_simg;
      SimpleDraweeView courseRecommendItemSimg = (SimpleDraweeView) rootView.findViewById(id);
      if (courseRecommendItemSimg == null) {
        break missingId;
      }

      id = R.id.course_type;
      TextView courseType = (TextView) rootView.findViewById(id);
      if (courseType == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views. Casting rootView to
      // LinearLayout here means bind accepts only views whose root has that type.
      return new ItemRecommendCourseBinding((LinearLayout) rootView, courseRecommendItemAuthorTv,
          courseRecommendItemBuyNumTv, courseRecommendItemCourseNameTv, courseRecommendItemDolorTv,
          courseRecommendItemLl, courseRecommendItemNewPriceTv, courseRecommendItemRecord,
          courseRecommendItemSimg, courseType);
    }
    // Converts the failed id into its resource name for the message. For example, if course_type
    // alone is absent, the eight earlier lookups pass and the message ends in id/course_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
