/*
 * Base RxJava observer for one request Message. It holds the subscription, writes the result into
 * the Bundle of the Message's ParcelablePoolObject with arg1 marking success or failure, and then
 * passes the Message to the optional HttpResultCallBack and returns the pool object to the Model.
 * Subclasses decide success through checkResult.
 */
package com.sc.lk.education.model.httproom;

import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.JsonElement;
import com.sc.lk.education.model.Model;
import com.sc.lk.education.parcelabledata.ParcelablePoolObject;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public abstract class MyObservable<T> implements HttpResultFailed, Observer<T> {

    public Message msg;
    public HttpResultCallBack callBack;

    /**
     * Holds the subscription from onSubscribe; onNext and onError clear it, which disposes it
     * after the first outcome.
     */
    public CompositeDisposable mComDis = new CompositeDisposable();

    public MyObservable(Message msg) {
        this.msg = msg;
    }

    public MyObservable(Message msg, HttpResultCallBack callBack) {

        this.msg = msg;
        this.callBack = callBack;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {
        mComDis.add(d);
    }

    @Override
    public void onNext(T t) {
        mComDis.clear();
    }

    @Override
    public void onError(Throwable e) {
        mComDis.clear();
        // Any stream error is turned into text by ApiException.whatException and follows the same
        // callback path as a failed result.
        formatErrorMsg(msg, ApiException.whatException(e));
        callBack(msg);
    }


    /**
     * The callback runs before the pool object is freed, so handlers should read the Bundle inside
     * CallBack. Exceptions from freeing, including a failed cast of msg.obj, are ignored.
     */
    public void callBack(Message msg){
        if(callBack!=null){
            callBack.CallBack(msg);
        }

        try {
            //如果观察者执行完成，那么Model对象池释放pool对象
            Model.peekInstance().freePoolObject((ParcelablePoolObject) msg.obj);
        } catch (Exception e) {

        }
    }

    /**
     * Each format method casts msg.obj to ParcelablePoolObject, so any other obj throws here.
     */
    public void formatErrorMsg(Message msg, String error) {
        msg.arg1 = HttpTypeSource.REQUEST_RESULT_FAILED;
          Bundle bundle=((ParcelablePoolObject)msg.obj).getData();
        bundle.putString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG, error);
    }

    public <T extends Parcelable> void formatSuccessMsg(Message msg, T parcelable) {
        msg.arg1 = HttpTypeSource.REQUEST_RESULT_SUCCESS;

        Bundle bundle=((ParcelablePoolObject)msg.obj).getData();
        bundle.putParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG, parcelable);
    }

    public <T extends ArrayList> void formatSuccessMsg(Message msg, T list) {
        msg.arg1 = HttpTypeSource.REQUEST_RESULT_SUCCESS;

        Bundle bundle=((ParcelablePoolObject)msg.obj).getData();
        bundle.putParcelableArrayList(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG, list);
    }

     /**
     * 基础数据
     *
     * @param msg
     * @param jsonElement
     */
    public void formatSuccessMsg(Message msg, JsonElement jsonElement) {
        // JSON payloads are stored as their string form, so readers get a String under
        // REQUEST_RESULT_SUCCESS_MSG.
        msg.arg1 = HttpTypeSource.REQUEST_RESULT_SUCCESS;
        //所有的请求参数管理，一定要使用节点管理对象
        Bundle mBundle=((ParcelablePoolObject)msg.obj).getData();
        mBundle.putString(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG, jsonElement.toString());
        Log.e("RequestApi",jsonElement.toString());
    }




}
