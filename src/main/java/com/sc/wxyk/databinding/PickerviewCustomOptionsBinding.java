/*
 * Binds the pickerview_custom_options layout: a LinearLayout root holding three WheelView columns
 * from the pickerview library, an inner LinearLayout and two TextViews. inflate creates the views
 * and bind fetches each of the six children by id in declaration order. bind returns a binding
 * only when all six are present; otherwise it throws a NullPointerException naming the first
 * missing id.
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

import com.bigkoo.pickerview.lib.WheelView;
import com.sc.wxyk.R;

public final class PickerviewCustomOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the three WheelViews has its own id, and bind requires all three to be present.
   */
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView subjectCancel;

  @NonNull
  public final TextView subjectOk;

  private PickerviewCustomOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull TextView subjectCancel,
      @NonNull TextView subjectOk) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.subjectCancel = subjectCancel;
    this.subjectOk = subjectOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, with parent used only for layout params;
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pickerview_custom_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomOptionsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so a break leaves it on the id that returned null, and the
    // code after the block names that id.
    int id;
    missingId: {
      id = R.id.options1;
      // A view with this id that is not a WheelView throws ClassCastException here rather than
      // taking the missing-id path.
      WheelView options1 = rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = rootView.findViewById(id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = rootView.findViewById(id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = rootView.findViewById(id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.subject_cancel;
      TextView subjectCancel = rootView.findViewById(id);
      if (subjectCancel == null) {
        break missingId;
      }

      id = R.id.subject_ok;
      TextView subjectOk = rootView.findViewById(id);
      if (subjectOk == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type ends in ClassCastException.
      return new PickerviewCustomOptionsBinding((LinearLayout) rootView, options1, options2,
          options3, optionspicker, subjectCancel, subjectOk);
    }
    // For example, if subject_ok were absent, the message would end with the package:type/name
    // string of R.id.subject_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
