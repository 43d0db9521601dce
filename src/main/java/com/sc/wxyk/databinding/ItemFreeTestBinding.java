/*
 * Binds the item_free_test layout, a RelativeLayout with three text views and a SeekBar. Both
 * inflate overloads create the layout and pass its root to bind, which looks up the four children
 * in turn. If any of them is missing, bind throws a NullPointerException that carries that child's
 * resource name.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sc.wxyk.R;

public final class ItemFreeTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView freeQuestionNum;

  @NonNull
  public final TextView freeQuestionTotalNum;

  @NonNull
  public final SeekBar freeQuestionTotalNumSeek;

  @NonNull
  public final TextView freeQuestionType;

  private ItemFreeTestBinding(@NonNull RelativeLayout rootView, @NonNull TextView freeQuestionNum,
      @NonNull TextView freeQuestionTotalNum, @NonNull SeekBar freeQuestionTotalNumSeek,
      @NonNull TextView freeQuestionType) {
    this.rootView = rootView;
    this.freeQuestionNum = freeQuestionNum;
    this.freeQuestionTotalNum = freeQuestionTotalNum;
    this.freeQuestionTotalNumSeek = freeQuestionTotalNumSeek;
    this.freeQuestionType = freeQuestionType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root, which bind requires; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_free_test, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeTestBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id set to the ID that failed.
    missingId: {
      id = R.id.free_question_Num;
      TextView freeQuestionNum = rootView.findViewById(id);
      if (freeQuestionNum == null) {
        break missingId;
      }

      id = R.id.free_question_totalNum;
      TextView freeQuestionTotalNum = rootView.findViewById(id);
      if (freeQuestionTotalNum == null) {
        break missingId;
      }

      id = R.id.free_question_totalNum_seek;
      // A SeekBar is expected under this ID, and the assignment is checked against that type.
      SeekBar freeQuestionTotalNumSeek = rootView.findViewById(id);
      if (freeQuestionTotalNumSeek == null) {
        break missingId;
      }

      id = R.id.free_question_type;
      TextView freeQuestionType = rootView.findViewById(id);
      if (freeQuestionType == null) {
        break missingId;
      }

      // Only reached with all four children found; the root must be a RelativeLayout.
      return new ItemFreeTestBinding((RelativeLayout) rootView, freeQuestionNum,
          freeQuestionTotalNum, freeQuestionTotalNumSeek, freeQuestionType);
    }
    // getResourceName turns the failing integer ID into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
