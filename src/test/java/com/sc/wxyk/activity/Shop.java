/*
 * Static steps shared by the order tests. loggedIn points every server address at the AppRunner
 * server, stores user 7, and marks in `before` how many requests already exist. requested and
 * awaitRequest then only look at requests sent after that mark, so loggedIn must run first in each
 * test. tap, shown and next move the app on by letting the main thread run through
 * AppRunner.waitFor.
 */
package com.sc.wxyk.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.sc.wxyk.AppRunner;
import com.sc.wxyk.R;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.fragment.CouponFragment;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;

import java.io.IOException;
import java.util.List;

import static org.junit.Assert.assertTrue;

/** Shared steps of the order, coupon, member and promotion tests. */
final class Shop {

    /** Requests sent before the current test. */
    private static int before;

    private Shop() {
    }

    /** Fresh answers; the school's hosts are the stand-in server (as the school lookup leaves them) and user 7 is logged in. */
    static void loggedIn() throws IOException {
        AppRunner.setUp();
        AppRunner.freshAnswers();
        // All three hosts passed to Address.init below are this one server, so every API path goes
        // to the same place.
        String host = "http://" + AppRunner.server(null, 0).getAddress() + "/";
        Address.init(host, host, host, "", "");
        PreferencesUtils.putInt(AppRunner.app(), Constant.USERIDKEY, 7);
        // Requests sent before this point, such as those from an earlier setup, are skipped by
        // requested.
        before = AppRunner.requests().size();
    }

    /** Whether this test sent a request to the path with these "key=value" parameters. */
    static boolean requested(String pathAndParams) {
        // The first word is the path and the rest are parameters. For "api/order/createOrder
        // payType=ALIPAY couponCode=Q1", a request matches when it starts with "POST
        // /api/order/createOrder " and contains both pieces anywhere. This is a substring test, so
        // "couponCode=Q1" would also match "couponCode=Q10".
        String[] parts = pathAndParams.split(" ");
        List<String> requests = AppRunner.requests();
        return requests.subList(before, requests.size()).stream().anyMatch(r -> {
            // The trailing space keeps one path from matching a longer path that starts with it.
            if (!r.startsWith("POST /" + parts[0] + " ")) {
                return false;
            }
            // Every parameter must be found in the same request; a parameter that shows up in a
            // different request does not count.
            for (int i = 1; i < parts.length; i++) {
                if (!r.contains(parts[i])) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Waits until a request to the path with these "key=value" parameters has been sent. */
    static void awaitRequest(String pathAndParams) {
        assertTrue("request " + pathAndParams,
                AppRunner.waitFor(() -> requested(pathAndParams), 10000));
    }

    /** Taps a view and lets the main thread run (ButterKnife takes one tap per turn of the main thread). */
    static void tap(View view) {
        view.performClick();
        // A condition that is never true, with a timeout of 0, is used only so that pending
        // main-thread work runs once before the next tap.
        AppRunner.waitFor(() -> false, 0);
    }

    /** Waits for the screen the app asks for next and starts it. */
    static Activity next() {
        Activity[] next = new Activity[1];
        // The one-element array carries the started activity out of the lambda, since a lambda
        // cannot assign a local variable.
        assertTrue("a screen is started", AppRunner.waitFor(() -> (next[0] = AppRunner.startNext()) != null, 10000));
        return next[0];
    }

    /** Taps the order screen's coupon button and starts the coupon list it opens. */
    static OrderCouponActivity openOrderCoupons(Activity order) {
        tap(order.findViewById(R.id.pay_coupon_btn));
        return (OrderCouponActivity) next();
    }

    /** The rows of the order's coupon list (not laid out yet). */
    static RecyclerView couponRows(OrderCouponActivity coupons) {
        // The fragment is looked up by the tag "CouponFragment"; if the tag changes this cast gets
        // null and getView fails.
        CouponFragment list = (CouponFragment) coupons.getSupportFragmentManager().findFragmentByTag("CouponFragment");
        return list.getView().findViewById(R.id.recyclerView);
    }

    /** Lays a list out on a phone-sized area so its rows are bound. */
    static void layOut(View view) {
        // A 1080 by 4000 area is tall enough for the first rows to be bound after layout.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /** A view that is showing in a window of the app (the screen, a dialog or a popup). */
    @SuppressWarnings("unchecked")
    static <T extends View> T shown(int id) {
        // Runs pending work first, so a dialog or popup opened by the last tap already has its
        // window.
        AppRunner.waitFor(() -> false, 0);
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        // Goes through every window root (activity, dialog or popup) and returns the first match
        // that isShown, which skips hidden copies of the same id.
        for (String name : windows.getViewRootNames()) {
            View view = windows.getRootView(name).findViewById(id);
            if (view != null && view.isShown()) {
                return (T) view;
            }
        }
        // The failure names the id by its resource entry name, which makes a missing view easy to
        // read.
        throw new AssertionError("not shown: " + AppRunner.app().getResources().getResourceEntryName(id));
    }
}
