// Stand-in for Android-PickerView's CustomListener: receives the picker's custom layout once it is made,
// to wire its own buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
