/*
 * Wraps an inflated pickerview_custom_program_options layout and keeps typed references to its
 * three WheelView columns, their LinearLayout container and two text views. Both inflate overloads
 * end in bind. bind looks up each view under the given root and either builds the binding or
 * throws, naming the first missing ID. The constructor is private and every field is final, so
 * each instance comes out of bind with all references set once.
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

public final class PickerviewCustomProgramOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView programCancel;

  @NonNull
  public final TextView programOk;

  /**
   * Private, so every instance passes through bind's null checks first, which is why each argument
   * can be marked non-null.
   */
  private PickerviewCustomProgramOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull TextView programCancel,
      @NonNull TextView programOk) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.programCancel = programCancel;
    this.programOk = programOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return to the LinearLayout root, the same object that was handed
    // to bind.
    return rootView;
  }

  @NonNull
  public static PickerviewCustomProgramOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root, so layout_*
    // attributes on the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomProgramOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent,
    // which bind needs; parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.pickerview_custom_program_options, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomProgramOptionsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.options1;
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

      id = R.id.program_cancel;
      TextView programCancel = rootView.findViewById(id);
      if (programCancel == null) {
        break missingId;
      }

      id = R.id.program_ok;
      TextView programOk = rootView.findViewById(id);
      if (programOk == null) {
        break missingId;
      }

      // The cast holds only when the layout's root is a LinearLayout; any other root throws
      // ClassCastException even after all six lookups succeed.
      return new PickerviewCustomProgramOptionsBinding((LinearLayout) rootView, options1, options2,
          options3, optionspicker, programCancel, programOk);
    }
    // id still holds the last ID tried, so only the first absent view is reported: with options3
    // missing, the message ends in its resource name, of the form package:id/options3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
