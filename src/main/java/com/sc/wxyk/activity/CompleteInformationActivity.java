/*
 * Lets a user submit a mobile number and verification code, together with a checkbox choice and
 * the stored session id, through the presenter. Views are filled by the matching binding class,
 * and every click is routed to onViewClicked. showDataSuccess shows the returned message and
 * starts a 60-second countdown on the get-code view. applyResult opens GuideChooseLessonActivity
 * with the login type this screen was opened with, then closes this screen. getPresenter must run
 * before initView, which attaches the presenter.
 */
package com.sc.wxyk.activity;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivity;
import com.sc.wxyk.contract.CompleteInformationContract;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.presenter.CompleteInformationPresenter;
import com.sc.wxyk.util.BundleFactory;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.CountDownTimerUtils;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.PreventClicks;
import com.sc.wxyk.util.ToastUtil;

public class CompleteInformationActivity extends BaseActivity<CompleteInformationPresenter, PublicEntity>
        implements CompleteInformationContract.View {

    /**
     * Package-private so the binding class can assign them; they are null after unbind.
     */
    ImageView registerTitleBack;
    EditText registerAccountEdt;
    EditText registerVerificationEdt;
    TextView registerGetVerfication;
    EditText registerPwdEdt;
    CheckBox registerYesCkb;
    TextView registermsgTv;
    TextView registerSuccessTv;
    private CompleteInformationPresenter registerAccountPresenter;
    private String mobileNum;
    private String verificationCode;
    private String pwd;
    /**
     * Read from the intent, defaulting to 0, and passed on unchanged in applyResult.
     */
    private int fromWhere;

    @Override
    protected View injectTarget() {
        return findViewById(R.id.register_card_view);
    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    public CompleteInformationPresenter getPresenter() {
        // Kept in a field because initView attaches it and onViewClicked sends both requests
        // through it.
        registerAccountPresenter = new CompleteInformationPresenter(this);
        return registerAccountPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complete_information;
    }

    @Override
    protected void initView() {
        registerAccountPresenter.attachView(this, this);

    }

    @Override
    protected void initData() {
        fromWhere = getIntent().getIntExtra(Constant.TO_LOGIN_TYPE, 0);
        Log.i("zq", "完善资料页面initData: loginType-----------" + fromWhere);
    }

    @Override
    public void showDataSuccess(PublicEntity datas) {
        ToastUtil.showShort(datas.getMessage());
        // 60000 ms in total with a 1000 ms tick gives sixty one-second steps.
        new CountDownTimerUtils(this, registerGetVerfication, 60000, 1000).start();
    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
    }

    @Override
    public void applyResult() {
        // The login type travels on under the same key it arrived with.
        startActivity(GuideChooseLessonActivity.class, BundleFactory.builder().putData(Constant.TO_LOGIN_TYPE, fromWhere).end());
        finish();
    }

    @Override
    public void setAdapter() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_title_back:
                finish();
                break;
            case R.id.register_getVerfication:
                // A code is requested only when isFastClick returns true; otherwise the tap does
                // nothing.
                if (PreventClicks.isFastClick()) {
                    mobileNum = registerAccountEdt.getText().toString().trim();
                    registerAccountPresenter.getVerificationCode(mobileNum);
                }
                break;
            case R.id.registermsg_tv:
                startActivity(ProtocolActivity.class);
                break;
            case R.id.register_success_tv:
                // The number is read again here, so edits made after requesting the code are the
                // ones submitted.
                mobileNum = registerAccountEdt.getText().toString().trim();
                verificationCode = registerVerificationEdt.getText().toString().trim();
                // The session id comes from preferences rather than from this screen's views.
                String sessionId = PreferencesUtils.getString(this, Constant.SESSIONID);
                boolean selected = registerYesCkb.isChecked();
                registerAccountPresenter.completeInformation( verificationCode, sessionId, mobileNum, selected);
                break;
        }
    }
}
