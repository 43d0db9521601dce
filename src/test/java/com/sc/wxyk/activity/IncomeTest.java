/*
 * Robolectric tests of a promoter's earnings screens for a logged-in user with canned server
 * answers. TotalIncomeActivity loads the agent's income and its income list. It sends a settlement
 * request only when hasSettlement is true, and its billing button opens SettlementCenterActivity,
 * whose row opens SettlementIntervalActivity for one period. The agent id 41 from the income
 * answer must reappear in later requests, which the tests check in the request log. The last test
 * calls the periods screen's load-more handler directly to show that an empty page ends paging.
 */
package com.sc.wxyk.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.sc.wxyk.AppRunner;
import com.sc.wxyk.R;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.widget.SettlementDialog;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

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
 * A promoter's earnings: total income (from the Me tab and the promotion centre) with its income
 * list and the settlement request, the settlement periods and one period's details.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomeTest {

    @Before
    public void setUp() throws Exception {
        // All tests share one income row. Each test sets the income answer itself, since
        // hasSettlement differs between them.
        Shop.loggedIn();
        AppRunner.answer("api/agent/income/queryIncomeInfoList", "{\"success\":true,\"entity\":{\"list\":["
                + "{\"agentUserName\":\"小王\",\"courseName\":\"高等数学\",\"createTime\":\"2020-05-01\",\"incomePrice\":\"9.9\"}]}}");
    }

    @After
    public void tearDown() throws Exception {
        AppRunner.tearDown();
    }

    /**
     * The income answer with agent id 41. hasSettlement is written in as the JSON literal, for
     * example "hasSettlement":true.
     */
    private static void answerIncome(boolean hasSettlement) throws Exception {
        AppRunner.answer("api/agent/income/queryAgentIncome", "{\"success\":true,\"entity\":{\"id\":41,\"days\":3,"
                + "\"hasSettlement\":" + hasSettlement + ",\"agentIncome\":{\"incomeSumPrice\":\"128.5\",\"orderNum\":6,\"cycleNum\":2}}}");
    }

    private static TotalIncomeActivity openTotalIncome() {
        TotalIncomeActivity income = Robolectric.buildActivity(TotalIncomeActivity.class,
                new Intent(AppRunner.app(), TotalIncomeActivity.class)).setup().get();
        TextView total = income.findViewById(R.id.total_income_price);
        // incomeSumPrice 128.5 must show with a ¥ prefix as ¥128.5.
        assertTrue(AppRunner.waitFor(() -> "¥128.5".equals(total.getText().toString()), 10000));
        RecyclerView list = income.findViewById(R.id.total_income_recyclerView);
        // Opening also waits for the one income row, so callers start with both the total and the
        // list loaded.
        assertTrue(AppRunner.waitFor(() -> list.getAdapter().getItemCount() == 1, 10000));
        return income;
    }

    @Test
    public void incomeIsListedAndSettled() throws Exception {
        answerIncome(true);
        AppRunner.answer("api/agent/settlement/confirmSettlement", "{\"success\":true,\"entity\":{\"amount\":\"128.5\",\"cycleNum\":\"3\"}}");
        TotalIncomeActivity income = openTotalIncome();
        // The income list request must carry the income answer's id 41 as agentUserId and ask for
        // page 1.
        Shop.awaitRequest("api/agent/income/queryIncomeInfoList agentUserId=41 currentPage=1");
        RecyclerView list = income.findViewById(R.id.total_income_recyclerView);
        Shop.layOut(list);
        List<String> row = AppRunner.visibleTexts(list);
        // The row's income must show with a plus sign: incomePrice 9.9 as +9.9.
        assertTrue(row.toString(), row.containsAll(java.util.Arrays.asList("小王", "高等数学", "2020-05-01", "+9.9")));

        Shop.tap(income.findViewById(R.id.apply_settlement_btn));
        // The settlement request is awaited before the dialog is looked for, since the dialog must
        // follow its answer.
        Shop.awaitRequest("api/agent/settlement/confirmSettlement settlementFrom=2");
        SettlementDialog[] dialog = new SettlementDialog[1];
        assertTrue(AppRunner.waitFor(() -> (dialog[0] = (SettlementDialog) income.getSupportFragmentManager()
                .findFragmentByTag("SettlementDialog")) != null && dialog[0].getDialog() != null, 10000));
        // Both lines come from the confirm answer: amount 128.5 shows as ¥128.5, and cycleNum 3
        // fills the period label.
        assertEquals("本次结算收益为：¥128.5", ((TextView) dialog[0].getDialog().findViewById(R.id.settlement_total)).getText().toString());
        assertEquals("本次结算周期为：第3期", ((TextView) dialog[0].getDialog().findViewById(R.id.settlement_cycle)).getText().toString());
    }

    @Test
    public void nothingToSettleSendsNoRequest() throws Exception {
        answerIncome(false);
        TotalIncomeActivity income = openTotalIncome();
        Shop.tap(income.findViewById(R.id.apply_settlement_btn));
        // The condition is never true, so this waits the full 300 ms, giving any request time to
        // appear before asserting there was none.
        AppRunner.waitFor(() -> false, 300);
        assertTrue(!Shop.requested("api/agent/settlement/confirmSettlement"));
    }

    @Test
    public void settlementPeriodsOpenTheirDetails() throws Exception {
        answerIncome(false);
        AppRunner.answer("api/agent/settlement/querySettlementList", "{\"success\":true,\"entity\":{\"totalCount\":\"1\","
                + "\"settlementList\":[{\"id\":51,\"status\":1,\"balancePrice\":\"88\",\"cycleNum\":\"1\",\"createTime\":\"2020-04-30\"}]}}");
        AppRunner.answer("api/agent/settlement/findSettlementById", "{\"success\":true,\"entity\":{\"balancePrice\":\"88\","
                + "\"spreadPrice\":\"80\",\"rewardPrice\":\"8\",\"createTime\":\"2020-04-30\",\"cycleNum\":\"1\"}}");
        AppRunner.answer("api/agent/income/settlementInfoList", "{\"success\":true,\"entity\":{\"list\":["
                + "{\"agentUserName\":\"小李\",\"courseName\":\"线性代数\",\"createTime\":\"2020-04-02\",\"incomePrice\":\"88\"}]}}");
        TotalIncomeActivity income = openTotalIncome();
        Shop.tap(income.findViewById(R.id.settlement_blling_btn));
        // Shop.next() is cast to the expected activity; any other screen fails with
        // ClassCastException.
        SettlementCenterActivity periods = (SettlementCenterActivity) Shop.next();
        // The period list must be asked for with agentId 41, the id from the income answer.
        Shop.awaitRequest("api/agent/settlement/querySettlementList agentId=41");
        RecyclerView list = periods.findViewById(R.id.settlemnent_recyclerView);
        assertTrue(AppRunner.waitFor(() -> list.getAdapter().getItemCount() == 1, 10000));
        // totalCount 1 must show in the period count label.
        assertEquals("共(1)期", ((TextView) periods.findViewById(R.id.total_cycle)).getText().toString());
        Shop.layOut(list);
        // The row is laid out first so that its view holder exists to be tapped.
        Shop.tap(list.findViewHolderForAdapterPosition(0).itemView);

        SettlementIntervalActivity period = (SettlementIntervalActivity) Shop.next();
        TextView total = period.findViewById(R.id.settlement_total_income);
        // The period's balancePrice 88 must show as ¥88.
        assertTrue(AppRunner.waitFor(() -> "¥88".equals(total.getText().toString()), 10000));
        assertEquals("申请结算时间2020-04-30,结算周期1期", ((TextView) period.findViewById(R.id.settlement_des)).getText().toString());
        RecyclerView details = period.findViewById(R.id.settlemnent_detail_recyclerView);
        assertTrue(AppRunner.waitFor(() -> details.getAdapter().getItemCount() == 1, 10000));
        // The detail list must be asked for with the tapped period's id 51.
        assertTrue(Shop.requested("api/agent/income/settlementInfoList settlementId=51"));
    }

    @Test
    public void anEmptyNextPageOfPeriodsEndsThePaging() throws Exception {
        AppRunner.answer("api/agent/settlement/querySettlementList", "{\"success\":true,\"entity\":{\"totalCount\":\"1\","
                + "\"settlementList\":[{\"id\":51,\"status\":1,\"balancePrice\":\"88\",\"cycleNum\":\"1\",\"createTime\":\"2020-04-30\"}]}}");
        // Opened directly, with agent id 41 in the intent under Constant.AGENTID.
        SettlementCenterActivity periods = Robolectric.buildActivity(SettlementCenterActivity.class,
                new Intent(AppRunner.app(), SettlementCenterActivity.class).putExtra(Constant.AGENTID, 41)).setup().get();
        RecyclerView list = periods.findViewById(R.id.settlemnent_recyclerView);
        assertTrue(AppRunner.waitFor(() -> list.getAdapter().getItemCount() == 1, 10000));
        BGARefreshLayout refresh = periods.findViewById(R.id.settlemnent_refresh);
        // The next answer has an empty list but the same totalCount.
        AppRunner.answer("api/agent/settlement/querySettlementList", "{\"success\":true,\"entity\":{\"totalCount\":\"1\",\"settlementList\":[]}}");
        // The handler must return true here, starting the page-2 request.
        assertTrue(periods.onBGARefreshLayoutBeginLoadingMore(refresh));
        Shop.awaitRequest("api/agent/settlement/querySettlementList agentId=41 currentPage=2");
        // Once the empty page is handled, the handler must return false, ending paging, and the
        // list keeps its one row.
        assertTrue(AppRunner.waitFor(() -> !periods.onBGARefreshLayoutBeginLoadingMore(refresh), 10000));
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
