/*
 * Connects the @BindView fields and the onViewClicked handler of BindingPersonalActivity to its
 * inflated layout. The constructor looks up each view by id, failing if a view is missing or has
 * the wrong type. It wires the two get-code labels, the submit button and the back button to
 * onViewClicked through debouncing listeners, and unbind reverses both steps. The four extra View
 * fields keep the clickable views so that unbind can detach their listeners after the target's
 * fields are cleared.
 */
package com.sc.wxyk.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sc.wxyk.R;

public class BindingPersonalActivity_ViewBinding<T extends BindingPersonalActivity> implements Unbinder {
    protected T target;

    /**
     * Views that got a click listener, kept only so unbind can remove it. The mainTopBack view has
     * no field on the target, so its entry here is the only reference to it.
     */
    private View view2131296533;
    private View view2131296522;
    private View view2131296548;
    private View view2131297377;

    public BindingPersonalActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.changeUserTitleTv = Utils.findRequiredViewAsType(source, R.id.mainTopTitle, "field 'changeUserTitleTv'", TextView.class);
        target.changePhoneNumEdt = Utils.findRequiredViewAsType(source, R.id.change_phoneNum_edt, "field 'changePhoneNumEdt'", EditText.class);
        target.changePhoneVerificationEdt = Utils.findRequiredViewAsType(source, R.id.change_phone_verification_edt, "field 'changePhoneVerificationEdt'", EditText.class);
        View view;
        // Views that are both a field and a click source are found as plain Views and then cast,
        // so the listener can be attached to the uncast view. The description names both uses for
        // the error message.
        view = Utils.findRequiredView(source, R.id.change_phoneNum_getVerfication, "field 'changePhoneNumGetVerfication' and method 'onViewClicked'");
        target.changePhoneNumGetVerfication = Utils.castView(view, R.id.change_phoneNum_getVerfication, "field 'changePhoneNumGetVerfication'", TextView.class);
        view2131296533 = view;
        // Each listener forwards the clicked view, so onViewClicked tells the four sources apart
        // by id. The debouncing base drops a repeat click that arrives in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.changePhoneNumLayout = Utils.findRequiredViewAsType(source, R.id.change_phoneNum_layout, "field 'changePhoneNumLayout'", LinearLayout.class);
        target.changeEmailEdt = Utils.findRequiredViewAsType(source, R.id.change_email_edt, "field 'changeEmailEdt'", EditText.class);
        target.changeEmailVerificationEdt = Utils.findRequiredViewAsType(source, R.id.change_email_verification_edt, "field 'changeEmailVerificationEdt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.change_email_getVerfication, "field 'changeEmailGetVerfication' and method 'onViewClicked'");
        target.changeEmailGetVerfication = Utils.castView(view, R.id.change_email_getVerfication, "field 'changeEmailGetVerfication'", TextView.class);
        view2131296522 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.changeEmailLayout = Utils.findRequiredViewAsType(source, R.id.change_email_layout, "field 'changeEmailLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.change_userInfo_btn, "field 'changeUserInfoBtn' and method 'onViewClicked'");
        target.changeUserInfoBtn = Utils.castView(view, R.id.change_userInfo_btn, "field 'changeUserInfoBtn'", TextView.class);
        view2131296548 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back button is bound for its click only, so no target field is assigned.
        view = Utils.findRequiredView(source, R.id.mainTopBack, "method 'onViewClicked'");
        view2131297377 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The target is cleared at the end of unbind, so calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.changeUserTitleTv = null;
        target.changePhoneNumEdt = null;
        target.changePhoneVerificationEdt = null;
        target.changePhoneNumGetVerfication = null;
        target.changePhoneNumLayout = null;
        target.changeEmailEdt = null;
        target.changeEmailVerificationEdt = null;
        target.changeEmailGetVerfication = null;
        target.changeEmailLayout = null;
        target.changeUserInfoBtn = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // reference the target.
        view2131296533.setOnClickListener(null);
        view2131296533 = null;
        view2131296522.setOnClickListener(null);
        view2131296522 = null;
        view2131296548.setOnClickListener(null);
        view2131296548 = null;
        view2131297377.setOnClickListener(null);
        view2131297377 = null;

        this.target = null;
    }
}
