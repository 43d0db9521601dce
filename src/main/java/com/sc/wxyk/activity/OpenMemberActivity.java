/*
 * Lists the membership plans the user can buy and starts the order screen for the chosen one.
 * initData asks the presenter for the plans, and showDataSuccess either shows an empty state or
 * hands the list to the adapter. Tapping a row marks it as the single selection and remembers its
 * id in memberId, which the open button requires before passing it to SubmitOrderActivity. A
 * posted Message with what 1104 also closes the screen.
 */
package com.sc.wxyk.activity;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.wxyk.R;
import com.sc.wxyk.adapter.MemberListAdapter;
import com.sc.wxyk.base.BaseActivity;
import com.sc.wxyk.contract.MyMemberContract;
import com.sc.wxyk.entity.UserMemberBuyRecord;
import com.sc.wxyk.entity.UserMemberEntity;
import com.sc.wxyk.entity.UserMemberListEntity;
import com.sc.wxyk.presenter.MyMemberPresenter;
import com.sc.wxyk.util.Constant;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开通会员
 */
public class OpenMemberActivity extends BaseActivity<MyMemberPresenter, UserMemberListEntity>
    implements MyMemberContract.View, BaseQuickAdapter.OnItemClickListener {

  @BindView(R.id.member_list_recyclerView) RecyclerView memberListRecyclerView;
  @BindView(R.id.no_record) RelativeLayout no_record;
  @BindView(R.id.open_now) Button open_now;

  private MyMemberPresenter myMemberPresenter;
  private MemberListAdapter memberListAdapter;
  /**
   * Starts as the empty list given to the adapter, then is replaced by the loaded list, so
   * onItemClick clears the same items the adapter shows.
   */
  private List<UserMemberListEntity.EntityBean> mMemberDatas;

  /**
   * Id of the selected plan; 0 means none is chosen yet and blocks the open button.
   */
  private int memberId;

  @Override public int getLayoutId() {
    return R.layout.activity_open_member;
  }

  @Override protected View injectTarget() {
    return findViewById(R.id.member_stateView);
  }

  @Override protected void reloadActivity() {
    myMemberPresenter.queryUserMemberList();
  }

  @Override public MyMemberPresenter getPresenter() {
    myMemberPresenter = new MyMemberPresenter(this);
    return myMemberPresenter;
  }

  @Override protected void initView() {
    myMemberPresenter.attachView(this, this);

    memberListRecyclerView.setLayoutManager(
        new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    if (mMemberDatas == null) mMemberDatas = new ArrayList<>();
    memberListAdapter = new MemberListAdapter(R.layout.item_member_list, mMemberDatas);
    memberListAdapter.setOnItemClickListener(this);
    memberListRecyclerView.setAdapter(memberListAdapter);
  }


  /**
   * Runs on the main thread for each delivered Message; only what 1104 is handled, by closing the
   * screen, and other codes are ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void updateAgain(Message msg) {
    switch (msg.what) {
      case 1104:
        finish();
        break;
    }
  }

  @Override protected void initData() {
    showLoadingView();
    myMemberPresenter.queryUserMemberList();
  }

  @Override public void setAdapter() {
  }

  @Override public void applyResult() {

  }

  @Override public void showIsMember(UserMemberEntity memberEntity) {

  }

  @Override public void showDataSuccess(UserMemberListEntity datas) {
    // An empty result hides the list and the open button and shows the no-record view; otherwise
    // the reverse happens, and the new list replaces the adapter's data.
    if (datas.getEntity().size() == 0) {
      no_record.setVisibility(View.VISIBLE);
      memberListRecyclerView.setVisibility(View.GONE);
      open_now.setVisibility(View.GONE);
    } else {
      no_record.setVisibility(View.GONE);
      memberListRecyclerView.setVisibility(View.VISIBLE);
      open_now.setVisibility(View.VISIBLE);

      mMemberDatas = datas.getEntity();
      memberListAdapter.setNewData(datas.getEntity());
    }
  }

  @Override public void showDataError(String errorMessage) {
    showShortToast(errorMessage);
  }

  @Override public void userMemberBuyRecordResult(UserMemberBuyRecord userMemberListEntity) {

  }

  @OnClick({ R.id.member_list_back, R.id.open_now }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.member_list_back: // 返回
        finish();
        break;
      case R.id.open_now: // 立即开通
        // Only continues once a row was tapped; the order screen gets the member order type and
        // the chosen id in a bundle.
        if (memberId != 0) {
          Bundle bundle = new Bundle();

          bundle.putString(Constant.ORDER_TYPE_KEY, Constant.ORDER_MEMBER);
          bundle.putInt(Constant.MEMBER_ID_KEY, memberId);
          startActivity(SubmitOrderActivity.class, bundle);
        } else {
          showShortToast("请选择要开通的会员");
        }
        break;
    }
  }

  @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Single selection: every item is unchecked first, then the tapped one is checked. Tapping row
    // 2 after row 0 leaves only row 2 checked and memberId set to its id.
    for (UserMemberListEntity.EntityBean entityBean : mMemberDatas) {
      entityBean.setCheck(false);
    }

    UserMemberListEntity.EntityBean entity = (UserMemberListEntity.EntityBean) adapter.getItem(position);
    memberId = entity.getId();
    entity.setCheck(true);

    adapter.notifyDataSetChanged();
  }
}
