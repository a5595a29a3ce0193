/*
 * Robolectric tests of the screens the ticket detail starts for its actions: watchers, time
 * entries and their form, scenarios, due dates, child tickets, merge, and the tags sheet. Most
 * tests use openFromDetail, which opens the detail, fires an action on its fragment and builds the
 * started activity. They then work that screen through its views, or through its ViewModel fetched
 * with a ViewModelProvider on the same activity, and finally read the helpdesk's stored JSON. Some
 * tests change the helpdesk's data behind an open screen to reach the error paths, and one swaps
 * the review factory's client for a proxy so that a single call fails.
 */
package detail;

import field.SignedIn;
import static detail.TicketActionsTest.confirm;
import static detail.TicketDetailTest.follow;
import static detail.TicketDetailTest.fragment;
import static detail.TicketDetailTest.open;
import static detail.TicketDetailTest.settle;
import static detail.TicketDetailTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import app.settings.TimeSheetItem;
import app.ticketdetail.TimeLogItem;
import android.widget.EditText;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketTimeEntryListActivity;
import backend.Helpdesk;
import com.dorvalin.threads.model.Action;
import com.google.gson.JsonObject;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.ScenarioViewModel;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketMergeViewModel;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketMergeViewModel2;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketDueDateViewModel;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketTimeEntryViewModel;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.WatcherViewModel;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketDetailActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketMergeSearchActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketWatchersSearchActivity;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

/** The detail's side screens, each reached from the detail's actions, signed in as Ada. */
@RunWith(start.Start.Runner.class)
public class TicketSideFeaturesTest {

    /**
     * Resets the helpdesk and then signs in before every test, as the other detail test classes
     * do.
     */
    @Before
    public void signIn() throws Exception {
        Helpdesk.reset();
        SignedIn.as("ada@demo.localhost", "secret1");
    }

    /**
     * The stored ticket with the matching "id", or null once it has been removed from the list.
     */
    private static JsonObject ticket(String id) {
        return Helpdesk.get().find("tickets", "id", id);
    }

    /**
     * The ticket detail's watchers array as JSON text, for example ["1","2"]. Tests compare this
     * text directly, so order matters.
     */
    private static String watchers(String ticketId) {
        return Helpdesk.get().find("ticketDetails", "ticketId", ticketId).get("watchers").toString();
    }

    /** The screen the detail opens for the action. */
    private static Activity openFromDetail(String ticketId, Action action) throws Exception {
        // Opens the detail first because the actions are fired on its fragment.
        TicketDetailActivity detail = open(ticketId);
        fragment(detail).onActionClicked(action);
        settle();
        // Returns null when the action started no screen.
        return follow(detail);
    }

    @Test
    public void watchersAddAndRemoveMeAddAnotherAndSearch() throws Exception {
        Activity screen = openFromDetail("1", Action.WATCHER);
        assertTrue(texts(screen).toString(), texts(screen).contains("Watchers (1)"));
        assertTrue(texts(screen).toString(), texts(screen).contains("Me")); // Ada's row, with its remove button
        // A ViewModelProvider on the screen's own activity returns the instance the screen already
        // uses, so calls on vm reach the same state.
        WatcherViewModel vm = new ViewModelProvider((androidx.fragment.app.FragmentActivity) screen).get(WatcherViewModel.class);
        screen.findViewById(R.id.unwatch_button).performClick();
        settle();
        // Unwatching leaves the array empty, and the screen shows its empty text.
        assertEquals("[]", watchers("1"));
        assertTrue(texts(screen).toString(), texts(screen).contains("No watchers yet"));
        screen.findViewById(R.id.add_me_button).performClick();
        settle();
        // Add me stores id "1", which is the signed-in agent.
        assertEquals("[\"1\"]", watchers("1"));
        // Assigning agent "2" appends after "1". The stored order follows the order of the calls.
        vm.assignWatcher(new com.dorvalin.ralrolor.backend.Agent("2", "Bo Field", null, null, null, false, null, null, null, "", null, null));
        settle();
        assertEquals("[\"1\",\"2\"]", watchers("1"));
        screen.findViewById(R.id.search_watcher_button).performClick();
        settle();
        Activity search = follow(screen); // its rows draw each agent's avatar in the agent's colour
        assertTrue(search instanceof TicketWatchersSearchActivity);
    }

    @Test
    public void timeEntriesListToggleTheTimerAndDelete() throws Exception {
        Activity screen = openFromDetail("1", Action.TIMESHEET);
        TicketTimeEntryViewModel vm = new ViewModelProvider((androidx.fragment.app.FragmentActivity) screen).get(TicketTimeEntryViewModel.class);
        // Ticket 1 has two seeded time entries.
        assertEquals(2, vm.timeEntries.getValue().size());
        TicketDetailTest.shown(screen.getWindow().getDecorView(), R.id.time_log_start, 1).performClick(); // the first saved log, 301
        settle();
        // Starting the first entry's timer sets "running" on entry 301.
        assertTrue(Helpdesk.get().find("timeEntries", "id", "301").get("running").getAsBoolean());
        // The running entry moves to the entries group of the view model, which now holds one
        // entry.
        assertEquals(1, vm.getEntries().getEntries().size()); // now under the running timers
        TicketDetailTest.shown(screen.getWindow().getDecorView(), R.id.time_log_stop, 1).performClick();
        settle();
        assertFalse(Helpdesk.get().find("timeEntries", "id", "301").get("running").getAsBoolean());
        // After stopping, the second shown delete button belongs to entry 302, as the check that
        // 302 is gone shows.
        TicketDetailTest.shown(screen.getWindow().getDecorView(), R.id.time_log_delete, 2).performClick();
        settle();
        assertEquals(null, Helpdesk.get().find("timeEntries", "id", "302"));
        // The removed entry is listed once among the deleted entries.
        assertEquals(1, vm.getDeletedEntries().getEntries().size());
    }

    @Test
    public void timeEntryDeletedElsewhereEndsItsDeleteWithAnError() throws Exception { // the delete's 404 reaches the list
        Activity screen = openFromDetail("1", Action.TIMESHEET);
        TicketTimeEntryViewModel vm = new ViewModelProvider((androidx.fragment.app.FragmentActivity) screen).get(TicketTimeEntryViewModel.class);
        assertEquals(2, vm.timeEntries.getValue().size());
        // Both entries are removed from the store behind the open screen, so the delete request
        // fails with not found.
        Helpdesk.get().list("timeEntries").remove(Helpdesk.get().find("timeEntries", "id", "301")); // another agent deleted both
        Helpdesk.get().list("timeEntries").remove(Helpdesk.get().find("timeEntries", "id", "302"));
        TicketDetailTest.shown(screen.getWindow().getDecorView(), R.id.time_log_delete, 1).performClick();
        settle();
        // Loading ends as false, and an error state is set rather than the list updating.
        assertEquals(Boolean.FALSE, vm.loading.getValue());
        assertNotNull(vm.state.getValue());
    }

    @Test
    public void timeEntryAddedWithItsForm() throws Exception {
        Activity list = openFromDetail("1", Action.TIMESHEET);
        list.findViewById(R.id.add_time).performClick();
        Activity form = follow(list);
        // The footer switches the form to manual entry, which shows the hour and minute fields.
        form.findViewById(R.id.footer_text).performClick(); // "Switch to manual entry"
        settle();
        ((EditText) form.findViewById(R.id.edit_text)).setText("Reinstalled the driver");
        ((EditText) form.findViewById(R.id.hour)).setText("1");
        ((EditText) form.findViewById(R.id.minutes)).setText("15");
        settle();
        // With time typed, the button offers to save a log rather than start a timer.
        assertEquals("Save log", ((android.widget.TextView) form.findViewById(R.id.add_time_button)).getText().toString());
        form.findViewById(R.id.add_time_button).performClick();
        settle();
        // 1 hour and 15 minutes is 3600 + 15 × 60 = 4500 seconds.
        assertEquals(4500, Helpdesk.get().find("timeEntries", "note", "Reinstalled the driver").get("seconds").getAsLong());
        assertTrue(form.isFinishing());
    }

    @Test
    public void timeEntryFormLeftWithBack() throws Exception { // nothing typed: back asks whether fields changed, then leaves
        Activity list = openFromDetail("1", Action.TIMESHEET);
        list.findViewById(R.id.add_time).performClick();
        Activity form = follow(list);
        // Back with nothing typed closes the form, and no dialog blocks it.
        form.onBackPressed();
        settle();
        assertTrue(form.isFinishing());
    }

    @Test
    public void timerStartedWithTheFormRunsInTheList() throws Exception { // no time typed: the button starts a timer
        Activity list = openFromDetail("1", Action.TIMESHEET);
        list.findViewById(R.id.add_time).performClick();
        Activity form = follow(list);
        // With no time typed, the button starts a timer instead of saving a log.
        assertEquals("Start timer", ((android.widget.TextView) form.findViewById(R.id.add_time_button)).getText().toString());
        form.findViewById(R.id.add_time_button).performClick();
        settle();
        // The list is opened again from the detail so it loads the timer that was just started.
        Activity again = openFromDetail("1", Action.TIMESHEET);
        // Counts shown texts in the form dd:dd:dd, such as 00:00:05.
        long clocks = texts(again).stream().filter(t -> t.matches("\\d\\d:\\d\\d:\\d\\d")).count();
        // Two clocks are expected: the total and the running timer.
        assertEquals(texts(again).toString(), 2, clocks); // the total and the running timer's time
    }

    @Test
    public void timeEntryEditedWithItsForm() throws Exception {
        TicketTimeEntryListActivity list = (TicketTimeEntryListActivity) openFromDetail("1", Action.TIMESHEET);
        // Uses the first pending entry from the view model, so the test does not depend on a fixed
        // id.
        TimeLogItem entry = new ViewModelProvider(list).get(TicketTimeEntryViewModel.class).getPendingEntries().get(0);
        list.onEdit(entry);
        Activity form = follow(list);
        EditText note = form.findViewById(R.id.edit_text);
        // The form is prefilled with the note stored for that entry.
        assertEquals(Helpdesk.get().find("timeEntries", "id", entry.getTimeEntry().getId()).get("note").getAsString(), note.getText().toString());
        note.setText("Refilled the toner");
        form.findViewById(R.id.add_time_button).performClick();
        settle();
        // Saving writes the new note to the same entry id rather than creating another entry.
        assertEquals("Refilled the toner", Helpdesk.get().find("timeEntries", "id", entry.getTimeEntry().getId()).get("note").getAsString());
    }

    @Test
    public void scenarioRunsOnTheTicket() throws Exception {
        Activity screen = openFromDetail("2", Action.SCENARIO);
        // tap finds the scenario by its label, and confirm accepts the dialog that follows.
        TicketDetailTest.tap(screen, "Escalate to the field crew");
        confirm();
        // The scenario sets the priority to "Urgent" and the group to "2". The agent field is then
        // absent.
        assertEquals("Urgent", ticket("2").get("priority").getAsString());
        assertEquals("2", ticket("2").get("group").getAsString());
        assertFalse(ticket("2").has("agent")); // Ada is not in the field crew
    }

    @Test
    public void scenarioRunsOnTheListsSelectedTickets() throws Exception {
        // The scenario screen is built directly with a list of ticket ids, as for a selection of
        // tickets.
        Activity screen = org.robolectric.Robolectric.buildActivity(com.ralrolor.helpdesk.ui.ticket.activity.TicketScenarioActivity.class,
                com.ralrolor.helpdesk.ui.ticket.activity.TicketScenarioActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(),
                        java.util.Arrays.asList("1", "2"))).setup().get();
        settle();
        TicketDetailTest.tap(screen, "Wait on customer");
        confirm();
        assertEquals("3", ticket("1").get("status").getAsString());
        assertEquals("3", ticket("2").get("status").getAsString());
        // After it runs on both tickets, the screen finishes.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void scenarioOnAParentTicketIsConfirmedFirst() throws Exception {
        TicketDetailActivity detail = open("4");
        fragment(detail).onActionClicked(Action.SCENARIO);
        settle();
        // For parent ticket 4, no screen is started until the dialog is confirmed.
        assertEquals(null, Shadows.shadowOf(detail).getNextStartedActivity());
        confirm();
        // Confirming then starts the scenario screen.
        assertNotNull(follow(detail));
    }

    @Test
    public void dueDateIsSetFromAChoice() throws Exception {
        Activity screen = openFromDetail("1", Action.EDIT_DUE_DATE);
        TicketDetailTest.tap(screen, "Tomorrow");
        // Picking "Tomorrow" stores a dueBy value and closes the screen.
        assertTrue(ticket("1").has("dueBy"));
        assertTrue(screen.isFinishing());
        // A freshly opened detail shows the new due date label.
        String shown = texts(open("1")).toString();
        assertTrue(shown, shown.contains("Due by "));
    }

    /** The helpdesk refuses the change (another agent deleted the ticket): the screen shows the error, not that it changed. */
    @Test
    public void aRefusedDueDateChangeShowsTheError() throws Exception {
        Activity screen = openFromDetail("1", Action.EDIT_DUE_DATE);
        // The ticket is removed while the screen is open, so the change fails.
        Helpdesk.get().list("tickets").remove(ticket("1"));
        TicketDetailTest.tap(screen, "Tomorrow");
        // The failure is reported as a toast whose message view holds the io_error string.
        assertEquals(screen.getString(R.string.io_error), ((android.widget.TextView) org.robolectric.shadows.ShadowToast.getLatestToast().getView()
                .findViewById(R.id.toast_message)).getText().toString());
    }

    @Test
    public void dueDatesBeforeTheCurrentDueDateAreNotOffered() throws Exception {
        // Sets dueBy 10 days ahead as an ISO-8601 text truncated to whole seconds.
        ticket("1").addProperty("dueBy", Instant.now().plus(10, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString());
        Activity screen = openFromDetail("1", Action.EDIT_DUE_DATE);
        List<String> offered = new ArrayList<>();
        for (TimeSheetItem item : new ViewModelProvider((androidx.fragment.app.FragmentActivity) screen).get(TicketDueDateViewModel.class).getDueDates().getValue())
            offered.add(item.getTimeSheet().getId().name());
        assertFalse(offered.toString(), offered.contains("TODAY") || offered.contains("TOMORROW"));
    }

    @Test
    public void childTicketsListAndOpenOne() throws Exception {
        Activity list = openFromDetail("4", Action.VIEW_CHILD_TICKETS);
        // Ticket 3 is listed under parent 4 with its subject and number.
        assertTrue(texts(list).toString(), texts(list).contains("Invoice copy needed #3"));
        ((RecyclerView) list.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        Activity child = follow(list);
        assertTrue(texts(child).toString(), texts(child).contains("Invoice copy needed"));
    }

    @Test
    public void childTicketsScreenOffersItsAddControl() throws Exception { // the demo helpdesk launched collaborator_privileges
        Activity list = openFromDetail("4", Action.VIEW_CHILD_TICKETS);
        android.view.View add = list.findViewById(R.id.addTask);
        // The add control must be shown and laid out with a nonzero size, not only present in the
        // layout.
        assertTrue(add.isShown() && add.getWidth() > 0 && add.getHeight() > 0);
        add.performClick();
        assertTrue(follow(list) instanceof com.ralrolor.helpdesk.forms.TicketFormActivity);
    }

    @Test
    public void mergeSearchFindsARequestersTickets() throws Exception { // the requester picked from the names offered
        Activity merge = openFromDetail("1", Action.MERGE);
        // The add button starts the search screen. It is built by hand from the started intent
        // rather than with follow.
        merge.findViewById(R.id.add_tickets).performClick();
        settle();
        Activity search = org.robolectric.Robolectric.buildActivity(TicketMergeSearchActivity.class, Shadows.shadowOf(merge).getNextStartedActivity()).setup().get();
        TicketMergeViewModel found = new ViewModelProvider((androidx.fragment.app.FragmentActivity) search).get(TicketMergeViewModel.class);
        // The search type is set to REQUESTER on the view model instead of through the picker.
        found.changeSearchType(com.dorvalin.ralrolor.backend.search.MergeSearchType.REQUESTER);
        android.widget.AutoCompleteTextView input = search.findViewById(R.id.searchText);
        input.setText("carla");
        settle();
        // Typing a name offers one matching requester.
        assertEquals(1, input.getAdapter().getCount());
        // Choosing the first offered requester runs the search for that requester's tickets.
        input.getOnItemClickListener().onItemClick(null, null, 0, 0);
        settle();
        // Ticket ids 3 and 6 are found, in that order.
        assertEquals(java.util.Arrays.asList("3", "6"), found.results.getValue().stream().map(t -> t.id).collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void mergeClosesTheFoundTicketIntoThisOne() throws Exception {
        Activity merge = openFromDetail("1", Action.MERGE);
        // The review button stays hidden until a ticket has been added.
        assertFalse(merge.findViewById(R.id.next).isShown()); // no review before a ticket is added
        merge.findViewById(R.id.add_tickets).performClick();
        settle();
        android.content.Intent searching = Shadows.shadowOf(merge).getNextStartedActivity();
        // The search is built from the captured intent, so its result can later be handed back to
        // merge with receiveResult.
        Activity search = org.robolectric.Robolectric.buildActivity(TicketMergeSearchActivity.class, searching).setup().get();
        search.findViewById(R.id.searchType).performClick(); // the search type picker
        settle();
        android.view.View picker = ((androidx.fragment.app.DialogFragment) ((androidx.fragment.app.FragmentActivity) search)
                .getSupportFragmentManager().findFragmentByTag("SearchTypeSelection")).requireView();
        // The picker offers three choices. Child 2 is Requester, which the label check confirms.
        assertEquals(3, ((RecyclerView) picker.findViewById(R.id.choice)).getChildCount());
        ((RecyclerView) picker.findViewById(R.id.choice)).getChildAt(2).performClick(); // Requester
        settle();
        assertTrue(texts(search).toString(), texts(search).contains("Requester"));
        search.findViewById(R.id.searchType).performClick();
        settle();
        ((RecyclerView) ((androidx.fragment.app.DialogFragment) ((androidx.fragment.app.FragmentActivity) search)
                .getSupportFragmentManager().findFragmentByTag("SearchTypeSelection")).requireView().findViewById(R.id.choice)).getChildAt(1).performClick();
        settle();
        TicketMergeViewModel found = new ViewModelProvider((androidx.fragment.app.FragmentActivity) search).get(TicketMergeViewModel.class);
        found.search("portal");
        settle();
        // mergeTickets returns the results to the search screen's caller and sets its result code
        // and intent.
        found.mergeTickets(found.results.getValue());
        settle();
        // The search was not started by Robolectric's own flow, so its result is passed to the
        // merge screen by hand.
        Shadows.shadowOf(merge).receiveResult(searching, Shadows.shadowOf(search).getResultCode(), Shadows.shadowOf(search).getResultIntent());
        settle();
        merge.findViewById(R.id.next).performClick();
        settle();
        Activity review = follow(merge);
        RecyclerView notes = review.findViewById(R.id.ticketMergeList);
        // Rows 1 and 3 are checked. Row 1 opens the primary ticket's note and row 3 another
        // ticket's note.
        for (int row : new int[] {1, 3}) { // each note's EDIT opens its editor
            notes.scrollToPosition(row);
            settle();
            notes.getLayoutManager().findViewByPosition(row).findViewById(R.id.edit).performClick();
            settle();
            android.content.Intent editing = Shadows.shadowOf(review).getNextStartedActivity();
            assertEquals(row == 1 ? "PRIMARY" : "OTHER", ((com.ralrolor.helpdesk.presentation.ticket.model.TicketMergeNoteUiState)
                    editing.getParcelableExtra("TicketMergeNotesActivity:uiState")).type.name());
        }
        // merge(false) runs the merge from the review's view model.
        new ViewModelProvider((androidx.fragment.app.FragmentActivity) review).get(TicketMergeViewModel2.class).merge(false);
        settle();
        // The found ticket 2 is stored with status "5" and mergedInto "1".
        assertEquals("5", ticket("2").get("status").getAsString());
        assertEquals("1", ticket("2").get("mergedInto").getAsString());
    }

    /** The helpdesk can't give the merge's default notes: the review says so, as its other failures do. */
    @Test
    public void mergeNotesThatFailToLoadShowTheError() throws Exception {
        com.dorvalin.ralrolor.backend.Ticket into = TicketDetailTest.viewModel(open("1")).getCurrentTicket();
        com.dorvalin.ralrolor.backend.Ticket other = TicketDetailTest.viewModel(open("2")).getCurrentTicket();
        Activity review = org.robolectric.Robolectric.buildActivity(com.ralrolor.helpdesk.ui.ticket.activity.TicketMergeReviewActivity.class,
                com.ralrolor.helpdesk.ui.ticket.activity.TicketMergeReviewActivity.newIntent(org.robolectric.RuntimeEnvironment.getApplication(), into, List.of(other))).setup().get();
        // Reads the activity's private factory and the factory's client by reflection.
        Object factory = org.robolectric.util.ReflectionHelpers.getField(review, "viewModelFactory");
        Object client = org.robolectric.util.ReflectionHelpers.getField(factory, "client");
        // The proxy forwards every call to the real client except getPrimaryTicketNote, which
        // returns a Single that fails with FdBackendException.
        org.robolectric.util.ReflectionHelpers.setField(factory, "client", java.lang.reflect.Proxy.newProxyInstance(client.getClass().getClassLoader(),
                new Class<?>[] {com.dorvalin.ralrolor.backend.FdClient.class}, (proxy, method, args) -> "getPrimaryTicketNote".equals(method.getName())
                        ? io.reactivex.Single.error(new com.bralelio.errors.FdBackendException()) : method.invoke(client, args)));
        // A new view model is created after the swap, so its first loads go through the proxy.
        TicketMergeViewModel2 failed = ((androidx.lifecycle.ViewModelProvider.Factory) factory).create(TicketMergeViewModel2.class);
        settle();
        // The ui event resolves to the io_error string, the same message the review shows for its
        // other failures.
        assertEquals(review.getString(R.string.io_error), failed.getUiEvents().getValue().resolve(review));
    }

    @Test
    public void aMergedIntoTicketNotInThePagerLeavesALaterDetailAlone() throws Exception { // the merge review's primary, #2, opened from #1's pager
        com.dorvalin.ralrolor.backend.Ticket into = TicketDetailTest.viewModel(open("2")).getCurrentTicket();
        // Ticket 2 is set as the primary on ticket 1's detail view model.
        open("1").getViewModel().updatePrimaryTicket(into);
        settle();
        TicketDetailActivity later = open("3");
        // A detail opened later for ticket 3 starts its request list with 3, not with the primary
        // set earlier.
        assertEquals("3", later.getViewModel().getTicketRequestsLiveData().getValue().get(0).getTicketId());
    }

    @Test
    public void tagsSheetAddsASuggestionAndRemovesATag() throws Exception {
        TicketDetailActivity detail = open("1");
        fragment(detail).onReplyClicked(); // the header's tags row
        settle();
        androidx.fragment.app.Fragment sheet = fragment(detail).getChildFragmentManager().getFragments().get(0);
        android.widget.AutoCompleteTextView add = sheet.requireView().findViewById(R.id.add_tags);
        add.setText("por");
        // Moves the looper clock 500 ms so that delayed suggestion work runs before the adapter is
        // read.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        settle();
        assertEquals("portal", add.getAdapter().getItem(0));
        // Picking suggestion 0 adds "portal" to the sheet.
        add.getOnItemClickListener().onItemClick(null, add, 0, 0);
        ArrayList<android.view.View> printer = new ArrayList<>();
        sheet.requireView().findViewsWithText(printer, "printer", android.view.View.FIND_VIEWS_WITH_TEXT);
        ((com.google.android.material.chip.Chip) printer.get(0)).performCloseIconClick();
        sheet.requireView().findViewById(R.id.btn_positive).performClick();
        settle();
        // The stored tags become exactly ["portal"].
        assertEquals("[\"portal\"]", Helpdesk.get().find("ticketDetails", "ticketId", "1").get("tags").toString());
    }

    @Test
    public void pickedDueDatesCannotBeBeforeTheFirstOfferedOne() throws Exception {
        // With dueBy 10 days ahead, the date picker's minimum should be later than 5 days from
        // now.
        ticket("1").addProperty("dueBy", Instant.now().plus(10, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString());
        Activity screen = openFromDetail("1", Action.EDIT_DUE_DATE);
        RecyclerView list = screen.findViewById(R.id.list);
        // The last row of the choices opens the date picker.
        list.getChildAt(list.getChildCount() - 1).performClick(); // "Pick date time"
        settle();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(picker.getDatePicker().getMinDate() > Instant.now().plus(5, ChronoUnit.DAYS).toEpochMilli());
    }
}
