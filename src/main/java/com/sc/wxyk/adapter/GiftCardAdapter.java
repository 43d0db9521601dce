/*
 * Shows gift cards in two layouts, an amount card and a course card, chosen through CardEntity
 * from the wrapped bean's card type. convert fills the fields specific to each layout, then for
 * both layouts shows either the activate button or the already-active label based on the bean's
 * use type, and registers activate clicks with the base adapter. The adapter starts with an empty
 * list, so callers supply the data afterwards.
 */
package com.sc.wxyk.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.GiftCardEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GiftCardAdapter extends BaseMultiItemQuickAdapter<GiftCardAdapter.CardEntity, BaseViewHolder> {

    /**
     * The course layout has three fixed course-name slots, so a card with more than three courses
     * shows only the first three.
     */
    private final int[] COURSE_NAME_VIEW_IDS = {R.id.courseNameOne, R.id.courseNameTwo, R.id.courseNameThree};

    public GiftCardAdapter() {
        super(new ArrayList<>());
        addItemType(CardEntity.CARD_TYPE_MONEY, R.layout.item_gift_card_money);
        addItemType(CardEntity.CARD_TYPE_COURSE, R.layout.item_gift_card_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftCardAdapter.CardEntity item) {
        switch (item.getItemType()) {
            case CardEntity.CARD_TYPE_MONEY:
                // Card type 1 gets the student background; the other amount card type, 3, gets the
                // money background.
                helper.itemView.setBackgroundResource(item.bean.getCardType() == 1
                        ? R.drawable.gift_card_student
                        : R.drawable.gift_card_money);
                helper.setText(R.id.giftPrice, String.valueOf(item.bean.getGiftCard().getAmount()));// 设置金额
                break;
            case CardEntity.CARD_TYPE_COURSE:
                helper.setText(R.id.giftAccount, String.format(Locale.CHINA, "卡号：%s", item.bean.getCode()));
                helper.setText(R.id.giftPwd, String.format(Locale.CHINA, "密码：%s", item.bean.getCodePwd()));
                List<GiftCardEntity.EntityBean.ListBean.GiftCardBean.CourseListBean> courseList = item.bean.getGiftCard().getCourseList();
                int courseListSize = courseList.size();
                // Every slot is shown or hidden on each bind so a recycled row does not keep slots
                // from a card with more courses; with two courses, slots one and two are filled
                // and slot three is hidden.
                for (int i = 0; i < COURSE_NAME_VIEW_IDS.length; i++) {
                    if (i < courseListSize) {
                        View viewVisible = helper.getView(COURSE_NAME_VIEW_IDS[i]);
                        viewVisible.setVisibility(View.VISIBLE);
                        TextView textView = viewVisible.findViewById(R.id.courseName);
                        textView.setText(courseList.get(i).getCourseName());
                    } else {
                        helper.setVisible(COURSE_NAME_VIEW_IDS[i], false);// 隐藏多余课程
                    }
                }
                break;
        }
        // Use type 1 shows the activate button; any other value shows the already-active label
        // instead.
        boolean isActive = item.bean.getUseType() == 1;
        helper.setVisible(R.id.activeBtn, isActive)// 激活按钮
                .setVisible(R.id.alreadyActive, !isActive)// 已激活按钮
                .addOnClickListener(R.id.activeBtn);// 点击事件
    }

    public static class CardEntity implements MultiItemEntity {

        public static final int CARD_TYPE_MONEY = 1;// 金额卡
        public static final int CARD_TYPE_COURSE = 2;// 课程

        public final GiftCardEntity.EntityBean.ListBean bean;

        public CardEntity(GiftCardEntity.EntityBean.ListBean bean) {
            this.bean = bean;
        }

        @Override
        public int getItemType() {
            // Card types 1 and 3 map to the amount layout; every other value, including unknown
            // ones, maps to the course layout.
            return bean.getCardType() == 1 || bean.getCardType() == 3 ? CARD_TYPE_MONEY : CARD_TYPE_COURSE;
        }
    }
}
