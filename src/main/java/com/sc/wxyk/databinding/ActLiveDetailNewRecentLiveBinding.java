/*
 * Binds the act_live_detail_new_recent_live layout, a LinearLayout holding three TextViews: a join
 * label, a time label and a title label. Instances come only from bind, which the inflate
 * overloads call after inflating. Each returned instance holds all three views; if any is missing,
 * no instance is created and bind throws instead.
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

public final class ActLiveDetailNewRecentLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView joinBtn;

  @NonNull
  public final TextView recentLiveTime;

  @NonNull
  public final TextView recentLiveTitle;

  private ActLiveDetailNewRecentLiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView joinBtn, @NonNull TextView recentLiveTime,
      @NonNull TextView recentLiveTitle) {
    this.rootView = rootView;
    this.joinBtn = joinBtn;
    this.recentLiveTime = recentLiveTime;
    this.recentLiveTitle = recentLiveTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveDetailNewRecentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it after
   * the detached inflate.
   */
  @NonNull
  public static ActLiveDetailNewRecentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_live_detail_new_recent_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All three children are typed as TextView, so a Button under joinBtn still passes, since Button
   * extends TextView, while a view that is not a TextView under any of these ids throws
   * ClassCastException.
   */
  @NonNull
  public static ActLiveDetailNewRecentLiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.joinBtn;
      TextView joinBtn = rootView.findViewById(id);
      if (joinBtn == null) {
        break missingId;
      }

      id = R.id.recentLiveTime;
      TextView recentLiveTime = rootView.findViewById(id);
      if (recentLiveTime == null) {
        break missingId;
      }

      id = R.id.recentLiveTitle;
      TextView recentLiveTitle = rootView.findViewById(id);
      if (recentLiveTitle == null) {
        break missingId;
      }

      return new ActLiveDetailNewRecentLiveBinding((LinearLayout) rootView, joinBtn, recentLiveTime,
          recentLiveTitle);
    }
    // Runs only after a break, with id naming the view that was not found; for example,
    // R.id.recentLiveTime when joinBtn exists but that view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
