package backend;

import android.os.SystemClock;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * The device's clock as WorkManager reads it (androidx.work.SystemClock): the wall time the
 * device started at plus the time that has passed on it since (the main looper's clock, which the start
 * moves a little each round and by `wait <ms>`), so periodic work falls due on the device's time, as
 * JobScheduler's does on a device.
 */
@Implements(className = "androidx.work.SystemClock", isInAndroidSdk = false)
public class ShadowWorkClock {

    private static long started;

    @Implementation
    protected long currentTimeMillis() {
        if (started == 0) started = System.currentTimeMillis() - SystemClock.uptimeMillis();
        return started + SystemClock.uptimeMillis();
    }

    @Resetter
    public static void reset() {
        started = 0;
    }
}
