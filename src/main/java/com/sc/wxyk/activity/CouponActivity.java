/*
 * Shows gift cards and coupons as two swipeable tabs and handles taking coupons through a dialog.
 * collectCoupons shows the loading view and requests coupons for the user id stored in
 * preferences. showCouponData then opens a TakeCouponDialog, or refreshes it if it is already
 * visible. Taking one coupon reloads the list into the same dialog, while taking all of them
 * closes it. The presenter is attached in initView before any request.
 */
package com.sc.wxyk.activity;

import butterknife.BindView;
import butterknife.OnClick;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.sc.wxyk.R;
import com.sc.wxyk.adapter.StudyTabFragmentAdapter;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.contract.CouponActivityContract;
import com.sc.wxyk.entity.CouponActivityEntity;
import com.sc.wxyk.fragment.CouponFragment;
import com.sc.wxyk.fragment.GiftCardFragment;
import com.sc.wxyk.presenter.CouponActivityPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.widget.TakeCouponDialog;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActivityAutoSize<CouponActivityPresenter, CouponActivityEntity>
    implements CouponActivityContract.View {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * One dialog instance is reused so a later list can update it while it is showing.
     */
    private TakeCouponDialog dialog;

    @Override
    public CouponActivityPresenter getPresenter() {
        return new CouponActivityPresenter();
    }

    @Override
    protected View injectTarget() {
        return findViewById(R.id.viewPager);
    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initView() {
        // Attached before any request; collectCoupons and both dialog callbacks send requests
        // through mPresenter.
        mPresenter.attachView(this,this);

        findViewById(R.id.mainTopLine).setVisibility(View.INVISIBLE);
        ((TextView)findViewById(R.id.mainTopTitle)).setText("卡券");

        dialog = new TakeCouponDialog();
        initTabLayout();
    }

    private void initTabLayout(){
        String[] tabString = getResources().getStringArray(R.array.coupons);
        List<String> titleList = new ArrayList<>();
        // The titles are taken in reverse array order, index 1 then index 0, so they line up with
        // the gift card and coupon fragments; both lists must keep the same order and length.
        titleList.add(tabString[1]);
        titleList.add(tabString[0]);
        List<Fragment> fmList = new ArrayList<>();
        fmList.add(new GiftCardFragment());
        fmList.add(new CouponFragment());

        StudyTabFragmentAdapter adapter = new StudyTabFragmentAdapter(getSupportFragmentManager(), fmList, titleList);
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
    }


    @Override
    protected void initData() {}

    @Override
    public void showDataSuccess(CouponActivityEntity couponActivityBean) {}

    @Override
    public void applyResult() {
        // Clears the loading view that collectCoupons showed.
        showContentView();
    }

    @Override
    public void showCouponData(List<CouponActivityEntity.EntityBean> beans) {
        showContentView();

        // Only a hidden dialog gets a listener and is shown; a visible one just receives the new
        // list.
        if (!dialog.isVisible()) {
            dialog.setCouponData(beans);
            dialog.setOnTakeCouponListener(new TakeCouponDialog.OnTakeCouponListener() {
                @Override
                public void onTakeCoupon(String s) {
                    // The stored user id is read as an int and sent as text with the single coupon
                    // id, and false marks a single take.
                    mPresenter.takeCourseCoupon(String.valueOf(PreferencesUtils.getInt(CouponActivity.this, Constant.USERIDKEY)),s,false);
                    Log.i("wtf","id："+s);
                }

                // All ids are sent at once with true, so takeCouponSuccess closes the dialog
                // instead of reloading.
                @Override
                public void onTakeAllCoupon(String ids) {
                    //一键领取
                    mPresenter.takeCourseCoupon(String.valueOf(PreferencesUtils.getInt(CouponActivity.this, Constant.USERIDKEY)),ids,true);
                    Log.i("wtf","ids："+ids);
                }
            });
            dialog.show(getSupportFragmentManager(),"TakeCouponDialog");
        }else {
            dialog.setCouponData(beans);
        }
    }

    @Override
    public void takeCouponSuccess(boolean isAll) {
        // After a single take the list is requested again, and the reply refreshes the dialog
        // through showCouponData.
        if (!isAll) {
            mPresenter.getCouponList(String.valueOf(PreferencesUtils.getInt(this, Constant.USERIDKEY)));
        }else {
            dialog.cancel();
        }
    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void showDataError(String errorMessage) {

    }

    @OnClick(R.id.mainTopBack)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.mainTopBack){
            finish();
        }
    }


    /**
     * Shows the loading view first; showCouponData and applyResult both call showContentView to
     * hide it.
     */
    public void collectCoupons(){
        showLoadingView();
        mPresenter.getCouponList(String.valueOf(PreferencesUtils.getInt(this, Constant.USERIDKEY)));
    }

}
