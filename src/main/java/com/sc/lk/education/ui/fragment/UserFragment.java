/*
 * Shows the signed-in user's profile screen: avatar, nickname, organization certification status,
 * disk cache size, and rows for about, cache clearing and logout. initEventAndData wires the rows
 * through initView and initItemView, then fills them from locally stored user info, the
 * organization/queryDetail request and CacheManager; update repeats this on resume and on
 * pull-to-refresh. niStatus, set from the queryDetail reply, is shared state: it decides whether
 * tapping the organization row requests a token through getContentByAes and which dialog type the
 * reply opens, and the identify8/identify9 callbacks then open the URLs that reply stored. Cache
 * clearing runs the fragment itself as a Runnable on a worker thread and comes back through the
 * handler with a message, while logout clears the stored auto-login flag and hands over to
 * UserInfoManager.
 */
package com.sc.lk.education.ui.fragment;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonElement;
import com.sc.base.ppt.PptUtils;
import com.sc.base.utils.CacheManager;
import com.sc.base.utils.GlideUtils;
import com.sc.lk.education.App;
import com.sc.lk.education.R;
import com.sc.lk.education.db.user.utils.UserInfoManager;
import com.sc.lk.education.inface.OnExitAppCallBack;
import com.sc.lk.education.model.http.RetrofitManager;
import com.sc.lk.education.model.http.api.Api;
import com.sc.lk.education.model.http.api.ApiService;
import com.sc.lk.education.model.http.response.ResponseUserInfo;
import com.sc.lk.education.presenter.im.UserContract;
import com.sc.lk.education.presenter.main.UserPresenter;
import com.sc.lk.education.ui.BaseFragment;
import com.sc.lk.education.ui.activity.AboutActivity;
import com.sc.lk.education.ui.activity.UserInfoActivity;
import com.sc.lk.education.ui.activity.WebViewActivity;
import com.sc.lk.education.utils.ParamCheckUtils;
import com.sc.lk.education.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description:个人信息
 */

public class UserFragment extends BaseFragment<UserPresenter> implements UserContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, OnExitAppCallBack, BuyServiceDialogListener, Handler.Callback, Runnable {

    private static final String TAG = "UserFragment";
    @BindView(com.sc.wxyk.R.id.userImg)
    ImageView userImg;
    @BindView(com.sc.wxyk.R.id.tv_name)
    TextView tv_name;
    @BindView(com.sc.wxyk.R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Content text of the organization row, returned by initItemView; queryDetail writes the
     * certification label into it.
     */
    private TextView role;

    private Handler handler;
    private TextView cacheSizeTextView;

    /**
     * Shown when the cache size is zero, and also compared against the label text in clearCache,
     * so both uses must stay the same string.
     */
    private static final String NOT_CACHE = "0MB";
    /**
     * Organization status from the queryDetail reply; stays 0 until a reply carries niStatus. The
     * value 1 is treated as final: the row's arrow is hidden, taps on the row do nothing and
     * update stops querying.
     */
    private int niStatus = 0;
    /**
     * Both URLs stay empty until a getContentByAes reply of type 1 arrives; identify8 and
     * identify9 open them.
     */
    private String authenticateUrl = "";
    private String informationUrl = "";

    /**
     * Reads the rows from the inflated root, so it needs getView() to be non-null; each row's
     * click goes to onClick.
     */
    private void initView(View view) {
        refreshLayout.setOnRefreshListener(this);
        userImg.setOnClickListener(this);
        view.findViewById(R.id.modify_user_info).setOnClickListener(this);
        role = (TextView) initItemView(view, R.id.myWeb, "我的机构");

        initItemView(view, R.id.aboutUs, "关于来课");
        cacheSizeTextView = (TextView) initItemView(view, R.id.cacheSizeContainer, "清除缓存");
        initItemView(view, R.id.login_out, "退出登录");

    }

    /**
     * Every row shares one item layout with desTextView, rightIcon, bottomLine and
     * contentTextView; the row label is set here and the content view is returned so the caller
     * can write a value into it later. The cache row hides its arrow and the logout row hides its
     * bottom line.
     */
    private View initItemView(View fragmentRoot, int rootId, String desText) {
        View root = fragmentRoot.findViewById(rootId);
        root.setOnClickListener(this);
        TextView des = root.findViewById(R.id.desTextView);
        des.setText(desText);
        if (rootId == R.id.cacheSizeContainer) {
            root.findViewById(R.id.rightIcon).setVisibility(View.GONE);

        }
        if (rootId == R.id.login_out) {
            root.findViewById(R.id.bottomLine).setVisibility(View.INVISIBLE);
        }
        return root.findViewById(R.id.contentTextView);
    }

    @Override
    public void showContent(JsonElement data, int what) {
        stateMain();
    }

    /**
     * initView must run first because the next three calls write into its views. The handler is
     * created last; only run() uses it, and that is reachable only after a click on the cache row.
     */
    @Override
    protected void initEventAndData() {
        initView(getView());
        initializeUserData();
        queryDetail();
        initCacheSpace();
        handler = new Handler(this);
    }

    /**
     * A zero size writes the NOT_CACHE literal instead of a formatted string, so clearCache can
     * tell from the label alone that nothing is cached; any other size goes through
     * PptUtils.formatFileSize.
     */
    private void initCacheSpace() {
        long size = CacheManager.getDiskCacheSize();
        if (size == 0) {
            cacheSizeTextView.setText(NOT_CACHE);
        } else {
            String sizeString = PptUtils.formatFileSize(size);
            cacheSizeTextView.setText(sizeString);
        }
    }

    public void initializeUserData() {
        ResponseUserInfo userInfo = UserInfoManager.getInstance().queryUserInfo();
        if (userInfo != null) {
            String role = userInfo.getRole();
            Log.d(TAG, "role:" + role);
            String url = "http://" + UserInfoManager.getInstance().queryFdfs_server() + "/" + userInfo.getHeadimg();
            Log.d(TAG, "initializeUserData url:" + url);
            GlideUtils.loadCirclePic(getContext(), url, R.drawable.head_circle, userImg);
            tv_name.setText(TextUtils.isEmpty(userInfo.getNickName()) ? "" : userInfo.getNickName());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_info;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Dispatches on the clicked view's id; the row ids are the ones registered in initView and
     * initItemView.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The confirm button calls exitAppCallBack; the cancel button has no listener, so it only
        // closes the dialog.
        if (id == R.id.login_out) {
            SureCancelDialogFragment dialogFragment = new SureCancelDialogFragment();
            dialogFragment.setMessageText("是否退出登录？");
            dialogFragment.setSureButton("确定", new SureCancelDialogFragment.OnButtonClickListener() {
                @Override
                public void onClick(DialogFragment dialog, TextView view) {
                    exitAppCallBack();
                }
            });
            dialogFragment.setCancelButton("取消", null);
            dialogFragment.showNow(getChildFragmentManager(), "LoginOut");
        } else if (id == R.id.modify_user_info) {
            UserInfoActivity.startForResult(getActivity());
        } else if (id == R.id.aboutUs) {
            AboutActivity.start(getActivity());
        } else if (id == R.id.myWeb) {
            // Sends "orgId=<niId>" with type 1; the reply stores the two URLs and opens the
            // certification dialog.
            if (niStatus != 1) {
                getContentByAes("orgId=" + UserInfoManager.getInstance().queryNiId(), 1);
            }
        } else if (id == R.id.cacheSizeContainer) {
            // Confirmation only starts clearCache; cancel closes the dialog without side effects.
            SureCancelDialogFragment dialog = new SureCancelDialogFragment();
            dialog.setMessageText("是否清除缓存?");
            dialog.setSureButton("确定", new SureCancelDialogFragment.OnButtonClickListener() {
                @Override
                public void onClick(DialogFragment dialog, TextView view) {
                    clearCache();
                }
            });
            dialog.setCancelButton("取消", null);
            dialog.showNow(getChildFragmentManager(), "clearCache");
        }
    }

    public void clearCache() {
        // No thread starts while the label already shows NOT_CACHE, which initCacheSpace and
        // handleMessage keep in line with the last known state.
        if (!cacheSizeTextView.getText().toString().equals(NOT_CACHE)) {
            // This runs this fragment as a Runnable on a new thread. run() clears the disk cache
            // there, then sends MESSAGE_CLEAN_END so handleMessage resets the label on the
            // handler's thread.
            new Thread(this).start();
        }
    }

    /**
     * Sends {"niId": id} to organization/queryDetail on the io scheduler and handles the reply on
     * the main thread, so the view writes in onNext are allowed.
     */
    public void queryDetail() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("niId", UserInfoManager.getInstance().queryNiId());

            String params = jsonObject.toString();
            Log.d(TAG, "根据网校ID查询设置详情" + params);
            Observable<ResponseBody> observable =
                    RetrofitManager.get().with(ApiService.BASE_URL).create(Api.class).aasSysExecute("organization", "queryDetail", params)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());

            observable.subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ResponseBody response) {
                    try {
                        String json = response.string();
                        Log.d(TAG, "根据网校ID查询设置详情" + json);
                        com.alibaba.fastjson.JSONObject jo = com.alibaba.fastjson.JSONObject.parseObject(json);
                        if (jo != null) {
                            // A reply carrying errcode shows its msg as a toast and leaves
                            // niStatus unchanged.
                            if (jo.containsKey("errcode")) {
                                String msg = jo.getString("msg");
                                ToastUtils.getToastUtils().makeText(App.getInstance(), msg);
                                return;
                            }
                            // A missing body makes the next line throw; the catch below only logs
                            // it, so niStatus keeps its old value.
                            com.alibaba.fastjson.JSONObject body = jo.getJSONObject("body");
                            if (body.containsKey("niStatus")) {
                                niStatus = body.getInteger("niStatus");
                                Log.d("根据网校ID查询设置详情", "niStatus:重要" + niStatus);
                                if (niStatus == 1) {
                                    role.setText("认证成功");
                                    // Hiding the arrow matches the onClick rule that ignores taps
                                    // on this row once niStatus is 1.
                                    getView().findViewById(R.id.myWeb).findViewById(R.id.rightIcon).setVisibility(View.GONE);
                                } else {
                                    role.setText("");
                                }
                            }
                            Log.d("根据网校ID查询设置详情", "niStatus:" + niStatus);
                        }
                    } catch (Exception e) {
                        Log.d(TAG, "根据网校ID查询设置详情,err:" + e.toString());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.d(TAG, e.toString());
                }

                @Override
                public void onComplete() {
                    Log.d(TAG, "onComplete");
                }
            });
        } catch (Exception e) {
            Log.d("根据网校ID查询设置详情", "err:" + e.toString());
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped at once because update's network request is not tied to it.
        refreshLayout.setRefreshing(false);
        update();
    }

    /**
     * User info and cache size are reloaded every time; the server is asked again only while
     * niStatus is not 1.
     */
    public void update() {
        initializeUserData();
        initCacheSpace();
        if (niStatus != 1) {
            queryDetail();
        }
    }

    @Override
    public void onResume() {
        // Runs on every resume, so returning from UserInfoActivity or a cache change shows fresh
        // values.
        update();
        super.onResume();
    }

    @Override
    public void exitAppCallBack() {
        // The flag is cleared before the login screen starts, so it does not sign in again by
        // itself. getActivity() is still usable after finish(), which only asks the activity to
        // close.
        setAutoLogin();
        getActivity().finish();
        UserInfoManager.getInstance().exitLoginWorkAndStartLoginActivity(getActivity());
    }

    //登录页的是否自动登录设置为false
    public void setAutoLogin() {
        // commit() writes synchronously, so the false value is stored before the activity is
        // finished.
        SharedPreferences mySharedPreferences = getActivity().getSharedPreferences("accountPwd", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putBoolean("autoLogin", false);
        editor.commit();
    }


    //加密解密
    public void getContentByAes(String content, int type) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("type", "1");
            jsonObject.put("content", content);
            Log.d("AES加密解密", jsonObject.toString());
            // The sign is computed over the two-field JSON text before "sign" is added, so the
            // server must check it against the params without that field.
            String sign = ParamCheckUtils.getSign(jsonObject.toString(), "AAS");
            jsonObject.put("sign", sign);
            String params = jsonObject.toString();
            Observable<ResponseBody> observable =
                    RetrofitManager.get().with(ApiService.BASE_URL).create(Api.class)
                            .aasSysExecute("system", "getContentByAes", params).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
            Log.d("RequestApi", ApiService.BASE_URL +
                    "aas/sys/execute?service=system&method=getContentByAes&params=" + params);
            observable.subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {
                    Log.d("RequestApi", "onSubscribe");
                }

                @Override
                public void onNext(ResponseBody response) {
                    try {
                        String json = response.string().toString();
                        Log.d("AES加密解密", json);
                        com.alibaba.fastjson.JSONObject jo = com.alibaba.fastjson.JSONObject.parseObject(json);
                        if (jo != null) {
                            // body can be a String or an object; only an object with a "content"
                            // key goes on to build the URLs.
                            Object body = jo.get("body");
                            if (body instanceof String) {
                                boolean is = jo.getString("body").equals("成功");
                            }
                            if (body instanceof com.alibaba.fastjson.JSONObject) {
                                Log.d("RequestApi", "body:" + body);
                                if (((com.alibaba.fastjson.JSONObject) body).containsKey("content")) {
                                    String token = ((com.alibaba.fastjson.JSONObject) body).getString("content");
                                    if (type == 1) {
                                        // The returned token is appended to both base URLs, so
                                        // both are ready whichever dialog type is chosen.
                                        authenticateUrl = ApiService.AUTHENTICATE_URL + token;
                                        informationUrl = ApiService.INFORMATION_URL + token;
                                        Log.d(TAG, "非管理员用户机构认证页面：authenticateUrl" + authenticateUrl);
                                        Log.d(TAG, "非管理员用户机构认证页面：informationUrl" + informationUrl);
                                        // niStatus 2 or 4 gives dialog type 8 and any other value
                                        // gives 9, e.g. 0 or 3 both lead to type 9.
                                        if (niStatus == 2 || niStatus == 4) {
                                            Log.d(TAG, "认证失败、认证中直接进网页");
                                            buyServiceDialog(8);
                                        } else {
                                            buyServiceDialog(9);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (IOException | RuntimeException e) {
                        Log.d("AES加密解密", "异常：" + e.toString());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.d("AES加密解密 onError", e.toString());
                }

                @Override
                public void onComplete() {
                    Log.d("AES加密解密 onComplete", "onComplete");
                }
            });
        } catch (JSONException e) {
            Log.d("AES加密解密", e.toString());
        }
    }

    private void buyServiceDialog(int type) {
        // The reply can arrive after the fragment has been detached, when getActivity() returns
        // null; then no dialog is shown.
        if (getActivity() != null) {
            SureCancelDialogFragment.buyServiceDialog(getActivity().getSupportFragmentManager(), type, null, this);
        }
    }

    @Override
    public void buyService() {

    }

    @Override
    public void applyUser(int givenType) {

    }

    @Override
    public void identify8() {
        // Opens the URL stored from the last type 1 reply; it is empty if no reply has arrived
        // yet.
        WebViewActivity.start(getActivity(), informationUrl, "机构认证");
    }

    @Override
    public void identify9() {
        WebViewActivity.start(getActivity(), authenticateUrl, "机构认证");
    }

    /**
     * The handler was created in initEventAndData, so this runs on that thread's looper and can
     * write to the label. Returning false lets the Handler's own handleMessage run as well.
     */
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MESSAGE_CLEAN_END) {
            cacheSizeTextView.setText(NOT_CACHE);
        }
        return false;
    }

    /**
     * Sent by run() when the disk cache has been cleared.
     */
    private static final int MESSAGE_CLEAN_END = 1;

    /**
     * Runs on the worker thread started by clearCache; it never touches views and leaves the label
     * update to handleMessage.
     */
    @Override
    public void run() {
        CacheManager.clearDiskCache();
        handler.sendEmptyMessage(MESSAGE_CLEAN_END);
    }
}
