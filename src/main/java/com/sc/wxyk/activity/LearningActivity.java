/*
 * Shows the user's chosen subjects and attached sub-subjects as two expandable lists, loaded by
 * learningPresenter.myAcademic. showDataSuccess sets canAddSub and canAddChild from the subject
 * count and stores the parent ids, and the add buttons check these before opening
 * LearningAddActivity for a result. onActivityResult sends the picked ids through userAddSubject,
 * and showSaveAddSuccessData reloads everything with myAcademic. One Bundle field is reused for
 * every launch of the picker.
 */
package com.sc.wxyk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sc.wxyk.R;
import com.sc.wxyk.adapter.LearningHorSubChildAdapter;
import com.sc.wxyk.adapter.LearningHorSubTestAdapter;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.contract.LearningContract;
import com.sc.wxyk.entity.LearningEntity;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.presenter.LearningPresenter;
import com.sc.wxyk.util.Constant;

import java.util.ArrayList;
import java.util.List;

public class LearningActivity extends BaseActivityAutoSize<LearningPresenter, LearningEntity>
        implements LearningContract.View, LearningHorSubTestAdapter.OnStudyListener {


    @BindView(R.id.subject_msg)
    TextView subjectMsg;

    @BindView(R.id.learning_recyclerView)
    RecyclerView learningRecyclerView;

    @BindView(R.id.add_subject)
    LinearLayout addSubject;

    @BindView(R.id.child_msg)
    TextView subjectChildMsg;

    @BindView(R.id.learning_child_recyclerView)
    RecyclerView learningChildRecyclerView;

    @BindView(R.id.add_childsubject)
    TextView addChildsubject;

    @BindView(R.id.nodata_lin)
    LinearLayout nodata_lin;

    @BindView(R.id.empty_message)
    TextView empty_message;

    @BindView(R.id.title_msg_layout)
    RelativeLayout titleMsgLayout;

    private LearningHorSubTestAdapter subTestAdapter;
    private LearningHorSubChildAdapter learningHorSubChildAdapter;
    /**
     * Request codes paired with the picker's result codes. REQUESTCODE_ONE goes with 69,
     * REQUESTCODE_TWO with 70 in onActivityResult.
     */
    private int REQUESTCODE_ONE = 66;
    private int REQUESTCODE_TWO = 67;
    /**
     * Comma-joined ids of the chosen subjects, with a trailing comma, e.g. ids 5 and 8 give
     * "5,8,". Stays null until a non-empty subject list loads.
     */
    private String parentIds;
    private boolean canAddSub;
    private boolean canAddChild;
    private LearningPresenter learningPresenter;
    /**
     * The same Bundle is reused for every picker launch, so keys put by an earlier launch stay in
     * it.
     */
    private Bundle bundle;
    /**
     * Reused across reloads and cleared by generateDatas before each fill.
     */
    private ArrayList<MultiItemEntity> leveloneDatas;


    @Override
    protected View injectTarget() {
        return findViewById(R.id.learning_state_view);
    }

    /**
     * The base class's reload path asks for the academic data again.
     */
    @Override
    protected void reloadActivity() {
        learningPresenter.myAcademic();
    }

    @Override
    public LearningPresenter getPresenter() {
        return learningPresenter = new LearningPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_learning;

    }

    @Override
    protected void initView() {
        // 初始化页眉处理
        TextView title = findViewById(R.id.mainTopTitle);
        title.setText("学业信息");

        learningPresenter.attachView(this, this);
        empty_message.setText("暂无专业");
        // This non-scrolling manager is replaced further down, so only the child list keeps a
        // manager that disables scrolling.
        learningRecyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        learningChildRecyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Both adapters start with no data and are filled in showDataSuccess.
        subTestAdapter = new LearningHorSubTestAdapter(null);
        subTestAdapter.setOnStudyListener(this);
        learningRecyclerView.setAdapter(subTestAdapter);
        learningRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        learningHorSubChildAdapter = new LearningHorSubChildAdapter(null);
        learningChildRecyclerView.setAdapter(learningHorSubChildAdapter);
    }

    @Override
    protected void initData() {
        bundle = new Bundle();
        learningPresenter.myAcademic();
    }

    @Override
    public void showDataSuccess(LearningEntity datas) {
        // A null subject list is handled like an empty one: adding a subject is allowed and adding
        // a sub-subject is blocked.
        if (datas.getEntity().getSubjectList() != null) {
            List<LearningEntity.EntityBean.SubjectListBean> parentMaps = datas.getEntity().getSubjectList();
            if (parentMaps.size() == 0) {
                canAddSub = true;
                canAddChild = false;
                nodata_lin.setVisibility(View.VISIBLE);
                learningRecyclerView.setVisibility(View.GONE);
            } else {
                nodata_lin.setVisibility(View.GONE);
                learningRecyclerView.setVisibility(View.VISIBLE);
                StringBuilder parentIds = new StringBuilder(1024);
                for (LearningEntity.EntityBean.SubjectListBean parentMap : parentMaps) {
                    parentIds.append(parentMap.getId() + ",");
                }
                this.parentIds = parentIds.toString();
                // Three or more subjects block adding another subject but still allow
                // sub-subjects. For example, 2 subjects allow both.
                if (parentMaps.size() >= 3) {
                    canAddSub = false;
                    canAddChild = true;
                } else if (parentMaps.size() == 0) {
                    canAddSub = true;
                    canAddChild = false;
                } else {
                    canAddSub = true;
                    canAddChild = true;
                }
                if (parentMaps.size() == 0) {
                    subjectMsg.setText("您还没有选择专业---点击选择");
                } else {
                    subjectMsg.setText("您已经选择的专业");
                }
                // Rows start expanded, so children appear under their parent without a tap.
                ArrayList<MultiItemEntity> multiItemEntities = generateDatas(datas);
                subTestAdapter.setNewData(multiItemEntities);
                if (multiItemEntities != null && !multiItemEntities.isEmpty()) {
                    subTestAdapter.expandAll();
                }

            }
        } else {
            canAddSub = true;
            canAddChild = false;
            nodata_lin.setVisibility(View.VISIBLE);
            learningRecyclerView.setVisibility(View.GONE);
        }
        // The attached sub-subject list is built whether or not the main subject list was empty.
        if (datas.getEntity().getAttachSubjectList() != null) {
            ArrayList<MultiItemEntity> multiItemEntities = generateSubDatas(datas);
            learningHorSubChildAdapter.setNewData(multiItemEntities);
            if (multiItemEntities != null && !multiItemEntities.isEmpty()) {
                learningHorSubChildAdapter.expandAll();
            }
        }
    }

    /**
     * Fills leveloneDatas with the top-level subjects and registers each subject's children with
     * addSubItem, so the adapter can expand them. Only the parents are placed in the list itself.
     */
    private ArrayList<MultiItemEntity> generateDatas(LearningEntity datas) {
        if (leveloneDatas == null) {
            leveloneDatas = new ArrayList<>();
        } else {
            leveloneDatas.clear();
        }

        List<LearningEntity.EntityBean.SubjectListBean> entity = datas.getEntity().getSubjectList();
        for (int i = 0; i < entity.size(); i++) {
            Log.i("ceshiLive",entity.get(i).getSubjectName()+"-------one");
            leveloneDatas.add(entity.get(i));
            if (entity.get(i).getChildSubjectList() != null) {
                for (int j = 0; j < entity.get(i).getChildSubjectList().size(); j++) {
                    Log.i("ceshiLive",entity.get(i).getChildSubjectList().get(j).getSubjectName()+"-------two");
                    entity.get(i).addSubItem(entity.get(i).getChildSubjectList().get(j));
                }
            }

        }
        return leveloneDatas;
    }

    /**
     * Same shape as generateDatas, but returns a new list each call instead of reusing a field.
     */
    private ArrayList<MultiItemEntity> generateSubDatas(LearningEntity datas) {
        ArrayList<MultiItemEntity> leveDatas = new ArrayList<>();
        List<LearningEntity.EntityBean.AttachSubjectListBean> subDatas = datas.getEntity().getAttachSubjectList();
        for (int i = 0; i < subDatas.size(); i++) {
            leveDatas.add(subDatas.get(i));
            if (subDatas.get(i).getChildSubjectList() != null) {
                for (int j = 0; j < subDatas.get(i).getChildSubjectList().size(); j++) {
                    subDatas.get(i).addSubItem(subDatas.get(i).getChildSubjectList().get(j));
                }
            }

        }
        return leveDatas;
    }


    @Override
    public void applyResult() {

    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //专业
        if (resultCode == 69) {
            if (requestCode == REQUESTCODE_ONE) {
                // Defaults to 0 if the extra is absent, and 0 is then still sent.
                int subjectId = data.getIntExtra(Constant.SUBJECT_ID, 0);

                // The single picked id is wrapped as ",id,0", e.g. 12 becomes ",12,0".
                learningPresenter.userAddSubject("," + subjectId + ",0");
            }
            //子专业
        } else if (resultCode == 70) {
            if (requestCode == REQUESTCODE_TWO) {
                // The picker's id string is passed on unchanged.
                String subjectIds = data.getStringExtra(Constant.SUBJECT_CHILD_IDS);
                learningPresenter.userAddSubject(subjectIds);
            }
        }
    }

    @OnClick({R.id.add_subject, R.id.add_childsubject, R.id.mainTopBack, R.id.title_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_close:
                if (titleMsgLayout.getVisibility() == View.VISIBLE) {
                    titleMsgLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.add_childsubject:
                // parentIds is empty until subjects load, so the sub-subject picker cannot open
                // before then.
                if (TextUtils.isEmpty(parentIds)) {
                    showShortToast("可能出了点问题,请稍后再试~");
                    return;
                }
                // canAddChild is false when no subjects exist, so the user is asked to pick a
                // subject first.
                if (canAddChild) {
                    bundle.putString(Constant.SUBJECT_IDS, parentIds);
                    bundle.putInt(Constant.LEARNING_FLAG, Constant.LEARNING_SUB_CHILD);
                    startActivityForResult(LearningAddActivity.class, bundle, REQUESTCODE_TWO);
                } else {
                    showShortToast("您还没有选择专业,请先选择专业");
                }

                break;
            case R.id.add_subject:
                // canAddSub is false once three subjects are chosen.
                if (canAddSub) {
                    bundle.putInt(Constant.LEARNING_FLAG, Constant.LEARNING_SUB);
                    startActivityForResult(LearningAddActivity.class, bundle, REQUESTCODE_ONE);
                } else {
                    showShortToast("专业已达上限,不可增加");
                }
                break;
            case R.id.mainTopBack:
                finish();
                break;
        }
    }

    @Override
    public void showSaveAddSuccessData(PublicEntity publicEntity) {
        // After a successful save, both lists are reloaded from the server.
        learningPresenter.myAcademic();
    }

    /**
     * Called from the subject adapter with one parent's id, so the sub-subject picker is opened
     * for that parent alone rather than for all of parentIds.
     */
    @Override
    public void onStudyListener(int fatherId) {
        bundle.putString(Constant.SUBJECT_IDS, String.valueOf(fatherId));
        bundle.putInt(Constant.LEARNING_FLAG, Constant.LEARNING_SUB_CHILD);
        startActivityForResult(LearningAddActivity.class, bundle, REQUESTCODE_TWO);
    }
}
