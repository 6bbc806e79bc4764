/*
 * Tests electricity purchase. A known building and room charge the card and show the site's
 * message. An unknown room is refused on the screen and leaves the balance as it was.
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

public class FeeElectActivityTest extends AppTestBase {

    /**
     * Logs in, fills building, room and a fixed amount of 10, then submits.
     */
    private void buy(String building, String room) throws Exception {
        login();
        Activity activity = Robolectric.setupActivity(FeeElectActivity.class);
        type(activity, R.id.building_id_editview, building);
        type(activity, R.id.room_id_editview, room);
        type(activity, R.id.buy_electrity_money, "10");
        activity.findViewById(R.id.confirm_fee_elect_button).performClick();
    }

    @Test
    public void buyingChargesTheCardForTheRoomAndLeavesTransfersOpen() throws Exception {
        buy("14", "1210");
        // The purchase result arrives asynchronously, so the test waits on the prefix and then
        // checks the exact text.
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("购电成功"));
        assertEquals("购电成功,房间252购电10元", ShadowToast.getTextOfLatestToast());
        // The sample balance of 35.60 minus the 10 bought leaves 25.60.
        assertEquals("25.60", site.state.get("cardBalance"));
        assertTrue(ClickFilter.isTransferFinished);
    }

    @Test
    public void anUnknownRoomIsRefusedOnTheScreen() throws Exception {
        buy("14", "1299");
        // The refusal toast is shown at once, without a request.
        assertEquals("格式不正确", ShadowToast.getTextOfLatestToast());
        // The 200 ms sleep gives any request that did go out time to reach the site before the
        // balance is checked.
        Thread.sleep(200);
        assertEquals("35.60", site.state.get("cardBalance"));
    }
}
