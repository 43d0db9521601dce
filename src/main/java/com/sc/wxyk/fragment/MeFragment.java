package com.sc.wxyk.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sc.lk.activity.CatalogDownloadActivity;
import com.sc.lk.activity.MicroRoomListActivity;
import com.sc.wxyk.R;
import com.sc.wxyk.activity.CouponActivity;
import com.sc.wxyk.activity.DateCheckInActivity;
import com.sc.wxyk.activity.ExamActivity;
import com.sc.wxyk.activity.H5Activity;
import com.sc.wxyk.activity.LoginActivity;
import com.sc.wxyk.activity.MainActivity;
import com.sc.wxyk.activity.MyMemberActivity;
import com.sc.wxyk.activity.MyMsgActivity;
import com.sc.wxyk.activity.MyOrderActivity;
import com.sc.wxyk.activity.MyQuestionActivity;
import com.sc.wxyk.activity.MyTopicActivity;
import com.sc.wxyk.activity.PersonalCenterActivity;
import com.sc.wxyk.activity.PrePromotionCenterActivity;
import com.sc.wxyk.activity.PromotionCenterActivity;
import com.sc.wxyk.activity.SysFeedBackActivity;
import com.sc.wxyk.activity.SysSettingActivity;
import com.sc.wxyk.activity.TotalIncomeActivity;
import com.sc.wxyk.activity.WebBrowserActivity;
import com.sc.wxyk.base.BaseFragment;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.MeFragmentContract;
import com.sc.wxyk.entity.BaseBean;
import com.sc.wxyk.entity.CouponActivityEntity;
import com.sc.wxyk.entity.LogOutEvent;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.entity.UserUnreadMsgEntity;
import com.sc.wxyk.presenter.MeFragmentPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.GlideUtil;
import com.sc.wxyk.util.NoDoubleClickUtils;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.widget.ClosePop;
import com.sc.wxyk.widget.TakeCouponDialog;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 我的页面
 *
 */
public class MeFragment extends BaseFragment<MeFragmentPresenter, PublicEntity> implements MeFragmentContract.View {


    private static final String TAG = "MeFragment";
    @BindView(R.id.avatar_view)
    ImageView avatarView;
    @BindView(R.id.me_nick_name)
    TextView meNickName;
    @BindView(R.id.me_member_state)
    TextView memberState;
    @BindView(R.id.me_message_num_tv)
    TextView messageNumTv;
    @BindView(R.id.me_my_credit_level)
    TextView myCreditTv;
    @BindView(R.id.me_has_live)
    ImageView hasLiveImage;
    @BindView(R.id.me_my_member)
    View meMyMember;
    @BindView(R.id.ll_Coin)
    View llCoin;

    private String userAvatarUrl;   //头像
    private String userName;//昵称

    private PublicEntity.EntityBean entity;
    private MeFragmentPresenter meFragmentPresenter;
    private Bundle bundle;
    private boolean isAgentUser;
    private PublicEntity publicEntity;
    private boolean isInMySettlement; //true：结算收益；false：代言人中心
    private String explain;
    private String webUrl;
    private String isPhoneCall;    //    "1"：打开网页咨询；其他：拨打电话
    /**
     * 优惠券弹窗
     */
    private TakeCouponDialog takeCouponDialog;

    public static MeFragment getInstance() {
        return new MeFragment();
    }

    @Override
    protected int injectTarget() {
        return 0;
    }

    @Override
    protected void doRetry() {
        meFragmentPresenter.getUserInfo();
        //获取优惠券
        meFragmentPresenter.getCouponList(String.valueOf(PreferencesUtils.getInt(getActivity(), Constant.USERIDKEY)));
        if (localUserId != Constant.USERDEFAULTID) {
            meFragmentPresenter.getUserUnReadMsg();
        } else {
            messageNumTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_me;
    }

    @Override
    public MeFragmentPresenter getPresenter() {
        meFragmentPresenter = new MeFragmentPresenter(getActivity());
        return meFragmentPresenter;
    }

    @Override
    protected void initView() {
        takeCouponDialog = new TakeCouponDialog();
        if (localUserId != Constant.USERDEFAULTID) {
            meFragmentPresenter.getUserUnReadMsg();
        } else {
            messageNumTv.setVisibility(View.GONE);
        }

        memberState.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        meFragmentPresenter.attachView(this, getActivity());
        bundle = new Bundle();
        meFragmentPresenter.getUserInfo();
        meFragmentPresenter.getIntegralName();
        //获取优惠券
        meFragmentPresenter.getCouponList(String.valueOf(PreferencesUtils.getInt(getActivity(), Constant.USERIDKEY)));
    }

    @Override
    protected void showFragment() {

    }

    @Override
    public void showDataError(String path) {
        if (getResources().getString(R.string.logout).equals(path)) {
            ((MainActivity) getActivity()).showLogoutDialog();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            meFragmentPresenter.getUserInfo();
            meFragmentPresenter.getIntegralName();
            //获取优惠券
            meFragmentPresenter.getCouponList(String.valueOf(PreferencesUtils.getInt(getActivity(), Constant.USERIDKEY)));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        meFragmentPresenter.getUserInfo();
        meFragmentPresenter.getIntegralName();
        localUserId = PreferencesUtils.getInt(getActivity(), Constant.USERIDKEY);
        if (localUserId != Constant.USERDEFAULTID) {
            meFragmentPresenter.getUserUnReadMsg();
        } else {
            messageNumTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDataSuccess(PublicEntity data) {
        entity = data.getEntity();
        Log.e(TAG, "showDataSuccess:userIntegral=" + entity.userIntegral.currentScore);
        publicEntity = data;

        if (data.getEntity().getAvatar() != null) {
            userAvatarUrl = data.getEntity().getAvatar();
            GlideUtil.loadImagePlaceholder(getContext(), userAvatarUrl, R.drawable.me_default_avatar, avatarView);
        }
        userName = TextUtils.isEmpty(data.getEntity().getNickname()) ? data.getEntity().getMobile() : data.getEntity().getNickname();
        meNickName.setText(TextUtils.isEmpty(data.getEntity().getNickname()) ? data.getEntity().getMobile() : data.getEntity().getNickname());
        isAgentUser = data.getEntity().isAgentUser();
        // 会员开关不为1时显示会员入口
        if (data.getSelaSwitch() != 1) {
            meMyMember.setVisibility(View.VISIBLE);
        }
        explain = data.getEntity().getExplain();
        setVipStatus(data.getEntity().isMemberUser());
        llCoin.setVisibility(View.VISIBLE);
        TextView myCoin = rootView.findViewById(R.id.myCoin);
        myCoin.setText(String.valueOf(entity.userIntegral.currentScore));
    }

    private void setVipStatus(boolean is) {
        memberState.setVisibility(View.VISIBLE);
        if (is) {
            memberState.setText("会员");
            memberState.setTextColor(Color.parseColor("#FF0086E6"));
        } else {
            memberState.setText("非会员");
            memberState.setTextColor(Color.parseColor("#FF666666"));
        }
    }

    @Override
    public void applyResult() {

    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void showIntegralName(String name, boolean liveShow, String context, String type) {
        myCreditTv.setText(name);
        hasLiveImage.setVisibility(liveShow ? View.VISIBLE : View.GONE);
        webUrl = context;
        isPhoneCall = type;
    }

    @OnClick({R.id.me_personal_center, R.id.me_check_in, R.id.me_message, R.id.me_my_credit, R.id.me_my_course, R.id.me_my_member, R.id.me_my_self_study, R.id.me_my_playHistory, R.id.me_my_account, R.id.me_my_order, R.id.me_my_work, R.id.me_my_coach,
            R.id.me_my_topic, R.id.me_my_question, R.id.me_my_exam, R.id.me_my_popularize, R.id.me_my_ticket, R.id.me_my_download, R.id.me_my_feedback, R.id.me_my_setting})
    public void onViewClicked(View view) {
        if (!NoDoubleClickUtils.isFastClick()) {
            if (!(PreferencesUtils.getInt(getActivity(), Constant.USERIDKEY) == Constant.USERDEFAULTID) && entity != null) {
                switch (view.getId()) {
                    case R.id.me_personal_center:  //个人中心
                        if (entity != null) {
                            bundle.putSerializable(Constant.PERSONAL_INFO, entity);
                            Intent intent = new Intent(getActivity(), PersonalCenterActivity.class);
                            intent.putExtras(bundle);
                            startActivityForResult(intent, 1);
                        }

                        break;
                    case R.id.me_check_in:  //签到
                        startActivity(DateCheckInActivity.class);
                        break;
                    case R.id.me_message:   //消息
                        startActivity(MyMsgActivity.class);
                        break;
                    case R.id.me_my_credit: {
                        Bundle bundle = new Bundle();
                        bundle.putInt("tag", 2);
                        bundle.putString("url", Address.CREDIT_URL);
                        startActivity(H5Activity.class, bundle);
                        break;
                    }
                    case R.id.me_my_account: {
                        Bundle bundle = new Bundle();
                        bundle.putInt("tag", 1);
                        bundle.putString("url", Address.ACCOUNT_URL);
                        bundle.putBoolean("SHOW_TITLE", false);
                        startActivity(H5Activity.class, bundle);
                        break;
                    }
                    case R.id.me_my_order:  //我的订单
                        startActivity(MyOrderActivity.class);
                        break;
                    case R.id.me_my_course: {  //我的课程
                        Bundle bundle = new Bundle();
                        bundle.putInt("tag", 4);
                        bundle.putString("url", Address.STUDY_CENTER_URL);
                        startActivity(H5Activity.class, bundle);
                        break;
                    }
                    case R.id.me_my_playHistory:    //历史直播
                        Bundle bundle = new Bundle();
                        bundle.putInt("tag", 5);
                        bundle.putString("url", Address.LIVE_SCHEDULE_URL);
                        startActivity(H5Activity.class, bundle);
                        break;
                    case R.id.me_my_topic:  //我的专题课
                        startActivity(MyTopicActivity.class);
                        break;
                    case R.id.me_my_question:   //我的问答
                        startActivity(MyQuestionActivity.class);
                        break;
                    case R.id.me_my_exam:   //我的考试
                        startActivity(ExamActivity.class);
                        break;
                    case R.id.me_my_popularize: {   //我要推广
                        if (publicEntity != null) {
                            if (publicEntity.getAgentSwitch().equals("ON")) {   // 代言人中心入口开关  ON：开启
                                if (isAgentUser) {  //是否是代言人
                                    isInMySettlement = false;
                                    meFragmentPresenter.checkAgentUser();
                                } else {
                                    // 未入驻推广界面
                                    startActivity(PrePromotionCenterActivity.class);
                                }
                            } else {
                                ClosePop pop = new ClosePop(getActivity());
                                pop.showPopupWindow();
                            }
                        }
                        break;
                    }
                    case R.id.me_my_ticket: //优惠券
                        startActivity(CouponActivity.class);
                        break;
                    case R.id.me_my_download:   //我的下载
                        startActivity(CatalogDownloadActivity.class);
                        break;
                    case R.id.me_my_feedback:   //意见反馈
                        startActivity(SysFeedBackActivity.class);
                        break;
                    case R.id.me_my_setting:    //系统设置
                        startActivity(SysSettingActivity.class);
                        break;

                    case R.id.me_my_self_study:
                        Intent selfIntent = new Intent(getContext(), MicroRoomListActivity.class);
                        selfIntent.putExtra("roomType", "1");
                        startActivity(selfIntent);
                        break;
                    case R.id.me_my_coach:
                        Intent coachIntent = new Intent(getContext(), MicroRoomListActivity.class);
                        coachIntent.putExtra("roomType", "2");
                        startActivity(coachIntent);
                        break;
                    case R.id.me_my_member:
                        MyMemberActivity.start(getContext());
                        break;
                    case R.id.me_my_work: {
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("tag", 6);
                        bundle2.putString("url", Address.MY_WORK_URL);
                        startActivity(H5Activity.class, bundle2);
                        break;
                    }
                }
            } else {
                startActivity(LoginActivity.class, bundleHere);
            }
        }
    }

    @Override
    public void showUserUnReadMsg(UserUnreadMsgEntity userUnreadMsg) {
        int num = userUnreadMsg.getEntity();
        if (num == 0) {
            messageNumTv.setVisibility(View.GONE);
        } else if (num >= 100) {
            messageNumTv.setVisibility(View.VISIBLE);
            messageNumTv.setText("99+");
        } else {
            messageNumTv.setVisibility(View.VISIBLE);
            messageNumTv.setText(String.valueOf(num));
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        meFragmentPresenter.getUserInfo();
        //获取优惠券
        meFragmentPresenter.getCouponList(String.valueOf(PreferencesUtils.getInt(getActivity(), Constant.USERIDKEY)));
    }

    @Override
    public void unRegisterSomething() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void updateUserInfo(Message msg) {
        if (msg.what == Constant.UPDATE_USERINFO && msg.arg1 == Constant.RESET_USERINFO) {//退出登录
            avatarView.setImageResource(R.drawable.me_default_avatar);
            meNickName.setText("未登录");
            memberState.setVisibility(View.INVISIBLE);
            llCoin.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onLogOut(LogOutEvent logOutEvent) {
        startActivity(LoginActivity.class);
        Objects.requireNonNull(getActivity()).finish();
    }

    /**
     * 代言人校验结果：结算收益直接进入收益页；代言人中心在结果为2时进入，否则提示返回信息
     *
     * @param baseBean
     */
    @Override
    public void showCheckAgentSuccess(BaseBean<Integer> baseBean) {
        if (isInMySettlement) { //结算收益
            startActivity(TotalIncomeActivity.class);
        } else {    //代言人中心
            if (baseBean.getEntity() == 2) {
                Bundle bundle = new Bundle();
                bundle.putString("explain", explain);
                startActivity(PromotionCenterActivity.class, bundle);
            } else {    //其他情况返回提示文字
                showShortToast(baseBean.getMessage());
            }
        }
    }


    /**
     * 优惠券数据
     */
    @Override
    public void showCouponData(List<CouponActivityEntity.EntityBean> data) {
        //24小时才弹出一次
        long currentTime = System.currentTimeMillis();
        long oldTime = PreferencesUtils.getLong(getActivity(), "currentTime");
        if (takeCouponDialog.isVisible() || currentTime >= oldTime + 24 * 60 * 60 * 1000) {
            if (!takeCouponDialog.isVisible()) {
                //设置优惠券数据
                takeCouponDialog.setCouponData(data);
                takeCouponDialog.setOnTakeCouponListener(new TakeCouponDialog.OnTakeCouponListener() {
                    @Override
                    public void onTakeCoupon(String activityCouponUserId) {
                        mPresenter.takeCourseCoupon(String.valueOf(PreferencesUtils.getInt(getActivity(), Constant.USERIDKEY)), activityCouponUserId, false);
                    }

                    @Override
                    public void onTakeAllCoupon(String activityIds) {
                        mPresenter.takeCourseCoupon(String.valueOf(PreferencesUtils.getInt(getActivity(), Constant.USERIDKEY)), activityIds, true);
                    }
                });
                takeCouponDialog.show(getFragmentManager(), "TakeCouponDialog");
                PreferencesUtils.putLong(getContext(), "currentTime", System.currentTimeMillis());
            } else {
                //设置优惠券数据
                takeCouponDialog.setCouponData(data);
            }
        }
    }

    /**
     * 领取优惠券成功
     *
     * @param isAll
     */
    @Override
    public void takeCouponSuccess(boolean isAll) {
        if (!isAll) {
            //继续获取优惠券数据
            mPresenter.getCouponList(String.valueOf(PreferencesUtils.getInt(getActivity(), Constant.USERIDKEY)));
        } else {
            //取消弹窗
            takeCouponDialog.cancel();

        }
    }

    /**
     * 在线咨询
     */
    @OnClick(R.id.ll_advisory)
    public void openAdvisory() {
        if (!TextUtils.isEmpty(webUrl)) {
            if ("1".equals(isPhoneCall)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", webUrl);
                bundle.putString("title", "在线咨询");
                startActivity(WebBrowserActivity.class, bundle);
            } else {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + webUrl));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } else {
            showShortToast("暂时没有咨询");
        }
    }

}
