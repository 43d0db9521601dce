/*
 * Binds the activity_question_detail_head_qd layout. Two of its four entries are included layouts,
 * each handed to its own binding class's bind, so this class holds two nested bindings alongside
 * two plain views. inflate builds the tree and calls bind. bind resolves the entries in order,
 * binding each include right after its null check. A missing ID, or a root that is not a
 * RelativeLayout, stops bind with an exception.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ActivityQuestionDetailHeadQdBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Nested binding over the included questionBody subtree; its views are reached through that
   * object's fields.
   */
  public final ActivityQuestionDetailTeacherItemBinding questionBody;

  public final ItemQuestionDetailTopBinding questionTop;

  public final TextView replyNum;

  public final LinearLayout replyNumContainer;

  private ActivityQuestionDetailHeadQdBinding(RelativeLayout rootView,
      ActivityQuestionDetailTeacherItemBinding questionBody,
      ItemQuestionDetailTopBinding questionTop, TextView replyNum,
      LinearLayout replyNumContainer) {
    this.rootView = rootView;
    this.questionBody = questionBody;
    this.questionTop = questionTop;
    this.replyNum = replyNum;
    this.replyNumContainer = replyNumContainer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityQuestionDetailHeadQdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityQuestionDetailHeadQdBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams, and attaching is done by the explicit addView. A null
    // parent with attachToParent true makes that call throw.
    View root = inflater.inflate(R.layout.activity_question_detail_head_qd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityQuestionDetailHeadQdBinding bind(View rootView) {
    // Left at the ID of the failed lookup when the block is exited, so the message names it.
    int id;
    missingId: {
      id = R.id.questionBody;
      // Looked up as a plain View; only its subtree is needed, and the nested bind resolves the
      // typed views inside.
      View questionBody = rootView.findViewById(id);
      if (questionBody == null) {
        break missingId;
      }
      // Runs right after the null check, so the nested bind never gets null. What it throws is not
      // caught here, so it escapes before questionTop is even looked up.
      ActivityQuestionDetailTeacherItemBinding binding_questionBody = ActivityQuestionDetailTeacherItemBinding.bind(questionBody);

      id = R.id.questionTop;
      View questionTop = rootView.findViewById(id);
      if (questionTop == null) {
        break missingId;
      }
      ItemQuestionDetailTopBinding binding_questionTop = ItemQuestionDetailTopBinding.bind(questionTop);

      id = R.id.replyNum;
      TextView replyNum = (TextView) rootView.findViewById(id);
      if (replyNum == null) {
        break missingId;
      }

      id = R.id.replyNumContainer;
      LinearLayout replyNumContainer = (LinearLayout) rootView.findViewById(id);
      if (replyNumContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four entries resolved, so a wrong root
      // type throws ClassCastException here.
      return new ActivityQuestionDetailHeadQdBinding((RelativeLayout) rootView, binding_questionBody,
          binding_questionTop, replyNum, replyNumContainer);
    }
    // Maps the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
