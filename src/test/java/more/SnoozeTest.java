/*
 * Switches the schedule to weekdays through the schedule screen's view model, then waits until the
 * backend agent record holds activeHours. It then checks two instants. Pushes.content gives null
 * for the first, which means the push is held. A push built for the second, delivered to the
 * messaging service, reaches the tray.
 */
package more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.os.Bundle;
import backend.Helpdesk;
import backend.Pushes;
import com.dorvalin.notifications.schedule.NotificationFrequency;
import com.google.firebase.messaging.RemoteMessage;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.notifications.schedule.NotificationScheduleActivity;
import com.ralrolor.helpdesk.ui.notification.service.FDFirebaseMessagingService;
import field.SignedIn;
import java.time.Instant;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Notifications on weekdays only (8:00 to 22:00): a push on a Saturday is held, one on a Tuesday reaches the tray. */
@RunWith(start.Start.Runner.class)
public class SnoozeTest {

    @Test
    public void aPushOutsideTheActiveDaysIsHeld() throws Exception {
        FdApplication app = SignedIn.as("ada@demo.localhost", "secret1");
        NotificationScheduleActivity activity = Robolectric.buildActivity(NotificationScheduleActivity.class).setup().get();
        // Waits at most 1200 rounds of roughly 25 ms each for the loaded schedule, so the
        // frequency change applies to a loaded schedule.
        for (int i = 0; i < 1200 && activity.viewModel.getScheduleLiveData().getValue() == null; i++) idle();
        activity.viewModel.updateFrequency(NotificationFrequency.WEEKDAYS);
        // Uses the same bound. The agent gaining activeHours shows that the change reached the
        // backend.
        for (int i = 0; i < 1200 && !Helpdesk.get().agent.has("activeHours"); i++) idle();

        // A null content for this instant is how a held push shows up.
        assertNull(Pushes.content("9001", Instant.parse("2026-12-19T12:00:00Z")));
        Bundle data = new Bundle();
        data.putString("content", Pushes.content("9001", Instant.parse("2026-12-15T12:00:00Z")));
        Robolectric.buildService(FDFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size());
    }

    private static void idle() throws InterruptedException {
        // The sleep lets background work progress, and idling the main looper then runs whatever
        // that work posted.
        Thread.sleep(25);
        ShadowLooper.idleMainLooper();
    }
}
