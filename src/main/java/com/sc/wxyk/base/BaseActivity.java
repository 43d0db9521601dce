package com.sc.wxyk.base;

import android.os.Message;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The MVP base screen under its older name: the same as BaseActivityAutoSize. The EventBus index
 * (MyEventBusIndex) names this class's own subscriber methods, so they are declared here too.
 */
public abstract class BaseActivity<T extends BasePresenterI, V> extends BaseActivityAutoSize<T, V> {

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void updateUserInfo(Message message) {
        super.updateUserInfo(message);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @Override
    public void updateUserInfoLoginAfter(Message message) {
        super.updateUserInfoLoginAfter(message);
    }

    /** CourseExamActivity, built on this older base, has no result step of its own. */
    @Override
    public void applyResult() {
    }
}
