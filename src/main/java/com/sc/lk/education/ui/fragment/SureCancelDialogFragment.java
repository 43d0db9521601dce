/*
 * Shows a small centred dialog with a message, a confirm button and an optional cancel button. The
 * text and callbacks are set through setters before it is shown and are applied when the view is
 * created. Constants.isPad chooses between phone and tablet dimensions and text sizes, with sizes
 * in dp converted through ScreenUtils. Tapping either button runs that button's listener if there
 * is one, then dismisses the dialog. buyServiceDialog builds preset variants from a numeric type
 * code and shows the dialog right away.
 */
package com.sc.lk.education.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.sc.lk.education.R;
import com.sc.lk.education.utils.Constants;
import com.sc.lk.education.utils.ScreenUtils;

public class SureCancelDialogFragment extends DialogFragment implements View.OnClickListener {
    private static final String TAG = "SureCancelDialogFragment";
    /**
     * Window sizes in dp for phones and tablets, converted to pixels in onActivityCreated.
     */
    private static final int PHONE_DIALOG_WIDTH = 270;
    private static final int PHONE_DIALOG_HEIGHT = 122;
    private static final int PAD_DIALOG_WIDTH = 360;
    private static final int PAD_DIALOG_HEIGHT = 163;

    /**
     * Text sizes in dp, applied in onCreateView.
     */
    private static final int PHONE_DIALOG_MESSAGE_TEXT_SIZE = 14;
    private static final int PAD_DIALOG_MESSAGE_TEXT_SIZE = 16;
    private static final int PHONE_DIALOG_BUTTON_TEXT_SIZE = 16;
    private static final int PAD_DIALOG_BUTTON_TEXT_SIZE = 18;
    private String messageText;
    private String sureText;
    private String cancelText;
    private OnButtonClickListener sureClickListener;
    private OnButtonClickListener cancelClickListener;
    private TextView sureTextView;
    private TextView cancelTextView;

    /**
     * A public no-argument constructor is what the fragment framework calls when it recreates a
     * fragment.
     */
    public SureCancelDialogFragment() {

    }

    /**
     * This and the two button setters only store values. They take effect if called before
     * onCreateView reads them.
     */
    public void setMessageText(String text) {
        messageText = text;
    }

    public void setSureButton(String text, OnButtonClickListener listener) {
        sureText = text;
        sureClickListener = listener;
    }

    /**
     * A null text hides the cancel button entirely. A null listener keeps the button but makes it
     * only dismiss the dialog.
     */
    public void setCancelButton(String text, OnButtonClickListener listener) {
        cancelText = text;
        cancelClickListener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
        }
    }

    /**
     * If no context is available, width and height stay 0 when passed to setLayout.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Context context = getContext();
        int width = 0;
        int height = 0;
        if (context != null) {
            width = ScreenUtils.dip2px(getContext(), Constants.isPad ? PAD_DIALOG_WIDTH : PHONE_DIALOG_WIDTH);
            height = ScreenUtils.dip2px(getContext(), Constants.isPad ? PAD_DIALOG_HEIGHT : PHONE_DIALOG_HEIGHT);
        }
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(width, height);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The window feature is requested here, before the dialog's content is installed, which
        // requestFeature requires. The transparent background lets the layout's own shape show.
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);//去除标题栏
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);//透明背景
        }
        final View rootView = inflater.inflate(R.layout.sure_cancle_dialog_layout, container, false);
        final TextView messageTextView = rootView.findViewById(R.id.messageTextView);
        sureTextView = rootView.findViewById(R.id.sureTextView);
        cancelTextView = rootView.findViewById(R.id.cancelTextView);
        final int messageSize = Constants.isPad ? PAD_DIALOG_MESSAGE_TEXT_SIZE : PHONE_DIALOG_MESSAGE_TEXT_SIZE;
        final int buttonSize = Constants.isPad ? PAD_DIALOG_BUTTON_TEXT_SIZE : PHONE_DIALOG_BUTTON_TEXT_SIZE;
        messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, messageSize);
        sureTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, buttonSize);
        cancelTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, buttonSize);
        if (messageText != null) {
            messageTextView.setText(messageText);
        }
        // When no confirm text is given, the layout's default label stays.
        if (sureText != null) {
            sureTextView.setText(sureText);
        }
        if (cancelText == null) {
            cancelTextView.setVisibility(View.GONE);
        } else {
            cancelTextView.setText(cancelText);
            cancelTextView.setVisibility(View.VISIBLE);
        }
        sureTextView.setOnClickListener(this);
        cancelTextView.setOnClickListener(this);
        return rootView;
    }

    /**
     * Dismissal uses the state-loss variant, so a click arriving after state is saved does not
     * throw.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sureTextView:
                if (sureClickListener != null) {
                    sureClickListener.onClick(this, sureTextView);
                }
                break;
            case R.id.cancelTextView:
                if (cancelClickListener != null) {
                    cancelClickListener.onClick(this, cancelTextView);
                }
                break;
        }
        this.dismissAllowingStateLoss();
    }

    /**
     * Receives the dialog and the tapped button.
     */
    public interface OnButtonClickListener {
        void onClick(DialogFragment dialog, TextView view);
    }

    /**
     * Supported codes are 1, 2, 3, 4, 8 and 9; any other code shows the dialog with only the
     * layout's default texts. The listener is used only inside click callbacks. The count is used
     * only by code 2. showNow commits at once under the tag "FreeBuyService".
     */
    public static void buyServiceDialog(FragmentManager fm, int type, String count, BuyServiceDialogListener listener) {
        final SureCancelDialogFragment dialog = new SureCancelDialogFragment();
        switch (type) {
            case 1:
                dialog.setMessageText("余额不足，请及时充值");
                dialog.setSureButton("立即充值", new OnButtonClickListener() {
                    @Override
                    public void onClick(DialogFragment dialog, TextView view) {
                        listener.buyService();
                    }
                });
                dialog.setCancelButton("稍后再说", null);
                break;
            case 2:
                dialog.setMessageText("还剩" + count + "次体验机会");
                dialog.setSureButton("立即体验", new OnButtonClickListener() {
                    @Override
                    public void onClick(DialogFragment dialog, TextView view) {
                        listener.applyUser(2);
                    }
                });
                dialog.setCancelButton("稍后再说", null);
                break;
            // This is the only preset without a cancel button, and its confirm button just
            // dismisses.
            case 3: //机构余额不足
                dialog.setMessageText("机构余额不足");
                dialog.setSureButton("知道了", null);
                break;
            case 4:
                dialog.setMessageText("余额不足,请及时充值");
                dialog.setSureButton("立即充值", new OnButtonClickListener() {
                    @Override
                    public void onClick(DialogFragment dialog, TextView view) {
                        listener.buyService();
                    }
                });
                // In this preset the second button also has an action, passing 1 to applyUser
                // where code 2 passes 2.
                dialog.setCancelButton("申请体验", new OnButtonClickListener() {
                    @Override
                    public void onClick(DialogFragment dialog, TextView view) {
                        listener.applyUser(1);
                    }
                });
                break;
            // Codes 8 and 9 share the same texts. The captured type decides which identify
            // callback runs when the button is tapped.
            case 8:
            case 9:
                dialog.setMessageText("该功能仅限认证用户使用");
                dialog.setSureButton("立即认证", new OnButtonClickListener() {
                    @Override
                    public void onClick(DialogFragment dialog, TextView view) {
                        switch (type) {
                            case 8:
                                listener.identify8();
                                break;
                            case 9:
                                listener.identify9();
                                break;
                        }
                    }
                });
                dialog.setCancelButton("知道了", null);
                break;
            default:
                break;
        }
        dialog.showNow(fm, "FreeBuyService");
    }
}
