package com.app.twoway.network.api;

/**
 * Implemented by the caller of a RequestApi call (a screen). Every callback arrives on the main
 * thread.
 */
public interface AppRequest {

    void onRequestStarted(BaseTask<?> task);

    /** The server answered and the answer has been processed; read the result from the task. */
    void onRequestCompleted(BaseTask<?> task);

    void onRequestFailed(BaseTask<?> task);
}
