/*
 * Shows the course's current students in a checkable list. On the right title action, it writes
 * the checked ones into CreateCourseActivity's shared static lists to mark them for removal.
 * initEventAndData builds the list once from sourceData and skips anyone whose uiId is already in
 * tempDelData. Each tap toggles the student in checked, and the adapter draws each row's box from
 * that same list, so checked must change before the row is redrawn. The caller gets RESULT_OK only
 * from the right action; the back action finishes with no result.
 */
package com.sc.lk.education.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.lk.education.R;
import com.sc.lk.education.ui.SimpleActivity;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.education.view.CommomTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the students already on the course (CreateCourseActivity.sourceData less those waiting for
 * removal); the ones checked here are taken off the course when it is saved (subData) and wait in
 * tempDelData.
 */
public class RemoveStudentActivity extends SimpleActivity implements CommomTitleView.OnClickByTitleAction,
        BaseQuickAdapter.OnItemClickListener {

    /**
     * Students the user has ticked. convert reads this list to pick each row's box image.
     */
    private final List<CreateCourseActivity.StudentInfo> checked = new ArrayList<>();
    private StudentAdapter adapter;

    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, RemoveStudentActivity.class), requestCode);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_remove_student_;
    }

    @Override
    protected void initEventAndData() {
        ScreenUtils.setWindowStatusBarColor(this, Color.WHITE, false);
        CommomTitleView titleView = findViewById(R.id.title_view);
        titleView.setTitleContent(CommomTitleView.Location.LEFT, R.drawable.back_title, "");
        titleView.setTitleContent(CommomTitleView.Location.MIDDLE, "已选学生");
        titleView.setTitleContent(CommomTitleView.Location.RIGHT, "移除");
        titleView.setOnClickByTitleAction(this);
        List<CreateCourseActivity.StudentInfo> students = new ArrayList<>();
        for (CreateCourseActivity.StudentInfo info : CreateCourseActivity.sourceData) {
            // Matching is by uiId, not by object, so a student already waiting in tempDelData
            // stays hidden even when it is a different StudentInfo instance.
            if (find(info.uiId, CreateCourseActivity.tempDelData) == null) {
                students.add(info);
            }
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StudentAdapter(students);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Searches the list in order by uiId and returns null when no entry matches or the list is
     * empty.
     */
    private static CreateCourseActivity.StudentInfo find(int uiId, List<CreateCourseActivity.StudentInfo> list) {
        for (CreateCourseActivity.StudentInfo info : list) {
            if (info.uiId == uiId) {
                return info;
            }
        }
        return null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CreateCourseActivity.StudentInfo info = this.adapter.getData().get(position);
        // remove compares with equals and returns false when the student was not ticked, in which
        // case it is added. So one tap ticks a row and the next tap unticks it.
        if (!checked.remove(info)) {
            checked.add(info);
        }
        // This is the listener's adapter argument, the same StudentAdapter held in the field.
        // Rebinding only this row makes convert redraw its box.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onClickLeft(View view) {
        finish();
    }

    @Override
    public void onClickRight(View view) {
        // Each ticked student goes into tempDelData, which hides it from this list next time.
        // subData gets the student only when no entry with that uiId is there yet, so repeated
        // removals don't add it twice. With nothing ticked, the lists stay unchanged but RESULT_OK
        // is still returned.
        for (CreateCourseActivity.StudentInfo info : checked) {
            CreateCourseActivity.tempDelData.add(info);
            if (find(info.uiId, CreateCourseActivity.subData) == null) {
                CreateCourseActivity.subData.add(info);
            }
        }
        setResult(RESULT_OK);
        finish();
    }

    private class StudentAdapter extends BaseQuickAdapter<CreateCourseActivity.StudentInfo, BaseViewHolder> {
        StudentAdapter(List<CreateCourseActivity.StudentInfo> data) {
            super(R.layout.item_student_list_, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CreateCourseActivity.StudentInfo item) {
            // Uses the nickname when the real name is null or empty. For example, realName "" with
            // nickName "Tom" and phone "123" shows "Tom(123)".
            String name = TextUtils.isEmpty(item.realName) ? item.nickName : item.realName;
            helper.setText(R.id.name, name + "(" + item.phone + ")");
            helper.getView(R.id.img).setBackgroundResource(checked.contains(item) ? R.drawable.check3 : R.drawable.check4);
        }
    }
}
