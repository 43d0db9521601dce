/*
 * Launches the start screen with chosen answers and checks where it leads. It reaches the login
 * screen, or the main screen and its tabs for a stored user id. When the school lookup fails or a
 * login is refused, no next screen opens. Each test adds only the answers its path needs, after
 * setUp prepares the app and its answers.
 */
package com.sc.wxyk;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Base64;
import android.widget.EditText;

import com.sc.wxyk.activity.CourseFragment;
import com.sc.wxyk.activity.LoginActivity;
import com.sc.wxyk.activity.MainActivity;
import com.sc.wxyk.activity.SplashActivity;
import com.sc.wxyk.fragment.ClassFragment;
import com.sc.wxyk.fragment.MeFragment;
import com.sc.wxyk.main.HomeFragment;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.security.KeyPairGenerator;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The app's start: the launcher screen looks the school up, then opens the login screen or, for a
 * logged-in user, the main screen with its tabs; a failed lookup or a refused login shows why.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.setUp();
        AppRunner.freshAnswers();
        // a returning user: the first-start consent pages were seen before
        PreferencesUtils.putBoolean(AppRunner.app(), Constant.FIRSTINSTALL, false);
    }

    @After
    public void tearDown() throws Exception {
        AppRunner.tearDown();
    }

    @Test
    public void splashOpensLoginWhenNotLoggedIn() throws Exception {
        AppRunner.answerSchoolLookup();
        Activity next = AppRunner.splashToNext();
        assertTrue(next instanceof LoginActivity);
    }

    @Test
    public void splashOpensMainWithItsTabsWhenLoggedIn() throws Exception {
        AppRunner.answerSchoolLookup();
        // A stored user id of 7 makes this a logged-in start.
        PreferencesUtils.putInt(AppRunner.app(), Constant.USERIDKEY, 7);
        Activity next = AppRunner.splashToNext();
        assertTrue(next instanceof MainActivity);
        FragmentActivity main = (FragmentActivity) next;

        assertShown(main, HomeFragment.class);
        // Each tab click must leave exactly one fragment visible, of the class that tab belongs
        // to.
        main.findViewById(R.id.main_two_lin).performClick();
        assertShown(main, CourseFragment.class);
        main.findViewById(R.id.main_four_lin).performClick();
        assertShown(main, ClassFragment.class);
        main.findViewById(R.id.main_five_lin).performClick();
        assertShown(main, MeFragment.class);
    }

    /**
     * Fails if no fragment or more than one is visible, then compares exact classes, so a subclass
     * of the expected fragment would not pass.
     */
    private static void assertShown(FragmentActivity activity, Class<? extends Fragment> type) {
        // The zero wait comes before the fragments are read, so the check follows the click just
        // made.
        AppRunner.waitFor(() -> false, 0);
        Fragment shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                assertEquals("one tab at a time", null, shown);
                shown = fragment;
            }
        }
        assertNotNull(shown);
        assertEquals(type, shown.getClass());
    }

    @Test
    public void failedSchoolLookupShowsItsMessageAndEnds() {
        // no answer for the lookup: the server says 404
        SplashActivity splash = AppRunner.launch();
        assertTrue(AppRunner.waitFor(splash::isFinishing, 10000));
        assertEquals("获取网校地址失败，请重新启动再次获取！！！", ShadowToast.getTextOfLatestToast());
        // Three more idle seconds rule out a delayed move to another screen after the toast.
        AppRunner.idleFor(Duration.ofSeconds(3));
        assertEquals(null, AppRunner.startNext());
    }

    @Test
    public void loginWithWrongPasswordShowsTheServersMessage() throws Exception {
        AppRunner.answerSchoolLookup();
        AppRunner.answer("api/config/getAccessDomain", "{\"liveSocketServer\":\"127.0.0.1:1\"}");
        // A fresh RSA public key for the getKeyMap answer; NO_WRAP keeps the Base64 on one line
        // inside the JSON string.
        String publicKey = Base64.encodeToString(KeyPairGenerator.getInstance("RSA").generateKeyPair()
                .getPublic().getEncoded(), Base64.NO_WRAP);
        AppRunner.answer("api/user/getKeyMap",
                "{\"success\":true,\"entity\":{\"publicKey\":\"" + publicKey + "\",\"sign\":\"s\"}}");
        // The login answer refuses, and its message must appear after the toast's fixed prefix.
        AppRunner.answer("api/user/login", "{\"success\":false,\"message\":\"密码错误\"}");

        Activity login = AppRunner.splashToNext();
        ((EditText) login.findViewById(R.id.appIdEdit)).setText("ne78");
        ((EditText) login.findViewById(R.id.loginAccountEdt)).setText("13800000000");
        ((EditText) login.findViewById(R.id.loginPwdEdt)).setText("wrong");
        login.findViewById(R.id.loginBtn).performClick();

        assertTrue(AppRunner.waitFor(() -> "登录失败:密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // Recorded requests are text that starts with the method and path, so this prefix pins the
        // entry to a POST of api/user/login, and the account parameter must be in that same entry.
        assertTrue(AppRunner.requests().stream()
                .anyMatch(r -> r.startsWith("POST /api/user/login ") && r.contains("account=13800000000")));
        // A refused login opens no further screen.
        assertEquals(null, AppRunner.startNext());
    }
}
