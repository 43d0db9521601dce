/*
 * Renders each order as three kinds of rows: a header with the order number and status, one body
 * row per purchased item, and a footer with the price and status-dependent buttons. The caller
 * flattens orders into OrderEntity rows with the factory methods and adds them in display order;
 * convert dispatches on the row's item type to the matching bind method, which casts data back to
 * the order or detail bean. A row whose data does not match its type fails that cast with a
 * ClassCastException. Button clicks are only registered here and reach the host through the
 * adapter's child-click listener.
 */
package com.sc.wxyk.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.MyOrderEntity;
import com.sc.wxyk.util.GlideUtil;

import java.util.ArrayList;

/**
 * 我的订单
 */


public class MyOrderAdapter extends BaseMultiItemQuickAdapter<MyOrderAdapter.OrderEntity, BaseViewHolder> {

    /**
     * Starts with an empty list and maps each row type to its layout; rows are added later by the
     * caller.
     */
    public MyOrderAdapter() {
        super(new ArrayList<>());
        addItemType(OrderEntity.TYPE_TOP, R.layout.item_my_order_top);
        addItemType(OrderEntity.TYPE_BODY, R.layout.item_my_order_body);
        addItemType(OrderEntity.TYPE_BOTTOM, R.layout.item_my_order_bottom);
    }

    private void convertTop(BaseViewHolder helper, OrderEntity item) {
        // Top and bottom rows wrap a whole order, so data is cast back to the order bean.
        MyOrderEntity.EntityBean.ListBean topData = (MyOrderEntity.EntityBean.ListBean) item.data;

        helper.setText(R.id.orderNum, "订单号：" + topData.getOrderNo());
        helper.setText(R.id.orderStatus, getShowOrderStatus(topData.getOrderStatus()));
    }

    private void convertBody(BaseViewHolder helper, OrderEntity item) {
        MyOrderEntity.EntityBean.ListBean.OrderDetailsListBean bodyData =
                (MyOrderEntity.EntityBean.ListBean.OrderDetailsListBean) item.data;

        // The item's shop type selects the name prefix and image; shop data is only read for
        // courses.
        setOrderImgAndName(helper,
                bodyData.getShopType(), bodyData.getShopName(), bodyData.getShop());
        // The price is appended as is after the currency sign, and validity is shown in days.
        helper.setText(R.id.orderPrice, "￥" + bodyData.getRealPrice());
        helper.setText(R.id.orderDes, "有效期：" + bodyData.getValidDay() + "天");
    }

    private void convertBottom(BaseViewHolder helper, OrderEntity item) {
        MyOrderEntity.EntityBean.ListBean bottomData = (MyOrderEntity.EntityBean.ListBean) item.data;
        // The label starts as 实付价 on every bind and only the INIT branch changes it to 应付价.
        helper.setText(R.id.payPrice, "￥" + bottomData.getRealPrice());
        helper.setText(R.id.txtLabelPrice, "实付价");
        // Each branch sets both buttons' visibility itself, so a recycled footer does not keep the
        // previous order's buttons. Only SUCCESS and INIT register clicks, SUCCESS on the detail
        // button and INIT on pay and cancel; REFUND, CANCEL and unknown statuses only show a label
        // in orderCancel. A null status throws a NullPointerException from the switch.
        switch (bottomData.getOrderStatus()) {
            case "SUCCESS":
                // setVisible with false hides the cancel button but keeps its space, while the
                // other branches use setGone for the pay button, which removes it from layout.
                helper.setVisible(R.id.orderCancel, false);
                helper.setVisible(R.id.payNowOrDetail, true);
                helper.setText(R.id.payNowOrDetail, "查看详情");
                helper.addOnClickListener(R.id.payNowOrDetail);
                break;
            case "INIT":
                helper.setVisible(R.id.orderCancel, true);
                helper.setText(R.id.orderCancel, "取消订单");
                helper.setVisible(R.id.payNowOrDetail, true);
                helper.setText(R.id.payNowOrDetail, "立即支付");
                helper.setText(R.id.txtLabelPrice, "应付价");
                helper.addOnClickListener(R.id.payNowOrDetail, R.id.orderCancel);
                break;
            case "REFUND":
                helper.setVisible(R.id.orderCancel, true);
                helper.setGone(R.id.payNowOrDetail, false);
                helper.setText(R.id.orderCancel, "退款");
                break;
            case "CANCEL":
                helper.setVisible(R.id.orderCancel, true);
                helper.setGone(R.id.payNowOrDetail, false);
                helper.setText(R.id.orderCancel, "已取消");
                break;
            default:
                helper.setVisible(R.id.orderCancel, true);
                helper.setGone(R.id.payNowOrDetail, false);
                helper.setText(R.id.orderCancel, "ERROR STATUS");
                break;
        }

    }

    private void setOrderImgAndName(BaseViewHolder helper,
                                    String shopType,
                                    String shopName,
                                    MyOrderEntity.EntityBean.ListBean.OrderDetailsListBean.ShopBean shopData) {
        // Only COURSE loads a remote image through GlideUtil; other known types use a bundled
        // drawable, and unknown types show the bare name with a fallback icon. A null shopType
        // throws from the switch.
        switch (shopType) {
            case "MEMBER"://会员
                helper.setText(R.id.orderName, "【会员】" + shopName);
                helper.setImageResource(R.id.orderImg, R.drawable.order_list_member);
                break;
            case "COURSE"://课程
                helper.setText(R.id.orderName, "【课程】" + shopName);
                ImageView orderImg = helper.getView(R.id.orderImg);
                // A course item with no course or image data throws here, since nothing in this
                // chain is checked.
                GlideUtil.loadImage(mContext, shopData.getCourse().getImageMap().getMobileUrlMap().getLarge(), orderImg);
                break;
            case "QA"://问答
                helper.setText(R.id.orderName, "【问答】" + shopName);
                helper.setImageResource(R.id.orderImg, R.drawable.order_list_qa);
                break;
            case "EXAM"://试卷
                helper.setText(R.id.orderName, "【试卷】" + shopName);
                helper.setImageResource(R.id.orderImg, R.drawable.order_list_exam);
                break;
            case "ATTEND"://围观
                helper.setText(R.id.orderName, "【围观】" + shopName);
                helper.setImageResource(R.id.orderImg, R.drawable.order_list_team);
                break;
            case "ACCOUNT"://余额充值
                helper.setText(R.id.orderName, "【充值】" + shopName);
                helper.setImageResource(R.id.orderImg, R.drawable.order_list_member);
                break;
            case "COACHING":
                helper.setText(R.id.orderName, "【辅导】" + shopName);
                helper.setImageResource(R.id.orderImg, R.drawable.order_list_exam);
                break;
            default:
                helper.setText(R.id.orderName, shopName);
                helper.setImageResource(R.id.orderImg, R.drawable.question_to_tech);
                break;

        }
    }

    private String getShowOrderStatus(String orderStatus) {
        String result;
        // Maps the status code to the header label; unknown codes give NO STATUS, and a null code
        // throws from the switch.
        switch (orderStatus) {
            case "SUCCESS":
                result = "已支付";
                break;
            case "INIT":
                result = "未支付";
                break;
            case "REFUND":
                result = "退款";
                break;
            case "CANCEL":
                result = "已取消";
                break;
            default:
                result = "NO STATUS";
                break;
        }
        return result;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderEntity item) {
        // Item types other than the three registered in the constructor bind nothing.
        switch (item.getItemType()) {
            case OrderEntity.TYPE_TOP:
                convertTop(helper, item);
                break;
            case OrderEntity.TYPE_BODY:
                convertBody(helper, item);
                break;
            case OrderEntity.TYPE_BOTTOM:
                convertBottom(helper, item);
                break;
        }
    }

    /**
     * Wraps either an order or one of its details together with the row type the adapter
     * dispatches on; the private constructor leaves the two factory methods as the only way to
     * build one.
     */
    public static final class OrderEntity implements MultiItemEntity {
        public static final int TYPE_TOP = 1;
        public static final int TYPE_BODY = 2;
        public static final int TYPE_BOTTOM = 3;
        /**
         * Fixed at creation, unlike data, which stays a public field.
         */
        private final int itemType;
        public Object data;

        public static OrderEntity createTopOrBottomEntity(int type, MyOrderEntity.EntityBean.ListBean data) {
            // Only TYPE_TOP or TYPE_BOTTOM with a non-null order is accepted; TYPE_BODY or a null
            // order throws a RuntimeException.
            if ((type == TYPE_TOP || type == TYPE_BOTTOM) && data != null) {
                return new OrderEntity(type, data);
            }
            throw new RuntimeException("Parameter error!");
        }

        public static OrderEntity createBodyEntity(MyOrderEntity.EntityBean.ListBean.OrderDetailsListBean data) {
            // A null detail throws, so a body row never starts with null data.
            if (data != null) {
                return new OrderEntity(TYPE_BODY, data);
            }
            throw new RuntimeException("Parameter error!");
        }

        private OrderEntity(int itemType, Object data) {
            this.itemType = itemType;
            this.data = data;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }


}
