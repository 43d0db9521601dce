/*
 * Ends the password reset flow. It receives a mobile number over EventBus as a Message tagged
 * FORGETPWD_FRAGMENT_THREE. When again_login is tapped, it posts that number back tagged
 * RESTARTLOGIN and finishes the host activity.
 */
package com.sc.wxyk.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sc.wxyk.R;
import com.sc.wxyk.util.Constant;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForgetPwdFragmentThree  extends Fragment implements  View.OnClickListener {


    private Message message;
    private String mobileNum;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A single Message is reused for the post in onClick. If no number has arrived by then,
        // obj is null.
        message=new Message();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_find_password_three,container,false);
        view.findViewById(R.id.again_login).setOnClickListener(this);
        return view;
    }

    /**
     * This only receives events while the fragment is registered with EventBus, which lasts from
     * onCreate to onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getForgetPwdTwoNum(Message message) {
        // Every posted Message reaches this subscriber, so the what check discards events meant
        // for other screens.
        if (message.what == Constant.FORGETPWD_FRAGMENT_THREE) {
           mobileNum = (String) message.obj;
        }
    }

    @Override
    public void onClick(View v) {
                switch (v.getId())
                {
                    case R.id.again_login:
                        message.what= Constant.RESTARTLOGIN;
                        message.obj=mobileNum;
                        // The post happens before finish, so subscribers registered elsewhere
                        // still get the number.
                        EventBus.getDefault().post(message);
                        getActivity().finish();
                        break;
                }
    }
}
