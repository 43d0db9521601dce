/*
 * Receives the Tencent tauth IUiListener callbacks for complete, error and cancel, and re-posts
 * each one as a Message to a Handler that this object itself handles. The toast for each outcome
 * therefore runs on the Handler's thread rather than the caller's. Once the cancel flag is set,
 * every later callback returns before posting anything.
 */
package com.sc.lk.education.qqshare;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.sc.lk.education.App;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class BaseUIListener implements IUiListener, Handler.Callback{
    private static final int ON_COMPLETE = 0;
    private static final int ON_ERROR = 1;
    private static final int ON_CANCEL = 2;

    private boolean mIsCaneled;
    /**
     * Created with no Looper argument, so it binds to the looper of the thread that constructs
     * this listener, and that thread must have a looper.
     */
    private Handler mHandler = new Handler(this);

    /**
     * Nothing in this class resets the flag, so after this call the listener stays silent for
     * good.
     */
    public void cancel() {
        mIsCaneled = true;
    }

    @Override
    public void onCancel() {
        if (mIsCaneled) {
            return;
        }
        Message msg = mHandler.obtainMessage();
        msg.what = ON_CANCEL;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onComplete(Object o) {
        if (mIsCaneled) {
            return;
        }
        Message msg = mHandler.obtainMessage();
        msg.what = ON_COMPLETE;
        msg.obj = o;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onError(UiError uiError) {
        if (mIsCaneled) {
            return;
        }
        Message msg = mHandler.obtainMessage();
        msg.what = ON_ERROR;
        msg.obj = uiError;
        mHandler.sendMessage(msg);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case ON_CANCEL:
                Toast.makeText(App.getInstance(), "取消", Toast.LENGTH_SHORT).show();
                break;
            case ON_COMPLETE:
                Toast.makeText(App.getInstance(), "完成", Toast.LENGTH_SHORT).show();
                break;
            case ON_ERROR:
                Toast.makeText(App.getInstance(), "错误", Toast.LENGTH_SHORT).show();
                break;
        }
        // Returning false lets the Handler also run its own handleMessage, which does nothing for
        // a plain Handler.
        return false;
    }

}
