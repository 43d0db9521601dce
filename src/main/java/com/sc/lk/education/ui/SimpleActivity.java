/*
 * Base activity without a presenter that fixes the creation order. onCreate sets the subclass
 * layout, colours the status bar white and binds ButterKnife views, then calls onViewCreated and
 * initEventAndData, so both hooks can use bound views. onDestroy clears pending handler messages
 * and unbinds the views. The fragment helpers commit transactions allowing state loss and swallow
 * any exception. handlerClick sets the public onclickTag back to true whenever it handles a
 * message.
 */
package com.sc.lk.education.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sc.lk.education.utils.ScreenUtils;

/**
 * 快速搭建 Activity 基类
 * 无需MVP即可快速开发
 */
public abstract class SimpleActivity extends AppCompatActivity {
    protected Activity mContext;

    private Unbinder mUnBinder;

    public boolean onclickTag = true;

    /**
     * With no Looper argument it binds to the creating thread's looper. Any message, whatever its
     * what value, sets onclickTag to true.
     */
    public Handler handlerClick = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            onclickTag = true;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        ScreenUtils.setWindowStatusBarColor(this, Color.WHITE, true);
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        onViewCreated();
        initEventAndData();
    }

    protected void setToolBar(Toolbar toolbar, String title) {
        toolbar.setTitle(title);

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 视图创建完毕的回调 （仅仅 onCreate()调用之后 , initEventAndData()调用前）
     */
    protected void onViewCreated() {
    }

    protected abstract int getLayout();

    protected abstract void initEventAndData();

    @Override
    public void onDestroy() {
        if (handlerClick != null) {
            // Only messages with what 0 are removed; messages with other what values stay queued.
            handlerClick.removeMessages(0);
        }
        // mUnBinder is assigned in onCreate, so this relies on onCreate having reached the bind
        // step.
        mUnBinder.unbind();
        super.onDestroy();
    }


    public void replace(int id, Fragment f) {
        try {
            // commitAllowingStateLoss lets the commit run after state is saved, but the change can
            // be lost if the activity is restored; any exception is caught and dropped.
            getSupportFragmentManager().beginTransaction().replace(id, f).commitAllowingStateLoss();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public void add(int id, Fragment f) {
        try {
            getSupportFragmentManager().beginTransaction().add(id, f).commitAllowingStateLoss();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public void hideFragment(Fragment f) {
        try {
            getSupportFragmentManager().beginTransaction().hide(f).commitAllowingStateLoss();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public void showFragment(Fragment f) {
        try {
            getSupportFragmentManager().beginTransaction().show(f).commitAllowingStateLoss();
        } catch (Exception e) {
            e.getMessage();
        }
    }

}
