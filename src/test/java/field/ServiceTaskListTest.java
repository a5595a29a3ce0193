package field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import backend.Backend;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.servicetask.activity.ServiceTaskHomeActivity;
import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskListFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import start.Start;

/** Field agent's home: the task list (today's tasks first), filtered by a date filter or a custom range picked on their screens. */
@RunWith(Start.Runner.class)
public class ServiceTaskListTest {

    private org.robolectric.android.controller.ActivityController<ServiceTaskHomeActivity> screens;
    private AppCompatActivity home;
    private ServiceTaskListFragment list;

    @Before
    public void openList() throws Exception {
        SignedIn.as("bo@demo.localhost", "secret2");
        // the field agent's home, as the splash screen opens it: its nav host shows the home, which holds the list
        screens = Robolectric.buildActivity(ServiceTaskHomeActivity.class,
                ServiceTaskHomeActivity.IntentFactory.createTaskListIntent(RuntimeEnvironment.getApplication())).setup();
        home = screens.get();
        Fragment navHost = home.getSupportFragmentManager().findFragmentById(R.id.navHost);
        list = (ServiceTaskListFragment) navHost.getChildFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().findFragmentByTag("serviceTaskList");
    }

    @After
    public void stop() throws Exception {
        Backend.stop();
    }

    private List<String> texts() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        List<String> out = new ArrayList<>();
        collect(home.findViewById(R.id.navHost), out, null);
        return out;
    }

    /** Collects the shown texts; with a text to tap, taps the first view showing it (its clickable parent, as a touch does). */
    private static boolean collect(View v, List<String> out, String tap) {
        if (v instanceof TextView && v.isShown()) {
            out.add(((TextView) v).getText().toString());
            if (((TextView) v).getText().toString().equals(tap)) {
                while (!v.isClickable()) v = (View) v.getParent();
                return v.performClick();
            }
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            if (collect(((ViewGroup) v).getChildAt(i), out, tap)) return true;
        }
        return false;
    }

    private void tap(String text) throws InterruptedException {
        texts();
        assertTrue(text, collect(home.findViewById(R.id.navHost), new ArrayList<>(), text));
    }

    /** Taps a row of the list's sheet (its status or view choices). */
    private void choose(String sheet, String text) throws InterruptedException {
        texts();
        androidx.fragment.app.DialogFragment choices = (androidx.fragment.app.DialogFragment) list().getChildFragmentManager().findFragmentByTag(sheet);
        assertTrue(text, collect(choices.requireDialog().getWindow().getDecorView(), new ArrayList<>(), text));
    }

    @Test
    public void showsTodaysTasksThenThoseOfAPickedDateFilter() throws Exception {
        List<String> today = texts();
        assertTrue(today.toString(), today.contains("Replace printer drum"));
        assertTrue(!today.contains("Install router"));

        list.requireView().findViewById(R.id.date_filter_layout).performClick();
        tap("Yesterday");
        List<String> yesterday = texts();
        assertTrue(yesterday.toString(), yesterday.containsAll(List.of("Yesterday", "Check laptop screen")));
        assertTrue(!yesterday.contains("Replace printer drum"));
    }

    @Test
    public void aTasksPhoneCallsItsContactAndItsLocationOpensInAMap() throws Exception {
        texts();
        list.requireView().findViewById(R.id.phone).performClick();
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:+1 555 0101", call.getDataString());
        list.requireView().findViewById(R.id.location).performClick();
        texts();
        Intent map = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("geo:0,0?q=1%20Main%20Street", map.getDataString());
    }

    /** A device with no dialer app (a tablet): the phone's tap opens nothing and the list stays. */
    @Test
    public void aTasksPhoneWithNoDialerAppKeepsTheList() throws Exception {
        texts();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        list.requireView().findViewById(R.id.phone).performClick();
        assertTrue(texts().contains("Replace printer drum"));
    }

    /** The calendar picks a range: it opens on today, a tap sets the range's other end (both day fields show it). */
    @Test
    public void showsTheTasksOfACustomRange() throws Exception {
        list.requireView().findViewById(R.id.date_filter_layout).performClick();
        tap("Custom range");
        texts();
        MaterialCalendarView calendar = home.findViewById(R.id.dateRangeCalendar);
        calendar.setCurrentDate(CalendarDay.from(2030, 2, 1), false); // months from 0: March 2030
        texts();
        assertTrue(tapDay(calendar, "6"));
        texts();
        String days = ((TextView) home.findViewById(R.id.start_date_edit_text)).getText() + " / " + ((TextView) home.findViewById(R.id.end_date_edit_text)).getText();
        assertTrue(days, !days.contains("- -") && days.endsWith("06 Mar, 2030"));
        home.findViewById(R.id.date_ok_btn).performClick();
        List<String> range = texts(); // today to 6 March 2030: task 14 starts on the 5th
        assertTrue(range.toString(), range.contains("Service the boiler"));
        assertTrue(!range.contains("Replace printer drum"));
    }

    /** A task with no schedule is in a range by the start its row shows: its creation (14 Nov 2023 in the seed). */
    @Test
    public void aRangeHoldsTheUnscheduledTasksCreatedInIt() throws Exception {
        list.requireView().findViewById(R.id.date_filter_layout).performClick();
        tap("Custom range");
        texts();
        MaterialCalendarView calendar = home.findViewById(R.id.dateRangeCalendar);
        calendar.setCurrentDate(CalendarDay.from(2023, 10, 1), false); // November 2023
        texts();
        assertTrue(tapDay(calendar, "14")); // 14 Nov 2023 to today
        texts();
        home.findViewById(R.id.date_ok_btn).performClick();
        List<String> range = texts();
        assertTrue(range.toString(), range.containsAll(List.of("Replace printer drum", "Install router")));
    }

    /** A tap on a day inside the chosen range starts a new range on that day. */
    @Test
    public void aTapInsideTheRangeStartsANewOne() throws Exception {
        list.requireView().findViewById(R.id.date_filter_layout).performClick();
        tap("Custom range");
        texts();
        MaterialCalendarView calendar = home.findViewById(R.id.dateRangeCalendar);
        calendar.setCurrentDate(CalendarDay.from(2030, 2, 1), false); // March 2030
        texts();
        assertTrue(tapDay(calendar, "6")); // today to 6 March 2030
        texts();
        assertTrue(tapDay(calendar, "4"));
        texts();
        assertEquals("04 Mar, 2030", ((TextView) home.findViewById(R.id.start_date_edit_text)).getText().toString());
        assertTrue(home.findViewById(R.id.date_ok_btn).isEnabled());
        assertTrue(tapDay(calendar, "6")); // 4 to 6 March, three days
        texts();
        assertTrue(tapDay(calendar, "6")); // a tap on one of them starts a new range too (it gave 4 to 5)
        texts();
        assertEquals("06 Mar, 2030", ((TextView) home.findViewById(R.id.start_date_edit_text)).getText().toString());
    }

    /** An unassigned task's pick-up (its row's control) makes it the agent's: the control goes. */
    @Test
    public void anUnassignedTaskIsPickedUp() throws Exception {
        list.requireView().findViewById(R.id.servicetaskHeaderText).performClick();
        choose("FSM_FILTER_BOTTOM_SHEET_TAG", "Unassigned service tasks");
        tap(home.getString(R.string.pickup));
        assertTrue(SignedIn.until(() -> backend.Helpdesk.get().find("serviceTasks", "id", "12").has("agent")));
        List<String> after = texts();
        assertTrue(after.toString(), after.contains("Install router") && !after.contains(home.getString(R.string.pickup)));
    }

    /** Offline the list says so and its pick-up is off: a pick-up is refused, as the helpdesk can't be reached; online again, it is on. */
    @Test
    public void offlineTheListSaysSoAndAPickUpIsRefused() throws Exception {
        assertTrue("the first sync", SignedIn.until(() -> backend.Helpdesk.get().lastSync != 0)); // what offline shows
        Start.network(false);
        list.requireView().findViewById(R.id.date_filter_layout).performClick();
        tap("Tomorrow");
        assertTrue(texts().contains(home.getString(R.string.offline_caching_info)));
        View pickup = list.requireView().findViewById(R.id.pickup);
        assertTrue(!pickup.isEnabled() && pickup.performClick());
        texts();
        assertEquals(home.getString(R.string.not_found_url), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!backend.Helpdesk.get().find("serviceTasks", "id", "12").has("agent"));
        Start.network(true);
        assertTrue(!texts().contains(home.getString(R.string.offline_caching_info)) && list.requireView().findViewById(R.id.pickup).isEnabled());
    }

    /** Taps the day of the month the calendar shows (its pager keeps the months beside it off the screen). */
    private static boolean tapDay(View v, String day) {
        if (v instanceof TextView && day.contentEquals(((TextView) v).getText()) && v.getGlobalVisibleRect(new android.graphics.Rect())) {
            return v.performClick();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) if (tapDay(((ViewGroup) v).getChildAt(i), day)) return true;
        return false;
    }

    private ServiceTaskListFragment list() {
        Fragment navHost = home.getSupportFragmentManager().findFragmentById(R.id.navHost);
        return (ServiceTaskListFragment) navHost.getChildFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().findFragmentByTag("serviceTaskList");
    }

    private int screen() {
        return androidx.navigation.Navigation.findNavController(home, R.id.navHost).getCurrentDestination().getId();
    }

    /** The add button's task form (and the help bot's option); device back returns to the list. */
    @Test
    public void theAddButtonOpensTheTaskFormAndBackReturnsToTheList() throws Exception {
        texts();
        list.requireView().findViewById(R.id.create_service_task).performClick();
        texts();
        assertEquals(R.id.ticketFormFragment, screen());
        home.onBackPressed();
        texts();
        assertEquals(R.id.serviceTaskHomeFragment, screen());
        list().requireView().findViewById(R.id.create_service_task_menu_option).performClick();
        texts();
        assertEquals(R.id.botFragment, screen());
    }

    /** Back from a task shows the list as it is now (a status changed meanwhile), under the date filter picked. */
    @Test
    public void backFromATaskShowsTheListAsItIsNow() throws Exception {
        list.requireView().findViewById(R.id.date_filter_layout).performClick();
        tap("This week");
        tap("Replace printer drum");
        texts();
        backend.Helpdesk.get().find("serviceTasks", "id", "11").addProperty("status", "9");
        home.onBackPressed();
        List<String> shown = texts();
        assertTrue(shown.toString(), shown.containsAll(List.of("This week", "In progress", "All service tasks")));
    }

    /** The status filter narrows the list; the unassigned view lists its tasks whatever the date (its filters hidden). */
    @Test
    public void theStatusFilterAndTheUnassignedView() throws Exception {
        list.requireView().findViewById(R.id.status_filter_layout).performClick();
        choose("STATUS_BOTTOM_SHEET_TAG", "In progress");
        assertTrue(texts().contains("No service tasks")); // none in progress today
        list.requireView().findViewById(R.id.servicetaskHeaderText).performClick();
        choose("FSM_FILTER_BOTTOM_SHEET_TAG", "Unassigned service tasks");
        List<String> unassigned = texts();
        assertTrue(unassigned.toString(), unassigned.containsAll(List.of("Unassigned service tasks", "Install router")));
    }

    /** The task search (the list's search icon) finds a task by a word; its location opens in a map, and the word is offered again. */
    @Test
    public void aTaskSearchFindsATaskAndKeepsTheWord() throws Exception {
        Start.mapApp();
        texts();
        list.requireView().findViewById(R.id.fdAgentLabel).performClick(); // the binding's searchIcon
        texts();
        ((TextView) home.findViewById(R.id.editText)).setText("drum");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400)); // the typed word's pause
        assertTrue(texts().toString(), texts().contains("Replace printer drum"));
        View initial = home.findViewById(R.id.groupInitialView); // the results take the initial view's place, sort and filter come on
        assertTrue(initial.getVisibility() == View.GONE && androidx.fragment.app.FragmentManager.<com.ralrolor.helpdesk.search.section.ui.SearchSectionFragment<?>>findFragment(initial).isSortFilterEnabled());
        home.findViewById(R.id.location).performClick();
        texts();
        assertEquals("geo:0,0?q=52.37,4.89", shadowOf(home).getNextStartedActivity().getDataString());

        home.findViewById(R.id.leftIcon).performClick(); // the search bar's back
        texts();
        home.findViewById(R.id.fdAgentLabel).performClick();
        texts();
        List<String> recents = new ArrayList<>();
        collect(home.findViewById(R.id.recentsView), recents, null);
        assertEquals(List.of("drum"), recents);
    }

    /**
     * Offline, the list reloads from what the last sync kept: the list starts the periodic SyncTriggerWorker, which
     * WorkManager runs at once and every 15 minutes; a task added after a sync shows offline after the next one.
     */
    @Test
    public void offlineTheListShowsTheTasksOfTheLastSync() throws Exception {
        assertTrue("the first sync", SignedIn.until(() -> backend.Helpdesk.get().lastSync != 0));
        com.google.gson.JsonObject added = backend.Helpdesk.get().find("serviceTasks", "id", "11").deepCopy();
        added.addProperty("id", "20");
        added.addProperty("subject", "Fit a new lock");
        backend.Helpdesk.get().list("serviceTasks").add(added);
        Start.network(false);
        list.requireView().findViewById(R.id.date_filter_layout).performClick();
        tap("Today");
        List<String> before = texts();
        assertTrue(before.toString(), before.contains("Replace printer drum") && !before.contains("Fit a new lock"));

        Start.network(true);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(15));
        texts();
        Start.network(false);
        list().requireView().findViewById(R.id.date_filter_layout).performClick();
        tap("Today");
        assertTrue(texts().contains("Fit a new lock"));
    }

    /** The task form under the notification list (a push opened from it): sent to the background, the app keeps its state, no crash. */
    @Test
    public void taskFormUnderTheNotificationListIsKeptWhenTheAppGoesToTheBackground() throws Exception {
        texts();
        list.requireView().findViewById(R.id.create_service_task).performClick();
        texts();
        assertEquals(R.id.ticketFormFragment, screen());
        screens.get().getEventBus().postSticky(new com.ralrolor.helpdesk.presentation.servicetask.DeepLinkToNotificationList());
        texts();
        assertEquals(R.id.notificationListFragment, screen());
        screens.pause().saveInstanceState(new android.os.Bundle()).stop();
        texts();
    }
}
