package com.app.twoway.object;

/** The parts of an answer that tell a refusal or an ended session. */
public class ErrorJsonModel {

    public static class ErrorResponse {
        public boolean status;
        public ErrorData data;
        public Object errors;
    }

    public static class ErrorData {
        public String message;
    }
}
