/*
 * Before each test, signs in, resets the fake helpdesk's lastSync to zero, and builds the home,
 * whose creation is expected to schedule the unique periodic offline work. One test reads that
 * work's interval and waits for lastSync to turn nonzero twice: once right away, and again after
 * the looper is advanced 15 minutes. The other opens the More tab and toggles the test network to
 * show and then hide the offline banner.
 */
package shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import backend.Backend;
import backend.Helpdesk;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.ui.home.activity.HomeActivity;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import start.Start;

/** Offline: the home schedules the 15-minute sync, which WorkManager runs by itself; the More screen's banner follows the network. */
@RunWith(Start.Runner.class)
public class OfflineTest {

    private FdApplication app;
    private HomeActivity home;

    @Before
    public void openHome() throws Exception {
        app = field.SignedIn.as("ada@demo.localhost", "secret1");
        // Zero marks that no sync has been seen yet; the until checks wait for it to change.
        Helpdesk.get().lastSync = 0;
        home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.createIntent(app, "0")).setup().get();
    }

    @After
    public void stop() throws Exception {
        Backend.stop();
    }

    private static boolean until(BooleanSupplier done) throws InterruptedException {
        // Up to 600 rounds, each advancing the main looper's clock by 25 ms and sleeping 25 ms,
        // about 15 seconds. The condition is checked once more after the loop, so false means it
        // timed out.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
            Thread.sleep(25);
        }
        return done.getAsBoolean();
    }

    /** The sign-in sets no sync time: WorkManager runs the scheduled sync at once (the network is up), then every 15 minutes. */
    @Test
    public void theHomeSchedulesThePeriodicSyncAndItRuns() throws Exception {
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("OFFLINE_PERIODIC_WORK").get();
        assertEquals(1, work.size());
        // 15 * 60 * 1000 = 900000 ms, the interval the work must repeat at.
        assertEquals(15 * 60 * 1000L, work.get(0).getPeriodicityInfo().getRepeatIntervalMillis());
        assertTrue("the sync ran", until(() -> Helpdesk.get().lastSync != 0));
        Helpdesk.get().lastSync = 0;
        // Advancing the looper's clock by one full period makes the next run due. Resetting
        // lastSync just before lets the second until see only that run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(15));
        assertTrue("and ran again", until(() -> Helpdesk.get().lastSync != 0));
    }

    @Test
    public void theOfflineBannerShowsWithoutNetworkAndGoesWhenItIsBack() throws Exception {
        home.findViewById(R.id.navigation_more_main).performClick();
        // The banner view exists only once the More screen has been laid out after the tab click.
        assertTrue(until(() -> home.findViewById(R.id.offline_handle) != null));
        View banner = home.findViewById(R.id.offline_handle);
        Start.network(false);
        assertTrue("shown", until(() -> banner.getVisibility() == View.VISIBLE));
        Start.network(true);
        assertTrue("gone", until(() -> banner.getVisibility() == View.GONE));
        // After the network returns, isOnline read with the home as context must also report
        // online.
        assertTrue("calls go out again", com.dorvalin.ralrolor.backend.network.ErrorHandlingInterceptor.isOnline(home));
    }
}
