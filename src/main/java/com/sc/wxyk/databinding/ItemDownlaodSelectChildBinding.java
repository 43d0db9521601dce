/*
 * Binds the child row of the download selection list, item_downlaod_select_child. Its title and
 * its two nested LinearLayouts, the audio and video layouts, are held as final fields. The inflate
 * overloads load the layout and hand it to bind. bind looks up audio layout, title and video
 * layout in that order and calls the private constructor only when all three exist. Otherwise it
 * throws NullPointerException naming the first missing id. The root itself must be a LinearLayout.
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

public final class ItemDownlaodSelectChildBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It is distinct from the two nested layouts below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemChildAudioLayout;

  @NonNull
  public final TextView itemChildTitle;

  @NonNull
  public final LinearLayout itemChildVideoLayout;

  /**
   * Private, so bind is the only caller; it stores the three found views unchanged.
   */
  private ItemDownlaodSelectChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemChildAudioLayout, @NonNull TextView itemChildTitle,
      @NonNull LinearLayout itemChildVideoLayout) {
    this.rootView = rootView;
    this.itemChildAudioLayout = itemChildAudioLayout;
    this.itemChildTitle = itemChildTitle;
    this.itemChildVideoLayout = itemChildVideoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownlaodSelectChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownlaodSelectChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params for the root. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_downlaod_select_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownlaodSelectChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order sets which id is reported. With audio present and title missing, id ends at
      // R.id.item_child_title.
      id = R.id.item_child_audio_layout;
      LinearLayout itemChildAudioLayout = rootView.findViewById(id);
      if (itemChildAudioLayout == null) {
        break missingId;
      }

      id = R.id.item_child_title;
      TextView itemChildTitle = rootView.findViewById(id);
      if (itemChildTitle == null) {
        break missingId;
      }

      id = R.id.item_child_video_layout;
      LinearLayout itemChildVideoLayout = rootView.findViewById(id);
      if (itemChildVideoLayout == null) {
        break missingId;
      }

      // Reached only when all three views were found. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ItemDownlaodSelectChildBinding((LinearLayout) rootView, itemChildAudioLayout,
          itemChildTitle, itemChildVideoLayout);
    }
    // Runs only after a break. getResourceName converts the int id so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
