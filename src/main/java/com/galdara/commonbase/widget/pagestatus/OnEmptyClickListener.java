/*
 * Single-method callback that receives the View clicked in the empty state.
 */
package com.galdara.commonbase.widget.pagestatus;

import android.view.View;

public interface OnEmptyClickListener {

    void onEmptyClick(View v);
}
