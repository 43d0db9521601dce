/*
 * Binds the activity_pdf_view layout, a LinearLayout root holding a back ImageView, a title
 * TextView and a PDFView from the com.github.barteksc.pdfviewer library, to final typed fields.
 * Both inflate overloads build the tree and defer to bind, which finds each child in field order
 * and either returns the binding or throws with the first missing ID.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.sc.wxyk.R;

public final class ActivityPdfViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView changeUserTitleBack;

  @NonNull
  public final TextView changeUserTitleTv;

  @NonNull
  public final PDFView pdfView;

  private ActivityPdfViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView changeUserTitleBack, @NonNull TextView changeUserTitleTv,
      @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.changeUserTitleBack = changeUserTitleBack;
    this.changeUserTitleTv = changeUserTitleTv;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the root's layout params, and attaching is done by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, which reports its ID.
    int id;
    missingId: {
      id = R.id.change_user_title_back;
      ImageView changeUserTitleBack = rootView.findViewById(id);
      if (changeUserTitleBack == null) {
        break missingId;
      }

      id = R.id.change_user_title_tv;
      TextView changeUserTitleTv = rootView.findViewById(id);
      if (changeUserTitleTv == null) {
        break missingId;
      }

      id = R.id.pdfView;
      // The view under pdfView must be a PDFView; another class there makes this assignment throw
      // ClassCastException rather than breaking out.
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new ActivityPdfViewBinding((LinearLayout) rootView, changeUserTitleBack,
          changeUserTitleTv, pdfView);
    }
    // Reached only by a break, with id naming the view that was searched last, so a missing
    // change_user_title_tv yields a message ending in id/change_user_title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
