package com.app.twoway.activity;

import android.app.Activity;
import android.widget.Toast;

import com.app.twoway.R;
import com.app.twoway.data.AppPreference;

/** The base of every screen. */
public class BaseActivity extends Activity {

    /**
     * Ends the session on the device and closes the screen; with showMessage a short "session
     * expired" message is shown first. May be called from any thread.
     */
    public void logout(final boolean showMessage) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppPreference preference = AppPreference.getInstance(BaseActivity.this);
                preference.setUserToken(null);
                preference.setUserId(null);
                preference.setUserName(null);
                if (showMessage) {
                    Toast.makeText(BaseActivity.this, R.string.session_expired, Toast.LENGTH_SHORT).show();
                }
                finish();
            }
        });
    }
}
