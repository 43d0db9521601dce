/*
 * Binds the layout_public_exam_title header: a LinearLayout root holding a title TextView, two
 * ImageViews and a RelativeLayout, each fetched once by id and kept in a final field. inflate
 * builds the view tree and passes it to bind, which either returns a complete binding or throws
 * naming the first view it could not find, so callers never receive a partly filled instance.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class LayoutPublicExamTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView publicTitle;

  @NonNull
  public final ImageView publicTitleBack;

  @NonNull
  public final RelativeLayout publicTitleRel;

  @NonNull
  public final ImageView publicTitleRight;

  private LayoutPublicExamTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView publicTitle, @NonNull ImageView publicTitleBack,
      @NonNull RelativeLayout publicTitleRel, @NonNull ImageView publicTitleRight) {
    this.rootView = rootView;
    this.publicTitle = publicTitle;
    this.publicTitleBack = publicTitleBack;
    this.publicTitleRel = publicTitleRel;
    this.publicTitleRight = publicTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublicExamTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublicExamTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the inflated root rather than parent; parent only contributes
    // layout params here and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_public_exam_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublicExamTitleBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so after any break it names the view that
    // was missing; lookups run in field order, and findViewById also matches rootView itself.
    int id;
    missingId: {
      id = R.id.public_title;
      TextView publicTitle = rootView.findViewById(id);
      if (publicTitle == null) {
        break missingId;
      }

      id = R.id.public_title_back;
      ImageView publicTitleBack = rootView.findViewById(id);
      if (publicTitleBack == null) {
        break missingId;
      }

      id = R.id.public_title_rel;
      RelativeLayout publicTitleRel = rootView.findViewById(id);
      if (publicTitleRel == null) {
        break missingId;
      }

      id = R.id.public_title_right;
      ImageView publicTitleRight = rootView.findViewById(id);
      if (publicTitleRight == null) {
        break missingId;
      }

      // Casting the root requires a LinearLayout; any other root type ends in ClassCastException.
      return new LayoutPublicExamTitleBinding((LinearLayout) rootView, publicTitle,
          publicTitleBack, publicTitleRel, publicTitleRight);
    }
    // getResourceName turns the int id into a readable package:type/name string, so if
    // public_title_back were absent the message would end with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
