/*
 * Covers the become-a-promoter screen. setUp logs in and answers the promoter count with 1024, and
 * each test sets its own reply for the application call. A successful application sends the user
 * id, finishes the screen and shows a toast. A refused one shows the reply's message as a toast
 * and leaves the screen open.
 */
package com.sc.wxyk.activity;

import android.content.Intent;
import android.widget.TextView;

import com.sc.wxyk.AppRunner;
import com.sc.wxyk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Becoming a promoter (from the Me tab): the number of promoters, and the application. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {

    @Before
    public void setUp() throws Exception {
        Shop.loggedIn();
        AppRunner.answer("api/agent/user/getAgentUserCount", "{\"success\":true,\"entity\":1024}");
    }

    @After
    public void tearDown() throws Exception {
        AppRunner.tearDown();
    }

    @Test
    public void userAppliesToBecomeAPromoter() throws Exception {
        AppRunner.answer("api/agent/user/openExtension", "{\"success\":true}");
        PrePromotionCenterActivity pre = Robolectric.buildActivity(PrePromotionCenterActivity.class,
                new Intent(AppRunner.app(), PrePromotionCenterActivity.class)).setup().get();
        TextView count = pre.findViewById(R.id.register_count);
        assertTrue(AppRunner.waitFor(() -> "1024".equals(count.getText().toString()), 10000));
        Shop.tap(pre.findViewById(R.id.register_immediately));
        // userId=7 is the id that requests carry in these tests after Shop.loggedIn.
        Shop.awaitRequest("api/agent/user/openExtension userId=7");
        assertTrue(AppRunner.waitFor(pre::isFinishing, 10000));
        // The success reply carries no message, so this toast text comes from the app itself.
        assertEquals("申请推广员成功，请耐心等待", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedApplicationShowsWhyAndStays() throws Exception {
        AppRunner.answer("api/agent/user/openExtension", "{\"success\":false,\"message\":\"推广员名额已满\"}");
        PrePromotionCenterActivity pre = Robolectric.buildActivity(PrePromotionCenterActivity.class,
                new Intent(AppRunner.app(), PrePromotionCenterActivity.class)).setup().get();
        Shop.tap(pre.findViewById(R.id.register_immediately));
        // The refusal reaches the user as the reply's message field, shown as a toast.
        assertTrue(AppRunner.waitFor(() -> "推广员名额已满".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The screen must stay open after a refusal, so the user can read why and try again.
        assertTrue(!pre.isFinishing());
    }
}
