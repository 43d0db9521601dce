/*
 * Drives the Me tab's screens of a logged-in user under Robolectric. Each test sets replies for
 * the API paths a screen calls with AppRunner.answer, then opens the screen with the extras its
 * real caller would pass. It acts through the tap and type helpers and checks the shown texts,
 * toasts, finished state and the requests read back through requested and requests. Where a tap
 * starts another screen, AppRunner.startNext picks up that screen right after the tap.
 * Asynchronous replies are awaited with AppRunner.waitFor, which takes a condition and a limit in
 * milliseconds, and most results are asserted true.
 */
package com.sc.wxyk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.ldf.calendar.Utils;
import com.sc.wxyk.activity.BindingActivity;
import com.sc.wxyk.activity.BindingPersonalActivity;
import com.sc.wxyk.activity.ChangeUserInfoActivity;
import com.sc.wxyk.activity.DateCheckInActivity;
import com.sc.wxyk.activity.FeedBackActivity;
import com.sc.wxyk.activity.InformationDetailsActivity;
import com.sc.wxyk.activity.InformationListActivity;
import com.sc.wxyk.activity.LearningActivity;
import com.sc.wxyk.activity.LearningAddActivity;
import com.sc.wxyk.activity.LoginOutActivity;
import com.sc.wxyk.activity.MyPlayHisToryAct;
import com.sc.wxyk.activity.MyMsgActivity;
import com.sc.wxyk.activity.PersonalCenterActivity;
import com.sc.wxyk.activity.ProtocolActivity;
import com.sc.wxyk.activity.SysAboutActivity;
import com.sc.wxyk.activity.SysFeedBackActivity;
import com.sc.wxyk.activity.SysSettingActivity;
import com.sc.wxyk.activity.WeChatBindingActivity;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.sc.wxyk.Screens.open;
import static com.sc.wxyk.Screens.popupView;
import static com.sc.wxyk.Screens.requested;
import static com.sc.wxyk.Screens.requests;
import static com.sc.wxyk.Screens.stateView;
import static com.sc.wxyk.Screens.tap;
import static com.sc.wxyk.Screens.text;
import static com.sc.wxyk.Screens.toast;
import static com.sc.wxyk.Screens.type;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Me tab's screens of a logged-in user, each opened with the intent its caller builds, against
 * the stand-in server's answers.
 */
@RunWith(RobolectricTestRunner.class)
public class MeScreensTest {

    /**
     * The shared screen setup runs first and the login id is stored after it. Several tests later
     * expect userId=7 in a request, and that value comes from this stored id.
     */
    @Before
    public void setUp() throws Exception {
        Screens.setUp();
        // user 7 is logged in
        PreferencesUtils.putInt(AppRunner.app(), Constant.USERIDKEY, 7);
    }

    @After
    public void tearDown() throws Exception {
        Screens.tearDown();
    }

    /**
     * Builds the extras PersonalCenterActivity opens with: one serialized user under
     * Constant.PERSONAL_INFO. Its gender 1 is shown as the male label. Its mobile is the number
     * the phone-change tests expect to see prefilled.
     */
    private static Bundle personalInfo() {
        PublicEntity.EntityBean user = new PublicEntity.EntityBean();
        user.setNickname("小明");
        user.setGender(1);
        user.setMobile("13800000000");
        Bundle bundle = new Bundle();
        bundle.putSerializable(Constant.PERSONAL_INFO, user);
        return bundle;
    }

    /**
     * The center starts the edit screen with the current nickname filled in. After saving, the
     * center's label is expected to change without being reopened, so the new name has to reach it
     * from the edit screen.
     */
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

        // The request check below runs only after the edit screen has finished, so the request
        // must already have been sent by then.
        assertTrue(AppRunner.waitFor(edit::isFinishing, 10000));
        assertTrue(requested("api/user/updateUserInfo", "nickname=小红"));
        assertEquals("小红", text(center, R.id.personal_user_nickname));
    }

    /**
     * The female option is expected to send gender=2, and personalInfo's gender 1 shows the male
     * label, so 1 and 2 are the two codes the screen uses.
     */
    @Test
    public void personalCenterChangesTheGenderFromItsPopup() throws Exception {
        AppRunner.answer("api/user/updateUserInfo", "{\"success\":true,\"message\":\"修改成功\"}");
        PersonalCenterActivity center = open(PersonalCenterActivity.class, personalInfo());

        tap(center, R.id.personal_sex_layout);
        View girl = popupView(R.id.change_sex_girl);
        assertNotNull("the gender popup shows", girl);
        tap(girl);

        // The label changes only once the reply has been handled, so it is polled rather than read
        // at once.
        assertTrue(AppRunner.waitFor(() -> "女".equals(text(center, R.id.personal_user_sex)), 10000));
        assertTrue(requested("api/user/updateUserInfo", "gender=2"));
    }

    /**
     * The extras choose the nickname form directly, without going through the center. A reply with
     * success false must put its message on screen and leave the form open for another try.
     */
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

        // The logout button only opens a confirm popup; the popup's yes button does the logging
        // out.
        tap(settings, R.id.sys_out_login_btn);
        tap(popupView(R.id.exit_yes));

        // The screen finishes and the stored id returns to the default at once, while the
        // quitLogin request is awaited only afterwards. So the local logout is not held up by the
        // server.
        assertTrue(settings.isFinishing());
        assertEquals(Constant.USERDEFAULTID, PreferencesUtils.getInt(AppRunner.app(), Constant.USERIDKEY));
        assertTrue(AppRunner.waitFor(() -> requested("api/user/quitLogin", "userId=7"), 10000));
    }

    /**
     * The first reply carries a version different from the app's own, so the screen shows the
     * new-version label, the server's number and the badge. The second reply matches the app's own
     * version, which the about test also expects, so nothing is offered.
     */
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
        // This condition never holds, so the call only spends one second letting the second screen
        // handle its reply; its result is ignored.
        AppRunner.waitFor(() -> false, 1000);
        assertEquals("当前版本", text(again, R.id.version_dis));
        assertFalse(again.findViewById(R.id.has_new_apk).isShown());
        // With no newer version, tapping update gives only a toast and starts nothing.
        tap(again, R.id.sys_apk_update);
        assertEquals("当前是最新版本！", toast());
    }

    @Test
    public void settingsClearTheCacheAfterConfirming() throws Exception {
        File cached = new File(AppRunner.app().getCacheDir(), "page.html");
        // 2048 zero bytes in the cache directory are shown as 2048 / 1024 = 2.00 with two decimals
        // and a K suffix. After clearing, the empty cache is shown in M with one decimal.
        Files.write(cached.toPath(), new byte[2048]);
        SysSettingActivity settings = open(SysSettingActivity.class, null);
        assertEquals("2.00K", text(settings, R.id.sys_sdcard_space));

        tap(settings, R.id.sys_clear_cache_btn);
        tap(popupView(R.id.clear_yes));

        // The confirm popup's yes button clears the cache, and the size label is refreshed
        // straight away, not after a reload.
        assertEquals("0.0M", text(settings, R.id.sys_sdcard_space));
        assertFalse(cached.exists());
    }

    @Test
    public void theNotYetOpenNoticeClosesOnExit() throws Exception {
        // 我要推广 on the Me tab while the school has the agent centre switched off
        AppRunner.answerSchoolLookup();
        AppRunner.answer("api/user/getUserInfo", "{\"success\":true,\"agentSwitch\":\"OFF\",\"entity\":{\"nickname\":\"小明\","
                + "\"userIntegral\":{\"currentScore\":0}}}");
        PreferencesUtils.putBoolean(AppRunner.app(), Constant.FIRSTINSTALL, false);
        // With the first-install flag false, the splash goes on to the main screen, and the tap on
        // main_five_lin brings up the tab holding the popularize button.
        Activity main = AppRunner.splashToNext();
        tap(main, R.id.main_five_lin);
        // The user info carrying agentSwitch OFF arrives asynchronously, so the popularize button
        // is tapped again on each poll until the notice's exit button appears.
        assertTrue(AppRunner.waitFor(() -> {
            tap(main, R.id.me_my_popularize);
            return exitButton() != null;
        }, 10000));
        tap(exitButton());
        // The notice has to go away after its exit button is tapped, so the button is polled until
        // popupView no longer finds it.
        assertTrue(AppRunner.waitFor(() -> exitButton() == null, 5000));
    }

    /**
     * Lambdas passed to waitFor cannot throw the checked ReflectiveOperationException that
     * popupView declares, so it is rethrown as an AssertionError to fail the test.
     */
    private static View exitButton() {
        try {
            return popupView(R.id.exam_still_exit);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The screen finishes only after a successful reply, and the reply's message is shown as a
     * toast.
     */
    @Test
    public void feedbackIsSentWithTheContactAndTheScreenCloses() throws Exception {
        AppRunner.answer("api/op/saveUpdateFeedBack", "{\"success\":true,\"message\":\"反馈成功\"}");
        SysFeedBackActivity feedback = open(SysFeedBackActivity.class, null);
        type(feedback, R.id.sys_feedback_edit, "视频卡顿");
        type(feedback, R.id.sys_feedback_user_num, "13800000000");
        tap(feedback, R.id.sys_feed_back_btn);

        assertTrue(AppRunner.waitFor(feedback::isFinishing, 10000));
        assertEquals("反馈成功", toast());
        // The feedback text is sent as context, and the contact is sent as feedBackEmail even
        // though a phone number was typed.
        assertTrue(requested("api/op/saveUpdateFeedBack", "context=视频卡顿"));
        assertTrue(requested("api/op/saveUpdateFeedBack", "feedBackEmail=13800000000"));
    }

    /**
     * Content is checked before the contact: an empty form names the content first, and once
     * content is filled the contact is named.
     */
    @Test
    public void feedbackNeedsContentAndAContactBeforeItIsSent() {
        SysFeedBackActivity feedback = open(SysFeedBackActivity.class, null);
        tap(feedback, R.id.sys_feed_back_btn);
        assertEquals("反馈内容不能为空!", toast());
        type(feedback, R.id.sys_feedback_edit, "视频卡顿");
        tap(feedback, R.id.sys_feed_back_btn);
        assertEquals("联系方式不能为空!", toast());
        // A short pause gives any wrongly started request time to be logged before the checks
        // below.
        AppRunner.waitFor(() -> false, 300);
        assertFalse(feedback.isFinishing());
        // No request path may contain saveUpdateFeedBack, so neither failed check sent anything.
        assertFalse(requests().stream().anyMatch(r -> r.contains("saveUpdateFeedBack")));
    }

    @Test
    public void messagesAreListedAndTheCheckedOnesDeleted() throws Exception {
        AppRunner.answer("api/op/queryUserAfficheList", "{\"success\":true,\"entity\":{\"list\":["
                + "{\"id\":11,\"userId\":7,\"status\":1,\"msgType\":2,\"context\":\"课程已更新\",\"createTime\":\"2024-05-01\"},"
                + "{\"id\":12,\"userId\":7,\"status\":2,\"msgType\":1,\"context\":\"欢迎加入\",\"createTime\":\"2024-04-30\"}]}}");
        AppRunner.answer("api/op/deleteReceive", "{\"success\":true}");
        MyMsgActivity messages = open(MyMsgActivity.class, null);
        // The first row's text shows only after the list reply is handled, so it is polled before
        // the other texts are read.
        assertTrue(AppRunner.waitFor(() -> AppRunner.visibleTexts(messages.getWindow().getDecorView())
                .contains("课程已更新"), 10000));
        List<String> texts = AppRunner.visibleTexts(messages.getWindow().getDecorView());
        // The two rows have different msgType values, and each must show its own type label.
        assertTrue(texts.contains("系统消息"));
        assertTrue(texts.contains("管理员消息"));

        tap(messages, R.id.msg_edit_btn);
        // A zero-length wait with a condition that never holds; its result is ignored.
        AppRunner.waitFor(() -> false, 0);
        RecyclerView list = messages.findViewById(R.id.msg_recyclerView);
        // Child 1 is the second row, whose id is 12, so the delete request is expected to carry
        // id=12 alone.
        tap(list.getChildAt(1).findViewById(R.id.item_msg_ckb));
        tap(messages, R.id.msg_del);
        tap(popupView(R.id.exit_yes));

        assertTrue(AppRunner.waitFor(() -> requested("api/op/deleteReceive", "id=12"), 10000));
        // After deleting, the bottom bar is expected to hide, so the edit mode ends.
        assertTrue(AppRunner.waitFor(() -> !messages.findViewById(R.id.msg_botoom).isShown(), 10000));
    }

    @Test
    public void selectAllDeletesEveryMessage() throws Exception {
        StringBuilder rows = new StringBuilder();
        StringBuilder ids = new StringBuilder();
        for (int id = 1; id <= 12; id++) {
            // Each row after the first gets a leading comma. For ids 1 to 3 the rows read
            // {..},{..},{..} and ids reads 1,2,3, so with 12 rows ids becomes the comma-joined 1
            // to 12.
            rows.append(id > 1 ? "," : "").append("{\"id\":").append(id)
                    .append(",\"userId\":7,\"status\":2,\"msgType\":1,\"context\":\"消息").append(id).append("\"}");
            ids.append(id > 1 ? "," : "").append(id);
        }
        AppRunner.answer("api/op/queryUserAfficheList", "{\"success\":true,\"entity\":{\"list\":[" + rows + "]}}");
        AppRunner.answer("api/op/deleteReceive", "{\"success\":true}");
        MyMsgActivity messages = open(MyMsgActivity.class, null);
        RecyclerView list = messages.findViewById(R.id.msg_recyclerView);
        // The adapter count is checked, not the child count, because a RecyclerView only lays out
        // the rows that fit on screen.
        assertTrue(AppRunner.waitFor(() -> list.getAdapter().getItemCount() == 12, 10000));

        tap(messages, R.id.msg_edit_btn);
        tap(messages, R.id.msg_all_btn);
        AppRunner.waitFor(() -> false, 0);
        tap(messages, R.id.msg_del);
        tap(popupView(R.id.exit_yes));
        // Select all must send every id in list order in one delete request, matching the joined
        // ids built above.
        assertTrue(AppRunner.waitFor(() -> requested("api/op/deleteReceive", "id=" + ids), 10000));
    }

    @Test
    public void checkInChecksTodayInAndMarksTheMonthsDays() throws Exception {
        // LocalDate prints zero-padded as year-month-day, so signDate is the first of the current
        // month with a time appended.
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        AppRunner.answer("api/user/querySignInList", "{\"success\":true,\"entity\":[{\"signDate\":\""
                + first + " 08:30:00\"}]}");
        AppRunner.answer("api/user/totalSignInNum", "{\"success\":true,\"entity\":\"12\"}");
        // today is not checked in yet, so the screen checks in at once
        AppRunner.answer("api/user/processingCheckIn", "{\"success\":false}");
        AppRunner.answer("api/user/saveSignIn", "{\"success\":true,\"entity\":{\"score\":\"5\",\"day\":\"3\"}}");
        DateCheckInActivity checkIn = open(DateCheckInActivity.class, null);

        assertTrue(AppRunner.waitFor(() -> "已签到".equals(text(checkIn, R.id.goCheckIn)), 10000));
        // One sign-in date falls in this month, which gives a count of 1. The total 12 comes from
        // totalSignInNum, not from the list.
        assertEquals("本月签到1天", text(checkIn, R.id.daysCount));
        assertEquals("累计签到12天", text(checkIn, R.id.daysNum));
        // The month is sent as getMonthValue, a plain number from 1 to 12.
        assertTrue(requested("api/user/querySignInList", "month=" + first.getMonthValue()));
        // the calendar marks the day in its own form, y-M-d
        assertTrue(Utils.loadMarkData().containsKey(
                first.getYear() + "-" + first.getMonthValue() + "-1"));
        // the dialog tells the points and the days in a row
        DialogFragment dialog = (DialogFragment)
                checkIn.getSupportFragmentManager().findFragmentByTag("CheckInDialog");
        // The dialog is looked up by its fragment tag. It shows the reply's score 5 as is and its
        // day 3 with a suffix.
        assertNotNull(dialog);
        List<String> shown = AppRunner.visibleTexts(dialog.getDialog().getWindow().getDecorView());
        assertTrue(shown.contains("5"));
        assertTrue(shown.contains("3天"));

        // the server now finds today checked in, so the screen's reload chain ends; once it is
        // quiet, a tap on the checked-in day sends nothing more
        AppRunner.answer("api/user/processingCheckIn", "{\"success\":true}");
        // quiet[0] counts polls in a row with an unchanged request count, and quiet[1] holds the
        // last count. It starts at -1, so the first poll never counts. With counts 5, 5, 5,
        // quiet[0] goes 0, 1, 2, and 15 unchanged polls end the wait.
        int[] quiet = {0, -1};
        assertTrue(AppRunner.waitFor(() -> {
            int n = requests().size();
            quiet[0] = n == quiet[1] ? quiet[0] + 1 : 0;
            quiet[1] = n;
            return quiet[0] >= 15;
        }, 10000));
        // Saves are counted before the tap, so only a new saveSignIn after it can fail the check.
        long saves = requests().stream().filter(r -> r.contains("saveSignIn")).count();
        tap(checkIn, R.id.goCheckIn);
        // Waiting for more saves must time out after one second; a checked-in day sends no new
        // save.
        assertFalse(AppRunner.waitFor(() -> requests().stream().filter(r -> r.contains("saveSignIn")).count() > saves, 1000));
    }

    @Test
    public void articlesAreListedByTypeAndOpenTheirDetails() throws Exception {
        AppRunner.answer("api/article/findArticleTypeList", "{\"success\":true,\"entity\":[{\"id\":3,\"typeName\":\"考试动态\"}]}");
        // The same image JSON is used in the list and detail replies, since both rows read an
        // image from imageMap.
        String image = "\"imageMap\":{\"mobileUrlMap\":{\"large\":\"a.png\"}}";
        AppRunner.answer("api/article/findArticleList", "{\"success\":true,\"entity\":{\"list\":[{\"id\":21,"
                + "\"title\":\"报名开始了\",\"createTime\":\"2024-05-01 09:30:00\",\"clickNum\":\"9\",\"keyWord\":\"热点\"," + image + "}]}}");
        AppRunner.answer("api/article/findArticleInfo", "{\"success\":true,\"shareUrl\":\"http://127.0.0.1/a\","
                + "\"entity\":{\"title\":\"报名开始了\",\"createTime\":\"2024-05-01\",\"clickNum\":\"10\","
                + "\"articleContext\":{\"context\":\"<p>五月报名</p>\"},\"recommendList\":[],\"briefIntroduction\":\"简介\"," + image + "}}");
        InformationListActivity list = open(InformationListActivity.class, null);
        assertTrue(AppRunner.waitFor(() -> AppRunner.visibleTexts(list.getWindow().getDecorView()).contains("报名开始了"), 10000));
        List<String> texts = AppRunner.visibleTexts(list.getWindow().getDecorView());
        assertTrue(texts.contains("全部"));
        assertTrue(texts.contains("考试动态"));
        // The list drops the year and the seconds from createTime, keeping month-day and
        // hour:minute.
        assertTrue(texts.contains("05-01 09:30"));
        assertTrue(texts.contains("9浏览   ·"));

        RecyclerView types = list.findViewById(R.id.rec_typelist);
        // Child 0 of the type list is the all tab, so child 1 is the first type from the reply, id
        // 3, which is sent as typeId=3.
        tap(types.getChildAt(1));
        assertTrue(AppRunner.waitFor(() -> requested("api/article/findArticleList", "typeId=3"), 10000));

        RecyclerView articles = list.findViewById(R.id.rec_datalist);
        // The result is ignored; the tap below needs a laid-out row.
        AppRunner.waitFor(() -> articles.getChildCount() > 0, 10000);
        tap(articles.getChildAt(0));
        Activity details = AppRunner.startNext();
        assertTrue(details instanceof InformationDetailsActivity);
        // The detail shows 10 from its own reply and not the list's 9, so it reads its own reply.
        // Only after this has loaded are the title and rich text checked.
        assertTrue(AppRunner.waitFor(() -> "10浏览".equals(text(details, R.id.tv_count)), 10000));
        assertEquals("报名开始了", text(details, R.id.tv_title));
        assertTrue(text(details, R.id.tv_rich_text).contains("五月报名"));
        assertTrue(requested("api/article/findArticleInfo", "articleId=21"));
        // no recommendations: the no-data row shows instead of the list
        assertTrue(details.findViewById(R.id.nodata_lin).isShown());
    }

    @Test
    public void anArticleIsNotSharedBeforeItHasLoaded() throws Exception {
        // no answer for the article: the server says 404
        Bundle article = new Bundle();
        // The article id is passed under the plain key articleId.
        article.putInt("articleId", 21);
        InformationDetailsActivity details = open(InformationDetailsActivity.class, article);
        assertTrue(AppRunner.waitFor(() -> requested("api/article/findArticleInfo", "articleId=21"), 10000));
        // Sharing while the article has not loaded must leave the screen open and running.
        tap(details, R.id.info_share);
        assertFalse(details.isFinishing());
    }

    @Test
    public void personalCenterChangesThePhoneNumberInTwoRounds() throws Exception {
        AppRunner.answer("api/user/verificationOldMobile", "{\"success\":true,\"message\":\"验证成功\"}");
        AppRunner.answer("api/user/sendMobileCode", "{\"success\":true,\"message\":\"短信发送成功\"}");
        AppRunner.answer("api/user/updateUserMobile", "{\"success\":true,\"message\":\"修改成功\"}");
        PersonalCenterActivity center = open(PersonalCenterActivity.class, personalInfo());
        tap(center, R.id.personal_bindingPhone_layout);
        Activity change = AppRunner.startNext();
        assertTrue(change instanceof BindingPersonalActivity);
        // The center passes its user's mobile, so the old number comes prefilled.
        assertEquals("13800000000", text(change, R.id.change_phoneNum_edt));
        // only the phone form shows
        for (int other : new int[] {R.id.change_nickName, R.id.change_realName, R.id.change_pwd_layout, R.id.change_personal_sign_layout}) {
            assertFalse(change.findViewById(other).isShown());
        }

        // first the old number's code, then the new number with its own code
        type(change, R.id.change_phone_verification_edt, "1111");
        // The first round sends only the code for the old number to verificationOldMobile.
        tap(change, R.id.change_userInfo_btn);
        // The title switching and the cleared number field mark the second round, where the new
        // number is typed.
        assertTrue(AppRunner.waitFor(() -> "绑定新手机号".equals(text(change, R.id.mainTopTitle)), 10000));
        assertEquals("", text(change, R.id.change_phoneNum_edt));
        type(change, R.id.change_phoneNum_edt, "13900000000");
        tap(change, R.id.change_phoneNum_getVerfication);
        assertTrue(AppRunner.waitFor(() -> requested("api/user/sendMobileCode", "mobile=13900000000"), 10000));
        type(change, R.id.change_phone_verification_edt, "2222");
        tap(change, R.id.change_userInfo_btn);

        assertTrue(AppRunner.waitFor(change::isFinishing, 10000));
        // The final update carries both rounds' codes: the old one as oldCode and the new one as
        // code.
        assertTrue(requested("api/user/verificationOldMobile", "mobileCode=1111"));
        assertTrue(requested("api/user/updateUserMobile", "oldCode=1111"));
        assertTrue(requested("api/user/updateUserMobile", "code=2222"));
        // The new number has to reach the center's label after the change screen finishes.
        assertEquals("13900000000", text(center, R.id.personal_phoneNum));
    }

    @Test
    public void theEditScreenChangesThePhoneNumberForTheUser() throws Exception {
        AppRunner.answer("api/user/verificationOldMobile", "{\"success\":true}");
        AppRunner.answer("api/user/updateUserMobile", "{\"success\":true}");
        Bundle extras = new Bundle();
        extras.putString(Constant.CHANGE_USERINFO_KEY, Constant.CHANGE_USERINFO_PHONENUM);
        // USERMOBILENUM_KEY supplies the old number that the center would otherwise pass.
        extras.putString(Constant.USERMOBILENUM_KEY, "13800000000");
        ChangeUserInfoActivity edit = open(ChangeUserInfoActivity.class, extras);
        type(edit, R.id.change_phone_verification_edt, "1111");
        tap(edit, R.id.change_userInfo_btn);
        // The cleared number field marks that the first round's check passed.
        assertTrue(AppRunner.waitFor(() -> "".equals(text(edit, R.id.change_phoneNum_edt)), 10000));
        type(edit, R.id.change_phoneNum_edt, "13900000000");
        type(edit, R.id.change_phone_verification_edt, "2222");
        tap(edit, R.id.change_userInfo_btn);

        assertTrue(AppRunner.waitFor(edit::isFinishing, 10000));
        assertTrue(requested("api/user/updateUserMobile", "userId=7"));
        assertTrue(requested("api/user/updateUserMobile", "mobile=13900000000"));
    }

    @Test
    public void aCodeCheckThatFailsOfflineLeavesThePhoneFormUsable() throws Exception {
        // the device has no network and the old number's check finds no answer
        shadowOf((ConnectivityManager) AppRunner.app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        PersonalCenterActivity center = open(PersonalCenterActivity.class, personalInfo());
        tap(center, R.id.personal_bindingPhone_layout);
        Activity change = AppRunner.startNext();
        type(change, R.id.change_phone_verification_edt, "1111");
        tap(change, R.id.change_userInfo_btn);
        // The toast is polled because the check fails asynchronously.
        assertTrue(AppRunner.waitFor(() -> "没有网络连接,请检查网络!".equals(toast()), 10000));
        // A failed check must not leave the loading state shown, or the form could not be used
        // again.
        assertFalse("still loading", Screens.loading(change));
    }

    @Test
    public void learningAddsTheChosenSubject() throws Exception {
        AppRunner.answer("api/user/myAcademic", "{\"success\":true,\"entity\":{\"subjectList\":[{\"id\":4,"
                + "\"subjectName\":\"会计\",\"childSubjectList\":[{\"id\":41,\"subjectName\":\"初级会计\"}]}]}}");
        AppRunner.answer("api/user/querySubjectList", "{\"success\":true,\"entity\":[{\"id\":4,\"subjectName\":\"会计\"},"
                + "{\"id\":5,\"subjectName\":\"建筑\"}]}");
        AppRunner.answer("api/user/userAddSubject", "{\"success\":true}");
        LearningActivity learning = open(LearningActivity.class, null);
        assertTrue(AppRunner.waitFor(() -> AppRunner.visibleTexts(learning.getWindow().getDecorView()).contains("会计"), 10000));
        // Child subject names are shown with a trailing semicolon after each one.
        assertTrue(AppRunner.visibleTexts(learning.getWindow().getDecorView()).contains("初级会计;"));
        assertEquals("您已经选择的专业", text(learning, R.id.subject_msg));

        tap(learning, R.id.add_subject);
        // The add screen is built from the exact intent the learning screen started. That keeps
        // the same intent for delivering the result back with receiveResult.
        Intent asked = shadowOf(learning).getNextStartedActivity();
        LearningAddActivity add = Robolectric.buildActivity(LearningAddActivity.class, asked).setup().get();
        assertTrue(AppRunner.waitFor(() -> AppRunner.visibleTexts(add.getWindow().getDecorView()).contains("建筑"), 10000));
        RecyclerView subjects = add.findViewById(R.id.guide_choose_lesson_one_recyclerView);
        // Child 1 is the second subject from querySubjectList, whose id is 5.
        tap(subjects.getChildAt(1));
        tap(add, R.id.guide_next);
        // The next button finishes the add screen at once, before any request.
        assertTrue(add.isFinishing());

        // Handing the add screen's result code and intent back stands in for onActivityResult on
        // the learning screen.
        shadowOf(learning).receiveResult(asked, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        assertTrue(AppRunner.waitFor(() -> requested("api/user/userAddSubject", "subjectIds=,5,0"), 10000));
        // the screen asks for the user's subjects again
        assertTrue(AppRunner.waitFor(() -> requests().stream().filter(r -> r.contains("api/user/myAcademic")).count() == 2, 10000));
    }

    @Test
    public void learningOffersTheSubjectsAgainAfterAFailedLoad() throws Exception {
        // as the learning screen opens it; the subjects are not answered at first
        Bundle subjects = new Bundle();
        // These are the flags the learning screen passes. With no reply for querySubjectList, the
        // load fails and shows a retry cover.
        subjects.putInt(Constant.LEARNING_FLAG, Constant.LEARNING_SUB);
        LearningAddActivity add = open(LearningAddActivity.class, subjects);
        assertTrue(AppRunner.waitFor(() -> retry(add.getWindow().getDecorView()) != null, 10000));
        AppRunner.answer("api/user/querySubjectList", "{\"success\":true,\"entity\":[{\"id\":4,\"subjectName\":\"会计\"},"
                + "{\"id\":5,\"subjectName\":\"建筑\"}]}");
        // The reply is set before the retry tap, so the retried load succeeds.
        tap(retry(add.getWindow().getDecorView()));
        assertTrue(AppRunner.waitFor(() -> AppRunner.visibleTexts(add.getWindow().getDecorView()).contains("建筑"), 10000));
    }

    /** The state cover under view when it offers a retry, else null. */
    private static View retry(View view) {
        // Only a visible cover with a click listener matches; a hidden cover, or one that cannot
        // be tapped, gives null.
        return stateView(view, state -> state.getVisibility() == View.VISIBLE && state.hasOnClickListeners());
    }

    @Test
    public void accountBindingUnbindsWithThePasswordAndCannotSignInToQq() throws Exception {
        // The binding paths start with userApi, unlike the other paths here. The reply binds
        // WEIXIN only, so the QQ row keeps the bind label.
        AppRunner.answer("userApi/api/user/queryUserBundling", "{\"success\":true,\"entity\":{\"WEIXIN\":{\"name\":\"微信昵称\"}}}");
        AppRunner.answer("userApi/api/user/unbindingApp", "{\"success\":true,\"message\":\"解绑成功\"}");
        BindingActivity binding = open(BindingActivity.class, null);
        assertTrue(AppRunner.waitFor(() -> "微信昵称".equals(text(binding, R.id.wechat_binding)), 10000));
        assertEquals("绑定", text(binding, R.id.qq_binding));

        tap(binding, R.id.binding_wechat);
        // Confirming with an empty password field gives a toast and sends nothing.
        tap(popupView(R.id.enter));
        assertEquals("请输入密码", toast());
        ((EditText) popupView(R.id.input_code)).setText("secret");
        tap(popupView(R.id.enter));
        // After unbinding, the WeChat row falls back to the bind label.
        assertTrue(AppRunner.waitFor(() -> "绑定".equals(text(binding, R.id.wechat_binding)), 10000));
        assertEquals("解绑成功", toast());
        assertTrue(requested("userApi/api/user/unbindingApp", "appType=WEIXIN"));
        assertTrue(requested("userApi/api/user/unbindingApp", "passWord=secret"));

        // binding QQ needs its sign-in, which this build does not have
        tap(binding, R.id.binding_qq);
        tap(popupView(R.id.exit_yes));
        // String.valueOf turns a null toast into the text null, so polling before any toast fails
        // the prefix test instead of throwing.
        assertTrue(AppRunner.waitFor(() -> String.valueOf(toast()).startsWith("失败:"), 10000));
        // The failed QQ sign-in leaves the row unbound.
        assertEquals("绑定", text(binding, R.id.qq_binding));
    }

    @Test
    public void settingsCancelTheAccountAfterTheDialogConfirms() throws Exception {
        AppRunner.answer("api/user/cancellation", "{\"success\":true}");
        AppRunner.answer("api/user/quitLogin", "{\"success\":true}");
        SysSettingActivity settings = open(SysSettingActivity.class, null);
        tap(settings, R.id.login_out_account);
        Activity cancel = AppRunner.startNext();
        assertTrue(cancel instanceof LoginOutActivity);

        tap(cancel, R.id.tv_login_out);
        // The account is checked first; an empty form is refused with a toast before any dialog
        // opens.
        assertEquals("账号不能为空", toast());
        type(cancel, R.id.et_account, "13800000000");
        type(cancel, R.id.et_pwd, "secret");
        tap(cancel, R.id.tv_login_out);
        // The confirm dialog is a fragment found by its tag, and its confirm button sends the
        // cancellation.
        DialogFragment dialog = (DialogFragment)
                ((LoginOutActivity) cancel).getSupportFragmentManager().findFragmentByTag("LogoutAccountDialog");
        tap(dialog.getDialog().findViewById(R.id.confirm));

        assertTrue(AppRunner.waitFor(cancel::isFinishing, 10000));
        assertEquals("注销成功", toast());
        assertTrue(requested("api/user/cancellation", "account=13800000000"));
        // Cancelling also resets the stored id to the default, as logging out does.
        assertEquals(Constant.USERDEFAULTID, PreferencesUtils.getInt(AppRunner.app(), Constant.USERIDKEY));
    }

    @Test
    public void settingsOpenThePrivacyPolicyAndAboutUs() throws Exception {
        AppRunner.answer("api/config/protocol", "{\"success\":true,\"entity\":\"<p>我们保护您的隐私</p>\"}");
        AppRunner.answer("api/about/getAbout", "{\"success\":true,\"entity\":{\"osName\":\"网校\","
                + "\"description\":\"在线学习平台\",\"copyright\":\"版权所有\"}}");
        SysSettingActivity settings = open(SysSettingActivity.class, null);
        tap(settings, R.id.user_privacy_btn);
        Activity privacy = AppRunner.startNext();
        assertTrue(privacy instanceof ProtocolActivity);
        // The protocol screen titles itself as the privacy policy, and its content arrives from
        // api/config/protocol.
        assertEquals("隐私政策", text(privacy, R.id.titleTv));
        assertTrue(AppRunner.waitFor(() -> text(privacy, R.id.protrocolContent).contains("我们保护您的隐私"), 10000));

        tap(settings, R.id.sys_about_btn);
        Activity about = AppRunner.startNext();
        assertTrue(about instanceof SysAboutActivity);
        assertTrue(AppRunner.waitFor(() -> "在线学习平台".equals(text(about, R.id.txtDescription)), 10000));
        assertEquals("版权所有", text(about, R.id.txtCopyRight));
        // The about screen shows the app's own version with a leading v, not a version from the
        // reply.
        assertEquals("v4.3.2.04", text(about, R.id.sys_about_version));
    }

    @Test
    public void playHistoryListsTheRecordsByYear() throws Exception {
        AppRunner.answer("api/play/record/findUserPlayRecordList", "{\"success\":true,\"entity\":{\"pages\":1,\"list\":[{"
                + "\"timeAxis\":\"2024年\",\"updateTime\":\"2024-05-01 10:00\",\"finish\":2,\"pass\":true,\"practiceExist\":true,"
                + "\"buyCourse\":{\"id\":8,\"courseTypeKey\":\"VIDEO\",\"courseName\":\"会计基础\",\"imageMap\":{\"mobileUrlMap\":{\"large\":\"c.png\"}}},"
                + "\"courseCatalog\":{\"id\":81,\"catalogName\":\"第一节\"}}]}}");
        MyPlayHisToryAct history = open(MyPlayHisToryAct.class, null);
        assertTrue(AppRunner.waitFor(() -> AppRunner.visibleTexts(history.getWindow().getDecorView()).contains("会计基础"), 10000));
        List<String> texts = AppRunner.visibleTexts(history.getWindow().getDecorView());
        // The record's timeAxis is shown as its group label, next to the course and catalog names.
        assertTrue(texts.contains("2024年"));
        assertTrue(texts.contains("第一节"));
        // Both texts are expected from the single record with finish 2, pass true and
        // practiceExist true.
        assertTrue(texts.contains("重新学习"));
        assertTrue(texts.contains("通过此节随堂练习"));
    }

    @Test
    public void aPayoutAccountIsBoundUnderTheRealName() throws Exception {
        AppRunner.answer("api/agent/user/bindAccount", "{\"success\":true}");
        Bundle alipay = new Bundle();
        // Account type 1 gives the Alipay form's title.
        alipay.putInt(Constant.ACCOUNT_TYPE, 1);
        WeChatBindingActivity binding = open(WeChatBindingActivity.class, alipay);
        assertEquals("绑定支付宝", text(binding, R.id.binding_title));

        // The real name goes into the field with id binding_mobile_num, and the account goes into
        // binding_other_num.
        type(binding, R.id.binding_mobile_num, "王小明");
        tap(binding, R.id.binding_ok);
        // With the account empty, a toast names the missing account and nothing is sent.
        assertEquals("支付宝账号不能为空!", toast());
        type(binding, R.id.binding_other_num, "wxm@example.com");
        tap(binding, R.id.binding_ok);

        assertTrue(AppRunner.waitFor(binding::isFinishing, 10000));
        assertEquals("绑定成功", toast());
        // The request carries the type, the real name and the account as separate parameters.
        assertTrue(requested("api/agent/user/bindAccount", "accountType=1"));
        assertTrue(requested("api/agent/user/bindAccount", "realName=王小明"));
        assertTrue(requested("api/agent/user/bindAccount", "account=wxm@example.com"));
    }

    @Test
    public void aLessonIsRatedWithItsThreeStarsAndComment() throws Exception {
        AppRunner.answer("api/comment/saveComment", "{\"success\":true,\"message\":\"评价成功\"}");
        // as the catalogue's menu opens it
        Bundle lesson = new Bundle();
        lesson.putInt(Constant.COURSEID, 8);
        lesson.putInt(Constant.CATALOG_ID, 81);
        // The course and catalog ids are passed the way the catalogue's menu passes them.
        FeedBackActivity rating = open(FeedBackActivity.class, lesson);
        ((RatingBar) rating.findViewById(R.id.ratingBar1)).setRating(4);
        ((RatingBar) rating.findViewById(R.id.ratingBar2)).setRating(5);
        ((RatingBar) rating.findViewById(R.id.ratingBar3)).setRating(3);
        // Set ratings are not enough; an empty comment is refused first.
        tap(rating, R.id.replay_put_btn);
        assertEquals("评价不能为空!", toast());
        type(rating, R.id.replay_edit, "讲得清楚");
        tap(rating, R.id.replay_put_btn);

        assertTrue(AppRunner.waitFor(rating::isFinishing, 10000));
        assertEquals("评价成功", toast());
        assertTrue(requested("api/comment/saveComment", "catalogId=81"));
        // The first bar is sent as quality and the second as teach. The third bar's value is not
        // checked here.
        assertTrue(requested("api/comment/saveComment", "quality=4"));
        assertTrue(requested("api/comment/saveComment", "teach=5"));
    }
}
