/*
 * Static helpers for two backend calls. findFilePreviewById passes a service name, method name,
 * nfrId and page number to the ApiPost builder and leaves the response to the caller's callback.
 * saveOrUpdate builds a JSON object of account, uiId and a fixed flag, appends a signature, and
 * sends it through the Retrofit Api interface's aasSysExecute on an IO thread, observing on the
 * main thread; its outcome is only logged and never reaches the caller.
 */
package com.sc.lk.education.http;

import android.util.Log;

import com.sc.lk.education.model.http.ApiPost;
import com.sc.lk.education.model.http.RetrofitManager;
import com.sc.lk.education.model.http.api.Api;
import com.sc.lk.education.model.http.api.ApiService;
import com.sc.lk.education.utils.ParamCheckUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class HttpRequest {


    private static String TAG = "findFilePreviewById";

    public static void findFilePreviewById(String nfrId, int page, final ApiPost.Callback callback){
        // The page number is sent as a decimal string under pageNum, e.g. page 3 becomes "3".
        ApiPost.get().host(ApiService.BASE_URL).path("fms/sys/execute").service("filePreview").method("findFilePreviewById")
                .addParam("nfrId",nfrId)
                .addParam("pageNum",page + "")
                .send(callback);
    }

    /**
     * 保存或更新用户信息
     * @param account
     * @param uiId
     */
    public static void saveOrUpdate(String account, String uiId) {
        // A JSONException from put, or a failure while signing or building the request, lands in
        // the outer catch and is only logged.
        try {
            JSONObject jsonParam = new JSONObject();
            jsonParam.put("account",account);
            jsonParam.put("uiId",uiId);
            jsonParam.put("flag","2");
            // Signs the JSON text before sign itself is added, so the signature covers only
            // account, uiId and flag; adding sign first would change the signed text.
            String sign = ParamCheckUtils.getSign(jsonParam.toString(), "AAS");
            jsonParam.put("sign",sign);
            Log.e(TAG,"保存或更新用户信息:" + jsonParam.toString());
            String params = jsonParam.toString();
            // subscribeOn moves the request onto the IO scheduler and observeOn delivers onNext
            // and onError on the Android main thread; nothing is sent until subscribe below.
            Observable<ResponseBody> responseBodyObservable = RetrofitManager.get()
                    .with(ApiService.BASE_URL).create(Api.class)
                    .aasSysExecute("user", "saveOrUpdate", params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            Log.e("RequestApi",ApiService.BASE_URL + "aas/sys/execute" + "?service=user&method=saveOrUpdate&params=" +params);
            // The observer only logs; the Disposable from onSubscribe is not stored.
            responseBodyObservable.subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {
                    Log.e("RequestApi","onSubscribe");
                }

                @Override
                public void onNext(ResponseBody value) {
                    try {
                        // ResponseBody.string reads the whole body at once; read or parse errors
                        // go to the catch below instead of onError.
                        String str = value.string();
                        Log.e(TAG,"保存或更新用户信息返回信息"+ str);
                        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(str);
                        if(jsonObject!=null && jsonObject.containsKey("body")){
                            jsonObject.getJSONObject("body");
                            Log.e(TAG,"保存或更新用户信息返回信息"+ str);
                        }
                    } catch (Exception e) {
                        Log.e("RequestApi error",e.toString());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Network and HTTP failures arrive here and are only logged.
                    Log.e("RequestApi onError",e.toString());
                }

                @Override
                public void onComplete() {
                }
            });
        } catch (Exception e) {
            Log.e(TAG,"saveOrUpdate,err:" + e.toString());
        }
    }

}
