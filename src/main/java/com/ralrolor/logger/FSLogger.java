/*
 * Thin static wrappers over android.util.Log for info and error messages under the caller's tag.
 */
package com.ralrolor.logger;

import android.util.Log;

public class FSLogger {
    public static void logInformation(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logError(String tag, Throwable e) {
    }
}
