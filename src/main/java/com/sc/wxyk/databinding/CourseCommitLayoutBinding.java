/*
 * Binds course_commit_layout: a SeriousEdit input, a text count, an ask-again text, a send button
 * and an inner LinearLayout. inflate builds the tree and bind finds each child by id. An instance
 * is returned only when all five exist. Otherwise a NullPointerException carries the first missing
 * id's resource name.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.sc.wxyk.widget.SeriousEdit;

public final class CourseCommitLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView askAgain;

  /**
   * A project widget type. The lookup in bind assigns to it directly, so the layout must use
   * SeriousEdit or a subclass for this id.
   */
  @NonNull
  public final SeriousEdit editInput;

  /**
   * Named after the layout id linearLayout, which is a child found by lookup and not the root.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Button sendCotense;

  @NonNull
  public final TextView textCount;

  private CourseCommitLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView askAgain,
      @NonNull SeriousEdit editInput, @NonNull LinearLayout linearLayout,
      @NonNull Button sendCotense, @NonNull TextView textCount) {
    this.rootView = rootView;
    this.askAgain = askAgain;
    this.editInput = editInput;
    this.linearLayout = linearLayout;
    this.sendCotense = sendCotense;
    this.textCount = textCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseCommitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseCommitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent supplies layout params. addView attaches it by hand, and
    // throws a NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.course_commit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseCommitLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups in fixed order. On any null, id keeps that view's id and the block ends.
    missingId: {
      id = R.id.ask_again;
      TextView askAgain = rootView.findViewById(id);
      if (askAgain == null) {
        break missingId;
      }

      id = R.id.edit_input;
      SeriousEdit editInput = rootView.findViewById(id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.send_cotense;
      Button sendCotense = rootView.findViewById(id);
      if (sendCotense == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = rootView.findViewById(id);
      if (textCount == null) {
        break missingId;
      }

      // The root element must be a LinearLayout for this cast to succeed.
      return new CourseCommitLayoutBinding((LinearLayout) rootView, askAgain, editInput,
          linearLayout, sendCotense, textCount);
    }
    // Resolves the failing id to its package:type/entry name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
