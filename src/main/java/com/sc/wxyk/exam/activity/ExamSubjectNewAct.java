/*
 * Lists subject categories in a vertical list and their child subjects in a two-column grid, then
 * saves the child subject the user picks. The presenter's getExamSubject result arrives in
 * showDataSuccess, which copies each bean into a ParentEntity holding its ChildEntity list and
 * shows the first category's children. Tapping a category moves ParentAdapter's selection and
 * swaps the grid data. Tapping a child sends its parent id and id to setSubject, and
 * showSetSubjectSuccess then either finishes with RESULT_OK or shows the returned message in a
 * toast.
 */
package com.sc.wxyk.exam.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.exam.contract.ExamSitesContract;
import com.sc.wxyk.exam.entity.ExamSelectSubject;
import com.sc.wxyk.exam.presenter.ExamSitesPresenter;
import com.sc.wxyk.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ExamSubjectNewAct extends BaseActivityAutoSize<ExamSitesPresenter, ExamSelectSubject> implements ExamSitesContract.View, BaseQuickAdapter.OnItemClickListener {
    private static final String TAG = "ExamSubjectNewAct";
    private ParentAdapter parentAdapter;
    private ChildAdapter childAdapter;

    /**
     * The caller receives RESULT_OK only after the chosen subject has been saved successfully.
     */
    public static void startForResult(Activity act, int requestCode) {
        Intent intent = new Intent(act, ExamSubjectNewAct.class);
        act.startActivityForResult(intent, requestCode);
    }

    @Override
    protected View injectTarget() {
        return findViewById(R.id.exam_sites_state_view);
    }

    @Override
    protected void reloadActivity() {
        // Retrying from the state view repeats the same fetch as initData.
        mPresenter.getExamSubject();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_sites;
    }

    @Override
    public ExamSitesPresenter getPresenter() {
        // Creates a fresh presenter; initView attaches this activity to it.
        return new ExamSitesPresenter(this);
    }

    @Override
    protected void initView() {
        mPresenter.attachView(this, this);
        ((TextView) findViewById(R.id.mainTopTitle)).setText("选择专业科目");

        RecyclerView parentRecycle = (RecyclerView) findViewById(R.id.parentRecycle);
        parentRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        parentAdapter = new ParentAdapter();
        parentAdapter.setOnItemClickListener(this);
        parentRecycle.setAdapter(parentAdapter);

        RecyclerView childRecycle = (RecyclerView) findViewById(R.id.childRecycle);
        // Two columns; each child subject fills one grid cell.
        childRecycle.setLayoutManager(new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false));
        childAdapter = new ChildAdapter();
        childAdapter.setOnItemClickListener(this);
        childRecycle.setAdapter(childAdapter);
    }

    @Override
    protected void initData() {
        mPresenter.getExamSubject();
    }

    @Override
    public void showDataSuccess(ExamSelectSubject data) {
        // A null or empty list leaves both adapters as they were; past this check index 0 exists
        // for the grid below.
        if (data.getEntity() == null || data.getEntity().isEmpty()) return;

        List<ParentEntity> parentEntities = new ArrayList<>();
        for (ExamSelectSubject.EntityBean subject : data.getEntity()) {
            ParentEntity pe = new ParentEntity();
            pe.name = subject.getSubjectName();
            pe.entities = new ArrayList<>();
            for (ExamSelectSubject.EntityBean.ChildSubjectListBean childBean : subject.getChildSubjectList()) {
                ChildEntity childEntity = new ChildEntity();
                childEntity.id = childBean.getId();
                childEntity.parentId = childBean.getParentId();
                childEntity.name = childBean.getSubjectName();
                pe.entities.add(childEntity);
            }
            parentEntities.add(pe);
        }

        parentAdapter.setNewData(parentEntities);
        // The grid starts with the first category's children, matching ParentAdapter's initial
        // selection of 0.
        childAdapter.setNewData(parentEntities.get(0).entities);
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

    @OnClick(R.id.mainTopBack)
    public void onViewClicked(View v) {
        if (v.getId() == R.id.mainTopBack) {
            finish();
        }
    }

    @Override
    public void showSetSubjectSuccess(ExamSelectSubject data) {
        if (data.isSuccess()) {
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtil.show(data.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // One listener serves both adapters; they are told apart by comparing the adapter
        // instance.
        if (adapter == parentAdapter) {
            // setSelected returns false when the already selected row is tapped, so the grid is
            // not reloaded needlessly.
            boolean done = parentAdapter.setSelected(position);
            if (done) {
                childAdapter.setNewData(parentAdapter.getData().get(position).entities);
            }
        } else {
            // The child position is resolved in the selected category's list, which is the list
            // the grid is currently showing.
            ChildEntity childEntity = parentAdapter.getData().get(parentAdapter.getSelected()).entities.get(position);
            // Both ids are sent as their decimal strings, for example parentId 3 and id 17 become
            // "3" and "17".
            mPresenter.setSubject(String.valueOf(childEntity.parentId), String.valueOf(childEntity.id));
        }
    }

    private static class ParentEntity {
        String name;
        List<ChildEntity> entities;
    }

    private static class ChildEntity {
        int id, parentId;
        String name;
    }

    /**
     * Tracks a single selected index and colours only that row as highlighted.
     */
    private static class ParentAdapter extends BaseQuickAdapter<ParentEntity, BaseViewHolder> {
        private final int unselectedTextColor;
        private int selected;

        public ParentAdapter() {
            super(R.layout.item_exam_subject_parent);
            unselectedTextColor = Color.parseColor("#CC000000");
            selected = 0;
        }

        @Override
        protected void convert(BaseViewHolder helper, ParentEntity item) {
            helper.setText(R.id.text, item.name);
            // The row is matched by reference against the item at the selected index, not by name.
            ParentEntity selectedItem = getItem(selected);

            if (item == selectedItem) {
                // -1 is the colour int for opaque white.
                helper.setTextColor(R.id.text, -1);
                helper.setBackgroundRes(R.id.text, R.color.main_color);
            } else {
                helper.setTextColor(R.id.text, unselectedTextColor);
                helper.setBackgroundColor(R.id.text, Color.TRANSPARENT);
            }
        }

        /**
         * Example: with selected 0, tapping row 2 sets selected to 2, rebinds rows 2 and 0 so the
         * highlight moves, and returns true.
         */
        public boolean setSelected(int position) {
            if (position == selected) return false;

            int oldIndex = selected;
            selected = position;
            notifyItemChanged(position);
            notifyItemChanged(oldIndex);
            return true;
        }

        public int getSelected() {
            return selected;
        }
    }

    private static class ChildAdapter extends BaseQuickAdapter<ChildEntity, BaseViewHolder> {
        public ChildAdapter() {
            super(R.layout.item_exam_subject_child);
        }

        @Override
        protected void convert(BaseViewHolder helper, ChildEntity item) {
            helper.setText(R.id.text, item.name);
        }
    }
}
