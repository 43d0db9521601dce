/*
 * Gives typed access to the back image, title text and frame container of the activity_web_browser
 * layout. Both inflate overloads end in bind, which looks up each child once and either returns an
 * instance with every field set or throws.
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
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ActivityWebBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView webBack;

  @NonNull
  public final FrameLayout webRootView;

  @NonNull
  public final TextView webTitle;

  private ActivityWebBrowserBinding(@NonNull LinearLayout rootView, @NonNull ImageView webBack,
      @NonNull FrameLayout webRootView, @NonNull TextView webTitle) {
    this.rootView = rootView;
    this.webBack = webBack;
    this.webRootView = webRootView;
    this.webTitle = webTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the parent still supplies layout params, then adds the view by
    // hand. If attachToParent is true with a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_web_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBrowserBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still naming that view, so only the first missing one in
    // this order is reported.
    missingId: {
      id = R.id.web_back;
      ImageView webBack = rootView.findViewById(id);
      if (webBack == null) {
        break missingId;
      }

      id = R.id.web_root_view;
      FrameLayout webRootView = rootView.findViewById(id);
      if (webRootView == null) {
        break missingId;
      }

      id = R.id.web_title;
      TextView webTitle = rootView.findViewById(id);
      if (webTitle == null) {
        break missingId;
      }

      return new ActivityWebBrowserBinding((LinearLayout) rootView, webBack, webRootView,
          webTitle);
    }
    // Converts the numeric id to its package:type/entry resource name so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
