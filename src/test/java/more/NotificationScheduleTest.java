package more;

import field.SignedIn;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import backend.Helpdesk;
import com.dorvalin.notifications.schedule.NotificationFrequency;
import com.ralrolor.helpdesk.notifications.schedule.NotificationScheduleActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Notification schedule: the active hours load from the notification service and a change is saved there. */
@RunWith(start.Start.Runner.class)
public class NotificationScheduleTest {

    @Test
    public void weekdaysScheduleIsSaved() throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        NotificationScheduleActivity activity = Robolectric.buildActivity(NotificationScheduleActivity.class).setup().get();
        assertTrue(SignedIn.until(() -> activity.viewModel.getScheduleLiveData().getValue() != null));
        activity.viewModel.updateFrequency(NotificationFrequency.WEEKDAYS);
        assertTrue(SignedIn.until(() -> Helpdesk.get().agent.has("activeHours")));
        assertNotNull(Helpdesk.get().agent.getAsJsonObject("activeHours").get("user_active_hours"));
    }
}
