/*
 * Lists the user's questions of one type, taken from the fragment arguments, in a paged
 * pull-to-refresh list and opens a question's detail on tap. Each question from
 * MyQuestionPresenter is converted to the topic model of ClassDetailsListAdapter and split into
 * rows of type 1, type 2 only when it has images, and type 3. The refresh callbacks and
 * showDataSuccess share currentPage: page 1 replaces the rows, later pages append, and load-more
 * is allowed only while the presenter's isLoad flag is true. isInit ensures the adapter, the
 * refresh holder and the first request are created only once, even if initData runs again.
 */
package com.sc.wxyk.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.wxyk.R;
import com.sc.wxyk.activity.QuestionDetailActivity;
import com.sc.wxyk.adapter.ClassDetailsListAdapter;
import com.sc.wxyk.base.BaseFragment;
import com.sc.wxyk.contract.MyQuestionContract;
import com.sc.wxyk.entity.ClassTopicListEntity;
import com.sc.wxyk.entity.MyQuestionEntity;
import com.sc.wxyk.presenter.MyQuestionPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.RefreshUtil;

import java.util.ArrayList;
import java.util.List;

public class MyQuestionFreeFragment extends BaseFragment<MyQuestionPresenter, MyQuestionEntity> implements MyQuestionContract.View, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.OnItemClickListener {

    RecyclerView myQuestionRecyclerView;
    BGARefreshLayout myQuestionRefresh;

    private MyQuestionPresenter myQuestionPresenter;
    private int currentPage = 1;
    /**
     * False until initData first finishes; later initData calls reuse the adapter and skip the
     * initial request.
     */
    private boolean isInit;
    /**
     * Question type from the arguments, sent as a string with every page request.
     */
    private int questionType;
    private ClassDetailsListAdapter adapter;

    public static MyQuestionFreeFragment getInstance() {
        return new MyQuestionFreeFragment();
    }

    @Override
    protected int injectTarget() {
        return R.id.my_question_refresh;
    }

    @Override
    protected void doRetry() {
        myQuestionPresenter.getMyQuestionData(String.valueOf(currentPage), String.valueOf(questionType));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_question;
    }

    @Override
    public MyQuestionPresenter getPresenter() {
        return myQuestionPresenter = new MyQuestionPresenter(getActivity());
    }

    @Override
    protected void initView() {
        // 这里取到fragment传过来的type
        questionType = getArguments().getInt(Constant.QUESTION_TYPE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        myQuestionPresenter.attachView(this, getActivity());
        myQuestionRefresh.setDelegate(this);
        // Delegate, layout manager and adapter are applied on every initData call, so a recreated
        // view is wired to the existing adapter.
        myQuestionRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // 初始化刷新控件只初始化一次
        if (!isInit) {
            BGAMeiTuanRefreshViewHolder meiTuanRefreshViewHolder = RefreshUtil.getRefreshHolder(true);
            myQuestionRefresh.setRefreshViewHolder(meiTuanRefreshViewHolder);
            adapter = new ClassDetailsListAdapter();
        }
        adapter.setOnItemClickListener(this);
        adapter.openLoadAnimation(Constant.GLOPBALLANIMA);
        adapter.isFirstOnly(false);
        myQuestionRecyclerView.setAdapter(adapter);
        if (!isInit) {
            // Only the first load shows the loading view; later pages and refreshes rely on the
            // refresh layout's own indicators.
            showLoadingView();
            myQuestionPresenter.getMyQuestionData(String.valueOf(currentPage), String.valueOf(questionType));
        }
        isInit = true;
    }

    @Override
    public void showDataError(String error) {
        showShortToast(error);
    }

    @Override
    public void showDataSuccess(MyQuestionEntity data) {
        // Converted rows replace the list on page 1 and are appended on any later page.
        List<MyQuestionEntity.EntityBean.ListBean> questionList = data.getEntity().getList();
        List<ClassDetailsListAdapter.TopicEntity> dataList = convertList(questionList);
        if (currentPage == 1) {
            adapter.setNewData(dataList);
        } else {
            adapter.addData(dataList);
        }
        myQuestionRefresh.endRefreshing();
        myQuestionRefresh.endLoadingMore();
    }

    /**
     * Copies the id, author avatar and nickname, creation time, reply count and text into a new
     * topic bean, mapping browse count to look count, thumb count to like count and context to
     * content. A null avatar stays null instead of becoming a string.
     */
    private ClassTopicListEntity.EntityBean.ListBean convertData(MyQuestionEntity.EntityBean.ListBean bean) {
        ClassTopicListEntity.EntityBean.ListBean topicBean = new ClassTopicListEntity.EntityBean.ListBean();
        topicBean.setId(bean.getId());
        topicBean.setCreateUser(new ClassTopicListEntity.EntityBean.ListBean.CreateUserBean());
        topicBean.getCreateUser().setAvatar(bean.getUser().getAvatar() == null ? null : bean.getUser().getAvatar().toString());
        topicBean.getCreateUser().setNickname(bean.getUser().getNickname());
        topicBean.setCreateTime(bean.getCreateTime());
        topicBean.setReplyNum(bean.getReplyNum());
        topicBean.setContent(bean.getContext());
        topicBean.setLookNum(bean.getBrowseNum());
        topicBean.setLikeNum(bean.getThumbNum());
        return topicBean;
    }

    /**
     * Each question yields rows in a fixed order, for example types 1, 2, 3 when it has images and
     * 1, 3 when it has none; all of its rows share one topic bean.
     */
    private List<ClassDetailsListAdapter.TopicEntity> convertList(List<MyQuestionEntity.EntityBean.ListBean> questionList) {
        List<ClassDetailsListAdapter.TopicEntity> data = new ArrayList<>();
        for (MyQuestionEntity.EntityBean.ListBean bean : questionList) {
            ClassTopicListEntity.EntityBean.ListBean topicBean = convertData(bean);
            data.add(new ClassDetailsListAdapter.TopicEntity(1, topicBean));
            // The image string is passed as text, or as null when absent; a null or empty result
            // adds no image row.
            List<String> topicImages = ClassDetailsListAdapter.TopicEntity.convertTopicImages(bean.getImageStr() == null ? null : bean.getImageStr().toString());
            if (topicImages != null && !topicImages.isEmpty()) {
                data.add(new ClassDetailsListAdapter.TopicEntity(2, topicBean, topicImages));
            }
            data.add(new ClassDetailsListAdapter.TopicEntity(3, topicBean));
        }
        return data;
    }


    @Override
    public void applyResult() {
        // Stops both indicators without changing the list.
        myQuestionRefresh.endRefreshing();
        myQuestionRefresh.endLoadingMore();
    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-down always restarts at page 1.
        currentPage = 1;
        myQuestionPresenter.getMyQuestionData(String.valueOf(1), String.valueOf(questionType));
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Load-more is refused while the presenter's isLoad flag is false, which keeps the layout
        // out of its loading state.
        if (!myQuestionPresenter.isLoad) {
            return false;
        }
        // Advances the shared page before requesting it, for example from 1 to 2.
        int currentPage = ++this.currentPage;
        myQuestionPresenter.getMyQuestionData(String.valueOf(currentPage), String.valueOf(questionType));
        return true;
    }


    // 列表的点击
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads this.adapter rather than the parameter; every row of a question, including its
        // image row, carries the same bean, so each of them opens the same question id.
        ClassDetailsListAdapter.TopicEntity item = this.adapter.getData().get(position);
        int questionId = item.getBean().getId();
        Bundle bundle = new Bundle();
        bundle.putInt(Constant.QUESTIONID_KEY, questionId);
        startActivity(QuestionDetailActivity.class, bundle);
    }

}
