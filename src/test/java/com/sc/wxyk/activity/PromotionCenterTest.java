/*
 * Checks the promotion centre for a logged-in promoter, using canned replies for the centre
 * summary (agent id 41), the promoted courses and the subordinate list. The single test opens the
 * centre with an HTML rule text in its extras and walks its parts in order. It checks the summary
 * figures and a course row, then a course tap into course detail. It then checks the rules screen,
 * which shows the extra without its markup, and the subordinate screen, which receives agent id 41
 * and requests page 1.
 */
package com.sc.wxyk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.sc.wxyk.AppRunner;
import com.sc.wxyk.R;
import com.sc.wxyk.util.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The promotion centre (from the Me tab, for a promoter): earnings, customers, orders and
 * subordinates, the promoted courses, the rules, and the subordinate promoters.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionCenterTest {

    @Before
    public void setUp() throws Exception {
        Shop.loggedIn();
        // incomeSumPrice, customerNum, orderNum and sunNum feed the four summary figures checked
        // below. Id 41 is the agent id later handed to the subordinate screen.
        AppRunner.answer("api/agent/user/index", "{\"success\":true,\"shareKey\":\"K1\",\"entity\":{\"id\":41,"
                + "\"agentIncome\":{\"incomeSumPrice\":\"128.5\",\"orderNum\":\"6\"},\"customerNum\":9,\"userType\":1,"
                + "\"sunNum\":\"2\",\"invite\":true,\"agentUserName\":\"小王\"}}");
        AppRunner.answer("api/course/extension", "{\"success\":true,\"entity\":{\"list\":[{\"id\":5,\"courseName\":\"高等数学\","
                + "\"buyCount\":12,\"realPrice\":99,\"teacherList\":[{\"teacherName\":\"李老师\"}],"
                + "\"imageMap\":{\"mobileUrlMap\":{\"large\":\"l.png\",\"small\":\"s.png\"}}}]}}");
        AppRunner.answer("api/agent/user/queryChildAgentUserList", "{\"success\":true,\"entity\":{\"totalCount\":\"1\",\"list\":["
                + "{\"agentUserName\":\"小李\",\"customerNum\":3,\"createTime\":\"2020-05-01\",\"agentIncome\":{\"incomeSumPrice\":\"20\"}}]}}");
    }

    @After
    public void tearDown() throws Exception {
        AppRunner.tearDown();
    }

    @Test
    public void promoterSeesEarningsCoursesRulesAndSubordinates() {
        Bundle extras = new Bundle();
        // The rules screen shows this extra, and the test expects the paragraph tags removed and
        // only the trimmed text left.
        extras.putString("explain", "<p>推广一单得10%</p>");
        PromotionCenterActivity center = Robolectric.buildActivity(PromotionCenterActivity.class,
                new Intent(AppRunner.app(), PromotionCenterActivity.class).putExtras(extras)).setup().get();
        RecyclerView courses = center.findViewById(R.id.recyclerView);
        assertTrue(AppRunner.waitFor(() -> courses.getAdapter().getItemCount() == 1, 10000));
        // Text is gathered from the whole window, so figures and labels match without their view
        // ids. The list itself serves as the failure message.
        List<String> texts = AppRunner.visibleTexts(center.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("¥128.5", "总收益", "9", "客户", "6", "推广订单", "2", "下级推广员")));
        Shop.layOut(courses);
        List<String> row = AppRunner.visibleTexts(courses);
        assertTrue(row.toString(), row.containsAll(java.util.Arrays.asList("高等数学", "李老师", "12", "99")));
        Shop.tap(courses.findViewHolderForAdapterPosition(0).itemView);
        // Course id 5 comes from the single course row, and AppRunner.started finds the intent the
        // centre asked for.
        assertEquals(5, AppRunner.started(center, CourseDetailActivity.class).getIntExtra(Constant.COURSEID, 0));

        Shop.tap(center.findViewById(R.id.ruleView));
        Activity rule = Shop.next();
        assertTrue(rule instanceof RuleActivity);
        // The condition is never true and the limit is 0 ms, so the result is ignored. The call
        // stands between opening the rules screen and reading its text.
        AppRunner.waitFor(() -> false, 0);
        assertEquals("推广一单得10%", ((TextView) rule.findViewById(R.id.explain_tv)).getText().toString().trim());

        Shop.tap(center.findViewById(R.id.popularizeUser));
        SubordinatePromoterActivity subordinates = (SubordinatePromoterActivity) Shop.next();
        assertEquals(41, subordinates.getIntent().getIntExtra(Constant.AGENTID, -1));
        Shop.awaitRequest("api/agent/user/queryChildAgentUserList agentId=41 currentPage=1");
        RecyclerView list = subordinates.findViewById(R.id.lower_promotion_member_recyclerView);
        assertTrue(AppRunner.waitFor(() -> list.getAdapter().getItemCount() == 1, 10000));
        // totalCount "1" from the canned reply is shown in parentheses beside the heading.
        assertEquals("(1)", ((TextView) subordinates.findViewById(R.id.lower_promotion_member_num)).getText().toString());
    }
}
