/*
 * Wraps the views of the activity_learning layout in one object, so callers reach them through
 * final fields instead of repeated lookups. Both inflate overloads build the view tree from
 * R.layout.activity_learning and hand its root to bind. bind looks up each of the ten child views
 * by id in a fixed order. It throws on the first one not found and otherwise passes them all to
 * the private constructor. After construction the binding holds only the root and these child
 * references, none of which is ever reassigned.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ActivityLearningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addChildsubject;

  @NonNull
  public final LinearLayout addSubject;

  @NonNull
  public final RecyclerView learningChildRecyclerView;

  @NonNull
  public final RecyclerView learningRecyclerView;

  @NonNull
  public final LinearLayout learningStateView;

  @NonNull
  public final LinearLayout nodataLin;

  @NonNull
  public final TextView subjectChildMsg;

  @NonNull
  public final TextView subjectMsg;

  @NonNull
  public final ImageView titleClose;

  @NonNull
  public final RelativeLayout titleMsgLayout;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found in the tree.
   */
  private ActivityLearningBinding(@NonNull LinearLayout rootView, @NonNull TextView addChildsubject,
      @NonNull LinearLayout addSubject, @NonNull RecyclerView learningChildRecyclerView,
      @NonNull RecyclerView learningRecyclerView, @NonNull LinearLayout learningStateView,
      @NonNull LinearLayout nodataLin, @NonNull TextView subjectChildMsg,
      @NonNull TextView subjectMsg, @NonNull ImageView titleClose,
      @NonNull RelativeLayout titleMsgLayout) {
    this.rootView = rootView;
    this.addChildsubject = addChildsubject;
    this.addSubject = addSubject;
    this.learningChildRecyclerView = learningChildRecyclerView;
    this.learningRecyclerView = learningRecyclerView;
    this.learningStateView = learningStateView;
    this.nodataLin = nodataLin;
    this.subjectChildMsg = subjectChildMsg;
    this.subjectMsg = subjectMsg;
    this.titleClose = titleClose;
    this.titleMsgLayout = titleMsgLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; passing parent still lets it build layout
    // parameters suited to that parent. Attaching happens separately below, so attachToParent set
    // to true requires a non-null parent for addView to work.
    View root = inflater.inflate(R.layout.activity_learning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each step stores its id before the lookup, so after a break the variable still names the
    // view that was absent. For example, if add_subject is missing, id holds R.id.add_subject and
    // the message names that resource, even if later views are missing too.
    missingId: {
      id = R.id.add_childsubject;
      TextView addChildsubject = rootView.findViewById(id);
      if (addChildsubject == null) {
        break missingId;
      }

      id = R.id.add_subject;
      LinearLayout addSubject = rootView.findViewById(id);
      if (addSubject == null) {
        break missingId;
      }

      id = R.id.learning_child_recyclerView;
      RecyclerView learningChildRecyclerView = rootView.findViewById(id);
      if (learningChildRecyclerView == null) {
        break missingId;
      }

      id = R.id.learning_recyclerView;
      RecyclerView learningRecyclerView = rootView.findViewById(id);
      if (learningRecyclerView == null) {
        break missingId;
      }

      id = R.id.learning_state_view;
      LinearLayout learningStateView = rootView.findViewById(id);
      if (learningStateView == null) {
        break missingId;
      }

      id = R.id.nodata_lin;
      LinearLayout nodataLin = rootView.findViewById(id);
      if (nodataLin == null) {
        break missingId;
      }

      id = R.id.subject_child_msg;
      TextView subjectChildMsg = rootView.findViewById(id);
      if (subjectChildMsg == null) {
        break missingId;
      }

      id = R.id.subject_msg;
      TextView subjectMsg = rootView.findViewById(id);
      if (subjectMsg == null) {
        break missingId;
      }

      id = R.id.title_close;
      ImageView titleClose = rootView.findViewById(id);
      if (titleClose == null) {
        break missingId;
      }

      id = R.id.title_msg_layout;
      RelativeLayout titleMsgLayout = rootView.findViewById(id);
      if (titleMsgLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Another root type throws ClassCastException here, and
      // only after all ten lookups have succeeded.
      return new ActivityLearningBinding((LinearLayout) rootView, addChildsubject, addSubject,
          learningChildRecyclerView, learningRecyclerView, learningStateView, nodataLin,
          subjectChildMsg, subjectMsg, titleClose, titleMsgLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
