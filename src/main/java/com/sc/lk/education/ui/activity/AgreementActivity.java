/*
 * Shows either the user agreement or the privacy policy, read from a raw resource and rendered as
 * HTML in a scrollable text view. The static textType, set by start before launch, picks both the
 * title and the resource, and both title buttons close the screen.
 */
package com.sc.lk.education.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sc.lk.education.ui.SimpleActivity;
import com.sc.lk.education.utils.Constants;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.education.view.CommomTitleView;
import com.sc.wxyk.R;

import java.io.IOException;
import java.io.InputStream;

public class AgreementActivity extends SimpleActivity implements CommomTitleView.OnClickByTitleAction {

    @BindView(R.id.title_view)
    CommomTitleView titleView;
    @BindView(R.id.agreementContent)
    TextView agreementContent;

    /**
     * Shared by all instances: 1 selects the user agreement and 2 the privacy policy. It keeps its
     * last value between launches.
     */
    private static Integer textType = 1;

    @Override
    protected int getLayout() {
        // Tablet and phone layouts differ, and Constants.isPad picks between them.
        if (Constants.isPad) {
            return com.sc.lk.education.R.layout.activity_agreement_hd_;
        } else {
            return com.sc.lk.education.R.layout.activity_agreement_;
        }
    }

    @Override
    protected void initEventAndData() {

        ScreenUtils.setWindowStatusBarColor(this, Color.parseColor("#FFFFFF"), false);

        titleView.setTitleContent(CommomTitleView.Location.LEFT, com.sc.lk.education.R.drawable.back_title, "");
        if (textType == 1) {
            titleView.setTitleContent(CommomTitleView.Location.MIDDLE, "用户协议");
        } else if (textType == 2) {
            titleView.setTitleContent(CommomTitleView.Location.MIDDLE, "隐私政策");
        }
        titleView.setTitleContent(CommomTitleView.Location.RIGHT, "已阅读");
        titleView.setOnClickByTitleAction(this);

        agreementContent.setMovementMethod(ScrollingMovementMethod.getInstance()); // 可滚动

        InputStream is = null;
        try {
            if (textType == 1) {
                is = getResources().openRawResource(com.sc.lk.education.R.raw.agreement);
            } else if (textType == 2) {
                is = getResources().openRawResource(com.sc.lk.education.R.raw.privacy);
            }
            // The whole stream is read into one buffer sized by available(), then decoded as UTF-8
            // before being parsed as HTML.
            int lenght = is.available();
            byte[] buffer = new byte[lenght];
            is.read(buffer);
            String result = new String(buffer, "utf-8");
            is.close();
            agreementContent.setText(Html.fromHtml(result));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the type in the static field rather than the Intent, so the screen shows whichever
     * type was set last.
     */
    public static void start(Context context, Integer type) {
        textType = type;
        Intent intentLogin = new Intent();
        intentLogin.setClass(context, AgreementActivity.class);
        context.startActivity(intentLogin);
    }

    @Override
    public void onClickLeft(View view) {
        finish();
    }

    @Override
    public void onClickRight(View view) {
        // "已阅读" only closes the screen; nothing else is done here.
        finish();
    }
}
