/*
 * Binds a user avatar item: inflate builds item_user_avatar and passes the root to bind, which
 * finds the SimpleDraweeView with id look_list_user_avatar and stores it with the LinearLayout
 * root. If that view is absent, bind throws a NullPointerException naming the id, so a returned
 * binding always holds the avatar.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;

public final class ItemUserAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView lookListUserAvatar;

  private ItemUserAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView lookListUserAvatar) {
    this.rootView = rootView;
    this.lookListUserAvatar = lookListUserAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only gives layout params; attaching is done by addView, so bind gets the same root
    // either way.
    View root = inflater.inflate(R.layout.item_user_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserAvatarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.look_list_user_avatar;
      SimpleDraweeView lookListUserAvatar = rootView.findViewById(id);
      if (lookListUserAvatar == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after the lookup, so a root of another type fails here with
      // a ClassCastException.
      return new ItemUserAvatarBinding((LinearLayout) rootView, lookListUserAvatar);
    }
    // This is reached only when the single lookup fails, so the message always names
    // look_list_user_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
