/*
 * Lists the classes bound to a course in a horizontal RecyclerView and opens ClassDetailsActivity
 * for a tapped class. initView reads the course id from the arguments and sets up the adapter.
 * initData attaches the presenter, shows the loading view and requests the classes for that id.
 * The presenter answers through setClassBindingCourse or applyResult; both switch to the content
 * view and hide the list when there is nothing to show.
 */
package com.sc.wxyk.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.wxyk.R;
import com.sc.wxyk.adapter.CourseClassAdapter;
import com.sc.wxyk.base.BaseFragment;
import com.sc.wxyk.community.ClassDetailsActivity;
import com.sc.wxyk.contract.LiveInteractiveContract;
import com.sc.wxyk.entity.LiveInteractiveEntity;
import com.sc.wxyk.presenter.LiveInteractivePresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;

import java.util.List;

//互动 Fragment 类
public class LiveInteractiveFragment extends BaseFragment<LiveInteractivePresenter, LiveInteractiveEntity>
        implements LiveInteractiveContract.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.live_interactive_content)
    RecyclerView recyclerView;

    private int courseId;
    private CourseClassAdapter adapter;

    @Override
    protected int injectTarget() {
        // The RecyclerView itself serves as the state view target.
        return R.id.live_interactive_content;
    }


    @Override
    public LiveInteractivePresenter getPresenter() {
        return new LiveInteractivePresenter();
    }



    @Override
    public void onResume() {
        super.onResume();
        // Reread on each resume, so a login made on another screen is picked up.
        localUserId = PreferencesUtils.getInt(getActivity(), Constant.USERIDKEY);
    }

    @Override
    protected void doRetry() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_live_interactive;
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        if (arguments != null){
            // Without arguments or the key, the id stays 0 and "0" is requested.
            courseId = arguments.getInt(Constant.COURSEID,0);
        }
        adapter = new CourseClassAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.attachView(this, getActivity());
        showLoadingView();
        // The course id is sent as a string; results arrive in setClassBindingCourse or
        // applyResult.
        mPresenter.getClassBindingCourse(String.valueOf(courseId));
    }

    @Override
    public void showDataError(String errorMessage) {

    }

    @Override
    public void showDataSuccess(LiveInteractiveEntity data) {

    }

    @Override
    public void applyResult() {
        // Hides the list and leaves the loading state.
        recyclerView.setVisibility(View.GONE);
        showContentView();
    }

    @Override
    public void setAdapter() {

    }

    @OnClick({R.id.live_interactive_join_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The join button currently does nothing when tapped.
            case R.id.live_interactive_join_btn:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from this fragment's own adapter, shadowed here by the parameter; a null item
        // opens nothing.
        LiveInteractiveEntity.EntityBean item = this.adapter.getItem(position);
        if (item != null){
            Bundle bundle = new Bundle();
            bundle.putString(Constant.CLASS_ID_KEY,item.getId());
            bundle.putString(Constant.CLASS_NAME,item.getName());
            // The class's small mobile image is passed on as the head image.
            bundle.putString(Constant.USER_HEAD_URL,item.getImageMap().getMobileUrlMap().getSmall());
            startActivity(ClassDetailsActivity.class,bundle);
        }
    }

    @Override
    public void setClassBindingCourse(List<LiveInteractiveEntity.EntityBean> data) {
        showContentView();
        // Logs the whole list as JSON.
        Log.e("LiveInteractiveEntity","setClassBindingCourse:"+ JSONObject.toJSONString(data));
        // A null or empty list hides the list and keeps the old adapter data.
        if (data != null && !data.isEmpty()){
            recyclerView.setVisibility(View.VISIBLE);
            adapter.setNewData(data);
        }else {
            recyclerView.setVisibility(View.GONE);
        }
    }
}
