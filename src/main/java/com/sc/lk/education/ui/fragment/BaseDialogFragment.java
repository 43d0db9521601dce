package com.sc.lk.education.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.Window;

/**
 * Dialog without a title whose size the subclass gives in getDialogWH (width, height in pixels)
 * and whose keys go to the subclass's onKey.
 */
public abstract class BaseDialogFragment extends DialogFragment implements DialogInterface.OnKeyListener {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature has to be requested before the dialog gets its content, which is why
        // it happens here.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setOnKeyListener(this);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The size is set in onStart because the dialog window exists by then; the layout alone
        // would not fix it.
        Window window = getDialog().getWindow();
        if (window != null) {
            int[] wh = getDialogWH();
            window.setLayout(wh[0], wh[1]);
        }
    }

    /**
     * Returns two values: width, then height, in pixels or as LayoutParams constants such as
     * WRAP_CONTENT.
     */
    public abstract int[] getDialogWH();
}
