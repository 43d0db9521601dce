/*
 * Shows one course: it reads a course id from the intent, fetches the course detail as raw JSON
 * and parses it into courseDetailEntity, and from that fills the shared state (course type, image
 * url, bought flag, class id, detailBean). It then draws the recent-live strip and the bottom
 * enrol button, and builds four tab pages. The bottom button's text decides what a click does: it
 * places a free or member order and then refetches the detail, or it opens the order screen.
 * startPlayMedia hands playback to the player fragment and needs a detailBean from a successful
 * load. Every request joins one CompositeDisposable, which onDestroy clears.
 */
package com.sc.wxyk.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.flyco.tablayout.SlidingTabLayout;
import com.sc.lk.activity.CourseDetailBean;
import com.sc.lk.adapter.TabLayoutViewPagerAdapter;
import com.sc.lk.event.LoginStatusEvent;
import com.sc.lk.event.LoginStatusListener;
import com.sc.lk.fragment.CoursePackageFragment;
import com.sc.lk.fragment.CourseTabDetailFragment;
import com.sc.lk.fragment.MediaPlayerFragment;
import com.sc.lk.fragment.PlayRecordParams;
import com.sc.lk.utils.LikeUtils;
import com.sc.lk.utils.LiveWebSocketHelper;
import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.contract.CourseDirPlayContract;
import com.sc.wxyk.entity.AddRecordTimeEntity;
import com.sc.wxyk.entity.CheckDownloadEvent;
import com.sc.wxyk.entity.CourseDetailEntity;
import com.sc.wxyk.entity.CourseDetailToOtherMessage;
import com.sc.wxyk.entity.CourseDirEntity;
import com.sc.wxyk.entity.CourseFrgToAcMessage;
import com.sc.wxyk.entity.CourseMessage;
import com.sc.wxyk.entity.DirectoryMessage;
import com.sc.wxyk.entity.LiveCourseDetailEntity;
import com.sc.wxyk.entity.PlayCodeInfoEntity;
import com.sc.wxyk.entity.PlayInfoEntity;
import com.sc.wxyk.fragment.CourseDirFragment;
import com.sc.wxyk.fragment.LiveInteractiveFragment;
import com.sc.wxyk.http.RxTool;
import com.sc.wxyk.main.ClassroomLiveFeedbackFragment;
import com.sc.wxyk.model.LikeApiModel;
import com.sc.wxyk.presenter.CourseDirPlayPresenter;
import com.sc.wxyk.user.UserProvider;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.RecordStudyTools;
import com.sc.wxyk.util.RetrofitUtil;
import com.sc.wxyk.util.ToastUtil;
import com.sc.wxyk.widget.GotoCourseExamPop;
import com.sc.wxyk.widget.OffLineCoursePop;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseDetailActivity extends BaseActivityAutoSize<CourseDirPlayPresenter, CourseDetailEntity>
        implements CourseDirPlayContract.View, LockClickListener, GotoCourseExamPop.OnGotoCourseExamClickListener,
        View.OnClickListener, LoginStatusListener {
    /**
     * Intent extra key; a non-empty value makes each successful detail load fetch live play data
     * and open the web socket.
     */
    private static final String KEY_CATEGORY_ID = "categoryId";
    private static final String TAG = "CourseDetailActivity";

    private MediaPlayerFragment mediaPlayerFragment;
    private View consultLayout;
    private TextView desTextView;
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;

    public int courseId;
    public int packCourseId;
    private String courseType;

    private String courseImgUrl;
    private String classId;
    private CourseDetailEntity.DetailEntity courseDetailEntity;
    /**
     * Taken from the buy status on each detail load, and set to true locally once a free,
     * non-class order succeeds.
     */
    public boolean isCourseBuy;
    private String mCategoryId;
    private TextView joinBtn;
    private TextView timeView;
    private TextView titleView;
    private View recentLive;

    /**
     * Launches without a category id, so jumpToLive returns at once and no web socket is opened.
     */
    public static void start(Context ctx, int courseId, boolean isPublic) {
        Intent starter = new Intent(ctx, CourseDetailActivity.class);
        starter.putExtra(Constant.COURSEID, courseId);
        starter.putExtra(Constant.COURSE_PUBLIC_KEY, isPublic);
        ctx.startActivity(starter);
    }

    public static void start(Context ctx, int courseId, boolean isPublic, String catalogId) {
        Intent starter = new Intent(ctx, CourseDetailActivity.class);
        starter.putExtra(Constant.COURSEID, courseId);
        starter.putExtra(Constant.COURSE_PUBLIC_KEY, isPublic);
        starter.putExtra(KEY_CATEGORY_ID, catalogId);
        ctx.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with the login events, so onLoginStatusChange can reload the
        // detail.
        LoginStatusEvent.setListener(this, new LoginStatusEvent(this));
        // Must come before getCourseDetailInfo below, which adds its request to this container.
        disposable = new CompositeDisposable();
        mediaPlayerFragment = (MediaPlayerFragment) getSupportFragmentManager()
                .findFragmentById(R.id.mediaPlayerFragment);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        consultLayout = findViewById(R.id.consultLayout);
        consultLayout.setOnClickListener(this);
        desTextView = findViewById(R.id.desTextView);
        desTextView.setOnClickListener(this);
        recentLive = findViewById(R.id.recentLive);
        titleView = recentLive.findViewById(R.id.recentLiveTitle);
        timeView = recentLive.findViewById(R.id.recentLiveTime);
        joinBtn = recentLive.findViewById(R.id.joinBtn);
        joinBtn.setOnClickListener(this);
        Intent intent = getIntent();
        courseId = intent.getIntExtra(Constant.COURSEID, Constant.DEFAULT_COURSEID);

        getCourseDetailInfo();
        // Read after the request starts; it is only used inside the detail callback, through
        // initCourseDetailBean and then jumpToLive.
        mCategoryId = intent.getStringExtra(KEY_CATEGORY_ID);
    }

    /**
     * Returns on a null or empty category; otherwise it loads play data for the category and the
     * current user, then opens the web socket with the entity's cpiId.
     */
    private void jumpToLive(String categoryId) {
        if (TextUtils.isEmpty(categoryId)) {
            return;
        }

        // Adding the request to the container lets onDestroy cancel it; errors are only printed.
        disposable.add(
                RetrofitUtil.getDemoApi().loadPlayData2(categoryId, UserProvider.getUserIdStr())
                        .compose(RxTool.getSchedulerTransformer())
                        .subscribe(resp -> {
                            LikeUtils.INSTANCE.openWebSocket(this, UserProvider.getUserIdStr(), String.valueOf(resp.entity.cpiId), new LiveWebSocketHelper(
                                    this, this, resp.entity));
                        }, Throwable::printStackTrace)
        );
    }


    @Override
    protected View injectTarget() {
        return findViewById(R.id.viewPager);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_course_detail;
    }

    @Override
    protected void reloadActivity() {
        // the state view's retry: the whole screen is built from the detail answer
        getCourseDetailInfo();
    }

    @Override
    public CourseDirPlayPresenter getPresenter() {
        return new CourseDirPlayPresenter(this);
    }

    @Override
    protected void initView() {
        RecordStudyTools.getInstance().savePageCount("2");

        mPresenter.attachView(this, this);
        // EventBus throws when an object is registered twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {
        // One message object is created here and reused for every directory post.
        directoryMessage = new DirectoryMessage();
    }

    @Override
    public void showDataSuccess(CourseDetailEntity data) {

    }

    @Override
    public void applyResult() {

    }

    @Override
    public void showCourseDirData(CourseDetailEntity.DirectoryEntity dirData) {
        Log.e(TAG, "showCourseDirData:" + JSONObject.toJSONString(dirData));
        if (dirData != null) {
            // SEND_DIRECTORY is the what-code the directory subscribers check for.
            directoryMessage.what = Constant.SEND_DIRECTORY;
            directoryMessage.courseType = courseType;
            directoryMessage.courseId = courseId;
            directoryMessage.directoryEntity = dirData;
            // The message is sticky, so subscribers that register later still receive the latest
            // directory.
            EventBus.getDefault().postSticky(directoryMessage);
        } else {
            EventBus.getDefault().postSticky(directoryMessage);
        }
    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void checkPlaySuccess(PlayInfoEntity playInfoEntity) {
    }

    @Override
    public void onPlayCodeSuccess(PlayCodeInfoEntity data) {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDetailIsBuy(Message message) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getChildFragmentData(CourseMessage courseMessage) {
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getShareInfo(CourseDetailToOtherMessage otherMessage) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDetailInfoIsBuy(CourseFrgToAcMessage acMessage) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckDownloadEvent(CheckDownloadEvent checkDownloadEvent) {
    }


    @Override
    public void onGotoCourseExamClick() {
    }

    @Override
    public void onClick(View view, boolean isLock) {
    }


    public void startPlayMedia(String url, boolean isAudio, CourseDirEntity entity) {
        // Same as the four-argument form, but with no balance heartbeat.
        startPlayMedia(url, isAudio, entity, false);
    }

    public void startPlayMedia(String url, boolean isAudio, CourseDirEntity entity, boolean isBalanceCalc) {
        Log.i(TAG, "解析后地址:" + url);
        // Needs detailBean, which a successful detail load sets; without an id, the player keeps
        // its earlier parameters but is still started.
        if (detailBean.getId() != null) {
            mediaPlayerFragment.setPlayerParams(url, entity.catalogName, 0, !isAudio,
                    new PlayRecordParams(String.valueOf(localUserId), detailBean.getId().toString(), entity));
        }
        if (mediaPlayerFragment.getVideoPlayer() != null) {
            mediaPlayerFragment.getVideoPlayer().setExpandMenuData(entity);
        }

        mediaPlayerFragment.startPlay();
        PreferencesUtils.putBoolean(this, Constant.LASTHITORY, true);

        //开始余额计算
        if (isBalanceCalc) {
            mediaPlayerFragment.startBalanceHeart();
        }
    }

    @Override
    public void showDataError(String errorMsg) {
    }

    private void checkExamEvent(int catalogId, int materialId, String questionIds, boolean isCatalog, boolean isSame) {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK for request code 100 reloads the whole detail.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            getCourseDetailInfo();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The user id is read again, since the user may have logged in or out while this screen
        // was hidden.
        localUserId = PreferencesUtils.getInt(this, Constant.USERIDKEY);
        Message message = new Message();
        // Posted to every Message subscriber; the Message handler in this class does nothing with
        // it.
        message.what = 1104;
        EventBus.getDefault().post(message);
    }

    /**
     * 解绑相关事件
     */
    @Override
    public void unRegisterSomething() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
            // This clears sticky events across the whole default bus, including the directory
            // message posted above, not just events sent by this screen.
            EventBus.getDefault().removeAllStickyEvents();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addRecordTime(AddRecordTimeEntity addRecordTimeEntity) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing pending requests stops their callbacks from touching views after the screen is
        // gone.
        disposable.clear();
        LikeUtils.INSTANCE.releaseWebSocket();
    }

    private CompositeDisposable disposable;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first leaves the full-screen player; only when no full-screen player is showing
            // does normal back handling run.
            if (StandardGSYVideoPlayer.backFromWindowFull(this)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    // 咨询地址与类型（"1" 为网页，其余为电话），由详情页签写入
    public String webUrl;
    public String isPhoneCall;

    /**
     * 课程已下架且未购买时的提示，点继续后关闭本页
     */
    public void popOffLine() {
        // Its finish listener closes this activity.
        OffLineCoursePop offLineCoursePop = new OffLineCoursePop(this);
        offLineCoursePop.setInfo("该课程已下架");
        offLineCoursePop.setOnFinishClickListener(this::finish);
        offLineCoursePop.showPopupWindow();
    }

    //在线咨询
    public void openAdvisory() {
        // Does nothing until a detail has loaded.
        if (courseDetailEntity == null) {
            return;
        }
        // These locals share names with the public fields, which this method leaves unchanged.
        String webUrl = courseDetailEntity.getCustomerUrl().getContext();
        String isPhoneCall = courseDetailEntity.getCustomerUrl().getType();
        if (TextUtils.isEmpty(webUrl)) {
            showShortToast("暂时没有咨询");
            return;
        }
        // Type "1" opens the in-app browser; any other type, null included, is taken as a phone
        // number, e.g. "12345" becomes "tel:12345" in an ACTION_DIAL intent, which opens the
        // dialer without placing the call.
        if ("1".equals(isPhoneCall)) {
            Bundle bundle = new Bundle();
            bundle.putString("url", webUrl);
            bundle.putString("title", "在线咨询");
            startActivity(WebBrowserActivity.class, bundle);
        } else {
            webUrl = "tel:" + webUrl;
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(webUrl));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * 设置最近直播
     */
    private void setRecentLiveViewData() {
        // Returns with the strip untouched when the course has no live catalog.
        LiveCourseDetailEntity.EntityBean.LiveCourseCatalogBean liveCourseCatalog = courseDetailEntity.getEntity().liveCourseCatalog;
        if (liveCourseCatalog == null) {
            return;
        }
        titleView.setText(liveCourseCatalog.getCatalogName());
        String lessonStartTime = liveCourseCatalog.getLessonStartTime();
        String lessonEndTime = liveCourseCatalog.getLessonEndTime();
        if (!TextUtils.isEmpty(lessonStartTime) && !TextUtils.isEmpty(lessonEndTime)) {
            // Each time must hold a space, a date part split by "-" into at least three pieces and
            // a time part split by ":" into at least two, or the array indexing throws; the text
            // becomes start month月day日-end month月day日, two spaces, then start hour:minute-end
            // hour:minute.
            String[] startTime = lessonStartTime.split(" ");
            String[] endTime = lessonEndTime.split(" ");
            String[] startDay = startTime[0].split("-");
            String[] endDay = endTime[0].split("-");
            String[] startHour = startTime[1].split(":");
            String[] endHour = endTime[1].split(":");
            String sb = startDay[1] + "月" + startDay[2] + "日-" +
                    endDay[1] + "月" + endDay[2] + "日  " +
                    startHour[0] + ":" + startHour[1] + "-" +
                    endHour[0] + ":" + endHour[1];
            timeView.setText(sb);
        }
        // State 1 is live, 2 not started, and 3 ended, with the replay text when replay is 1; any
        // other state leaves the button as it was.
        int livePlayState = liveCourseCatalog.getLivePlayState();
        if (livePlayState == 1) {
            joinBtn.setText("正在直播");
            joinBtn.setBackgroundResource(R.drawable.btn_shape_yellow_gradient_radius_five);
        } else if (livePlayState == 2) {
            joinBtn.setText("未开始");
            joinBtn.setBackgroundResource(R.drawable.btn_shape_main_gray_radius_five);
        } else if (livePlayState == 3 && liveCourseCatalog.getReplay() == 1) {
            joinBtn.setText("看回放");
            joinBtn.setBackgroundResource(R.drawable.btn_shape_main_gray_radius_five);
        } else if (livePlayState == 3) {
            joinBtn.setText("已结束");
            joinBtn.setBackgroundResource(R.drawable.btn_shape_main_gray_radius_five);
        }
    }

    /**
     * Reads the user id again on every call, so a reload after login asks with the new id.
     */
    @SuppressLint("CheckResult")
    private void getCourseDetailInfo() {
        //当前用户id
        localUserId = PreferencesUtils.getInt(this, Constant.USERIDKEY);
        disposable.add(LikeApiModel.getCourseDetailInfo(String.valueOf(localUserId), String.valueOf(courseId))
                .subscribe(body -> {
                    String string = body.string();
                    courseDetailEntity = JSONObject.parseObject(string, CourseDetailEntity.DetailEntity.class);
                    Log.e(TAG, "getCourseDetailInfo:bodyJson=" + string);
                    // The order matters: initIntentData sets courseType, classId and courseImgUrl,
                    // which the later steps read, and initCourseDetailBean sets the detailBean
                    // that addDirFragment reads. A failed or unsuccessful answer is only logged,
                    // and the screen keeps its earlier content.
                    if (courseDetailEntity.isSuccess()) {
                        initIntentData();
                        initCourseDetailBean();
                        setRecentLiveViewData();
                        initBottomLayout();
                        initTabLayout();
                        mediaPlayerFragment.setThumb(courseImgUrl);
                    } else {
                        Log.e(TAG, "getCourseDetailInfo:success = false");
                    }
                }, throwable -> {
                    Log.e(TAG, "getCourseDetailInfo:e=" + throwable.toString());
                }));
    }

    private DirectoryMessage directoryMessage;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.consultLayout:
                openAdvisory();
                break;
            case R.id.desTextView:
                // A stored user id of 0 is taken as not logged in and sends the user to the login
                // screen.
                int userIdKey = PreferencesUtils.getInt(this, Constant.USERIDKEY);
                if (userIdKey == 0) {
                    startActivity(LoginActivity.class, bundleHere);
                    return;
                }

                // Dispatches on the text initBottomLayout put on the button, so the button's label
                // is also its state. The free text places a FREE order, the member text places a
                // MEMBER order for members and opens the membership page for others, and any other
                // text goes to the order screen.
                switch (desTextView.getText().toString()) {
                    case DESC_FREE:
                        // For course 42 the shop data is "42-COURSE-1"; it counts as a class
                        // enrolment when the intent carried a non-empty class id.
                        createFreeOrder("FREE", courseId + "-COURSE-1", !TextUtils.isEmpty(classId));
                        break;
                    case DESC_FREE_ONCE:
                        if (courseDetailEntity.getEntity().getCourseBuyStatus().isMember()) {
                            createFreeOrder("MEMBER", courseId + "-COURSE-1", !TextUtils.isEmpty(classId));
                        } else {
                            //跳转开通会员页
                            MyMemberActivity.start(this);
                        }
                        break;
                    default:
                        goToOrder();
                        break;
                }
                break;
        }
    }

    private void goToOrder() {
        // The button is clickable before detail has loaded, so nothing happens until getEntity()
        // is available.
        if (courseDetailEntity == null || courseDetailEntity.getEntity() == null) {
            return;
        }
        // Passes the course and package counts from the detail, plus the class id from the intent,
        // to the order screen.
        SubmitOrderActivity.startForResultOrderCourse(this, courseId, courseType, courseDetailEntity.getEntity().getCourseNum(), courseDetailEntity.getEntity().getUseNum(), classId);
    }
    /**
     * These two texts are shown on the button and also matched in onClick, so changing one changes
     * both.
     */
    private static final String DESC_FREE = "免费报名";
    private static final String DESC_FREE_ONCE = "立即开通";
    /**
     * Runs on every successful load; isCourseBuy keeps its old value when the answer has no buy
     * status.
     */
    private void initIntentData() {
        CourseDetailEntity.DetailEntity.EntityBean entity = courseDetailEntity.getEntity();
        courseType = entity.getCourseTypeKey();
        // The large mobile image becomes the player thumbnail; detailBean uses the small one.
        courseImgUrl = entity.getImageMap().getMobileUrlMap().getLarge();
        if (entity.getCourseBuyStatus() != null) {
            isCourseBuy = entity.getCourseBuyStatus().isBuy();
        }
        classId = getIntent().getStringExtra(Constant.CLASS_ID_KEY);
    }

    private void addCourseDetailFragment(List<Fragment> frgList) {
        if (courseDetailEntity == null) {
            return;
        }
        CourseTabDetailFragment courseTabDetailFragment = new CourseTabDetailFragment();
        courseTabDetailFragment.setCourseDetailEntity(courseDetailEntity);
        frgList.add(courseTabDetailFragment);
    }

    /**
     * Package courses get the package page with packageId and packageName, and all other types get
     * the directory page; a null course name is passed as the string "null".
     */
    private void addDirFragment(List<Fragment> frgList) {
        Log.e(TAG, "courseType=" + courseType);
        Bundle bundle = new Bundle();
        bundle.putString("userId", String.valueOf(localUserId));
        bundle.putString("classId", classId);
        Fragment fragment;
        if (Constant.PACKAGE.equals(courseType)) {
            fragment = new CoursePackageFragment();
            bundle.putString("packageId", String.valueOf(courseId));
            bundle.putString("packageName", String.valueOf(detailBean.getCourseName()));
        } else {
            fragment = new CourseDirFragment();
            bundle.putString("courseId", String.valueOf(courseId));
            bundle.putString("courseName", String.valueOf(detailBean.getCourseName()));
        }
        fragment.setArguments(bundle);
        frgList.add(fragment);
    }

    private void addFeedbackFragment(List<Fragment> frgList) {
        Bundle bundle = new Bundle();
        bundle.putInt(Constant.COURSEID, courseId);
        ClassroomLiveFeedbackFragment classroomLiveFeedbackFragment = new ClassroomLiveFeedbackFragment();
        classroomLiveFeedbackFragment.setArguments(bundle);
        frgList.add(classroomLiveFeedbackFragment);
    }

    private void addInteractiveFragment(List<Fragment> frgList) {
        Bundle bundle = new Bundle();
        bundle.putInt(Constant.COURSEID, courseId);
        bundle.putString(Constant.COURSE_TYPE_KEY, courseType);
        LiveInteractiveFragment liveFragment = new LiveInteractiveFragment();
        liveFragment.setArguments(bundle);
        frgList.add(liveFragment);
    }

    /**
     * The titles pair with the pages in the order they are added here.
     */
    private void initTabLayout() {
        List<Fragment> frgList = new ArrayList<>();
        addCourseDetailFragment(frgList);
        addDirFragment(frgList);
        addFeedbackFragment(frgList);
        addInteractiveFragment(frgList);

        // The selected page is kept so that a reload rebuilds the tabs without moving the user
        // back to the first page.
        int currentItem = viewPager.getCurrentItem();
        TabLayoutViewPagerAdapter adapter = new TabLayoutViewPagerAdapter(getSupportFragmentManager(), frgList);
        // With the limit set to the page count, all four pages stay alive off screen.
        viewPager.setOffscreenPageLimit(frgList.size());
        viewPager.setAdapter(adapter);

        String[] titles = {"详情", "目录", "评价", "互动"};
        tabLayout.setViewPager(viewPager, titles);

        viewPager.setCurrentItem(currentItem);
    }

    /**
     * Chooses the text, background and clickability of the bottom button: bought courses,
     * unavailable courses and full courses stay gray and not clickable, and only an available
     * course gets the yellow, clickable button.
     */
    private void initBottomLayout() {
        boolean isJoinVisibility = false;
        boolean isDesVisibility = false;
        int desDrawable = R.drawable.btn_shape_main_gray;
        String desText;

        CourseDetailEntity.DetailEntity.EntityBean entity = courseDetailEntity.getEntity();
        if (isCourseBuy) {
            desText = "已购买";
            try {
                // Shows the first 10 characters of the valid time as the expiry; any exception,
                // such as a missing record or a shorter string, keeps the plain bought text.
                String substring = entity.getCourseBuyStatus().getRecord().getValidTime().substring(0, 10);
                desText = String.format(Locale.CHINA, "本课程将于%s到期", substring);
            } catch (Exception ignore) {
            }
        } else {
            int status = entity.getStatus();
            if (status == 2) {
                //课程已下架
                desText = "课程已下架";
            } else if (status == 4) {
                desText = "课程已售罄";
            } else if (status == 5) {
                //暂停售卖
                desText = "课程已停售";
            } else {
                //可用库存数
                if (entity.getBuyNum() != 0 && "0".equals(entity.availableStock)) {
                    desText = "名额已满";
                } else {
                    //课程可用
                    isDesVisibility = true;
                    isJoinVisibility = true;
                    desDrawable = R.drawable.btn_shape_yellow_gradient;

                    //1.免费课程  2.封印课程 3.收费课程
                    boolean isFree = entity.getCourseBuyStatus().isFree();
                    if (isFree) {
                        desText = DESC_FREE;
                    } else {
                        //封印课程
                        if (2 == courseDetailEntity.getSealSwitch()) {
                            if (1 == entity.getMemberCourse()) {
                                desText = DESC_FREE_ONCE;
                            } else {
                                desText = String.format("￥ %s\t立即报名", entity.getRealPrice());
                            }
                        } else {
                            desText = String.format("￥ %s\t立即报名", entity.getRealPrice());
                        }
                    }
                }
            }
        }

        setBottom(isJoinVisibility, isDesVisibility, desDrawable, desText);
    }

    /**
     * Applies only the background, text and clickability; the join flag is not used.
     */
    private void setBottom(boolean isJoinVisibility, boolean isDesVisibility, int desDrawable, String desText) {
        desTextView.setBackgroundResource(desDrawable);
        desTextView.setText(desText);
        desTextView.setClickable(isDesVisibility);
    }

    /**
     * Null until the first successful detail load; startPlayMedia and addDirFragment read it.
     */
    public CourseDetailBean detailBean;

    private void initCourseDetailBean() {
        CourseDetailEntity.DetailEntity.EntityBean entity = courseDetailEntity.getEntity();

        detailBean = new CourseDetailBean();
        detailBean.setId(entity.getId());
        String details = entity.getDetails();
        // Html.fromHtml is turned into a String, so the HTML details are kept as plain text
        // without styling.
        detailBean.setCourseDes(TextUtils.isEmpty(details) ? "" : String.valueOf(Html.fromHtml(details)));
        detailBean.setCourseImageUrl(entity.getImageMap().getMobileUrlMap().getSmall());
        detailBean.setCourseName(entity.getCourseName());
        detailBean.setCourseTypeKey(entity.getCourseTypeKey());
        detailBean.setShareUrl(courseDetailEntity.getShareUrl());
        mediaPlayerFragment.getVideoPlayer().initExpandMenu(detailBean);
        // Called on every successful load, so each reload with a category id fetches the live data
        // again and opens a web socket.
        jumpToLive(mCategoryId);
    }

    @SuppressLint("CheckResult")
    private void createFreeOrder(String payMode, String shopData, boolean isClass) {
        // The user id is read fresh from preferences, and the order channel is always "APP".
        disposable.add(LikeApiModel.createFreeOrder(String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY)), payMode, shopData, "APP")
                .subscribe(entity -> {
                    if (entity.isSuccess()) {
                        if (!isClass) {
                            // Set before the refetch, so initBottomLayout takes the bought branch
                            // even if the refetch fails; the refetch does not run initIntentData,
                            // so this flag is not overwritten.
                            isCourseBuy = true;

                            disposable.add(LikeApiModel.getCourseDetailInfo(String.valueOf(localUserId), String.valueOf(courseId))
                                    .subscribe(body -> {
                                        String string = body.string();
                                        courseDetailEntity = JSONObject.parseObject(string, CourseDetailEntity.DetailEntity.class);
                                        // Only the bottom button is redrawn after the order; the
                                        // tabs and the live strip keep their content.
                                        initBottomLayout();
                                    }, throwable -> initBottomLayout()));
                        } else {
                            // For a class enrolment the screen shows the toast and closes instead
                            // of refreshing.
                            ToastUtil.showShort("报名成功，快去加入班级吧");
                            finish();
                        }
                    } else {
                        // When the server rejects the order, its message is shown; network errors
                        // are only logged.
                        ToastUtil.showShort(entity.getMessage());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Log.e(TAG, "createFreeOrder:e=" + throwable.toString());
                }));
    }

    @Override
    public void onLoginStatusChange(int status) {
        Log.e(TAG, "onLoginStatusChange:status=" + status);
        // Any login status change reloads the whole detail, which also redraws the button for the
        // new user.
        getCourseDetailInfo();
    }
}
