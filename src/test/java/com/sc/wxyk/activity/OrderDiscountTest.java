/*
 * Drives the order screen, opened the way a course page opens it, through its coupon and activity
 * pickers. setUp registers one answer per order endpoint: one usable coupon Q1, one activity with
 * id 61, and a fixed repricing answer. Each test waits for the initial load, opens a picker, taps
 * its row and hands the picker's result back with receiveResult. It then checks that the next
 * getOrderShopList request carries the choices made so far. AppRunner.tearDown clears state
 * between tests.
 */
package com.sc.wxyk.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.sc.wxyk.AppRunner;
import com.sc.wxyk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order screen's coupon and activity pickers: the choice comes back and the price is asked again with it. */
@RunWith(RobolectricTestRunner.class)
public class OrderDiscountTest {

    @Before
    public void setUp() throws Exception {
        // Shop.loggedIn runs before any screen is built, so every screen in these tests starts
        // with a signed-in user.
        Shop.loggedIn();
        AppRunner.answer("api/order/pay/queryPayTypeList", "{\"success\":true,\"entity\":{\"alipayStatus\":\"on\",\"weixinStatus\":\"off\"}}");
        // The numbers here drive later assertions. The activity's askAmount 50 and subAmount 5
        // become the row text 满50减5. The single coupon is why the order screen reports one usable
        // coupon.
        AppRunner.answer("api/order/initOrder", "{\"success\":true,\"entity\":{\"shopVoList\":[{\"shopName\":\"高等数学\"}],"
                + "\"couponCodeList\":[{\"code\":\"Q1\",\"type\":2,\"status\":1,\"timeType\":2,"
                + "\"coupon\":{\"title\":\"满50减10\",\"limitAtion\":10,\"minAmount\":50,\"timeType\":2}}],"
                + "\"activityList\":[{\"id\":61,\"activityName\":\"五一特惠\",\"activityType\":\"1\",\"askAmount\":\"50\",\"subAmount\":\"5\",\"depict\":\"<p>限时</p>\"}],"
                + "\"orderPrice\":{\"memberSubPrice\":0,\"realPrice\":99.0},\"userAccount\":{\"balance\":0}}}");
        // getOrderShopList is the repricing call. Its answer never changes, so the tests check
        // only the parameters it was sent with.
        AppRunner.answer("api/order/getOrderShopList", "{\"success\":true,\"entity\":{\"shopVoList\":[{\"realPrice\":99.0}],"
                + "\"orderPrice\":{\"freightPrice\":0,\"yhPrice\":\"0\",\"realPrice\":99}}}");
    }

    @After
    public void tearDown() throws Exception {
        AppRunner.tearDown();
    }

    /** The order screen as a course's detail screen opens it for course 5. */
    private static SubmitOrderActivity courseOrder() {
        // A plain Activity takes the place of the course detail screen, so the order screen is
        // started by startForResultOrderCourse itself. AppRunner.startNext returns the started
        // screen, cast to the order screen.
        Activity courseDetail = Robolectric.buildActivity(Activity.class).setup().get();
        SubmitOrderActivity.startForResultOrderCourse(courseDetail, 5, "VIDEO", 3, 0, null);
        return (SubmitOrderActivity) AppRunner.startNext();
    }

    @Test
    public void aCouponForASubjectWithoutChildSubjectIsListed() throws Exception {
        // Registering initOrder again replaces the setUp answer for this test. The coupon names a
        // subject through subjectMap but has no child subject.
        AppRunner.answer("api/order/initOrder", "{\"success\":true,\"entity\":{\"shopVoList\":[{\"shopName\":\"高等数学\"}],"
                + "\"couponCodeList\":[{\"code\":\"Q2\",\"type\":2,\"status\":1,\"timeType\":2,"
                + "\"coupon\":{\"title\":\"会计专用券\",\"limitAtion\":10,\"minAmount\":50,\"timeType\":2,\"subjectMap\":{\"subjectName\":\"会计\"}}}],"
                + "\"orderPrice\":{\"memberSubPrice\":0,\"realPrice\":99.0},\"userAccount\":{\"balance\":0}}}");
        SubmitOrderActivity order = courseOrder();
        TextView coupon = order.findViewById(R.id.has_coupon);
        // The coupon count is filled in only after initOrder answers, so the test polls for it
        // rather than reading it once.
        assertTrue(AppRunner.waitFor(() -> "有1张可用".equals(coupon.getText().toString()), 10000));

        RecyclerView rows = Shop.couponRows(Shop.openOrderCoupons(order));
        Shop.layOut(rows);
        // Row 0 is the only coupon. Its extra line names just the subject, with nothing for a
        // child subject.
        assertEquals("适用于会计", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.moreDes)).getText().toString());
    }

    @Test
    public void chosenCouponAndActivityRepriceTheOrder() {
        SubmitOrderActivity order = courseOrder();
        TextView coupon = order.findViewById(R.id.has_coupon);
        assertTrue(AppRunner.waitFor(() -> "有1张可用".equals(coupon.getText().toString()), 10000));

        OrderCouponActivity coupons = Shop.openOrderCoupons(order);
        RecyclerView rows = Shop.couponRows(coupons);
        assertEquals(1, rows.getAdapter().getItemCount());
        Shop.layOut(rows);
        Shop.tap(rows.findViewHolderForAdapterPosition(0).itemView);
        // Tapping a row finishes the picker, which is why its result code and intent can be read
        // on the next line.
        assertTrue(coupons.isFinishing());
        // Robolectric does not pass results between activities on its own. receiveResult feeds the
        // picker's intent, code and data into the order screen's onActivityResult.
        shadowOf(order).receiveResult(coupons.getIntent(),
                shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        assertEquals("满50减10", coupon.getText().toString());
        // After the coupon is chosen, the order is priced again with couponCode=Q1.
        Shop.awaitRequest("api/order/getOrderShopList couponCode=Q1");

        Shop.tap(order.findViewById(R.id.pay_activity_btn));
        ACActivity activities = (ACActivity) Shop.next();
        RecyclerView activityRows = activities.findViewById(R.id.activity_recycler);
        Shop.layOut(activityRows);
        assertEquals("满50减5", ((TextView) activityRows.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.activity_content)).getText().toString());
        Shop.tap(activityRows.findViewHolderForAdapterPosition(0).itemView);
        shadowOf(order).receiveResult(activities.getIntent(),
                shadowOf(activities).getResultCode(), shadowOf(activities).getResultIntent());
        assertEquals("五一特惠", ((TextView) order.findViewById(R.id.has_activity)).getText().toString());
        // The second repricing carries both activityId=61 and couponCode=Q1, so choosing an
        // activity keeps the earlier coupon.
        Shop.awaitRequest("api/order/getOrderShopList activityId=61 couponCode=Q1");
    }
}
