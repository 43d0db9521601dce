/*
 * Shows the detail page of a course or class. initView reads the course id, class id, course type
 * and order number from the fragment arguments. The view is filled each time showCourseDetailData
 * receives a detail entity. The fragment registers on the default EventBus in initData,
 * unregisters in unRegisterSomething, and posts Message or CourseFrgToAcMessage events that carry
 * purchase state. Coupons go through the presenter: a click loads the coupon list, setCourseCoupon
 * shows or refreshes a dialog, and each taken coupon triggers another list load.
 */
package com.sc.wxyk.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.activity.ActivationCourseActivity;
import com.sc.wxyk.activity.CourseDetailActivity;
import com.sc.wxyk.activity.LoginActivity;
import com.sc.wxyk.activity.OpenMemberActivity;
import com.sc.wxyk.activity.SubmitOrderActivity;
import com.sc.wxyk.base.BaseFragment;
import com.sc.wxyk.contract.CourseDetailContract;
import com.sc.wxyk.entity.CourseCouponEntity;
import com.sc.wxyk.entity.CourseDetailEntity;
import com.sc.wxyk.entity.CourseFrgToAcMessage;
import com.sc.wxyk.entity.PlayInfoEntity;
import com.sc.wxyk.presenter.CourseDetailPresenter;
import com.sc.wxyk.util.BundleFactory;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.widget.CourseCouponDialog;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the CourseDetailContract.View for CourseDetailPresenter, which getPresenter creates and
 * initData attaches. It casts its host activity to CourseDetailActivity to hand over customer
 * service data and to open the logout and offline dialogs.
 */
public class CourseDetailFragment extends BaseFragment<CourseDetailPresenter, CourseDetailEntity> implements CourseDetailContract.View, View.OnClickListener {
    @BindView(R.id.course_detail_course_name)
    TextView courseDetailCourseName;
    @BindView(R.id.course_detail_teachers)
    TextView courseTeachers;
    @BindView(R.id.validType1Tv)
    TextView validType1Tv;
    @BindView(R.id.validType2Tv)
    TextView validType2Tv;
    @BindView(R.id.course_detail_update_to)
    TextView courseDetailUpdateTo;
    @BindView(R.id.all_study_num)
    TextView allStudyNum;
    @BindView(R.id.course_detail_teacher_list_view)
    RecyclerView courseTeacherListView;
    @BindView(R.id.course_detail_activity_list_view)
    RecyclerView courseActivityListView;
    @BindView(R.id.course_detail_brief_content)
    TextView courseContent;
    @BindView(R.id.course_detail_service)
    TextView courseService;
    @BindView(R.id.member_msg)
    TextView memberMsg;
    @BindView(R.id.member_btn)
    LinearLayout memberBtn;

    private int courseId;
    private String classId;
    /**
     * Derived in initView from classId being non-empty and passed as the last argument of every
     * createFreeOrder call.
     */
    private boolean isClass = false;// 用于区分课程和班级

    /**
     * Replaced by each showCourseDetailData call or by setDetailEntity; setPlayer dereferences it,
     * so one of them has to run first.
     */
    private CourseDetailEntity.DetailEntity detailEntity;
    private CourseCouponDialog courseCouponDialog;
    private String courseType;
    private String orderNo;
    /**
     * Created once in initView with what set to COURSE_IS_FREE; setPlayer reuses this instance for
     * free-course events, while paid-course events get a fresh Message.
     */
    private Message message;
    /**
     * Both counts are forwarded unchanged to SubmitOrderActivity through the bundle built in
     * setPlayer.
     */
    private int courseNum;//开课次数
    private int useNum;//已使用次数

    /**
     * Only overwritten when the loaded entity has a non-null buy status, so otherwise it keeps the
     * value from the previous load.
     */
    private boolean isbuy = false;
    private String consultationUrl;

    /**
     * Selects the member route in setPlayer instead of the free-order or checkout routes.
     */
    private boolean memberFlag;

    public void setDetailEntity(CourseDetailEntity.DetailEntity detailEntity) {
        this.detailEntity = detailEntity;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume so that onViewClicked sees a login made in LoginActivity as
        // soon as the user returns to this page.
        localUserId = PreferencesUtils.getInt(getActivity(), Constant.USERIDKEY);

    }

    @Override
    protected int injectTarget() {
        // Id of the container that the base class uses for its loading, content and error states.
        return R.id.course_deail_stateView;
    }

    @Override
    protected void doRetry() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_course_detail;
    }

    @Override
    public CourseDetailPresenter getPresenter() {
        return new CourseDetailPresenter(getContext());
    }

    @Override
    protected void initView() {
        // getArguments must be non-null here; getInt yields 0 when the course id key is absent.
        courseId = getArguments().getInt(Constant.COURSEID);
        classId = getArguments().getString(Constant.CLASS_ID_KEY);
        // For example, a null or "" class id gives isClass false and the page is treated as a
        // plain course.
        isClass = !TextUtils.isEmpty(classId);
        courseType = getArguments().getString(Constant.COURSE_TYPE_KEY);
        orderNo = getArguments().getString(Constant.ORDER_NUM_KEY);
        message = new Message();
        message.what = Constant.COURSE_IS_FREE;


        // Teacher avatars scroll in one horizontal row. The activity list is vertical with nested
        // scrolling off, so it scrolls together with its outer container.
        courseTeacherListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        courseActivityListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        courseActivityListView.setNestedScrollingEnabled(false);

        // One dialog instance is kept for the fragment's lifetime so that setCourseCoupon can
        // check whether it is already showing.
        courseCouponDialog = new CourseCouponDialog();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.attachView(this, getActivity());
        // EventBus throws if the same subscriber registers twice, so the check lets initData run
        // again on this instance without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public boolean isBuy() {
        return isbuy;
    }

    /**
     * Called on the main thread for every Message posted to the default bus, including the ones
     * setPlayer posts from this fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAgain(Message msg) {
        switch (msg.what) {

        }
    }

    @Override
    public void onClick(View v) {
    }

    @OnClick({R.id.take_coupon})
    public void onViewClicked(View view) {
        // A user id still equal to the default id means nobody is logged in, so the click opens
        // login instead of loading coupons.
        if (localUserId == Constant.USERDEFAULTID) {
            startActivity(LoginActivity.class, bundleHere);
            return;
        }

        switch (view.getId()) {
            case R.id.take_coupon:
                // The loading view stays up until setCourseCoupon calls showContentView.
                showLoadingView();
                mPresenter.getCourseCouponList(String.valueOf(courseId));
                break;
        }
    }

    @Override
    public void showDataError(String errorMessage) {
        // The server's logout text is matched exactly to choose between the activity's logout
        // dialog and a plain toast.
        if (getResources().getString(R.string.logout).equals(errorMessage)) {
            ((CourseDetailActivity) getActivity()).showLogoutDialog();
        } else {
            showShortToast(errorMessage);
        }
    }

    @Override
    public void showDataSuccess(CourseDetailEntity datas) {

    }

    @Override
    public void applyResult() {
        // Ends the loading state once the presenter reports that an apply request has finished.
        showContentView();
    }

    @Override
    public void setAdapter() {
    }


    @Override
    public void unRegisterSomething() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onPlayCodeSuccess(PlayInfoEntity playInfoEntity) {

    }

    @Override
    public void showCourseDetailData(CourseDetailEntity.DetailEntity detailData) {
        // Logs the whole detail entity serialized to JSON with fastjson at error level.
        Log.e("CourseDetailFragment", "showCourseDetailData:" + JSONObject.toJSONString(detailData));

        //已下线的课程,未购买时提示下线
        boolean buy = false;
        // A missing buy status counts as not bought.
        if (detailData.getEntity().getCourseBuyStatus() != null) {
            buy = detailData.getEntity().getCourseBuyStatus().isBuy();
        }
        if (detailData.getEntity().getStatus() == 2 && !buy) {
            CourseDetailActivity courseDetailActivity = (CourseDetailActivity) getActivity();
            courseDetailActivity.popOffLine();
        }

        consultationUrl = detailData.getConsultationUrl();

        // getActivity is null once the fragment is detached, so customer service data is only
        // handed over while attached.
        if (getActivity() != null) {
            ((CourseDetailActivity) getActivity()).webUrl = detailData.getCustomerUrl().getContext();
            ((CourseDetailActivity) getActivity()).isPhoneCall = detailData.getCustomerUrl().getType();
        }

        detailEntity = detailData;


        if (detailData.getEntity().getCourseBuyStatus() != null) {
            isbuy = detailData.getEntity().getCourseBuyStatus().isBuy();
        }

        // A seal switch of 1 leaves the member bar's visibility as the layout set it; any other
        // value shows it.
        if (detailData.getSealSwitch() != 1) {
            memberBtn.setVisibility(View.VISIBLE);

            // The first text is used only when a buy status exists and isMemberBut is true;
            // otherwise the renew text is used.
            if (detailData.getEntity().getCourseBuyStatus() != null && detailData.getEntity().getCourseBuyStatus().isMemberBut()) {
                memberMsg.setText("开通会员,即可拥有该课程,点击立即开通!");
            } else {
                memberMsg.setText("会员可享受更多权益,点击续费会员!");
            }
        }

        courseDetailCourseName.setText(detailEntity.getEntity().getCourseName());
        // 处理授课教师
        if (detailEntity.getEntity().getTeacherList() != null) {
            courseTeacherListView.setAdapter(new TeacherHeaderAdapter(detailEntity.getEntity().getTeacherList()));
            // Joins the names with single spaces, for example A, B, C gives "A B C". The emptiness
            // test on sb keeps a leading space off the first name.
            StringBuilder sb = new StringBuilder();

            for (int i = 0; i < detailEntity.getEntity().getTeacherList().size(); i++) {
                if (!TextUtils.isEmpty(sb)) {
                    sb.append(" ").append(detailEntity.getEntity().getTeacherList().get(i).getTeacherName());
                } else {
                    sb.append(detailEntity.getEntity().getTeacherList().get(i).getTeacherName());
                }
            }
            courseTeachers.setText(sb);
        } else {
            courseTeachers.setText("暂无讲师");
        }
        String details = detailEntity.getEntity().getDetails();
        if (!TextUtils.isEmpty(details)) {
            // RichText renders the details markup into the TextView; empty details leave whatever
            // the view already showed.
            RichText.from(details).into(courseContent);
        }
        // Any exception while reading these counts is printed, and courseNum and useNum keep their
        // earlier values.
        try {
            courseNum = detailEntity.getEntity().getCourseNum();
            useNum = detailEntity.getEntity().getUseNum();
        } catch (Exception e) {
            e.printStackTrace();
        }
        courseService.setText("· " + detailEntity.getEntity().getCourseService());
        if (detailEntity.getCourseInfoActivity() != null && !detailEntity.getCourseInfoActivity().isEmpty()) {
            courseActivityListView.setAdapter(new ActivityAdapter(detailEntity.getCourseInfoActivity()));
        } else {
            // With no activities, a single placeholder item is shown, so the list renders one "·
            // 暂无活动" row instead of staying empty.
            CourseDetailEntity.DetailEntity.CourseInfoActivityBean item = new CourseDetailEntity.DetailEntity.CourseInfoActivityBean();
            item.setActivityName("暂无活动");
            List<CourseDetailEntity.DetailEntity.CourseInfoActivityBean> dataList = new ArrayList<>();
            dataList.add(item);
            courseActivityListView.setAdapter(new ActivityAdapter(dataList));
        }

        // Validity type 2 fills validType2Tv with two dates; every other type fills validType1Tv
        // with a day count. Only one of the two views is set per load.
        if (detailEntity.getEntity().getValidType() == 2) {
            SpannableString buyTime = new SpannableString(detailEntity.getEntity().getDontBuyTime()); //超过该时间则无法报名
            SpannableString validTime = new SpannableString(detailEntity.getEntity().getValidTime());//允许学习的截止时间

            // Both dates get the col_fa574a foreground color over their full length.
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.col_fa574a));
            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.col_fa574a));
            buyTime.setSpan(foregroundColorSpan, 0, buyTime.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            validTime.setSpan(foregroundColorSpan2, 0, validTime.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            // SpannableStringBuilder.append keeps the spans of each appended SpannableString, so
            // only the two dates are colored inside the fixed sentence.
            stringBuilder.append("自购买之日起到").append(validTime).append("前可反复学习，").append(buyTime).append("前可自由报名");
            validType2Tv.setText(stringBuilder);
        } else {
            // The day count is colored the same way and wrapped as "自购买之日起到" + days + "天内".
            SpannableString validDay = new SpannableString(detailEntity.getEntity().getValidDay());
            //设置前景
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.col_fa574a));
            //为字符串添加前景
            validDay.setSpan(foregroundColorSpan, 0, validDay.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            stringBuilder.append("自购买之日起到").append(validDay).append("天内");
            validType1Tv.setText(stringBuilder);
        }
        // Shows the latest updated catalog entry, or a "暂无更新" placeholder when the server sends
        // none.
        if (!TextUtils.isEmpty(detailEntity.getEntity().getFreshCatalog())) {
            courseDetailUpdateTo.setText(detailEntity.getEntity().getFreshCatalog());
        } else {
            courseDetailUpdateTo.setText("暂无更新");
        }
        if (detailData.getEntity().getCourseProfile() != null) {
            // The shown count is the initial buy number plus the profile's buy count; for example
            // 100 + 25 gives "共有125人在学习此课程". Without a course profile the text is left unchanged.
            allStudyNum.setText("共有" + (detailData.getEntity().getInitBuyNum() + detailData.getEntity().getCourseProfile().getBuyCount()) + "人在学习此课程");
        }
    }

    /**
     * Returns the id of the first teacher whose isQuestion is 1, or 0 for a null list or no match.
     * For example, ids 5, 8 and 9 with isQuestion 0, 1 and 1 give 8.
     */
    private int handleTeacherList(List<CourseDetailEntity.DetailEntity.EntityBean.TeacherListBeanX> teacherList) {
        int teacherId = 0;
        if (teacherList != null) {
            for (CourseDetailEntity.DetailEntity.EntityBean.TeacherListBeanX bean : teacherList) {
                if (bean.getIsQuestion() == 1) {
                    teacherId = bean.getId();
                    break;
                }
            }
        }
        return teacherId;
    }

    @Override
    public void setCourseCoupon(List<CourseCouponEntity.EntityBean> data) {
        // Clears the loading view that onViewClicked showed before requesting the list.
        showContentView();
        // A hidden dialog gets data, a take listener and is shown. An open one only gets new data,
        // so the reload after takeCouponSuccess updates it in place.
        if (!courseCouponDialog.isVisible()) {
            courseCouponDialog.setCouponData(data);
            courseCouponDialog.setOnTakeCouponListener(couponId -> {
                mPresenter.takeCourseCoupon(couponId);
            });
            courseCouponDialog.show(getFragmentManager(), "CourseCouponDialog");
        } else {
            courseCouponDialog.setCouponData(data);
        }
    }

    @Override
    public void takeCouponSuccess() {
        // Fetches the list again so the open dialog reflects the coupon just taken.
        mPresenter.getCourseCouponList(String.valueOf(courseId));
    }

    @Override
    public void showCourseFeedBackData(CourseDetailEntity.FeedBackEntity feedBackData) {
    }

    @Override
    public void showBuyFeeResult(boolean isClassId) {

    }

    /**
     * Routes a play or buy action. Unbought courses go to a member order, the member screen, a
     * free order or checkout. Bought ones either post an event or open the activation screen.
     */
    private void setPlayer() {
        if (!isbuy) {
            StringBuilder shopData = new StringBuilder();
            // The shop data has the form id-COURSE-1; for example, course id 42 gives
            // "42-COURSE-1".
            shopData.append(courseId).append("-").append("COURSE").append("-").append("1");
            if (memberFlag) {
                if (detailEntity.getEntity().getCourseBuyStatus().isMember()) {
                    mPresenter.createFreeOrder("MEMBER", shopData.toString(), "APP", isClass);
                } else {
                    startActivity(OpenMemberActivity.class);
                }
            } else {
                if (detailEntity.getEntity() != null) {
                    if (detailEntity.getEntity().getCourseBuyStatus() != null && detailEntity.getEntity().getCourseBuyStatus().isFree()) {
                        mPresenter.createFreeOrder("FREE", shopData.toString(), "APP", isClass);
                    } else {
                        Class<SubmitOrderActivity> clazz = SubmitOrderActivity.class;
                        Bundle bundle = BundleFactory.builder().putData(Constant.COURSEID, courseId)
                                .putData(Constant.COURSE_TYPE_KEY, courseType)
                                .putData(Constant.COURSE_NUM, courseNum)
                                .putData(Constant.USE_NUM, useNum)
                                .putData(Constant.CLASS_ID_KEY, classId)
                                .putData(Constant.ORDER_TYPE_KEY, "COURSE").end();
                        startActivity(clazz, bundle);
                    }
                }
            }
        } else {
            // A record status of 1 posts an event: the reused message with isbuy for free courses,
            // or a fresh one with the order number for paid ones. Any other status opens
            // ActivationCourseActivity with the record id.
            if (detailEntity.getEntity().getCourseBuyStatus().getRecord().getStatus() == 1) {
                if (detailEntity.getEntity().getCourseBuyStatus().isFree()) {
                    message.what = Constant.COURSE_IS_FREE;
                    message.obj = isbuy;
                    EventBus.getDefault().post(message);
                } else {
                    // This local Message shadows the field, so the shared instance keeps what set
                    // to COURSE_IS_FREE.
                    Message message = new Message();
                    message.what = Constant.USER_IS_BUY;
                    message.obj = detailEntity.getEntity().getCourseBuyStatus().getRecord().getOrderNo();
                    EventBus.getDefault().post(message);
                }
            } else {
                Intent intent = new Intent();
                intent.putExtra(Constant.ORDER_NUM, detailEntity.getEntity().getCourseBuyStatus().getRecord().getId());
                intent.putExtra(Constant.COURSE_NAME, detailEntity.getEntity().getCourseName());
                intent.putExtra(Constant.COURSEID, courseId);
                intent.setClass(getActivity(), ActivationCourseActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * Posts the order number, USER_IS_BUY and the question teacher's id (0 when none matches) as a
     * single CourseFrgToAcMessage. The bean's buy status and record must be non-null.
     */
    private void sendBuyMessage(CourseDetailEntity.DetailEntity.EntityBean bean) {
        CourseFrgToAcMessage courseFrgToAcMessage = new CourseFrgToAcMessage();
        courseFrgToAcMessage.orderNo = bean.getCourseBuyStatus().getRecord().getOrderNo();
        courseFrgToAcMessage.what = Constant.USER_IS_BUY;
        courseFrgToAcMessage.teacherId = handleTeacherList(bean.getTeacherList());
        EventBus.getDefault().post(courseFrgToAcMessage);
    }


    /**
     * Shows one round of teacher avatars, loaded with Glide from the large mobile image URL.
     */
    private static class TeacherHeaderAdapter extends BaseQuickAdapter<CourseDetailEntity.DetailEntity.EntityBean.TeacherListBeanX, BaseViewHolder> {
        public TeacherHeaderAdapter(@Nullable List<CourseDetailEntity.DetailEntity.EntityBean.TeacherListBeanX> data) {
            super(R.layout.layout_item_course_teacher_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CourseDetailEntity.DetailEntity.EntityBean.TeacherListBeanX itemBean) {
            ImageView itemImage = helper.getView(R.id.item_course_teacher_image);
            if (itemBean.getImageMap() != null) {
                // Without an image map Glide is not called, and a recycled ImageView keeps
                // whatever image it showed before.
                Glide.with(mContext).load(itemBean.getImageMap().getMobileUrlMap().getLarge()).into(itemImage);
            }
            //处理间距问题
            if (helper.getLayoutPosition() == (getData().size() - 1)) {
                //是最后一个item
                LinearLayout.LayoutParams margin = (LinearLayout.LayoutParams) itemImage.getLayoutParams();
                margin.setMargins(0, 0, 0, 0);
                itemImage.setLayoutParams(margin);
            } else {
                LinearLayout.LayoutParams margin = (LinearLayout.LayoutParams) itemImage.getLayoutParams();
                // A -10 pixel right margin makes each avatar overlap the next. Both branches set
                // margins because recycled holders keep their earlier layout params.
                margin.setMargins(0, 0, -10, 0);
                itemImage.setLayoutParams(margin);
            }
        }
    }

    /**
     * Renders each activity name behind a "· " prefix, including the placeholder row built in
     * showCourseDetailData.
     */
    private static class ActivityAdapter extends BaseQuickAdapter<CourseDetailEntity.DetailEntity.CourseInfoActivityBean, BaseViewHolder> {
        public ActivityAdapter(@Nullable List<CourseDetailEntity.DetailEntity.CourseInfoActivityBean> data) {
            super(R.layout.layout_item_course_activity_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CourseDetailEntity.DetailEntity.CourseInfoActivityBean item) {
            helper.setText(R.id.item_course_activity_name, "· " + item.getActivityName());
        }
    }
}
