/*
 * Holds the views of the popup_report layout under a LinearLayout root: three TextView choices, a
 * dismiss area, an EditText for input, two text actions, a card and three ImageViews. inflate
 * creates the tree and forwards it to bind. bind finds the eleven children by ID in alphabetical
 * field order and passes them, with the cast root, to the private constructor. Any missing child
 * stops bind with a NullPointerException naming that ID, so a returned binding has every field
 * set.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class PopupReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeSexBoy;

  @NonNull
  public final TextView changeSexGirl;

  @NonNull
  public final TextView changeSexScreat;

  @NonNull
  public final RelativeLayout clickToDismiss;

  /**
   * The only editable view in this binding; its text is not read here, so callers get the input
   * through this field.
   */
  @NonNull
  public final EditText inputReport;

  @NonNull
  public final TextView report;

  @NonNull
  public final TextView reportCancel;

  /**
   * Named reportPopCardView here, whereas the other bindings in this package that expose a card
   * call it groupPopCardView.
   */
  @NonNull
  public final CardView reportPopCardView;

  /**
   * type1 to type3 are ImageViews; if a view with one of these IDs has another type, bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView type1;

  @NonNull
  public final ImageView type2;

  @NonNull
  public final ImageView type3;

  private PopupReportBinding(@NonNull LinearLayout rootView, @NonNull TextView changeSexBoy,
      @NonNull TextView changeSexGirl, @NonNull TextView changeSexScreat,
      @NonNull RelativeLayout clickToDismiss, @NonNull EditText inputReport,
      @NonNull TextView report, @NonNull TextView reportCancel,
      @NonNull CardView reportPopCardView, @NonNull ImageView type1, @NonNull ImageView type2,
      @NonNull ImageView type3) {
    this.rootView = rootView;
    this.changeSexBoy = changeSexBoy;
    this.changeSexGirl = changeSexGirl;
    this.changeSexScreat = changeSexScreat;
    this.clickToDismiss = clickToDismiss;
    this.inputReport = inputReport;
    this.report = report;
    this.reportCancel = reportCancel;
    this.reportPopCardView = reportPopCardView;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached by addView below, which must not be
    // called with a null parent.
    View root = inflater.inflate(R.layout.popup_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: with all eleven IDs present, control runs through every check and returns at the
    // end of the block. With input_report missing, it breaks after four successful lookups and
    // reports input_report.
    missingId: {
      id = R.id.change_sex_boy;
      TextView changeSexBoy = rootView.findViewById(id);
      if (changeSexBoy == null) {
        break missingId;
      }

      id = R.id.change_sex_girl;
      TextView changeSexGirl = rootView.findViewById(id);
      if (changeSexGirl == null) {
        break missingId;
      }

      id = R.id.change_sex_screat;
      TextView changeSexScreat = rootView.findViewById(id);
      if (changeSexScreat == null) {
        break missingId;
      }

      id = R.id.click_to_dismiss;
      RelativeLayout clickToDismiss = rootView.findViewById(id);
      if (clickToDismiss == null) {
        break missingId;
      }

      id = R.id.input_report;
      EditText inputReport = rootView.findViewById(id);
      if (inputReport == null) {
        break missingId;
      }

      id = R.id.report;
      TextView report = rootView.findViewById(id);
      if (report == null) {
        break missingId;
      }

      id = R.id.report_cancel;
      TextView reportCancel = rootView.findViewById(id);
      if (reportCancel == null) {
        break missingId;
      }

      id = R.id.report_pop_card_view;
      CardView reportPopCardView = rootView.findViewById(id);
      if (reportPopCardView == null) {
        break missingId;
      }

      id = R.id.type1;
      ImageView type1 = rootView.findViewById(id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      ImageView type2 = rootView.findViewById(id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type3;
      ImageView type3 = rootView.findViewById(id);
      if (type3 == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type surfaces as ClassCastException only after
      // all children were found.
      return new PopupReportBinding((LinearLayout) rootView, changeSexBoy, changeSexGirl,
          changeSexScreat, clickToDismiss, inputReport, report, reportCancel, reportPopCardView,
          type1, type2, type3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
