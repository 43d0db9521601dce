/*
 * Guides the user through choosing learning subjects in two fragment steps. GuideChooseLessonOne
 * is shown first, with a register flag. When an EventBus message arrives carrying the chosen
 * subject list, it is replaced by GuideChooseLessonTwo, which gets that list and the caller's
 * origin code. Closing or pressing back routes by that origin code: 1 opens MainActivity, 2 posts
 * a sticky message and finishes, and any other value does nothing extra. The activity subscribes
 * to the bus in initView and unsubscribes through unRegisterSomething.
 */
package com.sc.wxyk.activity;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.OnClick;

import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.entity.ThirdLoginEvent;
import com.sc.wxyk.entity.VocationNewEntity;
import com.sc.wxyk.fragment.GuideChooseLessonOne;
import com.sc.wxyk.fragment.GuideChooseLessonTwo;
import com.sc.wxyk.util.BundleFactory;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ToastUtil;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GuideChooseLessonActivity extends BaseActivityAutoSize {





    FrameLayout guideChooseLessonFragment;
    ImageView guideChooseLessonClose;
    private Fragment guideChooseLessonFragmentOne;
    private Fragment guideChooseLessonFragmentTwo;
    /**
     * Each step starts a new transaction, because a committed transaction can't be committed
     * again.
     */
    private FragmentTransaction fragmentTransaction;
    private FragmentManager supportFragmentManager;
    /**
     * Comes from the TO_LOGIN_TYPE extra, with -1 when the extra is absent. It is also passed on
     * to step two.
     */
    private int fromWhere;
    private List<VocationNewEntity.chilllBean> childSubjectList;
    /**
     * Taken from the "thirdType" extra and sent in the ThirdLoginEvent by postToLogin. It is null
     * when the extra is missing.
     */
    public String appType;//第三方登陆

  @Override
    public int getLayoutId() {
        return R.layout.activity_guide_choose_lesson;
    }

    @Override
    protected View injectTarget() {
        return null;
    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    protected void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // With the -1 default, finshToWhere takes its default branch, so close does nothing.
        fromWhere = getIntent().getIntExtra(Constant.TO_LOGIN_TYPE,-1);
        appType = getIntent().getStringExtra("thirdType");
        supportFragmentManager = getSupportFragmentManager();
        fragmentTransaction = supportFragmentManager.beginTransaction();
        guideChooseLessonFragmentOne = new GuideChooseLessonOne();
        guideChooseLessonFragmentOne.setArguments(BundleFactory.builder().putData(Constant.LEARNING_FLAG,Constant.REGISTER_FLAG).end());
        // Step two is created here but only gets its arguments and joins the container in
        // changeFragment.
        guideChooseLessonFragmentTwo = new GuideChooseLessonTwo();
        fragmentTransaction.add(R.id.guide_choose_lesson_fragment,guideChooseLessonFragmentOne).commit();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showDataSuccess(Object datas) {

    }

    @Override
    public void showDataError(String errorMessage) {

    }

    @Override
    public void applyResult() {

    }

    @Override
    public void setAdapter() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeFragment(Message msg) {
        if (msg.what == Constant.GUIDE_CHOOSE_EXAM_SUB) {
            // msg.obj must be a list of chilllBean, or the use below fails. A null list shows a
            // toast and keeps step one on screen.
            childSubjectList = (List<VocationNewEntity.chilllBean>) msg.obj;
            if (childSubjectList==null){
                ToastUtil.showShort("本专业没有科目，请重新选择！");
                return;
            }
            for (int i = 0; i < childSubjectList.size(); i++) {
                Log.i("ceshichild", childSubjectList.get(i).getSubjectName() + "---111--name");
            }
            // The cast to Serializable needs the list's concrete type to be serializable, or it
            // throws ClassCastException.
            Bundle bundle = BundleFactory.builder().putData(Constant.CHILD_SUB, (Serializable) childSubjectList)
                    .putData(Constant.TO_LOGIN_TYPE,fromWhere)
                    .end();
            guideChooseLessonFragmentTwo.setArguments(bundle);
            fragmentTransaction = supportFragmentManager.beginTransaction();
            // replace removes step one from the container and puts step two in its place.
            fragmentTransaction.replace(R.id.guide_choose_lesson_fragment, guideChooseLessonFragmentTwo).commit();
        }

    }

    @Override
    public void unRegisterSomething() {
        // Hands this instance to the base class so it can do the unregistering.
        super.unRegisterSomething(this);
    }

    @OnClick(R.id.guide_choose_lesson_close)
    public void onViewClicked() {
        finshToWhere();
    }

    private void finshToWhere() {
        switch (fromWhere){
            case 1:
                startActivity(MainActivity.class);
                break;
            case 2:
                Message message = new Message();
                // A sticky post is kept by EventBus, so subscribers that register later still
                // receive it.
                message.what = 27;
                EventBus.getDefault().postSticky(message);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // finshToWhere runs first, but the event is still passed to super, so the default back
        // handling also runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finshToWhere();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onKeyDown(keyCode, event);
    }

    public void postToLogin() {//发送第三方登陆事件
        // A plain post reaches only subscribers registered at this moment.
        EventBus.getDefault().post(new ThirdLoginEvent(appType));
    }
}
