/*
 * Tests open the Class tab the way a user does: from the splash screen to MainActivity, then a tap
 * on its fourth entry. The tab's pages are fragments held in ClassFragment's child fragment
 * manager, and child reaches them there. Each test registers answers for the class, my-class or
 * topic list before classTab opens the tab, since the pages load when shown. The decor and the
 * lists are laid out at 1080x1920 so that RecyclerView rows exist to be read and clicked.
 */
package com.sc.wxyk.community;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sc.wxyk.AppRunner;
import com.sc.wxyk.R;
import com.sc.wxyk.Screens;
import com.sc.wxyk.activity.LoginActivity;
import com.sc.wxyk.activity.MainActivity;
import com.sc.wxyk.community.fragment.ClassAllListFragment;
import com.sc.wxyk.community.fragment.ClassHotFragment;
import com.sc.wxyk.community.fragment.ClassMyFragment;
import com.sc.wxyk.fragment.ClassFragment;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The Class tab, reached from the start as a logged-in user: all classes listed from the server,
 * a class opens its details, and "mine" with no classes shows its prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassTabTest {

    /**
     * A single page ("pages":1) holding one class with id 5. Both the all-classes list and the
     * my-class list are answered with it, so each list ends up with exactly one row.
     */
    private static final String CLASSES = "{\"success\":true,\"entity\":{\"pages\":1,\"list\":["
            + "{\"id\":5,\"name\":\"数学一班\",\"summary\":\"每天一题\",\"studentCount\":\"12\",\"topicCount\":\"3\","
            + "\"imageMap\":{\"mobileUrlMap\":{\"large\":\"a.png\",\"small\":\"a.png\"}}}]}}";

    @Before
    public void setUp() throws Exception {
        AppRunner.setUp();
        AppRunner.freshAnswers();
        AppRunner.answerSchoolLookup();
        // Clearing the first-install flag and storing user id 7 lets splashToNext land on
        // MainActivity as a logged-in user, which classTab asserts.
        PreferencesUtils.putBoolean(AppRunner.app(), Constant.FIRSTINSTALL, false);
        PreferencesUtils.putInt(AppRunner.app(), Constant.USERIDKEY, 7);
    }

    @After
    public void tearDown() throws Exception {
        AppRunner.tearDown();
    }

    private FragmentActivity classTab() {
        Activity main = AppRunner.splashToNext();
        assertTrue(main instanceof MainActivity);
        main.findViewById(R.id.main_four_lin).performClick();
        AppRunner.waitFor(() -> false, 0);
        // RecyclerView creates view holders only during layout. Without this exact-size pass,
        // findViewHolderForAdapterPosition and visibleTexts would find nothing.
        View decor = main.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        return (FragmentActivity) main;
    }

    /**
     * Looks only inside ClassFragment's child fragments and returns the first one of the asked
     * type. It throws an AssertionError naming the type when none is attached.
     */
    private static <T extends Fragment> T child(FragmentActivity main, Class<T> type) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof ClassFragment) {
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(page)) {
                        return type.cast(page);
                    }
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void allClassesAreListedAndOneOpensItsDetails() throws Exception {
        AppRunner.answer("api/classes/getClassesList", CLASSES);
        AppRunner.answer("api/classes/personal/getMyClass", CLASSES);
        FragmentActivity main = classTab();
        RecyclerView list = child(main, ClassAllListFragment.class).getView().findViewById(R.id.class_all_list);
        assertTrue(AppRunner.waitFor(() -> list.getAdapter().getItemCount() == 1, 10000));
        // A second layout pass, after the row has arrived, binds that row so its name can be read.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertTrue(AppRunner.visibleTexts(list).contains("数学一班"));
        // the joined classes list the same class
        RecyclerView mine = child(main, ClassMyFragment.class).getView().findViewById(R.id.class_my_list);
        assertTrue(AppRunner.waitFor(() -> mine.getAdapter().getItemCount() == 1, 10000));

        // The JSON id 5 is a number, but the details screen receives it as the string "5".
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity details = AppRunner.startNext();
        assertTrue(details instanceof ClassDetailsActivity);
        assertEquals("5", details.getIntent().getExtras().getString(Constant.CLASS_ID_KEY));
    }

    @Test
    public void aLoadMoreLostToTheNetworkAsksForTheSamePageAgain() throws Exception {
        // classes(1) says there are two pages and fills the first with 12 rows.
        AppRunner.answer("api/classes/getClassesList", classes(1));
        FragmentActivity main = classTab();
        RecyclerView list = child(main, ClassAllListFragment.class).getView().findViewById(R.id.class_all_list);
        AppRunner.until(() -> list.getAdapter().getItemCount() == 12);
        // page 2 is lost (an answer that cannot be read); the next pull-up asks for page 2 again
        AppRunner.answer("api/classes/getClassesList", "<html>");
        Screens.pullUp(list);
        AppRunner.until(() -> "网络数据异常".equals(Screens.toast()));
        // The failed load still asked for page 2. The retry below asks for page 2 again, so the
        // page counter only moves on a page that loaded. The 12 new rows make 24.
        assertTrue(AppRunner.last("api/classes/getClassesList").contains("currentPage=2"));
        AppRunner.answer("api/classes/getClassesList", classes(2));
        Screens.pullUp(list);
        AppRunner.until(() -> list.getAdapter().getItemCount() == 24);
        assertTrue(AppRunner.last("api/classes/getClassesList").contains("currentPage=2"));
    }

    /** Page page of two, twelve classes each. */
    private static String classes(int page) {
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 12; i++) {
            int id = (page - 1) * 12 + i;
            rows.append(i > 1 ? "," : "").append("{\"id\":").append(id).append(",\"name\":\"班级").append(id)
                    .append("\",\"imageMap\":{\"mobileUrlMap\":{\"large\":\"a.png\",\"small\":\"a.png\"}}}");
        }
        return "{\"success\":true,\"entity\":{\"pages\":2,\"list\":[" + rows + "]}}";
    }

    @Test
    public void noJoinedClassShowsThePromptWithTheUsersName() throws Exception {
        // The user name is stored before the tab opens, and the empty prompt is expected to
        // include it.
        PreferencesUtils.putString(AppRunner.app(), Constant.USER_NAME_KEY, "小明");
        AppRunner.answer("api/classes/getClassesList", CLASSES);
        // An empty list with "pages":0 should hide the refresh layout and show the empty layout in
        // its place.
        AppRunner.answer("api/classes/personal/getMyClass", "{\"success\":true,\"entity\":{\"pages\":0,\"list\":[]}}");
        FragmentActivity main = classTab();
        View mine = child(main, ClassMyFragment.class).getView();
        assertTrue(AppRunner.waitFor(() -> mine.findViewById(R.id.class_empty_layout).getVisibility() == View.VISIBLE
                && mine.findViewById(R.id.class_my_refresh).getVisibility() == View.GONE, 10000));
        assertTrue(AppRunner.visibleTexts(mine).contains("小明"));
    }

    @Test
    public void hotTopicsOpenForMembersAndSendGuestsToLogIn() throws Exception {
        // One topic of class 5 with lookPermission 2, three pictures and no createUser. Its row
        // shows "佚名" for the missing author, and "共有2人参与了评论" from replyNum 2.
        AppRunner.answer("api/topic/findAllTopicList", "{\"success\":true,\"entity\":{\"pages\":1,\"list\":[{\"id\":31,"
                + "\"lookPermission\":2,\"classesId\":5,\"title\":\"第一题\",\"content\":\"1+1=?\",\"replyNum\":2,\"topicImages\":\"a.png,b.png,c.png\"}]}}");
        FragmentActivity main = classTab();
        RecyclerView list = child(main, ClassHotFragment.class).getView().findViewById(R.id.class_hot_list);
        // the topic, its three pictures and its counts
        assertTrue(AppRunner.waitFor(() -> list.getAdapter().getItemCount() == 3, 10000));
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertTrue(AppRunner.visibleTexts(list).containsAll(java.util.Arrays.asList("佚名", "第一题", "共有2人参与了评论")));

        // As member 7, tapping the topic opens its details, with topic 31 and class 5 passed as
        // strings.
        Screens.tap(list.findViewHolderForAdapterPosition(0).itemView);
        Activity topic = AppRunner.startNext();
        assertTrue(topic instanceof TopicDetailsActivity);
        assertEquals("31", topic.getIntent().getExtras().getString(Constant.TOPIC_ID));
        assertEquals("5", topic.getIntent().getExtras().getString(Constant.CLASS_ID_KEY));

        // With the stored id reset to USERDEFAULTID, the same tap on this lookPermission-2 topic
        // only toasts and opens LoginActivity.
        PreferencesUtils.putInt(AppRunner.app(), Constant.USERIDKEY, Constant.USERDEFAULTID);
        Screens.tap(list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("该话题需要登陆后浏览", Screens.toast());
        assertTrue(AppRunner.startNext() instanceof LoginActivity);
    }

    @Test
    public void noHotTopicLeadsToTheJoinedClasses() throws Exception {
        AppRunner.answer("api/topic/findAllTopicList", "{\"success\":true,\"entity\":{\"pages\":0,\"list\":[]}}");
        FragmentActivity main = classTab();
        View hot = child(main, ClassHotFragment.class).getView();
        assertTrue(AppRunner.waitFor(() -> hot.findViewById(R.id.class_hot_empty_layout).getVisibility() == View.VISIBLE, 10000));
        assertEquals(View.GONE, hot.findViewById(R.id.class_hot_refresh).getVisibility());
        // With no hot topics, the empty layout's button switches study_viewpager to page index 1.
        Screens.tap(hot.findViewById(R.id.class_hot_go_buy));
        assertEquals(1, ((ViewPager) main.findViewById(R.id.study_viewpager)).getCurrentItem());
    }
}
