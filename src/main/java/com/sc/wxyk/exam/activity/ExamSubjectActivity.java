/*
 * Shows exam subjects as a two-level expandable list and opens a follow-up screen for the tapped
 * subject. initData, and reloadActivity on retry, ask the presenter for subjects. showDataSuccess
 * then turns the result into parent rows that carry their children as sub items, builds a new
 * adapter and expands every group. The "type" extra given to start decides which screen a click
 * opens. initView uses the presenter field that only getPresenter assigns, so getPresenter has to
 * run before initView.
 */
package com.sc.wxyk.exam.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivity;
import com.sc.wxyk.exam.adapter.ExamSubjectAdapter;
import com.sc.wxyk.exam.contract.ExamSitesContract;
import com.sc.wxyk.exam.entity.ExamSelectSubject;
import com.sc.wxyk.exam.presenter.ExamSitesPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 what: 子专业页面
 */
public class ExamSubjectActivity extends BaseActivity<ExamSitesPresenter, ExamSelectSubject> implements ExamSitesContract.View, ExamSubjectAdapter.OnLoreIdClickListener {


    @BindView(R.id.exam_sites_recyclerView)
    RecyclerView examSitesRecyclerView;
    /**
     * Created once in initView and reused by every adapter that showDataSuccess installs.
     */
    private LinearLayoutManager manager;
    private ExamSubjectAdapter examSubjectAdapter;
    /**
     * Reused across results; generateDatas clears it first, so rows from an earlier load never
     * pile up.
     */
    private ArrayList<MultiItemEntity> leveloneDatas;
    private ExamSitesPresenter examSitesPresenter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private Bundle bundle;
    //type:1 题库专业 2：错题下的专业
    public static void start(Context context,int type) {
        Intent starter = new Intent(context, ExamSubjectActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected View injectTarget() {
        return findViewById(R.id.exam_sites_state_view);
    }

    @Override
    protected void reloadActivity() {
        examSitesPresenter.getExamSubject();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_sites;
    }

    @Override
    public ExamSitesPresenter getPresenter() {
        // A new presenter is made on every call and stored, so the field always points to the last
        // one returned to the base class.
        examSitesPresenter = new ExamSitesPresenter(this);
        return examSitesPresenter;
    }

    @Override
    protected void initView() {
        bundle = new Bundle();
        examSitesPresenter.attachView(this, this);
        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        tvTitle.setText("选择专业");
    }

    @Override
    protected void initData() {
        examSitesPresenter.getExamSubject();
    }

    @Override
    public void showSetSubjectSuccess(ExamSelectSubject message) {

    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showDataSuccess(ExamSelectSubject datas) {
        ArrayList<MultiItemEntity> multiItemEntities = generateDatas(datas);
        // A fresh adapter is built on each successful load, and the click listener is attached to
        // it before it goes into the RecyclerView.
        examSubjectAdapter = new ExamSubjectAdapter(multiItemEntities);
        examSubjectAdapter.setOnLoreIdClickListener(this);
        examSitesRecyclerView.setAdapter(examSubjectAdapter);
        examSitesRecyclerView.setLayoutManager(manager);
        // Expanding all parents shows every child subject at once, without the user opening each
        // group.
        examSubjectAdapter.expandAll();
    }

    //生成数据
    private ArrayList<MultiItemEntity> generateDatas(ExamSelectSubject datas) {
        // With an empty entity list, the result is an empty list and the adapter shows no rows.
        if (leveloneDatas == null) {
            leveloneDatas = new ArrayList<>();
        } else {
            leveloneDatas.clear();
        }
        List<ExamSelectSubject.EntityBean> entity = datas.getEntity();
        for (int i = 0; i < entity.size(); i++) {
            leveloneDatas.add(entity.get(i));
            // A parent with no child list is still shown, but it gets no sub items.
            if (entity.get(i).getChildSubjectList() == null) {
                continue;
            }
            //判断是否已经加载过
            if (entity.get(i).hasSubItem()) {
                // This guard stops duplicates when the same parent objects come back: a parent
                // holding 3 children keeps 3 on a second pass instead of growing to 6.
                continue;
            }
            for (int j = 0; j < entity.get(i).getChildSubjectList().size(); j++) {
                // Children are attached to their parent, not added to leveloneDatas; the adapter
                // inserts them when the group expands.
                entity.get(i).addSubItem(entity.get(i).getChildSubjectList().get(j));
            }
        }
        return leveloneDatas;
    }

    @Override
    public void applyResult() {

    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void showDataError(String errorMessage) {

    }


    @Override
    public void onLoreIdClick(int lvfather, int subjectId) {
        //type:1 题库专业 2：错题下的专业
        if(getIntent().getIntExtra("type", 0) == 1){
            ExamPracticeActivity.start(this, String.valueOf(subjectId));
        }else{
            ExamErrorTestActivity.start(this, String.valueOf(subjectId));
        }
    }
}
