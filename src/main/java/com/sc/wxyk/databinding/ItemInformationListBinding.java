/*
 * Holds typed references to the five child views of the item_information_list layout: one image
 * view from the Fresco library and four text views, under a LinearLayout root. inflate creates the
 * tree and forwards its root to bind. bind looks up each child by id and either returns a complete
 * instance or throws, naming the first id it could not find.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;

public final class ItemInformationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView courseImg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemInformationListBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView courseImg, @NonNull TextView tvCount,
      @NonNull TextView tvHeadline, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.courseImg = courseImg;
    this.tvCount = tvCount;
    this.tvHeadline = tvHeadline;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent for layout params. The explicit
    // addView below attaches the root when attachToParent is true, and throws NullPointerException
    // if parent is then null.
    View root = inflater.inflate(R.layout.item_information_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Checks run course_img, tv_count, tv_headline, tv_time, tv_title, and id always holds the id
    // of the current lookup, so a break reports that one. For example, if tv_time and tv_title are
    // both absent, the message names tv_time.
    missingId: {
      id = R.id.course_img;
      // findViewById assigns to SimpleDraweeView through its generic return type, so a view with
      // this id but of a different class throws ClassCastException instead of breaking out.
      SimpleDraweeView courseImg = rootView.findViewById(id);
      if (courseImg == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_headline;
      TextView tvHeadline = rootView.findViewById(id);
      if (tvHeadline == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ItemInformationListBinding((LinearLayout) rootView, courseImg, tvCount,
          tvHeadline, tvTime, tvTitle);
    }
    // Only reached by a break; getResourceName converts the int id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
