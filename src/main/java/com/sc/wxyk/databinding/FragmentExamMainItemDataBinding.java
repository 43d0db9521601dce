/*
 * Binds the data-item layout, a LinearLayout root with three TextViews for a description, a value
 * and a unit. The static inflate methods create the root and pass it to bind, which resolves the
 * three children and wraps them with the root in a binding whose fields are final.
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

public final class FragmentExamMainItemDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataDes;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final TextView dataUnit;

  private FragmentExamMainItemDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dataDes, @NonNull TextView dataText, @NonNull TextView dataUnit) {
    this.rootView = rootView;
    this.dataDes = dataDes;
    this.dataText = dataText;
    this.dataUnit = dataUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamMainItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root is returned
    // standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamMainItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exam_main_item_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamMainItemDataBinding bind(@NonNull View rootView) {
    int id;
    // Checks run dataDes, dataText and dataUnit in that order and stop at the first absent view,
    // leaving id set to it for the message below.
    missingId: {
      id = R.id.dataDes;
      TextView dataDes = rootView.findViewById(id);
      if (dataDes == null) {
        break missingId;
      }

      id = R.id.dataText;
      TextView dataText = rootView.findViewById(id);
      if (dataText == null) {
        break missingId;
      }

      id = R.id.dataUnit;
      TextView dataUnit = rootView.findViewById(id);
      if (dataUnit == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top element must be a LinearLayout.
      return new FragmentExamMainItemDataBinding((LinearLayout) rootView, dataDes, dataText,
          dataUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
