/*
 * Binds the item_exper_question_list layout, a LinearLayout row holding four TextViews, an
 * ImageView and a Fresco SimpleDraweeView. Both inflate overloads end in bind, which fetches the
 * six children by id in a fixed order. It stops at the first absent one and throws a
 * NullPointerException naming its resource. Otherwise it builds the binding, whose public fields
 * reference the live views.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;

public final class ItemExperQuestionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView questionItemCommentTime;

  @NonNull
  public final TextView questionItemUsername;

  /**
   * SimpleDraweeView is Fresco's image view and loads images through Fresco's pipeline, which must
   * be initialized before this layout is inflated.
   */
  @NonNull
  public final SimpleDraweeView questionListAvatarSimg;

  @NonNull
  public final TextView questionListContent;

  @NonNull
  public final TextView questionListOnlookNum;

  @NonNull
  public final ImageView questionListPayoneLook;

  /**
   * Private; the only caller is bind, after every lookup has returned a non-null view.
   */
  private ItemExperQuestionListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView questionItemCommentTime, @NonNull TextView questionItemUsername,
      @NonNull SimpleDraweeView questionListAvatarSimg, @NonNull TextView questionListContent,
      @NonNull TextView questionListOnlookNum, @NonNull ImageView questionListPayoneLook) {
    this.rootView = rootView;
    this.questionItemCommentTime = questionItemCommentTime;
    this.questionItemUsername = questionItemUsername;
    this.questionListAvatarSimg = questionListAvatarSimg;
    this.questionListContent = questionListContent;
    this.questionListOnlookNum = questionListOnlookNum;
    this.questionListPayoneLook = questionListPayoneLook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExperQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExperQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes resolve against it, but attachToRoot
    // is false; any attaching is done by addView just below.
    View root = inflater.inflate(R.layout.item_exper_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExperQuestionListBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Because id is reassigned before each lookup, a break leaves it naming exactly the view that
    // was not found; for example, if question_list_content is absent, the three earlier views are
    // discarded and its name is reported.
    missingId: {
      id = R.id.question_item_comment_time;
      TextView questionItemCommentTime = rootView.findViewById(id);
      if (questionItemCommentTime == null) {
        break missingId;
      }

      id = R.id.question_item_username;
      TextView questionItemUsername = rootView.findViewById(id);
      if (questionItemUsername == null) {
        break missingId;
      }

      id = R.id.question_list_avatar_simg;
      // findViewById is generic, so the result is assigned straight to SimpleDraweeView; a view
      // with this id but of another type throws ClassCastException here rather than taking the
      // missing-id path.
      SimpleDraweeView questionListAvatarSimg = rootView.findViewById(id);
      if (questionListAvatarSimg == null) {
        break missingId;
      }

      id = R.id.question_list_content;
      TextView questionListContent = rootView.findViewById(id);
      if (questionListContent == null) {
        break missingId;
      }

      id = R.id.question_list_onlook_num;
      TextView questionListOnlookNum = rootView.findViewById(id);
      if (questionListOnlookNum == null) {
        break missingId;
      }

      id = R.id.question_list_payone_look;
      ImageView questionListPayoneLook = rootView.findViewById(id);
      if (questionListPayoneLook == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ItemExperQuestionListBinding((LinearLayout) rootView, questionItemCommentTime,
          questionItemUsername, questionListAvatarSimg, questionListContent, questionListOnlookNum,
          questionListPayoneLook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
