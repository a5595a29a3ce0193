package detail;

import field.SignedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import backend.Helpdesk;
import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.ralrolor.backend.Group;
import com.dorvalin.ralrolor.backend.Status;
import com.google.gson.JsonObject;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketDetailViewModelImpl;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketDetailFragment;
import java.util.Arrays;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketDetailViewModel;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketDetailActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketDetailActivityKt;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The ticket detail, opened as the list opens it, after signing in as the app does. */
@RunWith(start.Start.Runner.class)
public class TicketDetailTest {

    @Before
    public void signIn() throws Exception {
        Helpdesk.reset();
        SignedIn.as("ada@demo.localhost", "secret1");
    }

    static TicketDetailActivity open(String ticketId) throws Exception {
        Intent intent = TicketDetailActivityKt.IntentFactory.newIntentForRequest(RuntimeEnvironment.getApplication(),
                new TicketDetailViewModel.TicketRequest.TicketFromId(ticketId));
        TicketDetailActivity activity = Robolectric.buildActivity(TicketDetailActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    static void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    static TicketDetailViewModelImpl viewModel(TicketDetailActivity activity) {
        return fragment(activity).viewModel;
    }

    static TicketDetailFragment fragment(TicketDetailActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof TicketDetailFragment) return (TicketDetailFragment) f;
        throw new AssertionError("no detail page");
    }

    /** The activity the screen started last, built as Android would (null when none was started). */
    static Activity follow(Activity from) throws Exception {
        Intent next = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null || next.getComponent() == null) return null;
        Activity opened = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        settle();
        return opened;
    }

    private JsonObject ticket(String id) {
        return Helpdesk.get().find("tickets", "id", id);
    }

    @Test
    public void opensTheTicket() throws Exception {
        List<String> shown = texts(open("1"));
        assertTrue(shown.toString(), shown.contains("Printer is out of toner"));
        assertTrue(shown.toString(), shown.contains("Open"));
    }

    @Test
    public void quickStatusChangeReachesTheBackendAndShows() throws Exception {
        TicketDetailActivity activity = open("1");
        viewModel(activity).updateStatus(new Status("3", "Pending", null, null));
        settle();
        assertEquals("3", ticket("1").get("status").getAsString());
        assertTrue(texts(activity).contains("Pending"));
    }

    @Test
    public void groupAndAgentChangeReachesTheBackend() throws Exception {
        TicketDetailViewModelImpl vm = viewModel(open("1"));
        vm.assignGroupAndAgent(new Group("2", "Field crew"), new Agent("2", "Bo Field", null, null, null, null, null, null, null, "", null, null), vm.getCurrentTicket());
        settle();
        assertEquals("2", ticket("1").get("group").getAsString());
        assertEquals("2", ticket("1").get("agent").getAsString());
    }

    @Test
    public void closeClosesTheTicket() throws Exception {
        TicketDetailViewModelImpl vm = viewModel(open("2"));
        vm.closeTicket(vm.getCurrentTicket(), true);
        settle();
        assertEquals("5", ticket("2").get("status").getAsString());
    }

    @Test
    public void deletesAConversation() throws Exception {
        TicketDetailViewModelImpl vm = viewModel(open("1"));
        String id = vm.getListViewUiState().getValue().getLastConversation().getId();
        vm.deleteConversation(vm.getListViewUiState().getValue().getLastConversation());
        settle();
        assertEquals("1", Helpdesk.get().find("conversations", "id", id).get("ticketId").getAsString());
        assertTrue(Helpdesk.get().find("conversations", "id", id).get("deleted").getAsBoolean());
    }

    @Test
    public void tagsAreReplaced() throws Exception {
        TicketDetailViewModelImpl vm = viewModel(open("1"));
        vm.updateTags(Arrays.asList("printer", "urgent"));
        settle();
        assertEquals("[\"printer\",\"urgent\"]", Helpdesk.get().find("ticketDetails", "ticketId", "1").get("tags").toString());
    }

    @Test
    public void savedDraftShowsOnTheDetail() throws Exception { // its row binds (TicketDraftModel) as the list lays out
        JsonObject draft = new JsonObject();
        draft.addProperty("body", "Half-written answer");
        draft.add("cc", new com.google.gson.JsonArray());
        draft.add("bcc", new com.google.gson.JsonArray());
        JsonObject drafts = new JsonObject();
        drafts.add("1", draft);
        Helpdesk.get().state.add("drafts", drafts);
        TicketDetailActivity activity = open("1");
        assertEquals("Half-written answer", viewModel(activity).getListViewUiState().getValue().getDraft().getBody());
    }
}
