// Stand-in for NiceDialog's BaseNiceDialog: a support DialogFragment showing a layout, at the bottom
// across the screen when asked, cancellable by a touch outside or back when asked.
package com.othershe.nicedialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public abstract class BaseNiceDialog extends DialogFragment {

    private boolean showBottom;
    private boolean outCancel = true;

    protected abstract int layoutId();

    /** Returns false when the dialog cannot wire its views (so it is closed); so does a layout id of 0. */
    protected abstract boolean convertView(ViewHolder holder);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The library inflates layout id 0 without this check, which throws there instead of
        // closing the dialog.
        if (layoutId() == 0) {
            dismissAllowingStateLoss();
            return null;
        }
        View view = inflater.inflate(layoutId(), container, false);
        if (!convertView(new ViewHolder(view))) {
            dismissAllowingStateLoss();
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        setCancelable(outCancel);
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (showBottom) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public BaseNiceDialog setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    public BaseNiceDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseNiceDialog show(FragmentManager manager) {
        show(manager, getClass().getName());
        return this;
    }
}
