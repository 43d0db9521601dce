/*
 * Activity that only shows the activity_binding_card layout; it binds no views and handles no
 * input.
 */
package com.sc.wxyk.activity;

import android.app.Activity;
import android.os.Bundle;

import com.sc.wxyk.R;

public class BindingCardActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_card);
    }
}
