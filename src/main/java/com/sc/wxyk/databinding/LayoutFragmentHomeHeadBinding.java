/*
 * Binds the home header layout, a LinearLayout holding a Banner and an included subject-list
 * section. bind looks up the banner, then finds the included section by ID and passes it to
 * LayoutHomeTypeLineBinding.bind. The nested binding that call returns is stored as
 * subjectListContainer. Any absent view stops binding with a NullPointerException naming its ID.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.sc.wxyk.R;
import com.youth.banner.Banner;

public final class LayoutFragmentHomeHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LayoutHomeTypeLineBinding subjectListContainer;

  private LayoutFragmentHomeHeadBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LayoutHomeTypeLineBinding subjectListContainer) {
    this.rootView = rootView;
    this.banner = banner;
    this.subjectListContainer = subjectListContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fragment_home_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentHomeHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      // Banner is a library view type; a view of another type under this ID fails the assignment
      // with ClassCastException.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.subjectListContainer;
      // Found as a plain View because its typed access comes from the nested binding, not from
      // this class.
      View subjectListContainer = rootView.findViewById(id);
      if (subjectListContainer == null) {
        break missingId;
      }
      // Any failure inside the nested bind surfaces from that call, not from this method's
      // missingId block.
      LayoutHomeTypeLineBinding binding_subjectListContainer = LayoutHomeTypeLineBinding.bind(subjectListContainer);

      // Only the banner is held directly; the section's children are reached through the nested
      // binding.
      return new LayoutFragmentHomeHeadBinding((LinearLayout) rootView, banner,
          binding_subjectListContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
