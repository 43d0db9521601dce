/*
 * Binds the activity_show_article layout: bind finds five children by id and then wraps the root,
 * which this class exposes under two names. Because the layout also gives a view the field name
 * rootView, the private root used by getRoot is called rootView_, and the public rootView field
 * refers to the same LinearLayout.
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

import com.sc.wxyk.R;

public final class ActivityShowArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView articleContent;

  @NonNull
  public final TextView articleTile;

  @NonNull
  public final LinearLayout expandMenuContainer;

  @NonNull
  public final ImageView mainTopBack;

  @NonNull
  public final TextView mainTopTitle;

  /**
   * Same object as rootView_; both come from the single view passed to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  private ActivityShowArticleBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView articleContent, @NonNull TextView articleTile,
      @NonNull LinearLayout expandMenuContainer, @NonNull ImageView mainTopBack,
      @NonNull TextView mainTopTitle, @NonNull LinearLayout rootView) {
    // Constructor parameters follow the field names, so rootView_ here is the getRoot value and
    // rootView is the public field; bind passes the same root for both.
    this.rootView_ = rootView_;
    this.articleContent = articleContent;
    this.articleTile = articleTile;
    this.expandMenuContainer = expandMenuContainer;
    this.mainTopBack = mainTopBack;
    this.mainTopTitle = mainTopTitle;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityShowArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_show_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.articleContent;
      TextView articleContent = (TextView) rootView.findViewById(id);
      if (articleContent == null) {
        break missingId;
      }

      id = R.id.articleTile;
      TextView articleTile = (TextView) rootView.findViewById(id);
      if (articleTile == null) {
        break missingId;
      }

      id = R.id.expandMenuContainer;
      LinearLayout expandMenuContainer = (LinearLayout) rootView.findViewById(id);
      if (expandMenuContainer == null) {
        break missingId;
      }

      id = R.id.mainTopBack;
      ImageView mainTopBack = (ImageView) rootView.findViewById(id);
      if (mainTopBack == null) {
        break missingId;
      }

      id = R.id.mainTopTitle;
      TextView mainTopTitle = (TextView) rootView.findViewById(id);
      if (mainTopTitle == null) {
        break missingId;
      }

      // Inside bind the names swap: the local rootView_ is the cast parameter and becomes the
      // public rootView field through the last constructor argument, while the first argument
      // fills the private rootView_. Both casts are of one view, so the two fields hold the same
      // object.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ActivityShowArticleBinding((LinearLayout) rootView, articleContent, articleTile,
          expandMenuContainer, mainTopBack, mainTopTitle, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
