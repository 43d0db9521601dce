/*
 * Reusable RxJava 2 pieces for the network layer. rxSchedulerHelper moves upstream work to the io
 * scheduler and delivery to the main thread. handleResult unwraps a BaseResponse envelope into its
 * body and shows server messages as toasts along the way. createData turns one value into a
 * one-item Flowable, which the unwrapping steps return from flatMap. Composing rxSchedulerHelper
 * before handleResult, as KeyWordsUtils does, makes those toasts run on the main thread.
 */
package com.sc.lk.education.utils;

import android.text.TextUtils;
import android.util.Log;

import com.sc.lk.education.App;
import com.sc.lk.education.model.http.exception.ApiException;
import com.sc.lk.education.model.http.response.base.BaseResponse;
import com.sc.lk.education.model.utils.ErrcodeUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RxUtil {

    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return new FlowableTransformer<T, T>() {
            public Flowable<T> apply(Flowable<T> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }

        };
    }

    public static <T> FlowableTransformer<BaseResponse<T>, T> handleResult() {
        return new FlowableTransformer<BaseResponse<T>, T>() {
            @Override
            public Flowable<T> apply(Flowable< BaseResponse<T>> httpResponseFlowable) {
                return httpResponseFlowable.flatMap(new Function<BaseResponse<T>, Flowable<T>>() {
                    @Override
                    public Flowable<T> apply(BaseResponse<T> response) {
                        Log.e("handleResult","1:");
                        // Code 0 is success: the body is passed on even when an errcode is
                        // present, so an errcode only adds a toast and never fails the stream. Any
                        // other code raises an ApiException with a fixed message, and the server's
                        // msg reaches the user only through the toast.
                        if (response != null && response.getCode() == 0) {
                            Log.e("handleResult","8:");
                            if (response.getErrcode()!=null){
                                Log.e("handleResult","2:");

                                if (!(response.getErrcode()==null)&&!response.getErrcode().equals("")){
                                    Log.e("handleResult","3:");
                                    // A known errcode shows its mapped text from ErrcodeUtils. An
                                    // unknown one falls back to the server msg, or to an empty
                                    // toast text when msg is empty.
                                    if (ErrcodeUtils.errocodeMap.get(response.getErrcode())!=null){
                                        Log.e("handleResult","4:");
                                        ToastUtils.getToastUtils().makeText(App.getInstance(),ErrcodeUtils.errocodeMap.get(response.getErrcode()));
                                    }else {
                                        Log.e("handleResult","5:"+(TextUtils.isEmpty(response.getMsg())?"":response.getMsg()));
                                        ToastUtils.getToastUtils().makeText(App.getInstance(),
                                                !TextUtils.isEmpty(response.getMsg())?response.getMsg():"");
                                    }
                                }
                                //createData(response.getBody())返回一个新的数据流
                                return createData(response.getBody());
                            }

                            // If the body is null, RxJava 2 rejects the null item, and the
                            // subscriber gets a NullPointerException through onError instead of a
                            // value.
                            return createData(response.getBody());
                        } else {
                            Log.e("handleResult","7:");

                            if (!(response.getMsg()==null)&&!response.getMsg().equals("")) {
                                ToastUtils.getToastUtils().makeText(App.getInstance(), response.getMsg());
                            }
                            return Flowable.error(new ApiException("请求错误，请重试。"));
                        }
                    }
                });
            }
        };
    }


    /**
     * Works like handleResult but for responses without an envelope: each item is re-emitted
     * unchanged through createData.
     */
    public static <T> FlowableTransformer<T, T> handleResultOnther() {
        return new FlowableTransformer<T, T>() {

            @Override
            public Flowable<T> apply(Flowable<T> response) {
                return response.flatMap(new Function<T, Flowable<T>>() {
                    @Override
                    public Flowable<T> apply(T t) {
                        if (t != null) {
                            return createData(t);
                        } else {
                            return Flowable.error(new ApiException("请求错误，请重试。"));
                        }
                    }
                });
            }
        };
    }

    /**
     * Emits t once and then completes. The value is captured when this method is called, and each
     * subscriber receives it again on subscribe. BUFFER matters only when downstream has not yet
     * requested, holding the single item until it does.
     */
    public static <T> Flowable<T> createData(final T t) {
        return Flowable.create(new FlowableOnSubscribe<T>() {
            @Override
            public void subscribe(FlowableEmitter<T> emitter) throws Exception {
                try {
                    emitter.onNext(t);
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        }, BackpressureStrategy.BUFFER);
    }

}
