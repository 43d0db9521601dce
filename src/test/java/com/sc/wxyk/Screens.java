/*
 * Helpers for Robolectric screen tests that drive the app through AppRunner. setUp resets per-test
 * state and records how many requests were already logged, so requests() and requested() see only
 * this test's traffic. tearDown drains posted work before AppRunner's own teardown. open, tap,
 * text and type act on a screen and its views by id; popupView and stateView search window roots
 * and view trees; pullUp drives a list's paging; toast reads the newest toast's text. setUp must
 * run first in each test, since firstRequest is set only there.
 */
package com.sc.wxyk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.nukc.stateview.StateView;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.util.ToastUtil;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static org.junit.Assert.assertTrue;

/**
 * What the account and Me-tab screen tests do on top of AppRunner: open a screen with its caller's
 * extras, tap, read and type, find a popup's views and state covers, pull a list up, read the last
 * toast and this test's requests.
 */
public final class Screens {

    /**
     * Size of AppRunner's request log when setUp ran. requests() slices the log from this index:
     * if 4 entries were already there, this test's first request is entry 4. It is static, so one
     * value serves the whole process and each setUp overwrites it.
     */
    private static int firstRequest;

    private Screens() {
    }

    /** A fresh answers folder, and the school's addresses as its lookup at the start set them. */
    public static void setUp() throws Exception {
        AppRunner.setUp();
        AppRunner.freshAnswers();
        // ToastUtil keeps its Toast for the process: each test's app makes its own
        Field shared = ToastUtil.class.getDeclaredField("toast");
        // The private field is opened, then set with a null target, which reflection accepts only
        // because the field is static.
        shared.setAccessible(true);
        shared.set(null, null);
        // server(null, 0) is used only for its address. All five base addresses get that one host,
        // so every kind of call the app makes reaches the test server.
        String host = "http://" + AppRunner.server(null, 0).getAddress() + "/";
        Address.init(host, host, host, host, host);
        // Read after the calls above, so any requests they made are not counted as this test's.
        firstRequest = AppRunner.requests().size();
    }

    public static void tearDown() throws Exception {
        // runs what the last taps posted: ButterKnife's click listeners turn themselves on again in
        // a post, for every later test too
        AppRunner.waitFor(() -> true, 0);
        AppRunner.tearDown();
    }

    /**
     * A null extras bundle leaves the intent bare. setup() takes the activity through create,
     * start and resume before it is returned.
     */
    public static <T extends Activity> T open(Class<T> screen, Bundle extras) {
        Intent intent = new Intent(AppRunner.app(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A tap, and then the main thread runs what it posted (ButterKnife takes one tap a frame). */
    public static void tap(View view) {
        view.performClick();
        // The condition is already true and the timeout is zero, so the call only runs what the
        // click queued; its result is ignored.
        AppRunner.waitFor(() -> true, 0);
    }

    public static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    public static String text(Activity screen, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // id is not on the screen.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** A view of the popup window on top (popups are windows of their own). */
    @SuppressWarnings("unchecked")
    public static View popupView(int id) throws ReflectiveOperationException {
        // WindowManagerGlobal is a hidden framework class, so it is reached by name. Its private
        // mViews list holds the root view of each added window.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = (List<View>) views.get(instance);
        // Walks from the end of the list, so the latest-added window holding a shown view with the
        // id wins over windows beneath it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = roots.get(i).findViewById(id);
            // isShown passes over a matching view that is hidden or whose parents are hidden.
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    /** Whether the screen shows a loading cover (a StateView with its progress bar). */
    public static boolean loading(Activity screen) {
        // The decor view is the window's root, so a cover anywhere in the screen's layout counts.
        return stateView(screen.getWindow().getDecorView(),
                state -> state.getVisibility() == View.VISIBLE && state.getChildAt(0) instanceof ProgressBar) != null;
    }

    /** The first state cover (StateView) under view that passes the test, else null. */
    public static StateView stateView(View view, Predicate<StateView> test) {
        // A StateView is tested but never searched inside. If it fails, that branch yields null
        // and the search goes on with its siblings.
        if (view instanceof StateView) {
            return test.test((StateView) view) ? (StateView) view : null;
        }
        // Depth-first over the children in index order; the first match found is returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                StateView found = stateView(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Scrolls the list to its end and tells the window's scroll listeners, as a drawn frame does
     * (the refresh layout then asks for more).
     */
    public static void pullUp(RecyclerView list) throws Exception {
        // The last row is itemCount − 1: with 20 rows the list scrolls to position 19. A list
        // without an adapter throws here.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppRunner.idleFor(Duration.ofMillis(50));
        // dispatchOnScrollChanged is not public, so it is called by reflection on the list's own
        // ViewTreeObserver.
        Method scrolled = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        scrolled.setAccessible(true);
        scrolled.invoke(list.getViewTreeObserver());
    }

    /**
     * The list's page 2 is refused once (the toast says so); the next pull-up asks for page 2 again
     * and shows it, rows in all. page2 is the answer for path, written with ' for " (as the course and
     * exam tests write theirs).
     */
    public static void refusedPageComesOnTheNextPullUp(RecyclerView list, String path, String page2, int rows)
            throws Exception {
        // Single quotes become double quotes to form JSON. The refusal carries success false and
        // the busy message the toast must show.
        AppRunner.answer(path, "{'success':false,'message':'服务繁忙'}".replace('\'', '"'));
        pullUp(list);
        AppRunner.until(() -> "服务繁忙".equals(ShadowToast.getTextOfLatestToast()));
        // The latest request for the path must ask for page 2, the page after the first.
        assertTrue(AppRunner.last(path).contains("currentPage=2"));
        // With the real answer in place, the same pull-up must ask for page 2 again, so the
        // refused page does not advance the page count. The list then grows to rows.
        AppRunner.answer(path, page2.replace('\'', '"'));
        pullUp(list);
        AppRunner.until(() -> list.getAdapter().getItemCount() == rows);
        assertTrue(AppRunner.last(path).contains("currentPage=2"));
    }

    /** The text of the last toast (ToastUtil shows one Toast object again with new text). */
    public static String toast() {
        android.widget.Toast last = ShadowToast.getLatestToast();
        // With no view on the toast, Robolectric's recorded text is returned. Otherwise the first
        // visible text of the toast's view is returned, or null if the view shows none.
        if (last == null || last.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        List<String> texts = AppRunner.visibleTexts(last.getView());
        return texts.isEmpty() ? null : texts.get(0);
    }

    /** The requests of this test. */
    public static List<String> requests() {
        List<String> all = AppRunner.requests();
        // The log is locked while it is sliced and copied, as couponLists in the tests also does.
        // The returned copy does not change as later requests arrive.
        synchronized (all) {
            return new ArrayList<>(all.subList(firstRequest, all.size()));
        }
    }

    public static boolean requested(String path, String param) {
        // A line matches when it begins with "POST /", the path and a space, and contains param
        // anywhere. The trailing space keeps a path from matching a longer one. Example: path
        // api/order/cancelOrder with param orderId=11.
        return requests().stream().anyMatch(r -> r.startsWith("POST /" + path + " ") && r.contains(param));
    }

}
