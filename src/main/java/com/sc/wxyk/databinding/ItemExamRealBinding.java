/*
 * Wraps one inflated item_exam_real layout so callers reach its sixteen child views through typed
 * fields instead of repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each child by id, stops at the first id that is absent and throws
 * with that id's resource name. Otherwise it builds the binding from the root cast to
 * LinearLayout. The fields are set once in the constructor and point at the live views of that one
 * inflated tree.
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

import com.sc.wxyk.R;

public final class ItemExamRealBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its LinearLayout type
   * rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyNow;

  @NonNull
  public final ImageView examHistoricalIcon;

  @NonNull
  public final TextView examNowIn;

  @NonNull
  public final TextView examYear;

  @NonNull
  public final TextView memberExamMoney;

  @NonNull
  public final TextView memberExamPrice;

  @NonNull
  public final TextView openMember;

  @NonNull
  public final TextView realExamAverageScore;

  @NonNull
  public final TextView realExamFree;

  @NonNull
  public final TextView realExamInNum;

  @NonNull
  public final TextView realExamMoney;

  @NonNull
  public final TextView realExamName;

  @NonNull
  public final TextView realExamPrice;

  @NonNull
  public final TextView realExamQueNum;

  @NonNull
  public final TextView realExamSubname;

  @NonNull
  public final TextView realTotalScore;

  /**
   * Private, so instances come only from bind, which has already checked each child argument for
   * null; this constructor only stores the references.
   */
  private ItemExamRealBinding(@NonNull LinearLayout rootView, @NonNull TextView buyNow,
      @NonNull ImageView examHistoricalIcon, @NonNull TextView examNowIn,
      @NonNull TextView examYear, @NonNull TextView memberExamMoney,
      @NonNull TextView memberExamPrice, @NonNull TextView openMember,
      @NonNull TextView realExamAverageScore, @NonNull TextView realExamFree,
      @NonNull TextView realExamInNum, @NonNull TextView realExamMoney,
      @NonNull TextView realExamName, @NonNull TextView realExamPrice,
      @NonNull TextView realExamQueNum, @NonNull TextView realExamSubname,
      @NonNull TextView realTotalScore) {
    this.rootView = rootView;
    this.buyNow = buyNow;
    this.examHistoricalIcon = examHistoricalIcon;
    this.examNowIn = examNowIn;
    this.examYear = examYear;
    this.memberExamMoney = memberExamMoney;
    this.memberExamPrice = memberExamPrice;
    this.openMember = openMember;
    this.realExamAverageScore = realExamAverageScore;
    this.realExamFree = realExamFree;
    this.realExamInNum = realExamInNum;
    this.realExamMoney = realExamMoney;
    this.realExamName = realExamName;
    this.realExamPrice = realExamPrice;
    this.realExamQueNum = realExamQueNum;
    this.realExamSubname = realExamSubname;
    this.realTotalScore = realTotalScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamRealBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to resolve against; use the
    // three-argument overload when the view goes into a list or other parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the right type for the
    // root; attaching stays false here and is done by hand below, so one path serves both cases.
    View root = inflater.inflate(R.layout.item_exam_real, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree in both cases, so a layout that lacks any required id fails at
    // inflate time rather than at first use of a field.
    return bind(root);
  }

  @NonNull
  public static ItemExamRealBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // The labeled block lets a failed lookup jump past the return with id still holding the last
    // id tried; for example, if exam_year is missing, id is R.id.exam_year when the block exits,
    // and the three views found before it are dropped.
    missingId: {
      // Ids are checked in this fixed order, so when several are missing only the first one is
      // reported.
      id = R.id.buy_now;
      TextView buyNow = rootView.findViewById(id);
      if (buyNow == null) {
        break missingId;
      }

      id = R.id.exam_historical_icon;
      ImageView examHistoricalIcon = rootView.findViewById(id);
      if (examHistoricalIcon == null) {
        break missingId;
      }

      id = R.id.exam_now_in;
      TextView examNowIn = rootView.findViewById(id);
      if (examNowIn == null) {
        break missingId;
      }

      id = R.id.exam_year;
      TextView examYear = rootView.findViewById(id);
      if (examYear == null) {
        break missingId;
      }

      id = R.id.member_exam_money;
      TextView memberExamMoney = rootView.findViewById(id);
      if (memberExamMoney == null) {
        break missingId;
      }

      id = R.id.member_exam_price;
      TextView memberExamPrice = rootView.findViewById(id);
      if (memberExamPrice == null) {
        break missingId;
      }

      id = R.id.open_member;
      TextView openMember = rootView.findViewById(id);
      if (openMember == null) {
        break missingId;
      }

      id = R.id.real_exam_average_score;
      TextView realExamAverageScore = rootView.findViewById(id);
      if (realExamAverageScore == null) {
        break missingId;
      }

      id = R.id.real_exam_free;
      TextView realExamFree = rootView.findViewById(id);
      if (realExamFree == null) {
        break missingId;
      }

      id = R.id.real_exam_in_Num;
      TextView realExamInNum = rootView.findViewById(id);
      if (realExamInNum == null) {
        break missingId;
      }

      id = R.id.real_exam_money;
      TextView realExamMoney = rootView.findViewById(id);
      if (realExamMoney == null) {
        break missingId;
      }

      id = R.id.real_exam_Name;
      TextView realExamName = rootView.findViewById(id);
      if (realExamName == null) {
        break missingId;
      }

      id = R.id.real_exam_price;
      TextView realExamPrice = rootView.findViewById(id);
      if (realExamPrice == null) {
        break missingId;
      }

      id = R.id.real_exam_queNum;
      TextView realExamQueNum = rootView.findViewById(id);
      if (realExamQueNum == null) {
        break missingId;
      }

      id = R.id.real_exam_subname;
      TextView realExamSubname = rootView.findViewById(id);
      if (realExamSubname == null) {
        break missingId;
      }

      id = R.id.real_totalScore;
      TextView realTotalScore = rootView.findViewById(id);
      if (realTotalScore == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemExamRealBinding((LinearLayout) rootView, buyNow, examHistoricalIcon, examNowIn,
          examYear, memberExamMoney, memberExamPrice, openMember, realExamAverageScore,
          realExamFree, realExamInNum, realExamMoney, realExamName, realExamPrice, realExamQueNum,
          realExamSubname, realTotalScore);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means that a result from bind has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
