package com.app.twoway.util;

public class TimeUtils {

    /** Seconds since the epoch; the epoch count is the same in every time zone. */
    public static long getGMTCurrentTimeInSeconds() {
        return System.currentTimeMillis() / 1000L;
    }
}
