/*
 * Screen for inviting a student. It is opened with an "niId" extra, shows a titled form with name
 * and phone fields, and on confirm sends a signed JSON request to service "user", method
 * "saveOrUpdate", through Retrofit and RxJava. The request runs on the io scheduler and the result
 * is handled on the main thread. A response containing "body" shows a success toast, sets
 * RESULT_OK with the body as "studentInfo" and finishes the screen. Any "msg" in the response is
 * shown as a toast, and failures are only logged.
 */
package com.sc.lk.education.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.sc.lk.education.model.http.RetrofitManager;
import com.sc.lk.education.model.http.api.Api;
import com.sc.lk.education.model.http.api.ApiService;
import com.sc.lk.education.ui.SimpleActivity;
import com.sc.lk.education.utils.ParamCheckUtils;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.education.utils.ToastUtils;
import com.sc.lk.education.view.CommomTitleView;
import com.sc.lk.education.view.ShadeButtom;
import com.sc.wxyk.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class InviteStudentActivity extends SimpleActivity implements CommomTitleView.OnClickByTitleAction,
    View.OnClickListener{

    private static final String TAG = "InviteStudentActivity";

    @BindView(R.id.titleView)
    CommomTitleView titleView;
    @BindView(R.id.confirm)
    ShadeButtom confirm;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.nickName)
    EditText nickName;
    
    public String niId;


    /**
     * The id is stored under the key "niId", which initEventAndData reads back into the niId
     * field.
     */
    public static void start(Context context, String niId) {
        Intent intentSupport = new Intent();
        intentSupport.putExtra("niId", niId);
        intentSupport.setClass(context, InviteStudentActivity.class);
        context.startActivity(intentSupport);
    }

    @Override
    protected int getLayout() {
        return com.sc.lk.education.R.layout.activity_invite_student_;
    }

    @Override
    protected void initEventAndData() {
        // If the extra is missing, niId is null, and org.json's put with a null value removes the
        // key, so "niId" is then absent from the request.
        niId = getIntent().getStringExtra("niId");
        ScreenUtils.setWindowStatusBarColor(this, Color.parseColor("#FFFFFF"), false);
        // The left slot shows only the back icon with empty text; tapping it reaches onClickLeft,
        // which finishes the screen.
        titleView.setTitleContent(CommomTitleView.Location.LEFT, com.sc.lk.education.R.drawable.back_title, "");
        titleView.setTitleContent(CommomTitleView.Location.MIDDLE, "邀请学生");
        titleView.setOnClickByTitleAction(this);
        // Only the confirm button uses this activity as its click listener, and onClick still
        // checks the view id before acting.
        confirm.setOnClickListener(this);
    }

    @Override
    public void onClickLeft(View view) {
        finish();
    }

    @Override
    public void onClickRight(View view) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.sc.lk.education.R.id.confirm) {
            saveOrUpdate(nickName.getText().toString(), phone.getText().toString());
        }
    }

    /**
     * Validates the two inputs, builds and signs the request, and subscribes. The method returns
     * at once; the outcome arrives later in the observer callbacks.
     */
    public void saveOrUpdate(String nickName, String phone) {
        try {
            // Only null or exactly empty text is rejected. A name made only of spaces passes and
            // is sent unchanged.
            if (nickName == null || nickName.equals("")) {
                ToastUtils.getToastUtils().makeText(getApplicationContext(), "请输入学生姓名");
                return;
            }
            if (phone == null || phone.equals("")) {
                ToastUtils.getToastUtils().makeText(getApplicationContext(), "请输入学生手机号");
                return;
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("niId", niId);
            jsonObject.put("nickName", nickName);
            jsonObject.put("phone", phone);
            jsonObject.put("flag", "1");
            jsonObject.put("userType", "2");

            // The signature covers the JSON text of the five fields before "sign" is added, so any
            // field put after this line is not part of the signed text.
            String sign = ParamCheckUtils.getSign(jsonObject.toString(), "AAS");
            jsonObject.put("sign", sign);
            Log.e("邀请学生", jsonObject.toString());


            String params = jsonObject.toString();
            // Builds the call against ApiService.BASE_URL with the params JSON as one string.
            // observeOn(mainThread) lets onNext show toasts, set the result and call finish.
            Observable<ResponseBody> observable = RetrofitManager.get().with(ApiService.BASE_URL)
                    .create(Api.class)
                    .aasSysExecute("user", "saveOrUpdate", params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            Log.e("邀请学生", ApiService.BASE_URL +
                    "aas/sys/execute?service=ujnInfo&method=queryUserList&params=" + params);
            observable.subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ResponseBody response) {
                    try {
                        // The response body is read in full, once. Any failure while reading or
                        // parsing is caught below and only logged.
                        String json = response.string();
                        Log.e("邀请学生", json);
                        com.alibaba.fastjson.JSONObject jo = com.alibaba.fastjson.JSONObject.parseObject(json);
                        // A null parse result skips both checks, so the user gets no feedback.
                        if (jo != null) {
                            // Success is judged only by whether the key "body" is present. Its
                            // string value is handed back to the caller as "studentInfo".
                            if (jo.containsKey("body")) {
                                String body = jo.getString("body");
                                Log.e(TAG, "邀请学生:student="+body);
                                ToastUtils.getToastUtils().makeText(getApplicationContext(), "邀请成功");
                                Intent intent = new Intent();
                                intent.putExtra("studentInfo", body);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                            // "msg" is checked separately from "body". For example,
                            // {"body":"x","msg":"ok"} shows "邀请成功" and then "ok", because finish()
                            // above does not stop this method.
                            if (jo.containsKey("msg")) {
                                String msg = jo.getString("msg");
                                ToastUtils.getToastUtils().makeText(getApplicationContext(), msg);
                                Log.e("邀请学生", "msg:" + msg);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("创建修改课程 " + "error", e.toString());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.e("创建修改课程 " + "onError", e.toString());
                }

                @Override
                public void onComplete() {
                    Log.e("创建修改课程 " + "onComplete", "onComplete");
                }
            });

        } catch (Exception e) {
            Log.e("创建修改课程 " + "异常", e.toString());
        }
    }
}
