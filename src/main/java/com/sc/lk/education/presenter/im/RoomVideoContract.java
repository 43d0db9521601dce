/*
 * Room video contract that passes Android Message objects both ways: the presenter sends HTTP
 * requests described by a Message, and the view processes Messages in handleMessage.
 */
package com.sc.lk.education.presenter.im;

import android.os.Message;

import com.sc.lk.education.presenter.BasePresenter;
import com.sc.lk.education.presenter.BaseView;

public interface RoomVideoContract {
    interface View extends BaseView {
        void handleMessage(Message message);
    }

    interface Presenter extends BasePresenter<View> {

        void sendHttpRequest(Message message);
    }
}
