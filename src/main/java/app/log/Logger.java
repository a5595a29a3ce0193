package app.log;

import android.util.Log;

/**
 *  Forwards info messages to {@link Log}.
 */
public class Logger {
    /**
     * Only the info level is forwarded; tag and message pass unchanged.
     */
    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
