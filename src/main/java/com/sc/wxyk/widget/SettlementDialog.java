/*
 * Shows a dialog with a settlement total and cycle. setInfo stores both strings, and initComponent
 * copies them into the two text views and makes the OK button cancel the dialog. setInfo therefore
 * has to run before the view is built, or the views get whatever was stored before, null at first.
 */
package com.sc.wxyk.widget;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseDialogFragment;

public class SettlementDialog extends BaseDialogFragment {

    private String settlementTotal;
    private String settlementCycle;

    @Override
    protected int setStyle() {
        return 0;
    }

    @Override
    protected int setContentView() {
        return R.layout.layout_dialog_settlement;
    }

    @Override
    protected boolean setCanceledOnTouchOutside() {
        // False keeps an outside touch from closing it, so the OK button is the close action wired
        // here.
        return false;
    }

    @Override
    protected void initComponent(View v, Bundle savedInstanceState) {
        TextView total = (TextView) v.findViewById(R.id.settlement_total);
        TextView cycle = (TextView) v.findViewById(R.id.settlement_cycle);
        v.findViewById(R.id.settlement_ok).setOnClickListener(v1 -> cancel());
        total.setText(settlementTotal);
        cycle.setText(settlementCycle);
    }

    public void setInfo(String settlementTotal, String settlementCycle) {
        this.settlementTotal = settlementTotal;
        this.settlementCycle = settlementCycle;
    }
}
