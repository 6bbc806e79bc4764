package com.elbebex.campuscard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.elbebex.campuscard.activity.main.LoginUIActivity;
import com.elbebex.campuscard.data.interact.GetConsumeDataAsyncTask;
import com.elbebex.campuscard.data.interact.GetHtml;
import com.elbebex.campuscard.tools.ClickFilter;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import cardsite.CardSite;

/** Starts the site stand-in from its sample data and points the app at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String ACCOUNT = "20140101", PASSWORD = "123456";
    protected CardSite site;

    /** Starts the site stand-in with its sample account and records. */
    protected void startSite() throws Exception {
        site = new CardSite(Path.of("stubs/site/sample.txt"));
        System.setProperty("campuscard.server", "http://127.0.0.1:" + site.start(0));
        LoginUIActivity.account = ACCOUNT;
    }

    /** Logs in as the login screen does, with the check code the site handed out. */
    protected void login() throws Exception {
        if (site == null) {
            startSite();
        }
        GetHtml.getCheckCode();
        assertEquals("", GetHtml.login(ACCOUNT, PASSWORD, site.checkCode));
    }

    @After
    public void stopSite() {
        if (site != null) {
            site.stop();
        }
        LoginUIActivity.account = null;
        GetConsumeDataAsyncTask.sumConsumeList = null;
        ClickFilter.isTransferFinished = true;
    }

    /** Runs the main looper until the condition holds, for five seconds at most. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The first report of this item that the site received, once it has arrived. */
    protected Map<String, String> report(String item) throws InterruptedException {
        waitFor(() -> List.copyOf(site.received).stream().anyMatch(r -> r.get("item").equals(item)));
        return List.copyOf(site.received).stream().filter(r -> r.get("item").equals(item)).findFirst().get();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** A tap at this point of the view. */
    protected static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }
}
