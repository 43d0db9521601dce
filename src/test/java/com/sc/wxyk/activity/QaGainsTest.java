package com.sc.wxyk.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.sc.wxyk.AppRunner;
import com.sc.wxyk.R;
import com.sc.wxyk.widget.QaGainsCashDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Q&A earnings: the earnings and their list, and drawing the available amount to the account. */
@RunWith(RobolectricTestRunner.class)
public class QaGainsTest {

    @Before
    public void setUp() throws Exception {
        Shop.loggedIn();
    }

    @After
    public void tearDown() throws Exception {
        AppRunner.tearDown();
    }

    private static QaGainsActivity open(double available) throws Exception {
        AppRunner.answer("api/qa/queryMyEarningList", "{\"success\":true,\"entity\":{\"allUserQaEarning\":\"36.0\","
                + "\"userAbleQaEarning\":" + available + ",\"pages\":1,\"list\":[{\"user\":{\"nickname\":\"小张\"},"
                + "\"problemsInfo\":{\"context\":\"极限怎么求\"},\"createTime\":\"2020-05-01\",\"amount\":\"1.0\"}]}}");
        QaGainsActivity gains = Robolectric.buildActivity(QaGainsActivity.class,
                new Intent(AppRunner.app(), QaGainsActivity.class)).setup().get();
        TextView all = gains.findViewById(R.id.all_gains);
        assertTrue(AppRunner.waitFor(() -> "36.0".equals(all.getText().toString()), 10000));
        return gains;
    }

    @Test
    public void earningsAreDrawnToTheAccount() throws Exception {
        AppRunner.answer("api/qa/extractEarning", "{\"success\":true,\"entity\":{\"message\":\"围观收益提取成功\"}}");
        QaGainsActivity gains = open(12.5);
        assertEquals("可提取: ¥12.5", ((TextView) gains.findViewById(R.id.ready_cash)).getText().toString());
        assertEquals(1, ((RecyclerView) gains.findViewById(R.id.gains_list)).getAdapter().getItemCount());

        Shop.tap(gains.findViewById(R.id.cash_to_account));
        QaGainsCashDialog[] dialog = new QaGainsCashDialog[1];
        assertTrue(AppRunner.waitFor(() -> (dialog[0] = (QaGainsCashDialog) gains.getSupportFragmentManager()
                .findFragmentByTag("QaGainsCashDialog")) != null && dialog[0].getDialog() != null, 10000));
        assertEquals("提取金额：12.5", ((TextView) dialog[0].getDialog().findViewById(R.id.cash_tv)).getText().toString());
        Shop.tap(dialog[0].getDialog().findViewById(R.id.confirm_tv));
        Shop.awaitRequest("api/qa/extractEarning userId=7");
        assertTrue(AppRunner.waitFor(() -> "围观收益提取成功".equals(ShadowToast.getTextOfLatestToast()), 10000));

        // drawn: a second tap has nothing left to draw
        Shop.tap(gains.findViewById(R.id.cash_to_account));
        assertEquals("没有可提取的收益", ShadowToast.getTextOfLatestToast());
    }
}
