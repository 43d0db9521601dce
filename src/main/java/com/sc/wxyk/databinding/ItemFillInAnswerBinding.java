/*
 * Binds item_fill_in_answer, a RelativeLayout holding one EditText and one TextView. bind requires
 * both ids and reports the first absent one by resource name. The fields reference the live views,
 * so reading examFillEdit returns whatever text it holds at that moment.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ItemFillInAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText examFillEdit;

  @NonNull
  public final TextView examFillNum;

  private ItemFillInAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText examFillEdit, @NonNull TextView examFillNum) {
    this.rootView = rootView;
    this.examFillEdit = examFillEdit;
    this.examFillNum = examFillNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFillInAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFillInAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens below via addView, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fill_in_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFillInAnswerBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // exam_fill_edit is checked first, so when both views are missing the error names
      // exam_fill_edit.
      id = R.id.exam_fill_edit;
      EditText examFillEdit = rootView.findViewById(id);
      if (examFillEdit == null) {
        break missingId;
      }

      id = R.id.exam_fill_num;
      TextView examFillNum = rootView.findViewById(id);
      if (examFillNum == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast needs a RelativeLayout root.
      return new ItemFillInAnswerBinding((RelativeLayout) rootView, examFillEdit, examFillNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
