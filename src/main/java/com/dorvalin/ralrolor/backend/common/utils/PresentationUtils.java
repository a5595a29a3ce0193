/*
 * Null-to-default unboxing for Boolean, Integer, Long and String: null becomes false, 0, 0L or the
 * empty string, and any other value passes through unchanged.
 */
package com.dorvalin.ralrolor.backend.common.utils;

public class PresentationUtils {

    public static boolean unbox(Boolean value) {
        if (value == null) return false;
        return value;
    }

    public static int unbox(Integer value) {
        if (value == null) return 0;
        return value;
    }

    public static long unbox(Long value) {
        if (value == null) return 0l;
        return value;
    }

    public static String unbox(String value) {
        if (value == null) return "";
        return value;
    }
}
