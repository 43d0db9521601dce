/*
 * Shows the description tab of a course as one list: a header with the course name, teacher names,
 * validity period, latest update, learner count and service text; one card row per teacher; and a
 * footer with the rich-text introduction and a take-coupon button. The course data must be passed
 * in through setCourseDetailEntity before initView runs, because initView, onClick and
 * takeCouponSuccess all read it. The coupon flow runs from the button click through a login check
 * and a presenter fetch to setCourseCoupon, which opens or refreshes the dialog. When a coupon is
 * taken from the dialog, takeCouponSuccess fetches the list again so the open dialog shows the new
 * state.
 */
package com.sc.lk.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sc.wxyk.R;
import com.sc.wxyk.activity.LoginActivity;
import com.sc.wxyk.base.BaseFragment;
import com.sc.wxyk.contract.CourseDetailContract;
import com.sc.wxyk.entity.CourseCouponEntity;
import com.sc.wxyk.entity.CourseDetailEntity;
import com.sc.wxyk.entity.PlayInfoEntity;
import com.sc.wxyk.presenter.CourseDetailPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.widget.CourseCouponDialog;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

public class CourseTabDetailFragment extends BaseFragment<CourseDetailPresenter, CourseDetailEntity> implements CourseDetailContract.View,
        View.OnClickListener {
    RecyclerView recyclerView;
    private DetailAdapter adapter;

    /**
     * Created once in initView and reused, so repeated coupon results refresh one dialog instead
     * of stacking new ones.
     */
    private CourseCouponDialog courseCouponDialog;//优惠券

    /**
     * Source of everything this tab shows; it stays null until setCourseDetailEntity is called.
     */
    private CourseDetailEntity.DetailEntity courseDetailEntity;

    public void setCourseDetailEntity(CourseDetailEntity.DetailEntity courseDetailEntity) {
        this.courseDetailEntity = courseDetailEntity;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_live_detail_new_desc;
    }

    @Override
    public CourseDetailPresenter getPresenter() {
        return new CourseDetailPresenter(getActivity());
    }

    @Override
    protected int injectTarget() {
        return 0;
    }

    @Override
    protected void doRetry() {

    }

    @Override
    protected void initView() {
        // The header and footer are attached before any teacher row is added, so the rows always
        // sit between them.
        CourseDetailEntity.DetailEntity.EntityBean entityBean = courseDetailEntity.getEntity();
        courseCouponDialog = new CourseCouponDialog();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        adapter = new DetailAdapter();
        recyclerView.setAdapter(adapter);

        //addHeadView
        addHeadView(entityBean);

        //addFootView
        addFootView(entityBean);

        // With a null or empty teacher list the method returns here, and the list shows only the
        // header and footer.
        List<CourseDetailEntity.DetailEntity.EntityBean.TeacherListBeanX> teacherListBeans = entityBean.getTeacherList();
        if (teacherListBeans == null || teacherListBeans.isEmpty()) {
            return;
        }
        List<DetailEntity> subList = new ArrayList<>();
        int count = teacherListBeans.size();
        // Each row takes a position style from getViewType, so three teachers become top, body and
        // bottom cards, and a single teacher becomes one full card.
        for (int i = 0; i < count; i++) {
            subList.add(new DetailEntity(DetailEntity.ITEM_TYPE_TEACHER_INFO,
                    teacherListBeans.get(i),
                    adapter.getViewType(count, i)));
        }

        adapter.addData(subList);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The presenter is attached here, before any coupon request, since onClick and
        // takeCouponSuccess call it.
        mPresenter.attachView(this, getActivity());
    }

    @Override
    public void showCourseDetailData(CourseDetailEntity.DetailEntity detailData) {

    }

    @Override
    public void showCourseFeedBackData(CourseDetailEntity.FeedBackEntity feedBackData) {

    }

    @Override
    public void applyResult() {
        showContentView();
    }

    @Override
    public void onPlayCodeSuccess(PlayInfoEntity playInfoEntity) {

    }

    @Override
    public void showBuyFeeResult(boolean isClassId) {

    }

    @Override
    public void showDataError(String text) {

    }

    @Override
    public void showDataSuccess(CourseDetailEntity status) {

    }

    @Override
    public void setCourseCoupon(List<CourseCouponEntity.EntityBean> entityBeans) {
        // Ends the loading state that onClick started before the fetch.
        showContentView();
        // If the dialog is already showing, as after takeCouponSuccess reloads the list, only its
        // data is replaced; otherwise it is filled, wired to send a taken coupon's id to the
        // presenter, and shown.
        if (!courseCouponDialog.isVisible()) {
            courseCouponDialog.setCouponData(entityBeans);
            courseCouponDialog.setOnTakeCouponListener(id -> mPresenter.takeCourseCoupon(id));
            courseCouponDialog.show(getFragmentManager(), "CourseCouponDialog");
        } else {
            courseCouponDialog.setCouponData(entityBeans);
        }
    }

    @Override
    public void takeCouponSuccess() {
        // Reloads the coupons after a successful take, so setCourseCoupon updates the dialog that
        // is still visible.
        mPresenter.getCourseCouponList(String.valueOf(courseDetailEntity.getEntity().getId()));
    }

    public void onViewClicked(View view) {

    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.takeCoupon) {
            // A stored user id below 1 is treated as not logged in and opens the login screen with
            // login type 2; otherwise loading is shown and the coupon list is requested for this
            // course id.
            if (PreferencesUtils.getInt(mContext, Constant.USERIDKEY) < 1) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.putExtra(Constant.TO_LOGIN_TYPE, 2);
                startActivity(intent);
            } else {
                showLoadingView();
                mPresenter.getCourseCouponList(String.valueOf(courseDetailEntity.getEntity().getId()));
            }
        }

    }

    private void addHeadView(CourseDetailEntity.DetailEntity.EntityBean entityBean) {
        // Inflated against the list without being attached, so the adapter can add it as a header
        // with the list's layout params.
        View headView = getLayoutInflater().inflate(R.layout.frg_live_detail_new_desc_head, recyclerView, false);
        TextView detailName = headView.findViewById(R.id.detailName);
        detailName.setText(entityBean.getCourseName());
        TextView teacherNames = headView.findViewById(R.id.teacherNames);
        List<CourseDetailEntity.DetailEntity.EntityBean.TeacherListBeanX> teacherListBeans = entityBean.getTeacherList();
        if (teacherListBeans != null && !teacherListBeans.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (CourseDetailEntity.DetailEntity.EntityBean.TeacherListBeanX teacherListBean : teacherListBeans) {
                // A separator is added before every name except the first, so teachers A and B
                // give "A、B".
                if (sb.length() != 0) sb.append("、");
                sb.append(teacherListBean.getTeacherName());
            }
            teacherNames.setText(sb.toString());
        } else {
            // Placeholder text used when the course has no teachers.
            teacherNames.setText("暂无讲师");
        }
        TextView validType = headView.findViewById(R.id.validType);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        ForegroundColorSpan textColorSpan = new ForegroundColorSpan(Color.parseColor("#fffa574a"));
        int cType = entityBean.getValidType();
        // Validity type 2 shows two highlighted dates, the study-until time and the enrol-before
        // time. Any other type shows a highlighted day count; for example, a validDay of 365 puts
        // "365" in the highlight colour between the fixed phrases.
        if (cType == 2) {
            SpannableString spanDontBuy = new SpannableString(entityBean.getDontBuyTime());
            SpannableString spanValidTime = new SpannableString(entityBean.getValidTime());
            // A second span object is needed because one span object can mark only one range in
            // the combined builder.
            ForegroundColorSpan colorSpanTime = new ForegroundColorSpan(Color.parseColor("#fffa574a"));
            spanDontBuy.setSpan(textColorSpan, 0, spanDontBuy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanValidTime.setSpan(colorSpanTime, 0, spanValidTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder
                    .append("自购买之日起到")
                    .append(spanValidTime)
                    .append("前可反复学习，").append(spanDontBuy)
                    .append("前可自由报名");
        } else {
            SpannableString spanValidDay = new SpannableString(String.valueOf(entityBean.getValidDay()));
            spanValidDay.setSpan(textColorSpan, 0, spanValidDay.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder
                    .append("自购买之日起到")
                    .append(spanValidDay)
                    .append("天内");
        }
        validType.setText(stringBuilder);
        TextView detailUpdate = headView.findViewById(R.id.detailUpdate);
        // Placeholder text used when there is no latest-update entry.
        if (!TextUtils.isEmpty(entityBean.getFreshCatalog())) {
            detailUpdate.setText(entityBean.getFreshCatalog());
        } else {
            detailUpdate.setText("暂无更新");
        }
        TextView studyNumView = headView.findViewById(R.id.studyNum);
        int studyNum = 0;
        // The learner count is the initial purchase number plus the real buy count; for example,
        // 100 and 23 give 123. Without a course profile the count stays 0, even if an initial
        // number is set.
        if (entityBean.getCourseProfile() != null) {
            studyNum = entityBean.getInitBuyNum() + entityBean.getCourseProfile().getBuyCount();
        }
        studyNumView.setText("共有" + studyNum + "人在学习此课程");
        TextView detailService = headView.findViewById(R.id.detailService);
        detailService.setText(entityBean.getCourseService());
        adapter.addHeaderView(headView);
    }

    private void addFootView(CourseDetailEntity.DetailEntity.EntityBean entityBean) {
        View footView = getLayoutInflater().inflate(R.layout.frg_live_detail_new_desc_foot, recyclerView, false);
        TextView courseIntroduce = footView.findViewById(R.id.courseIntroduce);
        if (TextUtils.isEmpty(entityBean.getDetails())) {
            courseIntroduce.setText("暂无简介");
        } else {
            // The introduction is rendered as rich text only when it is non-empty; otherwise
            // placeholder text is shown.
            RichText.from(entityBean.getDetails()).into(courseIntroduce);
        }
        // Clicks on the coupon button go to this fragment's onClick.
        footView.findViewById(R.id.takeCoupon).setOnClickListener(this);
        adapter.addFooterView(footView);
    }

    /**
     * Multi-type adapter that maps each row's item type to a layout; the only rows it fills are
     * teacher cards.
     */
    private static class DetailAdapter extends BaseMultiItemQuickAdapter<DetailEntity, BaseViewHolder> {

        public DetailAdapter() {
            super(new ArrayList<>());
            addItemType(DetailEntity.ITEM_TYPE_TEACHER_INFO, R.layout.layout_item_course_teacher_info);
            addItemType(DetailEntity.ITEM_TYPE_ACTIVITY_INFO, R.layout.layout_item_course_teacher_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, DetailEntity item) {
            switch (item.getItemType()) {
                case DetailEntity.ITEM_TYPE_TEACHER_INFO:
                    // Only teacher-type items are created, and each carries a teacher bean as its
                    // data, so this cast matches how initView builds the rows.
                    CourseDetailEntity.DetailEntity.EntityBean.TeacherListBeanX teacherListBean = (CourseDetailEntity.DetailEntity.EntityBean.TeacherListBeanX) item.data;
                    ImageView itemImage = helper.getView(R.id.avatarView);
                    Glide.with(mContext)
                            .load(teacherListBean.getImageMap().getMobileUrlMap().getLarge())
                            .into(itemImage);
                    helper.setText(R.id.nameView, teacherListBean.getTeacherName());
                    helper.setText(R.id.studentNum, teacherListBean.getUserNum() + "个学员");
                    helper.setText(R.id.questionNum, teacherListBean.getQuestionNum() + "个问题");
                    // Applies the card background chosen from the row's position when the row was
                    // created.
                    setStyle(helper, item.viewType);
                    break;
            }
        }

        /**
         * Position of a row among size rows: 1 row gives NONE; for 3 rows, index 0 is TOP, 1 is
         * BODY and 2 is BOTTOM.
         */
        private int getViewType(int size, int index) {
            if (size == 1) {
                return DetailEntity.VIEW_TYPE_NONE;
            }
            if (index == 0) {
                return DetailEntity.VIEW_TYPE_TOP;
            }
            if (index == size - 1) {
                return DetailEntity.VIEW_TYPE_BOTTOM;
            }
            return DetailEntity.VIEW_TYPE_BODY;
        }

        /**
         * Top and body cards show a divider line; bottom and single cards hide it, so the last
         * card never has a line under it.
         */
        private void setStyle(BaseViewHolder helper, int viewType) {
            switch (viewType) {
                case DetailEntity.VIEW_TYPE_TOP:
                    helper.itemView.setBackgroundResource(R.mipmap.card_top);
                    helper.setVisible(R.id.bottomLine, true);
                    break;
                case DetailEntity.VIEW_TYPE_BODY:
                    helper.itemView.setBackgroundResource(R.mipmap.card_body);
                    helper.setVisible(R.id.bottomLine, true);
                    break;
                case DetailEntity.VIEW_TYPE_BOTTOM:
                    helper.itemView.setBackgroundResource(R.mipmap.card_bottom);
                    helper.setVisible(R.id.bottomLine, false);
                    break;
                default:
                    helper.itemView.setBackgroundResource(R.mipmap.card_full);
                    helper.setVisible(R.id.bottomLine, false);
                    break;
            }
        }
    }

    /**
     * Wraps one list row with an item type that picks the layout, a position type that picks the
     * background, and the bound data.
     */
    private static class DetailEntity implements MultiItemEntity {
        private static final int ITEM_TYPE_TEACHER_INFO = 1;
        private static final int ITEM_TYPE_ACTIVITY_INFO = 2;

        /**
         * Position types used by getViewType and setStyle; NONE means the only row and falls to
         * the full-card default.
         */
        private static final int VIEW_TYPE_NONE = 0;
        private static final int VIEW_TYPE_TOP = 1;
        private static final int VIEW_TYPE_BODY = 2;
        private static final int VIEW_TYPE_BOTTOM = 3;

        public int itemType;
        public int viewType;
        public Object data;

        public DetailEntity(int itemType, Object data, int viewType) {
            this.itemType = itemType;
            this.data = data;
            this.viewType = viewType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
