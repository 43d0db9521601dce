/*
 * Lets the user pick one entry from a list, in one of two modes chosen by the LEARNING_FLAG
 * argument. With LEARNING_SUB, it loads subjects through querySubjectList into LearningSubAdapter.
 * On the button press it returns the chosen subject id to the host activity as a result and
 * finishes it. Otherwise it loads a category map through getVocationData and shows the "0" group.
 * On the button press it posts the chosen category's child list over EventBus, tagged
 * GUIDE_CHOOSE_EXAM_SUB. Arguments carrying the flag and a prior getPresenter call are both
 * required.
 */
package com.sc.wxyk.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sc.wxyk.R;
import com.sc.wxyk.adapter.GuideChooseLessonOneAdapter;
import com.sc.wxyk.adapter.LearningSubAdapter;
import com.sc.wxyk.base.BaseFragment;
import com.sc.wxyk.contract.MajorSelectContract;
import com.sc.wxyk.entity.AllSubjectEntity;
import com.sc.wxyk.entity.VocationNewEntity;
import com.sc.wxyk.presenter.MajorSelectPresenter;
import com.sc.wxyk.util.Constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GuideChooseLessonOne extends BaseFragment<MajorSelectPresenter, VocationNewEntity> implements MajorSelectContract.View {

    private MajorSelectPresenter majorSelectPresenter;
    private GuideChooseLessonOneAdapter guideChooseLessonOneAdapter;
    /**
     * These are the categories on screen, replaced by the map's "0" entry each time data arrives.
     */
    private List<VocationNewEntity.chilllBean> entityList;
    /**
     * Whole map from the last response, keyed by a parent id written as a string.
     */
    private HashMap<String, List<VocationNewEntity.chilllBean>> dataList;
    @BindView(R.id.guide_choose_lesson_one_recyclerView)
    RecyclerView guideChooseLessonOneRecyclerView;
    @BindView(R.id.guide_next)
    TextView guideNext;
    /**
     * One Message is reused for every post from onViewClicked.
     */
    private Message message;
    private LearningSubAdapter learningSubAdapter;
    /**
     * Indexed with the adapter's selected position in onViewClicked to read the subject id.
     */
    private ArrayList<AllSubjectEntity.EntityBean> mSubDataList;
    /**
     * Result code sent back with the chosen subject id.
     */
    private int RESULTCODE = 0x45;

    @Override
    protected int injectTarget() {
        return R.id.guide_choose_lesson_one_stateView;
    }

    @Override
    protected void doRetry() {
        // Retry repeats whichever request the current mode makes at start.
        if (getArguments().getInt(Constant.LEARNING_FLAG) == Constant.LEARNING_SUB) {
            majorSelectPresenter.querySubjectList();
        } else {
            majorSelectPresenter.getVocationData();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_choose_lesson_one;
    }


    @Override
    public MajorSelectPresenter getPresenter() {
        return majorSelectPresenter = new MajorSelectPresenter(getActivity());
    }

    @Override
    protected void initView() {
        guideChooseLessonOneRecyclerView.setHasFixedSize(true);
        guideChooseLessonOneRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        message = new Message();
        majorSelectPresenter.attachView(this, getActivity());
        // getArguments() must be non-null here; a missing flag key reads as 0.
        int flag = getArguments().getInt(Constant.LEARNING_FLAG);
        if (flag == Constant.LEARNING_SUB) {
            guideNext.setText("保存");
            if (mSubDataList == null) {
                mSubDataList = new ArrayList<>();
            }

            learningSubAdapter = new LearningSubAdapter(getContext());
            guideChooseLessonOneRecyclerView.setAdapter(learningSubAdapter);
            majorSelectPresenter.querySubjectList();
        } else {
            if (entityList == null) {
                entityList = new ArrayList<>();
            }
            // Category mode shows the content view at once, without a loading state.
            showContentView();
            guideChooseLessonOneAdapter = new GuideChooseLessonOneAdapter(getContext());
            guideChooseLessonOneRecyclerView.setAdapter(guideChooseLessonOneAdapter);
            // Only an empty list triggers a fetch.
            if (entityList.size() == 0) {
                majorSelectPresenter.getVocationData();
            } else {
                guideChooseLessonOneAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void showDataError(String errorMessage) {

    }

    @Override
    public void showDataSuccess(VocationNewEntity datas) {
        dataList = datas.getEntity();
        // The old list is cleared before the field is repointed at the "0" list. If the map has no
        // "0" key, the adapter receives null.
        entityList.clear();
        entityList = datas.getEntity().get("0");
        guideChooseLessonOneAdapter.setDataSource(entityList);
        guideChooseLessonOneAdapter.notifyDataSetChanged();
    }

    @Override
    public void applyResult() {

    }

    @Override
    public void setAdapter() {

    }

    @OnClick(R.id.guide_next)
    public void onViewClicked() {
        int flag = getArguments().getInt(Constant.LEARNING_FLAG);
        if (flag == Constant.LEARNING_SUB) {
            // -1 means nothing is selected.
            int pos = learningSubAdapter.getSelectedPos();
            if (pos != -1) {
                Intent intent = new Intent();
                // The selected position is used on mSubDataList exactly as it is used in the
                // adapter.
                intent.putExtra(Constant.SUBJECT_ID, mSubDataList.get(pos).getId());
                getActivity().setResult(RESULTCODE, intent);
                getActivity().finish();
            } else {
                showShortToast("您还没有选择喜欢的专业!");
            }
        } else {
            //获取选择的条目
            int selectedPos = guideChooseLessonOneAdapter.getSelectedPos();
            //判断是否已经选择
            if (selectedPos != -1) {
                //获取选择条目的id
                int id = entityList.get(selectedPos).getId();
                message.what = Constant.GUIDE_CHOOSE_EXAM_SUB;
                // Child lists are keyed by the parent id as a string, so id 12 looks up "12". A
                // missing key posts null.
                message.obj = dataList.get(id + "");
                //将分类id的二级分类作为对象传递到二级分类界面
                EventBus.getDefault().post(message);
            } else {
                showShortToast("您还没有选择喜欢的专业!");
            }
        }
    }

    @Override
    public void showAllData(AllSubjectEntity allSubjectEntity) {
        // If every new subject is already present, the list is cleared and refilled; otherwise the
        // new subjects are appended. In both cases the adapter gets only the new response list.
        if (!mSubDataList.containsAll(allSubjectEntity.getEntity())) {
            mSubDataList.addAll(allSubjectEntity.getEntity());
        } else {
            mSubDataList.clear();
            mSubDataList.addAll(allSubjectEntity.getEntity());
        }
        learningSubAdapter.setDataSource(allSubjectEntity.getEntity());
        learningSubAdapter.notifyDataSetChanged();
    }

}
