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

    private AppCompatActivity home;
    private ServiceTaskListFragment list;

    @Before
    public void openList() throws Exception {
        SignedIn.as("bo@demo.localhost", "secret2");
        // the field agent's home, as the splash screen opens it: its nav host shows the home, which holds the list
        home = Robolectric.buildActivity(ServiceTaskHomeActivity.class,
                ServiceTaskHomeActivity.IntentFactory.createTaskListIntent(RuntimeEnvironment.getApplication())).setup().get();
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

    @Test
    public void showsTheTasksOfACustomRange() throws Exception {
        list.requireView().findViewById(R.id.date_filter_layout).performClick();
        tap("Custom range");
        texts();
        MaterialCalendarView calendar = home.findViewById(R.id.dateRangeCalendar);
        calendar.selectRange(CalendarDay.from(2030, 2, 5), CalendarDay.from(2030, 2, 5)); // months from 0: 5 March 2030
        home.findViewById(R.id.date_ok_btn).performClick();
        List<String> range = texts();
        assertTrue(range.toString(), range.contains("Service the boiler"));
        assertTrue(!range.contains("Replace printer drum"));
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

    /** Offline, the list reloads from what the last sync (the periodic SyncTriggerWorker) kept; with no sync, nothing. */
    @Test
    public void offlineTheListShowsTheTasksOfTheLastSync() throws Exception {
        Start.network(false);
        list.requireView().findViewById(R.id.date_filter_layout).performClick();
        tap("Today");
        assertTrue(!texts().contains("Replace printer drum"));

        Start.network(true);
        java.util.concurrent.Executor now = Runnable::run;
        new com.ralrolor.helpdesk.SyncTriggerWorker(home, new androidx.work.WorkerParameters(java.util.UUID.randomUUID(),
                androidx.work.Data.EMPTY, List.of(), new androidx.work.WorkerParameters.RuntimeExtras(), 0, 0, now,
                kotlinx.coroutines.Dispatchers.getDefault(), new androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(now),
                new androidx.work.Configuration.Builder().build().getWorkerFactory(), null, null)).doWork();
        Start.network(false);
        list.requireView().findViewById(R.id.date_filter_layout).performClick();
        tap("Today");
        assertTrue(texts().contains("Replace printer drum"));
    }
}
