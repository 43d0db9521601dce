/*
 * Binds a ConstraintLayout row that holds five copies of the item layout bound by
 * LayoutHomeTypeLineItemBinding. bind finds each copy by its own ID and wraps it with that class's
 * bind, so each itemN field exposes the copy's des and img views. An absent copy, or an absent
 * child inside one, throws before this binding exists.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.sc.wxyk.R;

public final class LayoutHomeTypeLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of item1 to item5 wraps the view found under its own ID.
   */
  @NonNull
  public final LayoutHomeTypeLineItemBinding item1;

  @NonNull
  public final LayoutHomeTypeLineItemBinding item2;

  @NonNull
  public final LayoutHomeTypeLineItemBinding item3;

  @NonNull
  public final LayoutHomeTypeLineItemBinding item4;

  @NonNull
  public final LayoutHomeTypeLineItemBinding item5;

  private LayoutHomeTypeLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHomeTypeLineItemBinding item1, @NonNull LayoutHomeTypeLineItemBinding item2,
      @NonNull LayoutHomeTypeLineItemBinding item3, @NonNull LayoutHomeTypeLineItemBinding item4,
      @NonNull LayoutHomeTypeLineItemBinding item5) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTypeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTypeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is added with addView rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.layout_home_type_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTypeLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item1;
      // Looked up as plain View because only the nested bind cares about its type, and that bind
      // casts it to LinearLayout.
      View item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }
      // Runs before item2 is searched, so a missing des or img inside item1 throws with that inner
      // ID, even if later items are also absent.
      LayoutHomeTypeLineItemBinding binding_item1 = LayoutHomeTypeLineItemBinding.bind(item1);

      id = R.id.item2;
      View item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }
      LayoutHomeTypeLineItemBinding binding_item2 = LayoutHomeTypeLineItemBinding.bind(item2);

      id = R.id.item3;
      View item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }
      LayoutHomeTypeLineItemBinding binding_item3 = LayoutHomeTypeLineItemBinding.bind(item3);

      id = R.id.item4;
      View item4 = rootView.findViewById(id);
      if (item4 == null) {
        break missingId;
      }
      LayoutHomeTypeLineItemBinding binding_item4 = LayoutHomeTypeLineItemBinding.bind(item4);

      id = R.id.item5;
      View item5 = rootView.findViewById(id);
      if (item5 == null) {
        break missingId;
      }
      LayoutHomeTypeLineItemBinding binding_item5 = LayoutHomeTypeLineItemBinding.bind(item5);

      return new LayoutHomeTypeLineBinding((ConstraintLayout) rootView, binding_item1,
          binding_item2, binding_item3, binding_item4, binding_item5);
    }
    // Reached only for a missing itemN. Failures inside an item throw from the nested bind and
    // never arrive here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
