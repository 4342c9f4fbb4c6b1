package com.app.twoway.util;

import android.content.Context;
import android.text.TextUtils;

import com.app.twoway.data.AppPreference;

import java.util.UUID;

public class UtilityFunctions {

    public static boolean isEmpty(String value) {
        return value == null || value.trim().length() == 0;
    }

    public static String randomString() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Stores the user's sub group ids as they are now. */
    public static void updateSubGroupDataInPreferences(Context context, String subGroupIds) {
        AppPreference.getInstance(context).setUserSubGroupIds(subGroupIds);
    }

    /** Marks the sub group data changed when the ids differ from those stored. */
    public static void compareSubGroupData(Context context, String subGroupIds) {
        AppPreference preference = AppPreference.getInstance(context);
        if (!TextUtils.equals(preference.getUserSubGroupIds(), subGroupIds)) {
            preference.setUserSubGroupDataChanged(true);
        }
    }
}
