/*
 * Fills each row of an account history list with a label, icon, sign and colour chosen by the
 * record's history type, followed by the amount and creation time. The type code is compared in
 * turn against fixed strings. Types such as SALES and CASH get the minus sign in #e9473a, while
 * types such as REFUND and SPREAD get the plus sign in #3e83e5.
 */
package com.sc.wxyk.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.MyAccountListEntity;

import java.util.List;

public class MyAccountAdapter extends BaseQuickAdapter<MyAccountListEntity.EntityBean.ListBean, BaseViewHolder> {

    public MyAccountAdapter(int layoutResId, List<MyAccountListEntity.EntityBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAccountListEntity.EntityBean.ListBean item) {

        // Because equals is called on the type itself, a null history type throws
        // NullPointerException. A type matching none of the codes sets none of the four views, so
        // they keep whatever the recycled holder last showed.
        if (item.getActHistoryType().equals("SALES")) {
            // Each branch chains four setters on the same holder: the label text, the icon
            // background, the sign before the amount and the colour of that sign.
            helper.setText(R.id.is_sale_tv, "消费")
                    .setBackgroundRes(R.id.is_sale_img, R.drawable.my_account_sale)
                    .setText(R.id.issale_flag, "-")
                    .setTextColor(R.id.issale_flag, Color.parseColor("#e9473a"));
        } else if (item.getActHistoryType().equals("REFUND")) {
            // REFUND and the recharge types that follow share the plus sign, the my_accout_pro
            // icon and #3e83e5.
            helper.setText(R.id.is_sale_tv, "退费")
                    .setBackgroundRes(R.id.is_sale_img, R.drawable.my_accout_pro)
                    .setText(R.id.issale_flag, "+")
                    .setTextColor(R.id.issale_flag, Color.parseColor("#3e83e5"));
        } else if (item.getActHistoryType().equals("VMLOAD")) {
            helper.setText(R.id.is_sale_tv, "充值卡")
                    .setBackgroundRes(R.id.is_sale_img, R.drawable.my_accout_pro)
                    .setText(R.id.issale_flag, "+")
                    .setTextColor(R.id.issale_flag, Color.parseColor("#3e83e5"));
        } else if (item.getActHistoryType().equals("CASHLOAD")) {
            helper.setText(R.id.is_sale_tv, "现金充值")
                    .setBackgroundRes(R.id.is_sale_img, R.drawable.my_accout_pro)
                    .setText(R.id.issale_flag, "+")
                    .setTextColor(R.id.issale_flag, Color.parseColor("#3e83e5"));
        } else if (item.getActHistoryType().equals("ADMINLOAD")) {
            helper.setText(R.id.is_sale_tv, "后台充值")
                    .setBackgroundRes(R.id.is_sale_img, R.drawable.my_accout_pro)
                    .setText(R.id.issale_flag, "+")
                    .setTextColor(R.id.issale_flag, Color.parseColor("#3e83e5"));
        } else if (item.getActHistoryType().equals("ADMINREFUND")) {
            // Back-office deductions and the frozen and thawed amount types use the sale icon with
            // the minus sign and #e9473a.
            helper.setText(R.id.is_sale_tv, "后台扣款")
                    .setBackgroundRes(R.id.is_sale_img, R.drawable.my_account_sale)
                    .setText(R.id.issale_flag, "-")
                    .setTextColor(R.id.issale_flag, Color.parseColor("#e9473a"));
        } else if (item.getActHistoryType().equals("FORZEN_AMOUNT")) {
            helper.setText(R.id.is_sale_tv, "冻结金额")
                    .setBackgroundRes(R.id.is_sale_img, R.drawable.my_account_sale)
                    .setText(R.id.issale_flag, "-")
                    .setTextColor(R.id.issale_flag, Color.parseColor("#e9473a"));
        } else if (item.getActHistoryType().equals("THAW_AMOUNT")) {
            helper.setText(R.id.is_sale_tv, "解冻金额")
                    .setBackgroundRes(R.id.is_sale_img, R.drawable.my_account_sale)
                    .setText(R.id.issale_flag, "-")
                    .setTextColor(R.id.issale_flag, Color.parseColor("#e9473a"));
        } else if (item.getActHistoryType().equals("SPREAD")) {
            helper.setText(R.id.is_sale_tv, "推广收益")
                    .setBackgroundRes(R.id.is_sale_img, R.drawable.my_accout_pro)
                    .setText(R.id.issale_flag, "+")
                    .setTextColor(R.id.issale_flag, Color.parseColor("#3e83e5"));
        } else if (item.getActHistoryType().equals("REWARD")) {
            helper.setText(R.id.is_sale_tv, "推广奖金收益")
                    .setBackgroundRes(R.id.is_sale_img, R.drawable.my_accout_pro)
                    .setText(R.id.issale_flag, "+")
                    .setTextColor(R.id.issale_flag, Color.parseColor("#3e83e5"));
        } else if (item.getActHistoryType().equals("ATTEND")) {
            helper.setText(R.id.is_sale_tv, "问题围观收益")
                    .setBackgroundRes(R.id.is_sale_img, R.drawable.my_accout_pro)
                    .setText(R.id.issale_flag, "+")
                    .setTextColor(R.id.issale_flag, Color.parseColor("#3e83e5"));
        } else if (item.getActHistoryType().equals("CASH")) {
            // A withdrawal is shown with the minus sign, while a returned withdrawal in the next
            // branch is shown with the plus sign.
            helper.setText(R.id.is_sale_tv, "提现")
                    .setBackgroundRes(R.id.is_sale_img, R.drawable.my_account_sale)
                    .setText(R.id.issale_flag, "-")
                    .setTextColor(R.id.issale_flag, Color.parseColor("#e9473a"));
        } else if (item.getActHistoryType().equals("REFUND_CASH")) {
            helper.setText(R.id.is_sale_tv, "回退提现")
                    .setBackgroundRes(R.id.is_sale_img, R.drawable.my_accout_pro)
                    .setText(R.id.issale_flag, "+")
                    .setTextColor(R.id.issale_flag, Color.parseColor("#3e83e5"));
        }

        // The amount is written with String.valueOf on the raw value and has no sign of its own.
        // The sign comes only from the issale_flag set above.
        helper.setText(R.id.account_price, String.valueOf(item.getTrxAmount()))
                .setText(R.id.account_creat_time, item.getCreateTime());
    }
}
