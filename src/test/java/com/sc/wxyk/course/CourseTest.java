/*
 * Drives the app's course screens under Robolectric as a logged-in user. Each test registers JSON
 * answers per API path on the server that AppRunner runs, opens activities through Robolectric
 * controllers, and clicks views, list rows and popup contents. It then asserts on visible text,
 * started intents, toasts and the request lines AppRunner records. `until` polls a condition while
 * the app's network work completes. Answers must be registered before the screen that asks for
 * them opens. Where a test registers a path again, the later answer is the one served from then
 * on. The private helpers at the end find views by text, scroll RecyclerViews so rows are bound,
 * and read the latest popup window.
 */
package com.sc.wxyk.course;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sc.lk.activity.CatalogDownloadActivity;
import com.sc.lk.activity.ShowArticleActivity;
import com.sc.lk.activity.ShowDocActivity;
import com.sc.lk.activity.TimerPhotoPreviewActivity;
import com.sc.lk.event.CourseDirEvent;
import com.sc.lk.fragment.MediaPlayerFragment;
import com.sc.lk.room.task.Downloader;
import com.sc.wxyk.AppRunner;
import com.sc.wxyk.R;
import com.sc.wxyk.Screens;
import com.sc.wxyk.activity.CourseDetailActivity;
import com.sc.wxyk.activity.ClassroomLiveListActivity;
import com.sc.wxyk.activity.CourseListActivity;
import com.sc.wxyk.activity.FeedBackActivity;
import com.sc.wxyk.activity.HistoryLiveActivity;
import com.sc.wxyk.activity.LoginActivity;
import com.sc.wxyk.activity.MainActivity;
import com.sc.wxyk.activity.SearchCourseActivity;
import com.sc.wxyk.activity.SubmitOrderActivity;
import com.sc.wxyk.activity.WebBrowserActivity;
import com.sc.wxyk.community.ClassDetailsActivity;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.entity.CourseDetailEntity;
import com.sc.wxyk.main.LiveListNewAct;
import com.sc.wxyk.nxk.MediaPlayerActivity;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.widget.AudioPlayDirPop;
import com.sc.wxyk.widget.ChoosePlayTypePop;
import com.sc.wxyk.widget.CourseIsOverPop;
import com.sc.wxyk.widget.MainDialog;
import com.sc.wxyk.widget.SampleControlVideo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import static com.sc.wxyk.AppRunner.click;
import static com.sc.wxyk.AppRunner.last;
import static com.sc.wxyk.AppRunner.started;
import static com.sc.wxyk.AppRunner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home, courses, course detail with its catalogue and player, downloads and search, as a
 * logged-in user reaches them from the main screen, on the stand-in server's answers.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseTest {

    private String host;

    @Before
    public void setUp() throws Exception {
        // AppRunner is set up first because the next steps use it: they clear its answers, then
        // ask it for the server address.
        AppRunner.setUp();
        AppRunner.freshAnswers();
        // The same host is used for the app's address bases and for the absolute material URLs
        // inside the answers, so every request the app makes reaches the one server and is
        // recorded.
        host = "http://" + AppRunner.server(null, 0).getAddress() + "/";
        // what the school lookup gives the app at start
        Address.init(host, host, host, "", "");
        // A non-zero user id makes the screens act as logged in.
        // catalogueOnlyPlaysForBuyersAndInOrder writes 0 to reach the login path.
        PreferencesUtils.putInt(AppRunner.app(), Constant.USERIDKEY, 7);
    }

    @After
    public void tearDown() throws Exception {
        // Lets AppRunner release what setUp started, so the next test starts without it.
        AppRunner.tearDown();
    }

    @Test
    public void homeShowsTheSchoolsSectionsAndOpensACourse() throws Exception {
        // answerHome answers all three index requests; the main screen fills its sections from
        // them.
        answerHome();
        MainActivity main = open(MainActivity.class, new Intent());
        RecyclerView list = main.findViewById(R.id.recView);
        // The sections arrive separately, so the test waits for the course from choiceCourseList
        // and then reads every row once into `shown`.
        until(() -> listTexts(list).contains("财务管理精选"));
        String shown = listTexts(list);
        // Each string comes from one of the three answers. Some are derived. "剩余5个名额" comes from
        // availableStock 5. "（共15人参加）" is initBuyNum 10 plus courseProfile.buyCount 5.
        for (String text : new String[]{"会计实务", "经济法", "报名时间公布", "互动课程", "会计小班课", "剩余5个名额",
                "热门直播", "经济法直播精讲", "（共15人参加）", "免费直播", "公开课：备考经验"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }

        click(itemWithText(list, "财务管理精选"));
        Intent detail = started(main, CourseDetailActivity.class);
        // 43 and VIDEO are the choice course's dataTypeMap id and courseTypeKey, passed on as the
        // detail screen's extras.
        assertEquals(43, detail.getIntExtra(Constant.COURSEID, 0));
        assertEquals("VIDEO", detail.getStringExtra(Constant.COURSE_TYPE_KEY));
    }

    @Test
    public void homeShowsAHotLiveCoursesStartTime() throws Exception {
        answerHome();
        // This is registered after answerHome for the same path, so it replaces that hot-live
        // answer. Its entry adds liveCourseCatalog.lessonStartTime, which the row turns into the
        // start-time text.
        answer("api/index/indexDataTwo", "{'success':true,'entity':{'hotLiveCourseList':[{'dataTypeMap':{'id':42,"
                + "'courseName':'经济法直播精讲','realPrice':0.0,'orPrice':99.0,'initBuyNum':10,'courseProfile':{'buyCount':5},"
                + "'liveCourseCatalog':{'lessonStartTime':'2026-12-20 19:30:00'}," + IMG + "}}]}}");
        MainActivity main = open(MainActivity.class, new Intent());
        RecyclerView list = main.findViewById(R.id.recView);
        until(() -> listTexts(list).contains("经济法直播精讲"));
        // texts() joins separate TextViews with "|". The start time therefore shows as a label,
        // the month and day, the hour, a colon and the minute, each in its own view.
        assertTrue(listTexts(list), listTexts(list).contains("直播时间|12月20日|19|:|30"));
    }

    @Test
    public void coursesTabListsRecordedCoursesSortedAndFiltered() throws Exception {
        answer("api/course/getAllCourseList", COURSE_LIST);
        // The subject map is keyed by parent id: key "0" holds the top-level field 11, and key
        // "11" holds the subject 21 under it.
        answer("api/user/perfectSubject", "{'success':true,'entity':{'0':[{'id':11,'subjectName':'会计'}],"
                + "'11':[{'id':21,'subjectName':'初级会计'}]}}");
        MainActivity main = open(MainActivity.class, new Intent());
        // main_two_lin switches the main screen to its courses page. The ViewPager's adapter is
        // only set once that page is built, hence the wait.
        click(main.findViewById(R.id.main_two_lin));
        ViewPager pages = main.findViewById(R.id.viewPager);
        until(() -> pages.getAdapter() != null);
        // Page 1 is the recorded-course tab; the next assertion checks that a list request carried
        // courseTypeKey=VIDEO.
        pages.setCurrentItem(1);
        until(() -> texts(pages).contains("税法热门课"));
        assertTrue(AppRunner.requests().stream().anyMatch(r -> r.contains("getAllCourseList") && r.contains("courseTypeKey=VIDEO")));

        // The fragment view of the current page, so the sort, filter and classification controls
        // found next belong to this tab.
        View tab = visibleChild(pages);
        click(tab.findViewById(R.id.sortLayout));
        click(popupView(R.id.sort_price_high_to_low));
        // Choosing highest price first reloads the list with orderType=3. The tab's type stays in
        // the request.
        until(() -> last("api/course/getAllCourseList").contains("orderType=3"));
        assertTrue(last("api/course/getAllCourseList").contains("courseTypeKey=VIDEO"));
        assertEquals("价格最高", text(tab, R.id.sortText));

        // the recorded-course tab has its type, so the filter offers the years only
        click(tab.findViewById(R.id.filterLayout));
        assertEquals(View.GONE, popupView(R.id.courseTypeLayout).getVisibility());
        // tag() finds the year "2025" inside the popup's year flow layout. The choice only takes
        // effect after filter_ok.
        click(tag(R.id.filter_year_flowlayout, "2025"));
        click(popupView(R.id.filter_ok));
        until(() -> last("api/course/getAllCourseList").contains("year=2025"));
        assertTrue(last("api/course/getAllCourseList").contains("courseTypeKey=VIDEO"));

        // a subject shows on the classification label; the sort label keeps the sort
        click(tab.findViewById(R.id.classificationLayout));
        // Picking subject 21 reloads at once with subjectIds=21; no confirm button is tapped.
        click(tag(R.id.item_choose_lesson_flowlayout, "初级会计"));
        until(() -> last("api/course/getAllCourseList").contains("subjectIds=21"));
        assertEquals("初级会计", text(tab, R.id.classificationText));
        // The sort label still reads what was chosen before, so changing the subject leaves the
        // earlier sort choice shown.
        assertEquals("价格最高", text(tab, R.id.sortText));
    }

    @Test
    public void coursesTabsKeepTheirTypesWhenTheMainScreenIsRecreated() throws Exception {
        answer("api/course/getAllCourseList", COURSE_LIST);
        // Request count before this test's screen opens. courseLists(start) counts only the list
        // requests made from here on.
        int start = AppRunner.requests().size();
        // Built through its controller rather than open(), so the same activity can be recreated
        // below.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent().setClass(AppRunner.app(), MainActivity.class)).setup();
        click(main.get().findViewById(R.id.main_two_lin));
        // Opening the courses page loads three tabs, one list request each.
        until(() -> courseLists(start).size() == 3);

        // rotation: the tabs come back from the saved state and load again
        main.recreate();
        // After recreate the three tabs load again, bringing the total to 6. subList(3, 6) holds
        // only the requests made after recreation, which must still carry all three types.
        until(() -> courseLists(start).size() == 6);
        List<String> restored = courseLists(start).subList(3, 6);
        for (String type : new String[]{"VIDEO", "OFFLINE", "PACKAGE"}) {
            assertTrue(type + " in " + restored, restored.stream().anyMatch(r -> r.contains("courseTypeKey=" + type)));
        }
    }

    @Test
    public void homeSubjectOpensItsCourseListFilteredByType() throws Exception {
        answerHome();
        answer("api/course/getAllCourseList", COURSE_LIST);
        MainActivity main = open(MainActivity.class, new Intent());
        // The subject tiles come from indexDataOne; the click goes to the clickable ancestor of
        // the exact text "会计实务".
        until(() -> texts(main).contains("会计实务"));
        click(viewWithText(main.getWindow().getDecorView(), "会计实务"));
        Intent intent = started(main, CourseListActivity.class);
        // The subject's id 11 travels in the COURSEID extra; the list screen sends it as
        // subjectIds=11.
        assertEquals(11, intent.getIntExtra(Constant.COURSEID, 0));

        Activity courses = open(CourseListActivity.class, intent);
        until(() -> last("api/course/getAllCourseList").contains("subjectIds=11"));
        click(courses.findViewById(R.id.filterLayout));
        // Unlike the recorded-course tab, this list has no fixed type, so its filter shows the
        // type choices. "直播课程" maps to courseTypeKey=LIVE.
        click(tag(R.id.filter_type_flowlayout, "直播课程"));
        click(popupView(R.id.filter_ok));
        until(() -> last("api/course/getAllCourseList").contains("courseTypeKey=LIVE"));
        // No year was chosen, so the request carries no year parameter.
        assertFalse("all years: no year sent", last("api/course/getAllCourseList").contains("year="));
    }

    @Test
    public void courseListAsksAgainForAPageTheServerRefused() throws Exception {
        // courses(1, 12) is one page of 12 rows, ids 101 to 112.
        answer("api/course/getAllCourseList", courses(1, 12));
        Activity courses = open(CourseListActivity.class, new Intent());
        RecyclerView list = courses.findViewById(R.id.recyclerView);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 12);

        // The helper is given the path, the second page's answer and the row count expected once
        // that page is in: 12 + 12 = 24.
        Screens.refusedPageComesOnTheNextPullUp(list, "api/course/getAllCourseList", courses(2, 12), 24);
    }

    @Test
    public void boughtCourseShowsItsTabsAndPlaysFromTheCatalogue() throws Exception {
        answerDetail(BOUGHT);
        answerCatalogue();
        // play:true with needBuy 0 lets the section start. checkSchoolBalance is answered too,
        // because the play path asks it.
        answer("api/play/checkPlay", "{'success':true,'entity':{'play':true,'audition':false,'needBuy':0}}");
        answer("api/index/checkSchoolBalance", "{'success':true}");
        CourseDetailActivity detail = openDetail();
        // The expiry text takes the date part of courseBuyStatus.record.validTime.
        until(() -> texts(detail).contains("本课程将于2027-06-30到期"));
        // The learner count is initBuyNum 3 plus courseProfile.buyCount 7 = 10.
        assertTrue(texts(detail).contains("共有10人在学习此课程"));

        RecyclerView catalogue = catalogue(detail);
        click(itemWithText(catalogue, "财务管理目标"));
        // Tapping section 101 asks for its play data. The check before it names previous section
        // 0, because 101 is the first playable section.
        until(() -> last("api/play/loadPlayData").contains("catalogId=101"));
        assertTrue(last("api/play/checkPlay").contains("prevCatalogId=0"));
        // the stand-in player takes the source and says it cannot decode it
        until(() -> texts(detail).contains("无法播放"));
        assertTrue(texts(detail).contains("财务管理目标"));

        // An ARTICLE section opens ShowArticleActivity. Opened with that intent, the screen shows
        // material.articleContext under the section name.
        click(itemWithText(catalogue, "课程讲义"));
        Intent article = started(detail, ShowArticleActivity.class);
        Activity shown = open(ShowArticleActivity.class, article);
        until(() -> texts(shown).contains("讲义正文"));
        assertTrue(texts(shown).contains("课程讲义"));
    }

    @Test
    public void sectionWhosePlayCheckFailsSaysSo() throws Exception {
        // no answer for the play check: the server says 404
        answerDetail(BOUGHT);
        answerCatalogue();
        CourseDetailActivity detail = openDetail();
        click(itemWithText(catalogue(detail), "财务管理目标"));
        // The failed check ends in a toast whose text carries the HTTP status. String.valueOf
        // keeps the poll from failing on null before any toast is shown.
        until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("404"));
    }

    @Test
    public void finishingPlaybackReportsTheSectionFinishedLeavingEarlyDoesNot() throws Exception {
        answerDetail(BOUGHT);
        answerCatalogue();
        answer("api/play/checkPlay", "{'success':true,'entity':{'play':true,'audition':false,'needBuy':0}}");
        answer("api/index/checkSchoolBalance", "{'success':true}");
        // Each play record the player saves goes to this path; finish and duration are read from
        // its request line.
        answer("api/play/record/savePlayRecordFlow", "{'success':true}");
        CourseDetailActivity detail = openDetail();
        RecyclerView catalogue = catalogue(detail);
        // the catalogue hears of each saved record; the test ends once both have been heard
        int[] heard = {0};
        // The counter is a one-element array so the lambda can change it.
        CourseDirEvent.setListener(detail, info -> heard[0]++);
        click(itemWithText(catalogue, "财务管理目标"));
        until(() -> texts(detail).contains("无法播放"));
        // The detail screen's player fragment; watched() sets its timer through reflection.
        MediaPlayerFragment player = (MediaPlayerFragment) detail.getSupportFragmentManager()
                .findFragmentById(R.id.mediaPlayerFragment);

        // 12 s watched of a 600 s video, then the next section starts: not finished
        watched(player, 12);
        // startPlay while a section is playing saves the current section. 12 s is short of the 600
        // s videoDuration, so the saved record has finish=1 and duration=12.
        player.startPlay();
        until(() -> last("api/play/record/savePlayRecordFlow").contains("finish=1"));
        assertTrue(last("api/play/record/savePlayRecordFlow").contains("duration=12"));

        // played to the end: finished, however long it was watched
        watched(player, 15);
        // onAutoComplete saves the section with finish=2, even though the timer reads only 15 s.
        player.onAutoComplete("");
        until(() -> last("api/play/record/savePlayRecordFlow").contains("finish=2"));
        // Two records were saved, so the catalogue's listener must have been called twice before
        // the test ends.
        until(() -> heard[0] == 2);
    }

    @Test
    public void enrolButtonFollowsTheCoursesState() throws Exception {
        // free and not bought: enrolling is a free order, then the course counts as bought
        answerDetail(FREE);
        // Enrolling in a free course asks the server for a free order. This answer lets that
        // request succeed.
        answer("api/order/genFreeOrder", "{'success':true}");
        CourseDetailActivity detail = openDetail();
        until(() -> "免费报名".equals(text(detail, R.id.desTextView)));
        // Registered before the tap, so the detail reloaded after the free order reads the bought
        // state and the button shows the expiry text.
        answerDetail(BOUGHT);
        click(detail.findViewById(R.id.desTextView));
        // shopData joins the course id 43 and COURSE with the number 1, separated by dashes.
        until(() -> last("api/order/genFreeOrder").contains("shopData=43-COURSE-1"));
        until(() -> "本课程将于2027-06-30到期".equals(text(detail, R.id.desTextView)));

        // priced: the order page
        answerDetail(PRICED);
        CourseDetailActivity priced = openDetail();
        // A priced, unbought course shows realPrice '80.0' after "￥ ". Only the start is compared.
        until(() -> text(priced, R.id.desTextView).startsWith("￥ 80.0"));
        click(priced.findViewById(R.id.desTextView));
        started(priced, SubmitOrderActivity.class);

        // sold out: nothing to tap
        answerDetail(PRICED.replace("'status':1", "'status':4"));
        CourseDetailActivity soldOut = openDetail();
        until(() -> "课程已售罄".equals(text(soldOut, R.id.desTextView)));
        assertFalse(soldOut.findViewById(R.id.desTextView).isClickable());
    }

    @Test
    public void catalogueOnlyPlaysForBuyersAndInOrder() throws Exception {
        answerDetail(PRICED);
        answerCatalogue();
        CourseDetailActivity notBought = openDetail();
        RecyclerView catalogue = catalogue(notBought);
        click(itemWithText(catalogue, "财务管理目标"));
        // No until here: for an unbought course the tap shows this toast at once, without a
        // request.
        assertEquals("还未购买该课程", ShadowToast.getTextOfLatestToast());

        answerDetail(BOUGHT);
        CourseDetailActivity bought = openDetail();
        RecyclerView boughtCatalogue = catalogue(bought);
        // Registered after the detail opened but before the tap, so only the play check for this
        // tap gets play:false.
        answer("api/play/checkPlay", "{'success':true,'entity':{'play':false,'audition':false,'needBuy':0}}");
        click(itemWithText(boughtCatalogue, "导学音频"));
        until(() -> "请先完成上一节的学习".equals(ShadowToast.getTextOfLatestToast()));
        // Section 103 follows section 102 in catalogue order, so the check names 102 as the
        // section that must be finished first.
        assertTrue("the section before it is named", last("api/play/checkPlay").contains("prevCatalogId=102"));
        // A play check with needBuy 3 shows the stopped-sale toast instead of playing.
        answer("api/play/checkPlay", "{'success':true,'entity':{'play':true,'audition':false,'needBuy':3}}");
        click(itemWithText(boughtCatalogue, "导学音频"));
        until(() -> "课程已停售".equals(ShadowToast.getTextOfLatestToast()));

        // User id 0 makes the next detail screen send a catalogue tap to LoginActivity.
        PreferencesUtils.putInt(AppRunner.app(), Constant.USERIDKEY, 0);
        CourseDetailActivity loggedOut = openDetail();
        click(itemWithText(catalogue(loggedOut), "导学音频"));
        started(loggedOut, LoginActivity.class);
    }

    @Test
    public void downloadedVideoIsListedUnderItsCourseAndPlays() throws Exception {
        // the downloads folder (its path is fixed once per process) is on this test's storage
        ShadowEnvironment.setExternalStorageDirectory(new File(Downloader.DOWNLOAD_DIR).getParentFile().getParentFile().toPath());
        answerDetail(BOUGHT);
        answerCatalogue();
        // The body is not JSON, so it goes to AppRunner.answer directly and skips the quote
        // replacement in answer().
        AppRunner.answer("files/v.mp4", "video");
        CourseDetailActivity detail = openDetail();
        View row = itemWithText(catalogue(detail), "财务管理目标");
        click(row.findViewById(R.id.expandMenu));
        assertEquals("开始下载，完成后可到我的-下载中查看", ShadowToast.getTextOfLatestToast());
        File folder = new File(Downloader.DOWNLOAD_DIR, "catalog");
        until(() -> folder.list() != null && folder.list().length == 1);
        // The file name is built from the course, chapter and section ids, 43, 100 and 101,
        // between dashes, with the material's .mp4 extension.
        assertEquals("-43-100-101-.mp4", folder.list()[0]);

        Activity downloads = open(CatalogDownloadActivity.class, new Intent());
        String shown = texts(downloads);
        for (String text : new String[]{"-财务管理精选", "第一章 总论", "财务管理目标", "已下载"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        click(viewWithText(downloads.getWindow().getDecorView(), "财务管理目标"));
        Intent play = started(downloads, MediaPlayerActivity.class);
        // The player is given the downloaded file's local path, not the server URL, and is told
        // the file is a video.
        assertEquals(new File(folder, "-43-100-101-.mp4").getAbsolutePath(), play.getStringExtra("url"));
        assertTrue(play.getBooleanExtra("isVideo", false));
        Activity player = open(MediaPlayerActivity.class, play);
        until(() -> texts(player).contains("无法播放"));
    }

    @Test
    public void playerStartsFromTheWatchedPositionItIsGiven() throws Exception {
        Activity downloads = open(CatalogDownloadActivity.class, new Intent());
        // 90 is the watched position in seconds. The player seeks to it in milliseconds: 90 × 1000
        // = 90_000.
        MediaPlayerActivity.start(downloads, host + "files/v.mp4", "财务管理目标", 90, true, null);
        Activity player = open(MediaPlayerActivity.class, started(downloads, MediaPlayerActivity.class));
        SampleControlVideo video = player.findViewById(R.id.videoPlayer);
        assertEquals(90_000L, video.getSeekOnStart());
    }

    @Test
    public void searchFindsCoursesAndKeepsTheSearch() throws Exception {
        answer("api/course/getAllCourseList", COURSE_LIST);
        SearchCourseActivity search = open(SearchCourseActivity.class, new Intent());
        EditText edit = search.findViewById(R.id.search_edit);
        edit.requestFocus();
        // Robolectric's current focus is set by hand. The button shows "搜索" only while the edit
        // box has focus and text.
        shadowOf(search).setCurrentFocus(edit);
        edit.setText("税法");
        assertEquals("搜索", text(search, R.id.search_cancel));
        click(search.findViewById(R.id.search_cancel));
        until(() -> texts(search).contains("税法热门课"));
        assertTrue(last("api/course/getAllCourseList").contains("courseName=税法"));
        // After the search runs, the same button goes back to "取消".
        assertEquals("取消", text(search, R.id.search_cancel));

        // A second search screen reads the saved history, so the term searched above must show in
        // its history area.
        SearchCourseActivity again = open(SearchCourseActivity.class, new Intent());
        assertTrue(texts(again.findViewById(R.id.search_history_rl)).contains("税法"));
    }

    @Test
    public void homeMoreOpensTheLiveListsAndTheirCourses() throws Exception {
        answerHome();
        // Each row text checked below comes from this entry. availableStock '0' shows "名额已满".
        // realPrice 0 shows "免费". nodeNum 8 shows "共8讲". limitDay 3 shows "距离停售还有3天". With no
        // teacher list, "暂无教师" is shown.
        answer("api/course/liveSmallCourseList", "{'success':true,'entity':{'list':[{'id':45,'courseName':'小班直播班',"
                + "'availableStock':'0','openTime':'2026-12-01','endTime':'2027-01-01','realPrice':0,'orPrice':'99',"
                + "'nodeNum':'8','limitDate':'2027-01-01','limitDay':'3'}]}}");
        answer("api/course/liveCourseList", "{'success':true,'entity':{'list':[{'id':46,'courseName':'直播冲刺班','realPrice':30,"
                + "'initBuyNum':2,'courseProfile':{'buyCount':4},'liveCourseCatalog':{'lessonStartTime':'2026-12-20 19:30:00'},"
                + IMG + "}]}}");
        answer("api/user/perfectSubject", "{'success':true,'entity':{'0':[{'id':11,'subjectName':'会计'}],"
                + "'11':[{'id':21,'subjectName':'初级会计'}]}}");
        MainActivity main = open(MainActivity.class, new Intent());
        RecyclerView home = main.findViewById(R.id.recView);
        until(() -> listTexts(home).contains("热门直播"));

        // The home row titled "互动课程" has a "more" button that starts the small-class live list.
        click(itemWithText(home, "互动课程").findViewById(R.id.more));
        Activity classes = open(ClassroomLiveListActivity.class, started(main, ClassroomLiveListActivity.class));
        until(() -> texts(classes).contains("小班直播班"));
        for (String text : new String[]{"互动直播", "名额已满", "免费", "共8讲", "距离停售还有3天", "暂无教师"}) {
            assertTrue(text + " in " + texts(classes), texts(classes).contains(text));
        }
        // the subject filter: a subject under its field
        click(classes.findViewById(R.id.classificationLayout));
        click(tag(R.id.item_choose_lesson_flowlayout, "初级会计"));
        until(() -> last("api/course/liveSmallCourseList").contains("subjectIds=21"));
        assertEquals("初级会计", text(classes, R.id.classificationText));
        click(viewWithText(classes.getWindow().getDecorView(), "小班直播班"));
        assertEquals(45, started(classes, CourseDetailActivity.class).getIntExtra(Constant.COURSEID, 0));

        // The hot-live row's "more" starts LiveListNewAct instead.
        click(itemWithText(home, "热门直播").findViewById(R.id.more));
        Activity lives = open(LiveListNewAct.class, started(main, LiveListNewAct.class));
        until(() -> texts(lives).contains("直播冲刺班"));
        // "￥30" is realPrice 30, and "已有6人加入" is initBuyNum 2 plus buyCount 4.
        for (String text : new String[]{"直播列表", "￥30", "12月20日", "已有6人加入"}) {
            assertTrue(text + " in " + texts(lives), texts(lives).contains(text));
        }
        click(viewWithText(lives.getWindow().getDecorView(), "直播冲刺班"));
        assertEquals(46, started(lives, CourseDetailActivity.class).getIntExtra(Constant.COURSEID, 0));
    }

    @Test
    public void adOnTheMainScreenOpensItsCourse() throws Exception {
        // The install id is sent as mobileId when the main screen asks for its popup ad.
        PreferencesUtils.putString(AppRunner.app(), Constant.INSTALL_ID, "install-1");
        // The ad entry gives courseId and courseType, and its detail id 8 is reported when the ad
        // is tapped.
        answer("api/index/getIndexPopupSlogan", "{'success':true,'entity':{'imag':'','popupSloganDetailId':'8',"
                + "'type':'1','courseId':'43','courseType':'VIDEO'}}");
        answer("api/index/addClick", "{'success':true}");
        MainActivity main = open(MainActivity.class, new Intent());
        // The ad appears as a DialogFragment tagged "ADDialog" once its answer arrives.
        until(() -> main.getSupportFragmentManager().findFragmentByTag("ADDialog") != null);
        assertTrue(last("api/index/getIndexPopupSlogan").contains("mobileId=install-1"));
        android.support.v4.app.DialogFragment ad = (android.support.v4.app.DialogFragment)
                main.getSupportFragmentManager().findFragmentByTag("ADDialog");
        // Tapping the image both reports the click with popupSloganDetailId=8 and opens the course
        // detail for course 43 with type VIDEO.
        click(ad.getDialog().findViewById(R.id.ADImage));
        until(() -> last("api/index/addClick").contains("popupSloganDetailId=8"));
        Intent detail = started(main, CourseDetailActivity.class);
        assertEquals(43, detail.getIntExtra(Constant.COURSEID, 0));
        assertEquals("VIDEO", detail.getStringExtra(Constant.COURSE_TYPE_KEY));
    }

    @Test
    public void packageCourseShowsACatalogueForEachOfItsCourses() throws Exception {
        // Two replacements turn the bought course into a package: courseTypeKey becomes PACKAGE,
        // and courseNum 1 becomes 2 with two courses listed.
        answerDetail(BOUGHT.replace("'courseTypeKey':'VIDEO'", "'courseTypeKey':'PACKAGE'").replace("'courseNum':1",
                "'courseNum':2,'packageCourseList':[{'course':{'id':51,'courseName':'会计基础'}},{'course':{'id':52,'courseName':'税法基础'}}]"));
        answerCatalogue();
        CourseDetailActivity detail = openDetail();
        RecyclerView catalogue = catalogue(detail);
        // The two course names are shown in list order, adjacent in the joined text.
        assertTrue(texts(detail).contains("会计基础|税法基础"));
        // The catalogue requests carry the package id as buyCourseId and each member course's id.
        // The one for course 51 may not be the last request, hence anyMatch.
        assertTrue(last("api/course/getCourseCatalogByCourseId").contains("buyCourseId=43"));
        assertTrue(AppRunner.requests().stream().anyMatch(r -> r.contains("getCourseCatalogByCourseId") && r.contains("courseId=51")));
        // The play check is answered only now; the article tap after it opens ShowArticleActivity.
        answer("api/play/checkPlay", "{'success':true,'entity':{'play':true,'audition':false,'needBuy':0}}");
        click(itemWithText(catalogue, "课程讲义"));
        started(detail, ShowArticleActivity.class);
    }

    @Test
    public void catalogueOpensDocumentsPhotosAndLiveReplays() throws Exception {
        answerDetail(BOUGHT);
        // Four sections cover the material kinds checked below. 110 is a DOC at an absolute PDF
        // URL, 113 a DOC whose relative path ends in .doc, 111 a PNG, and 112 a LIVE section with
        // replays.
        answer("api/course/getCourseCatalogByCourseId", "{'success':true,'entity':["
                + "{'id':110,'courseId':43,'catalogName':'讲义PDF','materialTypeKey':'DOC','material':{'id':510,'nfrTempPath':'" + host + "files/n.pdf'}},"
                + "{'id':113,'courseId':43,'catalogName':'旧版讲义','materialTypeKey':'DOC','material':{'id':513,'nfrTempPath':'files/o.doc'}},"
                + "{'id':111,'courseId':43,'catalogName':'板书图片','materialTypeKey':'PNG','material':{'id':511,'fastDfsPath':'files/p.png'}},"
                + "{'id':112,'courseId':43,'catalogName':'直播第一讲','materialTypeKey':'LIVE','cpiId':900,'openRecordTotal':1,'replay':1,"
                + "'material':{'id':512}}]}");
        answer("api/play/checkPlay", "{'success':true,'entity':{'play':true,'audition':false,'needBuy':0}}");
        // rewatchUrl is itself JSON inside a string. In the source \\' is a backslash and a quote,
        // and answer() turns it into \" so the inner quotes stay escaped.
        answer("api/course/findVideoRecordedList", "{'success':true,'entity':[{'id':'1','videoName':'第一讲回放',"
                + "'rewatchUrl':'[{\\'FileUrl\\':\\'" + host + "files/r.mp4\\'}]'}]}");
        // The PDF bytes come from the test resource two-pages.pdf and are served unchanged.
        AppRunner.answer("files/n.pdf", Files.readAllBytes(Paths.get(CourseTest.class.getResource("/two-pages.pdf").toURI())));
        CourseDetailActivity detail = openDetail();
        RecyclerView catalogue = catalogue(detail);

        click(itemWithText(catalogue, "讲义PDF"));
        Intent doc = started(detail, ShowDocActivity.class);
        // The document URL travels in the "key2" extra.
        assertEquals(host + "files/n.pdf", doc.getStringExtra("key2"));
        ShowDocActivity shown = open(ShowDocActivity.class, doc);
        // the PDF (two pages) shows its page count and turns to page 2
        until(() -> "2".equals(text(shown, R.id.totalPageView)));
        click(shown.findViewById(R.id.nextBtn));
        until(() -> "2".equals(text(shown, R.id.pageView)));
        click(shown.findViewById(R.id.expandView));
        click(popupView(R.id.goComment));
        Intent comment = started(shown, FeedBackActivity.class);
        // The comment page gets the section's catalog id, 110.
        assertEquals(110, comment.getIntExtra(Constant.CATALOG_ID, 0));

        // a document viewer takes PDFs only
        click(itemWithText(catalogue, "旧版讲义"));
        until(() -> "文件格式不正确".equals(ShadowToast.getTextOfLatestToast()));

        click(itemWithText(catalogue, "板书图片"));
        Activity photo = open(TimerPhotoPreviewActivity.class, started(detail, TimerPhotoPreviewActivity.class));
        // The photo preview shows the section name.
        assertTrue(texts(photo).contains("板书图片"));

        // a live section with replays: its menu offers them, and one plays in the course's player
        click(itemWithText(catalogue, "直播第一讲").findViewById(R.id.expandMenu));
        click(popupView(R.id.menuBack));
        until(() -> detail.getSupportFragmentManager().findFragmentByTag("BackWatchDialog") != null);
        // The replay list is asked for with the live section's catalog id, 112, as lessonId.
        assertTrue(last("api/course/findVideoRecordedList").contains("lessonId=112"));
        android.support.v4.app.DialogFragment replays = (android.support.v4.app.DialogFragment)
                detail.getSupportFragmentManager().findFragmentByTag("BackWatchDialog");
        RecyclerView list = replays.getDialog().findViewById(R.id.recyclerView);
        // Picking a replay plays its rewatchUrl FileUrl in the course's own player, which then
        // shows its cannot-play text.
        click(itemWithText(list, "第一讲回放"));
        until(() -> texts(detail).contains("无法播放"));
    }

    @Test
    public void cataloguePptShowsItsSlidesUnderTheShareAndExpandButtons() throws Exception {
        answerDetail(BOUGHT);
        // A PPT section points at a zip served below; deck() builds its two pages.
        answer("api/course/getCourseCatalogByCourseId", "{'success':true,'entity':[{'id':114,'courseId':43,'catalogName':'课件PPT',"
                + "'materialTypeKey':'PPT','material':{'id':514,'nfrTempPath':'" + host + "files/d.zip'}}]}");
        answer("api/play/checkPlay", "{'success':true,'entity':{'play':true,'audition':false,'needBuy':0}}");
        AppRunner.answer("files/d.zip", deck());
        CourseDetailActivity detail = openDetail();
        click(itemWithText(catalogue(detail), "课件PPT"));
        ShowDocActivity shown = open(ShowDocActivity.class, started(detail, ShowDocActivity.class));
        // The page total comes from DocumentInfo.txt in the zip.
        until(() -> "2".equals(text(shown, R.id.totalPageView)));
        View top = shown.findViewById(R.id.top);
        // Both buttons in the top bar and the slide view must be on screen together.
        assertTrue(top.findViewById(R.id.shareView).isShown() && top.findViewById(R.id.expandView).isShown());
        assertTrue(shown.findViewById(R.id.pptView).isShown());
    }

    @Test
    public void courseDetailListsItsCommentsAndClasses() throws Exception {
        answerDetail(BOUGHT);
        // The comment list's size '1' shows as "(1)" on the comments tab. The class answer's
        // topicCount '5' shows as "5个话题".
        answer("api/comment/listComment", "{'success':true,'entity':{'size':'1','list':[{'multiple':4.0,'comment':'讲得清楚',"
                + "'createTime':'2026-12-01','user':{'nickname':'小王'}}]}}");
        answer("api/classes/getCourseRelevanceClasses", "{'success':true,'entity':[{'id':'61','name':'会计一班','topicCount':'5',"
                + "'imageMap':{'mobileUrlMap':{'small':''}}}]}");
        CourseDetailActivity detail = openDetail();
        ViewPager pages = detail.findViewById(R.id.viewPager);
        // The detail has four tabs; index 2 holds the comments and index 3 the classes.
        until(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 4);
        pages.setCurrentItem(2);
        until(() -> texts(pages).contains("讲得清楚"));
        assertTrue(texts(pages).contains("小王"));
        assertTrue(texts(pages).contains("(1)"));

        pages.setCurrentItem(3);
        until(() -> texts(pages).contains("5个话题"));
        click(viewWithText(visibleChild(pages), "会计一班"));
        Intent group = started(detail, ClassDetailsActivity.class);
        // The class id is passed as the string "61", as given.
        assertEquals("61", group.getStringExtra(Constant.CLASS_ID_KEY));
    }

    @Test
    public void courseWithoutCommentsSaysSoOnItsCommentsTab() throws Exception {
        answerDetail(BOUGHT);
        // An answer with no entity leaves the comments empty, and the tab shows its empty-list
        // text.
        answer("api/comment/listComment", "{'success':true}");
        CourseDetailActivity detail = openDetail();
        ViewPager pages = detail.findViewById(R.id.viewPager);
        until(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 4);
        pages.setCurrentItem(2);
        until(() -> texts(pages).contains("还没有评价呢，快来抢沙发吧"));
    }

    @Test
    public void historyLivesOfADayAreListedAndBooked() throws Exception {
        answer("api/openCourse/queryOpenList", "{'success':true,'entity':{'pageNum':1,'list':[{'id':71,'courseName':'备考直播',"
                + "'playStatus':2,'reservation':false,'bespeakNum':12,'openTime':'2026-12-10 19:00:00','endTime':'2026-12-10 20:30:00',"
                + "'teacher':{'teacherName':'李老师'},'imageMap':{'mobileUrlMap':{'large':''}}}]}}");
        answer("api/openCourse/bespeakOpen", "{'success':true,'message':'预约成功'}");
        // The day is given as separate Year, Month and Day extras. Only the day appears in the
        // request checked below, as date=10.
        Intent day = new Intent().putExtra("Year", 2026).putExtra("Month", 12).putExtra("Day", 10);
        Activity history = open(HistoryLiveActivity.class, day);
        until(() -> texts(history).contains("备考直播"));
        assertTrue(last("api/openCourse/queryOpenList").contains("date=10"));
        // "12" is bespeakNum. The time range joins the month-day and time of openTime with the
        // time of endTime.
        for (String text : new String[]{"李老师", "12", "12-10 19:00 - 20:30", "预约"}) {
            assertTrue(text + " in " + texts(history), texts(history).contains(text));
        }
        // Tapping a course that is not reserved sends the booking request with its id as openId.
        // The answer's message is shown as a toast.
        click(viewWithText(history.getWindow().getDecorView(), "备考直播"));
        until(() -> last("api/openCourse/bespeakOpen").contains("openId=71"));
        until(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void coursePromptsAnswerTheirButtons() throws Exception {
        answerDetail(BOUGHT);
        CourseDetailActivity detail = openDetail();
        until(() -> texts(detail).contains("本课程将于2027-06-30到期"));

        // a course taken off sale: continuing closes the detail
        detail.popOffLine();
        assertEquals("该课程已下架", ((TextView) popupView(R.id.info)).getText().toString());
        click(popupView(R.id.exam_goon_exam));
        assertTrue(detail.isFinishing());

        // chosen[0] records that the listener ran; chosen[1] records its isVideo argument.
        boolean[] chosen = new boolean[2];
        ChoosePlayTypePop choose = new ChoosePlayTypePop(detail);
        choose.setOnChoosePlayClickListener((isCatalog, isVideo, index, name, downloadId, code, image) -> {
            chosen[0] = true;
            chosen[1] = isVideo;
        });
        choose.showPopupWindow();
        // The audio choice calls the listener with isVideo false.
        click(popupView(R.id.change_play_audio));
        assertTrue(chosen[0] && !chosen[1]);

        CourseIsOverPop over = new CourseIsOverPop(detail);
        over.setMessage("课程已经结束");
        // The yes listener is the pop's own dismiss, so the OK button must close it.
        over.setYesOnclickListener(over::dismiss);
        over.show();
        assertEquals("课程已经结束", ((TextView) over.findViewById(R.id.course_over_info)).getText().toString());
        click(over.findViewById(R.id.course_over_ok));
        assertFalse(over.isShowing());

        // Tapping the ad image shows the "立即体验" toast and closes the dialog.
        MainDialog ad = new MainDialog(detail, 0);
        ad.shareInfo("");
        ad.show();
        click(ad.findViewById(R.id.ad_img));
        assertEquals("立即体验", ShadowToast.getTextOfLatestToast());
        assertFalse(ad.isShowing());
    }

    @Test
    public void audioCataloguePopTurnsThroughThePackagesCoursesAndPicksASection() throws Exception {
        answerDetail(BOUGHT);
        CourseDetailActivity detail = openDetail();
        // The package directory is built in single-quoted JSON and turned into double quotes
        // before fastjson parses it. The first course has one chapter holding one audio section,
        // id 301, and the second course has none.
        CourseDetailEntity.DirectoryEntity directory = com.alibaba.fastjson.JSON.parseObject(("{'entity':["
                + "{'course':{'courseName':'会计基础','catalogList':[{'id':300,'catalogName':'第一章','nodeType':1,'catalogIndex':0,"
                + "'subCatalogList':[{'id':301,'catalogName':'音频一','materialTypeKey':'AUDIO','parentCatalogIndex':0,'catalogIndex':0}]}]}},"
                + "{'course':{'courseName':'税法基础','catalogList':[]}}]}").replace('\'', '"'), CourseDetailEntity.DirectoryEntity.class);
        int[] picked = new int[1];
        // The pop starts at course index 0 of the package.
        AudioPlayDirPop pop = new AudioPlayDirPop(detail, Constant.PACKAGE, directory, 0);
        pop.setOnOnDirItemClickLister((isCatalog, course, parent, sub, catalogId, name, type) -> picked[0] = catalogId);
        pop.showPopupWindow();
        assertEquals("会计基础", ((TextView) popupView(R.id.dir_courseName)).getText().toString());
        // "Next" steps to the second course. On the last course, "next" only shows the last-course
        // toast.
        click(popupView(R.id.dir_title_next_tv));
        assertEquals("税法基础", ((TextView) popupView(R.id.dir_courseName)).getText().toString());
        click(popupView(R.id.dir_title_next_tv));
        assertEquals("已经是最后一个课程!", ShadowToast.getTextOfLatestToast());
        // "Last" steps back to the first course so its audio section can be picked. Picking it
        // passes catalogId 301 and closes the pop.
        click(popupView(R.id.dir_title_last_tv));
        click(itemWithText((RecyclerView) popupView(R.id.popup_audio_dir_recyclerView), "音频一"));
        assertEquals(301, picked[0]);
        assertFalse(pop.isShowing());
    }

    @Test
    public void liveCourseShowsItsRecentLessonAndOpensTheConsultation() throws Exception {
        // The priced detail becomes a LIVE course with a recent lesson, and the consultation
        // context gets a URL.
        answerDetail(PRICED.replace("'courseTypeKey':'VIDEO'", "'courseTypeKey':'LIVE','liveCourseCatalog':{'catalogName':'第三讲 税法',"
                + "'lessonStartTime':'2026-12-20 19:30:00','lessonEndTime':'2026-12-20 21:00:00','livePlayState':3,'replay':1}")
                .replace("'context':''", "'context':'http://consult.example/chat'"));
        CourseDetailActivity detail = openDetail();
        until(() -> "第三讲 税法".equals(text(detail, R.id.recentLiveTitle)));
        // The time text puts the start and end month-days, then the start and end clock times.
        assertEquals("12月20日-12月20日  19:30-21:00", text(detail, R.id.recentLiveTime));
        // With livePlayState 3 and replay 1, the join button offers the replay.
        assertEquals("看回放", text(detail, R.id.joinBtn));

        // The consultation opens WebBrowserActivity with the context URL as its "url" extra.
        click(detail.findViewById(R.id.consultLayout));
        Intent consult = started(detail, WebBrowserActivity.class);
        assertEquals("http://consult.example/chat", consult.getStringExtra("url"));
    }

    @Test
    public void detailTabTakesACouponOfTheCourse() throws Exception {
        answerDetail(PRICED);
        // %s is the coupon's receive flag. The list is first served as not taken, then as taken.
        String coupons = "{'success':true,'entity':[{'id':'81','minAmount':'50','type':2,'limitAtion':'10','timeType':0,'receive':%s}]}";
        answer("api/op/getCourseCouponList", String.format(coupons, false));
        answer("api/op/couponReceive", "{'success':true,'message':'领取成功'}");
        CourseDetailActivity detail = openDetail();
        ViewPager pages = detail.findViewById(R.id.viewPager);
        until(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 4);
        RecyclerView tab = visibleChild(pages).findViewById(R.id.recyclerView);
        // details is empty, so the intro row shows "暂无简介". That row holds the button that opens
        // the coupon dialog.
        click(itemWithText(tab, "暂无简介").findViewById(R.id.takeCoupon));
        until(() -> detail.getSupportFragmentManager().findFragmentByTag("CourseCouponDialog") != null);
        assertTrue(last("api/op/getCourseCouponList").contains("courseId=43"));
        android.support.v4.app.DialogFragment dialog = (android.support.v4.app.DialogFragment)
                detail.getSupportFragmentManager().findFragmentByTag("CourseCouponDialog");
        RecyclerView list = dialog.getDialog().findViewById(R.id.coupon_list_view);
        assertTrue(texts(list).contains("代金券"));
        // Registered before the tap, so the list reloaded after the coupon is taken is served as
        // received.
        answer("api/op/getCourseCouponList", String.format(coupons, true));
        // The coupon row reads "50元时可用" from minAmount 50. Tapping it sends couponIds=81.
        click(itemWithText(list, "50元时可用"));
        until(() -> last("api/op/couponReceive").contains("couponIds=81"));
        until(() -> texts(list).contains("领取成功"));
    }

    @Test
    public void bottomButtonWaitsForTheCourseDetail() throws Exception {
        // no answer for the detail: the server says 404, and the button has no label yet
        CourseDetailActivity detail = openDetail();
        // last() is empty until a detail request is recorded, so this waits for the request and
        // its 404.
        until(() -> !last("api/course/getCourseInfoById").isEmpty());
        click(detail.findViewById(R.id.desTextView));
        // Without a detail the bottom button has nothing to do, so no activity is started.
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void clearedSearchHistoryStaysCleared() throws Exception {
        answer("api/course/getAllCourseList", COURSE_LIST);
        // The history is a comma-separated string with a trailing comma.
        PreferencesUtils.putString(AppRunner.app(), Constant.SEARCH_HISTORY_KEY, "会计,");
        SearchCourseActivity search = open(SearchCourseActivity.class, new Intent());
        assertTrue(texts(search.findViewById(R.id.search_history_rl)).contains("会计"));
        // After clearing, the new search saves only its own term, so the reopened screen lists
        // "税法" and not "会计".
        click(search.findViewById(R.id.clear_search_history));
        EditText edit = search.findViewById(R.id.search_edit);
        edit.requestFocus();
        shadowOf(search).setCurrentFocus(edit);
        edit.setText("税法");
        click(search.findViewById(R.id.search_cancel));
        until(() -> texts(search).contains("税法热门课"));

        SearchCourseActivity again = open(SearchCourseActivity.class, new Intent());
        String history = texts(again.findViewById(R.id.search_history_rl));
        assertTrue(history.contains("税法"));
        assertFalse(history.contains("会计"));
    }

    // ---- answers ----

    private static final String IMG = "'imageMap':{'mobileUrlMap':{'large':'','small':''}}";

    /**
     * One VIDEO course, id 44, shared by the list, search and subject tests.
     */
    private static final String COURSE_LIST = "{'success':true,'entity':{'list':[{'id':44,'courseName':'税法热门课',"
            + "'courseTypeKey':'VIDEO','realPrice':150.0,'memberCourse':0,'initBuyNum':0,'courseProfile':{'buyCount':20},"
            + IMG + "}]}}";

    /**
     * A course-detail answer with a %s slot for courseBuyStatus. Tests change it with replace on
     * exact substrings: 'status':1, 'courseTypeKey':'VIDEO', 'courseNum':1 and 'context':''. A
     * replace whose substring is not found changes nothing.
     */
    private static final String DETAIL = "{'success':true,'sealSwitch':1,'shareUrl':'','customerUrl':{'context':'','type':'1'},"
            + "'entity':{'id':43,'courseName':'财务管理精选','courseTypeKey':'VIDEO'," + IMG + ",'status':1,'buyNum':0,"
            + "'memberCourse':0,'realPrice':'80.0','details':'','validType':1,'validDay':'365','initBuyNum':3,"
            + "'courseProfile':{'buyCount':7},'teacherList':[],%s,'courseNum':1,'useNum':0}}";
    /**
     * Bought, with a validTime whose date part the detail shows as the expiry.
     */
    private static final String BOUGHT = String.format(DETAIL,
            "'courseBuyStatus':{'free':false,'buy':true,'record':{'validTime':'2027-06-30 00:00:00'}}");
    /**
     * Free and not bought.
     */
    private static final String FREE = String.format(DETAIL, "'courseBuyStatus':{'free':true,'buy':false}");
    /**
     * Priced at realPrice '80.0' and not bought.
     */
    private static final String PRICED = String.format(DETAIL, "'courseBuyStatus':{'free':false,'buy':false}");

    /** A page of the course list: count courses named 课程page-1 and on. */
    private static String courses(int page, int count) {
        // Rows are separated by commas, none before the first. Ids are page × 100 + i; for example
        // page 2, row 3 gets id 203 and the name 课程2-3.
        StringBuilder list = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            list.append(i > 1 ? "," : "").append("{'id':").append(page * 100 + i).append(",'courseName':'课程")
                    .append(page).append('-').append(i).append("','courseTypeKey':'VIDEO','realPrice':10.0,'memberCourse':0,")
                    .append("'initBuyNum':0,'courseProfile':{'buyCount':1},").append(IMG).append('}');
        }
        return "{'success':true,'entity':{'list':[" + list + "]}}";
    }

    /**
     * Answers the three home requests. Subjects and the article come from indexDataOne, the course
     * sections from indexDataTwo, and the open course from queryOpenCourseList.
     */
    private void answerHome() throws Exception {
        answer("api/index/indexDataOne", "{'success':true,'entity':{'subjectList':[{'id':11,'subjectName':'会计实务',"
                + "'imageMap':{'url':''}},{'id':12,'subjectName':'经济法','imageMap':{'url':''}}],"
                + "'articleList':[{'dataTypeMap':{'id':31,'title':'报名时间公布'}}]}}");
        answer("api/index/indexDataTwo", "{'success':true,'entity':{"
                + "'smallClassList':[{'dataTypeMap':{'id':41,'courseName':'会计小班课','availableStock':5,'nodeNum':12,"
                + "'limitDay':'10','realPrice':199.0,'orPrice':299.0,'openTime':'2026-12-01','endTime':'2027-01-01'}}],"
                + "'hotLiveCourseList':[{'dataTypeMap':{'id':42,'courseName':'经济法直播精讲','realPrice':0.0,'orPrice':99.0,"
                + "'initBuyNum':10,'courseProfile':{'buyCount':5}," + IMG + "}}],"
                + "'choiceCourseList':[{'dataTypeMap':{'id':43,'courseTypeKey':'VIDEO','courseName':'财务管理精选',"
                + "'orPrice':120.0,'realPrice':80.0,'initBuyNum':3,'courseProfile':{'buyCount':7}," + IMG + "}}]}}");
        answer("api/index/queryOpenCourseList", "{'success':true,'entity':[{'courseName':'公开课：备考经验','playStatus':2,"
                + "'openTime':'2026-12-21 20:00:00','endTime':'2026-12-21 21:00:00','openNum':100,'cpiId':'900'}]}");
    }

    /**
     * The detail screen loads the course from this path, so re-registering it changes what a
     * reload shows.
     */
    private void answerDetail(String json) throws Exception {
        answer("api/course/getCourseInfoById", json);
    }

    /**
     * One chapter, 100, holds a 600 s video section, 101, and an article section, 102. An audio
     * section, 103, of 125 s follows at the top level. Material URLs are absolute on host so
     * playback and downloads reach the server.
     */
    private void answerCatalogue() throws Exception {
        answer("api/course/getCourseCatalogByCourseId", "{'success':true,'entity':[{'id':100,'catalogName':'第一章 总论',"
                + "'childCourseCatalogList':[{'id':101,'courseId':43,'parentId':100,'catalogName':'财务管理目标',"
                + "'materialTypeKey':'VIDEO','videoDuration':600,'material':{'id':501,'fastDfsPath':'" + host + "files/v.mp4'}},"
                + "{'id':102,'courseId':43,'parentId':100,'catalogName':'课程讲义','materialTypeKey':'ARTICLE',"
                + "'material':{'id':502,'articleContext':'讲义正文'}}]},"
                + "{'id':103,'courseId':43,'catalogName':'导学音频','materialTypeKey':'AUDIO','videoDuration':125,"
                + "'material':{'id':503,'fastDfsPath':'" + host + "files/a.mp3'}}]}");
    }

    /** A two-page deck as the document converter zips it: page backgrounds, no animations. */
    private static byte[] deck() throws Exception {
        // try-with-resources closes the zip before toByteArray, so the archive's end records are
        // written into the bytes returned.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("DocumentInfo.txt"));
            zip.write("{\"DocumentInfo\":{\"pageTotal\":2}}".getBytes(StandardCharsets.UTF_8));
            // Each page gets a folder named by its number, holding PageInfo.txt with an empty
            // animation list and a 400 × 300 PNG background.
            for (int page = 1; page <= 2; page++) {
                zip.putNextEntry(new ZipEntry(page + "/PageInfo.txt"));
                zip.write("{\"PageInfo\":{\"animationList\":[]}}".getBytes(StandardCharsets.UTF_8));
                zip.putNextEntry(new ZipEntry(page + "/backGround.png"));
                ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", zip);
            }
        }
        return bytes.toByteArray();
    }

    // ---- the app ----

    /** The detail screen as the course list opens it. */
    private static CourseDetailActivity openDetail() {
        // The same id, type and name as the home choice course.
        Intent intent = new Intent()
                .putExtra(Constant.COURSEID, 43)
                .putExtra(Constant.COURSE_TYPE_KEY, "VIDEO")
                .putExtra(Constant.COURSE_NAME, "财务管理精选");
        return open(CourseDetailActivity.class, intent);
    }

    private static RecyclerView catalogue(CourseDetailActivity detail) {
        // The detail's ViewPager gets its adapter asynchronously; the catalogue is the second of
        // its four tabs.
        ViewPager pages = detail.findViewById(R.id.viewPager);
        until(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 4);
        pages.setCurrentItem(1);
        // instantiateItem on a page that already exists returns that page's fragment, so this is
        // the catalogue tab now showing.
        Fragment tab = (Fragment) pages.getAdapter().instantiateItem(pages, 1);
        // The fragment's view and list fill in after the catalogue answer arrives, so the poll
        // waits for at least one row.
        until(() -> {
            RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        return tab.getView().findViewById(R.id.recyclerView);
    }

    /** The seconds the player's time counter has counted for the playing section. */
    private static void watched(MediaPlayerFragment player, int seconds) throws Exception {
        // timerSubmit is private, so it is read by reflection. Its setTimeCount sets the seconds
        // that the next saved record reports as duration.
        Field field = MediaPlayerFragment.class.getDeclaredField("timerSubmit");
        field.setAccessible(true);
        Object timer = field.get(player);
        timer.getClass().getMethod("setTimeCount", int.class).invoke(timer, seconds);
    }

    private static void answer(String path, String json) throws Exception {
        // Every single quote becomes a double quote, so answer bodies cannot carry a literal
        // single quote. An escaped \' turns into \".
        AppRunner.answer(path, json.replace('\'', '"'));
    }

    /** The course list requests since the given request count. */
    private static List<String> courseLists(int from) {
        // The list is shared. The slice is copied into a new list while its lock is held, so the
        // returned list does not depend on the original afterwards.
        List<String> all = AppRunner.requests();
        synchronized (all) {
            return all.subList(from, all.size()).stream().filter(r -> r.contains("getAllCourseList")).collect(Collectors.toList());
        }
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setClass fills in the component the caller's Intent lacks. setup() takes the activity
        // through create, start and resume, so its first requests are under way when this returns.
        return Robolectric.buildActivity(cls, intent.setClass(AppRunner.app(), cls)).setup().get();
    }

    private static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static String texts(View view) {
        // Visible texts are joined with "|", so an assertion can match adjacent views, for example
        // "会计基础|税法基础".
        return String.join("|", AppRunner.visibleTexts(view));
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View parent, int id) {
        // The view with this id must be a TextView, or the cast throws.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static View visibleChild(ViewPager pages) {
        // The fragment of the current page; its view holds that tab's controls.
        Fragment tab = (Fragment) pages.getAdapter().instantiateItem(pages, pages.getCurrentItem());
        return tab.getView();
    }

    /** The texts of every row of the list, scrolled through. */
    private static String listTexts(RecyclerView list) {
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Only rows that are laid out have a holder. Scrolling to each position and idling
            // lets the row bind, and rows still unbound are skipped. Each row's text ends with
            // "|".
            list.scrollToPosition(i);
            AppRunner.idleFor(Duration.ofMillis(20));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null) {
                texts.append(texts(holder.itemView)).append('|');
            }
        }
        return texts.toString();
    }

    /** The list row that shows text, scrolled to. */
    private static View itemWithText(RecyclerView list, String text) {
        // Scans rows the same way and returns the first whose joined text contains the given text,
        // so a shorter text can match a longer row.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppRunner.idleFor(Duration.ofMillis(20));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && texts(holder.itemView).contains(text)) {
                return holder.itemView;
            }
        }
        // Failing with the text makes a missing row show in the test report.
        throw new AssertionError("no row shows " + text);
    }

    private static View viewWithText(View view, String text) {
        // Depth-first, matching the whole text exactly. It returns the nearest ancestor with a
        // click listener, or null when no view matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return clickableParent(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View clickableParent(View view) {
        View at = view;
        // Climbs until a view has a click listener or the parent is no longer a View. Without a
        // listener anywhere, the topmost view is returned.
        while (!at.hasOnClickListeners() && at.getParent() instanceof View) {
            at = (View) at.getParent();
        }
        return at;
    }

    private static View popupView(int id) {
        // Waits until the latest popup is showing and contains the id. An earlier popup left open
        // is not searched.
        until(() -> {
            PopupWindow popup = shadowOf(AppRunner.app()).getLatestPopupWindow();
            return popup != null && popup.isShowing() && popup.getContentView().findViewById(id) != null;
        });
        return shadowOf(AppRunner.app()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /** The tag showing text in the showing popup's flow layout. */
    private static View tag(int flowLayout, String text) {
        // The flow layout is looked up in the latest popup, then the tag with exactly this text,
        // raised to its clickable ancestor.
        return clickableParent(viewWithText(popupView(flowLayout), text));
    }
}
