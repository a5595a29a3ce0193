/*
 * Checks that a service task made through the form is stored as a ticket of type "Service Task",
 * either standalone or as a child of ticket 1. Each test resets the Helpdesk backend and signs in
 * as ada first, and the form helpers (open, type, settle, lastTicket) come from TicketFormTest.
 * childForm reaches the form the way a user does: it loads ticket 1, opens its child list, clicks
 * the add control and builds the form from the intent that click recorded. Parentage is read back
 * from the backend's ticketDetails entry, where a parent id marks a child.
 */
package forms;

import static forms.TicketFormTest.lastTicket;
import static forms.TicketFormTest.open;
import static forms.TicketFormTest.settle;
import static forms.TicketFormTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import backend.Helpdesk;
import com.dorvalin.ralrolor.backend.Ticket;
import com.google.gson.JsonObject;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.forms.IndependentServiceTaskForm;
import com.ralrolor.helpdesk.forms.TicketFormActivity;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.ChildTicketListViewModel;
import com.ralrolor.helpdesk.ui.ticket.activity.ChildTicketListActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Service tasks: the independent task (home) and a ticket's task (its child service task list), signed in as ada. */
@RunWith(start.Start.Runner.class)
public class ServiceTaskFormTest {

    @Before
    public void signIn() throws Exception {
        // An exception on a background thread is only printed here instead of reaching the default
        // handler, so it shows in the log while the assertions decide the result.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
        // The reset comes before sign-in so tickets left by an earlier test can't shift the ticket
        // count or what lastTicket returns.
        Helpdesk.reset();
        field.SignedIn.as("ada@demo.localhost", "secret1");
    }

    @Test
    public void independentServiceTaskIsCreatedWithoutParent() throws Exception {
        // Counted before the form opens, so the before + 1 check at the end shows that exactly one
        // ticket was added by the submit.
        int before = Helpdesk.get().list("tickets").size();
        Activity form = open(new IndependentServiceTaskForm(null, null));
        android.view.ViewGroup label = TicketFormTest.field(form, "requester_id").findViewById(R.id.label); // the label above the input
        // The label group must hold a single TextView, and only its prefix is compared, so any
        // text after "REQUESTE" still passes.
        assertTrue(label.getChildCount() == 1 && ((android.widget.TextView) label.getChildAt(0)).getText().toString().startsWith("REQUESTE"));
        type(form, "subject", "Fit a new lock");
        type(form, "description", "Front door");
        // The requester field is a token field, so type turns the email into a token, and the
        // backend stores the matching contact's name, "Dan Doe".
        type(form, "requester_id", "dan@acme.example");
        form.findViewById(R.id.submit).performClick();
        settle();
        assertEquals(before + 1, Helpdesk.get().list("tickets").size());
        JsonObject t = lastTicket();
        assertEquals("Service Task", t.get("type").getAsString());
        assertEquals("Dan Doe", t.get("requester").getAsString());
        // An independent task has no "parent" on its details, which is what separates it from the
        // child task checked in ticketsServiceTaskIsItsChild.
        assertFalse(Helpdesk.get().find("ticketDetails", "ticketId", t.get("id").getAsString()).has("parent"));
    }

    /** Ticket 1's list of child tickets or tasks; its add header opens the form. */
    static Activity childForm(ChildTicketListViewModel.ChildType childType) throws Exception {
        // runBlocking lets Java call the suspend getTicketDetails; the lambda's second argument is
        // the continuation that call needs.
        Ticket parent = ((com.dorvalin.ralrolor.backend.TicketDetailsResponse) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> ((FdApplication) RuntimeEnvironment.getApplication()).fdClient.getTicketDetails("1", c))).getTicket();
        Activity list = Robolectric.buildActivity(ChildTicketListActivity.class, ChildTicketListActivity.Companion.newIntent(
                RuntimeEnvironment.getApplication(), "1", parent, childType)).setup().get();
        settle();
        // The shadow only records the activity this click starts; building a TicketFormActivity
        // from that recorded intent gives the form whatever the click put in it.
        list.findViewById(R.id.addTask).performClick();
        Intent request = shadowOf(list).getNextStartedActivity();
        Activity form = Robolectric.buildActivity(TicketFormActivity.class, request).setup().get();
        settle();
        return form;
    }

    @Test
    public void ticketsServiceTaskIsItsChild() throws Exception {
        Activity form = childForm(new ChildTicketListViewModel.ChildType.ChildServiceTask());
        type(form, "subject", "Replace the toner");
        type(form, "description", "On site");
        form.findViewById(R.id.submit).performClick();
        settle();
        JsonObject t = lastTicket();
        assertEquals("Service Task", t.get("type").getAsString());
        // No requester was typed, so "Carla Customer" has to come from the parent ticket.
        assertEquals("Carla Customer", t.get("requester").getAsString());
        assertEquals("1", Helpdesk.get().find("ticketDetails", "ticketId", t.get("id").getAsString()).get("parent").getAsString());
        assertTrue(form.isFinishing());
    }

    /** A ticket's new service task is listed under its child tasks on the ticket's child tickets screen. */
    @Test
    public void theChildTicketsScreenListsANewTaskAsATask() throws Exception {
        Activity form = childForm(new ChildTicketListViewModel.ChildType.ChildServiceTask());
        type(form, "subject", "Replace the toner");
        type(form, "description", "On site");
        form.findViewById(R.id.submit).performClick();
        settle();
        Ticket parent = ((com.dorvalin.ralrolor.backend.TicketDetailsResponse) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> ((FdApplication) RuntimeEnvironment.getApplication()).fdClient.getTicketDetails("1", c))).getTicket();
        // The list is opened for child tickets, but the check below looks under the child service
        // tasks title, so that section is expected on this screen too.
        Activity list = Robolectric.buildActivity(ChildTicketListActivity.class, ChildTicketListActivity.Companion.newIntent(
                RuntimeEnvironment.getApplication(), "1", parent, new ChildTicketListViewModel.ChildType.ChildTicket())).setup().get();
        settle();
        java.util.List<String> rows = new java.util.ArrayList<>();
        texts(list.findViewById(R.id.recycler_view), rows);
        String tasks = list.getString(R.string.child_service_tasks_title);
        int title = rows.indexOf(tasks);
        // Texts are collected depth first, so rows after the title's index follow it on screen;
        // indexOf gives -1 when the title is missing, which fails the check, and startsWith allows
        // extra text after the subject.
        assertTrue(rows.toString(), title >= 0 && rows.subList(title, rows.size()).stream().anyMatch(r -> r.startsWith("Replace the toner")));
    }

    /**
     * Collects every TextView's text whether or not it is shown, in depth-first order, parents
     * before their children.
     */
    private static void texts(android.view.View v, java.util.List<String> out) {
        if (v instanceof android.widget.TextView) out.add(((android.widget.TextView) v).getText().toString());
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) texts(((android.view.ViewGroup) v).getChildAt(i), out);
    }
}
