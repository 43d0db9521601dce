/*
 * Binds the activity_qr_code layout into typed references. inflate builds the tree, and bind
 * resolves six required views: a header bar, two controls, a SurfaceView, a background view and a
 * QrCodeFinderView. Each is stored in a final field for callers. The root must be a RelativeLayout
 * and every ID must be present, or bind throws with the missing view's resource name.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kaola.qrcodescanner.qrcode.view.QrCodeFinderView;
import com.sc.wxyk.R;

public final class ActivityQrCodeBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView idQrAlbum;

  public final ImageView idScanBack;

  public final RelativeLayout qrCodeHeaderBar;

  public final SurfaceView qrCodePreviewView;

  /**
   * Typed only as View, so callers get just the base View API for it.
   */
  public final View qrCodeViewBackground;

  public final QrCodeFinderView qrCodeViewFinder;

  private ActivityQrCodeBinding(RelativeLayout rootView, TextView idQrAlbum,
      ImageView idScanBack, RelativeLayout qrCodeHeaderBar,
      SurfaceView qrCodePreviewView, View qrCodeViewBackground,
      QrCodeFinderView qrCodeViewFinder) {
    this.rootView = rootView;
    this.idQrAlbum = idQrAlbum;
    this.idScanBack = idScanBack;
    this.qrCodeHeaderBar = qrCodeHeaderBar;
    this.qrCodePreviewView = qrCodePreviewView;
    this.qrCodeViewBackground = qrCodeViewBackground;
    this.qrCodeViewFinder = qrCodeViewFinder;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityQrCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityQrCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for LayoutParams and attaches with the explicit addView.
    // With attachToParent true, a null parent makes that call throw.
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityQrCodeBinding bind(View rootView) {
    // Left holding the ID of the failed lookup when control breaks out, which the message after
    // the block depends on.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only the earliest missing ID in
    // this sequence is reported even if several are absent.
    missingId: {
      id = R.id.id_qr_album;
      TextView idQrAlbum = (TextView) rootView.findViewById(id);
      if (idQrAlbum == null) {
        break missingId;
      }

      id = R.id.id_scan_back;
      ImageView idScanBack = (ImageView) rootView.findViewById(id);
      if (idScanBack == null) {
        break missingId;
      }

      id = R.id.qr_code_header_bar;
      RelativeLayout qrCodeHeaderBar = (RelativeLayout) rootView.findViewById(id);
      if (qrCodeHeaderBar == null) {
        break missingId;
      }

      id = R.id.qr_code_preview_view;
      SurfaceView qrCodePreviewView = (SurfaceView) rootView.findViewById(id);
      if (qrCodePreviewView == null) {
        break missingId;
      }

      id = R.id.qr_code_view_background;
      // No cast on this lookup, so it can fail only by returning null, not by a type mismatch.
      View qrCodeViewBackground = rootView.findViewById(id);
      if (qrCodeViewBackground == null) {
        break missingId;
      }

      id = R.id.qr_code_view_finder;
      QrCodeFinderView qrCodeViewFinder = (QrCodeFinderView) rootView.findViewById(id);
      if (qrCodeViewFinder == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root is applied only after every lookup succeeded, and
      // throws ClassCastException if the root is another type.
      return new ActivityQrCodeBinding((RelativeLayout) rootView, idQrAlbum, idScanBack,
          qrCodeHeaderBar, qrCodePreviewView, qrCodeViewBackground, qrCodeViewFinder);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
