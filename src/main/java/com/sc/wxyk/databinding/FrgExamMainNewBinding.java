/*
 * Binds the frg_exam_main_new layout, whose root is a ScrollView, to a holder of typed fields.
 * Four of the required children are wrapped in FragmentExamMainItemDataBinding and four in
 * FragmentExamMainItemBtnBinding; the rest are kept as plain views. inflate builds the tree, adds
 * it to a parent only when asked, and passes the root to bind. bind checks every id in turn and
 * either returns the filled holder or throws naming the first id it could not find.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gelitenight.waveview.library.WaveView;
import com.sc.wxyk.R;

public final class FrgExamMainNewBinding implements ViewBinding {
  private final ScrollView rootView;

  /**
   * Holds the binding built over an included item view rather than the raw view, so callers reach
   * the item's children through it; see bind.
   */
  public final FragmentExamMainItemDataBinding averageScore;

  public final WaveView circleWaveView;

  public final FragmentExamMainItemDataBinding correctPercent;

  public final TextView examHistoryBtn;

  public final FragmentExamMainItemBtnBinding freeGroup;

  public final FragmentExamMainItemDataBinding practiceNumber;

  public final FragmentExamMainItemDataBinding practiceTotal;

  public final TextView rankingText;

  public final FragmentExamMainItemBtnBinding realTest;

  public final ImageView rightBtn;

  public final TextView subjectMajor;

  public final RelativeLayout subjectMajorLayout;

  public final FragmentExamMainItemBtnBinding testPractice;

  public final FragmentExamMainItemBtnBinding wrongPractice;

  private FrgExamMainNewBinding(ScrollView rootView,
      FragmentExamMainItemDataBinding averageScore, WaveView circleWaveView,
      FragmentExamMainItemDataBinding correctPercent, TextView examHistoryBtn,
      FragmentExamMainItemBtnBinding freeGroup,
      FragmentExamMainItemDataBinding practiceNumber,
      FragmentExamMainItemDataBinding practiceTotal, TextView rankingText,
      FragmentExamMainItemBtnBinding realTest, ImageView rightBtn,
      TextView subjectMajor, RelativeLayout subjectMajorLayout,
      FragmentExamMainItemBtnBinding testPractice,
      FragmentExamMainItemBtnBinding wrongPractice) {
    this.rootView = rootView;
    this.averageScore = averageScore;
    this.circleWaveView = circleWaveView;
    this.correctPercent = correctPercent;
    this.examHistoryBtn = examHistoryBtn;
    this.freeGroup = freeGroup;
    this.practiceNumber = practiceNumber;
    this.practiceTotal = practiceTotal;
    this.rankingText = rankingText;
    this.realTest = realTest;
    this.rightBtn = rightBtn;
    this.subjectMajor = subjectMajor;
    this.subjectMajorLayout = subjectMajorLayout;
    this.testPractice = testPractice;
    this.wrongPractice = wrongPractice;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FrgExamMainNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FrgExamMainNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_exam_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in alphabetical order of their names. If both rankingText and rightBtn are
   * missing, id still holds rankingText when the break runs, so the message names rankingText.
   */
  public static FrgExamMainNewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.averageScore;
      View averageScore = rootView.findViewById(id);
      if (averageScore == null) {
        break missingId;
      }
      // The found view is passed to FragmentExamMainItemDataBinding.bind, and only the resulting
      // binding is stored. This call runs before the later lookups, so it happens even when a view
      // checked later is missing and the whole call ends up throwing.
      FragmentExamMainItemDataBinding binding_averageScore = FragmentExamMainItemDataBinding.bind(averageScore);

      id = R.id.circleWaveView;
      WaveView circleWaveView = (WaveView) rootView.findViewById(id);
      if (circleWaveView == null) {
        break missingId;
      }

      id = R.id.correctPercent;
      View correctPercent = rootView.findViewById(id);
      if (correctPercent == null) {
        break missingId;
      }
      FragmentExamMainItemDataBinding binding_correctPercent = FragmentExamMainItemDataBinding.bind(correctPercent);

      id = R.id.examHistoryBtn;
      TextView examHistoryBtn = (TextView) rootView.findViewById(id);
      if (examHistoryBtn == null) {
        break missingId;
      }

      id = R.id.freeGroup;
      View freeGroup = rootView.findViewById(id);
      if (freeGroup == null) {
        break missingId;
      }
      // freeGroup, realTest, testPractice and wrongPractice are wrapped in the button item
      // binding. averageScore, correctPercent, practiceNumber and practiceTotal use the data item
      // binding.
      FragmentExamMainItemBtnBinding binding_freeGroup = FragmentExamMainItemBtnBinding.bind(freeGroup);

      id = R.id.practiceNumber;
      View practiceNumber = rootView.findViewById(id);
      if (practiceNumber == null) {
        break missingId;
      }
      FragmentExamMainItemDataBinding binding_practiceNumber = FragmentExamMainItemDataBinding.bind(practiceNumber);

      id = R.id.practiceTotal;
      View practiceTotal = rootView.findViewById(id);
      if (practiceTotal == null) {
        break missingId;
      }
      FragmentExamMainItemDataBinding binding_practiceTotal = FragmentExamMainItemDataBinding.bind(practiceTotal);

      id = R.id.rankingText;
      TextView rankingText = (TextView) rootView.findViewById(id);
      if (rankingText == null) {
        break missingId;
      }

      id = R.id.realTest;
      View realTest = rootView.findViewById(id);
      if (realTest == null) {
        break missingId;
      }
      FragmentExamMainItemBtnBinding binding_realTest = FragmentExamMainItemBtnBinding.bind(realTest);

      id = R.id.rightBtn;
      ImageView rightBtn = (ImageView) rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.subjectMajor;
      TextView subjectMajor = (TextView) rootView.findViewById(id);
      if (subjectMajor == null) {
        break missingId;
      }

      id = R.id.subjectMajorLayout;
      RelativeLayout subjectMajorLayout = (RelativeLayout) rootView.findViewById(id);
      if (subjectMajorLayout == null) {
        break missingId;
      }

      id = R.id.testPractice;
      View testPractice = rootView.findViewById(id);
      if (testPractice == null) {
        break missingId;
      }
      FragmentExamMainItemBtnBinding binding_testPractice = FragmentExamMainItemBtnBinding.bind(testPractice);

      id = R.id.wrongPractice;
      View wrongPractice = rootView.findViewById(id);
      if (wrongPractice == null) {
        break missingId;
      }
      FragmentExamMainItemBtnBinding binding_wrongPractice = FragmentExamMainItemBtnBinding.bind(wrongPractice);

      // The root must be a ScrollView. Any other root type fails here with ClassCastException
      // after all the lookups have passed.
      return new FrgExamMainNewBinding((ScrollView) rootView, binding_averageScore, circleWaveView,
          binding_correctPercent, examHistoryBtn, binding_freeGroup, binding_practiceNumber,
          binding_practiceTotal, rankingText, binding_realTest, rightBtn, subjectMajor,
          subjectMajorLayout, binding_testPractice, binding_wrongPractice);
    }
    // Resources.getResourceName turns the int id back into its package:type/name form, so the
    // message shows a readable id, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
