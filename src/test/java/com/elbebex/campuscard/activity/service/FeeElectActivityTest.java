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

    @Test
    public void buyingChargesTheCardForTheRoomAndLeavesTransfersOpen() throws Exception {
        login();
        Activity activity = Robolectric.setupActivity(FeeElectActivity.class);
        type(activity, R.id.building_id_editview, "14");
        type(activity, R.id.room_id_editview, "1210");
        type(activity, R.id.buy_electrity_money, "10");
        activity.findViewById(R.id.confirm_fee_elect_button).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("购电成功"));
        assertEquals("购电成功,房间252购电10元", ShadowToast.getTextOfLatestToast());
        assertEquals("25.60", site.state.get("cardBalance"));
        assertTrue(ClickFilter.isTransferFinished);
    }
}
