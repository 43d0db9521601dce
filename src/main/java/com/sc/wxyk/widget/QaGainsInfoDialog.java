/*
 * Info dialog built from a fixed layout whose close button cancels it, and a tap outside closes it
 * as well.
 */
package com.sc.wxyk.widget;

import android.os.Bundle;
import android.view.View;

import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseDialogFragment;

public class QaGainsInfoDialog extends BaseDialogFragment {


    @Override
    protected int setStyle() {
        return 0;
    }

    @Override
    protected int setContentView() {
        return R.layout.layout_qa_gains_dialog;
    }

    @Override
    protected boolean setCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected void initComponent(View view, Bundle savedInstanceState) {
        // The close view is the only control wired here.
        view.findViewById(R.id.info_close).setOnClickListener(v -> cancel());
    }
}
