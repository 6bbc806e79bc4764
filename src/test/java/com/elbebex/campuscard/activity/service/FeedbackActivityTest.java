/*
 * Checks that a feedback form filled in on screen reaches the report server unchanged: the test
 * types three fields, taps confirm, expects the thank-you toast, then reads back what the server
 * recorded under /feedbackItem.
 */
package com.elbebex.campuscard.activity.service;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.elbebex.campuscard.AppTestBase;
import com.elbebex.campuscard.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class FeedbackActivityTest extends AppTestBase {

    @Test
    public void feedbackReachesTheReportServer() throws Exception {
        startSite();
        Activity activity = Robolectric.setupActivity(FeedbackActivity.class);
        // The space in the title and the ampersand in the content would be split or lost without
        // proper encoding, so their exact arrival is the point.
        type(activity, R.id.title_edittext, "圈存 太慢");
        type(activity, R.id.content_edittext, "等了很久&还没到账");
        type(activity, R.id.contact_edittext, "13800138000");
        activity.findViewById(R.id.confirm_feedback_button).performClick();
        assertEquals("感谢反馈^_^", ShadowToast.getTextOfLatestToast());
        Map<String, String> feedback = report("/feedbackItem");
        assertEquals("圈存 太慢", feedback.get("title"));
        assertEquals("等了很久&还没到账", feedback.get("content"));
        assertEquals("13800138000", feedback.get("contact"));
        assertEquals(ACCOUNT, feedback.get("studentId"));
    }
}
