/*
 * Single-method callback that receives the View clicked in the error state.
 */
package com.galdara.commonbase.widget.pagestatus;

import android.view.View;

public interface OnErrorClickListener {

    void onErrorClick(View v);
}
