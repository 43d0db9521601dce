/*
 * Shows the knowledge points of one subject as a two-level expandable list and starts a practice
 * exam for the point the user picks. The subject id arrives as an intent extra set by start, and
 * initData asks the presenter for that subject's points. showDataSuccess turns each top point and
 * its sub-points into adapter entities. When the adapter reports a click, onLoreIdClick passes the
 * id back to the presenter, and its answer in showPointExam opens ExamBeginActivity.
 * reloadActivity repeats the same request when the state view asks for a retry.
 */
package com.sc.wxyk.exam.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.exam.adapter.ExamSitesAdapter;
import com.sc.wxyk.exam.adapter.ExamSitesAdapter.ExamSiteEntity;
import com.sc.wxyk.exam.contract.ExamPracticeContract;
import com.sc.wxyk.exam.entity.CreateCustomExamEntity;
import com.sc.wxyk.exam.entity.ExamSitesEntity;
import com.sc.wxyk.exam.presenter.ExamPracticePresenter;
import com.sc.wxyk.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ExamPracticeActivity extends BaseActivityAutoSize<ExamPracticePresenter, ExamSitesEntity> implements ExamPracticeContract.View, ExamSitesAdapter.OnLoreIdClickListener {

    private final static String TAG = "ExamPracticeActivity";
    private String subjectId;
    private ExamSitesAdapter adapter;

    @Override
    protected View injectTarget() {
        return findViewById(R.id.exam_sites_state_view);
    }

    @Override
    protected void reloadActivity() {
        // Retries with the subjectId kept from the intent; String.valueOf turns a missing extra
        // into the text "null" instead of throwing.
        mPresenter.getExamPractice(String.valueOf(subjectId));
    }

    @Override
    public ExamPracticePresenter getPresenter() {
        return new ExamPracticePresenter(this);
    }

    @Override
    protected void initView() {
        mPresenter.attachView(this, this);
        TextView topTitle = findViewById(R.id.mainTopTitle);
        topTitle.setText("选择知识点");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The activity registers itself as the click listener, so point clicks come back through
        // onLoreIdClick.
        adapter = new ExamSitesAdapter(this);
        adapter.setOnLoreIdClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void applyResult() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_practice;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        subjectId = intent.getStringExtra("subjectId");
        mPresenter.getExamPractice(String.valueOf(subjectId));
    }

    @Override
    public void showDataSuccess(ExamSitesEntity datas) {
        List<ExamSitesEntity.EntityBean> entities = datas.getEntity();
        // A null or empty point list leaves the adapter exactly as it was, so no rows are added
        // and no error is shown.
        if (entities != null && !entities.isEmpty()){
            List<ExamSiteEntity> entityList=new ArrayList<>();
            for (ExamSitesEntity.EntityBean bean:entities){
                ExamSiteEntity entity = new ExamSiteEntity(bean.getPointName(),
                        bean.getQuestionCount(),bean.getLoresetId(),bean.getId());
                entityList.add(entity);
                // Sub-points become children of the entity just created, giving a two-level tree.
                List<ExamSitesEntity.EntityBean.SonLoresetPointBean> sonLoresetPoint = bean.getSonLoresetPoint();
                if (sonLoresetPoint != null && !sonLoresetPoint.isEmpty()){
                    for (ExamSitesEntity.EntityBean.SonLoresetPointBean sonBean:sonLoresetPoint){
                        // Each child keeps its parent's loreset id and id and adds its own id as
                        // the fifth argument, so a click on a child still knows its parent.
                        ExamSiteEntity subEntity = new ExamSiteEntity(sonBean.getPointName(), sonBean.getQuestionCount(),bean.getLoresetId(),bean.getId(),sonBean.getId());
                        entity.addSubItem(subEntity);
                    }
                }
            }
            adapter.setNewData(entityList);
            // Every group is opened after loading, so sub-points are visible without tapping.
            adapter.expandAll();
        }
    }

    @Override
    public void showDataError(String errorMessage) {
        ToastUtil.show(errorMessage, Toast.LENGTH_SHORT);
    }

    @Override
    public void showPointExam(CreateCustomExamEntity entity) {
        ExamBeginActivity.start(this,entity.getEntity());
    }

    @Override
    public void onLoreIdClick(String id) {
        Log.e(TAG, "知识体系Id："+id );
        // The clicked id goes to the presenter together with the subject id taken from the intent.
        mPresenter.startPointExam(id,subjectId);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mainTopBack:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Callers must use this entry point or pass "subjectId" themselves, because initData reads
     * only that extra.
     */
    public static void start(Context context,String subjectId){
        Intent intent = new Intent(context,ExamPracticeActivity.class);
        intent.putExtra("subjectId",subjectId);
        context.startActivity(intent);
    }
}
