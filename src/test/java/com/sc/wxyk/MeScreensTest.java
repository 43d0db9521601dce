package com.sc.wxyk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sc.wxyk.activity.ChangeUserInfoActivity;
import com.sc.wxyk.activity.MyMsgActivity;
import com.sc.wxyk.activity.PersonalCenterActivity;
import com.sc.wxyk.activity.SysFeedBackActivity;
import com.sc.wxyk.activity.SysSettingActivity;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The Me tab's screens of a logged-in user, each opened with the intent its caller builds, against
 * the stand-in server's answers.
 */
@RunWith(RobolectricTestRunner.class)
public class MeScreensTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.setUp();
        AppRunner.freshAnswers();
        // ToastUtil keeps its Toast for the process: each test's app makes its own
        Field shared = com.sc.wxyk.util.ToastUtil.class.getDeclaredField("toast");
        shared.setAccessible(true);
        shared.set(null, null);
        // the school was looked up at the start, and user 7 is logged in
        String host = "http://" + AppRunner.server(null, 0).getAddress() + "/";
        Address.init(host, host, host, host, host);
        PreferencesUtils.putInt(AppRunner.app(), Constant.USERIDKEY, 7);
        firstRequest = AppRunner.requests().size();
    }

    @After
    public void tearDown() throws Exception {
        // runs what the last clicks posted: ButterKnife's click listeners turn themselves on again
        // in a post, for every later test too
        AppRunner.waitFor(() -> true, 0);
        AppRunner.tearDown();
    }

    static <T extends Activity> T open(Class<T> screen, Bundle extras) {
        Intent intent = new Intent(AppRunner.app(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A tap, and then the main thread runs what it posted (ButterKnife takes one tap a frame). */
    static void tap(View view) {
        view.performClick();
        AppRunner.waitFor(() -> true, 0);
    }

    static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** A view of the popup window on top (popups are windows of their own). */
    @SuppressWarnings("unchecked")
    static View popupView(int id) throws ReflectiveOperationException {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = (List<View>) views.get(instance);
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = roots.get(i).findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    /** The text of the last toast (ToastUtil shows one Toast object again with new text). */
    static String toast() {
        android.widget.Toast last = ShadowToast.getLatestToast();
        if (last == null || last.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        List<String> texts = AppRunner.visibleTexts(last.getView());
        return texts.isEmpty() ? null : texts.get(0);
    }

    private static int firstRequest;

    /** The requests of this test. */
    static List<String> requests() {
        List<String> all = AppRunner.requests();
        synchronized (all) {
            return new java.util.ArrayList<>(all.subList(firstRequest, all.size()));
        }
    }

    static boolean requested(String path, String param) {
        return requests().stream().anyMatch(r -> r.startsWith("POST /" + path + " ") && r.contains(param));
    }

    private static Bundle personalInfo() {
        PublicEntity.EntityBean user = new PublicEntity.EntityBean();
        user.setNickname("小明");
        user.setGender(1);
        user.setMobile("13800000000");
        Bundle bundle = new Bundle();
        bundle.putSerializable(Constant.PERSONAL_INFO, user);
        return bundle;
    }

    @Test
    public void personalCenterRenamesTheUserThroughTheEditScreen() throws Exception {
        AppRunner.answer("api/user/updateUserInfo", "{\"success\":true,\"message\":\"修改成功\"}");
        PersonalCenterActivity center = open(PersonalCenterActivity.class, personalInfo());
        assertEquals("小明", text(center, R.id.personal_user_nickname));
        assertEquals("男", text(center, R.id.personal_user_sex));

        tap(center, R.id.personal_nickNameLayout);
        Activity edit = AppRunner.startNext();
        assertTrue(edit instanceof ChangeUserInfoActivity);
        assertEquals("小明", text(edit, R.id.change_nickName));
        type(edit, R.id.change_nickName, "小红");
        tap(edit, R.id.change_userInfo_btn);

        assertTrue(AppRunner.waitFor(edit::isFinishing, 10000));
        assertTrue(requested("api/user/updateUserInfo", "nickname=小红"));
        assertEquals("小红", text(center, R.id.personal_user_nickname));
    }

    @Test
    public void personalCenterChangesTheGenderFromItsPopup() throws Exception {
        AppRunner.answer("api/user/updateUserInfo", "{\"success\":true,\"message\":\"修改成功\"}");
        PersonalCenterActivity center = open(PersonalCenterActivity.class, personalInfo());

        tap(center, R.id.personal_sex_layout);
        View girl = popupView(R.id.change_sex_girl);
        assertNotNull("the gender popup shows", girl);
        tap(girl);

        assertTrue(AppRunner.waitFor(() -> "女".equals(text(center, R.id.personal_user_sex)), 10000));
        assertTrue(requested("api/user/updateUserInfo", "gender=2"));
    }

    @Test
    public void aRefusedChangeKeepsTheEditScreenAndShowsWhy() throws Exception {
        AppRunner.answer("api/user/updateUserInfo", "{\"success\":false,\"message\":\"昵称已存在\"}");
        Bundle extras = new Bundle();
        extras.putString(Constant.CHANGE_USERINFO_KEY, Constant.CHANGE_USERINFO_NICKNAME);
        ChangeUserInfoActivity edit = open(ChangeUserInfoActivity.class, extras);
        type(edit, R.id.change_nickName, "小红");
        tap(edit, R.id.change_userInfo_btn);

        assertTrue(AppRunner.waitFor(() -> AppRunner.visibleTexts(edit.getWindow().getDecorView())
                .contains("昵称已存在"), 10000));
        assertTrue(!edit.isFinishing());
    }

    @Test
    public void settingsLogTheUserOutAfterConfirming() throws Exception {
        AppRunner.answer("api/user/quitLogin", "{\"success\":true}");
        SysSettingActivity settings = open(SysSettingActivity.class, null);
        assertTrue(settings.findViewById(R.id.login_out_account).isShown());

        tap(settings, R.id.sys_out_login_btn);
        tap(popupView(R.id.exit_yes));

        assertTrue(settings.isFinishing());
        assertEquals(Constant.USERDEFAULTID, PreferencesUtils.getInt(AppRunner.app(), Constant.USERIDKEY));
        assertTrue(AppRunner.waitFor(() -> requested("api/user/quitLogin", "userId=7"), 10000));
    }

    @Test
    public void settingsOfferTheServersNewerVersionOnly() throws Exception {
        AppRunner.answer("api/config/checkVersion", "{\"success\":true,\"entity\":{\"anVersion\":\"4.3.3.01\","
                + "\"isMust\":\"off\",\"anDepict\":\"修复问题\",\"anUrl\":\"http://127.0.0.1/app.apk\"}}");
        SysSettingActivity settings = open(SysSettingActivity.class, null);
        assertTrue(AppRunner.waitFor(() -> "有新版本".equals(text(settings, R.id.version_dis)), 10000));
        assertEquals("4.3.3.01", text(settings, R.id.local_version_num));
        assertTrue(settings.findViewById(R.id.has_new_apk).isShown());

        AppRunner.answer("api/config/checkVersion", "{\"success\":true,\"entity\":{\"anVersion\":\"4.3.2.04\"}}");
        SysSettingActivity again = open(SysSettingActivity.class, null);
        AppRunner.waitFor(() -> false, 1000);
        assertEquals("当前版本", text(again, R.id.version_dis));
        assertFalse(again.findViewById(R.id.has_new_apk).isShown());
        tap(again, R.id.sys_apk_update);
        assertEquals("当前是最新版本！", toast());
    }

    @Test
    public void settingsClearTheCacheAfterConfirming() throws Exception {
        java.io.File cached = new java.io.File(AppRunner.app().getCacheDir(), "page.html");
        java.nio.file.Files.write(cached.toPath(), new byte[2048]);
        SysSettingActivity settings = open(SysSettingActivity.class, null);
        assertEquals("2.00K", text(settings, R.id.sys_sdcard_space));

        tap(settings, R.id.sys_clear_cache_btn);
        tap(popupView(R.id.clear_yes));

        assertEquals("0.0M", text(settings, R.id.sys_sdcard_space));
        assertFalse(cached.exists());
    }

    @Test
    public void feedbackIsSentWithTheContactAndTheScreenCloses() throws Exception {
        AppRunner.answer("api/op/saveUpdateFeedBack", "{\"success\":true,\"message\":\"反馈成功\"}");
        SysFeedBackActivity feedback = open(SysFeedBackActivity.class, null);
        type(feedback, R.id.sys_feedback_edit, "视频卡顿");
        type(feedback, R.id.sys_feedback_user_num, "13800000000");
        tap(feedback, R.id.sys_feed_back_btn);

        assertTrue(AppRunner.waitFor(feedback::isFinishing, 10000));
        assertEquals("反馈成功", toast());
        assertTrue(requested("api/op/saveUpdateFeedBack", "context=视频卡顿"));
        assertTrue(requested("api/op/saveUpdateFeedBack", "feedBackEmail=13800000000"));
    }

    @Test
    public void feedbackNeedsContentAndAContactBeforeItIsSent() {
        SysFeedBackActivity feedback = open(SysFeedBackActivity.class, null);
        tap(feedback, R.id.sys_feed_back_btn);
        assertEquals("反馈内容不能为空!", toast());
        type(feedback, R.id.sys_feedback_edit, "视频卡顿");
        tap(feedback, R.id.sys_feed_back_btn);
        assertEquals("联系方式不能为空!", toast());
        AppRunner.waitFor(() -> false, 300);
        assertFalse(feedback.isFinishing());
        assertFalse(requests().stream().anyMatch(r -> r.contains("saveUpdateFeedBack")));
    }

    @Test
    public void messagesAreListedAndTheCheckedOnesDeleted() throws Exception {
        AppRunner.answer("api/op/queryUserAfficheList", "{\"success\":true,\"entity\":{\"list\":["
                + "{\"id\":11,\"userId\":7,\"status\":1,\"msgType\":2,\"context\":\"课程已更新\",\"createTime\":\"2024-05-01\"},"
                + "{\"id\":12,\"userId\":7,\"status\":2,\"msgType\":1,\"context\":\"欢迎加入\",\"createTime\":\"2024-04-30\"}]}}");
        AppRunner.answer("api/op/deleteReceive", "{\"success\":true}");
        MyMsgActivity messages = open(MyMsgActivity.class, null);
        assertTrue(AppRunner.waitFor(() -> AppRunner.visibleTexts(messages.getWindow().getDecorView())
                .contains("课程已更新"), 10000));
        List<String> texts = AppRunner.visibleTexts(messages.getWindow().getDecorView());
        assertTrue(texts.contains("系统消息"));
        assertTrue(texts.contains("管理员消息"));

        tap(messages, R.id.msg_edit_btn);
        AppRunner.waitFor(() -> false, 0);
        android.support.v7.widget.RecyclerView list = messages.findViewById(R.id.msg_recyclerView);
        tap(list.getChildAt(1).findViewById(R.id.item_msg_ckb));
        tap(messages, R.id.msg_del);
        tap(popupView(R.id.exit_yes));

        assertTrue(AppRunner.waitFor(() -> requested("api/op/deleteReceive", "id=12"), 10000));
        assertTrue(AppRunner.waitFor(() -> !messages.findViewById(R.id.msg_botoom).isShown(), 10000));
    }
}
