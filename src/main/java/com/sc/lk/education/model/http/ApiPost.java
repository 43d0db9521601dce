/*
 * Builds and sends one signed POST request through a fluent builder: get() creates a fresh
 * instance, host, path, service and method must all be set, and addParam collects the other
 * parameters into a JSON object. send picks the Retrofit endpoint from the path, adds a signature
 * computed over the parameters, subscribes on the IO scheduler and delivers on the Android main
 * thread. The inner observer reads the body as a string, logs it and hands the result or error to
 * the callback together with this ApiPost, so the callback can read back its params and tags.
 */
package com.sc.lk.education.model.http;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.sc.lk.education.model.http.api.Api;
import com.sc.lk.education.utils.ParamCheckUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * @Title:Api访问
 */
public class ApiPost {
    private static final String TAG = "ApiPost";
    private String host, path, service, method;
    /**
     * Logging is on unless isLog(false) is called.
     */
    private boolean isLog = true;
    /**
     * 除前四个字段意外的其他参数
     */
    private final JSONObject params = new JSONObject();
    /**
     * Created lazily by addTag or addTags; until then getTag returns null.
     */
    private Map<Object, Object> tags;

    public interface Callback {
        void onSuccess(ApiPost apiPost, String result);

        void onError(ApiPost apiPost, Throwable e);
    }

    private ApiPost() {
    }

    /**
     * Each call returns a new, independent builder with empty params and no tags.
     */
    public static ApiPost get() {
        return new ApiPost();
    }

    /**
     * 是否打印
     *
     * @param isLog true/false
     * @return ApiPost
     */
    public ApiPost isLog(boolean isLog) {
        this.isLog = isLog;

        return this;
    }

    /**
     * 请求的host
     *
     * @param host 地址
     * @return ApiPost实例
     */
    public ApiPost host(String host) {
        this.host = host;
        return this;
    }

    /**
     * 请求的path
     *
     * @param path 地址
     * @return ApiPost实例
     */
    public ApiPost path(String path) {
        this.path = path;
        return this;
    }

    /**
     * 请求的Service
     *
     * @param service Service
     * @return ApiPost实例
     */
    public ApiPost service(String service) {
        this.service = service;
        return this;
    }

    /**
     * 请求的Method
     *
     * @param method Method
     * @return ApiPost实例
     */
    public ApiPost method(String method) {
        this.method = method;
        return this;
    }

    /**
     * 给post请求添加参数
     *
     * @param name  参数名
     * @param value 参数值
     * @return ApiPost实例
     */
    public ApiPost addParam(String name, String value) {
        // JSONObject.put replaces any earlier value stored under the same name.
        this.params.put(name, value);
        return this;
    }

    /**
     * 给post请求设置tag
     *
     * @param name 参数名
     * @param tag  参数值
     * @return ApiPost实例
     */
    public ApiPost addTag(Object name, Object tag) {
        if (this.tags == null) {
            this.tags = new HashMap<>();
        }

        this.tags.put(name, tag);
        return this;
    }

    public ApiPost addTags(Map<Object, Object> tagMap) {
        if (this.tags == null) {
            this.tags = new HashMap<>();
        }

        // Entries from tagMap replace existing tags with equal keys.
        this.tags.putAll(tagMap);
        return this;
    }

    public Object getTag(Object name) {
        if (this.tags != null) {
            return this.tags.get(name);
        }
        return null;
    }

    /**
     * 获取post请求参数值
     *
     * @param name 参数名
     * @return 参数值
     */
    public String getParam(String name) {
        // Returns null for a name never added; after send, "sign" can also be read here.
        return this.params.getString(name);
    }

    /**
     * 发送post请求，当创建完成并且设置好参数值之后调用
     *
     * @param callback 结果回调
     */
    public void send(final Callback callback) {
        // check() is true when any of host, path, service or method is null, so the request fails
        // before any network work.
        if (check()) {
            throw new IllegalArgumentException("point param is null!");
        }
        Api api = RetrofitManager.get().with(this.host).create(Api.class);
        Observable<ResponseBody> orb = null;
        // path is non-null here because of check(); only these five exact strings are accepted,
        // each with its own endpoint and its own second argument to getSign.
        switch (this.path) {
            case "cs/sys/execute":
                // The signature is computed over the params JSON before "sign" is put, and the
                // JSON sent then includes it; computing after the put would make the signature
                // cover itself.
                this.params.put("sign", ParamCheckUtils.getSign(this.params.toJSONString(), "CS"));
                orb = api.csSysExecute(this.service, this.method, this.params.toJSONString());
                break;
            case "mbs/sys/execute":
                this.params.put("sign", ParamCheckUtils.getSign(this.params.toJSONString(), "MBS"));
                orb = api.mbsSysExecute(this.service, this.method, this.params.toJSONString());
                break;
            case "aas/sys/execute":
                this.params.put("sign", ParamCheckUtils.getSign(this.params.toJSONString(), "AAS"));
                orb = api.aasSysExecute(this.service, this.method, this.params.toJSONString());
                break;
            case "rms/sys/execute":
                this.params.put("sign", ParamCheckUtils.getSign(this.params.toJSONString(), "RMS"));
                orb = api.rmsSysExecute(this.service, this.method, this.params.toJSONString());
                break;
            case "fms/sys/execute":
                this.params.put("sign", ParamCheckUtils.getSign(this.params.toJSONString(), "FMS"));
                orb = api.fmsSysExecute(this.service, this.method, this.params.toJSONString());
                break;
            default:
                break;
        }


        // Any other path, for example one with a trailing slash, leaves orb null and ends here.
        if (orb == null) {
            throw new UnsupportedOperationException("path is not exist!");
        }

        // With null content, only the request line is logged.
        log(null);
        // Work runs on the IO scheduler and every callback arrives on the Android main thread.
        orb
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(callback, this));
    }

    private boolean check() {
        return this.host == null || this.path == null || this.service == null || this.method == null;
    }

    private void log(String content) {
        if (isLog) {
            String logMes = "请求地址：" + toString();
            Log.d(TAG, logMes);
            if (content != null) {
                Log.d(TAG, "请求结果：" + content);
            }
        }
    }

    @Override
    public String toString() {
        // host and path are joined with no separator, and params appears as its JSON text.
        return host + path + "?service=" + service + "&method=" + method + "&params=" + params.toJSONString();
    }

    /**
     * Delivers the response body of a request to the {@link Callback}.
     */
    private class ApiObserver implements Observer<ResponseBody> {

        private final Callback callback;
        private final ApiPost apiPost;
        /**
         * Kept from onSubscribe so onComplete can dispose of the subscription.
         */
        private Disposable disposable;

        private ApiObserver(Callback callback, ApiPost apiPost) {
            this.callback = callback;
            this.apiPost = apiPost;
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.disposable = d;
        }

        @Override
        public void onNext(ResponseBody t) {
            try {
                // string() reads the whole body once; an exception from that read or from
                // callback.onSuccess goes to onError, so the callback's onError can follow an
                // onSuccess that threw.
                final String result = t.string();
                log(result);
                if (this.callback != null) {
                    this.callback.onSuccess(this.apiPost, result);
                }
            } catch (Exception e) {
                this.onError(e);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Errors are always logged; with a null callback nothing else happens.
            Log.d(TAG, "onError:e="+e.toString());
            if (this.callback != null) {
                this.callback.onError(this.apiPost, e);
            }
        }

        @Override
        public void onComplete() {
            if (this.disposable != null) {
                this.disposable.dispose();
            }
        }
    }

}
