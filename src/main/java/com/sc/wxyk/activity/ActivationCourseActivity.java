/*
 * Lets the user pick courses from a package and activate them. startForResult packs the order id,
 * package name and course ids into the intent. initData, and reloadActivity on retry, read them
 * back and ask the presenter for the package's course list, which showDataSuccess appends to the
 * list backing the adapter. Tapping the activation button joins the checked course ids and sends
 * them with the order id. On success the screen returns RESULT_OK and closes.
 */
package com.sc.wxyk.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sc.wxyk.R;
import com.sc.wxyk.adapter.ActivationListAdapter;
import com.sc.wxyk.base.BaseActivity;
import com.sc.wxyk.contract.ActivationCourseContract;
import com.sc.wxyk.entity.ActivationEntity;
import com.sc.wxyk.presenter.ActivationCoursePresenter;
import com.sc.wxyk.util.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * 激活套餐页面
 */

public class ActivationCourseActivity extends BaseActivity<ActivationCoursePresenter, ActivationEntity>
    implements ActivationCourseContract.View {

  private static final String TAG = "ActivationCourseActivity";

  /**
   * Shared with activationListAdapter, which was built on this same list, so filling it and
   * calling notifyDataSetChanged is enough to redraw; each item's check flag records the user's
   * selection.
   */
  private List<ActivationEntity.EntityBean.CourseOuterBean.PackageCourseMapListBean>
      activationList = new ArrayList<>();

  @BindView(R.id.activation_recyclerView) RecyclerView activationListView;
  @BindView(R.id.register_title_back) ImageView titleBack;
  @BindView(R.id.activation) TextView activation;
  @BindView(R.id.course_name) TextView courseName;

  private ActivationListAdapter activationListAdapter;

  private ActivationCoursePresenter activationCoursePresenter;

  /**
   * Request code for startForResult, letting the caller match the RESULT_OK set in
   * onActivationSuccess.
   */
  public static final int REQUEST_CODE_ACTIVATION = 100;

  /**
   * Order id read from ORDER_NUM, 0 when the extra is absent; it is sent with both the list
   * request and the activation request.
   */
  private int recordId;

  /**
   * 启动当前Activity
   *
   * @param mActivity 上下文
   */

  public static void startForResult(Activity mActivity, String courseIds, int orderId,
      String courseName) {
    Intent intent = new Intent(mActivity, ActivationCourseActivity.class);
    intent.putExtra(Constant.ORDER_NUM, orderId);
    intent.putExtra(Constant.COURSE_NAME, courseName);
    intent.putExtra(Constant.COURSEID, courseIds);
    mActivity.startActivityForResult(intent, REQUEST_CODE_ACTIVATION);
  }

  @Override protected View injectTarget() {
    return findViewById(R.id.activation_layout);
  }

  @Override protected void reloadActivity() {
    recordId = getIntent().getIntExtra(Constant.ORDER_NUM, 0);
    activationCoursePresenter.getActivationList(
        String.valueOf(getIntent().getIntExtra(Constant.COURSEID, 0)),
        String.valueOf(recordId));
  }

  @Override public int getLayoutId() {
    return R.layout.activity_activation_course;
  }

  /**
   * Stores the presenter as well as returning it, because initView and the data loads call it
   * through this field.
   */
  @Override public ActivationCoursePresenter getPresenter() {
    activationCoursePresenter = new ActivationCoursePresenter(this);
    return activationCoursePresenter;
  }

  @Override protected void initView() {

    activationCoursePresenter.attachView(this, this);
    activationListAdapter =
        new ActivationListAdapter(R.layout.item_activation_list, activationList);
    activationListAdapter.openLoadAnimation(Constant.GLOPBALLANIMA);
    activationListView.setLayoutManager(
        new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    activationListView.setAdapter(activationListAdapter);

    titleBack.setOnClickListener(v -> finish());

    activation.setOnClickListener(v -> {
      // Builds a comma-separated id list with a trailing comma: if the courses with ids 3 and 7
      // are checked, the result is "3,7,". With nothing checked the request is skipped and a toast
      // asks for a choice.
      StringBuilder stringBuilder = new StringBuilder();
      boolean isSelector = false;
      for (int i = 0, size = activationList.size(); i < size; i++) {
        if (activationList.get(i).isCheck()) {
          isSelector = true;
          stringBuilder.append(activationList.get(i).getCourse().getId()).append(",");
        }
      }
      if (isSelector) {
        activationCoursePresenter.activationComb(String.valueOf(stringBuilder), String.valueOf(recordId));
      } else {
        showShortToast("请选择需要激活套餐");
      }
    });

    courseName.setText("[套餐]" + getIntent().getStringExtra(Constant.COURSE_NAME));
  }

  @Override protected void initData() {
    Log.i("zq", "激活套餐列表courseId : " + getIntent().getIntExtra(Constant.COURSEID, 0));
    recordId = getIntent().getIntExtra(Constant.ORDER_NUM, 0);
    activationCoursePresenter.getActivationList(
        String.valueOf(getIntent().getIntExtra(Constant.COURSEID, 0)),
        String.valueOf(recordId));
  }

  @Override public void setAdapter() {

  }

  @Override public void applyResult() {

  }

  @Override public void showDataSuccess(ActivationEntity datas) {
    // Appends the package's courses to the shared list; the adapter sees them through the same
    // list reference.
    activationList.addAll(datas.getEntity().getCourse().getPackageCourseMapList());
    activationListAdapter.notifyDataSetChanged();
  }

  @Override public void showDataError(String errorMessage) {
    showShortToast(errorMessage);
  }

  @Override public void onActivationSuccess(String msg) {
    showShortToast(msg);
    setResult(RESULT_OK);
    finish();
  }
}
