/*
 * Tests the change-password screen. A valid change reaches the site and shows a success toast. A
 * mismatched new password or a malformed old one is refused on the screen without changing the
 * site's password.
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

public class ChangePasswordActivityTest extends AppTestBase {

    /**
     * Logs in first so the post carries a session cookie. It only fills the three fields; each
     * test decides whether to submit.
     */
    private Activity change(String old, String password, String again) throws Exception {
        login();
        Activity activity = Robolectric.setupActivity(ChangePasswordActivity.class);
        type(activity, R.id.old_password_edittext, old);
        type(activity, R.id.new_password_edittext, password);
        type(activity, R.id.new_password_twice_edittext, again);
        return activity;
    }

    @Test
    public void theNewPasswordReachesTheSite() throws Exception {
        Activity activity = change(PASSWORD, "654321", "654321");
        activity.findViewById(R.id.confirm_change_password_button).performClick();
        // The change is posted in the background, so the test waits for the success toast.
        waitFor(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("654321", site.state.get("password"));
        // The ClickFilter flag is expected back at true once the request completes.
        assertTrue(ClickFilter.isTransferFinished);
    }

    @Test
    public void malformedOrMismatchedPasswordsAreRefused() throws Exception {
        Activity activity = change(PASSWORD, "654321", "654320");
        // The mismatch toast appears from typing alone, before any click.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.confirm_change_password_button).performClick();
        // The refusal on click is immediate, so no waiting is needed.
        assertEquals("格式不正确", ShadowToast.getTextOfLatestToast());

        // A five-digit old password is also refused. change logs in again with the site already
        // running.
        activity = change("12345", "654321", "654321");
        activity.findViewById(R.id.confirm_change_password_button).performClick();
        assertEquals("格式不正确", ShadowToast.getTextOfLatestToast());
        // The unchanged password shows that neither refused attempt reached the site.
        assertEquals(PASSWORD, site.state.get("password"));
    }
}
