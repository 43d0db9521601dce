/*
 * Sends a request Message through a shared RequestApi. The returned Observable runs on the IO
 * scheduler and delivers to the given MyObservable on the Android main thread.
 */
package com.sc.lk.education.model.httproom;

import android.os.Message;

import com.sc.lk.education.parcelabledata.ParcelablePoolObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HttpUtil2 {
    public static HttpUtil2 htp = null;

    public static  RequestApi api = null;

    //获取单例
    public static HttpUtil2 getIntance() {

        // Creates the static instance and RequestApi on first use, and later calls reuse them.
        if (htp == null) {
            htp = new HttpUtil2();
        }

        if(api == null){
            api = new RequestApi();
        }

        return htp;
    }

    /**
     * 网络请求工厂，所有的网络请求都从这里进行
     *
     * @param msg
     */
    public void httpHelp(Message msg, MyObservable observable) {

        ParcelablePoolObject data =(ParcelablePoolObject) msg.obj;

        Observable<HttpResult> observableApi = api.getObservable(msg);
        if (observableApi != null) {
            observableApi.subscribeOn(Schedulers.io())   //生产事件
                    .observeOn(AndroidSchedulers.mainThread())  //消费事件
                    .subscribe(observable);
        }else{
            // With no Observable, the failure is reported immediately on the calling thread
            // through the same callBack path, which also frees the pool object.
            observable.formatErrorMsg(msg, HttpTypeSource.REQUEST_RESULT_DONT_KNOW_ERROR_MSG);
            observable.callBack(observable.msg);
        }

    }
}
