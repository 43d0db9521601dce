/*
 * Binds the binding_activity layout, which pairs a QQ row and a WeChat row with their text views
 * under a back image and a content container. inflate produces the view tree and passes it to
 * bind. bind resolves all six children in one pass and fails fast with the first missing id. An
 * instance therefore exists only when every field refers to a live view.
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

import com.sc.wxyk.R;

public final class BindingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The QQ row container, a LinearLayout, not to be confused with the qqBinding TextView, whose
   * name differs only in word order.
   */
  @NonNull
  public final LinearLayout bindingQq;

  @NonNull
  public final ImageView bindingTitleBack;

  @NonNull
  public final LinearLayout bindingWechat;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A TextView, distinct from the bindingQq container despite the near-identical name. The same
   * split holds for wechatBinding and bindingWechat.
   */
  @NonNull
  public final TextView qqBinding;

  @NonNull
  public final TextView wechatBinding;

  private BindingActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bindingQq,
      @NonNull ImageView bindingTitleBack, @NonNull LinearLayout bindingWechat,
      @NonNull LinearLayout contentLayout, @NonNull TextView qqBinding,
      @NonNull TextView wechatBinding) {
    this.rootView = rootView;
    this.bindingQq = bindingQq;
    this.bindingTitleBack = bindingTitleBack;
    this.bindingWechat = bindingWechat;
    this.contentLayout = contentLayout;
    this.qqBinding = qqBinding;
    this.wechatBinding = wechatBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed regardless of attachToParent so the parent only contributes layout params.
    // The optional addView below does the attaching and throws a NullPointerException when parent
    // is null.
    View root = inflater.inflate(R.layout.binding_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindingActivityBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups in a fixed order. Any null exits this block with id holding the id just
    // searched, and that id decides the error message.
    missingId: {
      id = R.id.binding_qq;
      LinearLayout bindingQq = rootView.findViewById(id);
      if (bindingQq == null) {
        break missingId;
      }

      id = R.id.binding_title_back;
      ImageView bindingTitleBack = rootView.findViewById(id);
      if (bindingTitleBack == null) {
        break missingId;
      }

      id = R.id.binding_wechat;
      LinearLayout bindingWechat = rootView.findViewById(id);
      if (bindingWechat == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.qq_binding;
      TextView qqBinding = rootView.findViewById(id);
      if (qqBinding == null) {
        break missingId;
      }

      id = R.id.wechat_binding;
      TextView wechatBinding = rootView.findViewById(id);
      if (wechatBinding == null) {
        break missingId;
      }

      // Casting requires the layout's root element to be a LinearLayout, or this throws
      // ClassCastException.
      return new BindingActivityBinding((LinearLayout) rootView, bindingQq, bindingTitleBack,
          bindingWechat, contentLayout, qqBinding, wechatBinding);
    }
    // getResourceName gives the package:type/entry form of the id so the missing view is named in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
