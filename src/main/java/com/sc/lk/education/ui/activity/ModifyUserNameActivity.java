/*
 * Lets the user set a nickname. The save button sends the nickname and the stored user id to a
 * remote user service. On success it replaces the locally stored user record with the returned
 * one, opens Main2Activity and closes this screen. The skip button opens Main2Activity without
 * saving. onClick only starts a save for non-empty input, saveOrUpdate builds a signed JSON
 * parameter string and runs the request off the main thread, and the observer handles the reply on
 * the main thread, where the reply may carry a body, an errcode, or both.
 */
package com.sc.lk.education.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sc.lk.education.Main2Activity;
import com.sc.lk.education.db.user.utils.UserInfoManager;
import com.sc.lk.education.model.http.RetrofitManager;
import com.sc.lk.education.model.http.api.Api;
import com.sc.lk.education.model.http.api.ApiService;
import com.sc.lk.education.model.http.response.ResponseUserInfo;
import com.sc.lk.education.model.utils.GsonParseUtils;
import com.sc.lk.education.ui.SimpleActivity;
import com.sc.lk.education.utils.ParamCheckUtils;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.education.utils.ToastUtils;
import com.sc.lk.education.view.CommomTitleView;
import com.sc.lk.education.view.DeletableEditText;
import com.sc.lk.education.view.ShadeButtom;
import com.sc.wxyk.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ModifyUserNameActivity extends SimpleActivity implements CommomTitleView.OnClickByTitleAction, View.OnClickListener {
    public String TAG="ModifyUserNameActivity";
    @BindView(R.id.commontitleview)
    CommomTitleView titleView;
    @BindView(R.id.edit_name)
    DeletableEditText editName;

    @BindView(R.id.save)
    ShadeButtom save;

    @BindView(R.id.pass)
    TextView pass;


    /**
     * Opens this screen with an explicit intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intentAbout = new Intent();
        intentAbout.setClass(context, ModifyUserNameActivity.class);
        context.startActivity(intentAbout);
    }


    @Override
    protected int getLayout() {
        return com.sc.lk.education.R.layout.activity_modify_user_name_;
    }

    @Override
    protected void initEventAndData() {
        ScreenUtils.setWindowStatusBarColor(this, Color.parseColor("#FFFFFF"), false);
        titleView.setTitleContent(CommomTitleView.Location.LEFT, com.sc.lk.education.R.drawable.back_title, "");
        titleView.setTitleContent(CommomTitleView.Location.MIDDLE, "完善个人资料");
        titleView.setOnClickByTitleAction(this);
        // Listeners are attached by view id rather than through the injected fields, so both the
        // save and skip buttons route to onClick below.
        findViewById(com.sc.lk.education.R.id.save).setOnClickListener(this);
        findViewById(com.sc.lk.education.R.id.pass).setOnClickListener(this);
    }

    /**
     * Left and right title taps are ignored on this screen, including the back icon set in
     * initEventAndData.
     */
    @Override
    public void onClickLeft(View v) {

    }

    @Override
    public void onClickRight(View v) {

    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == com.sc.lk.education.R.id.save) {
            // Only an exactly empty string is rejected; whitespace-only text such as "  " passes
            // and is sent as the nickname.
            if (!editName.getText().toString().equals("")){
                //调接口 修改
                saveOrUpdate(editName.getText().toString());
            }else{
                ToastUtils.getToastUtils().makeText(getApplicationContext(), "请输入昵称");
            }


        }else if (i == com.sc.lk.education.R.id.pass) {
            // Skipping opens the main screen but, unlike a successful save, does not finish this
            // activity, so it stays on the back stack.
            Main2Activity.start(ModifyUserNameActivity.this);
        }


    }

    /**
     * Puts nickName, flag "2" and uiId into the JSON, signs the serialized text of those three
     * fields, then adds sign, so the signature does not cover itself. Any exception while building
     * or subscribing is only logged, with no toast.
     */
    public void saveOrUpdate(String nickName) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("nickName", nickName);
            jsonObject.put("flag", "2");
            jsonObject.put("uiId", UserInfoManager.getInstance().queryUserID());
            String sign = ParamCheckUtils.getSign(jsonObject.toString(), "AAS");
            jsonObject.put("sign", sign);
            Log.e("修改学生昵称", jsonObject.toString());
            String params = jsonObject.toString();
            // The request runs on the io scheduler and its callbacks are delivered on the main
            // thread, so the observer can show toasts and start activities directly.
            Observable<ResponseBody> responseBodyObservable = RetrofitManager.get().with(ApiService.BASE_URL).create(Api.class).aasSysExecute("user", "saveOrUpdate", params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            Log.e("修改学生昵称", ApiService.BASE_URL + "aas/sys/execute?service=ujnInfo&method=queryUserList&params=" + params);
            responseBodyObservable.subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ResponseBody responseBody) {
                    // Any failure in parsing or saving is caught and logged, and an error toast is
                    // shown then.
                    try {
                        String json = responseBody.string().toString();
                        Log.e("修改学生昵称", json);
                        com.alibaba.fastjson.JSONObject jo = com.alibaba.fastjson.JSONObject.parseObject(json);
                        if (jo != null) {
                            if (jo.containsKey("body")) {
                                // The body is serialized back to text with fastjson and parsed
                                // again with Gson into ResponseUserInfo.
                                com.alibaba.fastjson.JSONObject body = jo.getJSONObject("body");
                                Log.e(TAG, "修改学生昵称body:" + body);
                                String userInfo = com.alibaba.fastjson.JSONObject.toJSONString(body);
                                ResponseUserInfo responseUserInfo = GsonParseUtils.parseJSON(userInfo, ResponseUserInfo.class);
                                // The local user store is cleared before saving, so the returned
                                // record replaces whatever was stored.
                                UserInfoManager.getInstance().clearDataBase();
                                UserInfoManager.getInstance().saveUserInfo(responseUserInfo);
                                Log.e("LOGINRole", responseUserInfo.getRole());
                                ToastUtils.getToastUtils().makeText(getApplicationContext(), "修改成功");
                                Main2Activity.start(ModifyUserNameActivity.this);
                                ModifyUserNameActivity.this.finish();


                            }

                            // Checked separately from body, so a reply containing both keys shows
                            // the success toast and then the server msg.
                            if (jo.containsKey("errcode")) {
                                String msg = jo.getString("msg");
                                ToastUtils.getToastUtils().makeText(getApplicationContext(), msg);
                                Log.e("修改学生昵称", "msg:" + msg);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("修改用户昵称 error", e.toString());
                        ToastUtils.getToastUtils().makeText(getApplicationContext(), "修改失败");
                    }

                }

                @Override
                public void onError(Throwable e) {
                    Log.e("修改用户昵称 onError", e.toString());
                    ToastUtils.getToastUtils().makeText(getApplicationContext(), "修改失败");
                }

                @Override
                public void onComplete() {
                    Log.e("修改用户昵称 onComplete", "onComplete");

                }
            });

        } catch (Exception e) {
            Log.e("修改用户昵称 异常", e.toString());
        }


    }
}
