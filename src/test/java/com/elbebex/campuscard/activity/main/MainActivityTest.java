/*
 * Tests the main screen after a real login. It covers the personal-info rows and their refresh, a
 * MeFragment showing info loaded earlier, tab switching, and the screen each self-service entry
 * and chart item opens.
 */
package com.elbebex.campuscard.activity.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;

import com.elbebex.campuscard.AppTestBase;
import com.elbebex.campuscard.R;
import com.elbebex.campuscard.activity.service.ChangePasswordActivity;
import com.elbebex.campuscard.activity.service.FeeElectActivity;
import com.elbebex.campuscard.activity.service.FeedbackActivity;
import com.elbebex.campuscard.activity.service.ReportLossActivity;
import com.elbebex.campuscard.activity.service.TransferActivty;
import com.elbebex.campuscard.activity.statistic.LineChartActivity;
import com.elbebex.campuscard.activity.statistic.PieChartActivity;
import com.elbebex.campuscard.commons.Commons;
import com.elbebex.campuscard.data.interact.GetConsumeDataAsyncTask;
import com.elbebex.campuscard.fragment.MeFragment;
import com.elbebex.campuscard.model.PersonalInfoItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MainActivityTest extends AppTestBase {

    /**
     * Formats a row as "name:value" so rows can be compared with one string.
     */
    private static String row(ListView list, int position) {
        PersonalInfoItem item = (PersonalInfoItem) list.getAdapter().getItem(position);
        return item.getName() + ":" + item.getValue();
    }

    @Test
    public void showsPersonalInfoLoadsRecordsAndRefreshes() throws Exception {
        login();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ListView list = controller.get().findViewById(R.id.frag_me_listview);
        // The info list and the consumption records load on separate background tasks, so the test
        // waits for both.
        waitFor(() -> list.getAdapter() != null && GetConsumeDataAsyncTask.sumConsumeList != null);
        // Eight rows from the sample data; rows 3 and 5 are not checked.
        assertEquals(8, list.getAdapter().getCount());
        assertEquals("姓名:张三", row(list, 0));
        assertEquals("校园卡状态:正常", row(list, 1));
        assertEquals("校园卡余额:35.60", row(list, 2));
        assertEquals("手机:13800138000", row(list, 4));
        assertEquals("银行卡余额:500.00元", row(list, 6));
        assertEquals("银行卡号:6217000000000000001", row(list, 7));
        // Loading the bank card details also sets the static Commons.BANK_NUMBER, which later code
        // reads.
        assertEquals("6217000000000000001", Commons.BANK_NUMBER);
        // The sample data yields 13 entries in the summed consumption list.
        assertEquals(13, GetConsumeDataAsyncTask.sumConsumeList.size());

        // Changing the balance on the site and then refreshing shows that onRefresh fetches again
        // rather than reusing the first load. Index 0 is MeFragment because MainActivity adds it
        // first.
        site.state.put("cardBalance", "99.00");
        ((MeFragment) controller.get().getSupportFragmentManager().getFragments().get(0)).onRefresh();
        waitFor(() -> row(list, 2).equals("校园卡余额:99.00"));
        controller.destroy();
    }

    @Test
    public void aFragmentShowsInfoLoadedBeforeItsViewOrByAnEarlierInstance() throws Exception {
        login();
        // BANK_NUMBER is cleared so that its reappearing shows the first MeFragment's load has
        // finished. That fragment is only constructed, never attached, so the test expects loading
        // to start at construction.
        Commons.BANK_NUMBER = null;
        new MeFragment();
        waitFor(() -> Commons.BANK_NUMBER != null);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        MeFragment fragment = new MeFragment();
        // The second fragment goes into a plain FragmentActivity. executePendingTransactions
        // creates its view synchronously, and row 0 is checked without waiting, so the name must
        // come from info already loaded.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        controller.get().getSupportFragmentManager().executePendingTransactions();
        ListView list = fragment.getView().findViewById(R.id.frag_me_listview);
        assertEquals("姓名:张三", row(list, 0));
        controller.destroy();
    }

    @Test
    public void tabsSwitchAndEachSelfServiceEntryOpensItsScreen() throws Exception {
        login();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        View me = activity.findViewById(R.id.swipe_container), services = activity.findViewById(R.id.listview_service);
        // Hiding a fragment sets its root view to GONE, which is the list's parent here.
        assertEquals(View.GONE, ((View) services.getParent()).getVisibility());
        activity.findViewById(R.id.tab_self_service).performClick();
        // The committed transaction runs only when the main looper is idled.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(View.GONE, me.getVisibility());
        assertEquals(View.VISIBLE, ((View) services.getParent()).getVisibility());

        // The order matches list positions 0 to 4.
        Class<?>[] screens = {TransferActivty.class, FeeElectActivity.class, ReportLossActivity.class,
                ChangePasswordActivity.class, FeedbackActivity.class};
        for (int i = 0; i < screens.length; i++) {
            ((ListView) services).performItemClick(null, i, i);
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        activity.findViewById(R.id.analysis_item).performClick();
        assertEquals(LineChartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.count_item).performClick();
        assertEquals(PieChartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.tab_me).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(View.VISIBLE, me.getVisibility());
        // Waits for the records task so it ends before destroy and the @After reset of
        // sumConsumeList.
        waitFor(() -> GetConsumeDataAsyncTask.sumConsumeList != null);
        controller.destroy();
    }
}
