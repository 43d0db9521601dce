/*
 * Single-method callback that receives the View clicked in the no-login state.
 */
package com.galdara.commonbase.widget.pagestatus;

import android.view.View;

public interface OnNoLoginClickListener {

    void OnNoLoginClick(View v);
}
