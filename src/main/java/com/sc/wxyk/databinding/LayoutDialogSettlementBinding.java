/*
 * Wraps the settlement dialog layout so callers reach its three text views through typed fields
 * instead of repeated lookups. Callers either inflate the layout, which then runs bind on the new
 * root, or call bind on a view they already hold. bind looks up each child by ID in a fixed order
 * and builds the object only when all three are found; the first absent ID ends the lookup and is
 * reported by its resource name in a NullPointerException.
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

public final class LayoutDialogSettlementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView settlementCycle;

  @NonNull
  public final TextView settlementOk;

  @NonNull
  public final TextView settlementTotal;

  private LayoutDialogSettlementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView settlementCycle, @NonNull TextView settlementOk,
      @NonNull TextView settlementTotal) {
    this.rootView = rootView;
    this.settlementCycle = settlementCycle;
    this.settlementOk = settlementOk;
    this.settlementTotal = settlementTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so inflate returns the layout's own root rather than the
    // parent, and the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.layout_dialog_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSettlementBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still names the first view that
    // was not found.
    int id;
    missingId: {
      id = R.id.settlement_cycle;
      TextView settlementCycle = rootView.findViewById(id);
      if (settlementCycle == null) {
        break missingId;
      }

      id = R.id.settlement_ok;
      TextView settlementOk = rootView.findViewById(id);
      if (settlementOk == null) {
        break missingId;
      }

      id = R.id.settlement_total;
      TextView settlementTotal = rootView.findViewById(id);
      if (settlementTotal == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutDialogSettlementBinding((LinearLayout) rootView, settlementCycle,
          settlementOk, settlementTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
