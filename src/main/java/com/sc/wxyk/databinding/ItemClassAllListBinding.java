/*
 * Binds the list item layout R.layout.item_class_all_list, whose LinearLayout root holds four
 * TextViews and two ImageViews that become public final fields. Either inflate overload inflates
 * the layout and hands the root to bind. bind looks up all six children by id and builds the
 * binding only when every lookup succeeds, so each field is non-null for the binding's lifetime.
 * An absent id ends binding with a NullPointerException naming the resource.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sc.wxyk.R;

public final class ItemClassAllListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classDesc;

  @NonNull
  public final ImageView classFull;

  @NonNull
  public final ImageView classImg;

  @NonNull
  public final TextView classMember;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView classTopic;

  private ItemClassAllListBinding(@NonNull LinearLayout rootView, @NonNull TextView classDesc,
      @NonNull ImageView classFull, @NonNull ImageView classImg, @NonNull TextView classMember,
      @NonNull TextView className, @NonNull TextView classTopic) {
    this.rootView = rootView;
    this.classDesc = classDesc;
    this.classFull = classFull;
    this.classImg = classImg;
    this.classMember = classMember;
    this.className = className;
    this.classTopic = classTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassAllListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false. This way bind always receives
    // the inflated root itself, rather than the parent that the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.item_class_all_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassAllListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order of the constructor arguments. With classImg and className both
    // absent, id is R.id.classImg when the block is left, since classImg is checked first.
    missingId: {
      id = R.id.classDesc;
      TextView classDesc = rootView.findViewById(id);
      if (classDesc == null) {
        break missingId;
      }

      id = R.id.classFull;
      ImageView classFull = rootView.findViewById(id);
      if (classFull == null) {
        break missingId;
      }

      id = R.id.classImg;
      ImageView classImg = rootView.findViewById(id);
      if (classImg == null) {
        break missingId;
      }

      id = R.id.classMember;
      TextView classMember = rootView.findViewById(id);
      if (classMember == null) {
        break missingId;
      }

      id = R.id.className;
      TextView className = rootView.findViewById(id);
      if (className == null) {
        break missingId;
      }

      id = R.id.classTopic;
      TextView classTopic = rootView.findViewById(id);
      if (classTopic == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. The six children may sit
      // at any depth, because findViewById walks the whole tree.
      return new ItemClassAllListBinding((LinearLayout) rootView, classDesc, classFull, classImg,
          classMember, className, classTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
