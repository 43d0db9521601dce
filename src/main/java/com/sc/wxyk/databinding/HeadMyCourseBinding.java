/*
 * Binds the head_my_course layout, a LinearLayout root that holds one required TextView,
 * mycourse_choose_buy. inflate builds the tree and hands it to bind, which finds that TextView and
 * wraps it together with the root in a new instance.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sc.wxyk.R;

public final class HeadMyCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mycourseChooseBuy;

  private HeadMyCourseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mycourseChooseBuy) {
    this.rootView = rootView;
    this.mycourseChooseBuy = mycourseChooseBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_my_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadMyCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one lookup can fail, so whenever the block is left, id holds R.id.mycourse_choose_buy
    // and the exception names that view.
    missingId: {
      id = R.id.mycourse_choose_buy;
      TextView mycourseChooseBuy = rootView.findViewById(id);
      if (mycourseChooseBuy == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. A root of another type passes the lookup but
      // throws ClassCastException at this cast.
      return new HeadMyCourseBinding((LinearLayout) rootView, mycourseChooseBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
