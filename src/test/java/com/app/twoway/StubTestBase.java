package com.app.twoway;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.net.Uri;

import com.app.twoway.activity.BaseActivity;
import com.app.twoway.network.api.AppRequest;
import com.app.twoway.network.api.BaseTask;
import com.app.twoway.network.api.RequestApi;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.StubServer;

/** Runs each test against a fresh stub server seeded with stubs/seed.json, from a BaseActivity. */
@RunWith(RobolectricTestRunner.class)
public abstract class StubTestBase {

    protected StubServer stub;
    protected BaseActivity activity;
    protected final RequestApi api = RequestApi.getInstance();

    @Before
    public void startStub() throws Exception {
        stub = StubServer.fromFile("stubs/seed.json").start();
        System.setProperty("twoway.server", stub.url());
        activity = Robolectric.buildActivity(BaseActivity.class).create().get();
    }

    @After
    public void stopStub() {
        System.clearProperty("twoway.server");
        stub.stop();
    }

    /** Records what a RequestApi call hands back. */
    protected static class Listener implements AppRequest {
        public BaseTask<?> started;
        public BaseTask<?> completed;
        public BaseTask<?> failed;

        @Override
        public void onRequestStarted(BaseTask<?> task) {
            started = task;
        }

        @Override
        public void onRequestCompleted(BaseTask<?> task) {
            completed = task;
        }

        @Override
        public void onRequestFailed(BaseTask<?> task) {
            failed = task;
        }
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** A RequestApi call made with the listener given. */
    protected interface Send {
        void to(Listener listener) throws Exception;
    }

    /** Makes the call and returns its task once handed back; a failed call fails the test. */
    protected static BaseTask<?> call(Send request) {
        Listener listener = new Listener();
        try {
            request.to(listener);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return await(listener);
    }

    /** A small PNG made with Bitmap in the activity's cache dir, as a file:// URI. */
    protected Uri pngUri() throws Exception {
        File file = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Waits for the call to be handed back and returns its task; a failed call fails the test. */
    protected static BaseTask<?> await(Listener listener) {
        waitFor(() -> listener.completed != null || listener.failed != null);
        assertNull("request failed", listener.failed);
        return listener.completed;
    }

    /** Signs in as the seed's user jdoe. */
    protected void signIn() {
        Listener listener = new Listener();
        api.login(listener, "jdoe", "secret", activity);
        assertNotNull(await(listener).getStatus());
    }

    /** The rows of a provider URI that match the selection. */
    protected List<ContentValues> rows(Uri uri, String selection, String... args) {
        List<ContentValues> rows = new ArrayList<ContentValues>();
        Cursor cursor = activity.getContentResolver().query(uri, null, selection, args, null);
        while (cursor.moveToNext()) {
            ContentValues row = new ContentValues();
            DatabaseUtils.cursorRowToContentValues(cursor, row);
            rows.add(row);
        }
        cursor.close();
        return rows;
    }
}
