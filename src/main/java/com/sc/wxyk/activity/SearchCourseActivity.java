/*
 * Searches either courses or classes, chosen by the IS_SERCH_CLASS intent extra, and keeps a
 * separate comma-joined search history in preferences for each mode, shown as tags. initView fixes
 * the mode and loads the saved string; initData turns it into tags and installs the matching
 * result adapter. A search starts from the keyboard action, the "搜索" button or a tag tap. Results
 * come back through showDataSuccess or showClassListData, which hide the history and reset the
 * button to "取消".
 */
package com.sc.wxyk.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.wxyk.R;
import com.sc.wxyk.adapter.ClassAllListAdapter;
import com.sc.wxyk.adapter.CourseListAdapter;
import com.sc.wxyk.adapter.SearchCourseFlowLayoutAdapter;
import com.sc.wxyk.base.BaseActivity;
import com.sc.wxyk.community.ClassDetailsActivity;
import com.sc.wxyk.contract.CourseListContract;
import com.sc.wxyk.entity.AddClassEntity;
import com.sc.wxyk.entity.ClassAllEntity;
import com.sc.wxyk.entity.CourseListEntity;
import com.sc.wxyk.entity.VocationNewEntity;
import com.sc.wxyk.presenter.SearchCoursePresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchCourseActivity extends BaseActivity<SearchCoursePresenter, CourseListEntity> implements CourseListContract.View, TextWatcher, TagFlowLayout.OnTagClickListener,BaseQuickAdapter.OnItemClickListener,TextView.OnEditorActionListener, BaseQuickAdapter.OnItemChildClickListener{
    private SearchCourseFlowLayoutAdapter searchCourseFlowLayoutAdapter;
    EditText searchEdit;
    RecyclerView searchRecyclerView;
    TagFlowLayout searchFlowlayout;
    /**
     * Tags shown in the flow layout; after each change the flow adapter built over it needs
     * notifyDataChanged.
     */
    private ArrayList<String> searchList;
    private CourseListAdapter courseListAdapter;
    RelativeLayout searchHistoryRl;
    /**
     * Joined history that is written back to preferences: the loaded string plus terms searched in
     * this session.
     */
    private StringBuilder historyBuilder;
    private SearchCoursePresenter searchCoursePresenter;
    private String searchCourseContent;
    TextView searchCancel;
    /**
     * Latest field text, set in onTextChanged; searchClass and searchCourse search for and record
     * this value.
     */
    private String input;
    private ClassAllListAdapter classAdapter;
    private List<ClassAllEntity.EntityBean.ListBean> classList;
    private boolean isSearchClass;
    private String searchClassContent;

    @Override
    protected View injectTarget() {
        return findViewById(R.id.search_state_view);
    }

    @Override
    public SearchCoursePresenter getPresenter() {
        searchCoursePresenter = new SearchCoursePresenter(this);
        return searchCoursePresenter;
    }

    @Override
    protected void initView() {
        // The flag fixes the hint, preference key, adapter, presenter call and detail screen for
        // the rest of the activity's life.
        isSearchClass = getIntent().getBooleanExtra(Constant.IS_SERCH_CLASS,false);
        if (isSearchClass){
            searchEdit.setHint("请输入班级名称");
            searchClassContent = PreferencesUtils.getString(this, Constant.SEARCH_CLASS_HISTORY_KEY,"");
        }else {
            searchEdit.setHint("请输入课程名");
            searchCourseContent = PreferencesUtils.getString(this, Constant.SEARCH_HISTORY_KEY,"");
        }

        // searchCoursePresenter is assigned only in getPresenter, so that must already have run.
        searchCoursePresenter.attachView(this,this);
        searchEdit.addTextChangedListener(this);
        searchEdit.setOnEditorActionListener(this);

        // 游客设置搜索条目不可见
        if (localUserId == Constant.USERDEFAULTID){
            // Hidden only here; makeSpData and the search-button path set it visible again, and
            // guest searches are never saved.
            searchHistoryRl.setVisibility(View.GONE);
        }

        searchRecyclerView.setHasFixedSize(true);
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_search_course;
    }

    @Override
    protected void initData() {
        searchList = new ArrayList<>();
        historyBuilder = new StringBuilder();
        if (isSearchClass){
            makeSpData(searchClassContent);
            // On the first call classList is null and a new empty list is made; on a repeat call
            // old entries are cleared before the adapter is built.
            if (null == classList){
                classList = new ArrayList<>();
            }
            if (classList.size() > 0){
                classList.clear();
            }
            classAdapter = new ClassAllListAdapter(classList);
            classAdapter.setOnItemClickListener(this);
            classAdapter.setOnItemChildClickListener(this);
            classAdapter.openLoadAnimation(Constant.GLOPBALLANIMA);
            searchRecyclerView.setAdapter(classAdapter);

        }else {
            makeSpData(searchCourseContent);
            courseListAdapter = new CourseListAdapter();
            courseListAdapter.setOnItemClickListener(this);
            courseListAdapter.openLoadAnimation(Constant.GLOPBALLANIMA);
            // With false, the load animation plays each time a row comes into view, not just the
            // first time.
            courseListAdapter.isFirstOnly(false);
            searchRecyclerView.setAdapter(courseListAdapter);
        }

        searchCourseFlowLayoutAdapter = new SearchCourseFlowLayoutAdapter(searchList,searchFlowlayout);
        searchFlowlayout.setAdapter(searchCourseFlowLayoutAdapter);
        searchFlowlayout.setOnTagClickListener(this);
    }

    /**
     * Adds up to ten saved terms to searchList, newest first. A comma is prepended before
     * splitting, so empty pieces appear and are skipped. Example: saved "a,b,c," becomes
     * ",a,b,c,", which splits into ["", "a", "b", "c"] because Java drops trailing empties. The
     * loop then adds c, b, a.
     */
    private void makeSpData(String courseContent) {
       if (!TextUtils.isEmpty(courseContent)){
           searchHistoryRl.setVisibility(View.VISIBLE);
           historyBuilder.append("," + courseContent);     // sp保存逗号分割的数组。  ,0,1,2
           String[] s = historyBuilder.toString().split(",");  // 数组中的 0位置空字符串
           if (s.length <= 10) {   // s.length <= 10  最新的数组先进栈 栈顶,逆序输出
               for (int i = s.length - 1; i >= 0; i--) {
                   Log.i("zq", "搜索----" + s[i]);
                   if (!TextUtils.isEmpty(s[i])) {
                       searchList.add(s[i]);
                   }
               }
           } else {    // 大于等于11，数组长度明显大于10的，进栈逆序循环结束条件为 s.length-10
               // Only the last ten indexes are walked: 13 pieces gives i from 12 down to 3. Empty
               // pieces still use a slot.
               for (int i = s.length - 1; i >= s.length - 10; i--) {
                   if (!TextUtils.isEmpty(s[i])) {
                       searchList.add(s[i]);
                   }
               }
           }
       }
    }

    @Override
    public void showDataSuccess(CourseListEntity data) {
        searchHistoryRl.setVisibility(View.GONE);
        searchRecyclerView.setVisibility(View.VISIBLE);
        // courseListAdapter exists only in course mode, which is the only mode whose presenter
        // call leads here.
        courseListAdapter.setNewData(data.getEntity().getList());
        searchCancel.setText("取消");
    }

    @Override
    public void applyResult() {
        searchCancel.setText("取消");
    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void showDataError(String text) {
        showShortToast(text);
    }

    @Override
    protected void reloadActivity() {

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear_search_history:
                // Clears memory, the joined string and the preference for the current mode only.
                searchList.clear();
                historyBuilder.setLength(0);
                searchCourseFlowLayoutAdapter.notifyDataChanged();
                searchHistoryRl.setVisibility(View.GONE);
                if (isSearchClass){
                    PreferencesUtils.putString(this, Constant.SEARCH_CLASS_HISTORY_KEY, "");
                }else {
                    PreferencesUtils.putString(this, Constant.SEARCH_HISTORY_KEY, "");
                }
                break;
            case R.id.search_cancel:
                // "取消" shows when the input is empty or results are shown, and closes the screen;
                // any other label runs a search with input.
                if (searchCancel.getText().toString().equals("取消")){
                    finish();
                }else {
                    showLoadingView();
                    searchHistoryRl.setVisibility(View.VISIBLE);
                    if (isSearchClass){
                        searchClass();
                    }else {
                        searchCourse();
                    }
                }
                break;
        }
    }

    private void searchClass() {
        // indexOf scans the whole joined string, so a term found anywhere in it, even inside a
        // longer one, is not added again. With "math," saved, "mat" adds no tag. The search still
        // runs.
        if (historyBuilder.toString().indexOf(input) == -1) {     // 未找到
            // The trailing comma matches the format makeSpData splits when the history is
            // reloaded.
            historyBuilder.append(input + ",");
            searchList.add(input);
            searchCourseFlowLayoutAdapter.notifyDataChanged();   // 更新数据源
            if (localUserId != Constant.USERDEFAULTID){
                PreferencesUtils.putString(this, Constant.SEARCH_CLASS_HISTORY_KEY, historyBuilder.toString());   // 保存localSP
            }
        }
        // 搜索
        searchCoursePresenter.getClassAllList(input, 1);
        // 隐藏键盘操作
        InputMethodManager imm = (InputMethodManager) searchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void searchCourse() {
        // Same flow as searchClass, with the course key and the course-list request.
        if (historyBuilder.toString().indexOf(input) == -1) {     // 未找到
            historyBuilder.append(input + ",");
            searchList.add(input);
            searchCourseFlowLayoutAdapter.notifyDataChanged();   // 更新数据源
            if (localUserId != Constant.USERDEFAULTID){
                PreferencesUtils.putString(this, Constant.SEARCH_HISTORY_KEY, historyBuilder.toString());   // 保存localSP
            }
        }
        // 搜索
        searchCoursePresenter.getCourseListData("1", null, input
                , null, null, null);
        // 隐藏键盘操作
        InputMethodManager imm = (InputMethodManager) searchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void showVocationData(VocationNewEntity vocationalEntity) {
    }

    @Override
    public void showClassListData(ClassAllEntity data) {
        searchHistoryRl.setVisibility(View.GONE);
        searchRecyclerView.setVisibility(View.VISIBLE);
        classAdapter.setNewData(data.getEntity().getList());
        searchCancel.setText("取消");
    }

    @Override
    public void onAddClassSuccess(AddClassEntity data) {
        showShortToast(data.getMessage());
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Reset before each edit; onTextChanged then sets "搜索" if the field is not empty.
        searchCancel.setText("取消");
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        input = searchEdit.getText().toString();
        if (TextUtils.isEmpty(input)) {
            searchCancel.setText("取消");
        } else {
            searchCancel.setText("搜索");
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // position indexes searchList in display order. setText fires onTextChanged, so the label
        // reads "搜索" until results arrive. A tag tap shows no loading view, leaves the keyboard
        // open and records no history.
        String s = searchList.get(position);
        Log.i("zq", "点击标签"+s);
        searchEdit.setText(s);
        if (isSearchClass){
            searchCoursePresenter.getClassAllList(s, 1);
        }else {
            searchCoursePresenter.getCourseListData("1", null, s
                    , null, null, null);
        }

        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        if (isSearchClass){
            // Reads the adapter's current list, which showClassListData replaces through
            // setNewData.
            List<ClassAllEntity.EntityBean.ListBean> classList = classAdapter.getData();
            bundle.putString(Constant.CLASS_ID_KEY,String.valueOf(classList.get(position).getId()));
            bundle.putString(Constant.CLASS_NAME,classList.get(position).getName());
            bundle.putString(Constant.USER_HEAD_URL,classList.get(position).getImageMap().getMobileUrlMap().getLarge());
            startActivity(ClassDetailsActivity.class,bundle);

        }else {
            List<CourseListEntity.EntityBean.ListBean> list = courseListAdapter.getData();
            int courseId = list.get(position).getId();
            String course_type = list.get(position).getCourseTypeKey();
            bundle.putInt(Constant.COURSEID, courseId);
            bundle.putString(Constant.COURSE_TYPE_KEY, course_type);
            bundle.putString(Constant.COURSE_IMG_KEY, list.get(position).getImageMap().getMobileUrlMap().getLarge());
            bundle.putString(Constant.COURSE_NAME, list.get(position).getCourseName());
            startActivity(CourseDetailActivity.class, bundle);
        }
    }


    /**
     *  点击键盘上的 搜索按钮实现搜索功能。
     */
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the search action is handled, and returning false keeps the editor's default
        // handling. Blank or whitespace-only text gives a toast instead. The button path has no
        // trim check, but it runs only when input is non-empty.
        if (actionId == EditorInfo.IME_ACTION_SEARCH){
            if (isSearchClass){
                if (TextUtils.isEmpty(searchEdit.getText().toString().trim())){
                    showShortToast("请输入要查找的班级名字");
                }else {
                    searchClass();
                }
            }else {
                if (TextUtils.isEmpty(searchEdit.getText().toString().trim())){
                    showShortToast("请输入课程名字");
                }else {
                    searchCourse();
                }
            }
        }

        return false;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A stored USERIDKEY of -1 counts as logged out and opens LoginActivity. Otherwise
        // addClass gets the row's id, and its reply is toasted in onAddClassSuccess.
        ClassAllEntity.EntityBean.ListBean bean = (ClassAllEntity.EntityBean.ListBean) adapter.getItem(position);
        if (PreferencesUtils.getInt(this, Constant.USERIDKEY) != -1) {
            // 用户登录了,添加班级操作
            searchCoursePresenter.addClass(String.valueOf(bean.getId()));
        } else {
            // 用户没登录
            startActivity(LoginActivity.class, bundleHere);
        }

    }
}
