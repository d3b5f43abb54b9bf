/*
 * Converts epoch milliseconds to whole seconds by truncating division, for example 1999 ms to 1;
 * null stays null.
 */
package com.drabeza.kiwi.sdk.util;

public class TimeUtils {

    public static long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    public static Long millisToSeconds(Long millis) {
        return (millis == null) ? null : (millis / 1000);
    }
}
