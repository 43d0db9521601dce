/*
 * Shows a check-in result dialog whose gold and day text come from fields filled by setInfo, so
 * setInfo has to run before the view is built; the confirm button only cancels the dialog.
 */
package com.sc.wxyk.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseDialogFragment;

public class CheckInDialog extends BaseDialogFragment {

    private String goldNum;
    private String checkDay;

    @Override
    protected int setContentView() {
        return R.layout.dialog_check_in_layout;
    }

    @Override
    protected void initComponent(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.check_in_confirm_tv).setOnClickListener(v -> cancel());
        ((TextView)view.findViewById(R.id.check_in_gold_tv)).setText(goldNum);
        ((TextView)view.findViewById(R.id.check_in_day_tv)).setText(checkDay);
    }

    /**
     * A null or empty keepNum becomes "0天"; otherwise the day suffix is appended, so "5" gives
     * "5天". The score is stored unchanged.
     */
    public void setInfo(String score,String keepNum){
        this.goldNum = score;
        if(!TextUtils.isEmpty(keepNum)) {
            this.checkDay = keepNum + "天";
        }else{
            this.checkDay = "0天";
        }
    }
}
