/*
 * Exercises the notification schedule screen against the backend's agent record, whose activeHours
 * is the state that saves write and reloads read. Each test signs in, opens the activity and waits
 * for the view model's schedule LiveData to be filled before driving the view model. It then
 * checks the backend record, a freshly opened screen, or row visibility. The past-midnight case
 * needs a fixed order: frequency save, reload, an answered start-time save, then the end-time
 * save. Another case cycles the activity through stop and restart, then checks which frequency the
 * sheet marks.
 */
package more;

import field.SignedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import backend.Helpdesk;
import com.dorvalin.notifications.schedule.NotificationFrequency;
import com.ralrolor.helpdesk.R;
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
        // Waits for the first schedule to load, so the frequency update starts from the loaded
        // values.
        assertTrue(SignedIn.until(() -> activity.viewModel.getScheduleLiveData().getValue() != null));
        activity.viewModel.updateFrequency(NotificationFrequency.WEEKDAYS);
        // The save reaches the backend asynchronously, so the test waits until activeHours appears
        // on the agent.
        assertTrue(SignedIn.until(() -> Helpdesk.get().agent.has("activeHours")));
        assertNotNull(Helpdesk.get().agent.getAsJsonObject("activeHours").get("user_active_hours"));
        // opened again it shows the weekdays saved; as custom days, those days are marked
        NotificationScheduleActivity again = Robolectric.buildActivity(NotificationScheduleActivity.class).setup().get();
        assertTrue(SignedIn.until(() -> again.viewModel.getScheduleLiveData().getValue() != null));
        // A new activity instance loads from the backend again, so this checks the saved frequency
        // rather than the first screen's state.
        assertEquals(NotificationFrequency.WEEKDAYS, again.viewModel.getScheduleLiveData().getValue().getFrequency());
        again.viewModel.updateFrequency(NotificationFrequency.CUSTOM_DAYS);
        androidx.recyclerview.widget.RecyclerView days = again.findViewById(R.id.recycler_view);
        // Custom days lists seven rows, and the wait covers their being laid out.
        assertTrue(SignedIn.until(() -> days.getChildCount() == 7));
        // With weekdays carried over, the first row is marked and the sixth is not, which puts a
        // weekday first and a weekend day sixth in the list.
        assertEquals(android.view.View.VISIBLE, days.getChildAt(0).findViewById(R.id.select_view).getVisibility());
        assertEquals(android.view.View.GONE, days.getChildAt(5).findViewById(R.id.select_view).getVisibility());
    }

    /** Under "always", the default, the app keeps no active hours: their rows show only for a frequency that keeps them. */
    @Test
    public void activeHoursShowOnlyForAFrequencyThatKeepsThem() throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        NotificationScheduleActivity activity = Robolectric.buildActivity(NotificationScheduleActivity.class).setup().get();
        assertTrue(SignedIn.until(() -> activity.viewModel.getScheduleLiveData().getValue() != null));
        assertEquals(NotificationFrequency.ALWAYS, activity.viewModel.getScheduleLiveData().getValue().getFrequency());
        // Visibility follows the loaded LiveData rather than changing at once, so it is polled.
        assertTrue(SignedIn.until(() -> activity.findViewById(R.id.start_time_view).getVisibility() == android.view.View.GONE));
        // Switching to DAILY should make the start-time row visible, unlike ALWAYS.
        activity.viewModel.updateFrequency(NotificationFrequency.DAILY);
        assertTrue(SignedIn.until(() -> activity.findViewById(R.id.start_time_view).getVisibility() == android.view.View.VISIBLE));
    }

    /** Active hours past midnight (22:00 to 06:00) on weekdays: Saturday holds Friday's night, not a day of its own. */
    @Test
    public void activeHoursPastMidnightKeepTheDaysChosen() throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        NotificationScheduleActivity activity = Robolectric.buildActivity(NotificationScheduleActivity.class).setup().get();
        assertTrue(SignedIn.until(() -> activity.viewModel.getScheduleLiveData().getValue() != null));
        activity.viewModel.updateFrequency(NotificationFrequency.WEEKDAYS);
        assertTrue(SignedIn.until(() -> Helpdesk.get().agent.has("activeHours")));
        // the screen keeps a frequency once its save is answered: the hours are set on the weekdays loaded again
        NotificationScheduleActivity weekdays = Robolectric.buildActivity(NotificationScheduleActivity.class).setup().get();
        assertTrue(SignedIn.until(() -> weekdays.viewModel.getScheduleLiveData().getValue() != null));
        java.util.concurrent.atomic.AtomicBoolean answered = new java.util.concurrent.atomic.AtomicBoolean();
        // observeForever needs no lifecycle owner, and it is registered before the start-time
        // save, so the flag flips on that save's answer.
        weekdays.viewModel.getScheduleUpdated().observeForever(saved -> answered.set(true));
        weekdays.viewModel.updateStartTime(new app.notifications.schedule.Time(22, 0));
        // the end time is set on the copy the view model keeps once the start's save is answered
        assertTrue(SignedIn.until(() -> answered.get()
                && String.valueOf(Helpdesk.get().agent.get("activeHours")).contains("\"start_hour\":22")));
        weekdays.viewModel.updateEndTime(new app.notifications.schedule.Time(6, 0));
        // Substring checks on the stringified JSON do not depend on field order or other keys in
        // activeHours.
        assertTrue(SignedIn.until(() -> String.valueOf(Helpdesk.get().agent.get("activeHours")).contains("\"stop_hour\":6")));
        NotificationScheduleActivity again = Robolectric.buildActivity(NotificationScheduleActivity.class).setup().get();
        assertTrue(SignedIn.until(() -> again.viewModel.getScheduleLiveData().getValue() != null));
        assertEquals(NotificationFrequency.WEEKDAYS, again.viewModel.getScheduleLiveData().getValue().getFrequency());
        // Time is compared with equals, so the reload must rebuild a Time of 22 hours, 0 minutes
        // from the stored start hour.
        assertEquals(new app.notifications.schedule.Time(22, 0), again.viewModel.getScheduleLiveData().getValue().getTime().getStart());
    }

    /** Back on the screen (from the system's notification settings its banner opens), the frequency sheet still marks the one in use. */
    @Test
    public void frequencyInUseStaysMarkedWhenTheScreenComesBack() throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        org.robolectric.android.controller.ActivityController<NotificationScheduleActivity> screen =
                Robolectric.buildActivity(NotificationScheduleActivity.class).setup();
        NotificationScheduleActivity activity = screen.get();
        assertTrue(SignedIn.until(() -> activity.viewModel.getScheduleLiveData().getValue() != null));
        SignedIn.settle();
        // Pause, stop, restart, start and resume keep the same activity instance, as when the user
        // leaves for the system settings and comes back.
        screen.pause().stop().restart().start().resume();
        activity.findViewById(R.id.receiveNotifications).performClick();
        SignedIn.settle();
        com.ralrolor.helpdesk.ui.common.bottomsheet.status.fragment.NotificationScheduleBottomSheet sheet =
                (com.ralrolor.helpdesk.ui.common.bottomsheet.status.fragment.NotificationScheduleBottomSheet)
                        activity.getSupportFragmentManager().findFragmentByTag("NOTIFICATION_BOTTOM_SHEET_TAG");
        // The sheet is looked up by the tag it is added under, and null means the click did not
        // show it.
        assertNotNull(sheet);
        androidx.recyclerview.widget.RecyclerView rows = sheet.getView().findViewById(R.id.recycler_view);
        // The sheet lists four rows, and waiting for all of them keeps the loop below from missing
        // one.
        assertTrue(SignedIn.until(() -> rows.getChildCount() == 4));
        java.util.List<String> marked = new java.util.ArrayList<>();
        // Collects the name of every row whose select marker is visible, so a missing mark and an
        // extra one both fail the equality below.
        for (int i = 0; i < rows.getChildCount(); i++) {
            android.view.View row = rows.getChildAt(i);
            if (row.findViewById(R.id.select_view).getVisibility() == android.view.View.VISIBLE) {
                marked.add(((android.widget.TextView) row.findViewById(R.id.name)).getText().toString());
            }
        }
        // Exactly one marked row, the "always" label, read from resources so the check matches the
        // app's string.
        assertEquals(java.util.List.of(activity.getString(R.string.notification_frequency_always)), marked);
    }
}
