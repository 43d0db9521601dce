/*
 * Binds the activity_put_question layout into typed references. inflate creates the tree and
 * passes its root to bind, which fills final fields with the form's views. The mainTop entry is an
 * included layout whose subtree is handed to ToolbarPublicTitleNoLineBinding.bind, so this class
 * holds a nested binding for it rather than a raw view. The root must be a RelativeLayout and
 * every listed ID must resolve, or bind throws instead of returning an object.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.sc.wxyk.R;

public final class ActivityPutQuestionBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind fills it from the root itself rather than from a lookup,
   * so both references point at one RelativeLayout.
   */
  public final RelativeLayout activityPutQuestion;

  public final TextView describeCount;

  /**
   * Nested binding for the included toolbar; callers reach the toolbar's own views through this
   * object's fields.
   */
  public final ToolbarPublicTitleNoLineBinding mainTop;

  public final TextView putQuestionBtn;

  public final TextView putQuestionClassification;

  public final EditText putQuestionDescribe;

  public final BGASortableNinePhotoLayout putQuestionImgSet;

  public final RelativeLayout putQuestionIsPrivte;

  public final CheckBox putQuestionIsPrivteCkb;

  private ActivityPutQuestionBinding(RelativeLayout rootView,
      RelativeLayout activityPutQuestion, TextView describeCount,
      ToolbarPublicTitleNoLineBinding mainTop, TextView putQuestionBtn,
      TextView putQuestionClassification, EditText putQuestionDescribe,
      BGASortableNinePhotoLayout putQuestionImgSet,
      RelativeLayout putQuestionIsPrivte, CheckBox putQuestionIsPrivteCkb) {
    this.rootView = rootView;
    this.activityPutQuestion = activityPutQuestion;
    this.describeCount = describeCount;
    this.mainTop = mainTop;
    this.putQuestionBtn = putQuestionBtn;
    this.putQuestionClassification = putQuestionClassification;
    this.putQuestionDescribe = putQuestionDescribe;
    this.putQuestionImgSet = putQuestionImgSet;
    this.putQuestionIsPrivte = putQuestionIsPrivte;
    this.putQuestionIsPrivteCkb = putQuestionIsPrivteCkb;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityPutQuestionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPutQuestionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams generation, and attaching happens through the
    // explicit addView. A null parent with attachToParent true makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_put_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPutQuestionBinding bind(View rootView) {
    // Left at the ID of the first failed lookup when the block is exited, so the message after the
    // block can name it.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails immediately with
      // ClassCastException instead of reaching the missing-ID path.
      RelativeLayout activityPutQuestion = (RelativeLayout) rootView;

      id = R.id.describe_count;
      TextView describeCount = (TextView) rootView.findViewById(id);
      if (describeCount == null) {
        break missingId;
      }

      id = R.id.mainTop;
      // Looked up as a plain View because only its subtree is needed; the typed views inside it
      // are resolved by the nested bind call.
      View mainTop = rootView.findViewById(id);
      if (mainTop == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. Nothing here
      // catches what that call throws, so its failure leaves this method directly.
      ToolbarPublicTitleNoLineBinding binding_mainTop = ToolbarPublicTitleNoLineBinding.bind(mainTop);

      id = R.id.put_question_btn;
      TextView putQuestionBtn = (TextView) rootView.findViewById(id);
      if (putQuestionBtn == null) {
        break missingId;
      }

      id = R.id.put_question_classification;
      TextView putQuestionClassification = (TextView) rootView.findViewById(id);
      if (putQuestionClassification == null) {
        break missingId;
      }

      id = R.id.put_question_describe;
      EditText putQuestionDescribe = (EditText) rootView.findViewById(id);
      if (putQuestionDescribe == null) {
        break missingId;
      }

      id = R.id.put_question_imgSet;
      BGASortableNinePhotoLayout putQuestionImgSet = (BGASortableNinePhotoLayout) rootView.findViewById(id);
      if (putQuestionImgSet == null) {
        break missingId;
      }

      id = R.id.put_question_is_privte;
      RelativeLayout putQuestionIsPrivte = (RelativeLayout) rootView.findViewById(id);
      if (putQuestionIsPrivte == null) {
        break missingId;
      }

      id = R.id.put_question_is_privte_ckb;
      CheckBox putQuestionIsPrivteCkb = (CheckBox) rootView.findViewById(id);
      if (putQuestionIsPrivteCkb == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as activityPutQuestion, which
      // is why those two fields always hold the same view.
      return new ActivityPutQuestionBinding((RelativeLayout) rootView, activityPutQuestion,
          describeCount, binding_mainTop, putQuestionBtn, putQuestionClassification,
          putQuestionDescribe, putQuestionImgSet, putQuestionIsPrivte, putQuestionIsPrivteCkb);
    }
    // Turns the numeric ID into its full resource name, so the exception identifies which required
    // view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
