/*
 * Binds R.layout.item_sub_head_exam, a LinearLayout root holding a TextView with id
 * exam_option_content. bind looks up only that one child and exposes the root a second time as
 * optionHead. Inflation passes through bind just as in the sibling bindings.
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

public final class ItemSubHeadExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView examOptionContent;

  /**
   * Refers to the same object as rootView. It offers public typed access to the root alongside
   * getRoot.
   */
  @NonNull
  public final LinearLayout optionHead;

  private ItemSubHeadExamBinding(@NonNull LinearLayout rootView,
      @NonNull TextView examOptionContent, @NonNull LinearLayout optionHead) {
    this.rootView = rootView;
    this.examOptionContent = examOptionContent;
    this.optionHead = optionHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubHeadExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubHeadExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root. Attaching, if requested, is
    // done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sub_head_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubHeadExamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exam_option_content;
      TextView examOptionContent = (TextView) rootView.findViewById(id);
      if (examOptionContent == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so this step cannot fail. The only id that can
      // reach the error path is exam_option_content.
      LinearLayout optionHead = (LinearLayout) rootView;

      return new ItemSubHeadExamBinding((LinearLayout) rootView, examOptionContent, optionHead);
    }
    // Runs only when exam_option_content is missing, and names that id in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
