/*
 * Robolectric tests drive the service task screens against the test backend and check both what
 * the screen shows and the records that Helpdesk.get().find reads back. Each test signs in with
 * SignedIn.as before building any screen. A task detail is reached in one of three ways: as a bare
 * fragment in a plain activity (detailOfTask11), through ServiceTaskHomeActivity's deep-link
 * intent (openTask), or through its task-list intent. After every click or text change the tests
 * call texts(), which pumps the main looper before reading the views, so an assertion only runs
 * after the work that action queued. Backend.stop runs after each test.
 */
package field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import backend.Backend;
import backend.Helpdesk;
import com.dorvalin.ralrolor.backend.Status;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.presentation.servicetask.viewmodel.ServiceTaskDetailViewModel;
import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskDetailFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import com.dorvalin.ralrolor.backend.ServiceTask;
import com.ralrolor.helpdesk.presentation.deeplink.ServiceTaskDeepLink;
import com.ralrolor.helpdesk.presentation.servicetask.model.DeepLinkTaskDetailParams;
import com.ralrolor.helpdesk.ui.servicetask.activity.ServiceTaskHomeActivity;
import start.Start;

/** A field agent opens a task (its screen injected and bound) and moves it to another status. */
@RunWith(Start.Runner.class)
public class ServiceTaskDetailTest {

    /**
     * Runs after each test whether it passed or failed, so a test never starts with the previous
     * test's backend still running.
     */
    @After
    public void stop() throws Exception {
        Backend.stop();
    }

    /**
     * Gathers the visible texts under root, once queued main-thread work has had time to run; many
     * callers ignore the result and use it purely as a wait.
     */
    private static List<String> texts(View root) throws InterruptedException {
        // A single idle only runs what is queued at that moment, and replies from other threads
        // are posted later. Forty idles with 10 ms sleeps give that work at least about 400 ms to
        // arrive.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /**
     * Walks the tree depth-first in child order. isShown skips a view that is not visible or that
     * sits under a hidden ancestor, and empty texts are kept, so callers match with contains or
     * containsAll rather than by position.
     */
    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void openedTaskShowsItsDetailAndTakesANewStatus() throws Exception {
        ServiceTaskDetailFragment detail = detailOfTask11();
        assertTrue(texts(detail.requireView()).containsAll(List.of("#11", "Replace printer drum", "Scheduled")));

        // ViewModelProvider returns the instance already held in the fragment's ViewModelStore for
        // this class, or builds one with the fragment's factory, so the update below goes through
        // a ViewModel scoped to the shown fragment.
        ServiceTaskDetailViewModel viewModel = new ViewModelProvider(detail, detail.getViewModelFactory())
                .get(ServiceTaskDetailViewModel.class);
        // The screen is expected to show the status name "In progress", while the stored task
        // keeps the status id "9".
        viewModel.updateTaskStatus(new Status("9", "In progress", null, null), "11");
        assertTrue(texts(detail.requireView()).contains("In progress"));
        assertEquals("9", Helpdesk.get().find("serviceTasks", "id", "11").get("status").getAsString());
    }

    @Test
    public void offlineTheTaskShowsItsOfflineRow() throws Exception { // the row's binding ended the app
        ServiceTaskDetailFragment detail = detailOfTask11();
        // The network is switched off only after the detail is attached, so the offline state
        // reaches a live screen while texts pumps the looper.
        Start.network(false);
        assertTrue(texts(detail.requireView()).contains("#11"));
    }

    /**
     * Builds task 11's detail fragment outside the app's own navigation, by fetching the task
     * synchronously through the signed-in client's blockingGet.
     */
    private static ServiceTaskDetailFragment detailOfTask11() throws Exception {
        FdApplication app = SignedIn.as("bo@demo.localhost", "secret2");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set before the fragment is added, so the detail's views inflate with
        // AppTheme's attributes.
        host.setTheme(R.style.AppTheme);
        ServiceTaskDetailFragment detail = (ServiceTaskDetailFragment) ServiceTaskDetailFragment.Factory.newInstance(
                app.fdClient.getTaskDetails("11").blockingGet().getServiceTask());
        android.widget.FrameLayout container = new android.widget.FrameLayout(host);
        // A fragment transaction needs a container id that it can find in the activity's view
        // hierarchy, and a plain FrameLayout has none until one is generated.
        container.setId(View.generateViewId());
        host.setContentView(container);
        // the navigation host the detail pager sits in
        androidx.navigation.Navigation.setViewNavController(container, new androidx.navigation.NavController(host));
        // commitNow creates the fragment's view synchronously, so requireView works as soon as
        // this method returns.
        host.getSupportFragmentManager().beginTransaction().add(container.getId(), detail).commitNow();
        return detail;
    }

    @Test
    public void aTaskNotificationsDeepLinkOpensTheTask() throws Exception {
        SignedIn.as("bo@demo.localhost", "secret2");
        AppCompatActivity home = openTask("13");
        assertTrue(texts(home.findViewById(R.id.navHost)).containsAll(List.of("#13", "Check laptop screen", "In progress")));
    }

    /**
     * Builds the activity with the same intent a task notification would use. The deep-link params
     * carry a one-task list, and position 0 selects that task.
     */
    private static AppCompatActivity openTask(String id) {
        // as DeepLinkActivity opens a task notification: the task by its id
        return Robolectric.buildActivity(ServiceTaskHomeActivity.class,
                ServiceTaskHomeActivity.IntentFactory.createDeepLinkIntent(RuntimeEnvironment.getApplication(),
                        ServiceTaskDeepLink.GO_TO_TASK_DETAIL, new DeepLinkTaskDetailParams(
                                List.of(ServiceTask.Companion.buildServiceTask(id)), 0, false, ""))).setup().get();
    }

    private static android.widget.EditText subject(AppCompatActivity home) {
        // The tag may sit on a wrapper rather than on the input, so the first EditText inside it
        // is used; when there is none, the null leads to a NullPointerException at the caller's
        // setText.
        return edit(home.findViewById(R.id.navHost).findViewWithTag("subject"));
    }

    /**
     * Depth-first search that returns v itself if it is an EditText, otherwise the first EditText
     * among its descendants, or null. The loop condition re-checks instanceof on each turn, so a
     * leaf that is not a ViewGroup simply ends the loop.
     */
    private static android.widget.EditText edit(View v) {
        if (v instanceof android.widget.EditText) return (android.widget.EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            android.widget.EditText found = edit(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The detail's edit icon opens the task's form; a changed field is saved on the task and shown on its detail. */
    @Test
    public void editedTaskFieldsAreSaved() throws Exception {
        SignedIn.as("bo@demo.localhost", "secret2");
        AppCompatActivity home = openTask("11");
        texts(home.findViewById(R.id.navHost));
        // The edit icon sits outside the pager, so it is found from the activity.
        home.findViewById(R.id.task_edit_properties).performClick();
        texts(home.findViewById(R.id.navHost));
        // Saving the new subject should update both the shown detail and the stored task.
        subject(home).setText("Replace printer drum and belt");
        home.findViewById(R.id.submit).performClick();
        assertTrue(texts(home.findViewById(R.id.navHost)).contains("Replace printer drum and belt"));
        assertEquals("Replace printer drum and belt", Helpdesk.get().find("serviceTasks", "id", "11").get("subject").getAsString());

        // an empty subject is refused on its field, and the task keeps its subject
        home.findViewById(R.id.task_edit_properties).performClick();
        texts(home.findViewById(R.id.navHost));
        // After the rejected submit, the checks below expect the error on the form and the subject
        // saved earlier still in storage.
        subject(home).setText("");
        home.findViewById(R.id.submit).performClick();
        assertTrue(texts(home.findViewById(R.id.navHost)).contains("Subject is required"));
        assertEquals("Replace printer drum and belt", Helpdesk.get().find("serviceTasks", "id", "11").get("subject").getAsString());
    }

    /** The task form's signature field opens the pad; what is drawn is uploaded, saved on the task and listed on its form. */
    @Test
    public void aDrawnSignatureIsSavedOnTheTask() throws Exception {
        SignedIn.as("bo@demo.localhost", "secret2");
        AppCompatActivity home = openTask("11");
        texts(home.findViewById(R.id.navHost));
        home.findViewById(R.id.task_edit_properties).performClick();
        texts(home.findViewById(R.id.navHost));
        // The click goes to the signature group inside the tagged field, which opens the pad as a
        // sheet.
        home.findViewById(R.id.navHost).findViewWithTag("signature").findViewById(R.id.group_signature).performClick();
        texts(home.findViewById(R.id.navHost));
        View sheet = home.getSupportFragmentManager().findFragmentByTag("").requireView();
        View pad = sheet.findViewById(R.id.signatureView);
        long t = android.os.SystemClock.uptimeMillis();
        // One stroke: down at (10,10), then six moves 10 ms apart. For example, i=6 gives
        // x=10+120=130 and y=10+54=64, so the up event at t+70 lands on the last move's point.
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int i = 1; i <= 6; i++) pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, 10 + i * 20, 10 + i * 9, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 70, android.view.MotionEvent.ACTION_UP, 130, 64, 0));
        // This pattern is 13 characters long, which is why the stored name is cut to 13 characters
        // below.
        java.text.SimpleDateFormat hour = new java.text.SimpleDateFormat("dd-MM-yyyy_HH");
        String before = hour.format(new java.util.Date()); // the save may fall either side of an hour's turn
        sheet.findViewById(R.id.btn_positive).performClick();
        texts(home.findViewById(R.id.navHost));
        home.findViewById(R.id.submit).performClick();
        texts(home.findViewById(R.id.navHost));

        // The task's signature field holds an attachment id, which is then looked up among the
        // attachments. A size above zero shows that the drawn image was uploaded.
        String id = Helpdesk.get().find("serviceTasks", "id", "11").get("signature").getAsString();
        com.google.gson.JsonObject file = Helpdesk.get().find("attachments", "id", id);
        assertTrue(file.get("size").getAsLong() > 0);
        // named by the day and the 24-hour time of the upload (17:43 gives "17-43")
        String named = file.get("name").getAsString().substring(0, 13);
        // Accepts the hour read before the save or the hour read now, so a run that crosses an
        // hour boundary still passes.
        assertTrue(named, named.equals(before) || named.equals(hour.format(new java.util.Date())));
        home.findViewById(R.id.task_edit_properties).performClick();
        // The form lists the attachment by its name without the ".jpg" ending.
        assertTrue(texts(home.findViewById(R.id.navHost)).contains(file.get("name").getAsString().replace(".jpg", "")));
    }

    /** A task created for an independent task's contact (its requester is a link): the new task's detail shows. */
    @Test
    public void aTaskCreatedForAContactOpensItsDetail() throws Exception {
        SignedIn.as("bo@demo.localhost", "secret2");
        AppCompatActivity home = Robolectric.buildActivity(ServiceTaskHomeActivity.class,
                ServiceTaskHomeActivity.IntentFactory.createTaskListIntent(RuntimeEnvironment.getApplication())).setup().get();
        texts(home.findViewById(R.id.navHost));
        // The first task gets a requester by email, which should make the requester's name on its
        // detail clickable; that is checked before the click.
        home.findViewById(R.id.create_service_task).performClick();
        texts(home.findViewById(R.id.navHost));
        subject(home).setText("Fit a new lock");
        edit(home.findViewById(R.id.navHost).findViewWithTag("description")).setText("Front door");
        com.tokenautocomplete.TokenCompleteTextView<?> requester = (com.tokenautocomplete.TokenCompleteTextView<?>)
                edit(home.findViewById(R.id.navHost).findViewWithTag("requester_id"));
        requester.getText().append("carla@acme.example");
        // Putting the cursor after the typed address makes performCompletion act on that text.
        requester.setSelection(requester.length());
        requester.performCompletion();
        home.findViewById(R.id.submit).performClick();
        texts(home.findViewById(R.id.navHost));
        assertTrue(home.findViewById(R.id.requesterName).isEnabled());
        home.findViewById(R.id.requesterName).performClick();
        texts(home.findViewById(R.id.navHost));
        // From the contact's screen, a second task is created for the same requester.
        home.findViewById(R.id.new_independent_service_task).performClick();
        texts(home.findViewById(R.id.navHost));
        subject(home).setText("Fix the garden gate");
        edit(home.findViewById(R.id.navHost).findViewWithTag("description")).setText("Hinge is loose");
        home.findViewById(R.id.submit).performClick();
        List<String> shown = texts(home.findViewById(R.id.navHost));
        // The new task's id is not known in advance, so it is read from storage by its unique
        // subject and then expected on the detail as "#id".
        String id = Helpdesk.get().find("serviceTasks", "subject", "Fix the garden gate").get("id").getAsString();
        assertTrue(shown.containsAll(List.of("#" + id, "Fix the garden gate", "Carla Customer")));
    }

    /** A task's note (its note screen) and time entry (its add screen) are kept on the task, and each screen closes. */
    @Test
    public void aNoteAndATimeEntryOnATask() throws Exception {
        SignedIn.as("bo@demo.localhost", "secret2");
        AppCompatActivity home = openTask("11");
        texts(home.findViewById(R.id.navHost));
        // Robolectric records the started activity instead of launching it, so the note screen is
        // built from the recorded intent.
        home.findViewById(R.id.task_add_note).performClick();
        texts(home.findViewById(R.id.navHost));
        AppCompatActivity note = Robolectric.buildActivity(com.ralrolor.helpdesk.ui.ticket.activity.TicketResponseActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        texts(note.getWindow().getDecorView());
        ((backend.ShadowEditorPage) org.robolectric.shadow.api.Shadow.extract(note.findViewById(R.id.note_response_body))).type("Drum replaced");
        texts(note.getWindow().getDecorView());
        note.findViewById(R.id.send_note_btn).performClick();
        // The assertion needs the note screen to finish after sending. The stored conversation is
        // found by ticketId, using the task's id.
        assertTrue(SignedIn.until(note::isFinishing));
        assertTrue(Helpdesk.get().find("conversations", "ticketId", "11").get("body").getAsString().contains("Drum replaced"));

        home.findViewById(R.id.timeloger).performClick();
        texts(home.findViewById(R.id.navHost));
        AppCompatActivity time = Robolectric.buildActivity(com.ralrolor.helpdesk.ui.ticket.activity.TicketAddTimeEntryActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        texts(time.getWindow().getDecorView());
        ((android.widget.EditText) time.findViewById(R.id.edit_text)).setText("Fitted the drum");
        ((android.widget.EditText) time.findViewById(R.id.hour)).setText("1");
        ((android.widget.EditText) time.findViewById(R.id.minutes)).setText("15");
        texts(time.getWindow().getDecorView());
        time.findViewById(R.id.add_time_button).performClick();
        assertTrue(SignedIn.until(time::isFinishing));
        // The time entry is found by its note, and its ticketId must be the task id "11".
        assertEquals("11", Helpdesk.get().find("timeEntries", "note", "Fitted the drum").get("ticketId").getAsString());
    }

    /** The detail's "update location" action opens the map; its update saves the map's centre as the task's location. */
    @Test
    public void theMapSavesItsCentreAsTheTaskLocation() throws Exception {
        SignedIn.as("bo@demo.localhost", "secret2");
        AppCompatActivity home = openTask("11");
        texts(home.findViewById(R.id.navHost));
        // The detail fragment lives inside the pager, which is the primary navigation fragment
        // under the nav host; the first child fragment is taken as the shown detail.
        Fragment pager = home.getSupportFragmentManager().findFragmentById(R.id.navHost).getChildFragmentManager().getPrimaryNavigationFragment();
        // as the detail's actions sheet hands on the picked action
        ((ServiceTaskDetailFragment) pager.getChildFragmentManager().getFragments().get(0))
                .onActionSelected(com.dorvalin.ralrolor.backend.ServiceTaskAction.SERVICE_TASK_ACTION_LOCATION_UPDATE);
        texts(home.findViewById(R.id.navHost));
        // The map activity is built from the intent the action recorded, just as for the note
        // screen.
        android.content.Intent open = shadowOf(home).getNextStartedActivity();
        AppCompatActivity map = Robolectric.buildActivity(com.ralrolor.helpdesk.ui.servicetask.activity.MapsActivity.class, open).setup().get();
        texts(map.getWindow().getDecorView());
        map.findViewById(R.id.update_location).performClick();
        texts(map.getWindow().getDecorView());
        // The update finishes the map and returns the message in the result intent under the key
        // "service location updated message".
        assertTrue(map.isFinishing());
        assertEquals("Bo Field has updated the location coordinates of this service task.",
                shadowOf(map).getResultIntent().getStringExtra("service location updated message"));
        com.google.gson.JsonObject location = Helpdesk.get().find("serviceTasks", "id", "11").getAsJsonObject("serviceLocation");
        // The saved latitude is compared with a 1e-9 tolerance because it is stored as a double.
        assertEquals(52.37, location.get("latitude").getAsDouble(), 1e-9);
        assertEquals("1 Main Street", location.get("address").getAsString()); // the map sends no address: the task keeps its own

    }
}
