/*
 * Wraps the activity_error_correction layout: a LinearLayout root holding two EditTexts, a
 * BGASortableNinePhotoLayout from the photo picker library, a plain View, a TextView and an
 * ImageView. The root is also exposed as activityPutQuestion, so that field and getRoot return the
 * same object. Both inflate overloads end in bind, which resolves the six child ids in order and
 * either returns a populated holder or throws, naming the first absent one.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.sc.wxyk.R;

public final class ActivityErrorCorrectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind assigns the root itself to this field.
   */
  @NonNull
  public final LinearLayout activityPutQuestion;

  @NonNull
  public final EditText errorCorrectionDescribe;

  @NonNull
  public final BGASortableNinePhotoLayout errorCorrectionImgSet;

  /**
   * Typed as a plain View, so whatever view class carries this id is accepted.
   */
  @NonNull
  public final View errorCorrectionStateView;

  @NonNull
  public final EditText errorCorrectionUserNum;

  @NonNull
  public final TextView putErrorQuestionBtn;

  @NonNull
  public final ImageView putQuestionBack;

  private ActivityErrorCorrectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityPutQuestion, @NonNull EditText errorCorrectionDescribe,
      @NonNull BGASortableNinePhotoLayout errorCorrectionImgSet,
      @NonNull View errorCorrectionStateView, @NonNull EditText errorCorrectionUserNum,
      @NonNull TextView putErrorQuestionBtn, @NonNull ImageView putQuestionBack) {
    this.rootView = rootView;
    this.activityPutQuestion = activityPutQuestion;
    this.errorCorrectionDescribe = errorCorrectionDescribe;
    this.errorCorrectionImgSet = errorCorrectionImgSet;
    this.errorCorrectionStateView = errorCorrectionStateView;
    this.errorCorrectionUserNum = errorCorrectionUserNum;
    this.putErrorQuestionBtn = putErrorQuestionBtn;
    this.putQuestionBack = putQuestionBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below handles attachToParent and requires a non-null parent when the flag is
    // true.
    View root = inflater.inflate(R.layout.activity_error_correction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorCorrectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException even if every id is present; it cannot take the missing-id path.
      LinearLayout activityPutQuestion = (LinearLayout) rootView;

      // From here the ids are tried in order, so if error_correction_describe is absent it is the
      // one reported and the photo layout is never looked up.
      id = R.id.error_correction_describe;
      EditText errorCorrectionDescribe = rootView.findViewById(id);
      if (errorCorrectionDescribe == null) {
        break missingId;
      }

      id = R.id.error_correction_imgSet;
      BGASortableNinePhotoLayout errorCorrectionImgSet = rootView.findViewById(id);
      if (errorCorrectionImgSet == null) {
        break missingId;
      }

      id = R.id.error_correction_stateView;
      View errorCorrectionStateView = rootView.findViewById(id);
      if (errorCorrectionStateView == null) {
        break missingId;
      }

      id = R.id.error_correction_userNum;
      EditText errorCorrectionUserNum = rootView.findViewById(id);
      if (errorCorrectionUserNum == null) {
        break missingId;
      }

      id = R.id.put_error_question_btn;
      TextView putErrorQuestionBtn = rootView.findViewById(id);
      if (putErrorQuestionBtn == null) {
        break missingId;
      }

      id = R.id.put_question_back;
      ImageView putQuestionBack = rootView.findViewById(id);
      if (putQuestionBack == null) {
        break missingId;
      }

      return new ActivityErrorCorrectionBinding((LinearLayout) rootView, activityPutQuestion,
          errorCorrectionDescribe, errorCorrectionImgSet, errorCorrectionStateView,
          errorCorrectionUserNum, putErrorQuestionBtn, putQuestionBack);
    }
    // Reached only through a break, so id is one of the six child ids, never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
