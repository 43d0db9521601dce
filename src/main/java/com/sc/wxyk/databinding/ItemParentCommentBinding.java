/*
 * Binds the item_parent_comment layout, a RelativeLayout root with seven children: a plain View, a
 * CommentListTextView from the project's widget package, three TextViews, a SimpleDraweeView and
 * an ImageView. inflate builds the tree and hands the root to bind, which resolves each child once
 * in field order. The private constructor then stores them in final fields, so a returned binding
 * never has a null child. Any missing id stops binding with an exception naming the first one
 * absent.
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
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;
import com.sc.wxyk.widget.CommentListTextView;

public final class ItemParentCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so any kind of view with this id passes the lookup.
   */
  @NonNull
  public final View line;

  /**
   * Held as the project's own CommentListTextView type; bind casts the found view to it.
   */
  @NonNull
  public final CommentListTextView questionDetailChildList;

  @NonNull
  public final TextView questionListCommnetContent;

  @NonNull
  public final TextView questionListCommnetDate;

  @NonNull
  public final SimpleDraweeView questionListUserAvatar;

  @NonNull
  public final TextView questionListUserName;

  @NonNull
  public final ImageView replayLevel1;

  private ItemParentCommentBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull CommentListTextView questionDetailChildList,
      @NonNull TextView questionListCommnetContent, @NonNull TextView questionListCommnetDate,
      @NonNull SimpleDraweeView questionListUserAvatar, @NonNull TextView questionListUserName,
      @NonNull ImageView replayLevel1) {
    this.rootView = rootView;
    this.line = line;
    this.questionDetailChildList = questionDetailChildList;
    this.questionListCommnetContent = questionListCommnetContent;
    this.questionListCommnetDate = questionListCommnetDate;
    this.questionListUserAvatar = questionListUserAvatar;
    this.questionListUserName = questionListUserName;
    this.replayLevel1 = replayLevel1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied and nothing is attached;
    // callers add getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false so it returns this layout's root, which bind needs.
    // Attaching is done next and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_parent_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.question_detail_child_list;
      // A view with this id that is not a CommentListTextView throws ClassCastException at this
      // assignment rather than taking the missing-id path.
      CommentListTextView questionDetailChildList = rootView.findViewById(id);
      if (questionDetailChildList == null) {
        break missingId;
      }

      id = R.id.question_list_commnet_content;
      TextView questionListCommnetContent = rootView.findViewById(id);
      if (questionListCommnetContent == null) {
        break missingId;
      }

      id = R.id.question_list_commnet_date;
      TextView questionListCommnetDate = rootView.findViewById(id);
      if (questionListCommnetDate == null) {
        break missingId;
      }

      id = R.id.question_list_userAvatar;
      SimpleDraweeView questionListUserAvatar = rootView.findViewById(id);
      if (questionListUserAvatar == null) {
        break missingId;
      }

      id = R.id.question_list_userName;
      TextView questionListUserName = rootView.findViewById(id);
      if (questionListUserName == null) {
        break missingId;
      }

      // replay_level_1 is checked last, so it is reported only when all six earlier ids were
      // found.
      id = R.id.replay_level_1;
      ImageView replayLevel1 = rootView.findViewById(id);
      if (replayLevel1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new ItemParentCommentBinding((RelativeLayout) rootView, line,
          questionDetailChildList, questionListCommnetContent, questionListCommnetDate,
          questionListUserAvatar, questionListUserName, replayLevel1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
