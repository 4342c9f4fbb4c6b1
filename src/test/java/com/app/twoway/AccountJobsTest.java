/*
 * Drives the account calls of StubTestBase's api against the stub server and checks what each call
 * leaves behind: AppPreference values, rows in the user details table, toasts, the stub's own
 * state, and whether the activity finishes. call and await run a request and return its finished
 * task. A forced logout is observed by waiting until the activity is finishing. Tests that need a
 * session call signIn first, and several edit stub.state() before a request to change what the
 * stub answers.
 */
package com.app.twoway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;

import com.app.twoway.data.AppConstant;
import com.app.twoway.data.AppPreference;
import com.app.twoway.database.contentprovider.TwoWayContentProvider;
import com.app.twoway.network.api.BaseTask;
import com.app.twoway.object.JsonModels;
import com.app.twoway.object.LoginIdModel;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Sign-in, session, profile and device jobs. */
public class AccountJobsTest extends StubTestBase {

    @Test
    public void signInStoresTheSessionAndProfile() {
        signIn();
        AppPreference preference = AppPreference.getInstance(activity);
        assertEquals("Jane Doe", preference.getUserName());
        assertEquals("101", preference.getUserId());
        assertTrue(preference.getDestinationMisInfoSubmittion());
        assertEquals("2,5", preference.getUserSubGroupIds());
        // The profile is also kept as a row whose _id is the user id, so "101" finds the signed-in
        // user.
        List<ContentValues> rows = rows(TwoWayContentProvider.CONTENT_URI_USER_DETAILS, "_id=?", "101");
        assertEquals("Leeds", rows.get(0).getAsString("city"));
        assertTrue(preference.getUserToken().length() > 0);
    }

    @Test
    public void wrongPasswordFailsWithoutLogout() {
        Listener listener = new Listener();
        api.login(listener, "jdoe", "wrong", activity);
        // A refused login still reaches the listener with status false, and it neither finishes
        // the activity nor stores a token or a user row.
        assertFalse(await(listener).getStatus().status);
        assertFalse(activity.isFinishing());
        assertNull(AppPreference.getInstance(activity).getUserToken());
        assertTrue(rows(TwoWayContentProvider.CONTENT_URI_USER_DETAILS, null).isEmpty());
    }

    @Test
    public void expiredTokenLogsOutWithTheServerMessage() {
        // The stub does not accept this token, so the profile call ends the session: the activity
        // finishes, the token is cleared, and the latest toast is the session_expired string.
        AppPreference.getInstance(activity).setUserToken("expired-token");
        api.getUserProfile(new Listener(), activity, false);
        waitFor(activity::isFinishing);
        assertNull(AppPreference.getInstance(activity).getUserToken());
        assertEquals(activity.getString(R.string.session_expired), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appVersionStoresTheLockAndHandsOverTheVersions() {
        // The lock is set to true first, so the final assert proves that the answer's 0 cleared
        // it.
        stub.state().getAsJsonObject("versions").addProperty("passcode_lock", 0);
        AppPreference.getInstance(activity).setLockStatus(true);
        Listener listener = new Listener();
        api.getAppVersion(listener, activity);
        // The listener receives the Versions object itself, not the whole response, as its
        // response object.
        assertEquals("3.2", ((JsonModels.Versions) await(listener).getResponseObject()).android_version);
        assertFalse(AppPreference.getInstance(activity).getLockStatus());
    }

    @Test
    public void launcherStoresLockStatusAndRootProfile() throws Exception {
        signIn();
        AppPreference preference = AppPreference.getInstance(activity);
        // Plants a stale sub group value and a raised change flag. The test then waits until
        // launching the app has stored lock status true and the profile's "2,5", and it expects
        // the flag to be cleared.
        preference.setUserSubGroupIds("9");
        preference.setUserSubGroupDataChanged(true);
        // Finds the launcher class from the launch intent, so the test follows whichever activity
        // the manifest declares for launch.
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        waitFor(() -> preference.getLockStatus() && "2,5".equals(preference.getUserSubGroupIds()));
        assertFalse(preference.getUserSubGroupDataChanged());
    }

    @Test
    public void missingTokenErrorsLogOutWithoutMessage() {
        // With no token stored at all, the call still logs out, but unlike the expired case no
        // toast appears.
        api.getUserProfile(new Listener(), activity, false);
        waitFor(activity::isFinishing);
        assertNull(ShadowToast.getLatestToast());
    }

    /**
     * Reads one part, such as login or profile, of the stub's user at that index; index 0 is user
     * 101, who signs in, and index 1 is newpilot, user 102.
     */
    private JsonObject user(int index, String part) {
        return stub.state().getAsJsonArray("users").get(index).getAsJsonObject().getAsJsonObject(part);
    }

    /**
     * A refusal must come back with status false and a non-empty server message in the error
     * response.
     */
    private static void refused(BaseTask<?> task) {
        assertFalse(task.getStatus().status);
        assertFalse(task.getErrorResponse().data.message.isEmpty());
    }

    @Test
    public void firstSignInVerifiesOnlyTheIssuedOtpThenSetsThePassword() throws Exception {
        LoginIdModel id = (LoginIdModel) call(l -> api.checkLoginId(l, activity, "newpilot")).getResponseObject();
        assertEquals("102", id.data.user_id);
        assertEquals(1, id.data.is_first_login);
        // Reads the OTP from the stub's state, so the test needs no fixed code.
        String otp = user(1, "login").get("otp").getAsString();
        assertEquals(AppConstant.OTP_LENGTH, otp.length());
        // The wrong code is built to differ from the real one: "0000", or "1111" when the real one
        // is "0000".
        refused(call(l -> api.verifyOtp(l, activity, otp.equals("0000") ? "1111" : "0000", "102")));
        // The steps follow the first-sign-in order: verify the OTP, set the password, then log in
        // normally with the new password.
        assertTrue(call(l -> api.verifyOtp(l, activity, otp, "102")).getStatus().status);
        assertTrue(call(l -> api.setPassword(l, activity, "fresh1", "102")).getStatus().status);
        assertTrue(call(l -> api.login(l, "newpilot", "fresh1", activity)).getStatus().status);
        assertEquals("102", AppPreference.getInstance(activity).getUserId());
    }

    // A refusal handed back proves no logout: a forced logout never hands the task back.
    @Test
    public void lostIdFindsTheEmailOrRefusesWithoutLogout() throws Exception {
        // A known email succeeds and an unknown one is refused through the error response.
        assertTrue(call(l -> api.lostId(l, "Jane.Doe@example.org", activity)).getStatus().status);
        refused(call(l -> api.lostId(l, "nobody@example.org", activity)));
    }

    @Test
    public void lostPasswordFindsTheLoginIdOrEmailOrRefusesWithoutLogout() throws Exception {
        // The two successful lookups show that lost-password accepts either a login id or an
        // email.
        assertTrue(call(l -> api.lostPassword(l, "jdoe", activity)).getStatus().status);
        assertTrue(call(l -> api.lostPassword(l, "new.pilot@example.org", activity)).getStatus().status);
        refused(call(l -> api.lostPassword(l, "nobody", activity)));
    }

    @Test
    public void logoutMakesTheTokenExpire() throws Exception {
        signIn();
        // The next profile call with the session's token forces the logout, seen as the activity
        // finishing.
        assertTrue(call(l -> api.logout(l, activity)).getStatus().status);
        api.getUserProfile(new Listener(), activity, false);
        waitFor(activity::isFinishing);
        assertNull(AppPreference.getInstance(activity).getUserToken());
    }

    @Test
    public void profileStoresTheRowAndFlagsOnlyChangedSubGroups() throws Exception {
        signIn();
        AppPreference preference = AppPreference.getInstance(activity);
        // A first fetch with unchanged ids leaves the flag false. Changing sub_group_ids in the
        // stub to "2,7" then raises it, and the city change shows that the row is rewritten.
        call(l -> api.getUserProfile(l, activity, false));
        assertFalse(preference.getUserSubGroupDataChanged());
        user(0, "profile").addProperty("sub_group_ids", "2,7");
        user(0, "profile").addProperty("city", "York");
        call(l -> api.getUserProfile(l, activity, false));
        assertTrue(preference.getUserSubGroupDataChanged());
        assertEquals("York", rows(TwoWayContentProvider.CONTENT_URI_USER_DETAILS, "_id=?", "101").get(0).getAsString("city"));
    }

    @Test
    public void editProfileSendsFieldsPhotoAndPasswordThenProfileReturnsThem() throws Exception {
        signIn();
        // The pending edits are stored as JSON text in preferences, with is_uri 1 so that the
        // photo is taken from the URI.
        AppPreference.getInstance(activity).setUpdatedUserData("{\"display_name\":\"JD\",\"position\":4,\"base\":7,"
                + "\"contact_mobile_private\":\"+44 7700\",\"contact_mobile_private_display_flag\":0,\"is_uri\":1,\"photo\":\"" + pngUri() + "\"}");
        assertTrue(call(l -> api.editProfile(l, "secret", "secret2", true, activity)).getStatus().status);
        call(l -> api.getUserProfile(l, activity, false));
        ContentValues row = rows(TwoWayContentProvider.CONTENT_URI_USER_DETAILS, "_id=?", "101").get(0);
        assertEquals("JD 4 7 +44 7700 0", row.getAsString("display_name") + " " + row.getAsString("position") + " " + row.getAsString("base")
                + " " + row.getAsString("contact_mobile_private") + " " + row.getAsString("contact_mobile_private_display_flag"));
        // The photo becomes a server file name made of the user id, digits, a nonzero number and
        // .jpg, such as 101_123_1.jpg.
        assertTrue(row.getAsString("photo").matches("101_\\d+_[1-9]\\d*\\.jpg"));
        // A wrong old password: refused with a message, which logs out (tag not excluded).
        api.editProfile(new Listener(), "wrong", "secret3", true, activity);
        waitFor(activity::isFinishing);
        // The refused change leaves the stub's password at secret2, set by the first edit.
        assertEquals("secret2", user(0, "login").get("password").getAsString());
    }

    @Test
    public void deviceTokenReachesTheStub() throws Exception {
        signIn();
        AppPreference.getInstance(activity).setFcmID("fcm-42");
        // The FCM id stored in preferences is the value the device token call sends.
        call(l -> api.updateDeviceToken(l, activity));
        assertEquals("fcm-42", user(0, "login").get("fcm_id").getAsString());
    }

    @Test
    public void notificationSettingsComeBackInTheProfile() throws Exception {
        signIn();
        call(l -> api.postDeviceNotificationStatus(l, activity, 0));
        // The device-wide setting goes to 0 and type 2 goes to 0; type 1 keeps its 1 in the
        // profile JSON.
        call(l -> api.updateNotificationStatus(l, activity, 2, 0));
        String profile = call(l -> api.getUserProfile(l, activity, false)).getResponse().getJSONObject("data").getJSONObject("profile").toString();
        assertTrue(profile, profile.contains("\"notification_setting\":0") && profile.contains("\"notification_status\":{\"1\":1,\"2\":0}"));
    }
}
