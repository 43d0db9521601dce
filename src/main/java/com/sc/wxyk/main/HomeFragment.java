package com.sc.wxyk.main;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.lk.utils.LikeUtils;
import com.sc.wxyk.R;
import com.sc.wxyk.activity.ClassroomLiveListActivity;
import com.sc.wxyk.activity.CourseDetailActivity;
import com.sc.wxyk.activity.CourseListActivity;
import com.sc.wxyk.activity.DateCheckInActivity;
import com.sc.wxyk.activity.ExpertDetailActivity;
import com.sc.wxyk.activity.H5Activity;
import com.sc.wxyk.activity.InformationDetailsActivity;
import com.sc.wxyk.activity.InformationListActivity;
import com.sc.wxyk.activity.LoginActivity;
import com.sc.wxyk.activity.MainActivity;
import com.sc.wxyk.activity.MyMsgActivity;
import com.sc.wxyk.activity.SearchCourseActivity;
import com.sc.wxyk.activity.TeacherActivity;
import com.sc.wxyk.activity.WebBrowserActivity;
import com.sc.wxyk.base.BaseFragment;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.StudyNewContract;
import com.sc.wxyk.entity.ChooseBannerEntity;
import com.sc.wxyk.entity.ExperListEntity;
import com.sc.wxyk.entity.InformationDataListEntity;
import com.sc.wxyk.entity.LastPlayHistoryEntity;
import com.sc.wxyk.entity.StudyNewEntity;
import com.sc.wxyk.entity.StudyNewFreeLiveEntity;
import com.sc.wxyk.entity.StudyNewMajorEntity;
import com.sc.wxyk.entity.UserUnreadMsgEntity;
import com.sc.wxyk.presenter.StudyNewPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.GlideImageLoader;
import com.sc.wxyk.util.GlideUtil;
import com.sc.wxyk.util.NetWorkUtils;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.RecordStudyTools;
import com.sc.wxyk.util.ToastUtil;
import com.sc.wxyk.util.UriUtils;
import com.sc.wxyk.widget.VerticalTextview;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class HomeFragment extends BaseFragment<StudyNewPresenter, StudyNewEntity> implements StudyNewContract.View, View.OnClickListener
        , BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    private static final String TAG = "HomeFragment";
    private StudyNewPresenter studyNewPresenter;
    private Banner banner;
    private ViewGroup subjectListContainer;
    private ProgressDialog progressDialog;
    private Animation animationIn;
    private View historyView;
    private ImageView historyImage;
    private TextView historyTitle;
    private TextView historyName;
    private VerticalTextview broadcast;
    private final ArrayList<String> titleList = new ArrayList<>();
    private LastPlayHistoryEntity.EntityBean palyHistoryData;
    private String historyType;
    private TextView countReceive;
    private HomeFragmentAdapter adapter;
    private int liveCourseCount = 0, hotLiveCount = 0, recommendTeacherCount = 0, hotCourseCount = 0,
            choiceCourseCount = 0, informationCount = 0, freeLiveCount = 0;
    private boolean isPlayData = false;

    private final View.OnClickListener subjectItemClick = v -> {
        //专业列表 item 点击
        final StudyNewMajorEntity.EntityBean.SubjectListBean bean
                = (StudyNewMajorEntity.EntityBean.SubjectListBean) v.getTag();
        final Bundle bundle = new Bundle();
        if (bean == null) {//专业列表-设置-更多按钮
            bundle.putInt(Constant.COURSEID, 0);
            bundle.putString(Constant.COURSE_NAME, "更多");
        } else {
            bundle.putInt(Constant.COURSEID, bean.getId());
            bundle.putString(Constant.COURSE_NAME, bean.getSubjectName());
        }
        startActivity(CourseListActivity.class, bundle);
    };

    private final VerticalTextview.OnItemClickListener articleItemClick = position -> {
        final Context context = getContext();
        if (context == null) {
            return;
        }
        final List<StudyNewMajorEntity.EntityBean.ArticleListBean> articleList
                = (List<StudyNewMajorEntity.EntityBean.ArticleListBean>) broadcast.getTag();
        if (articleList.isEmpty()) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("articleId", articleList.get(position).getDataTypeMap().getId());
        intent.setClass(getContext(), InformationDetailsActivity.class);
        startActivity(intent);
    };

    private final OnBannerListener bannerItemClick = position -> {
        List<ChooseBannerEntity.EntityBean> bannerList = (List<ChooseBannerEntity.EntityBean>) banner.getTag();
        final ChooseBannerEntity.EntityBean entityBean = bannerList.get(position);
        final int redirectType = entityBean.getRedirectType();
        if (redirectType == 1 || redirectType == 3) {
            //打开网页
            RecordStudyTools.getInstance().savePageCount("8");
            final String pageUrl = entityBean.getPageUrl();
            final Bundle bundle = new Bundle();
            bundle.putString("url", pageUrl);
            startActivity(WebBrowserActivity.class, bundle);
        } else {//正常跳转
            final int courseId = entityBean.getCourseId();
            if (courseId <= 0) {
                ToastUtil.show("该课程暂无数据", Toast.LENGTH_SHORT);
                return;
            }
            String courseTypeKey = "";
            if (redirectType == 2) {//2是视频
                courseTypeKey = "VIDEO";
            } else if (redirectType == 4) {//4是直播
                courseTypeKey = "LIVE";
            } else if (redirectType == 5) {//5是期刊
                courseTypeKey = "COLUMNS";
            } else if (redirectType == 6) {//6是套餐
                courseTypeKey = "PACKAGE";
            } else if (redirectType == 7) {//7是小班
                courseTypeKey = "SMALL";
            }
            final Bundle bundle = new Bundle();
            bundle.putInt(Constant.COURSEID, courseId);
            bundle.putString(Constant.COURSE_TYPE_KEY, courseTypeKey);
            bundle.putString(Constant.COURSE_IMG_KEY, entityBean.getImageMap().getUrl());
            if ("LIVE".equals(courseTypeKey)) { // 现场直播
                startActivity(CourseDetailActivity.class, bundle);
            } else if ("SMALL".equals(courseTypeKey)) { //小班
                startActivity(CourseDetailActivity.class, bundle);
            } else { //视频、期刊或套餐
                startActivity(CourseDetailActivity.class, bundle);
            }
        }
    };

    @Override
    public StudyNewPresenter getPresenter() {
        studyNewPresenter = new StudyNewPresenter(getActivity());
        return studyNewPresenter;
    }

    @Override
    public void showDataSuccess(StudyNewEntity data) {
    }

    @Override
    public void applyResult() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showDataError(String errorMessage) {
        if (getResources().getString(R.string.logout).equals(errorMessage)) {
            Activity activity = getActivity();
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).showLogoutDialog();
            }
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void setAdapter() {
    }

    @Override
    protected int injectTarget() {
        return 0;
    }

    @Override
    protected void doRetry() {
        studyNewPresenter.getBanner();
        studyNewPresenter.getMajorList();
        studyNewPresenter.getFreeLive();
        studyNewPresenter.getLiveCourseListData();
        studyNewPresenter.getRecommendTeacher();
        studyNewPresenter.getInformation();

        if (localUserId != Constant.USERDEFAULTID) {
            studyNewPresenter.getUserUnReadMsg();
        }else{
            countReceive.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.layout_fragment_home;
    }


    private void initHistory() {
        historyView = rootView.findViewById(R.id.historyView);
        historyView.findViewById(R.id.cancel).setOnClickListener(this);
        historyImage = (ImageView) historyView.findViewById(R.id.img);
        historyTitle = (TextView) historyView.findViewById(R.id.title);
        historyName = (TextView) historyView.findViewById(R.id.name);
        historyView.findViewById(R.id.gotoStudy).setOnClickListener(this);
    }

    private View initRecyclerView() {
        final RecyclerView recView = (RecyclerView) rootView.findViewById(R.id.recView);
        recView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HomeFragmentAdapter();
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        recView.setAdapter(adapter);
        final View header = LayoutInflater.from(getContext()).inflate(R.layout.layout_fragment_home_head, recView, false);
        adapter.addHeaderView(header);
        return header;
    }

    private void initTop(View parent) {
        parent.findViewById(R.id.checkIn).setOnClickListener(this);
        parent.findViewById(R.id.btnSearch).setOnClickListener(this);
        parent.findViewById(R.id.rightMessage).setOnClickListener(this);
        countReceive = (TextView) parent.findViewById(R.id.countReceive);
    }

    private void initBanner(View parent) {
        banner = (Banner) parent.findViewById(R.id.banner);
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(4000);
        banner.setOnBannerListener(bannerItemClick);
    }

    private void initSubject(View parent) {
        subjectListContainer = (ViewGroup) parent.findViewById(R.id.subjectListContainer);
    }

    private void initBroadcast(View parent) {
        broadcast = (VerticalTextview) parent.findViewById(R.id.broadcast);
        broadcast.setText(12, 5, getResources().getColor(R.color.col_121212));//设置属性
        broadcast.setTextStillTime(3000);//设置停留时长间隔
        broadcast.setAnimTime(300);//设置进入和退出的时间间隔
        broadcast.setOnItemClickListener(articleItemClick);
    }

    @Override
    protected void initView() {
        initHistory();
        final View headView = initRecyclerView();
        initTop(headView);
        initBanner(headView);
        initSubject(headView);
        initBroadcast(headView);
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("数据加载中...");
        }
        //记录进入此页面的次数
        RecordStudyTools.getInstance().savePageCount("1");
        studyNewPresenter.attachView(this, getActivity());
        setLastHistory(false);
        doRetry();
    }

    @Override
    public void onResume() {
        super.onResume();
        localUserId = PreferencesUtils.getInt(getActivity(), Constant.USERIDKEY);
        if (titleList.size() != 0) {
            broadcast.startAutoScroll();
        }
        if (localUserId != Constant.USERDEFAULTID) {
            studyNewPresenter.getUserUnReadMsg();
        } else {
            countReceive.setVisibility(View.GONE);
        }
        if (localUserId != Constant.USERDEFAULTID) {
            studyNewPresenter.getPlayHistory();
            if (isPlayData) {
                if (getLastHistory()) {
                    historyView.setVisibility(View.GONE);
                } else {
                    historyView.setVisibility(View.VISIBLE);
                    historyView.startAnimation(animationIn);
                }
            }
        } else {
            historyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        broadcast.stopAutoScroll();
    }

    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        banner.stopAutoPlay();
    }

    @Override
    protected void initData(Bundle savedInstance) {
        animationIn = AnimationUtils.loadAnimation(getActivity(), R.anim.push_out_show);
    }

    @Override
    protected void showFragment() {

    }

    private boolean isUnLogin() {
        return localUserId == Constant.USERDEFAULTID && NetWorkUtils.isNetConnected(Objects.requireNonNull(getContext()));
    }

    private void setLastHistory(boolean value) {
        final Context context = getContext();
        if (context != null) {
            PreferencesUtils.putBoolean(context, Constant.LASTHITORY, value);
        }
    }

    private boolean getLastHistory() {
        final Context context = getContext();
        if (context != null) {
            return PreferencesUtils.getBoolean(context, Constant.LASTHITORY, false);
        } else {
            return true;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel) {//学习记录 -删除按钮
            historyView.setVisibility(View.GONE);
            setLastHistory(true);
        } else if (id == R.id.gotoStudy) {//学习记录 item 点击
            if (palyHistoryData == null) {
                ToastUtil.showShort("暂时没有学习记录");
            } else {
                final Bundle bundle = new Bundle();
                bundle.putInt(Constant.COURSEID, palyHistoryData.getBuyCourse().getId());
                bundle.putString(Constant.COURSE_TYPE_KEY, palyHistoryData.getBuyCourse().getCourseTypeKey());
                bundle.putString(Constant.COURSE_IMG_KEY, palyHistoryData.getBuyCourse().getImageMap().getMobileUrlMap().getLarge());
                bundle.putString(Constant.COURSE_NAME, palyHistoryData.getBuyCourse().getCourseName());
                bundle.putInt("catalogId", palyHistoryData.getCourseCatalog().getId());

                long playTimeMillis = 0;
                if (palyHistoryData.getDurationMap() != null) {
                    final long hTime = Long.parseLong(palyHistoryData.getDurationMap().getH());
                    final long mTime = Long.parseLong(palyHistoryData.getDurationMap().getM());
                    final long sTime = Long.parseLong(palyHistoryData.getDurationMap().getS());
                    playTimeMillis = (hTime * 60 * 60 * 1000) + (mTime * 60 * 1000) + (sTime * 1000);
                }
                bundle.putLong(Constant.COURSE_PLAY_HISTORY_TIME, playTimeMillis);
                if ("SMALL".equals(historyType)) {
                    startActivity(CourseDetailActivity.class, bundle);
                } else if ("VIDEO".equals(historyType)) {
                    startActivity(CourseDetailActivity.class, bundle);
                } else {
                    startActivity(CourseDetailActivity.class, bundle);
                }
            }
        } else if (id == R.id.checkIn) {//签到
            if (isUnLogin()) {
                startActivity(LoginActivity.class, bundleHere);
            } else {
                startActivity(DateCheckInActivity.class);
            }
        } else if (id == R.id.btnSearch) {
            startActivity(SearchCourseActivity.class);
        } else if (id == R.id.rightMessage) {//消息图标
            if (isUnLogin()) {
                startActivity(LoginActivity.class, bundleHere);
            } else {
                startActivity(MyMsgActivity.class);
            }
        }
    }

    @Override//显示 直播课程
    public void showLiveCourseListSuccess(StudyNewEntity entityData) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        List<HomeEntity> list = adapter.getData();
        //小班课程
        List<StudyNewEntity.EntityBean.SmallClassListBean> smallClassBeans = entityData.getEntity().getSmallClassList();
        Log.e(TAG, "smallClassBeans:" + JSONObject.toJSONString(smallClassBeans));
        if (smallClassBeans != null && !smallClassBeans.isEmpty()) {
            int type = HomeEntity.TYPE_LIVE_COURSE;
            list.add(getInsertIndexAutoAdd(type), HomeEntity.Companion.createHeadEntity(type));
            list.add(getInsertIndexAutoAdd(type), HomeEntity.Companion.createBodyOnlyOneEntity(type, smallClassBeans.get(0)));
        }

        //火热直播
        List<StudyNewEntity.EntityBean.HotLiveCourseListBean> hotLiveList = entityData.getEntity().getHotLiveCourseList();
        Log.e(TAG, "hotLiveList:" + JSONObject.toJSONString(hotLiveList));
        if (hotLiveList != null && !hotLiveList.isEmpty()) {
            int type = HomeEntity.TYPE_LIVE_VIDEO;
            list.add(getInsertIndexAutoAdd(type), HomeEntity.Companion.createHeadEntity(type));
            list.add(getInsertIndexAutoAdd(type), HomeEntity.Companion.createBodyOnlyOneEntity(type, hotLiveList.get(0)));
        }

        //主编精选
        List<StudyNewEntity.EntityBean.ChoiceCourseListBean> choiceCourseList = entityData.getEntity().getChoiceCourseList();
        Log.e(TAG, "choiceCourseList:" + JSONObject.toJSONString(choiceCourseList));
        if (choiceCourseList != null && !choiceCourseList.isEmpty()) {
            int type = HomeEntity.TYPE_CHOICE_COURSE;
            int maxSize = 3;
            list.add(getInsertIndexAutoAdd(type), HomeEntity.Companion.createHeadEntity(type));
            for (int i = 0; i < choiceCourseList.size() && i < maxSize; i++) {
                list.add(getInsertIndexAutoAdd(type), HomeEntity.Companion.createBodyEntity(type, choiceCourseList.get(i), choiceCourseList, i, maxSize));
            }
        }

        //编辑推荐
        List<StudyNewEntity.EntityBean.HotCourseListBean> hotCourseList = entityData.getEntity().getHotCourseList();
        Log.e(TAG, "hotCourseList:" + JSONObject.toJSONString(hotCourseList));
        if (hotCourseList != null && !hotCourseList.isEmpty()) {
            int type = HomeEntity.TYPE_HOT_COURSE;
            int maxSize = 3;
            list.add(getInsertIndexAutoAdd(type), HomeEntity.Companion.createHeadEntity(type));
            for (int i = 0; i < hotCourseList.size() && i < maxSize; i++) {
                list.add(getInsertIndexAutoAdd(type), HomeEntity.Companion.createBodyEntity(type, hotCourseList.get(i), hotCourseList, i, maxSize));
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override//显示 名师推荐
    public void showRecommendTeacher(final ExperListEntity teacherData) {
        List<ExperListEntity.EntityBean.ListBean> beans = teacherData.getEntity().getList();
        Log.e(TAG, "showRecommendTeacher:" + JSONObject.toJSONString(beans));
        if (beans != null && !beans.isEmpty()) {
            int type = HomeEntity.TYPE_RECOMMEND_TEACHER;
            int maxSize = 3;
            List<HomeEntity> list = adapter.getData();
            list.add(getInsertIndexAutoAdd(type), HomeEntity.Companion.createHeadEntity(type));
            HomeEntity teacherEntity = HomeEntity.Companion.createTeacherEntity();
            for (int i = 0; i < beans.size() && i < maxSize; i++) {
                teacherEntity.getTeacherList().add(beans.get(i));
            }
            list.add(getInsertIndexAutoAdd(type), teacherEntity);
            adapter.notifyDataSetChanged();
        }
    }

    @Override//显示 资讯推荐
    public void showInformation(InformationDataListEntity data) {
        List<InformationDataListEntity.EntityBean.ListBean> beans = data.getEntity().getList();
        Log.e(TAG, "showInformation:" + JSONObject.toJSONString(beans));
        if (beans != null && !beans.isEmpty()) {
            int type = HomeEntity.TYPE_INFORMATION;
            int maxSize = 3;
            List<HomeEntity> list = adapter.getData();
            list.add(getInsertIndexAutoAdd(type), HomeEntity.Companion.createHeadEntity(type));
            for (int i = 0; i < beans.size() && i < maxSize; i++) {
                list.add(getInsertIndexAutoAdd(type), HomeEntity.Companion.createBodyEntity(type, beans.get(i), beans, i, maxSize));
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void setSubjectListItem(View item, StudyNewMajorEntity.EntityBean.SubjectListBean subjectBean) {
        item.setTag(subjectBean);
        item.setOnClickListener(subjectItemClick);
        final TextView nameTv = (TextView) item.findViewById(R.id.des);
        final ImageView imgIv = (ImageView) item.findViewById(R.id.img);
        if (subjectBean == null) { //更多按钮
            nameTv.setText("更多");
            imgIv.setImageResource(R.drawable.main_new_type_more_icon);
        } else { //加载图片
            nameTv.setText(subjectBean.getSubjectName());
            String url = "";
            if (subjectBean.getImageMap() != null && !TextUtils.isEmpty(subjectBean.getImageMap().getUrl())) {
                url = subjectBean.getImageMap().getUrl();
            }
            GlideUtil.loadRoundedCornerImage(mContext, url, imgIv, 10);
        }
    }

    @Override
    public void showMajorListSuccess(final StudyNewMajorEntity majorData) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        //region 专业列表 添加Item
        final List<StudyNewMajorEntity.EntityBean.SubjectListBean> subjectList = majorData.getEntity().getSubjectList();
        final int subjectCount = subjectList.size();
        final int itemCount = subjectListContainer.getChildCount() - 1;//最后一个显示为“更多”
        final int moreIndex = Math.min(subjectCount, itemCount);
        for (int i = 0; i <= itemCount; i++) {
            final View itemView = subjectListContainer.getChildAt(i);
            if (i < subjectCount && i < itemCount) {
                setSubjectListItem(itemView, subjectList.get(i));
                itemView.setVisibility(View.VISIBLE);
            } else {
                //“更多” 按钮只在所有item中显示一个
                if (i == moreIndex) {
                    setSubjectListItem(itemView, null);
                    itemView.setVisibility(View.VISIBLE);
                } else {
                    itemView.setVisibility(View.INVISIBLE);
                }
            }
        }
        //endregion
        //region 文章列表
        final List<StudyNewMajorEntity.EntityBean.ArticleListBean> articleList = majorData.getEntity().getArticleList();
        broadcast.setTag(articleList);
        for (int i = 0; i < articleList.size(); i++) {
            titleList.add(articleList.get(i).getDataTypeMap().getTitle());
        }
        //设置内容
        broadcast.setTextList(titleList);
        broadcast.startAutoScroll();
        //endregion
    }

    @Override//免费直播
    public void showFreeLiveSuccess(StudyNewFreeLiveEntity data) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        String debugData = JSONObject.toJSONString(data);
        Log.e(TAG, "showFreeLiveSuccess:" + debugData);
        List<StudyNewFreeLiveEntity.EntityBean> freeLiveList = data.getEntity();
        if (freeLiveList != null && !freeLiveList.isEmpty()) {
            List<HomeEntity> list = adapter.getData();
            int type = HomeEntity.TYPE_FREE_LIVE;
            int maxSize = 3;
            list.add(getInsertIndexAutoAdd(type), HomeEntity.Companion.createHeadEntity(type));
            for (int i = 0; i < freeLiveList.size() && i < maxSize; i++) {
                list.add(getInsertIndexAutoAdd(type), HomeEntity.Companion.createBodyEntity(type, freeLiveList.get(i), freeLiveList, i, maxSize));
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override//广告
    public void showBannerSuccess(ChooseBannerEntity bannerEntity) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        final List<ChooseBannerEntity.EntityBean> bannerList = bannerEntity.getEntity();
        if (bannerList == null || bannerList.isEmpty()) {
            return;
        }
        banner.setTag(bannerList);
        List<String> listBanner = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            listBanner.add(bannerList.get(i).getImageMap().getUrl());
        }
        banner.setImages(listBanner);
        banner.start();
    }

    @Override
    public void showHistorySuccess(LastPlayHistoryEntity historyData) {
        if (historyData.getEntity() != null) {
            isPlayData = true;
            palyHistoryData = historyData.getEntity();
            if (historyData.getEntity().getBuyCourse() != null) {
                if (historyData.getEntity().getBuyCourse().getCourseName() != null) {
                    historyTitle.setText(historyData.getEntity().getBuyCourse().getCourseName());
                }
                historyType = historyData.getEntity().getBuyCourse().getCourseTypeKey();
                historyName.setText(historyData.getEntity().getCourseCatalog().getCatalogName());
                historyImage.setImageURI(UriUtils.getUri(Constant.ONLINEPIC, historyData.getEntity().getBuyCourse().getImageMap().getMobileUrlMap().getLarge()));
            } else {
                historyView.setVisibility(View.GONE);
            }
        } else {
            isPlayData = false;
        }
    }

    @Override
    public void showHistoryError() {
        historyView.setVisibility(View.GONE);
    }

    @Override
    public void showUserUnReadMsg(UserUnreadMsgEntity msgData) {
        final int userUnreadMsg = msgData.getEntity();
        Log.e(TAG, "showUserUnReadMsg:" + userUnreadMsg);
        if (userUnreadMsg == 0) {
            countReceive.setVisibility(View.GONE);
        } else if (userUnreadMsg >= 100) {
            countReceive.setVisibility(View.VISIBLE);
            countReceive.setText("99+");
        } else {
            countReceive.setVisibility(View.VISIBLE);
            countReceive.setText("" + userUnreadMsg);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (isUnLogin()) {
            startActivity(LoginActivity.class, bundleHere);
            return;
        }
        int id = view.getId();
        HomeEntity entity = this.adapter.getData().get(position);
        if (id == R.id.more) {
            switch (entity.getDataType()) {
                case HomeEntity.TYPE_LIVE_COURSE: {
                    //小班课程-更多
                    startActivity(ClassroomLiveListActivity.class);
                    break;
                }
                case HomeEntity.TYPE_LIVE_VIDEO: {
                    //火热直播-更多
                    startActivity(LiveListNewAct.class);
                    break;
                }
                case HomeEntity.TYPE_CHOICE_COURSE: {
                    //主编精选-更多
                }
                case HomeEntity.TYPE_HOT_COURSE: {
                    //编辑推荐-更多
                    Bundle reCommendMoreBundle = new Bundle();
                    reCommendMoreBundle.putInt(Constant.COURSEID, 0);
                    startActivity(CourseListActivity.class, reCommendMoreBundle);
                    break;
                }
                case HomeEntity.TYPE_RECOMMEND_TEACHER: {
                    //名师推荐-更多
                    startActivity(new Intent(getContext(), TeacherActivity.class));
                    break;
                }
                case HomeEntity.TYPE_INFORMATION: {
                    //资讯
                    startActivity(InformationListActivity.class);
                    break;
                }
                case HomeEntity.TYPE_FREE_LIVE: {
                    //免费直播
                    Bundle bundle = new Bundle();
                    bundle.putInt("tag", 5);
                    bundle.putString("url", Address.LIVE_SCHEDULE_URL);
                    startActivity(H5Activity.class, bundle);
                    break;
                }
            }
        }
    }

    private void moveToDetail(ExperListEntity.EntityBean.ListBean data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("teacherBean", data);
        bundle.putInt(Constant.TEACHERID_KEY, data.getId());
        bundle.putInt(Constant.IS_QUESTION, data.getIsQuestion());
        startActivity(ExpertDetailActivity.class, bundle);
    }

    private void gotoCourseDetailActivity(int id, String courseType, String img, String name, String status) {
        Bundle bundle = new Bundle();
        bundle.putInt(Constant.COURSEID, id);
        bundle.putString(Constant.COURSE_TYPE_KEY, courseType);
        bundle.putString(Constant.COURSE_IMG_KEY, img);
        bundle.putString(Constant.COURSE_NAME, name);
        if (status != null) {
            bundle.putString("is_sold_out", status);
        }
        startActivity(CourseDetailActivity.class, bundle);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HomeEntity entity = this.adapter.getData().get(position);
        if (entity.isHeader()) {
            return;
        }
        if (isUnLogin()) {
            startActivity(LoginActivity.class, bundleHere);
            return;
        }
        switch (entity.getItemType()) {
            case HomeEntity.TYPE_LIVE_COURSE: {
                //小班
                StudyNewEntity.EntityBean.SmallClassListBean bean = (StudyNewEntity.EntityBean.SmallClassListBean) entity.getData();
                if (bean != null) {
                    CourseDetailActivity.start(getContext(), bean.getDataTypeMap().getId(), false);
                }
                break;
            }
            case HomeEntity.TYPE_LIVE_VIDEO: {
                //火热直播
                StudyNewEntity.EntityBean.HotLiveCourseListBean bean = (StudyNewEntity.EntityBean.HotLiveCourseListBean) entity.getData();
                if (bean != null) {
                    if (bean.getDataTypeMap() == null) {
                        Toast.makeText(mActivity, "该课程未添加数据", Toast.LENGTH_SHORT).show();
                    } else {
                        if (getActivity() != null) {
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), CourseDetailActivity.class);
                            intent.putExtra("courseId", bean.getDataTypeMap().getId());
                            startActivity(intent);
                        }
                    }
                }
                break;
            }
            case HomeEntity.TYPE_RECOMMEND_TEACHER: {//名师
                ExperListEntity.EntityBean.ListBean item = (ExperListEntity.EntityBean.ListBean) entity.getData();
                moveToDetail(item);
                break;
            }
            case HomeEntity.TYPE_HOT_COURSE: {
                //编辑推荐
                StudyNewEntity.EntityBean.HotCourseListBean bean = (StudyNewEntity.EntityBean.HotCourseListBean) entity.getData();
                if (bean != null) {
                    StudyNewEntity.EntityBean.HotCourseListBean.DataTypeMapBean typeBean = bean.getDataTypeMap();
                    if (typeBean != null) {
                        gotoCourseDetailActivity(typeBean.getId(), typeBean.getCourseTypeKey(),
                                typeBean.getImageMap().getMobileUrlMap().getLarge(), typeBean.getCourseName(), bean.getStatus() + "");
                    }
                }
                break;
            }
            case HomeEntity.TYPE_CHOICE_COURSE: {
                //主编精选
                StudyNewEntity.EntityBean.ChoiceCourseListBean bean = (StudyNewEntity.EntityBean.ChoiceCourseListBean) entity.getData();
                if (bean != null) {
                    StudyNewEntity.EntityBean.ChoiceCourseListBean.DataTypeMapBeanXX beanXX = bean.getDataTypeMap();
                    if (beanXX != null) {
                        gotoCourseDetailActivity(beanXX.getId(), beanXX.getCourseTypeKey(),
                                beanXX.getImageMap().getMobileUrlMap().getLarge(), beanXX.getCourseName(), null);
                    }
                }
                break;
            }
            case HomeEntity.TYPE_INFORMATION: {
                //资讯
                final Context context = getContext();
                if (context == null) {
                    return;
                }
                InformationDataListEntity.EntityBean.ListBean bean = (InformationDataListEntity.EntityBean.ListBean) entity.getData();
                if (bean != null) {
                    Intent intent = new Intent();
                    intent.putExtra("articleId", bean.getId());
                    intent.setClass(context, InformationDetailsActivity.class);
                    startActivity(intent);
                }
                break;
            }
            case HomeEntity.TYPE_FREE_LIVE: {
                //直播
                StudyNewFreeLiveEntity.EntityBean bean = (StudyNewFreeLiveEntity.EntityBean) entity.getData();
                Log.e(TAG, String.format(Locale.CHINA, "liveBean=%s", JSONObject.toJSONString(bean)));
                int into = LikeUtils.INSTANCE.calculateIntoStatus(bean.getOpenTime(), bean.getEndTime());
                if (into == 1 && getContext() != null) {
                    LikeUtils.INSTANCE.joinFreeLive(getContext(), String.valueOf(localUserId), bean.cpiId, bean.getCourseName(), bean.getOpenNum(), bean.getLiveUrl());
                }
                break;
            }
        }
    }

    // 各板块按顺序排列，返回当前类型的插入位置并累加该类型的计数
    private int getInsertIndexAutoAdd(int type) {
        int index;
        switch (type) {
            case HomeEntity.TYPE_LIVE_COURSE: {
                index = liveCourseCount;
                liveCourseCount++;
                break;
            }
            case HomeEntity.TYPE_LIVE_VIDEO: {
                index = liveCourseCount + hotLiveCount;
                hotLiveCount++;
                break;
            }
            case HomeEntity.TYPE_RECOMMEND_TEACHER: {
                index = liveCourseCount + hotLiveCount + freeLiveCount + recommendTeacherCount;
                recommendTeacherCount++;
                break;
            }
            case HomeEntity.TYPE_HOT_COURSE: {
                index = liveCourseCount + hotLiveCount + freeLiveCount + recommendTeacherCount + hotCourseCount;
                hotCourseCount++;
                break;
            }
            case HomeEntity.TYPE_CHOICE_COURSE: {
                index = liveCourseCount + hotLiveCount + freeLiveCount + recommendTeacherCount + hotCourseCount + choiceCourseCount;
                choiceCourseCount++;
                break;
            }
            case HomeEntity.TYPE_INFORMATION: {
                index = liveCourseCount + hotLiveCount + freeLiveCount + recommendTeacherCount + hotCourseCount + choiceCourseCount + informationCount;
                informationCount++;
                break;
            }
            case HomeEntity.TYPE_FREE_LIVE: {
                index = liveCourseCount + hotLiveCount + freeLiveCount;
                freeLiveCount++;
                break;
            }
            default: {
                index = adapter.getData().size();
                break;
            }
        }
        return index;
    }
}
