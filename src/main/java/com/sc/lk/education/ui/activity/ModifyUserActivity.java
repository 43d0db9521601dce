/*
 * Edit screen for either the nickname or the password. The mode is chosen by whether the "key1"
 * title equals "昵称" or "密码". startForResult launches it with request code 7, passing the title,
 * the current text and an index. initEventAndData sets up the field and input filters for the
 * chosen mode. onClick checks the length and returns the trimmed text under "key1" and the index
 * under "key3" with RESULT_OK. The presenter is injected in initInject, and the contract callbacks
 * are empty.
 */
package com.sc.lk.education.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonElement;
import com.sc.lk.education.presenter.im.ModifyContract;
import com.sc.lk.education.presenter.main.ModifyPresenter;
import com.sc.lk.education.ui.RootActivity;
import com.sc.lk.education.utils.Constants;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.education.utils.StringUtil;
import com.sc.lk.education.utils.ToastUtils;
import com.sc.lk.education.view.CommomTitleView;
import com.sc.lk.education.view.DeletableEditText;
import com.sc.wxyk.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class ModifyUserActivity extends RootActivity<ModifyPresenter> implements
        ModifyContract.View, View.OnClickListener, CommomTitleView.OnClickByTitleAction {
    private static final String TAG = "ModifyUserActivity";

    private String title;
    /**
     * Index 0 selects nickname mode and index 1 password mode. With any other title the field gets
     * no extra setup and save does nothing.
     */
    private static final String[] strArray=new String[]{"昵称","密码"};
    private static final int PAD_TEXT_VIEW_WIDTH = 50;
    private static final int PAD_TEXT_VIEW_TEXT_SIZE = 14;
    private static final int PAD_BUTTON_TEXT_SIZE = 15;

    @BindView(R.id.titleView)
    CommomTitleView titleView;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.content)
    DeletableEditText content;

    /**
     * "key2", the starting text, is used only in nickname mode. "key3" is passed back unchanged in
     * the result.
     */
    public static void startForResult(Activity context, String title, String content, int index) {
        Intent intent = new Intent(context, ModifyUserActivity.class);
        intent.putExtra("key1", title);
        intent.putExtra("key2", content);
        intent.putExtra("key3", index);
        context.startActivityForResult(intent, 7);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        ScreenUtils.setWindowStatusBarColor(this, Color.parseColor("#FFFFFF"), false);
        tv_save.setOnClickListener(this);
        title = getIntent().getStringExtra("key1");
        String contentString = getIntent().getStringExtra("key2");
        titleView.setTitleContent(CommomTitleView.Location.LEFT, com.sc.lk.education.R.drawable.back_title, "");
        titleView.setTitleContent(CommomTitleView.Location.MIDDLE, "修改" + title);
        titleView.setOnClickByTitleAction(this);
        // On tablets, text sizes are set in dip: 14 for the field and 15 for the save button.
        if(Constants.isPad){
            content.setTextSize(TypedValue.COMPLEX_UNIT_DIP,PAD_TEXT_VIEW_TEXT_SIZE);
            tv_save.setTextSize(TypedValue.COMPLEX_UNIT_DIP,PAD_BUTTON_TEXT_SIZE);
        }
        if (TextUtils.equals(title, strArray[0])) {
            content.setHint("请输入昵称");
            content.setText(contentString);
            content.setInputType(InputType.TYPE_CLASS_TEXT);
            content.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // Removes characters using StringUtil.replaceSpecialChar. The setText below
                    // calls this watcher again, but on that pass the text already equals its
                    // filtered form, so the loop stops.
                    String edit = content.getText().toString();
                    String stringFilter = StringUtil.replaceSpecialChar(edit);
                    if (!edit.equals(stringFilter)) {
                        content.setText(stringFilter);
                    }

                    // setText resets the cursor, so it is moved back to the end after every
                    // change.
                    content.setSelection(content.length());

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Limits the nickname to 10 characters. For example, typing an 11th character
                    // at the end leaves the cursor at 11, so delete(10, 11) removes that
                    // character.
                    if (editable.length() > 10) {
                        editable.delete(10, content.getSelectionEnd());
                    }
                }
            });
        } else if (TextUtils.equals(title, strArray[1])) {
            content.setHint("输入新密码");
            content.setMaxLenth(20);
            // The password input variation masks the typed characters.
            content.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            content.setVisibility(View.VISIBLE);
            content.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    String editable = content.getText().toString();
                    // Keeps only ASCII letters and digits; for example "ab c!1" becomes "abc1".
                    // The setText call calls this watcher again, but that pass finds no change and
                    // stops.
                    String str = stringFilter(editable);
                    if (!editable.equals(str)) {
                        content.setText(str);
                        //设置新的光标所在位置
                        content.setSelection(str.length());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Same limit as the nickname, at 20 characters.
                    if (editable.length() > 20) {
                        editable.delete(20, content.getSelectionEnd());
                    }
                }
            });
            StringUtil.noSpecialAndChinese(content, 20);
        }
    }

    /**
     * Removes every character outside a-z, A-Z and 0-9; for example "Pa ss_9" becomes "Pass9".
     * Spaces are already removed, so trim has nothing left to strip. The pattern is compiled again
     * on each call.
     */
    public static String stringFilter(String str) throws PatternSyntaxException {
        String regEx = "[^a-zA-Z0-9]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    @Override
    protected int getLayout() {
        return com.sc.lk.education.R.layout.activity_modify_user_;
    }

    @Override
    protected void initInject() {
        // The component calls ModifyUserActivity_MembersInjector, which sets the ModifyPresenter
        // on this activity.
        getActivityComponent().inject(this);
    }

    @Override
    public void showContent(JsonElement jsonElement) {

    }

    @Override
    public void onClick(View v) {
        if (TextUtils.equals(title, strArray[0])) {
            if (TextUtils.isEmpty(content.getText().toString())) {
                ToastUtils.getToastUtils().makeText(mContext, "请输入昵称");
                return;
            }
            // The 2 to 10 length check uses the untrimmed text, while the value returned below is
            // trimmed.
            if (content.getText().toString().length() < 2 || content.getText().toString().length() > 10) {
                ToastUtils.getToastUtils().makeText(mContext, getResources().getString(com.sc.lk.education.R.string.NikeLength));
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("key1", content.getText().toString().trim());
            // Echoes the launch index, or 0 if the extra is missing; the password branch defaults
            // to 1.
            intent.putExtra("key3", getIntent().getIntExtra("key3", 0));
            setResult(RESULT_OK, intent);
            finish();
        } else if(TextUtils.equals(title, strArray[1])){
            if (TextUtils.isEmpty(content.getText().toString())) {
                ToastUtils.getToastUtils().makeText(mContext, "请输入密码");
                return;
            }
            // After stringFilter only letters and digits remain, so for example "abc123" (6
            // characters) is accepted.
            if (content.getText().toString().length() < 6 || content.getText().toString().length() > 20) {
                ToastUtils.getToastUtils().makeText(mContext, "请输入6-20位密码");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("key1", content.getText().toString().trim());
            intent.putExtra("key3", getIntent().getIntExtra("key3", 1));
            setResult(RESULT_OK, intent);
            finish();

        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onClickLeft(View view) {
        finish();
    }

    @Override
    public void onClickRight(View view) {

    }

}
