/*
 * Shows the description tab of a live course as one list: a header with the course name, teacher
 * names, validity terms, update note, learner count and service text; one card per teacher; and a
 * footer with the rich-text introduction and a coupon button. All of it is built once in initView
 * from the LiveCourseDetailEntity passed under the "liveDetail" argument. The coupon button drives
 * a cycle with the presenter: onClick asks for the coupon list, setCourseCoupon opens or refreshes
 * a CourseCouponDialog, taking a coupon goes to the presenter, and takeCouponSuccess asks for the
 * list again. Many of the contract callbacks are left empty.
 */
package com.sc.wxyk.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.sc.wxyk.entity.LiveCourseDetailEntity;
import com.sc.wxyk.entity.PlayInfoEntity;
import com.sc.wxyk.presenter.CourseDetailPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.widget.CourseCouponDialog;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

public class LiveDetailNewDescFrg extends BaseFragment<CourseDetailPresenter, CourseDetailEntity> implements CourseDetailContract.View, View.OnClickListener {
    RecyclerView recyclerView;
    private DetailAdapter adapter;
    private CourseCouponDialog courseCouponDialog;
    /**
     * Id of the course from the liveDetail argument, sent as a string with every coupon list
     * request.
     */
    private int courseId;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_live_detail_new_desc;
    }

    @Override
    protected int injectTarget() {
        return 0;
    }

    @Override
    protected void initView() {
        // Precondition: the argument bundle must hold a LiveCourseDetailEntity under "liveDetail",
        // or the cast or the getEntity call fails before anything is drawn.
        LiveCourseDetailEntity liveDetail = (LiveCourseDetailEntity) getArguments().get("liveDetail");
        courseId = liveDetail.getEntity().getId();
        // One dialog is kept for the fragment's life, so setCourseCoupon can tell whether it is
        // already on screen.
        courseCouponDialog = new CourseCouponDialog();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        adapter = new DetailAdapter();
        recyclerView.setAdapter(adapter);
        addHeadView(liveDetail.getEntity());
        addFootView(liveDetail.getEntity());
        List<LiveCourseDetailEntity.EntityBean.TeacherListBean> teacherBeans = liveDetail.getEntity().getTeacherList();

        if (teacherBeans != null && !teacherBeans.isEmpty()) {
            List<DetailEntity> entities = new ArrayList<>();
            int size = teacherBeans.size();
            for (int i = 0; i < size; i++) {
                // Each teacher row stores its card shape up front, worked out from its index and
                // the list size by getViewType.
                entities.add(new DetailEntity(DetailEntity.ITEM_TYPE_TEACHER_INFO, teacherBeans.get(i), adapter.getViewType(size, i)));
            }
            adapter.addData(entities);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.attachView(this, getActivity());
    }

    @Override
    protected void doRetry() {

    }

    @Override
    public void showCourseDetailData(CourseDetailEntity.DetailEntity detailData) {

    }

    @Override
    public void showCourseFeedBackData(CourseDetailEntity.FeedBackEntity feedBackData) {

    }

    @Override
    public void applyResult() {
        // Swaps the loading view shown by onClick back to the content.
        showContentView();
    }

    @Override
    public void showDataSuccess(CourseDetailEntity data) {

    }

    @Override
    public void showDataError(String errorMessage) {

    }

    @Override
    public void onPlayCodeSuccess(PlayInfoEntity playInfoEntity) {

    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void showBuyFeeResult(boolean isClassId) {

    }

    @Override
    public CourseDetailPresenter getPresenter() {
        // Builds a new presenter on the host activity each time it is called.
        return new CourseDetailPresenter(getActivity());
    }

    public void onViewClicked(View view) {

    }

    @Override
    public void setCourseCoupon(List<CourseCouponEntity.EntityBean> data) {
        showContentView();
        // When the dialog is already open, only its data is replaced; otherwise the data and the
        // take listener are set before it is shown.
        if (!courseCouponDialog.isVisible()) {
            courseCouponDialog.setCouponData(data);
            // A taken coupon goes to the presenter, and on success takeCouponSuccess reloads the
            // list, which comes back here into the else branch while the dialog stays open.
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
        mPresenter.getCourseCouponList(String.valueOf(courseId));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.takeCoupon:
                // A stored user id below 1 counts as logged out, so login opens with type 2 and no
                // coupon request is made.
                if (PreferencesUtils.getInt(mContext, Constant.USERIDKEY) < 1) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra(Constant.TO_LOGIN_TYPE, 2);
                    startActivity(intent);
                } else {
                    // The loading view stays until setCourseCoupon or applyResult shows the
                    // content again.
                    showLoadingView();
                    mPresenter.getCourseCouponList(String.valueOf(courseId));
                }
                break;

            default:
                break;
        }
    }

    /**
     * Multi-type list whose header and footer come from addHeadView and addFooterView; each item
     * type is tied to its own row layout.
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
                    // For this item type, data holds the TeacherListBean set in initView.
                    LiveCourseDetailEntity.EntityBean.TeacherListBean bean = (LiveCourseDetailEntity.EntityBean.TeacherListBean) item.data;
                    ImageView itemImage = helper.getView(R.id.avatarView);
                    // Loads the teacher's large mobile image URL into the avatar.
                    Glide.with(mContext)
                            .load(bean.getImageMap().getMobileUrlMap().getLarge())
                            .into(itemImage);

                    helper.setText(R.id.nameView, bean.getTeacherName());
                    // Counts are shown with fixed suffixes appended to the numbers.
                    helper.setText(R.id.studentNum, bean.getUserNum() + "个学员");
                    helper.setText(R.id.questionNum, bean.getQuestionNum() + "个问题");
                    setStyle(helper, item.viewType);
                    break;
                default:
                    break;
            }
        }

        /**
         * Picks the card shape from the row's place in the list: with size 3, index 0 is TOP, 1 is
         * BODY and 2 is BOTTOM, and a single row is NONE.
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
         * TOP and BODY cards show the divider below them, while the last card and a lone card hide
         * it, so no line sits under the final row; unknown values fall back to the full card.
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
                case DetailEntity.VIEW_TYPE_NONE:
                default:
                    helper.itemView.setBackgroundResource(R.mipmap.card_full);
                    helper.setVisible(R.id.bottomLine, false);
                    break;
            }
        }
    }

    /**
     * Pairs one row's payload with its layout type (itemType) and its card shape (viewType).
     */
    private static class DetailEntity implements MultiItemEntity {
        public int itemType;
        public Object data;
        public int viewType;
        private static final int VIEW_TYPE_NONE = 0;
        private static final int VIEW_TYPE_TOP = 1;
        private static final int VIEW_TYPE_BODY = 2;
        private static final int VIEW_TYPE_BOTTOM = 3;

        private static final int ITEM_TYPE_TEACHER_INFO = 1;
        private static final int ITEM_TYPE_ACTIVITY_INFO = 2;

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

    /**
     * Fills the header from the course entity and attaches it to the adapter.
     */
    private void addHeadView(LiveCourseDetailEntity.EntityBean bean) {
        View head = getLayoutInflater().inflate(R.layout.frg_live_detail_new_desc_head, recyclerView, false);
        TextView detailName = head.findViewById(R.id.detailName);
        detailName.setText(bean.getCourseName());
        TextView teacherNames = head.findViewById(R.id.teacherNames);
        List<LiveCourseDetailEntity.EntityBean.TeacherListBean> teacherList = bean.getTeacherList();

        if (teacherList != null && !teacherList.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (LiveCourseDetailEntity.EntityBean.TeacherListBean teacherBean : teacherList) {
                // A separator goes before every name except the first, so names A, B and C become
                // A、B、C.
                if (stringBuilder.length() != 0) {
                    stringBuilder.append("、");
                }
                stringBuilder.append(teacherBean.getTeacherName());
            }
            teacherNames.setText(stringBuilder.toString());
        } else {
            teacherNames.setText("暂无讲师");
        }
        TextView validType = head.findViewById(R.id.validType);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // A span object can cover only one range in a single Spannable, so the second date needs
        // its own span2; reusing span would move the colour off the first date once both are
        // appended to the builder.
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.col_fa574a));
        // Validity type 2 shows two highlighted dates, the end of study and the end of enrolment.
        if (bean.getValidType() == 2) {
            SpannableString buyTime = new SpannableString(bean.getDontBuyTime());
            SpannableString validTime = new SpannableString(bean.getValidTime());
            ForegroundColorSpan span2 = new ForegroundColorSpan(getResources().getColor(R.color.col_fa574a));
            buyTime.setSpan(span, 0, buyTime.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            validTime.setSpan(span2, 0, validTime.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.append("自购买之日起到")
                    .append(validTime).
                    append("前可反复学习，")
                    .append(buyTime)
                    .append("前可自由报名");
        } else {
            // Any other validity type shows only the day count, for example 365, in the same
            // highlight colour.
            SpannableString validDay = new SpannableString(String.valueOf(bean.getValidDay()));
            validDay.setSpan(span, 0, validDay.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.append("自购买之日起到").append(validDay).append("天内");
        }
        validType.setText(stringBuilder);

        TextView detailUpdate = head.findViewById(R.id.detailUpdate);
        if (!TextUtils.isEmpty(bean.getFreshCatalog())) {
            detailUpdate.setText(bean.getFreshCatalog());
        } else {
            detailUpdate.setText("暂无更新");
        }
        TextView studyNumView = head.findViewById(R.id.studyNum);
        // The count stays 0 when the profile is missing, even if initBuyNum is set; otherwise, for
        // example, 100 plus 25 bought gives 125.
        int studyNum = 0;
        if (bean.getCourseProfile() != null) {
            studyNum = bean.getInitBuyNum() + bean.getCourseProfile().getBuyCount();
        }
        studyNumView.setText("共有" + studyNum + "人在学习此课程");

        TextView detailService = head.findViewById(R.id.detailService);
        detailService.setText(bean.getCourseService());

        adapter.addHeaderView(head);
    }

    /**
     * Fills the footer and wires its coupon button to this fragment's onClick.
     */
    private void addFootView(LiveCourseDetailEntity.EntityBean bean) {
        View foot = getLayoutInflater().inflate(R.layout.frg_live_detail_new_desc_foot, recyclerView, false);
        TextView courseIntroduce = foot.findViewById(R.id.courseIntroduce);

        if (TextUtils.isEmpty(bean.getDetails())) {
            courseIntroduce.setText("暂无简介");
        } else {
            // Non-empty details are rendered as rich text by RichText instead of as plain text.
            RichText.from(bean.getDetails()).into(courseIntroduce);
        }

        foot.findViewById(R.id.takeCoupon).setOnClickListener(this);
        adapter.addFooterView(foot);
    }
}
