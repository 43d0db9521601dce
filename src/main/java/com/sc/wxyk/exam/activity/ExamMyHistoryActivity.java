/*
 * Shows the user's paged list of past exam records, with pull-to-refresh and two filter popups
 * (sort and category). Each filter choice clears the list and requests page 1 again through the
 * presenter. Paging state lives in currentPage and isLoadMore: a refresh resets both and load-more
 * raises the page, while the presenter's callbacks append results, mark the end of the data or
 * roll the page back on error. The row buttons can start an exam, ask the presenter to restart
 * one, or fetch every page of an exam's questions in turn and then open the analysis screen, with
 * the collected list posted as a sticky EventBus event. The arrow beside each filter rotates up
 * when its popup opens and back when it closes.
 */
package com.sc.wxyk.exam.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.exam.adapter.ExamHistoricalAdapter;
import com.sc.wxyk.exam.contract.ExamMyHistoryContract;
import com.sc.wxyk.exam.entity.CreateCustomExamEntity;
import com.sc.wxyk.exam.entity.DataEvent;
import com.sc.wxyk.exam.entity.ExamMyHistoryEntity;
import com.sc.wxyk.exam.entity.ExamQuestionEntity;
import com.sc.wxyk.exam.entity.SelfEvaluationEntity;
import com.sc.wxyk.exam.presenter.ExamMyHistoryPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.RefreshUtil;
import com.sc.wxyk.util.SnackbarUtil;
import com.sc.wxyk.widget.ExamOrderPop;
import com.sc.wxyk.widget.ExamTypePop;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

/**
 * 我的做题历史
 */
public class ExamMyHistoryActivity extends BaseActivityAutoSize<ExamMyHistoryPresenter,
        ExamMyHistoryEntity> implements ExamMyHistoryContract.View, BGARefreshLayout.BGARefreshLayoutDelegate,
        BaseQuickAdapter.OnItemChildClickListener, ExamHistoricalAdapter.OnChildBtnClickListener {

    /**
     * The view fields are filled by ExamMyHistoryActivity_ViewBinding and set back to null by its
     * unbind.
     */
    RecyclerView examHistoryRecyclerView;
    BGARefreshLayout examHistoryRefresh;
    TextView examHistoryTypeTv;
    ImageView examHistoryTypeImg;
    TextView examHistoryOrderTv;
    ImageView examHistoryOrderArrow;
    /**
     * Anchor view that both filter popups are shown against.
     */
    View popTarget;
    private boolean isLoadMore;// 为true时没有更多数据
    /**
     * History page number, starting at 1. getExamHistoryAgain resets it and load-more raises it.
     */
    private int currentPage = 1;
    /**
     * Backing list shared with the adapter. It is cleared and appended in place, followed by an
     * adapter notify, and it is never reassigned after creation.
     */
    private ArrayList<ExamMyHistoryEntity.EntityBean> examHistoryData;
    private ExamHistoricalAdapter examHistoricalAdapter;
    private RotateAnimation showArrowAnim;
    private RotateAnimation dismissArrowAnim;
    private ExamOrderPop examOrderPop;
    private ExamTypePop examTypePop;

    /**
     * Sort and category values from the two popups, sent with every history request. State 0 of
     * each popup restores the default label.
     */
    private int order;
    private int type;
    /**
     * Page reached in the chained question download. Each analysis or evaluation tap starts it
     * again at 1.
     */
    private int pagerCurrentPage = 1;
    /**
     * Questions gathered across all pages before the analysis screen opens.
     */
    List<ExamQuestionEntity.EntityBean.ListBean> questionData = new ArrayList<>();
    /**
     * Id and examType keep the tapped row so that setExamQuestion can request the pages after the
     * first.
     */
    private int Id;
    private int examType;
    /**
     * True for the evaluation button (state 3). It is passed on to the analysis screen and decides
     * the target screen in showExamAnalysisData.
     */
    private boolean isEval;
    private int recordId;

    @Override
    protected View injectTarget() {
        return findViewById(R.id.exam_history_stateView);
    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_my_history;
    }

    @Override
    public ExamMyHistoryPresenter getPresenter() {
        return new ExamMyHistoryPresenter(this);
    }

    @Override
    protected void initView() {
        // Attaches the presenter before any request is made, since getExamHistoryAgain and the
        // popup listeners all call into it.
        mPresenter.attachView(this, this);
        ((TextView) findViewById(R.id.mainTopTitle)).setText("做题记录");
        BGAMeiTuanRefreshViewHolder refreshHolder = RefreshUtil.getRefreshHolder(
                true);
        examHistoryRefresh.setRefreshViewHolder(refreshHolder);
        // Registering as delegate routes pull-to-refresh and load-more to the two
        // onBGARefreshLayout callbacks.
        examHistoryRefresh.setDelegate(this);
        examHistoryRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        showLoadingView();
        // Both arrow animations are built once here and reused for every popup open and close.
        buildShowArrowAnima();
        buildDismissArrowAnim();
        examOrderPop = new ExamOrderPop(this);
        // Sort choice: the state is stored as order. States 0, 1 and 3 set the label. Any other
        // state keeps the current label but still reloads from page 1.
        examOrderPop.setOnSortClickListener((state) -> {
            order = state;
            switch (state) {
                case 0:
                    examHistoryOrderTv.setText("排序");
                    break;
                case 1:
                    examHistoryOrderTv.setText(getResources().getString(R.string.order2));
                    break;
                case 3:
                    examHistoryOrderTv.setText(getResources().getString(R.string.order4));
                    break;
            }
            getExamHistoryAgain();
        });
        // onBeforeDismiss rotates the arrow back while the popup closes. onDismiss then restores
        // the text colour that was changed on open.
        examOrderPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public boolean onBeforeDismiss() {
                startDismissArrowAnim(examHistoryOrderArrow);
                return super.onBeforeDismiss();
            }

            @Override
            public void onDismiss() {
                examHistoryOrderTv.setTextColor(ContextCompat.getColor(ExamMyHistoryActivity.this, R.color.text_color_deep_dark));
                examHistoryOrderArrow.setImageResource(R.mipmap.icon_down_arrow_black);
            }
        });
        examTypePop = new ExamTypePop(this);
        // Category choice: state 0 shows the default label and any other state shows the title
        // passed with it. The list then reloads from page 1.
        examTypePop.setOnTypeClickListener((state, title) -> {
            type = state;
            if (state == 0)
                examHistoryTypeTv.setText("分类");
            else {
                examHistoryTypeTv.setText(title);
            }
            getExamHistoryAgain();
        });
        examTypePop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public boolean onBeforeDismiss() {
                startDismissArrowAnim(examHistoryTypeImg);
                return super.onBeforeDismiss();
            }

            @Override
            public void onDismiss() {
                examHistoryTypeTv.setTextColor(ContextCompat.getColor(ExamMyHistoryActivity.this, R.color.text_color_deep_dark));
                examHistoryTypeImg.setImageResource(R.mipmap.icon_down_arrow_black);
            }
        });
    }


    @Override
    protected void initData() {
        // The list is created only once and afterwards only cleared, because the adapter built
        // below holds the same instance.
        if (examHistoryData == null) {
            examHistoryData = new ArrayList<>();
        }
        if (examHistoryData.size() > 0) {
            examHistoryData.clear();
        }
        examHistoricalAdapter = new ExamHistoricalAdapter(examHistoryData);
        // isFirstOnly(false) replays the adapter's item animation every time a row appears, not
        // just the first time.
        examHistoricalAdapter.isFirstOnly(false);
        examHistoricalAdapter.setOnChildBtnClickListener(this);
        examHistoryRecyclerView.setAdapter(examHistoricalAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen reloads page 1, so records changed on other screens show up
        // without a manual pull.
        getExamHistoryAgain();
    }

    @Override
    public void showDataSuccess(ExamMyHistoryEntity datas) {
        // Entries are appended: a refresh has already emptied the list in getExamHistoryAgain, so
        // page 1 fills an empty list and later pages add below it.
        List<ExamMyHistoryEntity.EntityBean> entity = datas.getEntity().getList();
        examHistoryData.addAll(entity);
        examHistoricalAdapter.notifyDataSetChanged();
        examHistoryRefresh.endRefreshing();
        examHistoryRefresh.endLoadingMore();
    }

    @Override
    public void applyResult() {
        // Marks the end of the history so the next load-more shows a snackbar instead of sending a
        // request.
        isLoadMore = true;
        examHistoryRefresh.endRefreshing();
        examHistoryRefresh.endLoadingMore();
    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
        // Only a failed load-more rolls the page back. For example, a failed request for page 3
        // leaves currentPage at 2, so the next load-more asks for page 3 again.
        if (examHistoryRefresh.isLoadingMore()) {
            currentPage--;
        }
        examHistoryRefresh.endRefreshing();
        examHistoryRefresh.endLoadingMore();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        getExamHistoryAgain();
    }

    /**
     * 重新刷新
     */
    private void getExamHistoryAgain() {
        // The page returns to 1 and the old rows are cleared before the request, so the results
        // don't land after stale rows. The null check covers a call made before initData has
        // created the list.
        currentPage = 1;
        if (examHistoryData != null) {
            examHistoryData.clear();
            examHistoricalAdapter.notifyDataSetChanged();
        }
        mPresenter.getExamHistory(String.valueOf(currentPage), order, type);
        // Clearing isLoadMore reopens load-more for the new query until applyResult signals the
        // end again.
        isLoadMore = false;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (isLoadMore) {
            SnackbarUtil.ShortSnackbar(examHistoryRecyclerView, "没有更多数据了", 1).show();
            // Returning false tells the layout that no load-more was started.
            return false;
        } else {
            // The page goes up before the request; if the request fails, showDataError steps
            // currentPage back.
            currentPage++;
            mPresenter.getExamHistory(String.valueOf(currentPage), order, type);
            return true;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onChildBtnClick(int state, ExamMyHistoryEntity.EntityBean item) {
        // State 0 opens ExamBeginActivity for the row and state 1 asks the presenter to restart
        // the exam. States 2 (analysis) and 3 (evaluation) both start the chained question
        // download at page 1. They differ in isEval, in recordId, and in whether the loading view
        // is shown.
        switch (state) {
            case 0:
                ExamBeginActivity.start(this, item.getId());
                break;
            case 1:
                mPresenter.startAgainExam(String.valueOf(item.getId()));
                break;
            case 2:
                // questionData and the page counter keep their values between taps, so they must
                // be reset here or an earlier row's questions would be sent along.
                questionData.clear();
                pagerCurrentPage = 1;
                Id = item.getId();
                examType = item.getType();
                showLoadingView();
                isEval = false;
                mPresenter.getExamQuestion(item.getType(), item.getId(), pagerCurrentPage);
                break;
            case 3:
                questionData.clear();
                pagerCurrentPage = 1;
                isEval = true;
                Id = item.getId();
                examType = item.getType();
                recordId = item.getId();
                mPresenter.getExamQuestion(item.getType(), item.getId(), pagerCurrentPage);
                break;
        }
    }

    @Override
    public void showExamAnalysisData(SelfEvaluationEntity questionContentEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(Constant.EXAM_REPORT_TO_ANALYSIS, questionContentEntity);
        bundle.putInt(Constant.EXAM_TYPE_KEY, examType);
        // In evaluation mode, a record with status 2, marking 2 and marked 1 opens the analysis
        // screen with evaluation off and the saved recordId. Any other record opens
        // ExamExerciseReportActivity, which receives only bundle2, holding the record's own id and
        // type.
        if (isEval) {
            if (questionContentEntity.getEntity().getExamRecord().getStatus() == 2
                    && questionContentEntity.getEntity().getExamRecord().getMarking() == 2
                    && questionContentEntity.getEntity().getExamRecord().getMarked() == 1) {
                bundle.putBoolean(Constant.EXAM_EVAL_KEY, false);
                bundle.putInt(Constant.EXAM_RECORD_ID, recordId);
                startActivity(ExamAnalysisActivity.class, bundle);
            } else {
                Bundle bundle2 = new Bundle();
                bundle2.putInt(Constant.EXAM_RECORD_ID, questionContentEntity.getEntity().getExamRecord().getId());
                bundle2.putInt(Constant.EXAM_TYPE_KEY, questionContentEntity.getEntity().getExamRecord().getType());
                bundle.putSerializable(Constant.EXAM_REPORT_TO_ANALYSIS, questionContentEntity);
                startActivity(ExamExerciseReportActivity.class, bundle2);
            }
        } else {
            // Outside evaluation mode, the analysis screen is told it came from history and gets
            // the record id read from the response.
            bundle.putBoolean(Constant.HISTORY_TO_ANALYSIS, true);
            bundle.putInt(Constant.EXAM_RECORD_ID, questionContentEntity.getEntity().getExamRecord().getId());
            startActivity(ExamAnalysisActivity.class, bundle);
        }
    }

    @Override
    public void setExamQuestion(ExamQuestionEntity examQuestionEntity) {
        // Each page is appended and the next one requested until pagerCurrentPage reaches the
        // reported page count. For example, with 3 pages the requests go 1, 2, 3, and only the
        // answer to page 3 opens the analysis screen.
        questionData.addAll(examQuestionEntity.getEntity().getList());
        if (pagerCurrentPage < examQuestionEntity.getEntity().getPages()) {
            ++pagerCurrentPage;
            mPresenter.getExamQuestion(examType, Id, pagerCurrentPage);
        } else {
            Bundle bundle = new Bundle();
            // The full list goes out as a sticky EventBus event rather than in the bundle. A
            // sticky event is kept, so the analysis screen can still receive it after it starts.
            EventBus.getDefault().postSticky(new DataEvent(questionData));
            bundle.putInt(Constant.EXAM_TYPE_KEY, examType);
            bundle.putBoolean(Constant.HISTORY_TO_ANALYSIS, true);
            bundle.putInt(Constant.EXAM_RECORD_ID, Id);
            bundle.putBoolean(Constant.EXAM_EVAL_KEY, isEval);
            startActivity(ExamAnalysisActivity.class, bundle);
            // Restores the content view hidden by showLoadingView in the row action.
            showContentView();
        }
    }

    @Override
    public void showExam(CreateCustomExamEntity examPracticeEntity) {
        ExamBeginActivity.start(this, examPracticeEntity.getEntity());
    }

    /***
     * 构建向上转动的动画
     */
    private void buildShowArrowAnima() {
        // Later calls return early and keep the first instance.
        if (showArrowAnim != null)
            return;
        // Rotates from 0 to 180 degrees about the view's centre over 450 ms. Fill-after leaves the
        // arrow turned once the rotation ends.
        showArrowAnim = new RotateAnimation(0f, 180f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        showArrowAnim.setDuration(450);
        showArrowAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        showArrowAnim.setFillAfter(true);
    }

    /***
     * 构建转回去的动画
     */
    private void buildDismissArrowAnim() {
        if (dismissArrowAnim != null)
            return;
        // Reverse of the show animation, from 180 back to 0. The same instance serves both filter
        // arrows.
        dismissArrowAnim = new RotateAnimation(180f, 0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        dismissArrowAnim.setDuration(450);
        dismissArrowAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        dismissArrowAnim.setFillAfter(true);
    }

    /**
     * 开始Show箭头的动画与样式
     */
    private void startShowArrowAnim(ImageView imgView, TextView tv) {
        if (imgView == null)
            return;
        // Clearing any running or held animation first makes the rotation restart from 0.
        imgView.clearAnimation();
        imgView.startAnimation(showArrowAnim);
        // Highlights the label in the main colour while its popup is open. The popup's onDismiss
        // resets it.
        tv.setTextColor(ContextCompat.getColor(ExamMyHistoryActivity.this, R.color.main_color));
        imgView.setImageResource(R.mipmap.icon_down_arrow_black);
    }


    /**
     * 开始Dismiss箭头的动画
     */
    private void startDismissArrowAnim(ImageView imgView) {
        if (imgView == null)
            return;
        imgView.clearAnimation();
        imgView.startAnimation(dismissArrowAnim);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mainTopBack:
                finish();
                break;
            case R.id.exam_history_type_layout:
                // The arrow turns only if the popup is not already open, so a repeat tap does not
                // rotate it again. The popup is shown at popTarget either way.
                if (!examTypePop.isShowing())
                    startShowArrowAnim(examHistoryTypeImg, examHistoryTypeTv);
                examTypePop.showPopupWindow(popTarget);
                break;
            case R.id.exam_history_order_layout:
                if (!examOrderPop.isShowing())
                    startShowArrowAnim(examHistoryOrderArrow, examHistoryOrderTv);
                examOrderPop.showPopupWindow(popTarget);
                break;
        }
    }
}
