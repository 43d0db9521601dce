/*
 * Binds the popup_audio_play_dir layout, whose root is a RelativeLayout. It keeps typed references
 * to a title bar with two arrow images and their labels, a course name text view, a LinearLayout
 * and a RecyclerView. inflate builds the tree and passes its root to bind. bind resolves eight IDs
 * in a fixed order and throws for the first one absent. The private constructor and final fields
 * mean a binding exists only when every view was found.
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

public final class PopupAudioPlayDirBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout; bind casts its argument to this type, so the layout root must match.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dirCourseName;

  @NonNull
  public final ImageView dirTitleLast;

  @NonNull
  public final TextView dirTitleLastTv;

  @NonNull
  public final ImageView dirTitleNext;

  @NonNull
  public final TextView dirTitleNextTv;

  @NonNull
  public final RelativeLayout directoryTitle;

  @NonNull
  public final LinearLayout popupAnima;

  /**
   * A support-library RecyclerView; the binding only holds the reference, and adapters or layout
   * managers are set elsewhere.
   */
  @NonNull
  public final RecyclerView popupAudioDirRecyclerView;

  /**
   * Receives the eight views in the same order bind finds them.
   */
  private PopupAudioPlayDirBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dirCourseName, @NonNull ImageView dirTitleLast,
      @NonNull TextView dirTitleLastTv, @NonNull ImageView dirTitleNext,
      @NonNull TextView dirTitleNextTv, @NonNull RelativeLayout directoryTitle,
      @NonNull LinearLayout popupAnima, @NonNull RecyclerView popupAudioDirRecyclerView) {
    this.rootView = rootView;
    this.dirCourseName = dirCourseName;
    this.dirTitleLast = dirTitleLast;
    this.dirTitleLastTv = dirTitleLastTv;
    this.dirTitleNext = dirTitleNext;
    this.dirTitleNextTv = dirTitleNextTv;
    this.directoryTitle = directoryTitle;
    this.popupAnima = popupAnima;
    this.popupAudioDirRecyclerView = popupAudioDirRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same object bind received, returned as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static PopupAudioPlayDirBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_* attributes are dropped and the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAudioPlayDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the popup root; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.popup_audio_play_dir, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, as addView is called without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAudioPlayDirBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The resource ID mixes cases (dir_courseName) while the field is camelCase; renaming the ID
      // in the layout changes this lookup.
      id = R.id.dir_courseName;
      TextView dirCourseName = rootView.findViewById(id);
      if (dirCourseName == null) {
        break missingId;
      }

      id = R.id.dir_title_last;
      ImageView dirTitleLast = rootView.findViewById(id);
      if (dirTitleLast == null) {
        break missingId;
      }

      id = R.id.dir_title_last_tv;
      TextView dirTitleLastTv = rootView.findViewById(id);
      if (dirTitleLastTv == null) {
        break missingId;
      }

      id = R.id.dir_title_next;
      ImageView dirTitleNext = rootView.findViewById(id);
      if (dirTitleNext == null) {
        break missingId;
      }

      id = R.id.dir_title_next_tv;
      TextView dirTitleNextTv = rootView.findViewById(id);
      if (dirTitleNextTv == null) {
        break missingId;
      }

      id = R.id.directory_title;
      RelativeLayout directoryTitle = rootView.findViewById(id);
      if (directoryTitle == null) {
        break missingId;
      }

      id = R.id.popup_anima;
      LinearLayout popupAnima = rootView.findViewById(id);
      if (popupAnima == null) {
        break missingId;
      }

      // Like the other views, the RecyclerView is required, so a layout without it throws rather
      // than leaving the field null.
      id = R.id.popup_audio_dir_recyclerView;
      RecyclerView popupAudioDirRecyclerView = rootView.findViewById(id);
      if (popupAudioDirRecyclerView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a non-RelativeLayout root throws
      // ClassCastException here.
      return new PopupAudioPlayDirBinding((RelativeLayout) rootView, dirCourseName, dirTitleLast,
          dirTitleLastTv, dirTitleNext, dirTitleNextTv, directoryTitle, popupAnima,
          popupAudioDirRecyclerView);
    }
    // Turns the last attempted ID into a resource name; with directory_title missing, the message
    // ends in a name of the form package:id/directory_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
