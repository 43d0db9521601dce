/*
 * Binds the frg_live_detail_new_desc_foot layout to a holder with a TextView, a LinearLayout child
 * and the LinearLayout root. inflate builds the tree, adds it to a parent only when asked, and
 * passes the root to bind, which returns the holder or throws naming the first missing id.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class FrgLiveDetailNewDescFootBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView courseIntroduce;

  public final LinearLayout takeCoupon;

  private FrgLiveDetailNewDescFootBinding(LinearLayout rootView,
      TextView courseIntroduce, LinearLayout takeCoupon) {
    this.rootView = rootView;
    this.courseIntroduce = courseIntroduce;
    this.takeCoupon = takeCoupon;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FrgLiveDetailNewDescFootBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FrgLiveDetailNewDescFootBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_live_detail_new_desc_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * courseIntroduce is checked before takeCoupon. If both are missing, only courseIntroduce is
   * named, because the break leaves id at its value.
   */
  public static FrgLiveDetailNewDescFootBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.courseIntroduce;
      TextView courseIntroduce = (TextView) rootView.findViewById(id);
      if (courseIntroduce == null) {
        break missingId;
      }

      id = R.id.takeCoupon;
      LinearLayout takeCoupon = (LinearLayout) rootView.findViewById(id);
      if (takeCoupon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups pass, so a wrong root type shows
      // up as ClassCastException, not as a missing view.
      return new FrgLiveDetailNewDescFootBinding((LinearLayout) rootView, courseIntroduce,
          takeCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
