/*
 * Binds the dialog_teacher_picker layout: a root LinearLayout holding a FrameLayout buttonPanel,
 * the TextViews cancel and confirm, and the NumberPicker teacherPicker. Callers use inflate, which
 * builds the tree and calls bind, or call bind directly on an existing tree. bind looks up the
 * four children by ID in field order and only passes a complete set to the private constructor.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class DialogTeacherPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout buttonPanel;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final NumberPicker teacherPicker;

  private DialogTeacherPickerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout buttonPanel, @NonNull TextView cancel, @NonNull TextView confirm,
      @NonNull NumberPicker teacherPicker) {
    this.rootView = rootView;
    this.buttonPanel = buttonPanel;
    this.cancel = cancel;
    this.confirm = confirm;
    this.teacherPicker = teacherPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeacherPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeacherPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params without attachment. Attaching is done below only when asked,
    // and it requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_teacher_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeacherPickerBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still holding its ID. For example, a tree with
    // buttonPanel and cancel but no confirm reports confirm, even if teacherPicker is missing too.
    missingId: {
      id = R.id.buttonPanel;
      FrameLayout buttonPanel = (FrameLayout) rootView.findViewById(id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = (TextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = (TextView) rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.teacherPicker;
      NumberPicker teacherPicker = (NumberPicker) rootView.findViewById(id);
      if (teacherPicker == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new DialogTeacherPickerBinding((LinearLayout) rootView, buttonPanel, cancel, confirm,
          teacherPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
