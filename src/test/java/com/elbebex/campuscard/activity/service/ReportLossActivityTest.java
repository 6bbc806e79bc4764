/*
 * Drives the report-loss screen twice after login: a valid password ends with the success toast
 * and the site's card status changed, while a malformed one is refused by the screen before the
 * site's status moves.
 */
package com.elbebex.campuscard.activity.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elbebex.campuscard.AppTestBase;
import com.elbebex.campuscard.R;
import com.elbebex.campuscard.tools.ClickFilter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ReportLossActivityTest extends AppTestBase {

    @Test
    public void aSixDigitPasswordReportsTheCardLost() throws Exception {
        login();
        Activity activity = Robolectric.setupActivity(ReportLossActivity.class);
        type(activity, R.id.current_password_editview, PASSWORD);
        activity.findViewById(R.id.confirm_report_loss_button).performClick();
        // The request completes asynchronously, so the test polls for the toast instead of
        // asserting at once.
        waitFor(() -> "挂失成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("挂失", site.state.get("cardStatus"));
        assertTrue(ClickFilter.isTransferFinished);
    }

    @Test
    public void aMalformedPasswordIsRefusedOnTheScreen() throws Exception {
        login();
        Activity activity = Robolectric.setupActivity(ReportLossActivity.class);
        // Five digits, one short of the six the first test relies on; the card status must stay
        // normal.
        type(activity, R.id.current_password_editview, "12345");
        activity.findViewById(R.id.confirm_report_loss_button).performClick();
        assertEquals("格式不正确", ShadowToast.getTextOfLatestToast());
        assertEquals("正常", site.state.get("cardStatus"));
    }
}
