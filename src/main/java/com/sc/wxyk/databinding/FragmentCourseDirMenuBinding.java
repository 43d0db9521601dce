/*
 * Binds the fragment_course_dir_menu layout, a FrameLayout root with four RelativeLayout children,
 * to typed fields. inflate builds the tree and passes it to bind, which looks up the children in
 * the order menuBack, menuDatum, menuDownload, menuPractise. A missing child stops the lookup and
 * raises NullPointerException naming its resource. The root is cast to FrameLayout when the
 * instance is built.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.sc.wxyk.R;

public final class FragmentCourseDirMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout menuBack;

  @NonNull
  public final RelativeLayout menuDatum;

  @NonNull
  public final RelativeLayout menuDownload;

  @NonNull
  public final RelativeLayout menuPractise;

  private FragmentCourseDirMenuBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout menuBack, @NonNull RelativeLayout menuDatum,
      @NonNull RelativeLayout menuDownload, @NonNull RelativeLayout menuPractise) {
    this.rootView = rootView;
    this.menuBack = menuBack;
    this.menuDatum = menuDatum;
    this.menuDownload = menuDownload;
    this.menuPractise = menuPractise;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDirMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDirMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters but nothing is attached here; the flag below decides
    // whether addView runs, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_dir_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDirMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the most recent attempt when the block breaks, so only the first missing child in
    // lookup order is reported, even if later ones are absent too.
    missingId: {
      id = R.id.menuBack;
      // findViewById is generic, so assigning its result to RelativeLayout casts it. A view with a
      // matching id but another type throws ClassCastException.
      RelativeLayout menuBack = rootView.findViewById(id);
      if (menuBack == null) {
        break missingId;
      }

      id = R.id.menuDatum;
      RelativeLayout menuDatum = rootView.findViewById(id);
      if (menuDatum == null) {
        break missingId;
      }

      id = R.id.menuDownload;
      RelativeLayout menuDownload = rootView.findViewById(id);
      if (menuDownload == null) {
        break missingId;
      }

      id = R.id.menuPractise;
      RelativeLayout menuPractise = rootView.findViewById(id);
      if (menuPractise == null) {
        break missingId;
      }

      return new FragmentCourseDirMenuBinding((FrameLayout) rootView, menuBack, menuDatum,
          menuDownload, menuPractise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
