/*
 * Walks the screens reached from the login screen's links, registering each answer before the
 * click that needs it. setUp opens the login screen through LkLoginTest. Registering goes code
 * request, code check, account save, login and nickname, and ends on Main2Activity; a wrong code
 * must stop before any save. The password reset checks the code, looks the user up by phone and
 * saves.
 */
package com.sc.lk.education;

import android.widget.EditText;

import com.sc.lk.education.db.user.utils.UserInfoManager;
import com.sc.lk.education.ui.activity.ForgetPwdActivity;
import com.sc.lk.education.ui.activity.LoginActivity;
import com.sc.lk.education.ui.activity.ModifyUserNameActivity;
import com.sc.lk.education.ui.activity.RegistActivity;
import com.sc.wxyk.AppRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Registering from the login screen (code, check, register, login, then the nickname), and the
 * password reset reached from it.
 */
@RunWith(RobolectricTestRunner.class)
public class LkRegistTest {

    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        AppRunner.setUp();
        AppRunner.freshAnswers();
        login = LkLoginTest.openLogin();
    }

    @After
    public void tearDown() throws Exception {
        AppRunner.tearDown();
    }

    /**
     * Fills the three fields the register and reset screens share by id; an empty string leaves a
     * field blank.
     */
    private static void fill(android.app.Activity screen, String phone, String code, String pwd) {
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) screen.findViewById(R.id.et_authCode)).setText(code);
        ((EditText) screen.findViewById(R.id.et_pwd)).setText(pwd);
    }

    @Test
    public void newUserRegistersAndNamesHimself() throws Exception {
        AppRunner.answer("rms/sys/execute/sysCode/putCode", "{\"code\":0,\"msg\":\"成功\"}");
        AppRunner.answer("cds/sys/execute/sysCode/checkCode", "{\"code\":0,\"msg\":\"成功\"}");
        AppRunner.answer("aas/sys/execute/user/saveOrUpdate", "{\"code\":0,\"body\":{\"uiId\":\"11\",\"niId\":\"5\",\"nickName\":\"小明\"}}");
        // Needed because a successful registration logs the user in after the save.
        LkLoginTest.answerLogin();
        login.findViewById(R.id.tv_regist_).performClick();
        RegistActivity regist = (RegistActivity) AppRunner.startNext();
        // Only the phone is filled to ask for a code.
        fill(regist, "13800000000", "", "");
        regist.findViewById(R.id.verificationCode).performClick();
        // The toast shows the screen's own success text, not the answer's msg.
        assertTrue(AppRunner.waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // Refills with code and password; the sure button then checks the code and saves the
        // account.
        fill(regist, "13800000000", "1234", "abc123");
        regist.findViewById(R.id.tv_sure).performClick();

        assertTrue(AppRunner.waitFor(regist::isFinishing, 10000));
        ModifyUserNameActivity name = (ModifyUserNameActivity) AppRunner.startNext();
        // User id 11 is what both the save answer and the login answer give.
        assertEquals("11", UserInfoManager.getInstance().queryUserID());
        ((EditText) name.findViewById(R.id.edit_name)).setText("小明");
        name.findViewById(R.id.save).performClick();
        assertTrue(AppRunner.waitFor(name::isFinishing, 10000));
        assertTrue(AppRunner.startNext() instanceof Main2Activity);
        // The nickname saved on the name screen is the one stored locally.
        assertEquals("小明", UserInfoManager.getInstance().queryNikeName());
    }

    @Test
    public void wrongCodeDoesNotRegister() throws Exception {
        // The check comes back with code 0 but with an errcode and message, and the test expects
        // the screen to treat it as wrong.
        AppRunner.answer("cds/sys/execute/sysCode/checkCode", "{\"code\":0,\"errcode\":\"2x01\",\"msg\":\"验证码错误\"}");
        login.findViewById(R.id.tv_regist_).performClick();
        RegistActivity regist = (RegistActivity) AppRunner.startNext();
        // Counted before the tap so only the requests it causes are searched.
        int before = AppRunner.requests().size();
        fill(regist, "13800000000", "9999", "abc123");
        regist.findViewById(R.id.tv_sure).performClick();

        assertTrue(AppRunner.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(!regist.isFinishing());
        // No request after the tap may be an account save.
        for (String request : AppRunner.requests().subList(before, AppRunner.requests().size())) {
            assertTrue(!request.contains("saveOrUpdate"));
        }
    }

    @Test
    public void forgottenPasswordIsReset() throws Exception {
        // The reset screen checks its code on the rms path, not the cds one the register screen
        // uses.
        AppRunner.answer("rms/sys/execute/sysCode/checkCode", "{\"code\":0,\"msg\":\"成功\"}");
        AppRunner.answer("aas/sys/execute/user/getUserInfoByPhone", "{\"code\":0,\"body\":{\"uiId\":\"11\"}}");
        AppRunner.answer("aas/sys/execute/user/saveOrUpdate", "{\"code\":0,\"body\":{\"uiId\":\"11\"}}");
        login.findViewById(R.id.tv_forgetPwd_).performClick();
        ForgetPwdActivity forget = (ForgetPwdActivity) AppRunner.startNext();
        fill(forget, "13800000000", "1234", "abc123");
        forget.findViewById(R.id.tv_sure).performClick();

        // A reset closes the screen and leaves the success toast as the latest one.
        assertTrue(AppRunner.waitFor(forget::isFinishing, 10000));
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
    }
}
