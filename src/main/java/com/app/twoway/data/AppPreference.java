/*
 * Wraps one private SharedPreferences file with a typed getter and setter per key. Strings default
 * to null, flags to false, and times to 0 when never written. Each setter commits at once on the
 * calling thread. The membership card is kept as Gson JSON and parsed back on every read.
 * getDeviceName reads the Build fields and stores nothing.
 */
package com.app.twoway.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.app.twoway.object.MembershipCardJsonModel;
import com.google.gson.Gson;

/** The values the app keeps between launches, in its shared preferences. */
public class AppPreference {

    /**
     * Lookups go by these exact strings, so renaming the file or any key leaves earlier stored
     * values unread.
     */
    private static final String PREFERENCES = "twoway_preferences";
    private static final String USER_TOKEN = "user_token";
    private static final String USER_NAME = "user_name";
    private static final String USER_ID = "user_id";
    private static final String DESTINATION_MIS_INFO = "destination_mis_info_submittion";
    private static final String LOCK_STATUS = "lock_status";
    private static final String FAVOURITE_TIMESTAMP = "favourite_timestamp";
    private static final String MEMBERSHIP_CARD = "membership_card";
    private static final String NEXT_FORCE_POPUP_LAUNCH = "next_force_popup_launch";
    private static final String SUB_GROUP_IDS = "sub_group_ids";
    private static final String SUB_GROUP_CHANGED = "sub_group_changed";
    private static final String FCM_ID = "fcm_id";
    private static final String UPDATED_USER_DATA = "updated_user_data";

    private final SharedPreferences preferences;

    private AppPreference(Context context) {
        // The application context is used so a kept instance does not hold on to the Activity that
        // asked for it.
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static AppPreference getInstance(Context context) {
        // Returns a fresh wrapper each call; all of them share one store, since the platform hands
        // back the same SharedPreferences object for the same file name within a process.
        return new AppPreference(context);
    }

    public String getUserToken() {
        return preferences.getString(USER_TOKEN, null);
    }

    public void setUserToken(String token) {
        // commit writes synchronously and blocks the caller until done, and its boolean result is
        // ignored. Putting null removes the key, which is how logout clears the token, so the
        // getter then falls back to null.
        preferences.edit().putString(USER_TOKEN, token).commit();
    }

    public String getUserName() {
        return preferences.getString(USER_NAME, null);
    }

    public void setUserName(String name) {
        preferences.edit().putString(USER_NAME, name).commit();
    }

    public String getUserId() {
        return preferences.getString(USER_ID, null);
    }

    public void setUserId(String userId) {
        preferences.edit().putString(USER_ID, userId).commit();
    }

    public boolean getDestinationMisInfoSubmittion() {
        return preferences.getBoolean(DESTINATION_MIS_INFO, false);
    }

    public void setDestinationMisInfoSubmittion(boolean enabled) {
        preferences.edit().putBoolean(DESTINATION_MIS_INFO, enabled).commit();
    }

    public boolean getLockStatus() {
        return preferences.getBoolean(LOCK_STATUS, false);
    }

    public void setLockStatus(boolean locked) {
        preferences.edit().putBoolean(LOCK_STATUS, locked).commit();
    }

    public long getFavouriteTimestamp() {
        return preferences.getLong(FAVOURITE_TIMESTAMP, 0L);
    }

    public void setFavouriteTimestamp(long timestamp) {
        preferences.edit().putLong(FAVOURITE_TIMESTAMP, timestamp).commit();
    }

    public MembershipCardJsonModel.MembershipCardDataResponse getUserMembershipCardData() {
        // Gson returns null for a null string, so with no card stored this yields null rather than
        // throwing.
        return new Gson().fromJson(preferences.getString(MEMBERSHIP_CARD, null), MembershipCardJsonModel.MembershipCardDataResponse.class);
    }

    public void setUserMembershipCardData(MembershipCardJsonModel.MembershipCardDataResponse card) {
        // A null card is written as the text null, which reads back as null.
        preferences.edit().putString(MEMBERSHIP_CARD, new Gson().toJson(card)).commit();
    }

    public long getNextLaunchTimeForAdminForcePopup() {
        return preferences.getLong(NEXT_FORCE_POPUP_LAUNCH, 0L);
    }

    public void setNextLaunchTimeForAdminForcePopup(long time) {
        preferences.edit().putLong(NEXT_FORCE_POPUP_LAUNCH, time).commit();
    }

    public String getUserSubGroupIds() {
        return preferences.getString(SUB_GROUP_IDS, null);
    }

    public void setUserSubGroupIds(String subGroupIds) {
        preferences.edit().putString(SUB_GROUP_IDS, subGroupIds).commit();
    }

    public boolean getUserSubGroupDataChanged() {
        return preferences.getBoolean(SUB_GROUP_CHANGED, false);
    }

    public void setUserSubGroupDataChanged(boolean changed) {
        preferences.edit().putBoolean(SUB_GROUP_CHANGED, changed).commit();
    }

    public String getFcmID() {
        return preferences.getString(FCM_ID, null);
    }

    public void setFcmID(String fcmId) {
        preferences.edit().putString(FCM_ID, fcmId).commit();
    }

    /** The profile as edited on the device (a JsonModels.UserProfile as JSON), not yet sent. */
    public String getUpdatedUserData() {
        return preferences.getString(UPDATED_USER_DATA, null);
    }

    public void setUpdatedUserData(String profileJson) {
        preferences.edit().putString(UPDATED_USER_DATA, profileJson).commit();
    }

    public String getDeviceName() {
        // Built on each call from the manufacturer and model, joined by one space; nothing is kept
        // in the preferences.
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
