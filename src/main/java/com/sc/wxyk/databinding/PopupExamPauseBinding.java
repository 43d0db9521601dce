/*
 * Binds the views of the popup_exam_pause layout. Either inflate method builds the tree and passes
 * it to bind, which looks up seven required children by ID and keeps them, with the root, in final
 * fields. Callers then read the card, the two RelativeLayouts, ll2 and the three TextViews from
 * one object, and get the whole tree from getRoot. bind also accepts a tree inflated elsewhere,
 * but only if its root is a LinearLayout holding every listed ID.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class PopupExamPauseBinding implements ViewBinding {
  /**
   * Set only through bind, which casts the view it is given to LinearLayout, so a root of any
   * other type fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView activationCardView;

  @NonNull
  public final RelativeLayout activationPopView;

  @NonNull
  public final RelativeLayout clickToDismiss;

  @NonNull
  public final TextView examEndTest;

  @NonNull
  public final TextView examGoonTest;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView pauseTimeTv;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private PopupExamPauseBinding(@NonNull LinearLayout rootView,
      @NonNull CardView activationCardView, @NonNull RelativeLayout activationPopView,
      @NonNull RelativeLayout clickToDismiss, @NonNull TextView examEndTest,
      @NonNull TextView examGoonTest, @NonNull LinearLayout ll2, @NonNull TextView pauseTimeTv) {
    this.rootView = rootView;
    this.activationCardView = activationCardView;
    this.activationPopView = activationPopView;
    this.clickToDismiss = clickToDismiss;
    this.examEndTest = examEndTest;
    this.examGoonTest = examGoonTest;
    this.ll2 = ll2;
    this.pauseTimeTv = pauseTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static PopupExamPauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching is wanted, so a non-null parent only
   * supplies layout parameters and the view is then added by hand. If attachToParent is true,
   * parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static PopupExamPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_exam_pause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExamPauseBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so the first null lookup breaks out with id
    // naming that view and skips the rest. Example: if exam_goon_test is absent, four views are
    // found first, and the message ends in a name of the form package:id/exam_goon_test.
    missingId: {
      id = R.id.activation_card_view;
      CardView activationCardView = rootView.findViewById(id);
      if (activationCardView == null) {
        break missingId;
      }

      id = R.id.activation_pop_view;
      RelativeLayout activationPopView = rootView.findViewById(id);
      if (activationPopView == null) {
        break missingId;
      }

      id = R.id.click_to_dismiss;
      RelativeLayout clickToDismiss = rootView.findViewById(id);
      if (clickToDismiss == null) {
        break missingId;
      }

      id = R.id.exam_end_test;
      TextView examEndTest = rootView.findViewById(id);
      if (examEndTest == null) {
        break missingId;
      }

      id = R.id.exam_goon_test;
      TextView examGoonTest = rootView.findViewById(id);
      if (examGoonTest == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.pause_time_tv;
      TextView pauseTimeTv = rootView.findViewById(id);
      if (pauseTimeTv == null) {
        break missingId;
      }

      return new PopupExamPauseBinding((LinearLayout) rootView, activationCardView,
          activationPopView, clickToDismiss, examEndTest, examGoonTest, ll2, pauseTimeTv);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
