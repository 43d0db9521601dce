/*
 * Binds one past-paper exam row: its subjects, counts, scores, year, price and whichever action
 * buttons apply. Which of the three buttons open_member, buy_now and exam_now_in shows depends on
 * the item's sale flag, its buy status and the global DemoApplication.sealSwitch value, read on
 * every bind. Clicks on those three buttons are registered here and delivered through the base
 * adapter's child click listener, so the host tells them apart by view id.
 */
package com.sc.wxyk.exam.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.app.DemoApplication;
import com.sc.wxyk.exam.entity.ExamListEntity;

import java.util.List;

public class ExamRealTestAdapter extends BaseQuickAdapter<ExamListEntity.EntityBean.ListBean, BaseViewHolder> {
    public ExamRealTestAdapter(List<ExamListEntity.EntityBean.ListBean> data) {
        super(R.layout.item_exam_real, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamListEntity.EntityBean.ListBean item) {

        // The historical icon is shown only for the newest exam and hidden for all others.
        if (item.isNewest()) {
            helper.setGone(R.id.exam_historical_icon,true);
        } else {
            helper.setGone(R.id.exam_historical_icon,false);
        }
        List<ExamListEntity.EntityBean.ListBean.SubjectListBean> subjectMap = item.getSubjectList();
        StringBuilder suNmae = new StringBuilder();
        // Joins subject names with a middle dot, with none after the last. [Math, English,
        // Physics] gives "Math·English·Physics", and an empty list leaves the text empty.
        for (int i = 0; i < subjectMap.size(); i++) {

            if (i!=(subjectMap.size()-1)){

                suNmae.append(subjectMap.get(i).getSubjectName()).append("\u00b7");
            }else {
                suNmae.append(subjectMap.get(i).getSubjectName());
            }

        }

        helper.setText(R.id.real_exam_subname, suNmae.toString())
                .setText(R.id.real_exam_queNum, item.getQuestionCount() + "道题")
                .setText(R.id.real_totalScore, "，总分" + item.getScore())
                .setText(R.id.real_exam_in_Num, item.getUseCount() + "人参与")
                .setText(R.id.real_exam_average_score, "平均分" + item.getAverage())
                .setText(R.id.real_exam_Name, item.getName())
                .setText(R.id.exam_year, "年份" + item.getYear());

        // When the free price flag is set, the free label replaces the currency sign and price;
        // otherwise the price from getPrice is shown.
        if (item.getExamBuyStatus().isFreePriceBut()) {
            helper.setGone(R.id.real_exam_free, true)
                    .setGone(R.id.real_exam_money, false)
                    .setGone(R.id.real_exam_price, false);
        } else {
            helper.setGone(R.id.real_exam_free, false)
                    .setGone(R.id.real_exam_money, true)
                    .setGone(R.id.real_exam_price, true)
                    .setText(R.id.real_exam_price, String.valueOf(item.getPrice()));

        }

        helper.addOnClickListener(R.id.open_member)
                .addOnClickListener(R.id.buy_now)
                .addOnClickListener(R.id.exam_now_in);

        //判断该真题的售卖状态
        if (item.getSale() == 1) {

            // A bought exam shows only the enter button, whatever the switch says.
            if (item.getExamBuyStatus().isBuy()) {
                helper.setGone(R.id.open_member, false)
                        .setGone(R.id.buy_now, false)
                        .setGone(R.id.exam_now_in, true);
            } else {
                // With sealSwitch "1" there is no member handling at all: buy_now is shown,
                // labelled as a free or paid signup according to isFree.
                if (DemoApplication.sealSwitch.equals("1")){
                    //非会员判断
                    if (item.getExamBuyStatus().isFree()) {
                        helper.setGone(R.id.open_member, false)
                                .setGone(R.id.buy_now, true)
                                .setGone(R.id.exam_now_in, false);
                        helper.setText(R.id.buy_now, "免费报名");
                    } else {
                        helper.setGone(R.id.open_member, false)
                                .setGone(R.id.buy_now, true)
                                .setGone(R.id.exam_now_in, false);
                        helper.setText(R.id.buy_now, "立即报名");
                    }
                }else {
                    //判断是否展示会员售价
                    if (item.getExamBuyStatus().isMemberPriceBut()) {
                        helper.setGone(R.id.member_exam_money, true)
                                .setGone(R.id.member_exam_price, true);
                        helper.setText(R.id.member_exam_money, "会员价\u00a5");
                        helper.setText(R.id.member_exam_price, String.valueOf(item.getMemberPrice()));
                    }else {
                        helper.setGone(R.id.member_exam_money, false)
                                .setGone(R.id.member_exam_price, false);
                    }
                    // With "2" only membership counts. A member gets a member-free signup button,
                    // and anyone else sees just the open membership button.
                    if (DemoApplication.sealSwitch.equals("2")){
                        if (item.getExamBuyStatus().isMember()) {

                            helper.setGone(R.id.open_member, false)
                                    .setGone(R.id.buy_now, true)
                                    .setGone(R.id.exam_now_in, false);
                            helper.setText(R.id.buy_now, "会员免费报名");
                        } else {
                            helper.setGone(R.id.open_member, true)
                                    .setGone(R.id.buy_now, false)
                                    .setGone(R.id.exam_now_in, false);
                        }

                    }else {
                        //判断是否展示开通会员
                        if (item.getExamBuyStatus().isMemberBut()) {
                            helper.setGone(R.id.open_member, true);
                        } else {
                            helper.setGone(R.id.open_member, false);
                        }

                        //是否是会员 若为会员价的判断
                        if (item.getExamBuyStatus().isMember()) {

                            helper.setGone(R.id.open_member, false)
                                    .setGone(R.id.buy_now, true)
                                    .setGone(R.id.exam_now_in, false);
                            helper.setText(R.id.buy_now, "会员免费报名");
                        } else {
                            helper.setGone(R.id.open_member, true)
                                    .setGone(R.id.buy_now, false)
                                    .setGone(R.id.exam_now_in, false);
                        }
                        //非会员 若为免费时的判断情况
                        if (item.getExamBuyStatus().isFree()) {
                            helper.setGone(R.id.open_member, false)
                                    .setGone(R.id.buy_now, true)
                                    .setGone(R.id.exam_now_in, false);
                            helper.setText(R.id.buy_now, "免费报名");
                        } else {
                            helper.setGone(R.id.buy_now, true)
                                    .setGone(R.id.exam_now_in, false);
                            helper.setText(R.id.buy_now, "立即报名");
                        }
                    }
                }
            }
        } else {

            // Exams not on sale: an exam already bought goes straight to entry, otherwise a free
            // signup button is offered.
            if (item.getExamBuyStatus().isBuy()) {
                helper.setGone(R.id.open_member, false)
                        .setGone(R.id.buy_now, false)
                        .setGone(R.id.exam_now_in, true);
            } else {
                helper.setGone(R.id.open_member, false)
                        .setGone(R.id.buy_now, true)
                        .setGone(R.id.exam_now_in, false);
                helper.setText(R.id.buy_now, "免费报名");
            }
        }
    }
}
