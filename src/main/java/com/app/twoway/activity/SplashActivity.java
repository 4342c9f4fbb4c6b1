/*
 * On creation, starts the app-version request and, if a session token is stored, the profile
 * request, passing itself both as the Context and as the AppRequest listener. Each of the three
 * callbacks only writes the task's request tag to the debug log, so neither answer is acted on
 * here.
 */
package com.app.twoway.activity;

import android.os.Bundle;
import android.util.Log;

import com.app.twoway.data.AppPreference;
import com.app.twoway.network.api.AppRequest;
import com.app.twoway.network.api.BaseTask;
import com.app.twoway.network.api.RequestApi;
import com.app.twoway.util.UtilityFunctions;

/** The root screen: asks for the app version and, when signed in, for the user's profile. */
public class SplashActivity extends BaseActivity implements AppRequest {

    private static final String TAG = "SplashActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RequestApi.getInstance().getAppVersion(this, this);
        // The profile request is skipped when UtilityFunctions.isEmpty reports the stored token
        // empty. After logout the token key is removed, so it reads back as null.
        if (!UtilityFunctions.isEmpty(AppPreference.getInstance(this).getUserToken())) {
            RequestApi.getInstance().getUserProfile(this, this, true);
        }
    }

    @Override
    public void onRequestStarted(BaseTask<?> task) {
        Log.d(TAG, "started " + task.getRequestTag());
    }

    @Override
    public void onRequestCompleted(BaseTask<?> task) {
        Log.d(TAG, "completed " + task.getRequestTag());
    }

    @Override
    public void onRequestFailed(BaseTask<?> task) {
        Log.d(TAG, "failed " + task.getRequestTag());
    }
}
