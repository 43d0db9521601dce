/*
 * Builds a small deck zip in a temporary folder, unpacks it with ZipUtils and drives
 * PowerPointView on Robolectric's main looper, whose clock idle moves forward. The first test
 * plays page 1 and checks visibility, position and state at each stage. The second checks that an
 * entry named with ../ is not written outside the target folder, and that a file which is not a
 * zip yields a folder with no pages. The helpers build the zip from JSON strings and from
 * solid-colour PNGs encoded with ImageIO.
 */
package com.sc.base.ppt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.sc.base.activity.BaseActivity;
import com.sc.base.ppt.anim.view.EnterAnimLayout;
import com.sc.base.ppt.data.DynamicPpt;
import com.sc.base.ppt.view.PowerPointPageView;
import com.sc.base.ppt.view.PowerPointView;
import com.sc.wxyk.AppRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * A dynamic PPT as the live room plays it: the downloaded zip is unpacked by ZipUtils, then
 * PowerPointView loads the folder and plays page 1 (page transition, then its animation groups).
 */
@RunWith(RobolectricTestRunner.class)
public class PowerPointViewTest {

    @Before
    public void setUp() {
        AppRunner.setUp();
    }

    @After
    public void tearDown() throws Exception {
        AppRunner.tearDown();
    }

    /**
     * TemporaryFolder gives each test a fresh folder, deleted afterwards, to hold the zips and
     * their unpacked folders.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * One page with a 300 ms Circle transition and three groups of 0.5 s each. The two
     * AFTER_PREVIOUS groups chain on their own, while ON_PAGE_CLICK halts play until the user
     * acts.
     */
    private static final String PAGE_INFO = "{\"PageInfo\":{"
            + "\"showTransition\":{\"transitionType\":\"Circle\",\"duration\":300},"
            + "\"animationList\":["
            // group 0: fades shape1 in after the transition, at 72pt,36pt = 96px,48px
            + "{\"pesetClassName\":\"Entrance\",\"effectType\":\"Fade\",\"subType\":\"\",\"continueTime\":0.5,"
            + "\"delayTime\":0,\"triggerType\":\"AFTER_PREVIOUS\",\"shapeName\":\"shape1\",\"left\":72,\"top\":36},"
            // group 1: opens shape2 with a box mask once group 0 is over
            + "{\"pesetClassName\":\"Entrance\",\"effectType\":\"Box\",\"subType\":\"OUT\",\"continueTime\":0.5,"
            + "\"delayTime\":0,\"triggerType\":\"AFTER_PREVIOUS\",\"shapeName\":\"shape2\",\"left\":0,\"top\":0},"
            // group 2 waits for a click
            + "{\"pesetClassName\":\"Exit\",\"effectType\":\"Fade\",\"subType\":\"\",\"continueTime\":0.5,"
            + "\"delayTime\":0,\"triggerType\":\"ON_PAGE_CLICK\",\"shapeName\":\"shape1\",\"left\":72,\"top\":36}"
            + "]}}";

    @Test
    public void unzippedDeckPlaysPageOneGroupByGroup() throws Exception {
        String dir = unzip(deck(PAGE_INFO));
        BaseActivity activity = Robolectric.setupActivity(BaseActivity.class);
        FrameLayout root = new FrameLayout(activity);
        PowerPointView pptView = new PowerPointView(activity);
        // -2 is WRAP_CONTENT for both sides; the view becomes the activity's content, so it
        // belongs to a live window.
        root.addView(pptView, new FrameLayout.LayoutParams(-2, -2));
        activity.setContentView(root);
        List<Integer> states = new ArrayList<>();

        // states::add records every state the view reports, in order, for the final check. The
        // asserted 400 by 300 size matches the background image the deck was built with.
        DynamicPpt ppt = pptView.setPptDir(dir, states::add);
        assertEquals(1, ppt.pageList.size());
        assertEquals(400, ppt.width);
        assertEquals(300, ppt.height);

        pptView.playCurrentPage(1);
        PowerPointPageView page = pptView.getCurrentPowerPointPageView();
        EnterAnimLayout shape1 = shape(page, 0);
        EnterAnimLayout shape2 = shape(page, 1);
        // shape1 starts hidden because its entrance group has not run yet.
        assertEquals(View.INVISIBLE, shape1.getVisibility());
        idle(10);
        // the Circle transition opens the page with a mask animation
        assertEquals(View.VISIBLE, page.getVisibility());
        assertFalse(shadowOf(page).getAnimations().isEmpty());

        // 2000 ms covers the 300 ms transition plus the two chained 500 ms groups, 1300 ms in all,
        // with room to spare.
        idle(2000);
        // after the transition the page plays its groups that need no click: group 0 fades shape1
        // in at its place, then group 1 opens shape2 with the box mask
        assertEquals(View.VISIBLE, shape1.getVisibility());
        assertEquals(1f, shape1.getAlpha(), 0.01);
        assertEquals(96f, shape1.getTranslationX(), 0.01);
        assertEquals(48f, shape1.getTranslationY(), 0.01);
        assertEquals(View.VISIBLE, shape2.getVisibility());
        assertFalse(shadowOf(shape2).getAnimations().isEmpty());
        // group 2 waits for the user's click: the page pauses
        assertEquals(2, page.getAnimGroupIndex());
        assertFalse(page.isPlayEnd());
        assertEquals(PowerPointPageView.STATE_PAUSE, page.getState());

        pptView.onUserPlay();
        // 1200 ms is more than the 500 ms exit fade, so both the fade and the hide after it have
        // run.
        idle(1200);
        // the exit fade ran, then the hard hide at delay + duration
        assertEquals(View.INVISIBLE, shape1.getVisibility());
        assertTrue(page.isPlayEnd());
        // Play at the start, pause at the click group, play on the user's tap, and pause at the
        // end of the page.
        assertEquals(java.util.Arrays.asList(PowerPointPageView.STATE_PLAY, PowerPointPageView.STATE_PAUSE,
                PowerPointPageView.STATE_PLAY, PowerPointPageView.STATE_PAUSE), states);
    }

    @Test
    public void zipEntriesOutsideTheFolderAreSkippedAndANonZipGivesNoPages() throws Exception {
        File zip = tmp.newFile("evil.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            put(out, "DocumentInfo.txt", "{\"DocumentInfo\":{\"pageTotal\":0}}".getBytes(StandardCharsets.UTF_8));
            // ../escaped.txt would resolve into the temporary root, beside the unpacked folder,
            // which is exactly where the next check looks for it.
            put(out, "../escaped.txt", "x".getBytes(StandardCharsets.UTF_8));
        }
        // The unpack still completes and returns the folder path, with the climbing entry left
        // out.
        assertNotNull(unzip(zip));
        assertFalse(new File(tmp.getRoot(), "escaped.txt").exists());

        File bad = tmp.newFile("bad.zip");
        try (FileOutputStream out = new FileOutputStream(bad)) {
            out.write("not a zip".getBytes(StandardCharsets.UTF_8));
        }
        // no entries: the folder holds no DocumentInfo.txt, so the deck has no pages
        String dir = unzip(bad);
        assertNotNull(dir);
        assertEquals(0, PptUtils.getPptPageSize(dir));
        // With no pages, DynamicPpt leaves pageList null rather than empty.
        assertNull(DynamicPpt.create(Robolectric.setupActivity(BaseActivity.class), dir).pageList);
    }

    private void idle(long ms) {
        // Moves the paused main looper's clock forward by ms and runs every task due in that span,
        // which is how animations and posted steps advance in these tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static EnterAnimLayout shape(PowerPointPageView page, int index) {
        int found = 0;
        for (int i = 0; i < page.getChildCount(); i++) {
            // found++ compares before it counts, so index 1 matches the second EnterAnimLayout
            // child; children of other types are skipped.
            if (page.getChildAt(i) instanceof EnterAnimLayout && found++ == index) {
                return (EnterAnimLayout) page.getChildAt(i);
            }
        }
        throw new AssertionError("no shape " + index);
    }

    private String unzip(File zip) throws Exception {
        File out = new File(tmp.getRoot(), zip.getName() + ".dir");
        // The callback may arrive on another thread, so the latch waits up to ten seconds for
        // completion or error. An error leaves the result null, and a timeout fails the assertion.
        CountDownLatch done = new CountDownLatch(1);
        // A one-slot array lets the anonymous callback hand back the path, since it cannot assign
        // a local variable.
        String[] result = new String[1];
        ZipUtils.getInstance().unZip(zip.getPath(), out.getPath(), new ZipUtils.Callback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(long pos, int total) {
            }

            @Override
            public void onCompleted(String path) {
                result[0] = path;
                done.countDown();
            }

            @Override
            public void onError(Exception e) {
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return result[0];
    }

    private File deck(String pageInfo) throws Exception {
        File zip = tmp.newFile("deck.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // pageTotal 1, with the page's files under folder 1: the page JSON, a 400 by 300
            // background and the two shape images the JSON names.
            put(out, "DocumentInfo.txt", "{\"DocumentInfo\":{\"pageTotal\":1}}".getBytes(StandardCharsets.UTF_8));
            put(out, "1/PageInfo.txt", pageInfo.getBytes(StandardCharsets.UTF_8));
            put(out, "1/backGround.png", png(400, 300, 0xFFFFFF));
            put(out, "1/shape1.png", png(120, 60, 0x2D9DFF));
            put(out, "1/shape2.png", png(80, 80, 0xFF6600));
        }
        return zip;
    }

    private static void put(ZipOutputStream out, String name, byte[] data) throws Exception {
        out.putNextEntry(new ZipEntry(name));
        out.write(data);
        out.closeEntry();
    }

    private static byte[] png(int w, int h, int rgb) throws Exception {
        // Sets every pixel to rgb, giving a solid image of the requested size, then encodes it as
        // PNG bytes.
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        return bytes.toByteArray();
    }
}
