/*
 * Lists mock exam papers in a paged list with pull-to-refresh, filtered by subject, sort order and
 * year, and handles sign-up, free joining and starting an exam from each row. Three header buttons
 * open a classification, sort or filter popup, and currentClick records which one was opened so
 * that one shared dismiss listener can reset the right header. Each filter change,
 * pull-to-refresh, successful free join or EventBus message 1104 goes through getExamlistAgain.
 * That method empties the list and requests currentPage with the current order, subject and year.
 * The presenter answers through showDataSuccess, applyResult or showDataError, which append rows,
 * stop paging, or roll back the page number.
 */
package com.sc.wxyk.exam.activity;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.wxyk.R;
import com.sc.wxyk.activity.LoginActivity;
import com.sc.wxyk.activity.MyMemberActivity;
import com.sc.wxyk.activity.SubmitOrderActivity;
import com.sc.wxyk.app.DemoApplication;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.entity.VocationNewEntity;
import com.sc.wxyk.exam.adapter.ExamRealTestAdapter;
import com.sc.wxyk.exam.contract.ExamRealTopicContract;
import com.sc.wxyk.exam.entity.CreateCustomExamEntity;
import com.sc.wxyk.exam.entity.ExamListEntity;
import com.sc.wxyk.exam.presenter.ExamRealTopicPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.RefreshUtil;
import com.sc.wxyk.widget.ClassificationPop;
import com.sc.wxyk.widget.FilterPop;
import com.sc.wxyk.widget.SortPop;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

public class ExamRealTopicTestActivity extends BaseActivityAutoSize<ExamRealTopicPresenter, ExamListEntity>
        implements ExamRealTopicContract.View, ClassificationPop.OnSubjectItemClickListener, SortPop.OnSortClickListener, FilterPop.OnFilterOKClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    private static final String TAG = "ExamRealTestActivity";

    @BindView(R.id.real_classification_text)
    TextView realClassificationText;
    ImageView realClassificationImage;
    @BindView(R.id.real_classification_layout)
    LinearLayout realClassificationLayout;
    @BindView(R.id.real_sort_text)
    TextView realSortText;
    ImageView realSortImage;
    @BindView(R.id.real_sort_layout)
    LinearLayout realSortLayout;
    @BindView(R.id.real_filter_text)
    TextView realFilterText;
    ImageView realFilterImage;
    @BindView(R.id.real_filter_layout)
    LinearLayout realFilterLayout;
    @BindView(R.id.exam_list_refresh)
    BGARefreshLayout examListRefresh;
    @BindView(R.id.real_topic_recyclerView)
    RecyclerView realTopicRecyclerView;
    @BindView(R.id.pop_target)
    View popTarget;
    private int currentClick = 0;//当前点击了哪一个 1----分类，2----排序，3----筛选
    private RotateAnimation showArrowAnima, dismissArrowAnima;
    private ClassificationPop classificationPop;
    private SortPop sortPop;
    private FilterPop filterPop;

    private String subjectId;//科目id
    private String currentOrder = null;//排序方式，null 为默认
    /**
     * This list is handed to the adapter in initData, and every later clear or append here is
     * followed by notifyDataSetChanged.
     */
    private ArrayList<ExamListEntity.EntityBean.ListBean> examListData;
    private ExamRealTestAdapter adapter;

    /**
     * Holds the 1-based page number sent with each request; it is reset to 1 before every reload
     * and raised by load-more.
     */
    private int currentPage = 1;
    private boolean isLoadMore; //数据为空时置为 true，阻止继续加载更多
    private String currentYear;//当前的年份
    /**
     * Saved when "exam now" is tapped, because showTrueExam receives only the record id and still
     * needs the paper id for its bundle.
     */
    private int paperId;//点击立即考试的试卷id
    /**
     * One listener is shared by all three popups, and it uses currentClick to choose which header
     * to restore.
     */
    private final BasePopupWindow.OnDismissListener onDismissListener = new BasePopupWindow.OnDismissListener() {
        @Override
        public boolean onBeforeDismiss() {
            if (currentClick == 1) {
                startDismissArrowAnim(realClassificationImage);
            } else if (currentClick == 2) {
                startDismissArrowAnim(realSortImage);
            } else if (currentClick == 3) {
                startDismissArrowAnim(realFilterImage);
            }
            return super.onBeforeDismiss();
        }

        @Override
        public void onDismiss() {
            // Undoes the highlight colour and arrow icon that startShowArrowAnim set on the header
            // of the popup that is closing.
            int colorDeepDark = ContextCompat.getColor(ExamRealTopicTestActivity.this, R.color.text_color_deep_dark);
            if (currentClick == 1) {
                realClassificationText.setTextColor(colorDeepDark);
                realClassificationImage.setImageResource(R.mipmap.icon_down_arrow_black);
            } else if (currentClick == 2) {
                realSortText.setTextColor(colorDeepDark);
                realSortImage.setImageResource(R.mipmap.icon_down_arrow_black);
            } else if (currentClick == 3) {
                realFilterText.setTextColor(colorDeepDark);
                realFilterImage.setImageResource(R.mipmap.icon_down_arrow_black);
            }
        }
    };

    @Override
    protected View injectTarget() {
        return findViewById(R.id.exam_list_stateView);
    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_exam_real_topic;
    }

    @Override
    public ExamRealTopicPresenter getPresenter() {
        return new ExamRealTopicPresenter(this);
    }

    @Override
    protected void initView() {
        mPresenter.attachView(this, this);
        TextView topTitle = findViewById(R.id.mainTopTitle);
        topTitle.setText("仿真测验");
        // EventBus rejects a second registration of the same subscriber, so the check comes first;
        // unRegisterSomething uses the same guard in reverse.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // classificationPop is created only in showVocationData from this response, so the
        // classification header depends on that answer having arrived.
        mPresenter.getVocationData();
        buildShowArrowAnima();
        buildDismissArrowAnim();
        sortPop = new SortPop(this);
        sortPop.setOnDismissListener(onDismissListener);
        sortPop.setOnSortClickListener(this);

        // onFilterOKClick reads only the year of the two values this popup returns.
        filterPop = new FilterPop(this);
        filterPop.setTypeLayoutGone(true);
        filterPop.setOnDismissListener(onDismissListener);
        filterPop.setOnFilterOKClickListener(this);
        BGAMeiTuanRefreshViewHolder holder = RefreshUtil.getRefreshHolder(true);
        examListRefresh.setRefreshViewHolder(holder);
        examListRefresh.setDelegate(this);
        realTopicRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        realTopicRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void setAdapter() {

    }

    @Override
    protected void initData() {
        // Creates the list once and empties it if it already exists, so the new adapter always
        // starts with no rows.
        if (examListData == null) {
            examListData = new ArrayList<>();
        }
        if (examListData.size() > 0) {
            examListData.clear();
        }
        adapter = new ExamRealTestAdapter(examListData);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        // With false, the row animation runs every time a row appears, not only the first time.
        adapter.isFirstOnly(false);
        realTopicRecyclerView.setAdapter(adapter);
        showLoadingView();
        getListData();
    }

    @Override
    public void showDataSuccess(ExamListEntity datas) {
        // Copies the response's sealSwitch into a static field of DemoApplication on every page
        // that loads.
        DemoApplication.sealSwitch = datas.getSealSwitch();
        List<ExamListEntity.EntityBean.ListBean> entity = datas.getEntity().getList();
        // Rows are appended, not replaced, so page 3 lands below pages 1 and 2; a reload first
        // empties the list in getExamlistAgain.
        examListData.addAll(entity);
        adapter.notifyDataSetChanged();
        // Both indicators are stopped because the same callback serves both a refresh and a
        // load-more.
        examListRefresh.endRefreshing();
        examListRefresh.endLoadingMore();
    }

    @Override
    public void applyResult() {
        // An empty result stops further load-more until the list is loaded again from page 1.
        isLoadMore = true;
        //当数据为空时执行以下操作
        examListRefresh.endRefreshing();
        examListRefresh.endLoadingMore();
    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
        // Example: load-more raised currentPage from 2 to 3, so a failure brings it back to 2 and
        // the next pull asks for page 3 again. A failed refresh leaves the page at 1.
        if (examListRefresh.isLoadingMore()) {
            currentPage--;
        }
        examListRefresh.endRefreshing();
        examListRefresh.endLoadingMore();
    }

    private void buildShowArrowAnima() {//分类、筛选、排序上拉条目的箭头动画
        // Each animation is built once and reused for all three headers.
        if (showArrowAnima != null) {
            return;
        }
        // Turns the arrow from 0 to 180 degrees around its own centre over 450 ms, and fillAfter
        // keeps it turned once the animation ends.
        showArrowAnima = new RotateAnimation(0, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        showArrowAnima.setDuration(450);
        showArrowAnima.setInterpolator(new AccelerateDecelerateInterpolator());
        showArrowAnima.setFillAfter(true);
    }

    private void buildDismissArrowAnim() {//分类、筛选、排序上拉条目的箭头动画
        if (dismissArrowAnima != null) {
            return;
        }
        // The reverse turn, from 180 back to 0 degrees, runs when a popup closes.
        dismissArrowAnima = new RotateAnimation(180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        dismissArrowAnima.setDuration(450);
        dismissArrowAnima.setInterpolator(new AccelerateDecelerateInterpolator());
        dismissArrowAnima.setFillAfter(true);
    }

    private void startShowArrowAnim(ImageView imageView, TextView textView) {
        if (imageView == null) {
            return;
        }
        // Clearing first lets the new rotation start from its own beginning, even while an earlier
        // one is still held by fillAfter.
        imageView.clearAnimation();
        imageView.startAnimation(showArrowAnima);
        int mainColor = ContextCompat.getColor(this, R.color.main_color);
        textView.setTextColor(mainColor);
        // The icon stays the down arrow, so only the rotation makes it point up.
        imageView.setImageResource(R.mipmap.icon_down_arrow_black);
    }

    private void startDismissArrowAnim(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        imageView.clearAnimation();
        imageView.startAnimation(dismissArrowAnima);
    }

    @OnClick({R.id.mainTopBack, R.id.real_classification_layout, R.id.real_sort_layout, R.id.real_filter_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mainTopBack:
                finish();
                break;
            case R.id.real_classification_layout:
                // Set before the popup opens so that the dismiss listener later resets this
                // header.
                currentClick = 1;
                // The arrow animates only when the popup opens; a tap while it is already showing
                // still calls showPopupWindow but leaves the arrow alone.
                if (!classificationPop.isShowing()) {
                    startShowArrowAnim(realClassificationImage, realClassificationText);
                }
                classificationPop.showPopupWindow(popTarget);
                break;
            case R.id.real_sort_layout:
                currentClick = 2;
                if (!sortPop.isShowing()) {
                    startShowArrowAnim(realSortImage, realSortText);
                }
                sortPop.showPopupWindow(popTarget);
                break;
            case R.id.real_filter_layout:
                currentClick = 3;
                if (!filterPop.isShowing()) {
                    startShowArrowAnim(realFilterImage, realFilterText);
                }
                filterPop.showPopupWindow(popTarget);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSubjectItemClick(int subjectId, String subjectName) {
        // The int subject id is kept as a string for the request.
        this.subjectId = String.valueOf(subjectId);
        // Only the sort label goes back to its generic text; currentOrder keeps its value and
        // still applies to the new request.
        realSortText.setText(getResources().getString(R.string.sort));
        currentPage = 1;
        getExamlistAgain();
    }

    @Override
    public void onSortClick(int sortState) {
        Log.e(TAG, "onSortClick:sortState=" + sortState);
        // A value outside 1–4 changes neither the label nor the order, but the list still reloads
        // from page 1.
        switch (sortState) {
            case 1://默认
                realSortText.setText(getResources().getString(R.string.sort1));
                currentOrder = null;
                break;
            case 2://最新
                realSortText.setText(getResources().getString(R.string.sort5));
                currentOrder = Constant.REALBYTIME_LOW;
                break;
            case 3://价格低高
                realSortText.setText(getResources().getString(R.string.sort4));
                currentOrder = Constant.REALBYPRICE_LOW;
                break;
            case 4://价格高低
                realSortText.setText(getResources().getString(R.string.sort3));
                currentOrder = Constant.REALBYPRICE;
                break;
        }
        currentPage = 1;
        getExamlistAgain();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(Message message) {
        // Only code 1104 is handled; any other Message posted on the bus is ignored here.
        switch (message.what) {
            case 1104:
                //收到考试状态更新的消息，重新加载列表
                currentPage = 1;
                getExamlistAgain();
                break;
        }
    }

    /**
     * Clears before fetching so the appending showDataSuccess starts from an empty list, and lets
     * the new list page again.
     */
    private void getExamlistAgain() {
        if (examListData != null) {
            examListData.clear();
            adapter.notifyDataSetChanged();
        }
        isLoadMore = false;
        getListData();
    }

    public void getListData() {
        // currentOrder and currentYear are null for the default order and for all years, and
        // subjectId stays null until a subject is picked.
        mPresenter.getExamListData(String.valueOf(currentPage), currentOrder, subjectId, currentYear);
    }

    @Override
    public void onFilterOKClick(String selectType, String selectYear) {
        Log.e(TAG, "onFilterOKClick:selectYear=" + selectYear);
        // Both the "all" entry and an empty year clear the year filter; selectYear must not be
        // null, because equals is called on it.
        if (selectYear.equals(getResources().getString(R.string.all_course))) {
            currentYear = null;
        } else {
            if (TextUtils.isEmpty(selectYear)) {
                currentYear = null;
            } else {
                currentYear = selectYear;
            }
        }
        currentPage = 1;
        getExamlistAgain();
    }

    @Override
    public void showVocationData(VocationNewEntity vocationalEntity) {
        classificationPop = new ClassificationPop(this, vocationalEntity.getEntity(), "examreal");
        classificationPop.setOnDismissListener(onDismissListener);
        classificationPop.setOnSubjectItemClickListener(this);
    }

    @Override
    public void showTrueExam(CreateCustomExamEntity entity) {
        // Combines the examRecordId from the response with the paperId saved when the button was
        // tapped.
        Bundle bundle = new Bundle();
        bundle.putInt("examRecordId", entity.getEntity());
        bundle.putInt("paperId", paperId);
        startActivity(ExamBeginActivity.class, bundle);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-to-refresh always restarts from page 1.
        currentPage = 1;
        getExamlistAgain();
        isLoadMore = false;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout that no more can be loaded, which happens once
        // applyResult has seen an empty page.
        if (isLoadMore) {
            return false;
        }
        // The page is advanced before the request, and showDataError rolls it back if the server
        // refuses the page.
        currentPage++;
        getListData();
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A guest, whose localUserId still equals the default id, is sent to login whichever
        // button in the row was tapped.
        if (localUserId == Constant.USERDEFAULTID) {
            startActivity(LoginActivity.class, bundleHere);
        } else {
            List<ExamListEntity.EntityBean.ListBean> data = this.adapter.getData();
            // The row is read from the adapter's data at the tapped position.
            ExamListEntity.EntityBean.ListBean entityBean = data.get(position);
            switch (view.getId()) {
                case R.id.open_member:
                    MyMemberActivity.start(this);
                    break;
                case R.id.buy_now:
                    // The button's current label picks the path: the sign-up label opens the order
                    // screen with the exam id and the exam order type, and any other label creates
                    // a free order through the presenter.
                    TextView textView = (TextView) adapter.getViewByPosition(realTopicRecyclerView, position, R.id.buy_now);
                    String textViStr = textView.getText().toString();
                    if (textViStr.equals("立即报名")) {
                        Bundle bundle = new Bundle();
                        bundle.putInt(Constant.EXAM_TRUE_ID, entityBean.getId());
                        bundle.putString(Constant.ORDER_TYPE_KEY, Constant.ORDER_EXAM);
                        startActivity(SubmitOrderActivity.class, bundle);
                    } else {
                        String payType = entityBean.getExamBuyStatus().getPayType();
                        int id = entityBean.getId();
                        // Example: exam id 42 gives "42-" followed by ORDER_EXAM and "-1".
                        String s = id + "-" + Constant.ORDER_EXAM + "-" + 1;
                        mPresenter.createFreeOrder(String.valueOf(entityBean.getExamBuyStatus().getRecordId()), payType, s, "APP");
                    }
                    break;
                case R.id.exam_now_in://立即考试
                    paperId = entityBean.getId();
                    // The paper id is saved first, so that showTrueExam can pair it with the
                    // record id that comes back.
                    mPresenter.startTrueExam(String.valueOf(entityBean.getId()));
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void freeJoinSuccess(String message) {
        showShortToast(message);
        // After a successful free join the list reloads from page 1, so the row shows its new buy
        // status.
        currentPage = 1;
        getExamlistAgain();
        isLoadMore = false;
    }

    @Override
    public void unRegisterSomething() {
        // Unregisters only when registered, matching the check done in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
