/*
 * Exercises the transfer screen after login: a helper types an amount and taps confirm, and each
 * test then waits for the status line to report elapsed time before checking the site's balances.
 * Covers a successful transfer, a refusal passed through from the site, and a second tap rejected
 * while the first is still running.
 */
package com.elbebex.campuscard.activity.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elbebex.campuscard.AppTestBase;
import com.elbebex.campuscard.R;
import com.elbebex.campuscard.commons.Commons;
import com.elbebex.campuscard.tools.ClickFilter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class TransferActivtyTest extends AppTestBase {

    private Activity transfer(String amount) throws Exception {
        Activity activity = Robolectric.setupActivity(TransferActivty.class);
        type(activity, R.id.transfer_bank_betransfered_value, amount);
        activity.findViewById(R.id.confirm_transfer).performClick();
        return activity;
    }

    @Test
    public void transferMovesTheAmountAndShowsTheSiteAnswer() throws Exception {
        login();
        // The static bank number must show on the screen opened next, so it is set before
        // transfer().
        Commons.BANK_NUMBER = "6217000000000000001";
        Activity activity = transfer("20");
        assertEquals("6217000000000000001", text(activity, R.id.transfer_bank_number_value));
        waitFor(() -> text(activity, R.id.transfer_status).contains("耗时"));
        assertTrue(text(activity, R.id.transfer_status).startsWith("圈存成功,圈存金额20元 耗时"));
        // From the starting 500.00, a transfer of 20 leaves 480.00 at the bank.
        assertEquals("480.00", site.state.get("bankBalance"));
        assertEquals("55.60", site.state.get("cardBalance"));
        assertEquals("100000", site.records.get(0)[1]);
        assertTrue(ClickFilter.isTransferFinished);
    }

    @Test
    public void theSiteRefusalReachesTheStatusLine() throws Exception {
        login();
        // 600 exceeds the 500.00 bank balance, which the refusal leaves untouched.
        Activity activity = transfer("600");
        waitFor(() -> text(activity, R.id.transfer_status).startsWith("银行卡余额不足 耗时"));
        assertEquals("500.00", site.state.get("bankBalance"));
    }

    @Test
    public void aSecondTapWhileOneRunsIsRefused() throws Exception {
        login();
        Activity activity = transfer("20");
        activity.findViewById(R.id.confirm_transfer).performClick();
        assertEquals("圈存中,请稍等...", text(activity, R.id.transfer_status));
        assertEquals("圈存中,请稍等...", ShadowToast.getTextOfLatestToast());
        waitFor(() -> text(activity, R.id.transfer_status).contains("耗时"));
        // Gives a wrongly accepted second transfer time to land, so 480.00 shows the bank was
        // debited only once.
        Thread.sleep(200);
        assertEquals("480.00", site.state.get("bankBalance"));
    }
}
