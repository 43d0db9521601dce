/*
 * Binds the four required child views of the activity_subordinate_promoter layout into final
 * fields; one of them is a BGARefreshLayout from the bingoogolapple refresh library. inflate hands
 * the new root to bind, which looks up each child by id and throws on the first one it cannot
 * find. A returned instance therefore has every field set.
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
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

public final class ActivitySubordinatePromoterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lowerPromotionMemberBack;

  @NonNull
  public final TextView lowerPromotionMemberNum;

  @NonNull
  public final RecyclerView lowerPromotionMemberRecyclerView;

  /**
   * Typed as BGARefreshLayout, so the view with this id must be that class or a subclass, or the
   * cast in bind fails.
   */
  @NonNull
  public final BGARefreshLayout lowerPromotionMemberRefresh;

  private ActivitySubordinatePromoterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lowerPromotionMemberBack, @NonNull TextView lowerPromotionMemberNum,
      @NonNull RecyclerView lowerPromotionMemberRecyclerView,
      @NonNull BGARefreshLayout lowerPromotionMemberRefresh) {
    this.rootView = rootView;
    this.lowerPromotionMemberBack = lowerPromotionMemberBack;
    this.lowerPromotionMemberNum = lowerPromotionMemberNum;
    this.lowerPromotionMemberRecyclerView = lowerPromotionMemberRecyclerView;
    this.lowerPromotionMemberRefresh = lowerPromotionMemberRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubordinatePromoterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubordinatePromoterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below rather than by the inflater, so the returned root is the layout's
    // own LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.activity_subordinate_promoter, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubordinatePromoterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself is not looked up or stored as a field. Only its four children are
      // searched, in this order, and the first null ends the search.
      id = R.id.lower_promotion_member_back;
      ImageView lowerPromotionMemberBack = (ImageView) rootView.findViewById(id);
      if (lowerPromotionMemberBack == null) {
        break missingId;
      }

      id = R.id.lower_promotion_member_num;
      TextView lowerPromotionMemberNum = (TextView) rootView.findViewById(id);
      if (lowerPromotionMemberNum == null) {
        break missingId;
      }

      id = R.id.lower_promotion_member_recyclerView;
      RecyclerView lowerPromotionMemberRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (lowerPromotionMemberRecyclerView == null) {
        break missingId;
      }

      id = R.id.lower_promotion_member_refresh;
      BGARefreshLayout lowerPromotionMemberRefresh = (BGARefreshLayout) rootView.findViewById(id);
      if (lowerPromotionMemberRefresh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all children were found, so a root of
      // another class fails with ClassCastException at this point.
      return new ActivitySubordinatePromoterBinding((LinearLayout) rootView,
          lowerPromotionMemberBack, lowerPromotionMemberNum, lowerPromotionMemberRecyclerView,
          lowerPromotionMemberRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
