/*
 * Binds the pickerview_select_type layout, keeping typed references to three WheelView columns,
 * their container and three text views. inflate builds the view tree, and bind finds each view
 * under its root in a fixed order. bind stops at the first absent ID and reports it by resource
 * name in a NullPointerException. The lookup sequence matches the custom program options binding,
 * plus a seventh lookup for the type text view.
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

public final class PickerviewSelectTypeBinding implements ViewBinding {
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

  @NonNull
  public final TextView type;

  /**
   * Only bind calls this, after checking all seven views, so the final fields are never null.
   */
  private PickerviewSelectTypeBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull TextView programCancel,
      @NonNull TextView programOk, @NonNull TextView type) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.programCancel = programCancel;
    this.programOk = programOk;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, typed as LinearLayout instead of View.
    return rootView;
  }

  @NonNull
  public static PickerviewSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below, not here, so this call returns the layout root rather than parent;
    // passing parent still lets the root keep its layout_* attributes.
    View root = inflater.inflate(R.layout.pickerview_select_type, parent, false);
    // A true flag with a null parent fails at addView, since parent is not checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewSelectTypeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // findViewById searches rootView itself and all its descendants, so the first view found
      // with this ID anywhere in the tree is taken.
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

      // Checked last, so when type and an earlier view are both missing, the error names the
      // earlier one.
      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root must itself be a LinearLayout
      // or the cast fails.
      return new PickerviewSelectTypeBinding((LinearLayout) rootView, options1, options2, options3,
          optionspicker, programCancel, programOk, type);
    }
    // getResourceName turns the numeric ID into a readable name for the message; an ID unknown to
    // the resources would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
