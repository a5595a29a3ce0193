/*
 * Static logging helpers that prefix each tag with "TransportRuntime." and write to the platform
 * log at debug, info, warning or error level. They use String.format where a format is given.
 */
package transport;

import android.util.Log;

public final class TransportLogger {

  public static void debug(String tag, String format, Object arg) {
    Log.d(tag(tag), String.format(format, arg));
  }

  public static void debugArgs(String tag, String format, Object... args) {
    Log.d(tag(tag), String.format(format, args));
  }

  public static void error(String tag, String message, Throwable throwable) {
    Log.e(tag(tag), message, throwable);
  }

  /**
   * For example, tag("Upload") returns "TransportRuntime.Upload".
   */
  private static String tag(String tag) {
    return "TransportRuntime." + tag;
  }

  public static void info(String tag, String message) {
    Log.i(tag(tag), message);
  }

  public static void warning(String tag, String format, Object arg) {
    Log.w(tag(tag), String.format(format, arg));
  }
}
