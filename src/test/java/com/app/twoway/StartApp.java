package com.app.twoway;

import android.app.Activity;
import android.content.Intent;

import com.app.twoway.data.AppPreference;
import com.app.twoway.database.contentprovider.TwoWayContentProvider;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Not a test: the README's start. Launches the manifest's launcher activity in Robolectric against
 * the stub server seeded with stubs/seed.json, and prints what the start stored.
 */
public class StartApp extends StubTestBase {

    @Test
    public void start() throws Exception {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        System.out.println("launching " + launch.getComponent().getClassName() + " against " + stub.url());
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        AppPreference preference = AppPreference.getInstance(activity);
        waitFor(preference::getLockStatus);
        System.out.println("stored passcode lock: " + preference.getLockStatus());
        System.out.println("stored user token: " + preference.getUserToken());
        System.out.println("stored profile rows: " + rows(TwoWayContentProvider.CONTENT_URI_USER_DETAILS, null));
    }
}
