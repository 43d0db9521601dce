/*
 * Robolectric tests of MyOrderActivity for a logged-in user with canned order answers. One unpaid
 * and one paid order are listed. The unpaid order's footer button starts a pay-again order screen,
 * and its cancel asks for confirmation before the cancel request is sent. The paid order's footer
 * button opens details with gifted courses and coupons, and a next page without a list ends
 * paging. Each order takes three adapter positions (header, its one item, footer), so the two
 * orders fill positions 0 to 5 and the footers sit at 2 and 5.
 */
package com.sc.wxyk.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sc.wxyk.AppRunner;
import com.sc.wxyk.R;
import com.sc.wxyk.util.Constant;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * My orders (from the Me tab): each order shows as a header, its items and a footer whose button
 * pays an unpaid order again or opens a paid order's details.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrderTest {

    /**
     * Order 11 has status INIT and one EXAM item at 99. Order 12 has status SUCCESS and one MEMBER
     * item, with sum 50, discount 10 and paid price 40.
     */
    private static final String ORDERS = "{\"success\":true,\"entity\":{\"list\":["
            + "{\"id\":11,\"orderNo\":\"NO11\",\"orderStatus\":\"INIT\",\"createTime\":\"2020-05-01\",\"sumPrice\":99,\"yhPrice\":0,\"realPrice\":99,"
            + "\"orderDetailsList\":[{\"shopType\":\"EXAM\",\"shopName\":\"模拟卷\",\"realPrice\":\"99\",\"validDay\":\"30\",\"price\":99}]},"
            + "{\"id\":12,\"orderNo\":\"NO12\",\"orderStatus\":\"SUCCESS\",\"createTime\":\"2020-05-02\",\"sumPrice\":50,\"yhPrice\":10,\"realPrice\":40,"
            + "\"orderDetailsList\":[{\"shopType\":\"MEMBER\",\"shopName\":\"年卡\",\"realPrice\":\"40\",\"validDay\":\"365\",\"price\":50}]}]}}";

    @Before
    public void setUp() throws Exception {
        Shop.loggedIn();
        AppRunner.answer("api/order/queryUserOrderList", ORDERS);
    }

    @After
    public void tearDown() throws Exception {
        AppRunner.tearDown();
    }

    private static MyOrderActivity openMyOrders() {
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class,
                new Intent(AppRunner.app(), MyOrderActivity.class)).setup().get();
        RecyclerView list = orders.findViewById(R.id.my_order_recyclerView);
        // Six rows: a header, one item and a footer per order, 3 × 2.
        assertTrue(AppRunner.waitFor(() -> list.getAdapter().getItemCount() == 6, 10000));
        Shop.layOut(list);
        return orders;
    }

    private static void tapFooterButton(MyOrderActivity orders, int footer) {
        RecyclerView list = orders.findViewById(R.id.my_order_recyclerView);
        // Positions count from the list's top: 2 is order 11's footer, 5 is order 12's.
        Shop.tap(list.findViewHolderForAdapterPosition(footer).itemView.findViewById(R.id.payNowOrDetail));
    }

    @Test
    public void listsOrdersAndPaysAnUnpaidOneAgain() {
        MyOrderActivity orders = openMyOrders();
        List<String> texts = AppRunner.visibleTexts(orders.findViewById(R.id.my_order_recyclerView));
        // Expected texts: each order number with its label, each status, each item name with its
        // type tag, and the footer button text, which differs by status.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("订单号：NO11", "未支付", "【试卷】模拟卷", "立即支付",
                "订单号：NO12", "已支付", "【会员】年卡", "查看详情")));

        tapFooterButton(orders, 2);
        // peekNextStartedActivity reads the intent without starting the screen.
        Intent next = org.robolectric.Shadows.shadowOf(AppRunner.app()).peekNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(Constant.IS_PAY_AGAIN, false));
        // The order's id 11, not its number NO11, must be passed as a string under ORDER_NUM_KEY.
        assertEquals("11", next.getStringExtra(Constant.ORDER_NUM_KEY));
    }

    @Test
    public void unpaidOrderIsCancelledAfterAsking() throws Exception {
        AppRunner.answer("api/order/cancelOrder", "{\"success\":true,\"message\":\"取消成功\"}");
        MyOrderActivity orders = openMyOrders();
        RecyclerView list = orders.findViewById(R.id.my_order_recyclerView);
        // The cancel button sits in the unpaid order's footer row at position 2.
        TextView cancel = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.orderCancel);
        assertEquals("取消订单", cancel.getText().toString());
        Shop.tap(cancel);
        // The confirmation popup must show before anything is sent.
        assertEquals("确定要取消该订单吗？", ((TextView) Shop.shown(R.id.usual_dialog_message)).getText().toString());
        Shop.tap(Shop.shown(R.id.usual_dialog_positive));
        Shop.awaitRequest("api/order/cancelOrder orderId=11");
        // After the cancel answer, the list must show the order as cancelled.
        assertTrue(AppRunner.waitFor(() -> AppRunner.visibleTexts(list).contains("已取消"), 10000));
    }

    @Test
    public void paidOrderOpensItsDetailsWithGiftedCoursesAndCoupons() throws Exception {
        AppRunner.answer("api/order/orderInfoActivity", "{\"success\":true,\"entity\":{"
                + "\"course\":[{\"name\":\"赠课：英语\"}],\"coupon\":[{\"name\":\"满100减10\"}]}}");
        MyOrderActivity orders = openMyOrders();
        tapFooterButton(orders, 5);
        Activity detail = AppRunner.startNext();
        assertTrue(detail instanceof OrderDetailActivity);
        // The course and coupon sections must be visible once the detail answer has been handled.
        assertTrue(AppRunner.waitFor(() -> detail.findViewById(R.id.order_course).getVisibility() == View.VISIBLE
                && detail.findViewById(R.id.order_coupon).getVisibility() == View.VISIBLE, 10000));
        assertEquals("NO12", ((TextView) detail.findViewById(R.id.order_detail_num)).getText().toString());
        // The shown price must be realPrice 40, not sumPrice 50.
        assertEquals("¥40", ((TextView) detail.findViewById(R.id.order_detail_realPrice)).getText().toString());
        RecyclerView courses = detail.findViewById(R.id.order_course_list);
        RecyclerView coupons = detail.findViewById(R.id.order_coupon_list);
        assertEquals(1, courses.getAdapter().getItemCount());
        assertEquals(1, coupons.getAdapter().getItemCount());
        // The detail request must use the paid order's id 12.
        assertTrue(Shop.requested("api/order/orderInfoActivity orderId=12"));
    }

    @Test
    public void aNextPageWithoutAListEndsThePaging() throws Exception {
        MyOrderActivity orders = openMyOrders();
        BGARefreshLayout refresh = orders.findViewById(R.id.my_order_refresh);
        // An entity with no list field at all.
        AppRunner.answer("api/order/queryUserOrderList", "{\"success\":true,\"entity\":{}}");
        // The handler must return true here, starting the page-2 request.
        assertTrue(orders.onBGARefreshLayoutBeginLoadingMore(refresh));
        Shop.awaitRequest("api/order/queryUserOrderList currentPage=2");
        assertTrue(AppRunner.waitFor(() -> !orders.onBGARefreshLayoutBeginLoadingMore(refresh), 10000));
        // The listless page adds no rows, so all 6 remain.
        assertEquals(6, ((RecyclerView) orders.findViewById(R.id.my_order_recyclerView)).getAdapter().getItemCount());
    }
}
