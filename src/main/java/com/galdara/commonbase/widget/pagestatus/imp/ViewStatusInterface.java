/*
 * Contract for page-status helpers: restore the content view, or add a status view tied to a bound
 * view using the given layout parameters.
 */
package com.galdara.commonbase.widget.pagestatus.imp;

import android.view.View;

import com.galdara.commonbase.widget.pagestatus.LayoutParams;

public interface ViewStatusInterface {
    String ADD_View_TAG="add_view_tag";
    void showContentView();
    void addStatusView(View addView,View bindView,LayoutParams layoutParams);
}
