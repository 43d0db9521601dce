/*
 * Binds the item_my_play_history layout: a LinearLayout root and twelve child views, among them
 * two nested LinearLayouts, an ImageView, a SimpleDraweeView, seven TextViews and a plain View.
 * inflate builds the tree and passes its root to bind, which looks each child up once in a fixed
 * order and stores all of them through the private constructor, so a returned instance has every
 * field set. A layout missing any one of the twelve ids yields no instance at all, only an
 * exception naming the first absent id.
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
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;

public final class ItemMyPlayHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout inside the root, distinct from rootView, which is reached only through getRoot.
   */
  @NonNull
  public final LinearLayout allLin;

  @NonNull
  public final SimpleDraweeView courseImg;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final LinearLayout gotoExam;

  @NonNull
  public final ImageView historyStudyIcon;

  @NonNull
  public final TextView historyStudyInfo;

  @NonNull
  public final TextView historyStudyStatus;

  /**
   * Declared as a plain View, so a view of any type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View passLine;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView toStudy;

  @NonNull
  public final TextView updateTime;

  @NonNull
  public final TextView yearTv;

  private ItemMyPlayHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allLin,
      @NonNull SimpleDraweeView courseImg, @NonNull TextView courseTitle,
      @NonNull LinearLayout gotoExam, @NonNull ImageView historyStudyIcon,
      @NonNull TextView historyStudyInfo, @NonNull TextView historyStudyStatus,
      @NonNull View passLine, @NonNull TextView price, @NonNull TextView toStudy,
      @NonNull TextView updateTime, @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.allLin = allLin;
    this.courseImg = courseImg;
    this.courseTitle = courseTitle;
    this.gotoExam = gotoExam;
    this.historyStudyIcon = historyStudyIcon;
    this.historyStudyInfo = historyStudyInfo;
    this.historyStudyStatus = historyStudyStatus;
    this.passLine = passLine;
    this.price = price;
    this.toStudy = toStudy;
    this.updateTime = updateTime;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPlayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPlayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than
    // parent. Attaching, if requested, is done on the next lines and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_my_play_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPlayHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of checks decides which id is reported: a layout lacking both course_title and
      // price reports course_title, because it is checked first.
      id = R.id.all_lin;
      LinearLayout allLin = rootView.findViewById(id);
      if (allLin == null) {
        break missingId;
      }

      id = R.id.course_img;
      SimpleDraweeView courseImg = rootView.findViewById(id);
      if (courseImg == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = rootView.findViewById(id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.goto_exam;
      LinearLayout gotoExam = rootView.findViewById(id);
      if (gotoExam == null) {
        break missingId;
      }

      id = R.id.history_study_icon;
      // For typed locals such as this ImageView, a view with the id but of an unrelated type
      // throws ClassCastException here instead of reaching the missing-id path.
      ImageView historyStudyIcon = rootView.findViewById(id);
      if (historyStudyIcon == null) {
        break missingId;
      }

      id = R.id.history_study_info;
      TextView historyStudyInfo = rootView.findViewById(id);
      if (historyStudyInfo == null) {
        break missingId;
      }

      id = R.id.history_study_status;
      TextView historyStudyStatus = rootView.findViewById(id);
      if (historyStudyStatus == null) {
        break missingId;
      }

      id = R.id.pass_line;
      View passLine = rootView.findViewById(id);
      if (passLine == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.toStudy;
      TextView toStudy = rootView.findViewById(id);
      if (toStudy == null) {
        break missingId;
      }

      id = R.id.updateTime;
      TextView updateTime = rootView.findViewById(id);
      if (updateTime == null) {
        break missingId;
      }

      id = R.id.year_tv;
      TextView yearTv = rootView.findViewById(id);
      if (yearTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; all twelve children are non-null at this
      // point.
      return new ItemMyPlayHistoryBinding((LinearLayout) rootView, allLin, courseImg, courseTitle,
          gotoExam, historyStudyIcon, historyStudyInfo, historyStudyStatus, passLine, price,
          toStudy, updateTime, yearTv);
    }
    // Only reached by a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
