/*
 * Drives the user tab of the logged-in main screen under Robolectric by clicking through its
 * screens and answering their server calls through AppRunner. Every test starts from setUp, which
 * resets AppRunner, takes a fresh answers directory, logs in to Main2Activity and switches to the
 * user tab. A test registers canned JSON with AppRunner.answer before the click that sends the
 * request. It follows the screens with AppRunner.startNext and hands results back with
 * receiveResult, since Robolectric delivers no activity results by itself. Outcomes are checked on
 * the views, in UserInfoManager's stored user, and in the request log AppRunner.requests.
 */
package com.sc.lk.education;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import com.sc.base.PhotoManager;
import com.sc.lk.education.db.user.utils.UserInfoManager;
import com.sc.lk.education.model.bean.AlbumBean;
import com.sc.lk.education.model.http.api.ApiService;
import com.sc.lk.education.ui.activity.AboutActivity;
import com.sc.lk.education.ui.activity.AlbumActivity;
import com.sc.lk.education.ui.activity.LoginActivity;
import com.sc.lk.education.ui.activity.ModifyUserActivity;
import com.sc.lk.education.ui.activity.UpdateActivity;
import com.sc.lk.education.ui.activity.UserInfoActivity;
import com.sc.lk.education.ui.fragment.SureCancelDialogFragment;
import com.sc.lk.education.ui.fragment.SureCancleUpdateDialogFragment;
import com.sc.lk.education.ui.fragment.UserFragment;
import com.sc.lk.education.widget.PostHeadDialog;
import com.sc.wxyk.AppRunner;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The user tab of the main screen: the profile (nickname changed on ModifyUserActivity and saved,
 * head picture picked from the album, cropped and uploaded),
 * the about page with its update check and the download of the new version, the certification of
 * an uncertified school, and logging out.
 */
@RunWith(RobolectricTestRunner.class)
public class LkUserTest {

    private Main2Activity main;
    private UserFragment user;
    /**
     * Directory AppRunner serves answer files from; a test can put files under it to be
     * downloaded, as the update test does with files/update.apk.
     */
    private File answers;

    @Before
    public void setUp() throws Exception {
        AppRunner.setUp();
        answers = AppRunner.freshAnswers();
        // The nickname test's first assertion relies on the nickname this login stores for the
        // user.
        main = LkLoginTest.loginToMain();
        main.findViewById(R.id.tab_user).performClick();
        // A condition that is never true turns waitFor into a plain wait of up to 200 ms, so the
        // tab switch and its fragment transaction can settle.
        AppRunner.waitFor(() -> false, 200);
        // Index 1 is taken as the user tab, so this depends on the order in which Main2Activity
        // adds its tab fragments.
        user = (UserFragment) main.getSupportFragmentManager().getFragments().get(1);
    }

    @After
    public void tearDown() throws Exception {
        // Pairs with AppRunner.setUp in setUp; every test ends here, whether it passed or failed.
        AppRunner.tearDown();
    }

    @Test
    public void nicknameIsChangedOnTheProfile() throws Exception {
        assertEquals("王老师", ((TextView) user.getView().findViewById(R.id.tv_name)).getText().toString());
        user.getView().findViewById(R.id.modify_user_info).performClick();
        // startNext gives the activity that the last click asked for, already created, so its
        // views can be clicked at once.
        UserInfoActivity info = (UserInfoActivity) AppRunner.startNext();
        info.findViewById(R.id.nameContainer).performClick();
        ModifyUserActivity modify = (ModifyUserActivity) AppRunner.startNext();
        ((EditText) modify.findViewById(R.id.content)).setText("李老师");
        modify.findViewById(R.id.tv_save).performClick();
        // Saving only finishes ModifyUserActivity with a result; nothing is stored yet.
        assertTrue(modify.isFinishing());
        // The save answer is registered only now, before the result is handed back, because the
        // saveOrUpdate request is sent once UserInfoActivity receives the new name.
        AppRunner.answer("aas/sys/execute/user/saveOrUpdate", "{\"code\":0,\"body\":{\"uiId\":\"11\",\"niId\":\"5\","
                + "\"nickName\":\"李老师\",\"ticketId\":\"t1\"}}");
        // The pending for-result intent that UserInfoActivity started is paired with
        // ModifyUserActivity's result intent and delivered to info by hand.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, shadowOf(modify).getResultIntent());

        // The stored nickname changes only after the server's answer comes back on another thread,
        // so it is polled for up to 10 s instead of asserted at once.
        assertTrue(AppRunner.waitFor(() -> "李老师".equals(UserInfoManager.getInstance().queryNikeName()), 10000));
        assertEquals("李老师", ((TextView) info.findViewById(R.id.tv_name)).getText().toString());
    }

    /** The next screen asked for a result, of the given class (null: any). */
    private static Intent nextForResult(Activity screen, String className) {
        // Takes for-result intents from the queue in order and drops those of other classes until
        // one matches; once the queue is empty the call returns null and the field access throws,
        // so a screen that never started fails the test instead of looping.
        while (true) {
            Intent intent = shadowOf(screen).getNextStartedActivityForResult().intent;
            // An intent with no component, such as the implicit crop action, matches only when
            // className is null.
            if (className == null || intent.getComponent() != null && className.equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
    }

    @Test
    public void headImageIsPickedCroppedAndSaved() throws Exception {
        // The head picture flow writes to external storage, so the permission is granted and
        // storage is reported mounted, both as a whole and for the storage directory itself.
        shadowOf(AppRunner.app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStorageState(Environment.getExternalStorageDirectory(), Environment.MEDIA_MOUNTED);
        // Both answers are registered up front because the upload and then the save run by
        // themselves once the crop result arrives, with no further test step in between.
        AppRunner.answer("fms/upload", "{\"filename\":\"group1/M00/head.jpg\"}");
        AppRunner.answer("aas/sys/execute/user/saveOrUpdate", "{\"code\":0,\"body\":{\"uiId\":\"11\",\"niId\":\"5\","
                + "\"nickName\":\"王老师\",\"headimg\":\"group1/M00/head.jpg\"}}");
        user.getView().findViewById(R.id.modify_user_info).performClick();
        UserInfoActivity info = (UserInfoActivity) AppRunner.startNext();
        info.findViewById(R.id.headContainer).performClick();
        // The head container opens a dialog; its photo item leads to AlbumActivity, started for a
        // result.
        ShadowDialog.getLatestDialog().findViewById(R.id.item_photo).performClick();
        Intent albumIntent = nextForResult(info, AlbumActivity.class.getName());

        File photo = new File(Environment.getExternalStorageDirectory(), "photo.jpg");
        // Three bytes are enough, since only the file's path is passed along in the AlbumBean.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        AlbumBean picked = new AlbumBean();
        picked.setAlbum_path(photo.getAbsolutePath());
        // AlbumActivity hands the picked AlbumBean back under key_bean; on it UserInfoActivity
        // starts the implicit crop intent.
        shadowOf(info).receiveResult(albumIntent, Activity.RESULT_OK, new Intent().putExtra("key_bean", picked));
        // null accepts any class, because the crop intent has an action but no component.
        Intent crop = nextForResult(info, null);
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // the crop screen writes the square picture under the photo's name in external storage
        Files.write(new File(Environment.getExternalStorageDirectory(), PostHeadDialog.tempFile.getName()).toPath(), new byte[]{4, 5, 6});
        // No data comes with the crop result: the cropped file is read from storage, uploaded to
        // fms/upload, and the filename returned there is saved through saveOrUpdate.
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, null);

        assertTrue(AppRunner.waitFor(() -> "group1/M00/head.jpg".equals(UserInfoManager.getInstance().queryHeadImg()), 10000));
        // The last logged request has to be the save carrying the uploaded filename, which proves
        // the save follows the upload and uses its answer.
        assertTrue(AppRunner.requests().get(AppRunner.requests().size() - 1).contains("\"headimg\":\"group1/M00/head.jpg\""));
    }

    @Test
    public void refusedHeadUploadLeavesTheProfileAsItWas() throws Exception {
        // the file server has no answer for the upload: it replies 404, without a body
        String head = UserInfoManager.getInstance().queryHeadImg();
        user.getView().findViewById(R.id.modify_user_info).performClick();
        UserInfoActivity info = (UserInfoActivity) AppRunner.startNext();
        // A cropped file is faked in the app's cache directory, so no storage setup is needed
        // here.
        File cropped = new File(info.getCacheDir(), "head.jpg");
        Files.write(cropped.toPath(), new byte[]{4, 5, 6});
        // PhotoManager is called directly, skipping the pick and crop screens; no fms/upload
        // answer is registered, so the upload fails.
        new PhotoManager(info).upload(cropped, "head");

        // the failed upload removes its file, and the head picture stays
        assertTrue(AppRunner.waitFor(() -> !cropped.exists(), 10000));
        // Requests are logged starting with their method and path, which is how the upload is told
        // apart from the other calls.
        assertTrue(AppRunner.requests().stream().anyMatch(r -> r.startsWith("POST /fms/upload ")));
        // The head picture is compared with its value from before the upload, whatever that value
        // was.
        assertEquals(head, UserInfoManager.getInstance().queryHeadImg());
    }

    @Test
    public void aboutOffersANewerVersion() throws Exception {
        // server(null, 0) gives AppRunner's HTTP server; with its address the download URL points
        // back into the answers directory.
        String apkUrl = "http://" + AppRunner.server(null, 0).getAddress() + "/files/update.apk";
        new File(answers, "files").mkdirs();
        // Any small body will do, since only the download's completion and the install request are
        // checked.
        Files.write(new File(answers, "files/update.apk").toPath(), new byte[]{'P', 'K', 3, 4});
        // isCompel true makes the update forced, which the check on the cancel button below relies
        // on.
        AppRunner.answer("aas/sys/execute/software/getSoftwareVersionsTop", "{\"code\":0,\"body\":{\"svVersion\":\"9.0.0.01\","
                + "\"svUpdateDesc\":\"修复问题\",\"svUrl\":\"" + apkUrl + "\",\"isCompel\":true}}");
        user.getView().findViewById(R.id.aboutUs).performClick();
        AboutActivity about = (AboutActivity) AppRunner.startNext();
        // textVersion reads "new" only after the version check has come back with a newer version.
        assertTrue(AppRunner.waitFor(() -> "new".contentEquals(((TextView) about.findViewById(R.id.textVersion)).getText()), 10000));
        about.findViewById(R.id.version_name).performClick();
        Activity[] next = new Activity[1];
        // The update screen starts after a network round trip, so startNext is polled; the
        // one-element array lets the lambda hand the activity out.
        assertTrue(AppRunner.waitFor(() -> (next[0] = AppRunner.startNext()) != null, 10000));
        UpdateActivity update = (UpdateActivity) next[0];
        assertEquals("发现新版本 V9.0.0.01", ((TextView) update.findViewById(R.id.versionName)).getText().toString());
        // a forced update cannot be put off
        assertEquals(android.view.View.GONE, update.findViewById(R.id.update_cancel).getVisibility());
        update.findViewById(R.id.update_confirm).performClick();
        // Confirming opens the progress dialog as a fragment tagged "update" on the update screen.
        SureCancleUpdateDialogFragment progress = (SureCancleUpdateDialogFragment) update.getSupportFragmentManager().findFragmentByTag("update");
        assertEquals("V9.0.0.01", ((TextView) progress.getView().findViewById(R.id.versionName)).getText().toString());
        Intent[] install = new Intent[1];
        // The download runs in the background; the started-activity queue is polled and other
        // started intents are dropped until an ACTION_VIEW one, the install request, turns up.
        assertTrue(AppRunner.waitFor(() -> {
            Intent intent = shadowOf(AppRunner.app()).getNextStartedActivity();
            if (intent != null && Intent.ACTION_VIEW.equals(intent.getAction())) {
                install[0] = intent;
            }
            return install[0] != null;
        }, 10000));
        // The install intent must carry the APK MIME type for the system package installer to take
        // it.
        assertEquals("application/vnd.android.package-archive", install[0].getType());
    }

    @Test
    public void uncertifiedSchoolIsSentToCertification() throws Exception {
        // The token in this answer is appended to ApiService.AUTHENTICATE_URL to build the
        // certification page address.
        AppRunner.answer("aas/sys/execute/system/getContentByAes", "{\"code\":0,\"body\":{\"content\":\"tok\"}}");
        user.getView().findViewById(R.id.myWeb).performClick();
        // The click on myWeb shows the certification prompt, tagged FreeBuyService, on the main
        // activity's fragment manager once the check returns.
        assertTrue(AppRunner.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("FreeBuyService") != null, 10000));
        SureCancelDialogFragment dialog = (SureCancelDialogFragment) main.getSupportFragmentManager().findFragmentByTag("FreeBuyService");
        assertEquals("该功能仅限认证用户使用", ((TextView) dialog.getView().findViewById(R.id.messageTextView)).getText().toString());
        dialog.getView().findViewById(R.id.sureTextView).performClick();
        Activity page = AppRunner.startNext();
        // Confirming opens a page whose key1 extra is the certification URL followed by the token,
        // here "tok".
        assertEquals(ApiService.AUTHENTICATE_URL + "tok", page.getIntent().getStringExtra("key1"));
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        user.getView().findViewById(R.id.login_out).performClick();
        // The logout dialog is a child of the user fragment, not of the activity, and is tagged
        // LoginOut.
        SureCancelDialogFragment dialog = (SureCancelDialogFragment) user.getChildFragmentManager().findFragmentByTag("LoginOut");
        dialog.getView().findViewById(R.id.sureTextView).performClick();

        // Confirming closes the main screen, starts LoginActivity and clears the stored user, so
        // queryUserInfo returns null.
        assertTrue(main.isFinishing());
        assertTrue(AppRunner.startNext() instanceof LoginActivity);
        assertEquals(null, UserInfoManager.getInstance().queryUserInfo());
    }
}
