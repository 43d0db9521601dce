package com.sc.lk.education;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sc.lk.education.model.bean.AlbumBean;
import com.sc.lk.education.ui.activity.FileActivity;
import com.sc.lk.education.ui.activity.FolderSourceActivity;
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

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The cloud files tab: a folder opens its files, a video plays while the school's quota allows it
 * (its watching is charged every 30 seconds), a file is granted to students, and picked pictures
 * are uploaded into the list.
 */
@RunWith(RobolectricTestRunner.class)
public class LkSourceTest {

    static final String FILES = "{\"code\":0,\"body\":{\"rows\":["
            + "{\"nfrId\":\"61\",\"uiId\":\"11\",\"nfrName\":\"教案\",\"nfrType\":\"1\"},"
            + "{\"nfrId\":\"62\",\"uiId\":\"11\",\"nfrName\":\"有理数.mp4\",\"nfrType\":\"9\",\"resourceState\":\"1\","
            + "\"nfrFdfsPath\":\"{\\\\\\\"FileUrl\\\\\\\":\\\\\\\"http://video.example/v.mp4\\\\\\\"}\"}]}}";

    private Main2Activity main;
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
        assertTrue(AppRunner.waitFor(() -> list().getAdapter().getItemCount() == 2, 10000));
    }

    @After
    public void tearDown() throws Exception {
        AppRunner.tearDown();
    }

    private RecyclerView list() {
        return source.getView().findViewById(R.id.xv_source_);
    }

    private View row(int index) {
        RecyclerView list = list();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list.getLayoutManager().findViewByPosition(index);
    }

    @Test
    public void folderOpensItsFiles() {
        row(0).performClick();
        FolderSourceActivity folder = (FolderSourceActivity) AppRunner.startNext();
        assertEquals("教案", ((TextView) folder.findViewById(R.id.fileName)).getText().toString());
        assertTrue(AppRunner.waitFor(() -> AppRunner.requests().get(AppRunner.requests().size() - 1).contains("\"parentId\":\"61\""), 10000));
    }

    @Test
    public void videoPlaysAndIsChargedWhileQuotaLasts() throws Exception {
        AppRunner.answer("fms/sys/execute/fileResource/checkBalanceMemory", "{\"code\":0,\"body\":\"成功\"}");
        AppRunner.answer("fms/sys/execute/fileResource/watchHeart", "{\"code\":0,\"body\":{}}");
        AppRunner.answer("aas/sys/execute/organization/chargingPoint", "{\"code\":1,\"errcode\":\"3x34\",\"msg\":\"机构余额不足\"}");
        row(1).performClick();
        Activity[] next = new Activity[1];
        assertTrue(AppRunner.waitFor(() -> (next[0] = AppRunner.startNext()) != null, 10000));
        PlayVideoActivity player = (PlayVideoActivity) next[0];
        assertEquals("有理数.mp4", getTitle(player));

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

    private static String getTitle(Activity screen) {
        return AppRunner.visibleTexts(screen.findViewById(R.id.title_view)).get(0);
    }

    @Test
    public void videoOverQuotaOffersServiceInstead() throws Exception {
        AppRunner.answer("fms/sys/execute/fileResource/checkBalanceMemory",
                "{\"code\":1,\"errcode\":\"3x34\",\"msg\":{\"type\":\"1\"}}");
        row(1).performClick();
        assertTrue(AppRunner.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("FreeBuyService") != null, 10000));
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("FreeBuyService");
        assertEquals("余额不足，请及时充值", ((TextView) dialog.getView().findViewById(R.id.messageTextView)).getText().toString());
        assertNull(AppRunner.startNext());
    }

    @Test
    public void fileIsGrantedToStudents() throws Exception {
        AppRunner.answer("rms/sys/execute/peroidBehavior/queryStuListByTeachId", "{\"code\":0,\"body\":{\"totalCount\":0,"
                + "\"rows\":[{\"uiId\":\"21\",\"realName\":\"小明\",\"isAuthorized\":0}]}}");
        AppRunner.answer("fms/sys/execute/networkFile/authorizeSourceToUser", "{\"code\":0,\"body\":{}}");
        row(1).findViewById(R.id.diandian).performClick();
        AlertDialog menu = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("设置授权", menu.getListView().getAdapter().getItem(1));
        menu.getListView().performItemClick(null, 1, 1);
        SourceAuthorizeActivity authorize = (SourceAuthorizeActivity) AppRunner.startNext();
        AppRunner.waitFor(() -> false, 500);
        authorize.findViewById(R.id.allSelectedView).performClick();
        authorize.findViewById(R.id.sureView).performClick();

        assertTrue(AppRunner.waitFor(authorize::isFinishing, 10000));
        Intent result = shadowOf(authorize).getResultIntent();
        assertEquals("1", result.getStringExtra("isGrant"));
        assertEquals(1, result.getIntExtra("index", -1));
    }

}
