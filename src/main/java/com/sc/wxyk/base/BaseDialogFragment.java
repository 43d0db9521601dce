package com.sc.wxyk.base;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's dialogs: the subclass gives the layout, an optional style (0 for the default),
 * whether an outside touch or the back key may close it, and sets its views up in initComponent.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-argument setStyle is this class's hook, and setStyle(int, int) is
        // DialogFragment's. The latter takes effect because onCreate runs before the dialog is
        // built.
        int style = setStyle();
        if (style != 0) {
            // A non-zero style also drops the title bar.
            setStyle(DialogFragment.STYLE_NO_TITLE, style);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(setCanceledOnTouchOutside());
        // onKeyBack false: the back key does not close the dialog
        dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && !onKeyBack());
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment puts the view into the dialog itself.
        View view = inflater.inflate(setContentView(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initComponent(view, savedInstanceState);
        return view;
    }

    public void cancel() {
        // Dismisses even after the state has been saved, where dismiss() would throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    protected int setStyle() {
        return 0;
    }

    protected boolean setCanceledOnTouchOutside() {
        return true;
    }

    protected boolean onKeyBack() {
        return true;
    }

    protected abstract int setContentView();

    protected abstract void initComponent(View view, Bundle savedInstanceState);
}
