/*
 * Binds the sub_foot_exam layout, whose LinearLayout root holds one required TextView. inflate
 * creates the tree and passes it to bind, which looks that view up and throws a
 * NullPointerException naming the id if it is absent.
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

public final class SubFootExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subExamPointContent;

  private SubFootExamBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subExamPointContent) {
    this.rootView = rootView;
    this.subExamPointContent = subExamPointContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubFootExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubFootExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.sub_foot_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubFootExamBinding bind(@NonNull View rootView) {
    // With one required view, a plain null check takes the place of the labeled block the other
    // bindings use, and the exception message has the same form.
    int id = R.id.sub_exam_point_content;
    TextView subExamPointContent = rootView.findViewById(id);
    if (subExamPointContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout or this cast throws ClassCastException.
    return new SubFootExamBinding((LinearLayout) rootView, subExamPointContent);
  }
}
