package com.sc.wxyk.base;

import android.support.v7.app.AppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app's screens that are laid out for the design width (AndroidAutoSize adapts the
 * density of every screen that does not implement CancelAdapt). Requests a screen adds to
 * mDisposable are disposed of when it is destroyed.
 */
public class AutoSizeActivity extends AppCompatActivity {

    protected final CompositeDisposable mDisposable = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy. clear leaves the composite usable, so a request added after
        // this point is not disposed by it.
        mDisposable.clear();
        super.onDestroy();
    }
}
