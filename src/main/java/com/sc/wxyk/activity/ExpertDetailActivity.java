/*
 * Shows one teacher's detail page: a header built from a teacher object passed in the intent, and
 * below it a paged list that holds either the teacher's questions or courses. initView reads the
 * teacher id and the isQuestion flag, builds the header and footer views and sets up the refresh
 * layout, then initData asks the presenter for teacher info. showTeacherInfoSuccess uses the
 * returned isQuestion value to create exactly one adapter and request the first page. Page results
 * then arrive in showDataSuccess or showTeacherCourseListSuccess. currentPage and isLoadMore are
 * shared by refresh, load-more, error and empty callbacks, and loadListData picks the request by
 * which adapter exists.
 */
package com.sc.wxyk.activity;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;
import com.sc.wxyk.adapter.CourseListAdapter;
import com.sc.wxyk.adapter.ExperCourseListAdapter;
import com.sc.wxyk.adapter.ExperQuestionListAdapter;
import com.sc.wxyk.base.BaseActivity;
import com.sc.wxyk.contract.ExpertDetailActivityContract;
import com.sc.wxyk.entity.CourseListEntity;
import com.sc.wxyk.entity.ExperListEntity;
import com.sc.wxyk.entity.ExpertQuestionListEntity;
import com.sc.wxyk.entity.TeacherInfoEntity;
import com.sc.wxyk.presenter.ExpertDetailActivityPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.RefreshUtil;
import com.sc.wxyk.util.UriUtils;
import com.sc.wxyk.widget.TeacherInfoDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 老师详情页
 */

public class ExpertDetailActivity extends BaseActivity<ExpertDetailActivityPresenter, ExpertQuestionListEntity> implements ExpertDetailActivityContract.View, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.OnItemClickListener, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * These four views are package-private because ExpertDetailActivity_ViewBinding assigns them
     * directly from the layout.
     */
    ImageView registerTitleBack;
    RecyclerView expertDetailRecyclerView;
    SimpleDraweeView expertDetailAvatar;
    BGARefreshLayout expertDetailRefresh;
    private TextView expertDetailTeacherName;
    private TextView expertDetailIntroduction;
    private TextView expertDetailStudentNum;
    private TextView expertDetailSolveNum;
    private TextView expertDetailPayAsk;
    private View headView;
    private View footView;
    private TextView nodata_tv;
    private TextView expertDetailTotalQuestionNum;
    /**
     * One-based page number of the last list request; reset to 1 on refresh, raised before a
     * load-more and lowered again on error.
     */
    private int currentPage = 1;
    private int teacherId;
    /**
     * When true, load-more is refused; applyResult and showExperAmmountEmpty set it, and refresh
     * or a reload clears it.
     */
    private boolean isLoadMore;
    /**
     * Backing list handed to the question adapter; it is created once in initView and reused if
     * the adapter is rebuilt.
     */
    private List<ExpertQuestionListEntity.EntityBean.ListBean> questionListBeanList;
    private ExperQuestionListAdapter experQuestionListAdapter;
    /**
     * Read from the intent with -1 as default; only the value 0 hides the student/solved counts
     * and the pay-to-ask row in the header.
     */
    private int isQuestion;
    private ExpertDetailActivityPresenter expertDetailActivityPresenter;
    private LinearLayout expert_detail_pay_ll;
    private LinearLayout num_layout;
    private TextView look_more;
    /**
     * Full introduction text, kept so the "look more" dialog can show it after the header view is
     * cut to three lines.
     */
    private String teacherDepict;
    private TextView course_qus_list;
    /**
     * Taken from the teacher-info response; 1 selects the question list, any other value the
     * course list, and onItemClick branches on the same value.
     */
    private int isTeacherQuestion;
    private CourseListAdapter courseListAdapter;
    private ExperCourseListAdapter experCourseListAdapter;

    /**
     * The refresh layout is the view this activity hands back for the base class's injectTarget
     * hook.
     */
    @Override
    protected View injectTarget() {
        return findViewById(R.id.expert_detail_refresh);
    }

    /**
     * Restarts from the teacher-info request, the same as initData, so the adapter choice is made
     * again.
     */
    @Override
    protected void reloadActivity() {
        showLoadingView();
        expertDetailActivityPresenter.getExperInfoData(String.valueOf(teacherId));
    }

    /**
     * On return to the page, the stored user id is read again and page 1 reloaded, so a login done
     * in another screen takes effect in the list.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        localUserId = PreferencesUtils.getInt(this, Constant.USERIDKEY);
        currentPage = 1;
        loadListData();
        isLoadMore = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_expert_detail;
    }

    /**
     * The presenter is also kept in a field, and initView and every request use that field, so
     * this method must run before initView.
     */
    @Override
    public ExpertDetailActivityPresenter getPresenter() {
        expertDetailActivityPresenter = new ExpertDetailActivityPresenter(this);
        return expertDetailActivityPresenter;
    }

    @Override
    protected void initView() {
        // The check prevents a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        teacherId = getIntent().getIntExtra(Constant.TEACHERID_KEY, Constant.TEACHERID_DEFAULT);
        expertDetailActivityPresenter.attachView(this, this);
        // isQuestion must be set before initHead, because getHeaderView decides the header's
        // visibility from it.
        isQuestion = getIntent().getIntExtra(Constant.IS_QUESTION, -1);
        initHead();
        initFoot();
        BGAMeiTuanRefreshViewHolder refreshViewHolder = RefreshUtil.getRefreshHolder(true);
        expertDetailRefresh.setRefreshViewHolder(refreshViewHolder);
        expertDetailRefresh.setDelegate(this);
        expertDetailRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        expertDetailRecyclerView.setLayoutManager(layoutManager);
        if (questionListBeanList == null) {
            questionListBeanList = new ArrayList<>();
        } 
        // The teacher arrives as a serializable extra; if it is absent, showExperDetail returns at
        // once and the header fields stay empty.
        ExperListEntity.EntityBean.ListBean teacherBean = (ExperListEntity.EntityBean.ListBean) getIntent().getSerializableExtra("teacherBean");
        showExperDetail(teacherBean);
    }

    private void initHead() {
        headView = getHeaderView();
    }

    private void initFoot() {
        footView = getFootView();
    }

    /**
     * Inflated without a parent so it can later be attached as an adapter footer; nodata_tv is
     * kept so course mode can set its message.
     */
    private View getFootView() {
        View emptyView = getLayoutInflater().inflate(R.layout.empty_expert_detail, null, false);
        nodata_tv = emptyView.findViewById(R.id.nodata_tv);
        return emptyView;
    }

    /**
     * The header is inflated once and attached to whichever adapter showTeacherInfoSuccess
     * creates. When isQuestion is not 0, the pay-to-ask row's taps go to this activity's onClick.
     */
    private View getHeaderView() {
        View headerLayout = getLayoutInflater().inflate(R.layout.head_expert_detail, null, false);
        expertDetailTeacherName = headerLayout.findViewById(R.id.expert_detail_teacherName);
        course_qus_list = headerLayout.findViewById(R.id.course_qus_list);
        expertDetailIntroduction = headerLayout.findViewById(R.id.expert_detail_introduction);
        expertDetailStudentNum = headerLayout.findViewById(R.id.expert_detail_studentNum);
        expertDetailPayAsk = headerLayout.findViewById(R.id.expert_detail_pay_ask);
        expert_detail_pay_ll = headerLayout.findViewById(R.id.expert_detail_pay_ll);
        num_layout = headerLayout.findViewById(R.id.num_layout);
        look_more = headerLayout.findViewById(R.id.look_more);

        if (isQuestion == 0) {
            num_layout.setVisibility(View.GONE);
            expert_detail_pay_ll.setVisibility(View.GONE);
        } else {
            num_layout.setVisibility(View.VISIBLE);
            expert_detail_pay_ll.setVisibility(View.VISIBLE);
            expert_detail_pay_ll.setOnClickListener(this);
        }

        expertDetailTotalQuestionNum = headerLayout.findViewById(R.id.expert_detail_total_question_num);
        expertDetailSolveNum = headerLayout.findViewById(R.id.expert_detail_solveNum);
        look_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeacherInfoDialog teacherInfoDialog = new TeacherInfoDialog();
                teacherInfoDialog.setInfo(teacherDepict);
                teacherInfoDialog.show(getSupportFragmentManager(), "TeacherInfoDialog");
            }
        });
        return headerLayout;
    }

    @Override
    protected void initData() {
        showLoadingView();
        expertDetailActivityPresenter.getExperInfoData(String.valueOf(teacherId));
    }

    /**
     * Page 1 replaces the question list and later pages append to it. The total is shown in
     * brackets, so a total of 12 gives "(12)". A footer count of 1 means the empty view added by
     * showExperAmmountEmpty is still attached, and it is removed now that data exists.
     */
    @Override
    public void showDataSuccess(ExpertQuestionListEntity expertQuestionListEntity) {
        expertDetailRefresh.setPullDownRefreshEnable(true);
        expertDetailTotalQuestionNum.setText(String.valueOf("(" + expertQuestionListEntity.getEntity().getTotal() + ")"));
        if (currentPage == 1) {
            experQuestionListAdapter.setNewData(expertQuestionListEntity.getEntity().getList());
        } else {
            experQuestionListAdapter.addData(expertQuestionListEntity.getEntity().getList());
        }
        if (experQuestionListAdapter != null && experQuestionListAdapter.getFooterLayoutCount() == 1) {
            experQuestionListAdapter.removeAllFooterView();
        }
        expertDetailRefresh.endLoadingMore();
        expertDetailRefresh.endRefreshing();
    }

    private void showExperDetail(ExperListEntity.EntityBean.ListBean teacherBean) {
        if (teacherBean == null)
            return;
        // The avatar URI is built from Constant.ONLINEPIC plus the teacher's large mobile image
        // URL.
        expertDetailAvatar.setImageURI(UriUtils.getUri(Constant.ONLINEPIC, teacherBean.getImageMap().getMobileUrlMap().getLarge()));
        expertDetailTeacherName.setText(teacherBean.getTeacherName());
        teacherDepict = teacherBean.getDepict();
        expertDetailIntroduction.setText(teacherDepict);

        // Collapse long introductions to three lines and offer "look more"
        expertDetailIntroduction.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself first, so the check runs only on the first draw
                // after the text is set.
                expertDetailIntroduction.getViewTreeObserver().removeOnPreDrawListener(this);
                // getLineCount is only known after layout, which is why the check waits for
                // pre-draw. For example, a 5-line text is capped at 3 lines and "look more"
                // appears; a 2-line text is left as is.
                int linecount = expertDetailIntroduction.getLineCount();
                if (linecount > 3) {
                    expertDetailIntroduction.setMaxLines(3);
                    look_more.setVisibility(View.VISIBLE);
                }
                return true;
            }
        });
        expertDetailStudentNum.setText(String.valueOf(teacherBean.getUserNum()));
        expertDetailSolveNum.setText(String.valueOf(teacherBean.getQuestionNum()));
        // A fee of 0 shows "免费"; otherwise a fee of 20 shows "¥20/次 ".
        if (teacherBean.getQuestionFee() == 0) {
            expertDetailPayAsk.setText("免费");
        } else {
            expertDetailPayAsk.setText("¥" + teacherBean.getQuestionFee() + "/次 ");
        }
    }

    /**
     * Passes the current user id to the question adapter and reloads from page 1, clearing the
     * no-more-pages flag.
     */
    private void updateInfo() {
        int userId = PreferencesUtils.getInt(this, Constant.USERIDKEY);
        if (experQuestionListAdapter != null) {
            experQuestionListAdapter.setUserId(userId);
        }
        currentPage = 1;
        isLoadMore = false;
        loadListData();

    }

    /**
     * The question adapter is checked first. If neither adapter exists yet because teacher info
     * has not arrived, nothing is requested and the refresh indicators are stopped so they do not
     * keep spinning.
     */
    private void loadListData() {
        if (experQuestionListAdapter != null) {
            expertDetailActivityPresenter.getExperDetailData(String.valueOf(teacherId), String.valueOf(currentPage));
        } else if (courseListAdapter != null) {
            expertDetailActivityPresenter.getTeacherCourseListData(String.valueOf(teacherId), String.valueOf(currentPage));
        } else {
            expertDetailRefresh.endLoadingMore();
            expertDetailRefresh.endRefreshing();
        }
    }

    /**
     * Delivered on the main thread; only a message whose what is 1104 triggers updateInfo, and
     * every other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAgain(Message message) {
        switch (message.what) {
            case 1104:
                updateInfo();
                break;
            default:
                break;
        }
    }


    /**
     * Marks that there are no further pages and stops both indicators.
     */
    @Override
    public void applyResult() {
        isLoadMore = true;
        expertDetailRefresh.endLoadingMore();
        expertDetailRefresh.endRefreshing();
    }

    @Override
    public void setAdapter() {

    }

    /**
     * Undoes the page increment from load-more so the next attempt asks for the same page. If page
     * 3 fails, currentPage goes back to 2 and the next load-more requests 3 again; page 1 is never
     * lowered.
     */
    @Override
    public void showDataError(String error) {
        showShortToast(error);
        if (currentPage > 1) {
            currentPage--;
        }
        expertDetailRefresh.endLoadingMore();
        expertDetailRefresh.endRefreshing();
    }

    /**
     * Called by the binding's click listener on the title back button.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_title_back:
                finish();
                break;
        }
    }

    /**
     * Pull-down starts again from page 1 and allows load-more again.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        currentPage = 1;
        loadListData();
        isLoadMore = false;
    }

    /**
     * Returning true tells the layout that loading started. When isLoadMore is set, false is
     * returned and no request is made. For example, currentPage 1 becomes 2 and page 2 is
     * requested.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // currentPage goes up before the request; a failed request steps it back.
        if (!isLoadMore) {
            ++currentPage;
            loadListData();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void unRegisterSomething() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * A user id equal to Constant.USERDEFAULTID counts as not logged in, so the login screen opens
     * with the inherited bundleHere. Otherwise the tapped question's id is passed on, or -1 if the
     * adapter returns no item.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        if (localUserId == Constant.USERDEFAULTID) {
            startActivity(LoginActivity.class, bundleHere);
        } else {

            ExpertQuestionListEntity.EntityBean.ListBean questionBean = (ExpertQuestionListEntity.EntityBean.ListBean) adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.QUESTIONID_KEY, questionBean != null ? questionBean.getId() : -1);
            startActivity(QuestionDetailActivity.class, bundle);
        }
    }

    /**
     * The cast is chosen by isTeacherQuestion, which matches the adapter type created in
     * showTeacherInfoSuccess. A course item passes its id, type key, large image URL and name to
     * the course detail page.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (isTeacherQuestion == 1) {
            ExpertQuestionListEntity.EntityBean.ListBean questionBean = (ExpertQuestionListEntity.EntityBean.ListBean) adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.QUESTIONID_KEY, questionBean != null ? questionBean.getId() : -1);
            startActivity(QuestionDetailActivity.class, bundle);
        } else {
            CourseListEntity.EntityBean.ListBean courseBean = (CourseListEntity.EntityBean.ListBean) adapter.getItem(position);
            if (courseBean != null) {
                Bundle bundle = new Bundle();
                int courseId = courseBean.getId();
                String courseTypeKey = courseBean.getCourseTypeKey();
                bundle.putInt(Constant.COURSEID, courseId);
                bundle.putString(Constant.COURSE_TYPE_KEY, courseTypeKey);
                bundle.putString(Constant.COURSE_IMG_KEY, courseBean.getImageMap().getMobileUrlMap().getLarge());
                bundle.putString(Constant.COURSE_NAME, courseBean.getCourseName());
                startActivity(CourseDetailActivity.class, bundle);
            }
        }
    }

    /**
     * Only the pay-to-ask row registers this listener. A logged-in user goes to the ask-question
     * screen with this teacher's id.
     */
    @Override
    public void onClick(View v) {
        if (localUserId == Constant.USERDEFAULTID) {
            startActivity(LoginActivity.class, bundleHere);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.TEACHERID_KEY, teacherId);
            startActivity(PutQuestionActivity.class, bundle);
        }
    }

    /**
     * The footer is added only when none is attached, so repeated empty results do not stack empty
     * views. Load-more is then blocked.
     */
    @Override
    public void showExperAmmountEmpty() {
        if (experQuestionListAdapter != null && experQuestionListAdapter.getFooterLayoutCount() == 0) {
            createEmptyView();
        }
        isLoadMore = true;
        expertDetailRefresh.endLoadingMore();
        expertDetailRefresh.endRefreshing();
    }

    private void createEmptyView() {
        experQuestionListAdapter.addFooterView(footView);
    }


    /**
     * Exactly one adapter is built per call. In question mode, the question adapter is backed by
     * questionListBeanList. In course mode, the pay-to-ask row is hidden even if the intent flag
     * showed it. Each branch then requests page currentPage of its own list.
     */
    @Override
    public void showTeacherInfoSuccess(TeacherInfoEntity teacherInfoEntity) {
        isTeacherQuestion = teacherInfoEntity.getEntity().getIsQuestion();
        if (isTeacherQuestion == 1) {
            course_qus_list.setText("问题列表");
            experQuestionListAdapter = new ExperQuestionListAdapter(R.layout.item_exper_question_list, questionListBeanList, this);
            experQuestionListAdapter.addHeaderView(headView);
            experQuestionListAdapter.setOnItemClickListener(this);
            experQuestionListAdapter.setOnItemChildClickListener(this);
            experQuestionListAdapter.isFirstOnly(true);
            expertDetailRecyclerView.setAdapter(experQuestionListAdapter);
            expertDetailActivityPresenter.getExperDetailData(String.valueOf(teacherId), String.valueOf(currentPage));
        } else {
            course_qus_list.setText("课程列表");
            expert_detail_pay_ll.setVisibility(View.GONE);
            courseListAdapter = new CourseListAdapter();
            courseListAdapter.addHeaderView(headView);
            courseListAdapter.setOnItemClickListener(this);
            courseListAdapter.openLoadAnimation(Constant.GLOPBALLANIMA);
            courseListAdapter.isFirstOnly(true);
            expertDetailRecyclerView.setAdapter(courseListAdapter);
            expertDetailActivityPresenter.getTeacherCourseListData(String.valueOf(teacherId), String.valueOf(currentPage));
        }
    }

    /**
     * A total of 0 puts the empty footer with a no-courses message under the header. Otherwise
     * page 1 replaces the list, later pages append, and a leftover footer is removed.
     */
    @Override
    public void showTeacherCourseListSuccess(CourseListEntity courseListEntity) {
        expertDetailRefresh.setPullDownRefreshEnable(true);
        expertDetailTotalQuestionNum.setText(String.valueOf("(" + courseListEntity.getEntity().getTotal() + ")"));
        if (courseListEntity.getEntity().getTotal() == 0) {
            nodata_tv.setText("老师列表下还没有课程!");
            courseListAdapter.addFooterView(footView);
        } else {
            if (currentPage == 1) {
                courseListAdapter.setNewData(courseListEntity.getEntity().getList());
            } else {
                courseListAdapter.addData(courseListEntity.getEntity().getList());
            }
            if (courseListAdapter != null && courseListAdapter.getFooterLayoutCount() == 1) {
                courseListAdapter.removeAllFooterView();
            }

        }
        expertDetailRefresh.endLoadingMore();
        expertDetailRefresh.endRefreshing();
    }
}
