package com.sc.wxyk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sc.wxyk.constant.Address;
import com.sc.wxyk.util.ToastUtil;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * What the account and Me-tab screen tests do on top of AppRunner: open a screen with its caller's
 * extras, tap, read and type, find a popup's views, read the last toast and this test's requests.
 */
public final class Screens {

    /**
     * Index into the shared request log where this test's requests begin; requests() returns only
     * what follows it.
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
        shared.setAccessible(true);
        shared.set(null, null);
        // All five addresses get the same host, so every request the app makes reaches the one
        // server AppRunner answers from.
        String host = "http://" + AppRunner.server(null, 0).getAddress() + "/";
        Address.init(host, host, host, host, host);
        // Recorded last, so requests from earlier tests in the process are left out of requests().
        firstRequest = AppRunner.requests().size();
    }

    public static void tearDown() throws Exception {
        // runs what the last taps posted: ButterKnife's click listeners turn themselves on again in
        // a post, for every later test too
        AppRunner.waitFor(() -> true, 0);
        AppRunner.tearDown();
    }

    /**
     * Extras are optional; with null the screen starts from a bare intent, as a caller passing
     * nothing would.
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
        AppRunner.waitFor(() -> true, 0);
    }

    public static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** A view of the popup window on top (popups are windows of their own). */
    @SuppressWarnings("unchecked")
    public static View popupView(int id) throws ReflectiveOperationException {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = (List<View>) views.get(instance);
        // Walks the roots from the last added to the first, so the topmost popup wins; isShown
        // skips views of windows that are still registered but hidden.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = roots.get(i).findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    /** The text of the last toast (ToastUtil shows one Toast object again with new text). */
    public static String toast() {
        android.widget.Toast last = ShadowToast.getLatestToast();
        // A toast without a view has only its text to read. ToastUtil's reused Toast keeps its
        // current text in its view, so the first visible text is taken.
        if (last == null || last.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        List<String> texts = AppRunner.visibleTexts(last.getView());
        return texts.isEmpty() ? null : texts.get(0);
    }

    /** The requests of this test. */
    public static List<String> requests() {
        List<String> all = AppRunner.requests();
        // Copied under the list's lock so a request recorded meanwhile cannot break the copy;
        // callers then read it without locking.
        synchronized (all) {
            return new ArrayList<>(all.subList(firstRequest, all.size()));
        }
    }

    public static boolean requested(String path, String param) {
        // The space after the path keeps a longer path sharing this prefix from matching. The
        // param is a plain substring of the line.
        return requests().stream().anyMatch(r -> r.startsWith("POST /" + path + " ") && r.contains(param));
    }

}
