/*
 * Runs a three-step password-reset flow by stacking three fragments in one container and switching
 * which one is visible. onCreate either recovers the fragments by tag after recreation or adds a
 * new set with only step one shown. Other code moves between steps by posting an EventBus Message
 * whose what code names the step, which changeFragment handles. The activity subscribes to the bus
 * in onCreate and unsubscribes in onDestroy, so steps can only be switched while it is alive.
 */
package com.sc.wxyk.activity;

import android.os.Bundle;
import android.os.Message;
import android.os.PersistableBundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.sc.wxyk.R;
import com.sc.wxyk.base.AutoSizeActivity;
import com.sc.wxyk.fragment.ForgetPwdFragmentOne;
import com.sc.wxyk.fragment.ForgetPwdFragmentThree;
import com.sc.wxyk.fragment.ForgetPwdFragmentTwo;
import com.sc.wxyk.util.Constant;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 忘记密码Activity
 */

public class ForgetPwdActivity extends AutoSizeActivity implements View.OnClickListener {
    /**
     * The three steps. changeFragment and onBackPressed use them without null checks, so onCreate
     * must have assigned all three first.
     */
    private Fragment forgetPwdFragmentOne, forgetPwdFragmentTwo, forgetPwdFragmentThree;

    /**
     * Tags let onCreate find these fragments in the FragmentManager after the activity is
     * recreated.
     */
    private static final String TAG_ONE = "forget_pwd_fragment_one";
    private static final String TAG_TWO = "forget_pwd_fragment_two";
    private static final String TAG_THREE = "forget_pwd_fragment_three";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The restored set is reused only when all three are found; if any is missing, a new set
        // is created and added.
        if (savedInstanceState != null) {
            forgetPwdFragmentOne = getSupportFragmentManager().findFragmentByTag(TAG_ONE);
            forgetPwdFragmentTwo = getSupportFragmentManager().findFragmentByTag(TAG_TWO);
            forgetPwdFragmentThree = getSupportFragmentManager().findFragmentByTag(TAG_THREE);
            if (forgetPwdFragmentOne != null && forgetPwdFragmentTwo != null && forgetPwdFragmentThree != null) {
                return;
            }
        }
        forgetPwdFragmentOne = new ForgetPwdFragmentOne();
        forgetPwdFragmentTwo = new ForgetPwdFragmentTwo();
        forgetPwdFragmentThree = new ForgetPwdFragmentThree();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // All three share one container, and hide/show decides which step appears, so a hidden
        // step keeps its view state.
        fragmentTransaction.add(R.id.forget_pwd_fragment, forgetPwdFragmentOne, TAG_ONE);
        fragmentTransaction.add(R.id.forget_pwd_fragment, forgetPwdFragmentTwo, TAG_TWO);
        fragmentTransaction.add(R.id.forget_pwd_fragment, forgetPwdFragmentThree, TAG_THREE);
        fragmentTransaction.hide(forgetPwdFragmentTwo).hide(forgetPwdFragmentThree).show(forgetPwdFragmentOne).commit();


    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Removes every step before the state is saved, so none are restored.
        // commitAllowingStateLoss is used because a plain commit after the state is saved would
        // throw.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.remove(forgetPwdFragmentOne);
        fragmentTransaction.remove(forgetPwdFragmentTwo);
        fragmentTransaction.remove(forgetPwdFragmentThree);
        fragmentTransaction.commitAllowingStateLoss();
        super.onSaveInstanceState(outState);
    }

    /**
     * MAIN delivers the message on the UI thread, which fragment transactions need. A what value
     * that matches no step leaves the display unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeFragment(Message msg) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // For example, what == FORGETPWD_FRAGMENT_TWO shows step two and hides steps one and
        // three.
        if (msg.what == Constant.FORGETPWD_FRAGMENT_ONE) {
            fragmentTransaction.show(forgetPwdFragmentOne).hide(forgetPwdFragmentTwo).hide(forgetPwdFragmentThree).commit();
        } else if (msg.what == Constant.FORGETPWD_FRAGMENT_TWO) {
            fragmentTransaction.show(forgetPwdFragmentTwo).hide(forgetPwdFragmentOne).hide(forgetPwdFragmentThree).commit();

        } else if (msg.what == Constant.FORGETPWD_FRAGMENT_THREE) {
            fragmentTransaction.show(forgetPwdFragmentThree).hide(forgetPwdFragmentTwo).hide(forgetPwdFragmentOne).commit();

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mainTopBack:
                finish();//关闭界面
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing here stops the bus from delivering messages to a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // After the default back handling, a visible step two is shown again with the others
        // hidden. In every other case the activity is finished.
        if (forgetPwdFragmentTwo.isVisible()) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.show(forgetPwdFragmentTwo).hide(forgetPwdFragmentOne).hide(forgetPwdFragmentThree).commit();
        } else {
            finish();
        }
    }
}
