/*
 * Drives the account, amount sheet, recharge and confirmation screens under Robolectric, with
 * server answers registered through AppRunner.answer, and checks both what the screens show and
 * which POST requests they send. Each test builds its first activity itself and follows the
 * screens the app asks for through Shop.next. setUp must run Shop.loggedIn before it registers
 * anything, because that call starts from fresh answers. It then registers the balance and history
 * answers that every test relies on, and each test adds its own order answers before it builds an
 * activity.
 */
package com.sc.wxyk.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.sc.wxyk.AppRunner;
import com.sc.wxyk.R;
import com.sc.wxyk.util.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Recharging the balance: my account shows the balance and its records, the amount sheet picks an
 * amount, and the recharge screen creates a recharge order for the payment screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @Before
    public void setUp() throws Exception {
        Shop.loggedIn();
        // The balance of 12 comes back as the text "12" that accountRechargesAChosenAmount waits
        // for in the balance view.
        AppRunner.answer("api/account/myAccount", "{\"success\":true,\"entity\":{\"balance\":12}}");
        // Two records on a single page (pages 1), which is why the account list is expected to
        // hold exactly 2 items.
        AppRunner.answer("api/account/queryUserAccountHistories", "{\"success\":true,\"entity\":{\"pages\":1,\"list\":["
                + "{\"actHistoryType\":\"SALES\",\"trxAmount\":30,\"createTime\":\"2020-05-01\"},"
                + "{\"actHistoryType\":\"CASHLOAD\",\"trxAmount\":42,\"createTime\":\"2020-04-01\"}]}}");
    }

    @After
    public void tearDown() throws Exception {
        // Resets AppRunner after each test, so answers and requests from one test do not carry
        // into the next.
        AppRunner.tearDown();
    }

    @Test
    public void aChosenCouponIsSentWithTheRechargeOrder() throws Exception {
        // One coupon, Q1, with minAmount 50 and limitAtion 10 against a realPrice of 100.0, so the
        // 100.0 recharge is large enough for it.
        AppRunner.answer("api/order/initOrder", "{\"success\":true,\"entity\":{\"shopVoList\":[{\"shopName\":\"账户充值\"}],"
                + "\"couponCodeList\":[{\"code\":\"Q1\",\"type\":2,\"status\":1,\"timeType\":2,"
                + "\"coupon\":{\"title\":\"满50减10\",\"limitAtion\":10,\"minAmount\":50,\"timeType\":2}}],"
                + "\"orderPrice\":{\"memberSubPrice\":0,\"realPrice\":100.0}}}");
        // sumRealPrice 90 is 100 minus the sumDiscountPrice of 10, and it is the value the price
        // view is expected to show once the coupon comes back.
        AppRunner.answer("api/order/getOrderShopList", "{\"success\":true,\"entity\":{\"sumDiscountPrice\":10,\"sumRealPrice\":90}}");
        AppRunner.answer("api/order/createOrder", "{\"success\":true,\"entity\":{\"orderStatus\":\"INIT\",\"orderNo\":\"R2\",\"realPrice\":90.0}}");
        // The amount travels as the RECHARGE_PRICE extra; the requests later carry it as
        // shopData=0-ACCOUNT-100.0.
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class,
                new Intent(AppRunner.app(), RechargeActivity.class).putExtra(Constant.RECHARGE_PRICE, 100.0)).setup().get();
        TextView price = recharge.findViewById(R.id.commodity_price_3);
        // Loading is asynchronous, so the test polls for up to 10000 ms until the price from the
        // initOrder answer appears.
        assertTrue(AppRunner.waitFor(() -> "100.0".equals(price.getText().toString()), 10000));

        OrderCouponActivity coupons = Shop.openOrderCoupons(recharge);
        RecyclerView rows = Shop.couponRows(coupons);
        Shop.layOut(rows);
        Shop.tap(rows.findViewHolderForAdapterPosition(0).itemView);
        // Robolectric does not pass activity results on by itself, so the coupon screen's result
        // code and intent are handed to the recharge screen by hand.
        shadowOf(recharge).receiveResult(coupons.getIntent(),
                shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        assertTrue(AppRunner.waitFor(() -> "90".equals(price.getText().toString()), 10000));
        Shop.tap(recharge.findViewById(R.id.pay_now_btn));
        // Shop.awaitRequest matches each key=value as a substring of one createOrder request. The
        // test never picks a payment type, so ALIPAY is the screen's default.
        Shop.awaitRequest("api/order/createOrder payType=ALIPAY shopData=0-ACCOUNT-100.0 couponCode=Q1");
    }

    @Test
    public void accountRechargesAChosenAmount() throws Exception {
        AppRunner.answer("api/order/initOrder", "{\"success\":true,\"entity\":{\"shopVoList\":[{\"shopName\":\"账户充值\"}],"
                + "\"orderPrice\":{\"memberSubPrice\":0,\"realPrice\":199.0}}}");
        AppRunner.answer("api/order/createOrder", "{\"success\":true,\"entity\":{\"orderStatus\":\"INIT\",\"orderNo\":\"R1\",\"realPrice\":199.0}}");
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class,
                new Intent(AppRunner.app(), MyAccountActivity.class)).setup().get();
        TextView balance = account.findViewById(R.id.my_banlance);
        // The balance is polled because the account answer arrives asynchronously.
        assertTrue(AppRunner.waitFor(() -> "12".equals(balance.getText().toString()), 10000));
        RecyclerView records = account.findViewById(R.id.my_account_recyclerView);
        // Read straight after the balance appears, which assumes the history list has already
        // loaded by then.
        assertEquals(2, records.getAdapter().getItemCount());

        // Opens the amount sheet. Its buttons live in another window, so they are found through
        // Shop.shown and not through the activity.
        Shop.tap(account.findViewById(R.id.recharge));
        Shop.tap(Shop.shown(R.id.recharge_ok_btn));
        // Confirming before any amount is picked only shows this toast; nothing is started, so the
        // later Shop.next sees the recharge screen first.
        assertEquals("请选择要充值的金额", ShadowToast.getTextOfLatestToast());
        Shop.tap(Shop.shown(R.id.recharge_199));
        Shop.tap(Shop.shown(R.id.recharge_ok_btn));

        // Starts the screen the account screen asked for once an amount was chosen.
        RechargeActivity recharge = (RechargeActivity) Shop.next();
        // The 199 button is turned into a 199.0 amount in shopData, and the order type is ACCOUNT.
        Shop.awaitRequest("api/order/initOrder shopData=0-ACCOUNT-199.0 orderType=ACCOUNT");
        TextView price = recharge.findViewById(R.id.commodity_price_3);
        assertTrue(AppRunner.waitFor(() -> "199.0".equals(price.getText().toString()), 10000));
        Shop.tap(recharge.findViewById(R.id.pay_now_btn));
        Shop.awaitRequest("api/order/createOrder payType=ALIPAY shopData=0-ACCOUNT-199.0");
        SureOrderActivity sure = (SureOrderActivity) Shop.next();
        // The confirmation screen is told it handles an account order, and it shows the orderNo R1
        // from the createOrder answer.
        assertEquals(Constant.ORDER_ACCOUNT_TYPE, sure.getIntent().getStringExtra(Constant.ORDER_TYPE_KEY));
        assertEquals("R1", ((TextView) sure.findViewById(R.id.sure_order_num)).getText().toString());
        // The recharge screen finishes itself once it hands over to the confirmation screen.
        assertTrue(recharge.isFinishing());
    }

    @Test
    public void moneyThatComesInIsShownWithAPlus() throws Exception {
        // Registered after setUp's history answer for the same path, so this test's list is built
        // from these three records.
        AppRunner.answer("api/account/queryUserAccountHistories", "{\"success\":true,\"entity\":{\"pages\":1,\"list\":["
                + "{\"actHistoryType\":\"VMLOAD\",\"trxAmount\":50,\"createTime\":\"2020-05-02\"},"
                + "{\"actHistoryType\":\"REFUND_CASH\",\"trxAmount\":20,\"createTime\":\"2020-05-01\"},"
                + "{\"actHistoryType\":\"SALES\",\"trxAmount\":30,\"createTime\":\"2020-04-30\"}]}}");
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class,
                new Intent(AppRunner.app(), MyAccountActivity.class)).setup().get();
        RecyclerView records = account.findViewById(R.id.my_account_recyclerView);
        // Waits for the count instead of reading it once, since this history answer is what fills
        // the list.
        assertTrue(AppRunner.waitFor(() -> records.getAdapter().getItemCount() == 3, 10000));
        // Rows are only bound after a layout pass; without it, findViewHolderForAdapterPosition
        // would return null.
        Shop.layOut(records);
        String[] signs = new String[3];
        for (int i = 0; i < 3; i++) {
            // Reads the sign view of each row in adapter order, which matches the order of the
            // records in the answer.
            signs[i] = ((TextView) records.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.issale_flag)).getText().toString();
        }
        // a recharge card and a returned withdrawal add to the balance, a purchase takes from it
        assertEquals("[+, +, -]", java.util.Arrays.toString(signs));
    }
}
