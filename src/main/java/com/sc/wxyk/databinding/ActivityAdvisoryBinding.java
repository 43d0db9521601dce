/*
 * Holds direct references to the views of the activity_advisory layout. inflate builds the view
 * tree and hands it to bind. bind looks up each required child by ID and either returns a binding
 * holding all of them or throws a NullPointerException naming the first ID it could not find.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ActivityAdvisoryBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; it is the same object as rlParent.
   */
  private final LinearLayout rootView;

  public final ImageView back;

  public final ProgressBar progressBar;

  public final LinearLayout rlParent;

  public final TextView tvTitle;

  public final RelativeLayout webTopView;

  private ActivityAdvisoryBinding(LinearLayout rootView, ImageView back,
      ProgressBar progressBar, LinearLayout rlParent,
      TextView tvTitle, RelativeLayout webTopView) {
    this.rootView = rootView;
    this.back = back;
    this.progressBar = progressBar;
    this.rlParent = rlParent;
    this.tvTitle = tvTitle;
    this.webTopView = webTopView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAdvisoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAdvisoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use parent to build layout params, while the caller's
    // flag alone decides attaching below; attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.activity_advisory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAdvisoryBinding bind(View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup here: rlParent is the root itself, so this cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      LinearLayout rlParent = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_top_view;
      RelativeLayout webTopView = rootView.findViewById(id);
      if (webTopView == null) {
        break missingId;
      }

      return new ActivityAdvisoryBinding((LinearLayout) rootView, back, progressBar, rlParent,
          tvTitle, webTopView);
    }
    // id still holds the ID whose lookup failed; if progressBar was null it is R.id.progressBar,
    // which getResourceName turns into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
