/*
 * Wraps the view_topic_detail_reply layout, rooted in a ConstraintLayout, around a single required
 * RecyclerView with id recycler. inflate builds the tree unattached, adds it to parent when asked,
 * and passes the root to bind. bind throws a NullPointerException naming the id if the
 * RecyclerView is absent.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.sc.wxyk.R;

public final class ViewTopicDetailReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  private ViewTopicDetailReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicDetailReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicDetailReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ConstraintLayout root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_topic_detail_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicDetailReplyBinding bind(@NonNull View rootView) {
    int id = R.id.recycler;
    RecyclerView recycler = rootView.findViewById(id);
    if (recycler == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root of any type other than ConstraintLayout fails this cast.
    return new ViewTopicDetailReplyBinding((ConstraintLayout) rootView, recycler);
  }
}
