/*
 * Binds the teacher-info dialog layout, a LinearLayout root with a single text view, and exposes
 * that view as teacherInfo once bind has checked that it exists; inflate creates the tree and
 * delegates to bind.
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

public final class LayoutDialogTeacherInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView teacherInfo;

  private LayoutDialogTeacherInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView teacherInfo) {
    this.rootView = rootView;
    this.teacherInfo = teacherInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTeacherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_teacher_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTeacherInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required view, a failure here always reports this ID's resource name.
      id = R.id.teacher_info;
      TextView teacherInfo = rootView.findViewById(id);
      if (teacherInfo == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; the cast fails with ClassCastException for any other root
      // type.
      return new LayoutDialogTeacherInfoBinding((LinearLayout) rootView, teacherInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
