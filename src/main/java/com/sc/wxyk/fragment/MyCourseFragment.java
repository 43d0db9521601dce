/*
 * Shows the signed-in user's purchased courses in a paged, pull-to-refresh list, or, when the
 * stored user id equals Constant.USERDEFAULTID, a list of recommended courses under a header with
 * links to the course catalogue. initData picks the adapter by that id and asks MyCoursePresenter
 * for data, which answers through showDataSuccess, applyResult, showDataError and
 * recommendCourseEntity. The refresh callbacks and these answers share currentPage and isLoadMore:
 * page 1 replaces the list, later pages append, and isLoadMore set to true blocks further
 * load-more requests. After the first pause, every resume resets paging and runs initData again.
 */
package com.sc.wxyk.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.wxyk.R;
import com.sc.wxyk.activity.CourseDetailActivity;
import com.sc.wxyk.activity.CourseListActivity;
import com.sc.wxyk.activity.LoginActivity;
import com.sc.wxyk.activity.MainActivity;
import com.sc.wxyk.adapter.MyCourseAdapter;
import com.sc.wxyk.adapter.RecommendCourselAdapter;
import com.sc.wxyk.base.BaseFragment;
import com.sc.wxyk.contract.MyCourseContract;
import com.sc.wxyk.entity.MyCourseEntity;
import com.sc.wxyk.entity.RecommendEntity;
import com.sc.wxyk.presenter.MyCoursePresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.RefreshUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我购买的课程
 */

public class MyCourseFragment extends BaseFragment<MyCoursePresenter, MyCourseEntity> implements MyCourseContract.View, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    RecyclerView mycourseRecycler;
    BGARefreshLayout mycourseRefresh;


    /**
     * Purchased courses backing myCourseAdapter; it is only created when null, so a second
     * initView reuses the existing list.
     */
    private List<MyCourseEntity.EntityBean.ListBean> mCourseDatas;
    private List<RecommendEntity.EntityBean.CourseMapListBean> mRecommnedDatas;

    private MyCoursePresenter myCoursePresenter;
    /**
     * Page last requested; showDataSuccess replaces the list when it is 1 and appends for any
     * higher value.
     */
    private int currentPage = 1;
    /**
     * Set true by applyResult and by the recommend fallback in showDataError; reset to false on
     * pull-down refresh, on resume and in the guest branch of initData.
     */
    private boolean isLoadMore;// 为 true 时不再加载更多

    private MyCourseAdapter myCourseAdapter;
    private RecommendCourselAdapter recommendAdapter;
    private View headView;
    private TextView mycourseChooseBuy;
    private TextView moreCourse;
    /**
     * One Bundle is reused for every navigation from this fragment; each click writes the keys it
     * needs before starting the activity.
     */
    private Bundle bundle;
    /**
     * Cleared in onPause, so onResume reloads only after the fragment has been paused once and not
     * on the initial resume.
     */
    private boolean isFirst; //第一次打开该页面
    /**
     * Saved state last passed to initData, which onResume passes back when it reloads.
     */
    private Bundle firstBundle;

    public static MyCourseFragment getInstance() {
        return new MyCourseFragment();
    }

    @Override
    protected int injectTarget() {
        return R.id.mycourse_refresh;
    }

    @Override
    protected void doRetry() {
        // Repeats the purchased-course request for the page last asked for.
        myCoursePresenter.getMyCourseList(String.valueOf(currentPage));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mycourse;
    }


    @Override
    public MyCoursePresenter getPresenter() {
        // Stores the new presenter in myCoursePresenter so the callbacks below can call it
        // directly.
        return myCoursePresenter = new MyCoursePresenter(getActivity());
    }


    @Override
    protected void initView() {
        isFirst = true;
        bundle = new Bundle();

        BGAMeiTuanRefreshViewHolder meiTuanRefreshViewHolder = RefreshUtil.getRefreshHolder(true);

        mycourseRefresh.setRefreshViewHolder(meiTuanRefreshViewHolder);
        mycourseRefresh.setDelegate(this);


        mycourseRecycler.setHasFixedSize(true);
        mycourseRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));


        // Must run before the recommend adapter is built, because addHeaderView below uses the
        // headView it inflates.
        initHead();
        // 已买课程
        if (mCourseDatas == null) {
            mCourseDatas = new ArrayList<>();
        }

        myCourseAdapter = new MyCourseAdapter(R.layout.item_recommend_course, mCourseDatas, getContext());
        myCourseAdapter.openLoadAnimation(Constant.GLOPBALLANIMA);
        myCourseAdapter.isFirstOnly(false);
        // Item animation plays on every bind, not only the first, but the first three items skip
        // it.
        myCourseAdapter.setNotDoAnimationCount(3);
        myCourseAdapter.setOnItemClickListener(this);

        // 推荐课程

        if (mRecommnedDatas == null) {
            mRecommnedDatas = new ArrayList<>();
        }
        recommendAdapter = new RecommendCourselAdapter(R.layout.item_recommend_course, mRecommnedDatas);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<RecommendEntity.EntityBean.CourseMapListBean> data = adapter.getData();
                bundle.putInt(Constant.COURSEID, data.get(position).getId());
                // VIDEO courses also pass their type, large mobile image and name; SMALL and every
                // other type pass only the course id.
                if (data.get(position).getCourseTypeKey().equals("VIDEO")) {
                    bundle.putString(Constant.COURSE_TYPE_KEY, data.get(position).getCourseTypeKey());
                    bundle.putString(Constant.COURSE_IMG_KEY, data.get(position).getImageMap().getMobileUrlMap().getLarge());
                    bundle.putString(Constant.COURSE_NAME, data.get(position).getCourseName());
                    startActivity(CourseDetailActivity.class, bundle);
                } else if (data.get(position).getCourseTypeKey().equals("SMALL")) {
                    startActivity(CourseDetailActivity.class, bundle);

                } else {
                    startActivity(CourseDetailActivity.class, bundle);
                }

            }
        });
        // The header with the buy and more links appears only above the recommended list.
        recommendAdapter.addHeaderView(headView);
        recommendAdapter.openLoadAnimation(Constant.GLOPBALLANIMA);
        recommendAdapter.isFirstOnly(false);
        recommendAdapter.setNotDoAnimationCount(3);


    }

    @Override
    public void onPause() {
        super.onPause();
        isFirst = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isFirst) {
            currentPage = 1;
            isLoadMore = false;
            initData(firstBundle);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        firstBundle = savedInstanceState;
        myCoursePresenter.attachView(this, getActivity());
        // A stored id equal to USERDEFAULTID selects the guest view, with recommended courses and
        // pull-down refresh disabled; any other id loads page currentPage of the purchased list.
        localUserId = PreferencesUtils.getInt(getActivity(), Constant.USERIDKEY);
        if (localUserId == Constant.USERDEFAULTID) {
            mycourseRecycler.setAdapter(recommendAdapter);
            mycourseRefresh.setPullDownRefreshEnable(false);
            isLoadMore = false;
            myCoursePresenter.getRecommendCourseList();
        } else {
            mycourseRecycler.setAdapter(myCourseAdapter);
            myCoursePresenter.getMyCourseList(String.valueOf(currentPage));
        }

    }

    private void initHead() {
        // Only the side effect matters: getHeaderView stores the inflated header in headView and
        // sends both links to this fragment's onClick.
        getHeaderView(this);
    }

    // 定义header view中各个子view的初始化
    private View getHeaderView(View.OnClickListener listener) {
        // Inflated against the recycler's parent to get layout params but not attached; the
        // recommend adapter attaches it as a header.
        headView = getActivity().getLayoutInflater().inflate(R.layout.head_my_course,
                (ViewGroup) mycourseRecycler.getParent(), false);
        mycourseChooseBuy = (TextView) headView.findViewById(R.id.mycourse_choose_buy);
        moreCourse = (TextView) headView.findViewById(R.id.course_recommend_more);
        moreCourse.setOnClickListener(listener);
        mycourseChooseBuy.setOnClickListener(listener);
        return headView;
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-down always restarts at page 1 and allows load-more again.
        currentPage = 1;
        myCoursePresenter.getMyCourseList(String.valueOf(1));
        isLoadMore = false;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Guests never load more; returning false keeps the layout out of its loading-more state.
        if (localUserId == Constant.USERDEFAULTID)
            return false;

        if (isLoadMore) {
            return false;
        }
        // Advances the field before the request, for example from page 2 to 3; the local variable
        // only shadows it.
        int currentPage = ++this.currentPage;
        myCoursePresenter.getMyCourseList(String.valueOf(currentPage));
        return true;
    }

    // 点击某个条目跳转到课程详情页面
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<MyCourseEntity.EntityBean.ListBean> data = adapter.getData();
        String courseTypeKey = data.get(position).getCourseTypeKey();

        // An entry with a null course shows a toast and opens nothing.
        if (data.get(position).getCourse() == null) {
            showShortToast("该课程为无效课程!");
        } else {
            bundle.putInt(Constant.COURSEID, data.get(position).getCourse().getId());
            // LIVE and SMALL purchases pass only the course id; other types also pass the type,
            // large image, name, order number and the course status as a string under is_sold_out.
            if ("LIVE".equals(courseTypeKey)) {
                startActivity(CourseDetailActivity.class, bundle);
            } else if ("SMALL".equals(courseTypeKey)) {
                startActivity(CourseDetailActivity.class, bundle);
            } else {
                bundle.putInt(Constant.COURSEID, data.get(position).getCourse().getId());
                bundle.putString(Constant.COURSE_TYPE_KEY, data.get(position).getCourse().getCourseTypeKey()); // 获取类别
                bundle.putString(Constant.COURSE_IMG_KEY, data.get(position).getCourse().getImageMap().getMobileUrlMap().getLarge()); // 课程图片
                bundle.putString(Constant.COURSE_NAME, data.get(position).getCourse().getCourseName()); // 课程名称
                bundle.putString(Constant.ORDER_NUM_KEY, data.get(position).getOrderNo());
                bundle.putString("is_sold_out", data.get(position).getCourse().getStatus() + "");
                startActivity(CourseDetailActivity.class, bundle);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.course_recommend_more:
                bundle.putInt(Constant.COURSEID, 0);
                startActivity(CourseListActivity.class, bundle);
                break;
            case R.id.mycourse_choose_buy:
                // Guests are sent to login instead of the catalogue.
                if (localUserId == Constant.USERDEFAULTID) {
                    startActivity(LoginActivity.class, bundleHere);
                } else {
                    bundle.putInt(Constant.COURSEID, 0);
                    startActivity(CourseListActivity.class, bundle);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void showDataError(String error) {
        // An error equal to Constant.REQ_RECOMMEND switches to the recommended list, disables
        // pull-down and blocks load-more instead of showing a message.
        if (error.equals(Constant.REQ_RECOMMEND)) {
            mycourseRecycler.setAdapter(recommendAdapter);
            myCoursePresenter.getRecommendCourseList();
            mycourseRefresh.setPullDownRefreshEnable(false);
            isLoadMore = true;
        } else {

            // The logout string opens MainActivity's logout dialog, so this cast needs
            // MainActivity as the host; any other error text is shown as a toast.
            if (getResources().getString(R.string.logout).equals(error)) {
                // 被服务器踢下线
                ((MainActivity) getActivity()).showLogoutDialog();
            } else {
                showShortToast(error);
            }
        }
    }

    @Override
    public void showDataSuccess(MyCourseEntity datas) {
        // Real purchase data turns back on the pull-down that the guest and fallback paths turn
        // off.
        mycourseRefresh.setPullDownRefreshEnable(true);
        if (myCourseAdapter.getHeaderLayoutCount() == 1) {//有头布局的情况下,要remove掉
            myCourseAdapter.removeHeaderView(headView);
        }
        if (currentPage == 1) {
            myCourseAdapter.setNewData(datas.getEntity().getList());
        } else {
            myCourseAdapter.addData(datas.getEntity().getList());
        }
        // Both end calls run whichever gesture started the request, so whichever indicator is
        // showing stops.
        mycourseRefresh.endRefreshing();
        mycourseRefresh.endLoadingMore();
    }

    @Override
    public void applyResult() {
        // Called by the presenter without data; it stops both indicators and blocks load-more
        // until a refresh or resume resets isLoadMore.
        isLoadMore = true;
        mycourseRefresh.endRefreshing();
        mycourseRefresh.endLoadingMore();
    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void recommendCourseEntity(RecommendEntity recommendCourseEntity) {

        // A null entity leaves the recommended list as it was.
        if (recommendCourseEntity.getEntity() != null) {
            recommendAdapter.setNewData(recommendCourseEntity.getEntity().getCourseMapList());
        }
    }
}
