/*
 * Lists the items of a single order in one fixed layout, each with its validity in days, its price
 * and a name prefixed by its shop type. Only course items show a cover image, built from
 * Constant.ONLINEPIC and the course's large mobile image path; every other type hides the image.
 */
package com.sc.wxyk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.MyOrderEntity;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.UriUtils;

import java.util.List;

/**
 * 我的订单二级页面
 */


public class MyOrderChildAdapter extends BaseQuickAdapter<MyOrderEntity.EntityBean.ListBean.OrderDetailsListBean, BaseViewHolder> {
    public MyOrderChildAdapter(List<MyOrderEntity.EntityBean.ListBean.OrderDetailsListBean> list) {
        // The layout is fixed, and the list passed in becomes the adapter's data.
        super(R.layout.item_my_order_child_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderEntity.EntityBean.ListBean.OrderDetailsListBean item) {
        helper.setText(R.id.order_type, "有效期：" + item.getValidDay() + "天");
        helper.setText(R.id.order_price, "¥" + item.getRealPrice());
        // Every branch sets the image view's visibility, so a recycled row that showed a course
        // image is hidden again for other types; a null shop type throws from the switch.
        switch (item.getShopType()) {
            case "MEMBER"://会员
                helper.setText(R.id.order_name, "【会员】" + item.getShopName());
                helper.setGone(R.id.order_simg, false);
                break;
            case "COURSE"://课程
                helper.setText(R.id.order_name, "【课程】" + item.getShopName());
                SimpleDraweeView order_simg = helper.getView(R.id.order_simg);
                // The image is set before the view is made visible; a course item missing its
                // shop, course or image data throws here.
                order_simg.setImageURI(UriUtils.getUri(Constant.ONLINEPIC,
                        item.getShop().getCourse().getImageMap().getMobileUrlMap().getLarge()));
                helper.setGone(R.id.order_simg, true);
                break;
            case "QA"://问答
                helper.setText(R.id.order_name, "【问答】" + item.getShopName());
                helper.setGone(R.id.order_simg, false);
                break;
            case "EXAM"://试卷
                helper.setText(R.id.order_name, "【试卷】" + item.getShopName());
                helper.setGone(R.id.order_simg, false);
                break;
            case "ATTEND"://围观
                helper.setText(R.id.order_name, "【围观】" + item.getShopName());
                helper.setGone(R.id.order_simg, false);
                break;
            case "ACCOUNT"://余额充值
                helper.setText(R.id.order_name, "【充值】" + item.getShopName());
                helper.setGone(R.id.order_simg, false);
                break;
            case "COACHING":
                helper.setText(R.id.order_name, "【辅导】" + item.getShopName());
                helper.setGone(R.id.order_simg, false);
                break;
            default:
                helper.setText(R.id.order_name, item.getShopName());
                helper.setGone(R.id.order_simg, false);
                break;
        }
    }
}
