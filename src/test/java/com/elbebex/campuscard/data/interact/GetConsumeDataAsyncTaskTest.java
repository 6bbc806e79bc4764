/*
 * Runs the consumption-loading task to completion after login and checks the records in its static
 * list, its progress value and the broadcasts it sends on the application context.
 */
package com.elbebex.campuscard.data.interact;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.elbebex.campuscard.AppTestBase;
import com.elbebex.campuscard.model.ConsumeInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class GetConsumeDataAsyncTaskTest extends AppTestBase {

    @Test
    public void loadsEveryPageAndBroadcastsProgressThenFinished() throws Exception {
        login();
        List<String> broadcasts = new ArrayList<>();
        Application app = RuntimeEnvironment.getApplication();
        // One filter catches both actions, so the list keeps their relative order.
        IntentFilter filter = new IntentFilter("CHANGED");
        filter.addAction("FINISHED");
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent.getAction());
            }
        }, filter);
        GetConsumeDataAsyncTask task = new GetConsumeDataAsyncTask(app);
        task.execute();
        task.get();
        // Broadcasts are delivered through the main looper, so it must be idled before the list is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        // Two progress broadcasts must precede a single finished one; any extra or reordered
        // broadcast fails the list comparison.
        assertEquals(List.of("CHANGED", "CHANGED", "FINISHED"), broadcasts);
        assertEquals(100, GetConsumeDataAsyncTask.alreadyDgress);
        ArrayList<ConsumeInfo> records = GetConsumeDataAsyncTask.sumConsumeList;
        assertEquals(13, records.size());
        // Index 12 is the last of the 13 records, whose place, amount and time must survive
        // parsing.
        ConsumeInfo last = records.get(12);
        assertEquals(2025, last.getTermimalNumber());
        assertEquals("华诚超市", last.getDealPlace());
        assertEquals(20.5, last.getDealAmount(), 1e-9);
        assertEquals("12-10 12:20", new SimpleDateFormat("MM-dd HH:mm").format(last.getDealTime()));
    }

    @Test
    public void aSinglePageWithoutPagerLinksStillLoads() throws Exception {
        login();
        // Keeping only the first five site records leaves a single page; the task must still
        // return all five.
        site.records.subList(5, site.records.size()).clear();
        GetConsumeDataAsyncTask task = new GetConsumeDataAsyncTask(RuntimeEnvironment.getApplication());
        task.execute();
        assertEquals(5, task.get().size());
    }
}
