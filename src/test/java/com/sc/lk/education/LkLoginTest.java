package com.sc.lk.education;

import android.app.Activity;
import android.widget.EditText;

import com.sc.lk.education.db.user.utils.UserInfoManager;
import com.sc.lk.education.ui.activity.LoginActivity;
import com.sc.lk.education.ui.fragment.PrivacyFragment;
import com.sc.stubserver.ChatServer;
import com.sc.wxyk.AppRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The module's login, reached as the program reaches it (UserInfoManager ends the session and
 * opens it): accepting the privacy terms, then logging in opens Main2Activity.
 */
@RunWith(RobolectricTestRunner.class)
public class LkLoginTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.setUp();
        AppRunner.freshAnswers();
    }

    @After
    public void tearDown() throws Exception {
        AppRunner.tearDown();
    }

    private static ChatServer chat;

    /** The login's answer: a teacher of school 5, whose single-login socket goes to the chat stand-in. */
    static void answerLogin() throws Exception {
        if (chat == null) {
            chat = new ChatServer(0);
            chat.start();
        }
        String[] address = chat.getAddress().split(":");
        AppRunner.answer("aas/sys/execute/user/login", "{\"code\":0,\"body\":{\"uiId\":\"11\",\"niId\":\"5\","
                + "\"nickName\":\"王老师\",\"role\":\"2\",\"ticketId\":\"t1\",\"phone\":\"13800000000\","
                + "\"sso_server_ip\":\"" + address[0] + "\",\"sso_server_port\":\"" + address[1] + "\"}}");
    }

    /** Opens the login as a screen of the app does when its session ends. */
    static LoginActivity openLogin() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UserInfoManager.getInstance().exitLoginWorkAndStartLoginActivity(host);
        return (LoginActivity) AppRunner.startNext();
    }

    /** Logs the teacher in and returns the main screen, as a user reaches it. */
    static Main2Activity loginToMain() throws Exception {
        answerLogin();
        LoginActivity login = openLogin();
        ((PrivacyFragment) login.getSupportFragmentManager().findFragmentByTag("privacy"))
                .getView().findViewById(R.id.dialog_sure).performClick();
        ((EditText) login.findViewById(R.id.et_NikeName)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        login.findViewById(R.id.tv_login_).performClick();
        assertTrue(AppRunner.waitFor(login::isFinishing, 10000));
        return (Main2Activity) AppRunner.startNext();
    }

    @Test
    public void loginOpensMainScreen() throws Exception {
        answerLogin();
        LoginActivity login = openLogin();
        PrivacyFragment privacy = (PrivacyFragment) login.getSupportFragmentManager().findFragmentByTag("privacy");
        privacy.getView().findViewById(com.sc.lk.education.R.id.dialog_sure).performClick();
        ((EditText) login.findViewById(R.id.et_NikeName)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        login.findViewById(R.id.tv_login_).performClick();

        assertTrue(AppRunner.waitFor(login::isFinishing, 10000));
        Activity next = AppRunner.startNext();
        assertTrue(next instanceof Main2Activity);
        assertEquals("11", UserInfoManager.getInstance().queryUserID());
        assertTrue(AppRunner.requests().stream().anyMatch(request -> request.contains("aas/sys/execute")));
    }

    @Test
    public void refusedLoginShowsWhyAndStays() throws Exception {
        AppRunner.answer("aas/sys/execute/user/login", "{\"code\":1,\"errcode\":\"1x01\",\"msg\":\"密码错误\"}");
        LoginActivity login = openLogin();
        ((PrivacyFragment) login.getSupportFragmentManager().findFragmentByTag("privacy"))
                .getView().findViewById(R.id.dialog_sure).performClick();
        ((EditText) login.findViewById(R.id.et_NikeName)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("1");
        login.findViewById(R.id.tv_login_).performClick();

        assertTrue(AppRunner.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(!login.isFinishing());
    }
}
