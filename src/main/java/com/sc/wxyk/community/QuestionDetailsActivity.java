/*
 * Declares a question-details screen that binds six views from the activity_question_details
 * layout and gives both avatar images a bundled default picture when initView runs. Contract
 * callbacks and lifecycle hooks come from BaseActivity and QuetionDeatailsContract.View, and the
 * six fields are filled by the generated binding class.
 */
package com.sc.wxyk.community;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivity;
import com.sc.wxyk.contract.QuetionDeatailsContract;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.UriUtils;

public class QuestionDetailsActivity extends BaseActivity implements QuetionDeatailsContract.View {


    @BindView(R.id.yiyuanweiguan)
    TextView yiyuanweiguan;
    @BindView(R.id.pinglun_layout)
    LinearLayout pinglun;
    @BindView(R.id.xihuan)
    LinearLayout xihuan;
    @BindView(R.id.user_avander_anwser)
    SimpleDraweeView img;
    @BindView(R.id.public_title)
    TextView publicTitle;
    @BindView(R.id.user_avander)
    SimpleDraweeView userAvander;

    @Override
    protected View injectTarget() {
        return null;
    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_details;
    }


    @Override
    protected void initToolbar() {
    }

    @Override
    public void initView() {
        // Both avatar views get the same URI, built by UriUtils from Constant.LOCALRESOURCE and
        // the me_default_avatar drawable id, so Fresco loads a local resource rather than a
        // network image.
        img.setImageURI(UriUtils.getUri(Constant.LOCALRESOURCE,R.drawable.me_default_avatar));
        userAvander.setImageURI(UriUtils.getUri(Constant.LOCALRESOURCE,R.drawable.me_default_avatar));
    }

    @Override
    protected void initData() {

    }


    @Override
    public void showSucces(String message) {

    }

    @Override
    public void showFails(String message) {

    }

    @Override
    public void showDataError(String errorMessage) {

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

}
