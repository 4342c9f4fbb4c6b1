package com.app.twoway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;

import com.app.twoway.data.AppPreference;
import com.app.twoway.database.contentprovider.TwoWayContentProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** J1–J12: sign-in, session, profile and device jobs. */
public class AccountJobsTest extends StubTestBase {

    @Test
    public void signInStoresTheSessionAndProfile() {
        signIn();
        AppPreference preference = AppPreference.getInstance(activity);
        assertEquals("Jane Doe", preference.getUserName());
        assertEquals("101", preference.getUserId());
        assertTrue(preference.getDestinationMisInfoSubmittion());
        assertEquals("2,5", preference.getUserSubGroupIds());
        List<ContentValues> rows = rows(TwoWayContentProvider.CONTENT_URI_USER_DETAILS, "_id=?", "101");
        assertEquals("Leeds", rows.get(0).getAsString("city"));
        assertEquals(preference.getUserToken().length() > 0, true);
    }

    @Test
    public void wrongPasswordFailsWithoutLogout() {
        Listener listener = new Listener();
        api.login(listener, "jdoe", "wrong", activity);
        assertFalse(await(listener).getStatus().status);
        assertFalse(activity.isFinishing());
        assertNull(AppPreference.getInstance(activity).getUserToken());
        assertTrue(rows(TwoWayContentProvider.CONTENT_URI_USER_DETAILS, null).isEmpty());
    }

    @Test
    public void expiredTokenLogsOutWithTheServerMessage() {
        AppPreference.getInstance(activity).setUserToken("expired-token");
        api.getUserProfile(new Listener(), activity, false);
        waitFor(activity::isFinishing);
        assertNull(AppPreference.getInstance(activity).getUserToken());
        assertEquals(activity.getString(R.string.session_expired), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void launcherStoresLockStatusAndRootProfile() throws Exception {
        signIn();
        AppPreference preference = AppPreference.getInstance(activity);
        preference.setUserSubGroupIds("9");
        preference.setUserSubGroupDataChanged(true);
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        waitFor(() -> preference.getLockStatus() && "2,5".equals(preference.getUserSubGroupIds()));
        assertFalse(preference.getUserSubGroupDataChanged());
    }

    @Test
    public void missingTokenErrorsLogOutWithoutMessage() {
        api.getUserProfile(new Listener(), activity, false);
        waitFor(activity::isFinishing);
        assertNull(ShadowToast.getLatestToast());
    }
}
