/*
 * Log helper in which debug messages are discarded and errors go to the platform error log.
 */
package freshid;

import android.util.Log;

public class Logger {

    public static void debug(String tag, String message){
        // Debug output is disabled.
    }

    public static void error(String tag, String message){
        Log.e(tag, message);
    }
}
