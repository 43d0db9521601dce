/*
 * Sends a Message through HttpUtil2 with a new HttpResultObserver, optionally notifying a
 * callback.
 */
package com.sc.lk.education.model.httproom;

import android.os.Message;

public class Request {

    public void request(Message msg){

        HttpUtil2.getIntance().httpHelp(msg, new HttpResultObserver(msg));

    }

    public void request(Message msg, HttpResultCallBack callBack){

        HttpUtil2.getIntance().httpHelp(msg, new HttpResultObserver(msg,callBack));

    }

}
