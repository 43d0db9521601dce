/*
 * Binds the sample_video layout, whose root is a RelativeLayout, to 26 typed child views: image
 * buttons, text labels, two ProgressBars, a SeekBar and several container layouts. Both inflate
 * overloads produce the tree and pass it to bind. bind resolves all 26 ids one after another in a
 * fixed order and constructs the binding only if none is missing. The first missing id ends
 * binding with a NullPointerException naming it, so a returned binding never holds a null view.
 * Because every lookup is scoped to the root's subtree, common ids such as back, title, progress
 * or loading resolve only within this layout.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class SampleVideoBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a RelativeLayout, which is also the type getRoot
   * returns and the type bind casts to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView audioCover;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  /**
   * A plain ProgressBar, distinct from the SeekBar in progress below; loading is the other
   * ProgressBar.
   */
  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView changeRotate;

  @NonNull
  public final TextView changeTransform;

  @NonNull
  public final FrameLayout courseCenterPlay;

  @NonNull
  public final ImageView courseDetailCenterPlay;

  @NonNull
  public final ImageView courseDetailPlay;

  @NonNull
  public final ImageView courseDetailPlayNext;

  @NonNull
  public final TextView coursedetailSpeedTv;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final TextView isMobile;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final TextView moreScale;

  @NonNull
  public final RelativeLayout previewLayout;

  /**
   * SeekBar extends ProgressBar and can be dragged by the user, unlike bottomProgressbar and
   * loading.
   */
  @NonNull
  public final SeekBar progress;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView switchSize;

  /**
   * Declared as a RelativeLayout container, not an ImageView, so any image must be placed inside
   * it.
   */
  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  /**
   * Private, so only bind can create instances; the argument order here must match both the field
   * list and the call in bind, since many arguments share a type and a swap would not be caught by
   * the compiler.
   */
  private SampleVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView audioCover,
      @NonNull ImageView back, @NonNull ImageView backTiny,
      @NonNull ProgressBar bottomProgressbar, @NonNull TextView changeRotate,
      @NonNull TextView changeTransform, @NonNull FrameLayout courseCenterPlay,
      @NonNull ImageView courseDetailCenterPlay, @NonNull ImageView courseDetailPlay,
      @NonNull ImageView courseDetailPlayNext, @NonNull TextView coursedetailSpeedTv,
      @NonNull TextView current, @NonNull ImageView fullscreen, @NonNull TextView isMobile,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull ProgressBar loading, @NonNull ImageView lockScreen, @NonNull TextView moreScale,
      @NonNull RelativeLayout previewLayout, @NonNull SeekBar progress,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView switchSize,
      @NonNull RelativeLayout thumb, @NonNull TextView title, @NonNull TextView total) {
    this.rootView = rootView;
    this.audioCover = audioCover;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.changeRotate = changeRotate;
    this.changeTransform = changeTransform;
    this.courseCenterPlay = courseCenterPlay;
    this.courseDetailCenterPlay = courseDetailCenterPlay;
    this.courseDetailPlay = courseDetailPlay;
    this.courseDetailPlayNext = courseDetailPlayNext;
    this.coursedetailSpeedTv = coursedetailSpeedTv;
    this.current = current;
    this.fullscreen = fullscreen;
    this.isMobile = isMobile;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.moreScale = moreScale;
    this.previewLayout = previewLayout;
    this.progress = progress;
    this.surfaceContainer = surfaceContainer;
    this.switchSize = switchSize;
    this.thumb = thumb;
    this.title = title;
    this.total = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received.
    return rootView;
  }

  @NonNull
  public static SampleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching happens below, and with
    // attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.sample_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if the first 15 views, audioCover through layout_bottom, are found but layout_top
    // is not, id holds R.id.layout_top when the block is left; the message names it and the
    // remaining ten ids are not looked up.
    missingId: {
      // Resource ids here mix camelCase (audioCover, isMobile, moreScale, switchSize) with
      // snake_case; each R.id name must match the layout exactly, while the fields are camelCase
      // either way.
      id = R.id.audioCover;
      ImageView audioCover = rootView.findViewById(id);
      if (audioCover == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants only, so a generic id like back picks
      // the view in this tree even if other layouts use the same name.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = rootView.findViewById(id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = rootView.findViewById(id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.change_rotate;
      TextView changeRotate = rootView.findViewById(id);
      if (changeRotate == null) {
        break missingId;
      }

      id = R.id.change_transform;
      TextView changeTransform = rootView.findViewById(id);
      if (changeTransform == null) {
        break missingId;
      }

      id = R.id.course_center_play;
      FrameLayout courseCenterPlay = rootView.findViewById(id);
      if (courseCenterPlay == null) {
        break missingId;
      }

      id = R.id.course_detail_center_play;
      ImageView courseDetailCenterPlay = rootView.findViewById(id);
      if (courseDetailCenterPlay == null) {
        break missingId;
      }

      id = R.id.course_detail_play;
      ImageView courseDetailPlay = rootView.findViewById(id);
      if (courseDetailPlay == null) {
        break missingId;
      }

      id = R.id.course_detail_play_next;
      ImageView courseDetailPlayNext = rootView.findViewById(id);
      if (courseDetailPlayNext == null) {
        break missingId;
      }

      id = R.id.coursedetail_speed_tv;
      TextView coursedetailSpeedTv = rootView.findViewById(id);
      if (coursedetailSpeedTv == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.isMobile;
      TextView isMobile = rootView.findViewById(id);
      if (isMobile == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = rootView.findViewById(id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.moreScale;
      TextView moreScale = rootView.findViewById(id);
      if (moreScale == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      RelativeLayout previewLayout = rootView.findViewById(id);
      if (previewLayout == null) {
        break missingId;
      }

      // The found view is cast to SeekBar on assignment; a plain ProgressBar with this id would
      // throw ClassCastException instead of the missing-view error.
      id = R.id.progress;
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.switchSize;
      TextView switchSize = rootView.findViewById(id);
      if (switchSize == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new SampleVideoBinding((RelativeLayout) rootView, audioCover, back, backTiny,
          bottomProgressbar, changeRotate, changeTransform, courseCenterPlay,
          courseDetailCenterPlay, courseDetailPlay, courseDetailPlayNext, coursedetailSpeedTv,
          current, fullscreen, isMobile, layoutBottom, layoutTop, loading, lockScreen, moreScale,
          previewLayout, progress, surfaceContainer, switchSize, thumb, title, total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
