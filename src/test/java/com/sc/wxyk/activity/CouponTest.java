/*
 * Robolectric tests of CouponActivity for a logged-in user with canned server answers. The gift
 * card tab lists two cards and sends an activation for a card typed into its popup. An empty card
 * number must be refused with a toast before any request. The coupon tab opens a dialog whose
 * claim-all button claims every offered coupon, and a pull-down refresh the server refuses can be
 * pulled again. setUp gives every test the same gift card and coupon list answers; each test adds
 * the answers it needs before opening the screen, and fragments are found through the activity's
 * support fragment manager.
 */
package com.sc.wxyk.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.sc.wxyk.AppRunner;
import com.sc.wxyk.R;
import com.sc.wxyk.fragment.CouponFragment;
import com.sc.wxyk.fragment.GiftCardFragment;
import com.sc.wxyk.widget.TakeCouponDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The coupon centre (from the Me tab): a gift card tab whose cards are activated, and a coupon tab
 * from which the user claims the coupons on offer.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    @Before
    public void setUp() throws Exception {
        Shop.loggedIn();
        // Two cards. Card 3 has cardType 2 and two courses; card 4 has cardType 1 and amount 100.
        // The list test expects both course names and the 100 among the shown texts.
        AppRunner.answer("api/op/giftCardList", "{\"success\":true,\"entity\":{\"list\":["
                + "{\"id\":3,\"code\":\"C3\",\"codePwd\":\"P3\",\"cardType\":2,\"useType\":1,\"giftCard\":{\"amount\":0,"
                + "\"courseList\":[{\"courseName\":\"高等数学\"},{\"courseName\":\"线性代数\"}]}},"
                + "{\"id\":4,\"code\":\"C4\",\"codePwd\":\"P4\",\"cardType\":1,\"useType\":2,\"giftCard\":{\"amount\":100}}]}}");
        // One coupon, so couponTab waits for exactly one row.
        AppRunner.answer("api/op/couponList", "{\"success\":true,\"entity\":{\"list\":["
                + "{\"code\":\"Q1\",\"type\":2,\"limitAtion\":20,\"minAmount\":100,\"status\":1,\"timeType\":2,"
                + "\"coupon\":{\"settingStatus\":2,\"title\":\"满100减20\"}}]}}");
    }

    @After
    public void tearDown() throws Exception {
        AppRunner.tearDown();
    }

    private static CouponActivity openCoupons() {
        // setup() takes the activity through create, start and resume, so the first tab's fragment
        // is attached when this returns.
        return Robolectric.buildActivity(CouponActivity.class, new Intent(AppRunner.app(), CouponActivity.class)).setup().get();
    }

    /**
     * Returns the first attached fragment that is an instance of type. If none is, the test fails
     * with an AssertionError naming the class.
     */
    private static <T extends Fragment> T fragment(CouponActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** The coupon tab, turned to, once it lists the user's one coupon. */
    private static CouponFragment couponTab(CouponActivity coupons) {
        ((ViewPager) coupons.findViewById(R.id.viewPager)).setCurrentItem(1);
        // The condition is never true and the timeout is zero; the call is used only to let queued
        // main-thread work, such as the page change, run.
        AppRunner.waitFor(() -> false, 0);
        CouponFragment couponTab = fragment(coupons, CouponFragment.class);
        RecyclerView list = couponTab.getView().findViewById(R.id.recyclerView);
        // 10000 is the wait limit passed to waitFor. The assert fails if the list has not reached
        // one row by then.
        assertTrue(AppRunner.waitFor(() -> list.getAdapter().getItemCount() == 1, 10000));
        return couponTab;
    }

    @Test
    public void giftCardsAreListedAndActivated() throws Exception {
        AppRunner.answer("api/op/activateGiftCardCode", "{\"success\":true,\"message\":\"激活成功\"}");
        CouponActivity coupons = openCoupons();
        GiftCardFragment cards = fragment(coupons, GiftCardFragment.class);
        // The id differs from the coupon tab's list: recycler here, recyclerView there.
        RecyclerView list = cards.getView().findViewById(R.id.recycler);
        assertTrue(AppRunner.waitFor(() -> list.getAdapter().getItemCount() == 2, 10000));
        // The rows are laid out before their texts are read.
        Shop.layOut(list);
        List<String> texts = AppRunner.visibleTexts(list);
        // The expected texts are the labelled number and password of card 3, both course names,
        // the activate button's text and card 4's amount 100.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("卡号：C3", "密码：P3", "高等数学", "线性代数", "激活", "100")));

        // a card entered by hand in the activation popup
        Shop.tap(cards.getView().findViewById(R.id.giftActivation));
        // Lets the popup's posted work run before its fields are looked up.
        AppRunner.waitFor(() -> false, 0);
        ((EditText) Shop.shown(R.id.edit_account_num)).setText("C9");
        ((EditText) Shop.shown(R.id.edit_account_pwd)).setText("P9");
        Shop.tap(Shop.shown(R.id.now_activation));
        // Expected parameters: code and codePwd as typed, then id 0 for a card entered by hand
        // rather than picked from the list.
        Shop.awaitRequest("api/op/activateGiftCardCode code=C9 codePwd=P9 id=0");
    }

    @Test
    public void emptyCardNumberIsRefusedBeforeAnyRequest() {
        CouponActivity coupons = openCoupons();
        GiftCardFragment cards = fragment(coupons, GiftCardFragment.class);
        // Calls the fragment's handler directly with an empty number, skipping the popup.
        cards.onActivationClick("", "P9");
        assertEquals("卡号不能为空!", ShadowToast.getTextOfLatestToast());
        // Checked right away, with no wait, so the refusal must come before any request is sent.
        assertTrue(!Shop.requested("api/op/activateGiftCardCode"));
    }

    @Test
    public void couponsOnOfferAreClaimed() throws Exception {
        // Two offers, ids 21 and 22, with amounts written as strings. The claim-all button is
        // expected to send both ids comma-joined in list order.
        AppRunner.answer("api/op/findForUsersCouponList", "{\"success\":true,\"entity\":["
                + "{\"id\":\"21\",\"minAmount\":\"100\",\"limitAtion\":\"20\",\"type\":2,\"timeType\":2,\"receive\":false},"
                + "{\"id\":\"22\",\"minAmount\":\"50\",\"limitAtion\":\"8\",\"type\":1,\"timeType\":2,\"receive\":false}]}");
        AppRunner.answer("api/op/couponReceive", "{\"success\":true,\"message\":\"领取成功\"}");
        CouponActivity coupons = openCoupons();
        CouponFragment couponTab = couponTab(coupons);

        Shop.tap(couponTab.getView().findViewById(R.id.collectCoupons));
        // A one-slot array lets the lambda keep the dialog it finds, since a lambda cannot assign
        // a local variable.
        TakeCouponDialog[] dialog = new TakeCouponDialog[1];
        // Waits for the fragment under its tag and for its Dialog, which exists only once the
        // fragment has created it.
        assertTrue(AppRunner.waitFor(() -> (dialog[0] = (TakeCouponDialog) coupons.getSupportFragmentManager()
                .findFragmentByTag("TakeCouponDialog")) != null && dialog[0].getDialog() != null, 10000));
        Shop.tap(dialog[0].getDialog().findViewById(R.id.take_all));
        Shop.awaitRequest("api/op/couponReceive couponIds=21,22");
        // After the claim succeeds, the dialog fragment is expected to leave the fragment manager.
        assertTrue(AppRunner.waitFor(() -> !((DialogFragment) dialog[0]).isAdded(), 10000));
    }

    @Test
    public void aRefreshTheServerRefusesCanBePulledAgain() throws Exception {
        CouponFragment couponTab = couponTab(openCoupons());

        // The list answer is replaced only after the first list has arrived, so only the refresh
        // gets the refusal.
        AppRunner.answer("api/op/couponList", "{\"success\":false,\"message\":\"服务繁忙\"}");
        View layout = couponTab.getView().findViewById(R.id.refreshLayout);
        pullDown(layout);
        assertTrue(AppRunner.waitFor(() -> "服务繁忙".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // List requests are counted after the refusal. The second pull must add exactly one more,
        // which shows the refresh layout accepts a pull again.
        long asked = couponLists();
        pullDown(layout);
        assertTrue(AppRunner.waitFor(() -> couponLists() == asked + 1, 10000));
    }

    /** A finger drawn down the list from its top. */
    private static void pullDown(View layout) {
        long time = SystemClock.uptimeMillis();
        // Each step is an action and a y coordinate: down at 10, moves to 400 and 1200, up at
        // 1200, a 1190-pixel drag down at x 100.
        int[][] steps = {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_MOVE, 1200},
                {MotionEvent.ACTION_UP, 1200}};
        for (int[] step : steps) {
            // Arguments are downTime, eventTime, action, x, y and metaState; all four events share
            // one timestamp.
            MotionEvent event = MotionEvent.obtain(time, time, step[0], 100, step[1], 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
        // Lets the refresh's posted work run; the result is ignored.
        AppRunner.waitFor(() -> false, 0);
    }

    private static long couponLists() {
        List<String> all = AppRunner.requests();
        synchronized (all) {
            // Counts couponList POSTs across the whole log, not only this test's, so callers
            // compare counts before and after instead of expecting an absolute number.
            return all.stream().filter(r -> r.startsWith("POST /api/op/couponList ")).count();
        }
    }
}
