/*
 * Hands each answered task's processData to one shared background thread, so tasks are processed
 * in the order they were submitted and never two at once.
 */
package com.app.twoway.network.api;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the processing of answered requests off the main thread, one at a time. */
public class RequestPoolManager {

    private static RequestPoolManager sInstance;

    /**
     * A single thread serves the whole process; nothing here shuts it down.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Synchronized so that two first callers cannot each create a pool.
     */
    public static synchronized RequestPoolManager getInstance() {
        if (sInstance == null) {
            sInstance = new RequestPoolManager();
        }
        return sInstance;
    }

    public void executeRequest(final BaseTask<?> task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                task.processData();
            }
        });
    }
}
