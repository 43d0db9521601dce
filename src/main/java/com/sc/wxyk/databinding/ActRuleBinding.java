/*
 * Binds the act_rule layout, whose LinearLayout root holds one required TextView, explain_tv.
 * inflate creates the tree and passes it to bind. bind throws a NullPointerException naming
 * explain_tv when that view is absent and otherwise wraps both views.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ActRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView explainTv;

  private ActRuleBinding(@NonNull LinearLayout rootView, @NonNull TextView explainTv) {
    this.rootView = rootView;
    this.explainTv = explainTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false sizes the root from the parent's layout params without
    // attaching it. The explicit addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // With a single lookup, a break here always reports explain_tv.
    missingId: {
      id = R.id.explain_tv;
      // The root itself is checked too, and a view with this id that is not a TextView fails the
      // cast with ClassCastException.
      TextView explainTv = (TextView) rootView.findViewById(id);
      if (explainTv == null) {
        break missingId;
      }

      return new ActRuleBinding((LinearLayout) rootView, explainTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
