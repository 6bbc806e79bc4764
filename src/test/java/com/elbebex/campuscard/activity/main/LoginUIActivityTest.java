/*
 * Tests the login screen against the CardSite started by AppTestBase: a correct check code, a
 * wrong one, and the crash handler the screen installs.
 */
package com.elbebex.campuscard.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.elbebex.campuscard.AppTestBase;
import com.elbebex.campuscard.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class LoginUIActivityTest extends AppTestBase {

    /**
     * startSite sets account to ACCOUNT, so the next line clears it to show that only a successful
     * login sets it again. Waiting for the image ensures the site has issued site.checkCode for
     * this session. A null code means use that issued code.
     */
    private LoginUIActivity loginWith(String code) throws Exception {
        startSite();
        LoginUIActivity.account = null;
        LoginUIActivity activity = Robolectric.setupActivity(LoginUIActivity.class);
        waitFor(() -> ((ImageView) activity.findViewById(R.id.check_code_image)).getDrawable() != null);
        type(activity, R.id.account_edittext, ACCOUNT);
        type(activity, R.id.password_edittext, PASSWORD);
        type(activity, R.id.check_code_edittext, code == null ? site.checkCode : code);
        activity.findViewById(R.id.login_button).performClick();
        return activity;
    }

    @Test
    public void theRightCheckCodeOpensTheMainScreenAndReportsTheDevice() throws Exception {
        LoginUIActivity activity = loginWith(null);
        // The login runs in an AsyncTask; waitFor idles the main looper so onPostExecute can run
        // and finish the activity.
        waitFor(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(ACCOUNT, LoginUIActivity.account);
        // The user-info report is sent on its own thread, so report polls the site until an
        // "/androidItem" record arrives.
        assertEquals(ACCOUNT, report("/androidItem").get("studentId"));
    }

    @Test
    public void aWrongCheckCodeShowsTheSiteRefusal() throws Exception {
        LoginUIActivity activity = loginWith("x");
        // The toast text is the lblMsg text the site returns for a wrong code.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertNull(LoginUIActivity.account);
    }

    @Test
    public void anUncaughtExceptionIsReportedAndHandedOn() throws Exception {
        startSite();
        List<Throwable> handedOn = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // The recording handler is installed before the activity is created, so the activity's
        // handler wraps it as the one to hand on to.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn.add(e));
        try {
            Robolectric.setupActivity(LoginUIActivity.class);
            RuntimeException crash = new IllegalStateException("卡片读取失败");
            Thread thread = new Thread(() -> {
                throw crash;
            });
            thread.start();
            // After join the handler has finished. Reporting is synchronous and precedes handing
            // on, so both the report and handedOn are in place.
            thread.join();
            assertSame(crash, handedOn.get(0));
            assertTrue(report("/crashItem").get("crash").contains("IllegalStateException: 卡片读取失败"));
        } finally {
            // Restores the process-wide handler so later tests do not run the activity's reporter.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
