package com.sc.wxyk.base;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens that are laid out for the design width (AndroidAutoSize adapts the
 * density of every screen that does not implement CancelAdapt; nothing else is done here).
 */
public class AutoSizeActivity extends AppCompatActivity {
}
