/*
 * Binds the activity_expert_detail layout, exposing under a LinearLayout root a Fresco
 * SimpleDraweeView, a RecyclerView, a BGARefreshLayout and an ImageView with the id
 * register_title_back. Both inflate overloads end in bind, which checks each id in turn. bind
 * returns a binding only when all four views exist and otherwise throws with the name of the first
 * absent id.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;

public final class ActivityExpertDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * SimpleDraweeView is Fresco's image view, so images are given to it through Fresco's API rather
   * than as plain drawables.
   */
  @NonNull
  public final SimpleDraweeView expertDetailAvatar;

  @NonNull
  public final RecyclerView expertDetailRecyclerView;

  /**
   * Typed as BGARefreshLayout so callers can drive its refresh state directly.
   */
  @NonNull
  public final BGARefreshLayout expertDetailRefresh;

  @NonNull
  public final ImageView registerTitleBack;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private ActivityExpertDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView expertDetailAvatar,
      @NonNull RecyclerView expertDetailRecyclerView,
      @NonNull BGARefreshLayout expertDetailRefresh, @NonNull ImageView registerTitleBack) {
    this.rootView = rootView;
    this.expertDetailAvatar = expertDetailAvatar;
    this.expertDetailRecyclerView = expertDetailRecyclerView;
    this.expertDetailRefresh = expertDetailRefresh;
    this.registerTitleBack = registerTitleBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the layout root is returned, then attaches by hand; with
    // attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_expert_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpertDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that the break leaves it pointing at the view that was
    // not found.
    missingId: {
      id = R.id.expert_detail_avatar;
      SimpleDraweeView expertDetailAvatar = rootView.findViewById(id);
      if (expertDetailAvatar == null) {
        break missingId;
      }

      id = R.id.expert_detail_recyclerView;
      RecyclerView expertDetailRecyclerView = rootView.findViewById(id);
      if (expertDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.expert_detail_refresh;
      BGARefreshLayout expertDetailRefresh = rootView.findViewById(id);
      if (expertDetailRefresh == null) {
        break missingId;
      }

      id = R.id.register_title_back;
      ImageView registerTitleBack = rootView.findViewById(id);
      if (registerTitleBack == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout root is of another type.
      return new ActivityExpertDetailBinding((LinearLayout) rootView, expertDetailAvatar,
          expertDetailRecyclerView, expertDetailRefresh, registerTitleBack);
    }
    // Example: if the avatar and the RecyclerView are found but expert_detail_refresh is absent,
    // id is R.id.expert_detail_refresh and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
