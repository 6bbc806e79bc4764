/*
 * Checks that pausing a NoMemuActivity subclass reports its class name, a non-negative duration
 * and the student id to the site.
 */
package com.elbebex.campuscard.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elbebex.campuscard.AppTestBase;
import com.elbebex.campuscard.activity.service.FeedbackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

public class NoMemuActivityTest extends AppTestBase {

    @Test
    public void leavingAScreenReportsItsTimeOnScreen() throws Exception {
        startSite();
        // setup runs create, start and resume, so startTime is set before pause sends the report.
        Robolectric.buildActivity(FeedbackActivity.class).setup().pause();
        Map<String, String> duration = report("/activityDurationItem");
        assertEquals(FeedbackActivity.class.getName(), duration.get("className"));
        assertTrue(Long.parseLong(duration.get("duration")) >= 0);
        // The student id comes from LoginUIActivity.account, which startSite sets to ACCOUNT.
        assertEquals(ACCOUNT, duration.get("studentId"));
    }
}
