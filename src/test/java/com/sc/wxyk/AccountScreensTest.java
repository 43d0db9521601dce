/*
 * Drives the account screens reached from the login screen with taps and typing, then checks each
 * flow three ways: the requests the app sent, the toasts it showed, and the screen it asks to open
 * next. Each test first sets the answers its path needs, on top of the key and phone-code answers
 * from setUp, then walks one flow step by step. Waits poll a condition up to a time limit. The
 * values read back at the end of a flow, such as user id 9, come from those answers, so each
 * answer is chosen to be traced through the following steps.
 */
package com.sc.wxyk;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.EditText;

import com.sc.lk.activity.ChangeAppIdActivity;
import com.sc.wxyk.activity.CompleteInformationActivity;
import com.sc.wxyk.activity.ForgetPwdActivity;
import com.sc.wxyk.activity.GuideChooseLessonActivity;
import com.sc.wxyk.activity.LoginActivity;
import com.sc.wxyk.activity.LoginBindingPhoneActivity;
import com.sc.wxyk.activity.LoginSetPwdActivity;
import com.sc.wxyk.activity.MainActivity;
import com.sc.wxyk.activity.RegisterAccountActivity;
import com.sc.wxyk.activity.SplashActivity;
import com.sc.wxyk.fragment.ForgetPwdFragmentOne;
import com.sc.wxyk.fragment.ForgetPwdFragmentThree;
import com.sc.wxyk.fragment.ForgetPwdFragmentTwo;
import com.sc.wxyk.fragment.GuideChooseLessonTwo;
import com.sc.wxyk.user.initappid.InitAppIdActivity;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.KeyPairGenerator;

import static com.sc.wxyk.Screens.open;
import static com.sc.wxyk.Screens.requested;
import static com.sc.wxyk.Screens.tap;
import static com.sc.wxyk.Screens.text;
import static com.sc.wxyk.Screens.toast;
import static com.sc.wxyk.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account screens a new user meets from the login screen, against the stand-in server's
 * answers: registering, a forgotten password, a first login that binds a phone or chooses
 * subjects, completing a third-party account, and the school (organisation) code.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @Before
    public void setUp() throws Exception {
        Screens.setUp();
        // the school "ne78" was looked up at the start
        PreferencesUtils.putString(AppRunner.app(), "appId", "ne78");
        // A freshly generated RSA public key goes into the getKeyMap answer. NO_WRAP keeps the
        // Base64 text free of line breaks, which would otherwise split the JSON string it is
        // pasted into.
        String publicKey = Base64.encodeToString(KeyPairGenerator.getInstance("RSA").generateKeyPair()
                .getPublic().getEncoded(), Base64.NO_WRAP);
        AppRunner.answer("api/user/getKeyMap",
                "{\"success\":true,\"entity\":{\"publicKey\":\"" + publicKey + "\",\"sign\":\"s\"}}");
        // Every flow here asks for a phone code, so this answer is shared; its message is the
        // exact toast text some tests wait for.
        AppRunner.answer("api/user/sendMobileCode", "{\"success\":true,\"message\":\"短信发送成功\"}");
    }

    @After
    public void tearDown() throws Exception {
        Screens.tearDown();
    }

    /** The login screen as the start opens it for a user who is not logged in. */
    private static LoginActivity login() {
        Bundle extras = new Bundle();
        extras.putInt(Constant.TO_LOGIN_TYPE, 1);
        return open(LoginActivity.class, extras);
    }

    /**
     * The account typed here is what the login tests find again as account=13800000000 in the
     * login request.
     */
    private static void logIn(LoginActivity login) {
        type(login, R.id.loginAccountEdt, "13800000000");
        type(login, R.id.loginPwdEdt, "secret");
        tap(login, R.id.loginBtn);
    }

    /**
     * Returns the first visible fragment in the manager's list order, or null when none is
     * visible, so an instanceof check on it is simply false while a fragment change is still
     * pending.
     */
    private static Fragment shown(FragmentActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    /** The screen the app asks for next, once the answers it waits for have come in. */
    private static Activity next() {
        // Polls up to 10000 ms for an activity start the app has asked for. startNext is called
        // even if the wait ran out, so a missing screen surfaces in the caller's instanceof check.
        AppRunner.waitFor(() -> shadowOf(AppRunner.app()).peekNextStartedActivity() != null, 10000);
        return AppRunner.startNext();
    }

    @Test
    public void aNewAccountIsRegisteredAndOpensTheMainScreen() throws Exception {
        // Id 9 in this answer is the value the test later reads back under USERIDKEY.
        AppRunner.answer("api/user/register", "{\"success\":true,\"sessionId\":\"s9\","
                + "\"entity\":{\"id\":9,\"nickname\":\"小新\"}}");
        tap(login(), R.id.registerBtn);
        Activity register = next();
        assertTrue(register instanceof RegisterAccountActivity);
        // The school field is filled from the appId preference written in setUp.
        assertEquals("ne78", text(register, R.id.appIdEdit));

        type(register, R.id.accountEdit, "13800000000");
        tap(register, R.id.getVerification);
        // The request shows the code was asked for the typed number, and the toast equal to the
        // answer's message shows the reply was handled.
        assertTrue(AppRunner.waitFor(() -> requested("api/user/sendMobileCode", "mobile=13800000000"), 10000));
        assertTrue(AppRunner.waitFor(() -> "短信发送成功".equals(toast()), 10000));
        type(register, R.id.verificationEdit, "1234");
        type(register, R.id.pwdEdit, "secret1");
        // The first tap comes before the agreement box is checked, so the screen must refuse it
        // with a toast.
        tap(register, R.id.registerBtn);
        assertEquals("请同意用户协议", toast());
        tap(register, R.id.agreeCheckBox);
        // the button takes one tap in 3 s
        AppRunner.waitFor(() -> false, 3100);
        tap(register, R.id.registerBtn);

        assertTrue(AppRunner.waitFor(register::isFinishing, 10000));
        // The typed code 1234 must be sent with the register request.
        assertTrue(requested("api/user/register", "code=1234"));
        assertEquals(9, PreferencesUtils.getInt(AppRunner.app(), Constant.USERIDKEY));
        assertTrue(next() instanceof MainActivity);
    }

    @Test
    public void onAFreshInstallRegisterLooksTheSchoolUpAndSendsTheCodeWithItsScreenOpen() throws Exception {
        AppRunner.answerSchoolLookup();
        // getAccessDomain is answered too, so that request also gets a reply on this path.
        AppRunner.answer("api/config/getAccessDomain", "{\"liveSocketServer\":\"127.0.0.1:1\"}");
        // An empty appId means no school was looked up yet, so the register screen must work from
        // the typed code ne78 and the lookup answer.
        PreferencesUtils.putString(AppRunner.app(), "appId", "");
        tap(login(), R.id.registerBtn);
        Activity register = next();
        type(register, R.id.appIdEdit, "ne78");
        type(register, R.id.accountEdit, "13800000000");
        tap(register, R.id.getVerification);
        assertTrue(AppRunner.waitFor(() -> requested("api/user/sendMobileCode", "mobile=13800000000"), 10000));
        // Asking for the code must leave the register screen open.
        assertFalse(register.isFinishing());
    }

    @Test
    public void aForgottenPasswordIsSetAgainInThreeSteps() throws Exception {
        AppRunner.answer("api/user/verificationRetrieveMobileCode", "{\"success\":true}");
        AppRunner.answer("api/user/retrieveUpdatePassword", "{\"success\":true,\"message\":\"修改成功\"}");
        tap(login(), R.id.forgetPwd);
        ForgetPwdActivity forget = (ForgetPwdActivity) next();
        // The first step is the fragment visible as soon as the screen opens.
        assertTrue(shown(forget) instanceof ForgetPwdFragmentOne);

        type(forget, R.id.find_account_edt, "13800000000");
        tap(forget, R.id.forget_pwd_fragment_getVerfication);
        assertTrue(AppRunner.waitFor(() -> requested("api/user/sendMobileCode", "mobile=13800000000"), 10000));
        type(forget, R.id.find_verification_code_edt, "1234");
        // find_next exists in more than one step's view, so it is looked up in the visible
        // fragment's view. A lookup through the activity could return a hidden step's button.
        tap(shown(forget).getView().findViewById(R.id.find_next));
        assertTrue(AppRunner.waitFor(() -> shown(forget) instanceof ForgetPwdFragmentTwo, 10000));

        ViewGroup two = (ViewGroup) shown(forget).getView();
        ((EditText) two.findViewById(R.id.find_account_once_edt)).setText("newpass1");
        ((EditText) two.findViewById(R.id.find_account_again_edt)).setText("newpass2");
        // The two password fields differ here, so the mismatch toast must come first; the
        // corrected repeat then lets the step go on.
        tap(two.findViewById(R.id.find_next));
        assertEquals("两次输入的密码不一致,请检查后重新输入", toast());
        ((EditText) two.findViewById(R.id.find_account_again_edt)).setText("newpass1");
        tap(two.findViewById(R.id.find_next));

        assertTrue(AppRunner.waitFor(() -> shown(forget) instanceof ForgetPwdFragmentThree, 10000));
        // The code 1234 entered in step one is carried into both the verification request and the
        // password update request.
        assertTrue(requested("api/user/verificationRetrieveMobileCode", "mobileCode=1234"));
        assertTrue(requested("api/user/retrieveUpdatePassword", "mobileCode=1234"));
        tap(shown(forget).getView().findViewById(R.id.again_login));
        assertTrue(forget.isFinishing());
    }

    @Test
    public void aFirstLoginBindsThePhoneAndSetsAPassword() throws Exception {
        // Status MOBILE in the login answer leads to phone binding, and its sessionId s1 is
        // expected back in the perfectTheData request.
        AppRunner.answer("api/user/login", "{\"success\":true,\"status\":\"MOBILE\",\"sessionId\":\"s1\"}");
        AppRunner.answer("api/user/perfectTheData", "{\"success\":true,\"administrator\":true,\"sessionId\":\"s2\","
                + "\"entity\":{\"id\":9,\"nickname\":\"小新\"}}");
        AppRunner.answer("api/user/setPerfectPwd", "{\"success\":true}");
        logIn(login());
        assertTrue(AppRunner.waitFor(() -> requested("api/user/login", "account=13800000000"), 10000));
        Activity bind = next();
        assertTrue(bind instanceof LoginBindingPhoneActivity);

        type(bind, R.id.change_phoneNum_edt, "13900000000");
        tap(bind, R.id.change_phoneNum_getVerfication);
        assertTrue(AppRunner.waitFor(() -> requested("api/user/sendMobileCode", "mobile=13900000000"), 10000));
        type(bind, R.id.change_phone_verification_edt, "1234");
        tap(bind, R.id.change_userInfo_btn);
        assertTrue(AppRunner.waitFor(bind::isFinishing, 10000));
        // Binding reuses the login session s1, and id 9 from the perfectTheData answer is stored
        // as the user id.
        assertTrue(requested("api/user/perfectTheData", "sessionId=s1"));
        assertEquals(9, PreferencesUtils.getInt(AppRunner.app(), Constant.USERIDKEY));

        Activity password = next();
        assertTrue(password instanceof LoginSetPwdActivity);
        // The password screen reuses the phone and code field ids for its password and repeat
        // fields; unequal values must give a mismatch toast before the real attempt.
        type(password, R.id.change_phoneNum_edt, "secret1");
        type(password, R.id.change_phone_verification_edt, "secret2");
        tap(password, R.id.change_userInfo_btn);
        assertEquals("两次输入密码不一致", toast());
        type(password, R.id.change_phone_verification_edt, "secret1");
        tap(password, R.id.change_userInfo_btn);
        assertTrue(AppRunner.waitFor(password::isFinishing, 10000));
        // userId=9 comes from the id stored at the binding step, which links the two screens.
        assertTrue(requested("api/user/setPerfectPwd", "userId=9"));
        assertTrue(next() instanceof MainActivity);
    }

    @Test
    public void aFirstLoginChoosesAFieldAndItsSubjects() throws Exception {
        // Status SUBJECT leads to the subject guide. The perfectSubject entity lists top-level
        // fields under key "0" and each field's subjects under that field's id, here "5".
        AppRunner.answer("api/user/login", "{\"success\":true,\"status\":\"SUBJECT\",\"sessionId\":\"s1\"}");
        AppRunner.answer("api/user/perfectSubject", "{\"success\":true,\"entity\":{"
                + "\"0\":[{\"id\":4,\"subjectName\":\"会计\"},{\"id\":5,\"subjectName\":\"建筑\"}],"
                + "\"5\":[{\"id\":51,\"parentId\":5,\"subjectName\":\"一级建造师\"},{\"id\":52,\"parentId\":5,\"subjectName\":\"二级建造师\"}]}}");
        AppRunner.answer("api/user/savePerfectSubject", "{\"success\":true,\"sessionId\":\"s3\","
                + "\"entity\":{\"id\":9,\"nickname\":\"小新\"}}");
        logIn(login());
        GuideChooseLessonActivity guide = (GuideChooseLessonActivity) next();
        // The field list is filled from the answer, so the test waits for a field name to show
        // before tapping.
        assertTrue(AppRunner.waitFor(() -> AppRunner.visibleTexts(guide.getWindow().getDecorView()).contains("建筑"), 10000));

        // Next with no field chosen must be refused with a toast.
        tap(guide, R.id.guide_next);
        assertEquals("您还没有选择喜欢的专业!", toast());
        RecyclerView fields = guide.findViewById(R.id.guide_choose_lesson_one_recyclerView);
        // Child 1 is the second entry of the "0" list, id 5, so the next step lists the subjects
        // under key "5".
        tap(fields.getChildAt(1));
        tap(guide, R.id.guide_next);
        assertTrue(AppRunner.waitFor(() -> shown(guide) instanceof GuideChooseLessonTwo, 10000));
        assertTrue(AppRunner.visibleTexts(guide.getWindow().getDecorView()).contains("二级建造师"));

        ViewGroup tags = guide.findViewById(R.id.guide_choose_lesson_two_flowlayout);
        // Tag 1 is the second subject under "5", id 52, so the save request must carry childIds=52
        // and parentId=5.
        tap(tags.getChildAt(1));
        tap(guide, R.id.guide_choose_lesson_two_personal_done);
        assertTrue(AppRunner.waitFor(() -> requested("api/user/savePerfectSubject", "childIds=52"), 10000));
        assertTrue(requested("api/user/savePerfectSubject", "parentId=5"));
        // The user id, 9 from the savePerfectSubject answer, is waited for rather than read once.
        assertTrue(AppRunner.waitFor(() -> PreferencesUtils.getInt(AppRunner.app(), Constant.USERIDKEY) == 9, 10000));
        assertTrue(next() instanceof MainActivity);
    }

    @Test
    public void aThirdPartyAccountIsCompletedWithAPhoneNumber() throws Exception {
        // This answer has no entity, and after it the app goes on to the subject guide rather than
        // the main screen.
        AppRunner.answer("api/user/perfectTheData", "{\"success\":true}");
        // Session s5 stands for the one a third-party sign-in left, and the completion request
        // must carry it.
        PreferencesUtils.putString(AppRunner.app(), Constant.SESSIONID, "s5");
        // as the login screen opens it after a third-party sign-in
        Bundle extras = new Bundle();
        extras.putInt(Constant.TO_LOGIN_TYPE, 1);
        CompleteInformationActivity complete = open(CompleteInformationActivity.class, extras);

        type(complete, R.id.register_account_edt, "13800000000");
        tap(complete, R.id.register_getVerfication);
        assertTrue(AppRunner.waitFor(() -> requested("api/user/sendMobileCode", "mobile=13800000000"), 10000));
        assertTrue(AppRunner.waitFor(() -> "短信发送成功".equals(toast()), 10000));
        type(complete, R.id.register_verification_edt, "1234");
        tap(complete, R.id.register_success_tv);
        assertEquals("请同意用户协议", toast());
        tap(complete, R.id.register_yes_ckb);
        // Unlike the register screen, this button is tapped again right after the box is checked,
        // with no wait.
        tap(complete, R.id.register_success_tv);

        assertTrue(AppRunner.waitFor(complete::isFinishing, 10000));
        assertTrue(requested("api/user/perfectTheData", "sessionId=s5"));
        assertTrue(next() instanceof GuideChooseLessonActivity);
    }

    @Test
    public void anotherSchoolIsSetFromTheLoginScreen() throws Exception {
        // Answers for the school lookup and quitLogin are set before the screen opens.
        AppRunner.answerSchoolLookup();
        AppRunner.answer("api/user/quitLogin", "{\"success\":true}");
        tap(login(), R.id.changeAppId);
        Activity change = next();
        assertTrue(change instanceof ChangeAppIdActivity);
        assertEquals("设置机构", text(change, R.id.mainTopTitle));

        // An empty code is refused with a toast.
        tap(change, R.id.sureBtn);
        assertEquals("请输入新的机构码", toast());
        type(change, R.id.editText, "ab12");
        tap(change, R.id.sureBtn);
        assertTrue(AppRunner.waitFor(() -> "设置成功".equals(toast()), 10000));
        // Any recorded request containing appId=ab12 counts, whatever path it went to.
        assertTrue(AppRunner.requests().stream().anyMatch(r -> r.contains("appId=ab12")));
        // the school's app id is kept and the app starts again from the splash screen
        assertEquals("ne78", PreferencesUtils.getString(AppRunner.app(), "appId"));
        assertTrue(next() instanceof SplashActivity);
    }

    @Test
    public void theSchoolCodeScreenLooksTheCodeUp() throws Exception {
        AppRunner.answerSchoolLookup();
        InitAppIdActivity init = open(InitAppIdActivity.class, null);
        // The fields are reached through the screen's binding object; the guest button with an
        // empty code must be refused with a toast.
        tap(init.binding.buttonGuest);
        assertEquals("请填写机构码！", toast());
        init.binding.editText.setText("ne78");
        tap(init.binding.buttonGuest);
        assertTrue(AppRunner.waitFor(() -> AppRunner.requests().stream().anyMatch(r -> r.contains("appId=ne78")), 10000));
        // The lookup for the typed code is sent while the school code screen stays open.
        assertFalse(init.isFinishing());
    }
}
