/*
 * Binds the head row of the exam card, item_exam_card_head. examCardHead is the root view itself,
 * not a child looked up by id. The inflate overloads load the layout and pass its root to bind.
 * bind needs only one lookup, the type name TextView, and throws NullPointerException naming that
 * id if it is absent.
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

public final class ItemExamCardHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so it and getRoot return one view.
   */
  @NonNull
  public final LinearLayout examCardHead;

  @NonNull
  public final TextView examCardTypeName;

  /**
   * Private; bind passes the root twice, once as rootView and once as examCardHead.
   */
  private ItemExamCardHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout examCardHead, @NonNull TextView examCardTypeName) {
    this.rootView = rootView;
    this.examCardHead = examCardHead;
    this.examCardTypeName = examCardTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamCardHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the head row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamCardHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. attachToParent true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.item_exam_card_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamCardHeadBinding bind(@NonNull View rootView) {
    // The root view itself is the head layout.
    LinearLayout examCardHead = (LinearLayout) rootView;

    // This cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even if the type name view exists.
    int id;
    missingId: {
      // This is the only id checked, so any NullPointerException from this bind names
      // exam_card_typeName.
      id = R.id.exam_card_typeName;
      TextView examCardTypeName = rootView.findViewById(id);
      if (examCardTypeName == null) {
        break missingId;
      }

      // The repeated cast cannot fail here, because the same object already passed it above.
      return new ItemExamCardHeadBinding((LinearLayout) rootView, examCardHead, examCardTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
