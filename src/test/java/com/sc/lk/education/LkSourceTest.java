/*
 * Robolectric tests of the cloud-file tab, run against canned answers registered with AppRunner.
 * setUp answers the file list with FILES, logs in, opens the tab and waits until its list shows
 * four rows, so every test starts with the same row indices 0 to 3. Tests click rows, row menus
 * and pickers, then wait for the screens or requests that follow. They assert on started intents,
 * dialogs, result extras and the request strings AppRunner.requests() keeps. album() and picker()
 * prepare the device pictures and the picker screens that the upload tests work through.
 */
package com.sc.lk.education;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.sc.lk.education.model.bean.AlbumBean;
import com.sc.lk.education.ui.activity.ApplyUseActivity;
import com.sc.lk.education.ui.activity.FileActivity;
import com.sc.lk.education.model.http.response.ResponseQueryCloudList;
import com.sc.lk.education.ui.activity.FolderSourceActivity;
import com.sc.lk.education.ui.activity.PhotoAndImageActivity;
import com.sc.lk.education.ui.activity.PhotosCheckActivity;
import com.sc.lk.education.ui.activity.PhotoPreviewActivity;
import com.sc.lk.education.ui.activity.PlayOfficeActivity;
import com.sc.lk.education.ui.activity.PlayVideoActivity;
import com.sc.lk.education.ui.activity.SourceAuthorizeActivity;
import com.sc.lk.education.ui.activity.UploadSourceActivity;
import com.sc.lk.education.ui.fragment.MySourceFragment;
import com.sc.wxyk.AppRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The cloud files tab: a folder opens its files, a picture and a document open, a video plays while the school's quota allows it
 * (its watching is charged every 30 seconds), a file is granted to students, and picked pictures
 * are uploaded into the list.
 */
@RunWith(RobolectricTestRunner.class)
public class LkSourceTest {

    /**
     * Four rows in a fixed order: a folder (nfrType 1, id 61), a picture (type 5, id 63), a
     * converted document (type 2, id 64) and a video (type 9, id 62). The video's nfrFdfsPath
     * holds JSON text nested inside the outer JSON, hence the layered escapes.
     */
    static final String FILES = "{\"code\":0,\"body\":{\"rows\":["
            + "{\"nfrId\":\"61\",\"uiId\":\"11\",\"nfrName\":\"教案\",\"nfrType\":\"1\"},"
            + "{\"nfrId\":\"63\",\"uiId\":\"11\",\"nfrName\":\"板书.png\",\"nfrType\":\"5\",\"nfrFdfsPath\":\"group1/M00/b.png\"},"
            + "{\"nfrId\":\"64\",\"uiId\":\"11\",\"nfrName\":\"课件.pptx\",\"nfrType\":\"2\",\"resourceState\":\"1\","
            + "\"convertStatus\":\"1\",\"nfrTempPath\":\"http://docs.example/p/1\"},"
            + "{\"nfrId\":\"62\",\"uiId\":\"11\",\"nfrName\":\"有理数.mp4\",\"nfrType\":\"9\",\"resourceState\":\"1\","
            + "\"nfrFdfsPath\":\"{\\\\\\\"FileUrl\\\\\\\":\\\\\\\"http://video.example/v.mp4\\\\\\\"}\"}]}}";

    private Main2Activity main;
    /**
     * The file tab's fragment, which is second in the main screen's fragment manager after the tab
     * click.
     */
    private MySourceFragment source;
    private File answers;

    @Before
    public void setUp() throws Exception {
        AppRunner.setUp();
        answers = AppRunner.freshAnswers();
        AppRunner.answer("fms/sys/execute/fileResource/queryCloudList", FILES);
        main = LkLoginTest.loginToMain();
        main.findViewById(R.id.tab_source).performClick();
        AppRunner.waitFor(() -> main.getSupportFragmentManager().getFragments().size() == 2, 5000);
        source = (MySourceFragment) main.getSupportFragmentManager().getFragments().get(1);
        // All four rows of FILES must be shown before any test starts, since the tests address
        // rows by index.
        assertTrue(AppRunner.waitFor(() -> list().getAdapter().getItemCount() == 4, 10000));
    }

    @After
    public void tearDown() throws Exception {
        AppRunner.tearDown();
    }

    private RecyclerView list() {
        return source.getView().findViewById(R.id.xv_source_);
    }

    /**
     * The same forced 1080×2000 layout as LkCourseTest.row, applied to the file list, so that
     * findViewByPosition finds the row.
     */
    private View row(int index) {
        RecyclerView list = list();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list.getLayoutManager().findViewByPosition(index);
    }

    @Test
    public void folderOpensItsFiles() {
        // Row 0 is the folder. Its screen must show the folder's name and then request its
        // contents with the folder's nfrId, 61, as parentId.
        row(0).performClick();
        FolderSourceActivity folder = (FolderSourceActivity) AppRunner.startNext();
        assertEquals("教案", ((TextView) folder.findViewById(R.id.fileName)).getText().toString());
        assertTrue(AppRunner.waitFor(() -> AppRunner.requests().get(AppRunner.requests().size() - 1).contains("\"parentId\":\"61\""), 10000));
    }

    @Test
    public void pictureAndDocumentOpen() {
        // Row 1, the picture, opens a preview whose key1 extra ends with the row's nfrFdfsPath.
        // Row 2, the document, opens the office viewer with the file's name in key3.
        row(1).performClick();
        PhotoPreviewActivity picture = (PhotoPreviewActivity) AppRunner.startNext();
        assertTrue(picture.getIntent().getStringExtra("key1").endsWith("/group1/M00/b.png"));
        row(2).performClick();
        PlayOfficeActivity document = (PlayOfficeActivity) AppRunner.startNext();
        assertEquals("课件.pptx", document.getIntent().getStringExtra("key3"));
    }

    @Test
    public void videoPlaysAndIsChargedWhileQuotaLasts() throws Exception {
        // The balance check succeeds and heartbeats are acknowledged, but the charge comes back
        // with code 1. After that refusal the player must show the FreeBuyService dialog.
        AppRunner.answer("fms/sys/execute/fileResource/checkBalanceMemory", "{\"code\":0,\"body\":\"成功\"}");
        AppRunner.answer("fms/sys/execute/fileResource/watchHeart", "{\"code\":0,\"body\":{}}");
        AppRunner.answer("aas/sys/execute/organization/chargingPoint", "{\"code\":1,\"errcode\":\"3x34\",\"msg\":\"机构余额不足\"}");
        row(3).performClick();
        Activity[] next = new Activity[1];
        // The player starts only after the balance check has been answered, so the next started
        // activity is polled into a one-element array until it appears.
        assertTrue(AppRunner.waitFor(() -> (next[0] = AppRunner.startNext()) != null, 10000));
        PlayVideoActivity player = (PlayVideoActivity) next[0];
        assertEquals("有理数.mp4", getTitle(player));

        // After thirty idle seconds a charge must have gone out. The latest chargingPoint request
        // must report 30 seconds for file 62.
        AppRunner.idleFor(Duration.ofSeconds(30));
        assertTrue(AppRunner.waitFor(() -> player.getSupportFragmentManager().findFragmentByTag("FreeBuyService") != null, 10000));
        String charge = null;
        for (String request : AppRunner.requests()) {
            if (request.contains("chargingPoint")) {
                charge = request;
            }
        }
        assertTrue(charge.contains("\"seconds\":\"30\"") && charge.contains("\"nfrId\":\"62\""));
    }

    @Test
    public void pausedVideoIsNotCharged() throws Exception {
        AppRunner.answer("fms/sys/execute/fileResource/checkBalanceMemory", "{\"code\":0,\"body\":\"成功\"}");
        row(3).performClick();
        Activity[] next = new Activity[1];
        assertTrue(AppRunner.waitFor(() -> (next[0] = AppRunner.startNext()) != null, 10000));
        PlayVideoActivity player = (PlayVideoActivity) next[0];
        // paused with the media controller, and left so
        ((VideoView) player.findViewById(R.id.videoView)).pause();
        // before marks where the requests made while paused begin. Sixty idle seconds span two
        // 30-second charge periods, and none of the new requests may be a charge or a heartbeat.
        int before = AppRunner.requests().size();
        AppRunner.idleFor(Duration.ofSeconds(60));
        // A condition that never holds, used only to let half a second pass; its result is
        // ignored.
        AppRunner.waitFor(() -> false, 500);
        String sent = AppRunner.requests().subList(before, AppRunner.requests().size()).toString();
        // The sent list doubles as the failure message, so a failing run shows what went out.
        assertFalse(sent, sent.contains("chargingPoint") || sent.contains("watchHeart"));
    }

    private static String getTitle(Activity screen) {
        return AppRunner.visibleTexts(screen.findViewById(R.id.title_view)).get(0);
    }

    @Test
    public void videoOverQuotaOffersServiceInstead() throws Exception {
        // Code 1 with type 1 in msg: the main screen's FreeBuyService dialog must show the balance
        // message, and no player may start, so startNext gives null.
        AppRunner.answer("fms/sys/execute/fileResource/checkBalanceMemory",
                "{\"code\":1,\"errcode\":\"3x34\",\"msg\":{\"type\":\"1\"}}");
        row(3).performClick();
        assertTrue(AppRunner.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("FreeBuyService") != null, 10000));
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("FreeBuyService");
        assertEquals("余额不足，请及时充值", ((TextView) dialog.getView().findViewById(R.id.messageTextView)).getText().toString());
        assertNull(AppRunner.startNext());
    }

    @Test
    public void trialsLeftAreOfferedForTheVideo() throws Exception {
        // Type 2 with a count of 3 in msg: the dialog reports three trials left. Its sure view
        // opens ApplyUseActivity with type 2 in the intent.
        AppRunner.answer("fms/sys/execute/fileResource/checkBalanceMemory",
                "{\"code\":1,\"errcode\":\"3x34\",\"msg\":{\"type\":\"2\",\"count\":\"3\"}}");
        row(3).performClick();
        assertTrue(AppRunner.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("FreeBuyService") != null, 10000));
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("FreeBuyService");
        assertEquals("还剩3次体验机会", ((TextView) dialog.getView().findViewById(R.id.messageTextView)).getText().toString());
        dialog.getView().findViewById(R.id.sureTextView).performClick();
        Activity apply = AppRunner.startNext();
        assertTrue(apply instanceof ApplyUseActivity);
        assertEquals(2, apply.getIntent().getIntExtra("type", 0));
    }

    @Test
    public void fileIsGrantedToStudents() throws Exception {
        // One student, 21, with isAuthorized 0.
        AppRunner.answer("rms/sys/execute/peroidBehavior/queryStuListByTeachId", "{\"code\":0,\"body\":{\"totalCount\":0,"
                + "\"rows\":[{\"uiId\":\"21\",\"realName\":\"小明\",\"isAuthorized\":0}]}}");
        AppRunner.answer("fms/sys/execute/networkFile/authorizeSourceToUser", "{\"code\":0,\"body\":{}}");
        // diandian is the row's menu button. Row 3 is the video, and entry 1 of its menu opens the
        // authorize screen.
        row(3).findViewById(R.id.diandian).performClick();
        AlertDialog menu = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("设置授权", menu.getListView().getAdapter().getItem(1));
        menu.getListView().performItemClick(null, 1, 1);
        SourceAuthorizeActivity authorize = (SourceAuthorizeActivity) AppRunner.startNext();
        // Lets half a second pass for the student list before select-all is clicked; the wait's
        // result is ignored.
        AppRunner.waitFor(() -> false, 500);
        authorize.findViewById(R.id.allSelectedView).performClick();
        authorize.findViewById(R.id.sureView).performClick();

        // Confirming finishes the screen with isGrant "1" and index 3, the file's row position in
        // the tab list.
        assertTrue(AppRunner.waitFor(authorize::isFinishing, 10000));
        Intent result = shadowOf(authorize).getResultIntent();
        assertEquals("1", result.getStringExtra("isGrant"));
        assertEquals(3, result.getIntExtra("index", -1));
    }

    @Test
    public void grantsMadeBeforeASearchAreSent() throws Exception {
        AppRunner.answer("rms/sys/execute/peroidBehavior/queryStuListByTeachId", "{\"code\":0,\"body\":{\"totalCount\":0,"
                + "\"rows\":[{\"uiId\":\"21\",\"realName\":\"小明\",\"isAuthorized\":0},"
                + "{\"uiId\":\"22\",\"realName\":\"小红\",\"isAuthorized\":0}]}}");
        AppRunner.answer("fms/sys/execute/networkFile/authorizeSourceToUser", "{\"code\":0,\"body\":{}}");
        row(3).findViewById(R.id.diandian).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        SourceAuthorizeActivity authorize = (SourceAuthorizeActivity) AppRunner.startNext();
        // Waiting for cell 1 makes sure both students are laid out before row 0, student 21, is
        // ticked.
        assertTrue(AppRunner.waitFor(() -> cell(authorize, R.id.recyclerView, 1) != null, 10000));
        cell(authorize, R.id.recyclerView, 0).performClick();
        // 小明 is ticked, then the list is searched for 小红 and confirmed
        ((TextView) authorize.findViewById(R.id.input)).setText("小红");
        int before = AppRunner.requests().size();
        authorize.findViewById(R.id.sureView).performClick();

        assertTrue(AppRunner.waitFor(authorize::isFinishing, 10000));
        AppRunner.waitFor(() -> false, 500);
        String sent = AppRunner.requests().subList(before, AppRunner.requests().size()).toString();
        // Student 21 must still be sent, although the search text now matches only student 22.
        assertTrue(sent, sent.contains("\"authorizedUiIds\":\"21\""));
    }

    @Test
    public void pickedPictureIsUploaded() throws Exception {
        // Writes three bytes to a cache file whose path and name go into the AlbumBean.
        File picture = new File(AppRunner.app().getCacheDir(), "photo.jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        AlbumBean bean = new AlbumBean();
        bean.setAlbum_path(picture.getAbsolutePath());
        bean.setAlbum_name("photo.jpg");
        ArrayList<AlbumBean> picked = new ArrayList<>();
        picked.add(bean);
        // The upload answer gives the stored path, which the save that follows must carry as
        // nfrFdfsPath.
        AppRunner.answer("fms/upload", "{\"filename\":\"group1/M00/photo.jpg\"}");
        AppRunner.answer("fms/sys/execute/fileResource/saveOrUpdate", "{\"code\":0,\"body\":{}}");
        shadowOf(AppRunner.app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        source.uploadSource(0);
        Intent pick;
        // Started intents with no component are skipped until the first explicit one, which must
        // be the FileActivity picker.
        do {
            pick = shadowOf(AppRunner.app()).getNextStartedActivity();
        } while (pick.getComponent() == null);
        assertEquals(FileActivity.class.getName(), pick.getComponent().getClassName());
        // The picker's result is delivered by hand with request code 2 and the chosen beans under
        // key_bean, the extra FileActivity returns its pick in.
        source.onActivityResult(2, Activity.RESULT_OK, new Intent().putExtra("key_bean", picked));

        // The fragment then starts the uploader. It is built from that same intent and must finish
        // with uploadSuccess "1".
        Intent upload = shadowOf(AppRunner.app()).getNextStartedActivity();
        UploadSourceActivity uploader = Robolectric.buildActivity(UploadSourceActivity.class, upload).setup().get();
        assertTrue(AppRunner.waitFor(uploader::isFinishing, 10000));
        assertEquals("1", shadowOf(uploader).getResultIntent().getStringExtra("uploadSuccess"));
        // The last request is the save. It carries the path from the upload answer and type 5, the
        // same type as the picture row in FILES.
        String saved = AppRunner.requests().get(AppRunner.requests().size() - 1);
        assertTrue(saved.contains("\"nfrFdfsPath\":\"group1/M00/photo.jpg\"") && saved.contains("\"nfrType\":\"5\""));
    }

    @Test
    public void renamedFileKeepsItsExtension() throws Exception {
        // The save answer echoes id 64 with the new full name.
        AppRunner.answer("fms/sys/execute/fileResource/saveOrUpdate", "{\"code\":0,\"body\":{\"nfrId\":\"64\",\"nfrName\":\"讲义.pptx\"}}");
        row(2).findViewById(R.id.diandian).performClick();
        AlertDialog menu = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("重命名", menu.getListView().getAdapter().getItem(0));
        // Entry 0 renames. The RenameFile dialog offers the name without its extension: 课件.pptx
        // shows as 课件, and typing 讲义 must give 讲义.pptx both in row 2 and in the saved nfrName.
        menu.getListView().performItemClick(null, 0, 0);
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("RenameFile");
        TextView name = dialog.getView().findViewById(R.id.editText);
        assertEquals("课件", name.getText().toString());
        name.setText("讲义");
        dialog.getView().findViewById(R.id.sureTextView).performClick();

        assertTrue(AppRunner.waitFor(() -> "讲义.pptx".contentEquals(((TextView) row(2).findViewById(R.id.sourceTitle)).getText()), 10000));
        assertTrue(AppRunner.requests().get(AppRunner.requests().size() - 1).contains("\"nfrName\":\"讲义.pptx\""));
    }

    /** The pictures of the device's media store, as the album screens query them. */
    public static File[] album(String... names) throws Exception {
        // Each name becomes a MediaStore image row under Pictures/ and is queried back for its
        // DATA path. A three-byte file is then written at that path.
        shadowOf(AppRunner.app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File[] files = new File[names.length];
        android.content.ContentResolver media = AppRunner.app().getContentResolver();
        for (int i = 0; i < names.length; i++) {
            android.content.ContentValues row = new android.content.ContentValues();
            row.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, names[i]);
            row.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, "Pictures/");
            // insert returns the new row's Uri, which is queried at once; try-with-resources
            // closes the cursor.
            try (android.database.Cursor saved = media.query(media.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row), null, null, null, null)) {
                saved.moveToFirst();
                files[i] = new File(saved.getString(saved.getColumnIndex(MediaStore.Images.ImageColumns.DATA)));
            }
            // The folder of the returned path may not exist yet, so it is created before the
            // write.
            files[i].getParentFile().mkdirs();
            Files.write(files[i].toPath(), new byte[]{1, 2, 3});
        }
        // Files come back in the order of names, so index 0 is the first name given.
        return files;
    }

    /** The picker that the upload menu's entry opens, as the system starts it. */
    private Activity picker(int entry) throws Exception {
        // Clicks the upload button, then the given entry in the popup Robolectric last recorded.
        // Builds the first explicitly started activity from its class name and runs it through the
        // full setup lifecycle.
        source.getView().findViewById(R.id.upload_source).performClick();
        shadowOf(AppRunner.app()).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
        Intent pick;
        do {
            pick = shadowOf(AppRunner.app()).getNextStartedActivity();
        } while (pick.getComponent() == null);
        return Robolectric.buildActivity(Class.forName(pick.getComponent().getClassName()).asSubclass(Activity.class), pick).setup().get();
    }

    private static View cell(Activity screen, int listId, int index) {
        return LkCourseTest.row(screen, listId, index);
    }

    /**
     * Searches depth-first, in child order, for a TextView whose text equals text exactly. Returns
     * the first match, or null when there is none.
     */
    private static TextView text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void albumPicturesArePreviewedAndUnticked() throws Exception {
        File[] pictures = album("a.jpg", "b.jpg");
        FileActivity files = (FileActivity) picker(R.id.uploadImg);
        cell(files, R.id.xv_album_, 0).findViewById(R.id.item_select).performClick();
        cell(files, R.id.xv_album_, 1).findViewById(R.id.item_select).performClick();
        // The 预览 text in the bottom bar opens the check screen for the two ticked pictures.
        text(files.findViewById(R.id.title_view_bottpm), "预览").performClick();

        // The preview is started for a result, so its intent is built into a PhotosCheckActivity
        // by hand. The check screen's result is fed back with receiveResult.
        Intent preview = shadowOf(files).getNextStartedActivityForResult().intent;
        PhotosCheckActivity check = Robolectric.buildActivity(PhotosCheckActivity.class, preview).setup().get();
        TextView count = check.findViewById(R.id.count);
        assertEquals("完成(2/2)", count.getText().toString());
        // The sure view unticks the picture shown, so 2 of 2 ticked become 1 of 2. Tapping the
        // count then finishes the screen.
        check.findViewById(R.id.sure).performClick();
        assertEquals("完成(1/2)", count.getText().toString());
        count.performClick();
        assertTrue(check.isFinishing());
        shadowOf(files).receiveResult(preview, Activity.RESULT_OK, shadowOf(check).getResultIntent());

        // 完成 returns the ticked beans under key_bean, of which one is left.
        text(files.findViewById(R.id.title_view_bottpm), "完成").performClick();
        ArrayList<?> picked = (ArrayList<?>) shadowOf(files).getResultIntent().getSerializableExtra("key_bean");
        assertEquals(1, picked.size());
        // the newest picture comes first, and was unticked
        assertEquals(pictures[0].getAbsolutePath(), ((AlbumBean) picked.get(0)).getAlbum_path());
    }

    @Test
    public void checkScreenOpenedByItsStartReportsBackToTheCaller() {
        Activity caller = Robolectric.setupActivity(Activity.class);
        AlbumBean picture = new AlbumBean();
        picture.setAlbum_path("a.jpg");
        ArrayList<AlbumBean> pictures = new ArrayList<>();
        pictures.add(picture);
        // The request code given to start, 5, must be the one in the caller's record of activities
        // started for a result.
        PhotosCheckActivity.start(caller, pictures, null, 5);
        assertEquals(5, shadowOf(caller).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void newPictureIsTakenFromTheAlbumForUpload() throws Exception {
        File[] pictures = album("c.jpg");
        PhotoAndImageActivity photos = (PhotoAndImageActivity) picker(R.id.newUploadImg);
        assertTrue(AppRunner.visibleTexts(photos.findViewById(R.id.commontitleview)).contains("上传图片"));
        // the first cell takes a photo, the pictures follow
        cell(photos, R.id.xv_Album_, 1).performClick();
        assertTrue(photos.isFinishing());
        // The picker's result goes to the fragment with request code 2, as in
        // pickedPictureIsUploaded. The fragment must then start UploadSourceActivity with a
        // queryCloudBeans list named after the picture file and typed 5.
        source.onActivityResult(2, Activity.RESULT_OK, shadowOf(photos).getResultIntent());

        Intent upload = shadowOf(AppRunner.app()).getNextStartedActivity();
        assertEquals(UploadSourceActivity.class.getName(), upload.getComponent().getClassName());
        ArrayList<?> beans = (ArrayList<?>) upload.getSerializableExtra("queryCloudBeans");
        assertEquals(pictures[0].getName(), ((ResponseQueryCloudList.QueryCloudBean) beans.get(0)).getNfrName());
        assertEquals("5", ((ResponseQueryCloudList.QueryCloudBean) beans.get(0)).getNfrType());
    }

    @Test
    public void rowsWithoutTypeOrDownloadAddressDoNotCrash() throws Exception {
        // a file without a type (empty or missing), and a shared video whose renditions are not ready
        AppRunner.answer("fms/sys/execute/fileResource/queryCloudList", "{\"code\":0,\"body\":{\"rows\":["
                + "{\"nfrId\":\"61\",\"uiId\":\"11\",\"nfrName\":\"教案\",\"nfrType\":\"1\"},"
                + "{\"nfrId\":\"65\",\"uiId\":\"11\",\"nfrName\":\"说明\",\"nfrType\":\"\"},"
                + "{\"nfrId\":\"66\",\"uiId\":\"11\",\"nfrName\":\"附件\"},"
                + "{\"nfrId\":\"67\",\"uiId\":\"12\",\"nfrName\":\"讲解.mp4\",\"nfrType\":\"8\",\"enableDownload\":1,"
                + "\"nfrFdfsPath\":\"[]\"}]}}");
        // Page 1 and a new fetch load the answer registered above in place of FILES.
        source.setPage(1);
        source.getSourceData();
        // Row 2 is the row with no nfrType at all. Once its title shows, the new rows are bound.
        assertTrue(AppRunner.waitFor(() -> "附件".contentEquals(((TextView) row(2).findViewById(R.id.sourceTitle)).getText()), 10000));
        // Rows 1 and 2, one with an empty type and one with none, are tapped. The test goes on
        // only if neither tap throws.
        row(1).performClick();
        row(2).performClick();
        // Row 3 is a video of user 12 with enableDownload 1 and an empty JSON array as its path.
        // Choosing download must give the toast about a missing address.
        row(3).findViewById(R.id.diandian).performClick();
        AlertDialog menu = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("下载", menu.getListView().getAdapter().getItem(0));
        menu.getListView().performItemClick(null, 0, 0);
        assertEquals("无法获取下载地址", ShadowToast.getTextOfLatestToast());

        // The folder screen must show the same rows, with 附件 as its row 2, and its typeless rows
        // are tapped there as well.
        row(0).performClick();
        FolderSourceActivity folder = (FolderSourceActivity) AppRunner.startNext();
        assertTrue(AppRunner.waitFor(() -> cell(folder, R.id.xv_source_, 2) != null, 10000));
        cell(folder, R.id.xv_source_, 1).performClick();
        cell(folder, R.id.xv_source_, 2).performClick();
        assertEquals("附件", ((TextView) cell(folder, R.id.xv_source_, 2).findViewById(R.id.sourceTitle)).getText().toString());
    }
}
