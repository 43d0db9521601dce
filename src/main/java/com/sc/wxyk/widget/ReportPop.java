/*
 * Report popup where the user picks one of three reasons, types a description, and submits both to
 * a listener. onCreatePopupView inflates the layout and wires every control to onClick. onClick
 * keeps the chosen reason code in type and swaps the check images so only the picked one shows as
 * selected. Submitting requires non-blank text and leaves the popup open, and cancel dismisses it.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.sc.wxyk.util.ToastUtil;

import razerdp.basepopup.BasePopupWindow;

public class ReportPop extends BasePopupWindow implements View.OnClickListener {

    private ImageView imageView1;
    private ImageView imageView2;
    private ImageView imageView3;
    private TextView cancel;
    private TextView report;
    private EditText editText;
    private View view;

    /**
     * Reason code sent with the report. It starts at 2, the same code the first option sets, so
     * submitting without a pick reports as that option.
     */
    private int type = 2;

    private OnReportClickListener onReportClickListener;

    public ReportPop(Context context) {
        super(context);
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    public View getClickToDismissView() {
        return view.findViewById(R.id.click_to_dismiss);
    }

    @Override
    public View onCreatePopupView() {
        view = LayoutInflater.from(getContext()).inflate(R.layout.popup_report, null, false);
        imageView1 = view.findViewById(R.id.type1);
        imageView2 = view.findViewById(R.id.type2);
        imageView3 = view.findViewById(R.id.type3);
        editText = view.findViewById(R.id.input_report);
        cancel = view.findViewById(R.id.report_cancel);
        report = view.findViewById(R.id.report);

        imageView1.setOnClickListener(this);
        imageView2.setOnClickListener(this);
        imageView3.setOnClickListener(this);
        cancel.setOnClickListener(this);
        report.setOnClickListener(this);
        return view;
    }

    private void clearSelect() {
        imageView1.setImageResource(R.drawable.register_sel_null);
        imageView2.setImageResource(R.drawable.register_sel_null);
        imageView3.setImageResource(R.drawable.register_sel_null);
    }


    @Override
    public View initAnimaView() {
        return view.findViewById(R.id.report_pop_card_view);
    }

    public void setOnReportClickListener(OnReportClickListener onReportClickListener) {
        this.onReportClickListener = onReportClickListener;
    }

    @Override
    public void onClick(View v) {
        // The trimmed text is read on every click but used only by the report branch.
        String input=editText.getText().toString().trim();

        switch (v.getId()) {
            // Options map to codes out of order: type1 sends 2, type2 sends 3, and type3 sends 1.
            case R.id.type1:
                type = 2;
                clearSelect();
                imageView1.setImageResource(R.drawable.register_sel);
                break;
            case R.id.type2:
                type = 3;
                clearSelect();
                imageView2.setImageResource(R.drawable.register_sel);
                break;
            case R.id.type3:
                type = 1;
                clearSelect();
                imageView3.setImageResource(R.drawable.register_sel);
                break;
            case R.id.report_cancel:
                dismiss();
                break;
            case R.id.report:
                // Blank or whitespace-only input shows a toast and returns without calling the
                // listener.
                if (TextUtils.isEmpty(input)) {
                    ToastUtil.showShort("请输入举报原因");
                    return;
                }
                // Example: choosing type3 and typing " spam " calls onReport("1", "spam"), and the
                // popup stays showing after this call.
                onReportClickListener.onReport(String.valueOf(type), input);
                break;
        }
    }

    public interface OnReportClickListener {
        void onReport(String type, String input);
    }
}
