/*
 * Binds the activity_self_evaluation layout to a view holder: inflate builds the view tree, and
 * bind looks up the one required child by id and throws if it is absent. The resulting object
 * keeps the root and that child for its caller.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sc.wxyk.R;

public final class ActivitySelfEvaluationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activitySelfEvaluation;

  @NonNull
  public final ImageView examGotoEval;

  private ActivitySelfEvaluationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySelfEvaluation, @NonNull ImageView examGotoEval) {
    this.rootView = rootView;
    this.activitySelfEvaluation = activitySelfEvaluation;
    this.examGotoEval = examGotoEval;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does that, so bind gets the new root and
    // not parent, and a true flag with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_self_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfEvaluationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is this field, so activitySelfEvaluation and getRoot() return the same
      // RelativeLayout; a different root type in the layout throws ClassCastException here.
      RelativeLayout activitySelfEvaluation = (RelativeLayout) rootView;

      id = R.id.exam_goto_eval;
      ImageView examGotoEval = (ImageView) rootView.findViewById(id);
      if (examGotoEval == null) {
        break missingId;
      }

      return new ActivitySelfEvaluationBinding((RelativeLayout) rootView, activitySelfEvaluation,
          examGotoEval);
    }
    // Reached only by break missingId, when id still holds the id that was not found; it is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
