/*
 * Wraps one inflated item_exam_report_option layout, a LinearLayout root holding a single required
 * TextView. Inflation goes through bind, which finds that view by id and either returns the
 * binding or throws with the id's resource name.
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

import com.sc.wxyk.R;

public final class ItemExamReportOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exmaReportOption;

  private ItemExamReportOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exmaReportOption) {
    this.rootView = rootView;
    this.exmaReportOption = exmaReportOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamReportOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamReportOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; it is added below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_exam_report_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamReportOptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // This is the only lookup, so a failure here is the only way to reach the throw below.
      id = R.id.exma_report_option;
      TextView exmaReportOption = rootView.findViewById(id);
      if (exmaReportOption == null) {
        break missingId;
      }

      return new ItemExamReportOptionBinding((LinearLayout) rootView, exmaReportOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
