/*
 * Contract for producing the request Observable described by a Message.
 */
package com.sc.lk.education.model.httproom;

import android.os.Message;

import io.reactivex.Observable;

public interface HttpApiHelp {

    Observable getObservable(Message msg);
}
