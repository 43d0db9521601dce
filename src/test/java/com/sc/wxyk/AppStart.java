/*
 * Runs the whole app from its launcher in one test and drives it forward with no assertions. Each
 * round lets queued work run, follows any screen the app asks to open, and otherwise clears one
 * blocker: a consent dialog, then a permission request, then the welcome pages. Once those are
 * clear, it logs in a single time if an account was given. The first round with nothing to do
 * after round 10 ends the walk. It then prints the last screen's texts, its showing dialogs and
 * the latest toast, and saves a PNG of the screen with the dialogs drawn over it.
 */
package com.sc.wxyk;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.sc.wxyk.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: runs the app from its launcher against the stand-in server answering from the
 * folder the user names, follows it as far as the answers take it (agreeing to the first-start
 * pages, and logging in when an account is given), then prints the texts of the screen it reaches
 * and saves a picture of it.
 *
 * mvn -o test -Dtest=AppStart -Danswers=stubs/answers-example [-Danswers.port=18085]
 *     [-DappId=ne78 -Daccount=13800000000 -Dpassword=123456] [-Dpng=target/app-start.png]
 *
 * The lookup answer names the school's hosts, so its port must be the server's (-Danswers.port,
 * 18085 by default, as in the example folder).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppStart {

    @Before
    public void setUp() {
        AppRunner.setUp();
    }

    @After
    public void tearDown() throws Exception {
        AppRunner.tearDown();
    }

    @Test
    public void start() throws Exception {
        File answers = new File(System.getProperty("answers", "stubs/answers-example"));
        AppRunner.server(answers, Integer.getInteger("answers.port", 18085));
        String account = System.getProperty("account");

        Activity screen = AppRunner.launch();
        boolean loggedIn = false;
        // There are at most 200 rounds, each waiting about 1.1 s in all.
        for (int step = 0; step < 200; step++) {
            // The never-true condition makes this a plain 100 ms pause, before the clock is idled
            // a further second.
            AppRunner.waitFor(() -> false, 100);
            AppRunner.idleFor(Duration.ofSeconds(1));
            // A newly started screen becomes the current one and the round ends, so blockers are
            // checked on the newest screen.
            Activity next = AppRunner.startNext();
            if (next != null) {
                screen = next;
                continue;
            }
            // The || stops at the first blocker cleared, so at most one is handled per round, and
            // the next round sees its result.
            if (agreeToDialogs(screen) || grantPermissions(screen) || passWelcomePages(screen)) {
                continue;
            }
            if (screen instanceof LoginActivity && account != null && !loggedIn) {
                // The flag is set before the click, so a refused login is not retried on later
                // rounds.
                loggedIn = true;
                ((EditText) screen.findViewById(R.id.appIdEdit)).setText(System.getProperty("appId", "ne78"));
                ((EditText) screen.findViewById(R.id.loginAccountEdt)).setText(account);
                ((EditText) screen.findViewById(R.id.loginPwdEdt)).setText(System.getProperty("password", ""));
                screen.findViewById(R.id.loginBtn).performClick();
                // The login request gets 3000 ms before the next round looks for a new screen.
                AppRunner.waitFor(() -> false, 3000);
                continue;
            }
            // Rounds 0 to 10 never end the loop, which gives slow answers time. From round 11 on,
            // the first round with nothing to do breaks out.
            if (step > 10) {
                break;
            }
        }

        System.out.println("==== " + screen.getClass().getName() + (screen.isFinishing() ? " (closed)" : ""));
        print(AppRunner.visibleTexts(screen.getWindow().getDecorView()));
        for (Dialog dialog : dialogs(screen)) {
            print(AppRunner.visibleTexts(dialog.getWindow().getDecorView()));
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        save(screen, new File(System.getProperty("png", "target/app-start.png")));
    }

    private static void print(List<String> texts) {
        for (String text : texts) {
            System.out.println(text);
        }
    }

    /** Taps "同意" on a consent dialog that is showing. */
    private static boolean agreeToDialogs(Activity screen) {
        for (Dialog dialog : dialogs(screen)) {
            View agree = dialog.findViewById(R.id.user_agree);
            if (agree != null && agree.isShown()) {
                agree.performClick();
                return true;
            }
        }
        return false;
    }

    /**
     * Holds the permission request already answered. getLastRequestedPermission can return the
     * same object on later rounds, and this identity check stops it being answered again.
     */
    private static Object answeredRequest;

    /** Answers a pending permission request as a user who grants it. */
    private static boolean grantPermissions(Activity screen) {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request =
                shadowOf(screen).getLastRequestedPermission();
        if (request == null || request == answeredRequest) {
            return false;
        }
        answeredRequest = request;
        // Granting on the application shadow makes later permission checks pass. The result call
        // then tells the screen, with one PERMISSION_GRANTED for each requested permission.
        shadowOf(AppRunner.app()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return true;
    }

    /** Swipes to the last welcome page and taps its button. */
    private static boolean passWelcomePages(Activity screen) {
        View pagerView = screen.findViewById(R.id.viewPager);
        View into = screen.findViewById(R.id.intoBtn);
        if (!(pagerView instanceof ViewPager) || !pagerView.isShown() || into == null) {
            return false;
        }
        ViewPager pager = (ViewPager) pagerView;
        // Jumps straight to the last page without smooth scrolling; the zero wait comes before the
        // button check so the page change is seen.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        AppRunner.waitFor(() -> false, 0);
        // If the button is still hidden, false lets the round fall through to the login and stop
        // checks.
        if (!into.isShown()) {
            return false;
        }
        into.performClick();
        return true;
    }

    /**
     * Only showing dialogs held by DialogFragments in the support fragment manager are found; a
     * screen that is not a FragmentActivity gives an empty list.
     */
    private static java.util.List<Dialog> dialogs(Activity screen) {
        java.util.List<Dialog> list = new java.util.ArrayList<>();
        if (screen instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                        && ((DialogFragment) fragment).getDialog().isShowing()) {
                    list.add(((DialogFragment) fragment).getDialog());
                }
            }
        }
        return list;
    }

    private static void save(Activity screen, File png) throws Exception {
        View decor = screen.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, so a decor that is not laid out
        // still gives a 1 by 1 picture.
        int width = Math.max(1, decor.getWidth());
        int height = Math.max(1, decor.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (Dialog dialog : dialogs(screen)) {
            View dialogDecor = dialog.getWindow().getDecorView();
            canvas.save();
            // Each dialog is centred: a width of 1233 and a dialog 1000 wide shift it by 116.5.
            // save and restore keep the shifts from adding up across dialogs.
            canvas.translate((width - dialogDecor.getWidth()) / 2f, (height - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
            canvas.restore();
        }
        // The absolute form has a parent folder even for a bare file name, whose relative File has
        // none.
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png.getPath());
    }
}
