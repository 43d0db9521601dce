// Stand-in for Android-PickerView's OptionsPickerView (old package layout): a bottom dialog showing a
// custom layout whose first WheelView lists the options; returnData reports the chosen positions.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.CustomListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates the builder's layout, collects its WheelViews depth-first in layout order, hands the
 * view to the CustomListener, and shows it in a white full-width dialog at the bottom of the
 * screen. setPicker fills the first wheel found and hides the others; returnData passes the first
 * three wheels' positions to the listener.
 */
public class OptionsPickerView {

    private final Dialog dialog;
    private final View contentView;
    private final List<WheelView> wheels = new ArrayList<>();
    private final OnOptionsSelectListener listener;

    private OptionsPickerView(Builder builder) {
        listener = builder.listener;
        contentView = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null);
        findWheels(contentView);
        if (builder.customListener != null) {
            builder.customListener.customLayout(contentView);
        }
        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void findWheels(View view) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findWheels(group.getChildAt(i));
            }
        }
    }

    /** One level of options: the first wheel shows them, the others are hidden. */
    public void setPicker(List<?> options1Items) {
        for (int i = 0; i < wheels.size(); i++) {
            wheels.get(i).setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        }
        if (!wheels.isEmpty()) {
            wheels.get(0).setItems(options1Items);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Reports the positions chosen on the wheels (0 for a missing wheel). */
    public void returnData() {
        if (listener != null) {
            listener.onOptionsSelect(current(0), current(1), current(2), contentView);
        }
    }

    private int current(int wheel) {
        return wheel < wheels.size() ? wheels.get(wheel).getCurrentItem() : 0;
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int layoutRes;
        private CustomListener customListener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setLayoutRes(int res, CustomListener customListener) {
            this.layoutRes = res;
            this.customListener = customListener;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
