/*
 * Handles one HttpResult from a request. checkResult decides whether it succeeded. On success the
 * payload is stored in the pool object's Bundle using the method that matches its runtime type;
 * otherwise an error text is stored. In both cases the Message then goes to callBack.
 */
package com.sc.lk.education.model.httproom;

import android.os.Message;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.JsonElement;

import java.util.ArrayList;

public class HttpResultObserver extends MyObservable<HttpResult> {
    public HttpResultObserver(Message message) {
        super(message);
    }

    public HttpResultObserver(Message msg, HttpResultCallBack callBack) {
        super(msg, callBack);
    }

    @Override
    public void onNext(HttpResult httpResult) {
        super.onNext(httpResult);
        if (checkResult(httpResult)) {
            Object object = httpResult.getSubjects();
            if (object instanceof Parcelable) {
                formatSuccessMsg(msg, (Parcelable) object);
            } else if (object instanceof ArrayList) {
                formatSuccessMsg(msg, (ArrayList) object);
            } else {
                // Anything that is neither Parcelable nor ArrayList is treated as a JsonElement. A
                // String payload fails the cast. A null payload passes the cast but throws on
                // toString inside formatSuccessMsg. Both cases end with arg1 set to FAILED.
                try {
                    formatSuccessMsg(msg, (JsonElement) object);
                } catch (ClassCastException e) {
                    formatErrorMsg(msg, "JsonElement类型转换错误");
                } catch (NullPointerException e) {
                    formatErrorMsg(msg, "空指针错误");
                } catch (Exception e) {
                    formatErrorMsg(msg, "未知错误");
                }
            }
        } else {
            formatErrorMsg(msg, httpResult.getErrorMsg());
            Log.e("","");
        }
        callBack(msg);
    }

    @Override
    public boolean checkResult(HttpResult httpResult) {
        // For example, code 0 with errcode "0x01" fails, while code 0 with errcode null or "0x00"
        // succeeds.
        boolean nextDo = httpResult.getCode() == HttpTypeSource.REQUEST_RESULT_SUCCESS && ("0x00".equals(httpResult.getErrcode()) || httpResult.getErrcode() == null);
        return nextDo;
    }

}
