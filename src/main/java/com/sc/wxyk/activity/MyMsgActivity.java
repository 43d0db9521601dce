/*
 * Shows the user's messages as a paged list with pull-to-refresh and load-more, plus an edit mode
 * for selecting and deleting messages. Requests go through MyMsgPresenter with currentPage as a
 * string. Replies come back through showDataSuccess, showDataError or applyResult, which replace
 * page 1, append later pages, roll a failed page back or reset paging. The select-all and delete
 * controls in the bottom bar act through onViewClicked, and applyResult then leaves edit mode and
 * reloads page 1. Tapping an unread row marks it read locally before the presenter reports it.
 */
package com.sc.wxyk.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.wxyk.R;
import com.sc.wxyk.adapter.MyMsgAdapter;
import com.sc.wxyk.base.BaseActivity;
import com.sc.wxyk.contract.MyMsgContract;
import com.sc.wxyk.entity.MsgEntity;
import com.sc.wxyk.presenter.MyMsgPresenter;
import com.sc.wxyk.util.RefreshUtil;
import com.sc.wxyk.widget.DeletePop;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表
 */

public class MyMsgActivity extends BaseActivity<MyMsgPresenter, MsgEntity>
        implements MyMsgContract.View, BGARefreshLayout.BGARefreshLayoutDelegate,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Assigned from the layout by MyMsgActivity_ViewBinding; the back, edit, select-all and delete
     * views also send their clicks to onViewClicked.
     */
    ImageView registerTitleBack;
    TextView msgEditBtn;
    RecyclerView msgRecyclerView;
    BGARefreshLayout msgRefresh;
    CheckBox msgCkb;
    RelativeLayout msgAllBtn;
    RelativeLayout msgDel;
    LinearLayout msgBotoom;

    /**
     * Page number sent to getMsgList. Load-more increments it before requesting and a failed
     * load-more steps it back. Refresh, a no_msg reply or applyResult reset it to 1, and
     * showDataSuccess reads it to choose between replacing and appending.
     */
    private int currentPage = 1;

    private MyMsgPresenter myMsgPresenter;
    private MyMsgAdapter myMsgAdapter;
    private ArrayList<MsgEntity.EntityBean.ListBean> mMsgDatas;
    private BGAMeiTuanRefreshViewHolder refreshHolder;
    /**
     * When true, onBGARefreshLayoutBeginLoadingMore refuses to page; applyResult sets it and only
     * a pull-to-refresh clears it.
     */
    private boolean isLoadMore;

    @Override
    protected View injectTarget() {
        return findViewById(R.id.msg_state_view);
    }

    /**
     * Re-requests the page currentPage holds; unless that is page 1, the reply is appended rather
     * than replacing the rows.
     */
    @Override
    protected void reloadActivity() {
        myMsgPresenter.getMsgList(String.valueOf(currentPage));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_msg;
    }

    /**
     * Creates and stores the presenter that initView, initData and every request use, so it has to
     * run before those methods.
     */
    @Override
    public MyMsgPresenter getPresenter() {
        myMsgPresenter = new MyMsgPresenter(this);
        return myMsgPresenter;
    }

    @Override
    protected void initView() {

        myMsgPresenter.attachView(this, this);

        refreshHolder = RefreshUtil.getRefreshHolder(true);
        msgRefresh.setRefreshViewHolder(refreshHolder);
        // The delegate sends pull-down and pull-up gestures to the two BGARefreshLayout callbacks
        // further down.
        msgRefresh.setDelegate(this);
        msgRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        //编辑按钮先不可用，要判断有数据再开放
        msgEditBtn.setEnabled(false);
    }

    @Override
    protected void initData() {

        // This list is passed to the adapter below; the first page's setNewData gives the adapter
        // the reply's list instead.
        if (mMsgDatas == null) {
            mMsgDatas = new ArrayList<>();
        }

        myMsgAdapter = new MyMsgAdapter(R.layout.item_my_msg, mMsgDatas);
        myMsgAdapter.setOnItemClickListener(this);
        myMsgAdapter.setOnItemChildClickListener(this);
        msgRecyclerView.setAdapter(myMsgAdapter);
        myMsgPresenter.getMsgList(String.valueOf(currentPage));

    }

    /**
     * 请求数据成功
     */
    @Override
    public void showDataSuccess(MsgEntity datas) {

        // Any successful reply, even an empty page, enables and shows the edit button.
        msgEditBtn.setEnabled(true);
        msgEditBtn.setVisibility(View.VISIBLE);
        List<MsgEntity.EntityBean.ListBean> entity = datas.getEntity().getList();
        // Page 1 (first load, refresh or reload after a delete) replaces the rows; a later page,
        // e.g. page 3 after two load-mores, is appended.
        if(currentPage==1){
            myMsgAdapter.setNewData(entity);
        }else {
            myMsgAdapter.addData(entity);
        }
        // Both indicators are ended because the reply may answer either a pull-to-refresh or a
        // load-more.
        msgRefresh.endRefreshing();
        msgRefresh.endLoadingMore();
    }


    /**
     * 请求数据失败 (这里有请求失败和其他情况)
     */
    @Override
    public void showDataError(String errorMessage) {
        // This check has to come before endLoadingMore, which ends the state it reads. Rolling
        // back keeps load-more on the failed page: with currentPage 2, load-more makes it 3, the
        // failure returns it to 2, and the retry asks for 3 again.
        if (msgRefresh.isLoadingMore()) {
            currentPage--;
        }
        msgRefresh.endRefreshing();
        msgRefresh.endLoadingMore();
        // no_msg empties the list and leaves edit mode; update_list only redraws; any other
        // message changes nothing beyond the indicators and page rollback.
        if (errorMessage.equals("no_msg")) {
            msgEditBtn.setVisibility(View.GONE);
            currentPage = 1;

            if (mMsgDatas != null) {
                myMsgAdapter.getData().clear();
            }
            msgBotoom.setVisibility(View.GONE);
            myMsgAdapter.setCkVisable(false);
            myMsgAdapter.notifyDataSetChanged();
        } else if (errorMessage.equals("update_list")) {
            myMsgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 删除和没删除成功，现在是删除了
     */
    @Override
    public void applyResult() {
        // Load-more stays refused until the next pull-to-refresh.
        isLoadMore = true;
        msgRefresh.endRefreshing();
        msgRefresh.endLoadingMore();
        //在发一次请求列表的http请求
        currentPage = 1;

        if (mMsgDatas != null) {
            mMsgDatas.clear();
        }
        // Leaves edit mode so the reloaded rows appear without checkboxes; the page-1 reply then
        // replaces the rows in showDataSuccess.
        msgBotoom.setVisibility(View.GONE);
        myMsgAdapter.setCkVisable(false);
        myMsgPresenter.getMsgList(String.valueOf(currentPage));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.msg_edit_btn:

                // If the bar is in any state other than VISIBLE or GONE, tapping the edit button
                // does nothing.
                if (msgBotoom.getVisibility() == View.VISIBLE) {
                    msgBotoom.setVisibility(View.GONE);
                    myMsgAdapter.setCkVisable(false);
                    myMsgAdapter.notifyDataSetChanged();
                    msgEditBtn.setText("编辑");
                } else if (msgBotoom.getVisibility() == View.GONE) {
                    // Entering edit mode unchecks select-all and clears the adapter's all flag
                    // before the checkboxes appear, so it starts with nothing selected.
                    msgBotoom.setVisibility(View.VISIBLE);
                    msgCkb.setChecked(false);
                    myMsgAdapter.setIsAll(false);
                    myMsgAdapter.setCkVisable(true);
                    myMsgAdapter.notifyDataSetChanged();
                    msgEditBtn.setText("取消");
                }
                break;
            case R.id.register_title_back:
                finish();
                break;
            case R.id.msg_all_btn:
                // The checkbox is flipped here in code, and the adapter's all flag follows its new
                // state before the rows are redrawn.
                if (msgCkb.isChecked()) {
                    msgCkb.setChecked(false);
                    myMsgAdapter.setIsAll(false);
                    myMsgAdapter.isFirstOnly(false);
                    myMsgAdapter.notifyDataSetChanged();
                } else {
                    msgCkb.setChecked(true);
                    myMsgAdapter.setIsAll(true);
                    myMsgAdapter.isFirstOnly(false);
                    myMsgAdapter.notifyDataSetChanged();
                }

                break;
            case R.id.msg_del:

                // The confirm listener is attached after the popup shows, but it runs only on a
                // later confirm tap. The adapter's checked items are read at that moment, not when
                // the popup opens.
                final DeletePop deletePop = new DeletePop(MyMsgActivity.this);
                deletePop.showPopupWindow();
                deletePop.setOnConfirmClickListener(() -> {
                    String s = myMsgAdapter.getCheckedItem();
                    myMsgPresenter.removeMsg(s);
                });

                break;
            default:
                break;
        }
    }

    @Override
    public void unRegisterSomething() {
        //清除刷新holder引用
        refreshHolder = null;
    }

    @Override
    public void setAdapter() {
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Refresh always starts again from page 1 and re-enables load-more.
        currentPage = 1;
        myMsgPresenter.getMsgList(String.valueOf(1));
        isLoadMore = false;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells BGARefreshLayout not to enter the loading state.
        if (isLoadMore) {
            return false;
        }
        // Pre-increment: from page 1 this requests page 2 and leaves currentPage at 2.
        myMsgPresenter.getMsgList(String.valueOf(++currentPage));
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MsgEntity.EntityBean.ListBean o = (MsgEntity.EntityBean.ListBean) adapter.getItem(position);
        // Only unread rows act. The row is marked read and redrawn first, then the presenter
        // reports it with the message id and user id. Tapping an already-read row does nothing.
        if(o.getStatus()==1){ //未读消息
            o.setStatus(-1); //改为已读
            myMsgAdapter.setPosRead(position, true);
            myMsgAdapter.notifyDataSetChanged();
            myMsgPresenter.changeMsgStatus(String.valueOf(o.getId()), String.valueOf(o.getUserId()));
        }
    }
}
