/*
 * Tests settlement to a bound payout account. Canned replies cover the account list (type 1 with
 * id 91, type 2 with id 92), the available income of 66.5 and the settlement confirmation. The
 * test waits until the account screen shows the bound Alipay account and picks it. It checks that
 * the settlement screen gets account type 1 and shows only the Alipay block with the available
 * amount. It then confirms and expects a dialog with the settlement period, whose acknowledge
 * button opens the settlement centre and finishes the screen.
 */
package com.sc.wxyk.activity;

import android.content.Intent;
import android.view.View;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Settling to a payout account: the bound account is chosen, the income settled and the settlement periods shown. */
@RunWith(RobolectricTestRunner.class)
public class SettlementAccountTest {

    @Before
    public void setUp() throws Exception {
        Shop.loggedIn();
        // The accounts are keyed by their type as strings. The settlement screen receives type 1
        // and shows that entry's account.
        AppRunner.answer("api/agent/user/queryAgentUserAccount", "{\"success\":true,\"entity\":{"
                + "\"1\":{\"accountType\":1,\"account\":\"ali@example.com\",\"id\":91},"
                + "\"2\":{\"accountType\":2,\"account\":\"wx_wang\",\"id\":92}}}");
        AppRunner.answer("api/agent/income/countAvailableIncome", "{\"success\":true,\"entity\":66.5}");
        AppRunner.answer("api/agent/settlement/confirmSettlement", "{\"success\":true,\"entity\":{\"amount\":\"66.5\",\"cycleNum\":\"4\"}}");
    }

    @After
    public void tearDown() throws Exception {
        AppRunner.tearDown();
    }

    @Test
    public void boundAlipayAccountIsSettledTo() {
        PreSettlementAccountActivity accounts = Robolectric.buildActivity(PreSettlementAccountActivity.class,
                new Intent(AppRunner.app(), PreSettlementAccountActivity.class)).setup().get();
        Shop.awaitRequest("api/agent/user/queryAgentUserAccount");
        assertTrue(AppRunner.waitFor(() -> accounts.findViewById(R.id.settlement_change_binding_alipay).getVisibility() == View.VISIBLE, 10000));
        Shop.tap(accounts.findViewById(R.id.use_alipay_btn));

        SettlementAccountActivity settle = (SettlementAccountActivity) Shop.next();
        assertEquals(1, settle.getIntent().getIntExtra(Constant.ACCOUNT_TYPE, -1));
        assertEquals(View.VISIBLE, settle.findViewById(R.id.alipay_way).getVisibility());
        assertEquals(View.GONE, settle.findViewById(R.id.wechat_way).getVisibility());
        assertEquals("ali@example.com", ((TextView) settle.findViewById(R.id.alipay_account_name)).getText().toString());
        TextView price = settle.findViewById(R.id.settlement_price);
        assertTrue(AppRunner.waitFor(() -> "66.5".equals(price.getText().toString()), 10000));

        Shop.tap(settle.findViewById(R.id.settlement_conform));
        // The request is matched on settlementFrom=2 alone, and the account type 1 chosen above is
        // not part of the match.
        Shop.awaitRequest("api/agent/settlement/confirmSettlement settlementFrom=2");
        TextView[] cycle = new TextView[1];
        // Shop.shown throws AssertionError while the view is not on screen. The lambda turns that
        // into false, so polling goes on until the dialog appears.
        assertTrue(AppRunner.waitFor(() -> {
            try {
                cycle[0] = Shop.shown(R.id.cycle_num);
                return true;
            } catch (AssertionError notYet) {
                return false;
            }
        }, 10000));
        // cycleNum "4" from the confirmation reply is shown inside the period wording.
        assertEquals("第4期", cycle[0].getText().toString());
        Shop.tap(Shop.shown(R.id.i_know));
        assertTrue(Shop.next() instanceof SettlementCenterActivity);
        assertTrue(settle.isFinishing());
    }
}
