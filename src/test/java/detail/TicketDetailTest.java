/*
 * Robolectric tests of the ticket detail screen, together with the static helpers that the other
 * detail tests import. open builds the detail from TicketDetailActivityKt's intent factory, and
 * settle drains the main looper with short real pauses so work on other threads can post back.
 * follow, tap, scrollTo and openCard drive the screen, while texts and shown read what it
 * displays. Tests change a ticket either through the UI or directly through the detail's view
 * model, then compare the helpdesk's stored JSON and the visible texts. The helpers keep no state
 * of their own: each lookup goes through the activity's window or Robolectric's latest dialog, so
 * a caller must settle after any step that shows new views.
 */
package detail;

import field.SignedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

    /**
     * Resets the helpdesk and then signs in before every test. The other detail test classes
     * repeat this sequence.
     */
    @Before
    public void signIn() throws Exception {
        Helpdesk.reset();
        SignedIn.as("ada@demo.localhost", "secret1");
    }

    /**
     * Returns the detail after setup has taken it through create, start and resume, and after one
     * settle, so the first load has usually been displayed.
     */
    public static TicketDetailActivity open(String ticketId) throws Exception {
        Intent intent = TicketDetailActivityKt.IntentFactory.newIntentForRequest(RuntimeEnvironment.getApplication(),
                new TicketDetailViewModel.TicketRequest.TicketFromId(ticketId));
        TicketDetailActivity activity = Robolectric.buildActivity(TicketDetailActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Runs 20 rounds of idling the main looper followed by a 50 ms sleep, which is about one
     * second of real time. The sleeps let work on other threads post results, and the next idle
     * runs those results. A single idle would miss anything posted later.
     */
    public static void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    /**
     * Texts of the shown TextViews in depth-first order. Callers use List.contains, which needs
     * the whole text of one view to match, not a substring.
     */
    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    /**
     * Recurses into every child. Views under a hidden parent report isShown as false, so their
     * text is left out.
     */
    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /**
     * Reads the fragment's viewModel field directly, so tests can call its update methods without
     * going through the UI.
     */
    static TicketDetailViewModelImpl viewModel(TicketDetailActivity activity) {
        return fragment(activity).viewModel;
    }

    /**
     * Returns the first TicketDetailFragment in the activity's fragment manager, and fails the
     * test with an AssertionError when there is none.
     */
    static TicketDetailFragment fragment(TicketDetailActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof TicketDetailFragment) return (TicketDetailFragment) f;
        throw new AssertionError("no detail page");
    }

    /** The activity the screen started last, built as Android would (null when none was started). */
    public static Activity follow(Activity from) throws Exception {
        Intent next = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
        // A null result also covers implicit intents, such as a chooser, which have no component
        // to build.
        if (next == null || next.getComponent() == null) return null;
        // The component's class is loaded by name and built with the started intent. A class that
        // is not an Activity makes asSubclass throw.
        Activity opened = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        settle();
        return opened;
    }

    /** The n-th shown view (from 1) with the id under the root. */
    public static View shown(View root, int id, int n) {
        List<View> all = new ArrayList<>();
        shown(root, id, all);
        return all.size() < n ? null : all.get(n - 1);
    }

    private static void shown(View v, int id, List<View> out) {
        // A hidden view is skipped together with its whole subtree, so views inside collapsed
        // parts are never counted.
        if (!v.isShown()) return;
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) shown(((ViewGroup) v).getChildAt(i), id, out);
    }

    /** Taps the clickable view showing the text, in the dialog on top when there is one, as a finger does. */
    public static void tap(Activity activity, String text) throws Exception {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Falls back to the activity's window when there is no dialog or the latest one is no
        // longer showing.
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches text that contains the given string, ignoring case, and only
        // the first match is used.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // If no view shows the text, found is empty and get(0) throws.
        View v = found.get(0);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    /** Scrolls the detail's list to the row at the position (from its end when negative). */
    public static void scrollTo(Activity detail, int position) throws Exception {
        androidx.recyclerview.widget.RecyclerView list = detail.findViewById(com.ralrolor.helpdesk.R.id.recycler_view);
        // A negative position counts from the end. With 10 rows, -1 scrolls to 9 and -2 to 8.
        list.scrollToPosition(position < 0 ? list.getAdapter().getItemCount() + position : position);
        settle();
    }

    /** Opens a conversation card with its details toggle: the n-th from the list's end (1: the last). */
    public static void openCard(Activity detail, int fromEnd) throws Exception {
        // Scrolls to the last row first, so the newest cards are laid out and their toggles can be
        // found.
        scrollTo(detail, -1);
        List<View> toggles = new ArrayList<>();
        shown(detail.findViewById(com.ralrolor.helpdesk.R.id.recycler_view), com.ralrolor.helpdesk.R.id.conversation_details, toggles);
        // fromEnd 1 picks the last shown toggle and 2 the one before it. Only toggles on shown
        // rows are counted.
        toggles.get(toggles.size() - fromEnd).performClick();
        settle();
    }

    private JsonObject ticket(String id) {
        return Helpdesk.get().find("tickets", "id", id);
    }

    @Test
    public void opensTheTicket() throws Exception {
        // The subject and the status label must both appear as whole texts of shown views.
        List<String> shown = texts(open("1"));
        assertTrue(shown.toString(), shown.contains("Printer is out of toner"));
        assertTrue(shown.toString(), shown.contains("Open"));
    }

    @Test
    public void quickStatusChangeReachesTheBackendAndShows() throws Exception {
        TicketDetailActivity activity = open("1");
        // Calls the view model directly with status "3", "Pending", then checks the stored status
        // and the label on screen.
        viewModel(activity).updateStatus(new Status("3", "Pending", null, null));
        settle();
        assertEquals("3", ticket("1").get("status").getAsString());
        assertTrue(texts(activity).contains("Pending"));
    }

    @Test
    public void olderConversationsLoadUnderTheNewest() throws Exception {
        TicketDetailActivity activity = open("1");
        // The newest conversation is the last row, so the list is scrolled to the end before
        // reading.
        scrollTo(activity, -1);
        assertTrue(texts(activity).toString(), texts(activity).contains("Toner ordered, arriving Monday."));
        // The button text names how many conversations are still to load, here one.
        tap(activity, "Load 1 more conversation");
        // Loading adds a row, so the older conversation sits second from the end.
        scrollTo(activity, -2);
        assertTrue(texts(activity).toString(), texts(activity).contains("Any update on the toner?"));
    }

    @Test
    public void groupAndAgentPickedOnTheHeadersSheet() throws Exception {
        // Ticket 4 starts without an agent, so both group and agent are picked here.
        TicketDetailActivity activity = open("4");
        expandProperties(activity);
        ((View) activity.findViewById(com.ralrolor.helpdesk.R.id.title_group_agent).getParent()).performClick();
        settle();
        // The group is picked first, then the agent from the same sheet. Each tap settles, so the
        // sheet is updated before the next one.
        tap(activity, "Support");
        tap(activity, "Ada Agent");
        assertEquals("1", ticket("4").get("group").getAsString());
        assertEquals("1", ticket("4").get("agent").getAsString());
        assertTrue(texts(activity).toString(), texts(activity).contains("Support / Ada Agent"));
    }

    /**
     * Returns the first view of the given type in depth-first order, whether or not it is shown.
     */
    static View shownOfType(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shownOfType(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    static void expandProperties(TicketDetailActivity activity) throws Exception {
        ((View) activity.findViewById(com.ralrolor.helpdesk.R.id.agent_icon).getParent()).performClick();
        animate(activity);
    }

    /** Lets the header's transition run its frames. */
    static void animate(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap is sized to the decor view, so the window must already be laid out. A zero
        // width or height would make createBitmap throw.
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        // Ten rounds of 100 ms is one second of looper time. Drawing after each round lets
        // animations that advance on draw make progress.
        for (int i = 0; i < 10; i++) { // a frame drawn each 100 ms, as the display does
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            root.draw(frame);
        }
        settle();
    }

    @Test
    public void headerPropertiesExpandAndOpenTheirSheets() throws Exception {
        TicketDetailActivity activity = open("1");
        View priority = (View) activity.findViewById(com.ralrolor.helpdesk.R.id.title_priority).getParent();
        // Collapsed, the priority row is not shown. After expanding, the same view must be shown.
        assertFalse(priority.isShown());
        expandProperties(activity);
        assertTrue(priority.isShown());
        priority.performClick();
        settle();
        List<String> sheet = new ArrayList<>();
        collect(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), sheet);
        // The sheet that opens is identified by the priority filter title in the dialog's texts.
        assertTrue(sheet.toString(), sheet.contains(activity.getString(com.ralrolor.helpdesk.R.string.priority_filter)));
    }

    @Test
    public void noAgentPickedOnTheHeadersSheet() throws Exception { // the sheet's "--"
        TicketDetailActivity activity = open("1");
        expandProperties(activity);
        ((View) activity.findViewById(com.ralrolor.helpdesk.R.id.title_group_agent).getParent()).performClick();
        settle();
        View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((com.google.android.material.tabs.TabLayout) shownOfType(sheet, com.google.android.material.tabs.TabLayout.class)).getTabAt(1).select();
        settle();
        ArrayList<View> found = new ArrayList<>(); // the Agent page's "--" row
        sheet.findViewsWithText(found, "--", View.FIND_VIEWS_WITH_TEXT);
        // reduce keeps the last shown "--" match, which is the agent page's row rather than any
        // earlier match.
        View none = found.stream().filter(View::isShown).reduce((x, y) -> y).get();
        while (!none.hasOnClickListeners()) none = (View) none.getParent();
        none.performClick();
        settle();
        // Choosing "--" removes the agent field but leaves the group "1" in place.
        assertFalse(ticket("1").has("agent"));
        assertEquals("1", ticket("1").get("group").getAsString());
    }

    @Test
    public void closeClosesTheTicket() throws Exception {
        TicketDetailViewModelImpl vm = viewModel(open("2"));
        // closeTicket is called on the view model with the current ticket. The stored status then
        // becomes "5".
        vm.closeTicket(vm.getCurrentTicket(), true);
        settle();
        assertEquals("5", ticket("2").get("status").getAsString());
    }

    @Test
    public void deletesAConversationFromItsCard() throws Exception {
        TicketDetailActivity activity = open("1");
        // openCard(activity, 1) opens the last card, so its more button is the first shown one.
        openCard(activity, 1); // the newest, Ada's note 102, is the last
        shown(activity.getWindow().getDecorView(), com.ralrolor.helpdesk.R.id.conversation_more, 1).performClick();
        settle();
        tap(activity, "Delete");
        TicketActionsTest.confirm();
        // Conversation 102 is only flagged as deleted in the helpdesk, not removed.
        assertTrue(Helpdesk.get().find("conversations", "id", "102").get("deleted").getAsBoolean());
        scrollTo(activity, -1);
        // With 102 gone from the list, the previous conversation is now the last row.
        assertTrue(texts(activity).toString(), texts(activity).contains("Any update on the toner?"));
    }

    @Test
    public void tagsAreReplaced() throws Exception {
        TicketDetailViewModelImpl vm = viewModel(open("1"));
        vm.updateTags(Arrays.asList("printer", "urgent"));
        settle();
        // updateTags replaces the whole list, so the stored tags are exactly the two given, in
        // order.
        assertEquals("[\"printer\",\"urgent\"]", Helpdesk.get().find("ticketDetails", "ticketId", "1").get("tags").toString());
    }

    private static void saveDraftOnTicket1() {
        // Builds a draft with body text and empty cc and bcc arrays.
        JsonObject draft = new JsonObject();
        draft.addProperty("body", "Half-written answer");
        draft.add("cc", new com.google.gson.JsonArray());
        draft.add("bcc", new com.google.gson.JsonArray());
        JsonObject drafts = new JsonObject();
        // Drafts are keyed by ticket id. This one belongs to ticket 1.
        drafts.add("1", draft);
        // add replaces any existing "drafts" object in the helpdesk state, so only this draft
        // exists. It must run before open so that the detail loads it.
        Helpdesk.get().state.add("drafts", drafts);
    }

    @Test
    public void savedDraftShowsOnTheDetail() throws Exception { // its row binds (TicketDraftModel) as the list lays out
        saveDraftOnTicket1();
        TicketDetailActivity activity = open("1");
        // The draft is read from the view model's list state rather than the screen.
        assertEquals("Half-written answer", viewModel(activity).getListViewUiState().getValue().getDraft().getBody());
    }

    /** The saved draft is one row of the detail's list, not one above and one below the conversations. */
    @Test
    public void aSavedDraftShowsOnce() throws Exception {
        saveDraftOnTicket1();
        TicketDetailActivity activity = open("1");
        androidx.recyclerview.widget.RecyclerView.Adapter<?> rows =
                ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(com.ralrolor.helpdesk.R.id.recycler_view)).getAdapter();
        int drafts = 0;
        // The adapter's item view types here are layout ids, so each row with the draft layout
        // counts as one draft.
        for (int i = 0; i < rows.getItemCount(); i++)
            if (rows.getItemViewType(i) == com.ralrolor.helpdesk.R.layout.epoxy_layout_ticket_draft) drafts++;
        assertEquals(1, drafts);
    }

    /** A discarded draft does not come back in the reply opened after. */
    @Test
    public void aDiscardedDraftIsNotInTheReplyOpenedAfter() throws Exception {
        saveDraftOnTicket1();
        TicketDetailViewModelImpl vm = viewModel(open("1"));
        // Dismissing the draft happens before the reply is started.
        vm.onDraftDismissed();
        settle();
        vm.onReplyClicked();
        // The response state for the reply carries neither a draft flag nor draft content.
        assertFalse(vm.getResponseState().getValue().getHasDraft());
        assertEquals(null, vm.getResponseState().getValue().getDraftContent());
    }

    /** A priority the helpdesk refuses shows the error page; Retry's load, which succeeds, clears it. */
    @Test
    public void retryAfterARefusedPriorityShowsTheTicketAgain() throws Exception {
        TicketDetailActivity activity = open("1");
        // Priority.UNKNOWN is a value the helpdesk rejects, so the detail moves to its error page
        // with Retry.
        viewModel(activity).updatePriority(com.dorvalin.ralrolor.backend.Priority.UNKNOWN);
        settle();
        assertTrue(texts(activity).toString(), texts(activity).contains("Retry"));
        // retry reloads the ticket. The load succeeds, so the error page goes away and the subject
        // returns.
        viewModel(activity).retry();
        settle();
        assertFalse(texts(activity).toString(), texts(activity).contains("Retry"));
        assertTrue(texts(activity).contains("Printer is out of toner"));
    }
}
