/*
 * Binds the item_history_live layout, a LinearLayout with four text views and one Fresco
 * SimpleDraweeView. The inflate overloads create the layout and hand its root to bind, which looks
 * up the five children in a fixed order. If any child is missing, bind throws a
 * NullPointerException naming the first absent ID, and no binding is built. The final public
 * fields let an adapter or screen set text and image content without repeated lookups.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;

public final class ItemHistoryLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView historyDate;

  @NonNull
  public final TextView historyIsLiveTv;

  @NonNull
  public final TextView historyIsReplayTv;

  /**
   * A Fresco SimpleDraweeView, so the layout needs this type under history_item_simg_live.
   */
  @NonNull
  public final SimpleDraweeView historyItemSimgLive;

  @NonNull
  public final TextView historyReservationTv;

  private ItemHistoryLiveBinding(@NonNull LinearLayout rootView, @NonNull TextView historyDate,
      @NonNull TextView historyIsLiveTv, @NonNull TextView historyIsReplayTv,
      @NonNull SimpleDraweeView historyItemSimgLive, @NonNull TextView historyReservationTv) {
    this.rootView = rootView;
    this.historyDate = historyDate;
    this.historyIsLiveTv = historyIsLiveTv;
    this.historyIsReplayTv = historyIsReplayTv;
    this.historyItemSimgLive = historyItemSimgLive;
    this.historyReservationTv = historyReservationTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, while the parent still shapes its
    // layout params.
    View root = inflater.inflate(R.layout.item_history_live, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryLiveBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id naming that child, and the code after the block
    // reports it.
    missingId: {
      // Lookups follow this order, so if both history_date and history_reservation_tv are absent,
      // history_date is reported.
      id = R.id.history_date;
      TextView historyDate = rootView.findViewById(id);
      if (historyDate == null) {
        break missingId;
      }

      id = R.id.history_isLive_tv;
      TextView historyIsLiveTv = rootView.findViewById(id);
      if (historyIsLiveTv == null) {
        break missingId;
      }

      id = R.id.history_isReplay_tv;
      TextView historyIsReplayTv = rootView.findViewById(id);
      if (historyIsReplayTv == null) {
        break missingId;
      }

      id = R.id.history_item_simg_live;
      // The view under this ID must be a SimpleDraweeView for the assignment to succeed.
      SimpleDraweeView historyItemSimgLive = rootView.findViewById(id);
      if (historyItemSimgLive == null) {
        break missingId;
      }

      id = R.id.history_reservation_tv;
      TextView historyReservationTv = rootView.findViewById(id);
      if (historyReservationTv == null) {
        break missingId;
      }

      // Reached only when all five children were found; the root must be a LinearLayout.
      return new ItemHistoryLiveBinding((LinearLayout) rootView, historyDate, historyIsLiveTv,
          historyIsReplayTv, historyItemSimgLive, historyReservationTv);
    }
    // The resource name makes the exception message name the missing view instead of its integer
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
