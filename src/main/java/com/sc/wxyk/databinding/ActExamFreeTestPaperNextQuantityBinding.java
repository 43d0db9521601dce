/*
 * Binds the act_exam_free_test_paper_next_quantity layout, a RelativeLayout holding a count label
 * and a SeekBar. Besides its own inflate path, ActExamFreeTestPaperNextBinding uses it by calling
 * bind on its included free_card_view, so the lookups below then run against that included root
 * rather than a freshly inflated one.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ActExamFreeTestPaperNextQuantityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView examTotalNum;

  @NonNull
  public final SeekBar examTotalNumSeek;

  private ActExamFreeTestPaperNextQuantityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView examTotalNum, @NonNull SeekBar examTotalNumSeek) {
    this.rootView = rootView;
    this.examTotalNum = examTotalNum;
    this.examTotalNumSeek = examTotalNumSeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActExamFreeTestPaperNextQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActExamFreeTestPaperNextQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_exam_free_test_paper_next_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout. The cast happens only at the return, so a root of
   * another type, including an included free_card_view, fails with ClassCastException after both
   * children have been found.
   */
  @NonNull
  public static ActExamFreeTestPaperNextQuantityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.exam_totalNum;
      TextView examTotalNum = rootView.findViewById(id);
      if (examTotalNum == null) {
        break missingId;
      }

      // Checked second, so if both children are missing only exam_totalNum is named in the
      // message.
      id = R.id.exam_totalNum_seek;
      SeekBar examTotalNumSeek = rootView.findViewById(id);
      if (examTotalNumSeek == null) {
        break missingId;
      }

      return new ActExamFreeTestPaperNextQuantityBinding((RelativeLayout) rootView, examTotalNum,
          examTotalNumSeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
