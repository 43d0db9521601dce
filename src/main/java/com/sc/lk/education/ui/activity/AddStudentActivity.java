/*
 * Lets a course editor pick students for a course: it pages a server-side user search into a
 * selectable list and records every selection change in static lists held by CreateCourseActivity
 * (selectedData, addData, subData, sourceData, tempDelData). Requests go through queryStudentList,
 * and their replies land in onSuccess or onError; only the latest request is honoured, and each
 * first-page reply first resets the list to the tempDelData students. Before a student is marked
 * selected, isAllowAdd checks course and section head-count limits. The remove and invite screens
 * are launched for results, and their outcome is merged back into the list and the shared lists.
 */
package com.sc.lk.education.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.lk.education.adapter.UserListAdapter;
import com.sc.lk.education.db.user.utils.UserInfoManager;
import com.sc.lk.education.model.http.ApiPost;
import com.sc.lk.education.model.http.api.ApiService;
import com.sc.lk.education.ui.SimpleActivity;
import com.sc.lk.education.ui.fragment.SureCancelDialogFragment;
import com.sc.lk.education.view.CommomTitleView;
import com.sc.lk.room.utils.JsonChecker;
import com.sc.wxyk.R;

import java.util.ArrayList;
import java.util.List;

public class AddStudentActivity extends SimpleActivity implements CommomTitleView.OnClickByTitleAction, View.OnClickListener, UserListAdapter.OnSelectedChangeListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, View.OnTouchListener, ApiPost.Callback, TextWatcher {

    private static final String TAG = "AddStudentActivity";

    /**
     * Rows asked for per request; a reply shorter than this is taken as the last page.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Request codes that tell the invite and remove screens' results apart in onActivityResult.
     */
    private static final int REQUEST_CODE_INVITE = 0;
    private static final int REQUEST_CODE_REMOVE = 999;

    @BindView(R.id.title_view)
    CommomTitleView titleView;
    @BindView(R.id.names)
    TextView names;
    @BindView(R.id.student_list_view)
    RecyclerView studentListView;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.encar_song_swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.searchStudentName)
    EditText searchStudentName;

    private SureCancelDialogFragment dialogFragment;

    private String ciId;
    private String cpiId;

    private UserListAdapter adapter;

    private View allSelectIconView;

    /**
     * Tracks the "select all" toggle; it flips on each tap of allSelectedView, even when a limit
     * stopped the selection partway.
     */
    private boolean isAllSelected;

    /**
     * lastSearch is the name filter of the current paging run and page is the next page to fetch;
     * page goes back to 1 whenever the filter changes and moves on only after a full page arrives.
     */
    private String lastSearch;
    private int page = 1;

    /**
     * Most recent request; replies for any other ApiPost are dropped, so an older search that
     * answers late cannot overwrite newer results.
     */
    private ApiPost currentPost;

    /**
     * True while the search box shows the delete icon, so the icon is set only once per non-empty
     * run of input.
     */
    private boolean isShowDel;

    /**
     * Requires CreateCourseActivity.courseInfo to be set, because later queries and limit checks
     * read it; when it is null a toast is shown and nothing is launched.
     */
    public static void startForResult(Activity act, String ciId, String cpiId, int requestCode) {
        if ( CreateCourseActivity.courseInfo == null ) {
            Toast.makeText( act, "courseInfo is null,please check", Toast.LENGTH_SHORT ).show();
            return;
        }

        Intent intent = new Intent( act, AddStudentActivity.class );
        intent.putExtra( "ciId", ciId );
        intent.putExtra( "cpiId", cpiId );
        act.startActivityForResult(intent,requestCode);

    }

    @Override
    protected int getLayout() {
        return com.sc.lk.education.R.layout.activity_add_student_;
    }

    @Override
    public void onRefresh() {
        // Clearing lastSearch makes queryStudentList treat the current text as a new search, even
        // when the text is unchanged.
        page = 1;
        lastSearch = null;
        queryStudentList( searchStudentName.getText().toString() );
    }

    @Override
    protected void initEventAndData() {

        Intent intent = getIntent();

        ciId = intent.getStringExtra( "ciId" );
        cpiId = intent.getStringExtra( "cpiId" );

        titleView.setTitleContent(CommomTitleView.Location.LEFT, com.sc.lk.education.R.drawable.back_title, "");
        titleView.setTitleContent(CommomTitleView.Location.MIDDLE, "添加学生");
        titleView.setTitleContent(CommomTitleView.Location.RIGHT, "邀请");
        titleView.setOnClickByTitleAction(this);

        confirm.setOnClickListener( this );
        names.setOnClickListener( this );

        studentListView.setLayoutManager(new LinearLayoutManager(this));

        // The layout looked up here, under room_yun_file_swipe, is the one the rest of the class
        // configures and stops.
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(com.sc.lk.education.R.id.room_yun_file_swipe);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(this);

        adapter = new UserListAdapter( this );
        adapter.setOnSelectedChangeListener( this );
        adapter.setOnLoadMoreListener( this, studentListView );
        adapter.setEmptyView( com.sc.lk.education.R.layout.activity_add_student_empty, studentListView );
        studentListView.setAdapter(adapter);

        searchStudentName.addTextChangedListener( this );
        searchStudentName.setOnTouchListener( this );

        // The spinner is shown before the first query and is stopped in setRefreshingFalse when
        // the first page answers.
        swipeRefreshLayout.setRefreshing(true);

        View allSelectedView = findViewById(com.sc.lk.education.R.id.allSelectedView);
        TextView allSelectedNameView = (TextView) allSelectedView.findViewById(com.sc.lk.education.R.id.name);
        allSelectedNameView.setText("全选");
        allSelectedView.setOnClickListener(this);
        allSelectIconView = allSelectedView.findViewById(com.sc.lk.education.R.id.img);

        setDescriptionText();

        // Starts the first query with the search box's current text.
        onRefresh();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_UP) {
            // A touch counts as a tap on the right compound drawable when its x lies between the
            // drawable's left edge and the right padding; for example, a width of 600, total right
            // padding of 80 and right padding of 16 give the range 520 to 584.
            boolean isClean = event.getX() > searchStudentName.getWidth() - searchStudentName.getTotalPaddingRight() && event.getX() < searchStudentName.getWidth() - searchStudentName.getPaddingRight();
            if(isClean) {
                // Clearing the text fires afterTextChanged, which restores the search icon and
                // reruns the query with an empty name.
                searchStudentName.setText("");
            }
        }

        // Returning false leaves the normal EditText touch handling (focus, cursor) in place.
        return false;
    }

    private void setDescriptionText() {

        // Example: 10 students already on the course, 2 of them pending removal, and 3 ticked here
        // give "已选：8人，本次3人".
        int selectCount = CreateCourseActivity.sourceData.size() - CreateCourseActivity.tempDelData.size();
        int addCount = CreateCourseActivity.selectedData.size();

        names.setTextColor(ContextCompat.getColor(this, com.sc.lk.education.R.color.room_yun_file_bule));
        names.setText("已选：" + selectCount + "人，本次" + addCount + "人");
    }

    @Override
    public void onLoadMoreRequested() {
        Log.e( TAG, "onLoadMoreRequested" );
        // The text usually equals lastSearch, so page is kept and the next page is fetched; if it
        // differs, paging restarts at page 1.
        queryStudentList( searchStudentName.getText().toString() );
    }

    @Override
    public void onClickLeft(View view) {
        finish();
    }

    @Override
    public void onClickRight(View view) {
        Log.e( TAG, "onClickRight" );
        Intent intent = new Intent();
        // The invite screen gets the course's niId; its reply carries the invited student as JSON
        // under studentInfo.
        intent.putExtra("niId", CreateCourseActivity.courseInfo.niId);
        intent.setClass(this, InviteStudentActivity.class);
        startActivityForResult(intent, REQUEST_CODE_INVITE);
    }

    @Override
    public void onClick(View v) {
        if ( v.getId() == com.sc.lk.education.R.id.confirm ) {
            // Nothing is put in the result; the chosen students are already held in
            // CreateCourseActivity's static lists.
            setResult(RESULT_OK);
            finish();
        }
        else if ( v.getId() == com.sc.lk.education.R.id.names ) {
            // For course type 4, tapping the summary does not open the remove screen.
            if ( CreateCourseActivity.type != 4 ) {
                RemoveStudentActivity.startForResult(this, REQUEST_CODE_REMOVE);
            }
        }
        else if ( v.getId() == com.sc.lk.education.R.id.allSelectedView ) {
            // Deselecting walks every loaded row and routes each change through
            // onSelectedChangeListener, so the shared lists stay in step with the checkboxes.
            if ( isAllSelected ) {
                isAllSelected = false;
                allSelectIconView.setBackgroundResource(com.sc.lk.education.R.drawable.check4);
                for (int i = 0; i < adapter.getData().size(); i++) {
                    UserListAdapter.UserEntity entity = adapter.getData().get(i);
                    if (entity.isSelected) {
                        entity.isSelected = false;
                        adapter.notifyItemChanged(i);
                        onSelectedChangeListener(entity.isSelected, entity.userBean);
                    }
                }
            }
            else {
                isAllSelected = true;
                allSelectIconView.setBackgroundResource(com.sc.lk.education.R.drawable.check3);
                for (int i = 0; i < adapter.getData().size(); i++) {
                    UserListAdapter.UserEntity entity = adapter.getData().get(i);
                    if (!entity.isSelected) {

                        // Checked without a dialog; the loop stops at the first student that would
                        // break a limit, which leaves that row and every later row unselected.
                        if ( !isAllowAdd( entity.userBean.uiId, false ) ) {
                            break;
                        }

                        entity.isSelected = true;
                        adapter.notifyItemChanged(i);
                        onSelectedChangeListener(entity.isSelected, entity.userBean);
                    }
                }
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Students taken off on the remove screen are listed in tempDelData; each one not already
        // shown (matched by uiId) is added back as an unselected row.
        if ( requestCode == REQUEST_CODE_REMOVE && resultCode == RESULT_OK ) {
            for (CreateCourseActivity.StudentInfo info : CreateCourseActivity.tempDelData) {
                boolean isExit = false;
                for ( UserListAdapter.UserEntity entity : adapter.getData() ) {
                    if ( entity.userBean.uiId == info.uiId ) {
                        isExit = true;
                        break;
                    }
                }

                if ( !isExit ) {
                    adapter.addData( info, false );
                }
            }

            setDescriptionText();
        }
        else if ( requestCode == REQUEST_CODE_INVITE && resultCode == RESULT_OK ) {
            String str = data.getStringExtra( "studentInfo" );
            if ( str != null ) {

                CreateCourseActivity.StudentInfo info = JSONObject.parseObject(str, CreateCourseActivity.StudentInfo.class);
                // The invited student is shown selected and recorded only when isAllowAdd passes;
                // otherwise the row is still added, unselected.
                if ( isAllowAdd( info.uiId, false ) ) {
                    adapter.addData(info, true);
                    onSelectedChangeListener(true, info);
                }
                else {
                    adapter.addData( info, false );
                }
            }
        }

    }

    /**
     * Linear search by uiId that returns the first match, or null when there is none; it returns
     * the list's own object, so callers can remove it.
     */
    private CreateCourseActivity.StudentInfo getUserBean( int uiId, List<CreateCourseActivity.StudentInfo> data ) {
        CreateCourseActivity.StudentInfo result = null;
        for ( CreateCourseActivity.StudentInfo bean : data ) {
            if ( bean.uiId == uiId ) {
                result = bean;
                break;
            }
        }
        return result;
    }

    /**
     * Returns whether one more student may be selected, applying two limits that both use
     * courseInfo.allowMaxUser; isShowDialog decides whether a refusal also shows the expansion
     * dialog.
     */
    public boolean isAllowAdd( int userId, boolean isShowDialog ) {

        boolean isAllowAddCpi = true;

        // The section limit applies only to course type 1 and only to a student not already in
        // maxStudentCpiUserIdList.
        if ( CreateCourseActivity.type == 1 && !CreateCourseActivity.maxStudentCpiUserIdList.contains( userId ) ) {

            int cpiAddNum = 0;
            for ( CreateCourseActivity.StudentInfo info : CreateCourseActivity.addData ) {
                if ( !CreateCourseActivity.maxStudentCpiUserIdList.contains( info.uiId ) ) {
                    cpiAddNum ++;
                }
            }

            // Section head count is the students already there plus pending additions not among
            // them; for example, 28 already there and 2 new ones against a limit of 30 give 30, so
            // the student is refused.
            int cpiTotal = CreateCourseActivity.maxStudentCpiUserIdList.size() + cpiAddNum;

            if ( cpiTotal >= CreateCourseActivity.courseInfo.allowMaxUser ) {
                isAllowAddCpi = false;
            }

        }

        // Course head count is existing students plus additions minus removals; for example, 25 +
        // 3 - 2 = 26 passes a limit of 30. The course limit is tested first, so when both limits
        // fail the course message is the one shown.
        int cTotal = CreateCourseActivity.sourceData.size() + CreateCourseActivity.addData.size() - CreateCourseActivity.subData.size();
        if ( cTotal < CreateCourseActivity.courseInfo.allowMaxUser ) {

            if ( isAllowAddCpi ) {
                return true;

            } else {
                if ( isShowDialog ) {
                    buyServiceDialog("人数已达到课节上限，请扩容");
                }
                return false;
            }

        } else {
            if ( isShowDialog ) {
                buyServiceDialog("人数已达到课程上限，请扩容");
            }
            return false;
        }

    }

    private void buyServiceDialog(String content) {
        // The dialog and its buttons are built once and reused; each call only swaps the message.
        if (dialogFragment == null) {
            dialogFragment = new SureCancelDialogFragment();
            dialogFragment.setSureButton("联系商务", new SureCancelDialogFragment.OnButtonClickListener() {
                @Override
                public void onClick(DialogFragment dialog, TextView view) {
                    WebViewActivity.start(AddStudentActivity.this, ApiService.ABOUTUS_URL, "联系商务");
                }
            });
            dialogFragment.setCancelButton("稍后再说", null);
        }
        dialogFragment.setMessageText(content);
        // showNow commits the fragment at once under the tag FreeBuyService.
        dialogFragment.showNow(getSupportFragmentManager(), "FreeBuyService");
    }

    /**
     * Called by the adapter, and by this class after each selection change, to keep
     * CreateCourseActivity's lists consistent: selectedData holds ticked students, addData holds
     * ticked ones not already on the course, and subData holds unticked ones that are on the
     * course.
     */
    @Override
    public void onSelectedChangeListener(boolean isSelected, CreateCourseActivity.StudentInfo userBean) {

        CreateCourseActivity.StudentInfo bean = getUserBean(userBean.uiId, CreateCourseActivity.selectedData);
        if ( isSelected ) {
            if (bean == null) {
                CreateCourseActivity.selectedData.add(userBean);
            }

            // Re-ticking a student who is on the course cancels that student's pending removal.
            bean = getUserBean(userBean.uiId, CreateCourseActivity.subData);
            if (bean != null) {
                CreateCourseActivity.subData.remove(bean);
            }

            bean = getUserBean(userBean.uiId, CreateCourseActivity.sourceData);
            if (bean == null) {
                CreateCourseActivity.addData.add(userBean);
            }

        }
        else {
            if (bean != null) {
                CreateCourseActivity.selectedData.remove(bean);
            }

            bean = getUserBean(userBean.uiId, CreateCourseActivity.addData);
            if (bean != null) {
                CreateCourseActivity.addData.remove(bean);
            }

            // Unticking a student who is already on the course records that student as a removal.
            bean = getUserBean(userBean.uiId, CreateCourseActivity.sourceData);
            if (bean != null) {
                CreateCourseActivity.subData.add(userBean);
            }


        }

        // Both branches end by refreshing the summary and dumping the lists.
        setDescriptionText();

        CreateCourseActivity.logData();

    }

    private void queryStudentList( String inputName ) {

        // Only a changed filter resets paging; the same text continues from the current page, and
        // onRefresh clears lastSearch to force the reset.
        if ( !inputName.equals( lastSearch) ) {
            page = 1;
            lastSearch = inputName;
        }

        ApiPost apiPost = ApiPost.get()
                .host(ApiService.BASE_URL)
                .path("aas/sys/execute")
                .service("ujnInfo")
                .method("queryUserList")
                .addParam("flag", "1")
                .addParam("searchType", "3")
                .addParam( "niId", CreateCourseActivity.courseInfo.niId )
                .addParam("nickName", lastSearch )
                .addParam( "ciId", ciId )
                .addParam( "cpiId", cpiId )
                .addParam( "sysStatus",  "1" )
                .addParam( "page", String.valueOf( page ) )
                .addParam( "rows", String.valueOf( PAGE_SIZE ) );

        // For course type 0, the query also carries the logged-in user's id as principalId.
        if ( CreateCourseActivity.type == 0 ) {
                apiPost.addParam("principalId", UserInfoManager.getInstance().queryUserID());
        }

        // Recorded before sending, so onSuccess and onError can discard replies to earlier
        // requests.
        currentPost = apiPost;
        apiPost.send( this );

    }

    /**
     * Wraps each student in a list row, marked selected when its uiId is in selectedData, so
     * checkmarks survive paging and reloads; isNewData replaces the adapter's rows, otherwise the
     * rows are appended.
     */
    private void addStudentList( List<CreateCourseActivity.StudentInfo> beans, boolean isNewData  ) {

        List<UserListAdapter.UserEntity> list = new ArrayList<>();
        for ( CreateCourseActivity.StudentInfo bean : beans ) {
            UserListAdapter.UserEntity entity = new UserListAdapter.UserEntity();
            entity.userBean = bean;

            list.add( entity );

            for (  CreateCourseActivity.StudentInfo willAdd : CreateCourseActivity.selectedData ) {
                if (willAdd.uiId == bean.uiId) {
                    entity.isSelected = true;
                    break;
                }
            }

        }

        if ( isNewData ) {
            adapter.setNewData(list);
        }
        else {
            adapter.addData( list );
        }

    }

    private void setRefreshingFalse() {
        // page is still 1 for the first reply of a run, because onSuccess raises it only
        // afterwards; that reply resets the list to the tempDelData students, and the fetched rows
        // are then appended.
        if ( page == 1 ) {
            swipeRefreshLayout.setRefreshing( false );
            addStudentList( CreateCourseActivity.tempDelData, true );
        }

    }

    @Override
    public void onSuccess(ApiPost post, String response) {

        if ( post != currentPost ) {
            return;
        }

        setRefreshingFalse();

        // A failed check ends the loading state without marking the end, so load more can be
        // triggered again for the same page.
        JsonChecker.CheckResult checkResult = JsonChecker.check(JsonChecker.JsonType.HTTP, response);
        if ( !checkResult.isSuccess ) {
            adapter.loadMoreComplete();
            return;
        }

        BodyEntity entity = JSONObject.parseObject( checkResult.body, BodyEntity.class );
        // No body or no rows means there is nothing more to load.
        if ( entity == null || entity.rows == null || entity.rows.isEmpty() ) {
            adapter.loadMoreEnd( false );
            return;
        }

        addStudentList(entity.rows, false);
        // Example with PAGE_SIZE 20: 20 rows move page from 1 to 2 and keep load more on, while 13
        // rows end paging.
        if ( entity.rows.size() < PAGE_SIZE ) {
            adapter.loadMoreEnd( false );
        }
        else {
            adapter.loadMoreComplete();
            page++;
        }

    }

    @Override
    public void onError(ApiPost apiPost, Throwable e) {
        // Apart from this check, errors only act on the first page, where they stop the spinner
        // and reset the list.
        if ( apiPost != currentPost ) {
            return;
        }
        setRefreshingFalse();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Swaps the right icon between search and delete, then queries on every edit; the new text
     * differs from lastSearch, so paging restarts.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String name = s.toString();
        Log.e(TAG, "name:" + name);
        if (name.equals("")) {
            isShowDel = false;
            setRightDrawable(com.sc.lk.education.R.drawable.search_file);
        } else {
            if (!isShowDel) {
                isShowDel = true;
                setRightDrawable(com.sc.lk.education.R.drawable.delete);
            }
        }

        queryStudentList(name);

    }

    private void setRightDrawable(int resId) {
        Drawable drawable = ContextCompat.getDrawable( this, resId);
        if (drawable != null) {
            // setCompoundDrawables draws only within bounds already set on the drawable, so its
            // minimum size is applied first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            searchStudentName.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Target for fastjson; only the rows array of the response body is read.
     */
    private static class BodyEntity {
        public List<CreateCourseActivity.StudentInfo> rows;
    }

}
