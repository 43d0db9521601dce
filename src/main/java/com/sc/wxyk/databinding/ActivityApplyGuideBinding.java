/*
 * Gives typed access to the views of activity_apply_guide. Choice, date and time each get a
 * RelativeLayout, an ImageView and a TextView, beside a name EditText, price and confirm TextViews
 * and a nested toolbar binding. inflate produces the tree and defers to bind, which checks the
 * thirteen required IDs one by one. It builds the binding only if every lookup succeeds. The first
 * missing ID ends the search and is reported by resource name in a NullPointerException.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ActivityApplyGuideBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout choiceLayout;

  public final ImageView choiceRightIcon;

  public final TextView choiceTextView;

  public final RelativeLayout dateLayout;

  public final ImageView dateRightIcon;

  public final TextView dateTextView;

  public final EditText nameEditText;

  public final TextView priceTextView;

  public final TextView sureBtn;

  public final RelativeLayout timeLayout;

  public final ImageView timeRightIcon;

  public final TextView timeTextView;

  /**
   * Not a view but a nested binding built from the included layout's root, so its own fields reach
   * the toolbar's children.
   */
  public final ToolbarPublicTitleNoLineBinding topLayout;

  private ActivityApplyGuideBinding(RelativeLayout rootView,
      RelativeLayout choiceLayout, ImageView choiceRightIcon,
      TextView choiceTextView, RelativeLayout dateLayout,
      ImageView dateRightIcon, TextView dateTextView,
      EditText nameEditText, TextView priceTextView, TextView sureBtn,
      RelativeLayout timeLayout, ImageView timeRightIcon,
      TextView timeTextView, ToolbarPublicTitleNoLineBinding topLayout) {
    this.rootView = rootView;
    this.choiceLayout = choiceLayout;
    this.choiceRightIcon = choiceRightIcon;
    this.choiceTextView = choiceTextView;
    this.dateLayout = dateLayout;
    this.dateRightIcon = dateRightIcon;
    this.dateTextView = dateTextView;
    this.nameEditText = nameEditText;
    this.priceTextView = priceTextView;
    this.sureBtn = sureBtn;
    this.timeLayout = timeLayout;
    this.timeRightIcon = timeRightIcon;
    this.timeTextView = timeTextView;
    this.topLayout = topLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityApplyGuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityApplyGuideBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_apply_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null rootView makes the first findViewById throw a NullPointerException with no message,
   * unlike the named-ID error below.
   */
  public static ActivityApplyGuideBinding bind(View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.choiceLayout;
      RelativeLayout choiceLayout = rootView.findViewById(id);
      if (choiceLayout == null) {
        break missingId;
      }

      id = R.id.choiceRightIcon;
      ImageView choiceRightIcon = rootView.findViewById(id);
      if (choiceRightIcon == null) {
        break missingId;
      }

      id = R.id.choiceTextView;
      TextView choiceTextView = rootView.findViewById(id);
      if (choiceTextView == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      RelativeLayout dateLayout = rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dateRightIcon;
      ImageView dateRightIcon = rootView.findViewById(id);
      if (dateRightIcon == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      EditText nameEditText = rootView.findViewById(id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = rootView.findViewById(id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.sureBtn;
      TextView sureBtn = rootView.findViewById(id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      RelativeLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.timeRightIcon;
      ImageView timeRightIcon = rootView.findViewById(id);
      if (timeRightIcon == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = rootView.findViewById(id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      // Fetched as a plain View because only the included layout's root is needed; the typed
      // binding is created from it on the next line.
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      // This runs before the outer constructor, so any exception thrown by the nested bind stops
      // the whole binding from being created.
      ToolbarPublicTitleNoLineBinding binding_topLayout = ToolbarPublicTitleNoLineBinding.bind(topLayout);

      return new ActivityApplyGuideBinding((RelativeLayout) rootView, choiceLayout, choiceRightIcon,
          choiceTextView, dateLayout, dateRightIcon, dateTextView, nameEditText, priceTextView,
          sureBtn, timeLayout, timeRightIcon, timeTextView, binding_topLayout);
    }
    // id holds the last ID tried. For example, if dateRightIcon is absent, id is
    // R.id.dateRightIcon, reached after the three choice views and dateLayout had all been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
