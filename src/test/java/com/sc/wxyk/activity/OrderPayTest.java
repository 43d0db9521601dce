/*
 * Robolectric tests drive a course purchase from the order screen onward, with every server call
 * answered by text registered through AppRunner. setUp registers the answers all tests share: pay
 * types, shop list and gotoPay. Each test then registers initOrder and createOrder through
 * answerOrder, choosing the balance and the order status. openCourseOrder and payNow carry an
 * order from the first screen to the payment screen. The asserts check which screen starts next,
 * the toasts, and the parameters of the requests sent.
 */
package com.sc.wxyk.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.sc.wxyk.AppRunner;
import com.sc.wxyk.R;
import com.sc.wxyk.alipay.tools.AliPayTools;
import com.sc.wxyk.community.ClassDetailsActivity;
import com.sc.wxyk.util.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Buying a course: the order screen prices the course, creates the order and hands it to the
 * payment screen, which pays through Alipay or WeChat (stand-ins that never take money), or the
 * server settles it from the balance.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderPayTest {

    @Before
    public void setUp() throws Exception {
        Shop.loggedIn();
        // Both pay statuses are "on", so the order screen has both methods to offer;
        // wechatPaymentWithoutWechatSaysSo ticks the WeChat button explicitly.
        AppRunner.answer("api/order/pay/queryPayTypeList",
                "{\"success\":true,\"entity\":{\"alipayStatus\":\"on\",\"weixinStatus\":\"on\"}}");
        // The price 99 appears here and again in initOrder's answer. openCourseOrder waits for the
        // total to read "99", without the ".0".
        AppRunner.answer("api/order/getOrderShopList", "{\"success\":true,\"entity\":{\"shopVoList\":[{\"realPrice\":99.0}],"
                + "\"orderPrice\":{\"freightPrice\":0,\"yhPrice\":\"0\",\"realPrice\":99}}}");
        // One gotoPay answer carries both an Alipay order string and a full WeChat parameter set,
        // so it serves whichever payType is sent.
        AppRunner.answer("api/pay/gotoPay", "{\"success\":true,\"orderInfo\":\"alipay-order\","
                + "\"weixinInfo\":{\"appid\":\"wx1\",\"partnerid\":\"p\",\"prepayid\":\"pp\",\"package\":\"Sign=WXPay\","
                + "\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}}");
    }

    @After
    public void tearDown() throws Exception {
        AppRunner.tearDown();
    }

    /**
     * Call this before openCourseOrder, because the order screen requests initOrder as it opens.
     * The balance decides which method is ticked: 10 does not cover 99, so Alipay is ticked, and
     * 500 does, so the balance is ticked. The status decides the next screen: "INIT" leads to the
     * payment screen and "SUCCESS" leads straight to the success page.
     */
    private static void answerOrder(double balance, String orderStatus) throws Exception {
        AppRunner.answer("api/order/initOrder", "{\"success\":true,\"entity\":{\"shopVoList\":[{\"shopName\":\"高等数学\"}],"
                + "\"orderPrice\":{\"memberSubPrice\":0,\"realPrice\":99.0},\"userAccount\":{\"balance\":" + balance + "}}}");
        // The order number NO1 is what the payment screen shows and later sends as orderNo.
        AppRunner.answer("api/order/createOrder", "{\"success\":true,\"entity\":{\"orderStatus\":\"" + orderStatus
                + "\",\"orderNo\":\"NO1\",\"realPrice\":99.0}}");
    }

    /** The course detail screen's "buy" starts the order screen; it shows the priced course. */
    private static SubmitOrderActivity openCourseOrder() {
        // A bare Activity is the caller that startForResultOrderCourse needs to start from.
        Activity courseDetail = Robolectric.buildActivity(Activity.class).setup().get();
        // The last argument is the class id; null means no class, and
        // aCourseBoughtForAClassJoinsTheClassFromTheSuccessPage passes "12" instead.
        SubmitOrderActivity.startForResultOrderCourse(courseDetail, 5, "VIDEO", 3, 0, null);
        SubmitOrderActivity order = (SubmitOrderActivity) AppRunner.startNext();
        TextView total = order.findViewById(R.id.commodity_price_3);
        // Pricing arrives asynchronously, so this polls for up to 10000 ms rather than reading the
        // total once.
        assertTrue("priced", AppRunner.waitFor(() -> "99".equals(total.getText().toString()), 10000));
        assertEquals("高等数学", ((TextView) order.findViewById(R.id.commodity_name)).getText().toString());
        return order;
    }

    /** Pays now with the method ticked and opens the payment screen the order screen asks for. */
    private static SureOrderActivity payNow(SubmitOrderActivity order) {
        // payNow suits only "INIT" orders: a settled order opens PaySuccessActivity, and the cast
        // below would fail.
        Shop.tap(order.findViewById(R.id.pay_now_btn));
        Shop.awaitRequest("api/order/createOrder");
        return (SureOrderActivity) Shop.next();
    }

    @Test
    public void alipayPaymentStaysUnpaid() throws Exception {
        answerOrder(10, "INIT");
        SubmitOrderActivity order = openCourseOrder();
        // the balance does not cover the price: Alipay is ticked for the user
        SureOrderActivity sure = payNow(order);
        assertEquals("NO1", ((TextView) sure.findViewById(R.id.sure_order_num)).getText().toString());
        assertEquals("支付宝支付", ((TextView) sure.findViewById(R.id.pay_type_tv)).getText().toString());

        Shop.tap(sure.findViewById(R.id.order_pay_now));
        // The request must carry payType=ALIPAY and the orderNo taken from createOrder's answer.
        Shop.awaitRequest("api/pay/gotoPay payType=ALIPAY orderNo=NO1");
        // A predicate that is never true just lets 300 ms pass, so a late screen start would show
        // up before the next assert.
        AppRunner.waitFor(() -> false, 300);
        assertNull("no payment, no success page", AppRunner.startNext());
        assertTrue(!sure.isFinishing());
    }

    @Test
    public void paymentReportedPaidOpensTheSuccessPage() throws Exception {
        answerOrder(10, "INIT");
        SureOrderActivity sure = payNow(openCourseOrder());
        // Set before the tap, so the Alipay result reads as paid and the payment screen finishes
        // into the success page.
        AliPayTools.setPaidForTest();
        Shop.tap(sure.findViewById(R.id.order_pay_now));
        assertTrue(Shop.next() instanceof PaySuccessActivity);
        assertTrue(sure.isFinishing());
    }

    @Test
    public void wechatPaymentWithoutWechatSaysSo() throws Exception {
        answerOrder(10, "INIT");
        SubmitOrderActivity order = openCourseOrder();
        // WeChat is ticked before paying. With no WeChat app present, the payment tap only toasts
        // and starts no screen.
        Shop.tap(order.findViewById(R.id.pay_wechat_btn));
        SureOrderActivity sure = payNow(order);
        Shop.tap(sure.findViewById(R.id.order_pay_now));
        assertTrue(AppRunner.waitFor(() -> "未安装微信或微信版本过低".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertNull(AppRunner.startNext());
    }

    @Test
    public void orderSettledByTheServerGoesStraightToSuccess() throws Exception {
        answerOrder(500, "SUCCESS");
        SubmitOrderActivity order = openCourseOrder();
        // the balance covers the price: the balance is ticked and the server settles the order
        Shop.tap(order.findViewById(R.id.pay_now_btn));
        assertTrue(Shop.next() instanceof PaySuccessActivity);
        assertTrue(Shop.requested("api/order/createOrder payType=ACCOUNT"));
    }

    @Test
    public void aCourseBoughtForAClassJoinsTheClassFromTheSuccessPage() throws Exception {
        answerOrder(500, "SUCCESS");
        Activity courseDetail = Robolectric.buildActivity(Activity.class).setup().get();
        // Class id "12" travels through the order and success screens and comes back as
        // CLASS_ID_KEY of the ClassDetailsActivity intent.
        SubmitOrderActivity.startForResultOrderCourse(courseDetail, 5, "VIDEO", 3, 0, "12");
        SubmitOrderActivity order = (SubmitOrderActivity) AppRunner.startNext();
        TextView total = order.findViewById(R.id.commodity_price_3);
        assertTrue(AppRunner.waitFor(() -> "99".equals(total.getText().toString()), 10000));
        Shop.tap(order.findViewById(R.id.pay_now_btn));
        Activity success = Shop.next();
        Shop.tap(success.findViewById(R.id.join_class_tv));
        Intent classDetails = org.robolectric.Shadows.shadowOf(AppRunner.app()).getNextStartedActivity();
        assertEquals(ClassDetailsActivity.class.getName(), classDetails.getComponent().getClassName());
        assertEquals("12", classDetails.getStringExtra(Constant.CLASS_ID_KEY));
    }

    @Test
    public void refusedOrderShowsWhyAndThePayFailPage() throws Exception {
        // A refused initOrder shows the server's message as a toast, then opens PayFailActivity;
        // its back button finishes it.
        AppRunner.answer("api/order/initOrder", "{\"success\":false,\"message\":\"课程已下架\"}");
        Activity courseDetail = Robolectric.buildActivity(Activity.class).setup().get();
        SubmitOrderActivity.startForResultOrderCourse(courseDetail, 5, "VIDEO", 3, 0, null);
        AppRunner.startNext();
        assertTrue(AppRunner.waitFor(() -> "课程已下架".equals(ShadowToast.getTextOfLatestToast()), 10000));
        Activity fail = Shop.next();
        assertTrue(fail instanceof PayFailActivity);
        Shop.tap(fail.findViewById(R.id.txtBack));
        assertTrue(fail.isFinishing());
    }
}
