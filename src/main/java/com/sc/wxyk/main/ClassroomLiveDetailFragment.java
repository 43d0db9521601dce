/*
 * Shows a live course's details from a LiveCourseDetailEntity passed in the fragment arguments:
 * price, schedule, lecture count, sale deadline, remaining places, teachers, rich-text description
 * and activities. initView fills every view once and keeps the course id, audition video code and
 * course name in fields for the click handler. The coupon button sends a user who is not logged in
 * to the login screen, or else asks the presenter for coupons. The presenter answers through
 * setCourseCoupon, which shows or refreshes a dialog, and takeCouponSuccess reloads the coupon
 * list. The play button opens the media player on the audition video.
 */
package com.sc.wxyk.main;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.activity.ClassTeacherListAdapter;
import com.sc.wxyk.activity.LoginActivity;
import com.sc.wxyk.base.BaseFragment;
import com.sc.wxyk.contract.CourseDetailContract;
import com.sc.wxyk.entity.CourseCouponEntity;
import com.sc.wxyk.entity.CourseDetailEntity;
import com.sc.wxyk.entity.LiveCourseDetailEntity;
import com.sc.wxyk.entity.PlayInfoEntity;
import com.sc.wxyk.nxk.MediaPlayerActivity;
import com.sc.wxyk.presenter.CourseDetailPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.widget.CourseCouponDialog;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the course detail view contract, but only the coupon callbacks and applyResult act on
 * the shared CourseDetailPresenter's results.
 */
public class ClassroomLiveDetailFragment extends BaseFragment<CourseDetailPresenter,CourseDetailEntity>implements CourseDetailContract.View{
    @BindView(R.id.live_detail_activity_list_view)
    RecyclerView liveDetailActivityListView;
    @BindView(R.id.teacher_list_layout)
    LinearLayout teacherListLayout;
    @BindView(R.id.live_detail_name)
    TextView liveDetailName;
    @BindView(R.id.live_detail_validDay)
    TextView liveDetailValidDay;
    @BindView(R.id.live_detail_update_to)
    TextView liveDetailUpdateTo;
    @BindView(R.id.live_detail_service)
    TextView liveDetailService;
    @BindView(R.id.live_position)
    TextView livePosition;
    @BindView(R.id.live_time)
    TextView liveTime;
    @BindView(R.id.live_class_num)
    TextView liveClassNum;
    @BindView(R.id.live_stop_day)
    TextView liveStopDay;
    @BindView(R.id.classroom_teacher_list_view)
    RecyclerView teacherListView;
    @BindView(R.id.price_now)
    TextView priceNow;
    @BindView(R.id.price_old)
    TextView priceOld;
    @BindView(R.id.price_free)
    TextView priceFree;
    @BindView(R.id.live_detail_content)
    TextView liveDetailContent;
    private int status;
    /**
     * One dialog instance is reused, so a second coupon result updates the open dialog instead of
     * stacking a new one.
     */
    private CourseCouponDialog courseCouponDialog;
    private boolean isFull;
    /**
     * Set in initView and sent as a string with every coupon list request.
     */
    private int courseId;
    /**
     * Audition video code, passed to the player as DOWNLOAD_VIDEOCODE.
     */
    private String tryVideo;
    private String tryVideoName;
    private String webUrl;
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_live_detail_desc_layout;
    }

    @Override
    public CourseDetailPresenter getPresenter() {
        return new CourseDetailPresenter(getActivity());
    }

    @Override
    protected int injectTarget() {
        return R.id.live_detail_content_layout;
    }

    /**
     * Runs once the views are bound and reads everything from the "liveDetail" argument, so the
     * argument must hold a LiveCourseDetailEntity with a non-null entity.
     */
    @Override
    protected void initView() {
        courseCouponDialog = new CourseCouponDialog();
        liveDetailActivityListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        liveDetailActivityListView.setHasFixedSize(true);
        // Teachers scroll sideways in one row, while the activity list above scrolls vertically.
        teacherListView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        LiveCourseDetailEntity liveDetail = (LiveCourseDetailEntity) getArguments().get("liveDetail");
        ClassTeacherListAdapter classTeacherListAdapter = new ClassTeacherListAdapter();
        teacherListView.setAdapter(classTeacherListAdapter);
        status = liveDetail.getEntity().getStatus();
        // A real price above zero shows the current price and the struck-through original price.
        // Zero or below hides both and shows the free label instead: a realPrice of 0 shows only
        // priceFree.
        if (liveDetail.getEntity().getRealPrice() > 0) {
            priceNow.setText("¥" + liveDetail.getEntity().getRealPrice());
            priceOld.setText("¥" + liveDetail.getEntity().getOrPrice());
            priceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // 设置删除线
        }else {
            priceNow.setVisibility(View.GONE);
            priceOld.setVisibility(View.GONE);
            priceFree.setVisibility(View.VISIBLE);
        }
        courseId = liveDetail.getEntity().getId();
        liveDetailName.setText(liveDetail.getEntity().getCourseName());
        // A null or empty time becomes "", so a course with no end time reads "<start> - ".
        String startTime =
                TextUtils.isEmpty(liveDetail.getEntity().getOpenTime()) ? "" : liveDetail.getEntity().getOpenTime();
        String endTime =
                TextUtils.isEmpty(liveDetail.getEntity().getEndTime()) ? "" : liveDetail.getEntity().getEndTime();
        liveTime.setText(startTime + " - " +endTime);
        // The text reads "N lectures in total", built from the node count.
        liveClassNum.setText("共" + liveDetail.getEntity().getNodeNum() + "讲");
        // limitDay is a string parsed as an int. A positive value shows the days left until sales
        // stop, e.g. "3" gives 3 days. "0", a negative value, empty or null all show the
        // stopped-selling message.
        if (!TextUtils.isEmpty(liveDetail.getEntity().getLimitDay())) {
            if (Integer.parseInt(liveDetail.getEntity().getLimitDay()) > 0) {
                liveStopDay.setText("距离停售还有" + liveDetail.getEntity().getLimitDay() + "天");
            }else {
                liveStopDay.setText("此课已停售，请关注其它");
            }
        }else {
            liveStopDay.setText("此课已停售，请关注其它");
        }
        // Teachers come first, flagged true, then assistants, flagged false, so the adapter can
        // tell the two apart.
        List<LiveCourseDetailEntity.EntityBean.TeacherListBean> teacherList = new ArrayList<>();
        // When both lists are null or empty, the row gets one "no lecturer yet" placeholder. Its
        // image map holds an empty large URL, so the adapter has an item to bind.
        if ((liveDetail.getEntity().getTeacherList() == null || liveDetail.getEntity().getTeacherList().isEmpty())
                && (liveDetail.getEntity().getAssistantList() == null || liveDetail.getEntity().getAssistantList().isEmpty())) {
            LiveCourseDetailEntity.EntityBean.TeacherListBean item = new LiveCourseDetailEntity.EntityBean.TeacherListBean();
            item.setTeacherName("暂无讲师");
            item.setTeacher(true);
            LiveCourseDetailEntity.EntityBean.TeacherListBean.ImageMapBeanX imageMap =
                    new LiveCourseDetailEntity.EntityBean.TeacherListBean.ImageMapBeanX();
            LiveCourseDetailEntity.EntityBean.TeacherListBean.ImageMapBeanX.MobileUrlMapBeanX mapBean =
                    new LiveCourseDetailEntity.EntityBean.TeacherListBean.ImageMapBeanX.MobileUrlMapBeanX();
            mapBean.setLarge("");
            imageMap.setMobileUrlMap(mapBean);
            item.setImageMap(imageMap);
            teacherList.add(item);
        }else {
            if (liveDetail.getEntity().getTeacherList() != null) {
                for (LiveCourseDetailEntity.EntityBean.TeacherListBean itemDate : liveDetail.getEntity().getTeacherList()) {
                    itemDate.setTeacher(true);
                    teacherList.add(itemDate);
                }
            }
            if (liveDetail.getEntity().getAssistantList() != null) {
                for (LiveCourseDetailEntity.EntityBean.TeacherListBean itemDate : liveDetail.getEntity().getAssistantList()) {
                    itemDate.setTeacher(false);
                    teacherList.add(itemDate);
                }
            }
        }
        classTeacherListAdapter.setNewData(teacherList);
        // Same rule as limitDay. A stock above zero, e.g. "5", shows "5 places left". Zero, empty
        // or null show "places full".
        if (!TextUtils.isEmpty(liveDetail.getEntity().getAvailableStock())) {
            if (Integer.parseInt(liveDetail.getEntity().getAvailableStock()) > 0) {
                livePosition.setText("剩余" + liveDetail.getEntity().getAvailableStock() + "个名额");
            }else {
                livePosition.setText("名额已满");
            }
        }else {
            livePosition.setText("名额已满");
        }

        // With no details, the text view keeps its layout text rather than being cleared.
        if (!TextUtils.isEmpty(liveDetail.getEntity().getDetails())) {
            RichText.from(liveDetail.getEntity().getDetails()).into(liveDetailContent);
        }
        liveDetailValidDay.setText(String.valueOf(liveDetail.getEntity().getValidDay()));
        // A missing fresh catalog shows "no updates yet".
        if (!TextUtils.isEmpty(liveDetail.getEntity().getFreshCatalog())) {
            liveDetailUpdateTo.setText(liveDetail.getEntity().getFreshCatalog());
        }else {
            liveDetailUpdateTo.setText("暂无更新");
        }
        liveDetailService.setText("· " + liveDetail.getEntity().getCourseService());
        // With no activities, a single "no activities yet" item is shown, so the list is never
        // left empty.
        if (liveDetail.getCourseInfoActivity() != null && !liveDetail.getCourseInfoActivity().isEmpty()) {
            liveDetailActivityListView.setAdapter(new ActivityAdapter(liveDetail.getCourseInfoActivity()));
        }else {
            LiveCourseDetailEntity.CourseInfoActivityBean item =
                    new LiveCourseDetailEntity.CourseInfoActivityBean();
            item.setActivityName("暂无活动");
            List<LiveCourseDetailEntity.CourseInfoActivityBean> dataList = new ArrayList<>();
            dataList.add(item);
            liveDetailActivityListView.setAdapter(new ActivityAdapter(dataList));
        }
        // Saved for the play click, which runs after initView has returned.
        tryVideo = liveDetail.getEntity().getAudition();
        tryVideoName = liveDetail.getEntity().getCourseName();
        webUrl = liveDetail.getConsultationUrl();
    }

    /**
     * The presenter must be attached to this view before any coupon request, because its results
     * come back through the callbacks below.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.attachView(this, getActivity());
    }

    @Override
    protected void doRetry() {

    }

    @Override
    public void showDataSuccess(CourseDetailEntity datas) {

    }
    /**
     * Removes the loading view shown by the coupon click.
     */
    @Override
    public void applyResult() {
        showContentView();
    }

    /**
     * Called with the coupon list. showContentView ends the loading state started by the click. A
     * hidden dialog gets the data, the take-coupon listener and is shown. A visible one only has
     * its data replaced and keeps the listener set when it was first shown.
     */
    @Override
    public void setCourseCoupon(List<CourseCouponEntity.EntityBean> data) {
        showContentView();
        if (!courseCouponDialog.isVisible()) {
            courseCouponDialog.setCouponData(data);
            // Taking a coupon leads to takeCouponSuccess, which asks for the list again. That
            // result returns here and refreshes the open dialog.
            courseCouponDialog.setOnTakeCouponListener(couponId -> mPresenter.takeCourseCoupon(couponId));
            courseCouponDialog.show(getFragmentManager(), "CourseCouponDialog");
        }else {
            courseCouponDialog.setCouponData(data);
        }
    }

    /**
     * Reloads the coupons so the dialog reflects the one just taken.
     */
    @Override
    public void takeCouponSuccess() {
        mPresenter.getCourseCouponList(String.valueOf(courseId));
    }

    @Override
    public void showDataError(String errorMessage) {

    }

    @Override
    public void showCourseDetailData(CourseDetailEntity.DetailEntity detailData) {

    }

    @Override
    public void showCourseFeedBackData(CourseDetailEntity.FeedBackEntity feedBackData) {

    }

    @Override
    public void showBuyFeeResult(boolean isClassId) {

    }

    /**
     * Handles both clickable views bound by id.
     */
    @OnClick({R.id.take_coupon, R.id.class_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.take_coupon:
                // A stored user id below 1, for example 0, counts as not logged in. The int is
                // widened to long for the compare.
                if (PreferencesUtils.getInt(mContext, Constant.USERIDKEY) < 1L) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    // Login type 2 is passed through unchanged to LoginActivity.
                    intent.putExtra(Constant.TO_LOGIN_TYPE,2);
                    startActivity(intent);
                }else {
                    showLoadingView();
                    mPresenter.getCourseCouponList(String.valueOf(courseId));
                }
                break;
            case R.id.class_play:
                // The player gets the course name, the audition video code and isLiveBack set to
                // true.
                Bundle bundle = new Bundle();
                bundle.putString(Constant.COURSE_NAME, tryVideoName);
                bundle.putString(Constant.DOWNLOAD_VIDEOCODE, tryVideo);
                bundle.putBoolean("isLiveBack", true);
                startActivity(MediaPlayerActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onPlayCodeSuccess(PlayInfoEntity playInfoEntity) {

    }

    @Override
    public void setAdapter() {

    }

    /**
     * Binds one row per activity, showing its name after a "· " prefix.
     */
    private static class ActivityAdapter extends BaseQuickAdapter<LiveCourseDetailEntity.CourseInfoActivityBean,
            BaseViewHolder> {

        public ActivityAdapter(@Nullable List<LiveCourseDetailEntity.CourseInfoActivityBean> data) {
            super(R.layout.layout_item_course_activity_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LiveCourseDetailEntity.CourseInfoActivityBean item) {
            helper.setText(R.id.item_course_activity_name, "· " + item.getActivityName());
        }
    }
}
