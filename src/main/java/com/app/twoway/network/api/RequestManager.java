package com.app.twoway.network.api;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

/**
 * Holds the app's Volley queue. The system property twoway.server, when set, replaces the
 * server prefix of every URL (for example to point the app at a test server on this machine).
 */
public class RequestManager {

    static final String SERVER_PREFIX = "https://portal.example/";

    private static RequestQueue sQueue;
    private static Context sContext;
    private static String sServer;

    public static synchronized RequestQueue getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        final String server = System.getProperty("twoway.server");
        if (sQueue == null || sContext != appContext || !String.valueOf(server).equals(String.valueOf(sServer))) {
            if (sQueue != null) {
                sQueue.stop();
            }
            HurlStack stack = new HurlStack(new HurlStack.UrlRewriter() {
                @Override
                public String rewriteUrl(String url) {
                    return server != null && url.startsWith(SERVER_PREFIX) ? server + url.substring(SERVER_PREFIX.length()) : url;
                }
            });
            sQueue = Volley.newRequestQueue(appContext, stack);
            sContext = appContext;
            sServer = server;
        }
        return sQueue;
    }
}
