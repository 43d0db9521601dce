/*
 * Binds the head_exam layout to a holder with one TextView and two fields that both hold the
 * LinearLayout root. inflate builds the tree, adds it to a parent only when asked, and passes the
 * root to bind. bind looks up only the TextView by id and throws naming it if it is absent.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class HeadExamBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView examOptionContent;

  public final LinearLayout optionHead;

  private HeadExamBinding(LinearLayout rootView, TextView examOptionContent,
      LinearLayout optionHead) {
    this.rootView = rootView;
    this.examOptionContent = examOptionContent;
    this.optionHead = optionHead;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HeadExamBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HeadExamBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only exam_option_content is looked up, so it is the only id the exception can ever name.
   * optionHead needs no lookup and so can never be missing.
   */
  public static HeadExamBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.exam_option_content;
      TextView examOptionContent = (TextView) rootView.findViewById(id);
      if (examOptionContent == null) {
        break missingId;
      }

      // The option head is the root layout itself.
      LinearLayout optionHead = (LinearLayout) rootView;

      // The same root object is passed both as rootView and as optionHead, so getRoot() and
      // optionHead refer to one view.
      return new HeadExamBinding((LinearLayout) rootView, examOptionContent, optionHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
