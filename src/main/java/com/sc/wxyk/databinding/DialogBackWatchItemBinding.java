/*
 * Gives typed access to the dialog_back_watch_item layout: a root FrameLayout and its single
 * TextView txt. inflate creates the tree, and bind checks that txt exists before the private
 * constructor stores both.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class DialogBackWatchItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txt;

  private DialogBackWatchItemBinding(@NonNull FrameLayout rootView, @NonNull TextView txt) {
    this.rootView = rootView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackWatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackWatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent by hand, so parent must then be non-null. The
    // returned binding wraps the inflated root either way.
    View root = inflater.inflate(R.layout.dialog_back_watch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackWatchItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt;
      TextView txt = (TextView) rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout fails this cast.
      return new DialogBackWatchItemBinding((FrameLayout) rootView, txt);
    }
    // Builds the message from the ID's resource name, here always R.id.txt, since that is the only
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
