/*
 * Binds the group row of the download selection list, item_download_select_group. This mirrors the
 * child row binding with group ids: a title plus audio and video LinearLayouts. inflate loads the
 * layout and passes its root to bind. bind finds the three views in order and constructs the
 * binding only when all are present. Otherwise the first missing id is reported through
 * NullPointerException. The root must be a LinearLayout.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ItemDownloadSelectGroupBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It is separate from the audio and video layouts nested under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemGroupAudioLayout;

  @NonNull
  public final TextView itemGroupTitle;

  @NonNull
  public final LinearLayout itemGroupVideoLayout;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private ItemDownloadSelectGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemGroupAudioLayout, @NonNull TextView itemGroupTitle,
      @NonNull LinearLayout itemGroupVideoLayout) {
    this.rootView = rootView;
    this.itemGroupAudioLayout = itemGroupAudioLayout;
    this.itemGroupTitle = itemGroupTitle;
    this.itemGroupVideoLayout = itemGroupVideoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadSelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller gets a standalone group row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent only lets the inflater build layout params. Attaching is done below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_download_select_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadSelectGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked audio, title, video. If the video layout alone is missing, two lookups
      // pass and id stays at R.id.item_group_video_layout.
      id = R.id.item_group_audio_layout;
      LinearLayout itemGroupAudioLayout = rootView.findViewById(id);
      if (itemGroupAudioLayout == null) {
        break missingId;
      }

      id = R.id.item_group_title;
      TextView itemGroupTitle = rootView.findViewById(id);
      if (itemGroupTitle == null) {
        break missingId;
      }

      id = R.id.item_group_video_layout;
      LinearLayout itemGroupVideoLayout = rootView.findViewById(id);
      if (itemGroupVideoLayout == null) {
        break missingId;
      }

      // Reached only when all three views exist. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ItemDownloadSelectGroupBinding((LinearLayout) rootView, itemGroupAudioLayout,
          itemGroupTitle, itemGroupVideoLayout);
    }
    // Runs only after a break. It converts the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
