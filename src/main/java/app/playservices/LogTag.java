/*
 * Checks a log tag when constructed and keeps no state. The tag and a null-check message go to
 * g_2.l. Whether the tag's length is at most 23 goes to g_2.c together with a formatted message.
 */
package app.playservices;

import androidx.annotation.RecentlyNonNull;

public final class LogTag {

    public LogTag(@RecentlyNonNull String tag) {
        this(tag, (String)null);
    }

    public LogTag(@RecentlyNonNull String tag, String optionalPrefix) {
        com.google.android.gms.common.internal.g_2.l(tag, "log tag cannot be null");
        com.google.android.gms.common.internal.g_2.c(tag.length() <= 23, "tag \"%s\" is longer than the %d character maximum", new Object[]{tag, Integer.valueOf(23)});
    }
}
