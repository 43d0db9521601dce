/*
 * Tests the membership screens under Robolectric, with canned replies for the plan list and the
 * purchase records. Each test adds its own reply for the membership state. openMyMember starts the
 * my-membership screen from a bare host activity and takes the screen it launches via Shop.next.
 * An active membership renews through the plan panel into the order screen with the first plan's
 * id. The tests also check the expired and switched-off states, and that the open-membership
 * screen refuses to go on until a plan row is tapped, then hands that plan's id to the order
 * screen.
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Membership: my membership (from the Me tab) shows the state and the purchase records, and buys or
 * renews a plan through the order screen; opening membership (from a course) lists the plans.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {

    /**
     * There are two plans, ids 31 and 32. The price 19.9 is rendered as 19.90 on the pay button,
     * and the order intents carry these ids.
     */
    private static final String PLANS = "{\"success\":true,\"entity\":[{\"id\":31,\"memberName\":\"月卡\",\"price\":19.9},"
            + "{\"id\":32,\"memberName\":\"年卡\",\"price\":199}]}";

    @Before
    public void setUp() throws Exception {
        Shop.loggedIn();
        AppRunner.answer("api/user/queryUserMemberList", PLANS);
        AppRunner.answer("api/user/userMemberBuyRecord", "{\"success\":true,\"entity\":{\"list\":["
                + "{\"shopName\":\"月卡\",\"createTime\":\"2020-05-01\",\"price\":19.9}]}}");
    }

    @After
    public void tearDown() throws Exception {
        AppRunner.tearDown();
    }

    /** The Me tab's member entry. */
    private static MyMemberActivity openMyMember() {
        MyMemberActivity.start(Robolectric.buildActivity(Activity.class).setup().get());
        return (MyMemberActivity) Shop.next();
    }

    @Test
    public void memberRenewsThroughTheOrderScreen() throws Exception {
        // sealSwitch 2 with validDay 20 gives the active state, so the screen shows the end date
        // and offers renewal.
        AppRunner.answer("api/user/queryMyMember", "{\"success\":true,\"sealSwitch\":\"2\","
                + "\"entity\":{\"validDay\":20,\"endTime\":\"2020-12-31\"}}");
        MyMemberActivity member = openMyMember();
        TextView state = member.findViewById(R.id.desTxt);
        assertTrue(AppRunner.waitFor(() -> "到期：2020-12-31".equals(state.getText().toString()), 10000));
        TextView buy = member.findViewById(R.id.applyBuy);
        assertEquals("立即续费", buy.getText().toString());
        RecyclerView records = member.findViewById(R.id.recordRecyclerView);
        assertTrue(AppRunner.waitFor(() -> records.getAdapter().getItemCount() >= 1, 10000));

        // Tapping renew reveals the plan panel. Its pay button takes the first plan (31, 19.9) and
        // shows the price with two decimals.
        Shop.tap(buy);
        assertEquals(View.VISIBLE, member.findViewById(R.id.memberNoOpen).getVisibility());
        TextView pay = member.findViewById(R.id.priceApplyBuy);
        assertTrue(AppRunner.waitFor(() -> "立即支付 ￥19.90".equals(pay.getText().toString()), 10000));
        Shop.tap(pay);
        // The order screen is only requested, not created, so its intent is read from the
        // application's queue of started activities.
        Intent order = org.robolectric.Shadows.shadowOf(AppRunner.app()).getNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(Constant.ORDER_MEMBER, order.getStringExtra(Constant.ORDER_TYPE_KEY));
        assertEquals(31, order.getIntExtra(Constant.MEMBER_ID_KEY, -1));
    }

    @Test
    public void expiredOrClosedMembershipSaysSo() throws Exception {
        // validDay 0 is shown as expired even though sealSwitch is still 2.
        AppRunner.answer("api/user/queryMyMember", "{\"success\":true,\"sealSwitch\":\"2\",\"entity\":{\"validDay\":0,\"endTime\":\"2020-01-01\"}}");
        MyMemberActivity expired = openMyMember();
        TextView state = expired.findViewById(R.id.desTxt);
        assertTrue(AppRunner.waitFor(() -> "会员已到期，续费可继续使用哦！".equals(state.getText().toString()), 10000));

        // The reply is replaced before a second screen opens. sealSwitch 1 with no entity switches
        // the feature off and hides the buy button as INVISIBLE, so it keeps its space.
        AppRunner.answer("api/user/queryMyMember", "{\"success\":true,\"sealSwitch\":\"1\"}");
        MyMemberActivity closed = openMyMember();
        TextView closedState = closed.findViewById(R.id.desTxt);
        assertTrue(AppRunner.waitFor(() -> "会员功能已关闭！".equals(closedState.getText().toString()), 10000));
        assertEquals(View.INVISIBLE, closed.findViewById(R.id.applyBuy).getVisibility());
    }

    @Test
    public void openMembershipNeedsAChosenPlan() {
        OpenMemberActivity open = Robolectric.buildActivity(OpenMemberActivity.class,
                new Intent(AppRunner.app(), OpenMemberActivity.class)).setup().get();
        RecyclerView plans = open.findViewById(R.id.member_list_recyclerView);
        assertTrue(AppRunner.waitFor(() -> plans.getAdapter().getItemCount() == 2, 10000));
        Shop.tap(open.findViewById(R.id.open_now));
        assertEquals("请选择要开通的会员", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // A null from AppRunner.startNext shows that the refused tap requested no screen.
        assertEquals(null, AppRunner.startNext());

        Shop.layOut(plans);
        // Tapping row 1 selects plan 32, and that id then reaches the order intent.
        Shop.tap(plans.findViewHolderForAdapterPosition(1).itemView);
        Shop.tap(open.findViewById(R.id.open_now));
        Intent order = org.robolectric.Shadows.shadowOf(AppRunner.app()).getNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(32, order.getIntExtra(Constant.MEMBER_ID_KEY, -1));
    }
}
