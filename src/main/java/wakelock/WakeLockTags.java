package wakelock;

import android.os.PowerManager;
import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;

/**
 * Generates tag names for use with android.os.PowerManager.WakeLock instances.
 */
@Deprecated
public class WakeLockTags {

    /**
     * Generates a tag name for the specified wakelock: the process id shifted into the upper
     * 32 bits combined with the lock's identity hash code, followed by the tag if it is not empty.
     *
     * @param wakeLock The wakelock to generate the tag for.
     * @param tag The name of the wakelock.
     * @return The tag name.
     */
    @RecentlyNonNull
    public static String createTag(@RecentlyNonNull PowerManager.WakeLock wakeLock,
                                   @RecentlyNonNull String tag) {
        // Example: pid 2 and identity hash 5 give 2<<32 | 5 = 8589934597. With tag "sync" the
        // result is "8589934597sync", with no separator.
        return new StringBuilder(String.valueOf(
                ((long) android.os.Process.myPid()) << 32
                        | System.identityHashCode(wakeLock)))
                .append((!TextUtils.isEmpty(tag)) ? tag : "")
                .toString();
    }
}
