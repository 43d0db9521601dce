/*
 * Binds the views of the activity_question_detail_teacher_item layout to typed fields, so callers
 * can reach them without their own lookups. Either inflate overload builds the layout and passes
 * its root to bind. bind resolves the child ids in a fixed order and hands the results to the
 * private constructor. bind can also be called directly on a root that was inflated elsewhere.
 * Every field is final and set once, and a layout lacking any of the nineteen child ids makes bind
 * throw rather than return a partly filled binding.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ActivityQuestionDetailTeacherItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerContent;

  @NonNull
  public final LinearLayout answerDetailLayout;

  @NonNull
  public final TextView answerStatus;

  @NonNull
  public final TextView answerTime;

  @NonNull
  public final TextView askAgain;

  @NonNull
  public final CardView avatarViewCage;

  @NonNull
  public final LinearLayout endLayout;

  @NonNull
  public final TextView lookCount;

  @NonNull
  public final RecyclerView lookPhotos;

  @NonNull
  public final LinearLayout noAnswerLayout;

  @NonNull
  public final TextView payAsk;

  @NonNull
  public final TextView questionPrice;

  @NonNull
  public final LinearLayout questionValue;

  @NonNull
  public final TextView replyContents;

  @NonNull
  public final ImageView teacherAvatar;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final LinearLayout wgInfo;

  @NonNull
  public final LinearLayout wgLayout;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * found non-null in the root's view tree.
   */
  private ActivityQuestionDetailTeacherItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerContent, @NonNull LinearLayout answerDetailLayout,
      @NonNull TextView answerStatus, @NonNull TextView answerTime, @NonNull TextView askAgain,
      @NonNull CardView avatarViewCage, @NonNull LinearLayout endLayout,
      @NonNull TextView lookCount, @NonNull RecyclerView lookPhotos,
      @NonNull LinearLayout noAnswerLayout, @NonNull TextView payAsk,
      @NonNull TextView questionPrice, @NonNull LinearLayout questionValue,
      @NonNull TextView replyContents, @NonNull ImageView teacherAvatar,
      @NonNull TextView teacherName, @NonNull ImageView timeIcon, @NonNull LinearLayout wgInfo,
      @NonNull LinearLayout wgLayout) {
    this.rootView = rootView;
    this.answerContent = answerContent;
    this.answerDetailLayout = answerDetailLayout;
    this.answerStatus = answerStatus;
    this.answerTime = answerTime;
    this.askAgain = askAgain;
    this.avatarViewCage = avatarViewCage;
    this.endLayout = endLayout;
    this.lookCount = lookCount;
    this.lookPhotos = lookPhotos;
    this.noAnswerLayout = noAnswerLayout;
    this.payAsk = payAsk;
    this.questionPrice = questionPrice;
    this.questionValue = questionValue;
    this.replyContents = replyContents;
    this.teacherAvatar = teacherAvatar;
    this.teacherName = teacherName;
    this.timeIcon = timeIcon;
    this.wgInfo = wgInfo;
    this.wgLayout = wgLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionDetailTeacherItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionDetailTeacherItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, 
      boolean attachToParent) {
    // The parent is given only so its layout params can be applied to the root; attaching is left
    // to the code below, so inflate returns the item's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_question_detail_teacher_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing view throws after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionDetailTeacherItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.answerContent;
      // The generic findViewById result is converted to the local's type on assignment, so a view
      // with this id but a different class fails with ClassCastException instead of null.
      TextView answerContent = rootView.findViewById(id);
      if (answerContent == null) {
        break missingId;
      }

      id = R.id.answerDetailLayout;
      LinearLayout answerDetailLayout = rootView.findViewById(id);
      if (answerDetailLayout == null) {
        break missingId;
      }

      id = R.id.answerStatus;
      TextView answerStatus = rootView.findViewById(id);
      if (answerStatus == null) {
        break missingId;
      }

      id = R.id.answerTime;
      TextView answerTime = rootView.findViewById(id);
      if (answerTime == null) {
        break missingId;
      }

      id = R.id.askAgain;
      TextView askAgain = rootView.findViewById(id);
      if (askAgain == null) {
        break missingId;
      }

      id = R.id.avatarViewCage;
      CardView avatarViewCage = rootView.findViewById(id);
      if (avatarViewCage == null) {
        break missingId;
      }

      id = R.id.endLayout;
      LinearLayout endLayout = rootView.findViewById(id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.lookCount;
      TextView lookCount = rootView.findViewById(id);
      if (lookCount == null) {
        break missingId;
      }

      id = R.id.lookPhotos;
      RecyclerView lookPhotos = rootView.findViewById(id);
      if (lookPhotos == null) {
        break missingId;
      }

      id = R.id.noAnswerLayout;
      LinearLayout noAnswerLayout = rootView.findViewById(id);
      if (noAnswerLayout == null) {
        break missingId;
      }

      id = R.id.payAsk;
      TextView payAsk = rootView.findViewById(id);
      if (payAsk == null) {
        break missingId;
      }

      id = R.id.questionPrice;
      TextView questionPrice = rootView.findViewById(id);
      if (questionPrice == null) {
        break missingId;
      }

      // The resource id is question_value while the field is questionValue; only the id must exist
      // in the layout, whatever its spelling.
      id = R.id.question_value;
      LinearLayout questionValue = rootView.findViewById(id);
      if (questionValue == null) {
        break missingId;
      }

      id = R.id.replyContents;
      TextView replyContents = rootView.findViewById(id);
      if (replyContents == null) {
        break missingId;
      }

      id = R.id.teacherAvatar;
      ImageView teacherAvatar = rootView.findViewById(id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = R.id.teacherName;
      TextView teacherName = rootView.findViewById(id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.timeIcon;
      ImageView timeIcon = rootView.findViewById(id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.wgInfo;
      LinearLayout wgInfo = rootView.findViewById(id);
      if (wgInfo == null) {
        break missingId;
      }

      id = R.id.wgLayout;
      LinearLayout wgLayout = rootView.findViewById(id);
      if (wgLayout == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; if the root is another ViewGroup type,
      // this cast throws ClassCastException.
      return new ActivityQuestionDetailTeacherItemBinding((LinearLayout) rootView, answerContent,
          answerDetailLayout, answerStatus, answerTime, askAgain, avatarViewCage, endLayout,
          lookCount, lookPhotos, noAnswerLayout, payAsk, questionPrice, questionValue,
          replyContents, teacherAvatar, teacherName, timeIcon, wgInfo, wgLayout);
    }
    // Turns the numeric id left by the failed lookup into its resource name. For example, if
    // answerContent is found but answerDetailLayout is absent, id holds R.id.answerDetailLayout
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view fails here, when bind runs, rather than later as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
