/*
 * Shown after a payment. If the intent carries a class id, the join row is shown instead of the
 * finish button. Tapping join opens ClassDetailsActivity with that id and closes this screen.
 * Tapping any of the three back controls posts an EventBus Message whose what is 1104, then
 * closes. Views and clicks are bound through ButterKnife annotations.
 */
package com.sc.wxyk.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivity;
import com.sc.wxyk.community.ClassDetailsActivity;
import com.sc.wxyk.util.Constant;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

public class PaySuccessActivity extends BaseActivity {

    @BindView(R.id.finish_pay_back)
    TextView finish_pay_back;

    @BindView(R.id.join_class_tv)
    TextView joinClassTv;

    @BindView(R.id.join_class_lin)
    LinearLayout joinClassLin;

    @BindView(R.id.pay_back)
    TextView payBack;

    /**
     * Read once in initData and used only when the join control is tapped.
     */
    private String classId;

    @Override
    protected View injectTarget() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initData() {
        classId = getIntent().getStringExtra(Constant.CLASS_ID_KEY);
        // TextUtils.isEmpty treats null and "" alike, so a missing extra also shows the finish
        // button and hides the join row.
        if (TextUtils.isEmpty(classId)){
            joinClassLin.setVisibility(View.GONE);
            finish_pay_back.setVisibility(View.VISIBLE);
        }else{
            joinClassLin.setVisibility(View.VISIBLE);
            finish_pay_back.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDataSuccess(Object datas) {

    }


    @Override
    public void applyResult() {

    }

    @Override
    public void setAdapter() {

    }


    @Override
    public void showDataError(String errorMessage) {

    }

    @Override
    protected void reloadActivity() {

    }


    @OnClick({R.id.finish_pay_back, R.id.my_order_back, R.id.join_class_tv, R.id.pay_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.join_class_tv:
                Bundle bundle = new Bundle();
                // The id goes out under the same key it was read with.
                bundle.putString(Constant.CLASS_ID_KEY, classId);
                startActivity(ClassDetailsActivity.class, bundle);
                finish();
                break;
            case R.id.pay_back:
            case R.id.finish_pay_back:
            case R.id.my_order_back:
                // All three back controls post the same message before finishing, so subscribers
                // get it whichever one was tapped.
                Message message = new Message();
                message.what = 1104;
                EventBus.getDefault().post(message);
                finish();
                break;
        }
    }
}
