/*
 * Binds the head_exam_eval layout, whose root is a LinearLayout, to typed fields for its text,
 * edit and layout children so callers can read them directly. Callers either use inflate, which
 * builds the view tree and then calls bind, or call bind on a tree they already have. In both
 * paths bind is the only place an instance is built. The root also serves as optionHead, so
 * getRoot and optionHead return the same view.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sc.wxyk.R;

public final class HeadExamEvalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView examOptionContent;

  @NonNull
  public final TextView examScoreTrunk;

  @NonNull
  public final EditText examScoreUser;

  /**
   * Not looked up by ID: bind assigns the root LinearLayout here, so this field and rootView refer
   * to the same object.
   */
  @NonNull
  public final LinearLayout optionHead;

  @NonNull
  public final LinearLayout userInputScore;

  private HeadExamEvalBinding(@NonNull LinearLayout rootView, @NonNull TextView examOptionContent,
      @NonNull TextView examScoreTrunk, @NonNull EditText examScoreUser,
      @NonNull LinearLayout optionHead, @NonNull LinearLayout userInputScore) {
    this.rootView = rootView;
    this.examOptionContent = examOptionContent;
    this.examScoreTrunk = examScoreTrunk;
    this.examScoreUser = examScoreUser;
    this.optionHead = optionHead;
    this.userInputScore = userInputScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadExamEvalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadExamEvalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent. The
    // parent can still supply layout parameters. Attaching is done separately below, so bind
    // always receives the root it expects.
    View root = inflater.inflate(R.layout.head_exam_eval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadExamEvalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.exam_option_content;
      TextView examOptionContent = rootView.findViewById(id);
      if (examOptionContent == null) {
        break missingId;
      }

      id = R.id.exam_score_trunk;
      TextView examScoreTrunk = rootView.findViewById(id);
      if (examScoreTrunk == null) {
        break missingId;
      }

      id = R.id.exam_score_user;
      EditText examScoreUser = rootView.findViewById(id);
      if (examScoreUser == null) {
        break missingId;
      }

      // The root is cast here, before the user_input_score lookup, so a root that is not a
      // LinearLayout fails with ClassCastException even when that child is also missing.
      LinearLayout optionHead = (LinearLayout) rootView;

      id = R.id.user_input_score;
      LinearLayout userInputScore = rootView.findViewById(id);
      if (userInputScore == null) {
        break missingId;
      }

      return new HeadExamEvalBinding((LinearLayout) rootView, examOptionContent, examScoreTrunk,
          examScoreUser, optionHead, userInputScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
