/*
 * Makes a short snackbar on the given view and, for a known kind, paints its background from a
 * table indexed by kind. The caller still has to show it.
 */
package com.sc.wxyk.util;

import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * Short snackbars in the app's colours by kind: 1 information, 2 confirmation, 3 warning, 4 alert.
 */
public class SnackbarUtil {

    public static final int Info = 1;
    public static final int Confirm = 2;
    public static final int Warning = 3;
    public static final int Alert = 4;

    private static final int[] COLORS = {0xff2195f3, 0xff4caf50, 0xffffc107, 0xfff44336};

    public static Snackbar ShortSnackbar(View view, String message, int type) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        // Kinds outside 1 to 4 keep the default snackbar look. COLORS[type - 1] maps Info=1 to
        // index 0 and Alert=4 to index 3.
        if (type >= Info && type <= Alert) {
            snackbar.getView().setBackgroundColor(COLORS[type - 1]);
            snackbar.setActionTextColor(Color.WHITE);
        }
        return snackbar;
    }
}
