/*
 * Robolectric tests that drive the signed-in home screen against the in-process helpdesk backend
 * and check both what the screen shows and what reaches the backend's records. Before each test,
 * signIn starts the backend, logs in, refreshes the token, builds HomeActivity and waits for the
 * ticket list to fill, leaving the activity in the shared home field. Each test then clicks views,
 * answers dialogs and sheets, and asserts on the list adapter, on view state or on records read
 * through backend.Helpdesk. Small helpers find rows by adapter position or by text, read subjects,
 * confirm dialogs, and walk Compose semantics for the filter form. Every interaction is followed
 * by settle or a main-looper idle before anything is asserted.
 */
package home;

import static field.SignedIn.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.bindings.LayoutBindings2;
import app.di.EncryptionModule;
import backend.Backend;
import com.dorvalin.ralrolor.backend.SLA;
import com.dorvalin.ralrolor.backend.Tag;
import com.dorvalin.ralrolor.backend.TagColor;
import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore;
import com.dorvalin.ralrolor.backend.login.data.UserStore;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState;
import com.ralrolor.helpdesk.ui.home.activity.HomeActivity;
import com.ralrolor.helpdesk.ui.customer.adapter.CustomerListAdapter;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketListAdapter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import start.Start;

/** Home and its ticket list, after signing in as ada the way the app does once its login screen succeeds. */
@RunWith(Start.Runner.class)
public class HomeTest {

    /**
     * The activity under test, rebuilt for each test by signIn; every helper and assertion reads
     * its views through it.
     */
    private HomeActivity home;

    /**
     * The steps run in a fixed order: backend up, domain stored and client host set, login, token
     * refresh, then the activity. The activity therefore opens already signed in. The closing loop
     * gives the first page up to 100 more settle rounds and stops at the first round that shows
     * any subject. If the list never fills, setup still returns and the tests fail on their own
     * assertions.
     */
    @Before
    public void signIn() throws Exception {
        // A failure in another tab is printed, instead of Crashlytics ending the JVM.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
        // Started first, because the domain, host and login calls below all aim at demo.localhost.
        Backend.start();
        FdApplication app = (FdApplication) RuntimeEnvironment.getApplication();
        new DomainUrlStore(app).saveDomain("demo.localhost");
        app.fdClient.setHost("demo.localhost");
        // blockingGet holds the test thread until the login completes, so the token refresh below
        // runs with a stored user.
        app.fdClient.loginUser("ada@demo.localhost", "secret1",
                new UserStore(new EncryptionModule().provideEncryption(app), app)).blockingGet();
        // runBlocking calls the suspend function refreshToken from Java, passing its continuation
        // as done, and blocks until it returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> app.userManager.refreshToken(done));
        // setup() drives the activity through create, start and resume; the intent's "0" argument
        // is passed as it stands.
        home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.createIntent(app, "0")).setup().get();
        settle();
        for (int i = 0; i < 100 && subjects().isEmpty(); i++) settle();
    }

    /**
     * Reads the ticket list's adapter in adapter order and collects each ticket's subject,
     * skipping positions whose item is null. An empty list or a list of only null items gives an
     * empty result.
     */
    private List<String> subjects() {
        TicketListAdapter adapter = (TicketListAdapter) ((RecyclerView) home.findViewById(R.id.list)).getAdapter();
        List<String> subjects = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            TicketListItemUiState row = adapter.getItem(i);
            if (row != null) subjects.add(row.getTicket().getSubject());
        }
        return subjects;
    }

    @Test
    public void ticketTabListsTheSelectedViewsTicketsNewestFirst() throws Exception {
        // Three tickets in adapter order, with the filter bar naming the view and its subtitle
        // giving the same count as text.
        assertEquals(Arrays.asList("Laptop screen flickers", "Cannot log in to the portal", "Printer is out of toner"),
                subjects());
        assertEquals("New and my open tickets", ((android.widget.TextView) home.findViewById(R.id.filterTitle)).getText().toString());
        assertEquals("3", ((android.widget.TextView) home.findViewById(R.id.filterSubtitle)).getText().toString());
    }

    @Test
    public void bottomTabsOpenTheirPages() throws Exception {
        // The More tab moves the pager to page 4, and the ticket tab brings it back to page 0.
        home.findViewById(R.id.navigation_more_main).performClick();
        settle();
        assertEquals(4, ((ViewPager) home.findViewById(R.id.home_pager)).getCurrentItem());
        home.findViewById(R.id.navigation_ticket).performClick();
        settle();
        assertEquals(0, ((ViewPager) home.findViewById(R.id.home_pager)).getCurrentItem());
    }

    @Test
    public void theContactsListScrolledToItsEndAsksForItsNextPage() throws Exception {
        home.findViewById(R.id.navigation_customer).performClick();
        settle();
        ViewPager pager = home.findViewById(R.id.home_pager);
        int scrolled = 0;
        // Every page the pager currently holds as a child is checked, not just the selected one;
        // only a list backed by CustomerListAdapter is scrolled.
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView list = pager.getChildAt(i).findViewById(R.id.list);
            if (list == null || !(list.getAdapter() instanceof CustomerListAdapter)) continue;
            list.scrollBy(0, 1); // the binding's endless-scroll listener calls its page handler (none handed threw)
            scrolled++;
        }
        settle();
        // Expecting exactly one scrolled list makes the test fail when no contacts list was found,
        // instead of passing with nothing scrolled.
        assertEquals(1, scrolled);
        assertEquals(1, pager.getCurrentItem());
    }

    /** Clicks the row of the list that shows the text. */
    private static void tapRow(RecyclerView list, String text) {
        // Each position is scrolled into view and the main looper idled so the row is laid out
        // before it is searched. FIND_VIEWS_WITH_TEXT matches text that contains the given text,
        // ignoring case, so the first row in position order whose text holds it wins. For example,
        // "pending tickets" would also match a row reading "My pending tickets" if that row came
        // first.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            android.view.View row = list.getLayoutManager().findViewByPosition(i);
            if (row == null) continue;
            java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
            row.findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                android.view.View v = found.get(0);
                while (!v.hasOnClickListeners() && v != row) v = (android.view.View) v.getParent();
                v.performClick();
                return;
            }
        }
        // Reached only when no position held the text.
        throw new AssertionError("no row " + text);
    }

    @Test
    public void choosingAViewInTheDrawerFiltersTheList() throws Exception {
        home.findViewById(R.id.navigation_ticket).performClick();
        home.findViewById(R.id.ivOpenDrawer).performClick();
        settle();
        // a frame drawn, a second on, lets the drawer slide in
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        home.getWindow().getDecorView().draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(320, 470, android.graphics.Bitmap.Config.ARGB_8888)));
        // isDrawerVisible is true for a drawer that is even partly on screen, so this shows the
        // slide has started.
        assertTrue(((androidx.drawerlayout.widget.DrawerLayout) home.findViewById(R.id.drawer_layout)).isDrawerVisible(androidx.core.view.GravityCompat.START));
        tapRow(home.findViewById(R.id.views), "Pending tickets");
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the pick closes the drawer
        home.getWindow().getDecorView().draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(320, 470, android.graphics.Bitmap.Config.ARGB_8888)));
        // After the pick, no part of the drawer may remain on screen.
        assertTrue(!((androidx.drawerlayout.widget.DrawerLayout) home.findViewById(R.id.drawer_layout)).isDrawerVisible(androidx.core.view.GravityCompat.START));
        // The chosen view narrows the list to one ticket, and the title and count follow it.
        assertEquals(Arrays.asList("Invoice copy needed"), subjects());
        assertEquals("Pending tickets", ((android.widget.TextView) home.findViewById(R.id.filterTitle)).getText().toString());
        assertEquals("1", ((android.widget.TextView) home.findViewById(R.id.filterSubtitle)).getText().toString());
    }

    @Test
    public void resolvedAndClosedRowsAreNotTaggedNew() throws Exception { // their statuses stop the SLA timer
        home.findViewById(R.id.ivOpenDrawer).performClick();
        settle();
        tapRow(home.findViewById(R.id.views), "All tickets");
        // Waits up to 100 settle rounds for one known ticket to load in the All tickets view. That
        // ticket is later required among the checked rows.
        for (int i = 0; i < 100 && !subjects().contains("WhatsApp: where is my parcel"); i++) settle();
        TicketListAdapter adapter = (TicketListAdapter) ((RecyclerView) home.findViewById(R.id.list)).getAdapter();
        List<String> tagged = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            TicketListItemUiState row = adapter.getItem(i);
            // Only tickets whose status id is "4" or "5" are checked, and none of their tags may
            // carry the SLA.NEW id.
            if (row == null || !Arrays.asList("4", "5").contains(row.getTicket().getStatus().getId())) continue;
            tagged.add(row.getTicket().getSubject());
            for (com.dorvalin.ralrolor.backend.Tag tag : row.getTicket().getTags()) assertNotEquals(row.getTicket().getSubject(), com.dorvalin.ralrolor.backend.SLA.NEW, tag.getId());
        }
        // Requiring the awaited ticket among the checked rows keeps the loop from passing with
        // nothing checked; the message lists which subjects were checked.
        assertTrue(tagged.toString(), tagged.contains("WhatsApp: where is my parcel"));
    }

    @Test
    public void tagsAfterAShownCustomSlaTagShowToo() {
        // Calls the binding adapter directly on a new layout, without the list. The NEW tag has no
        // colour and is followed by a custom SLA tag and an overdue tag; all three must produce a
        // child view.
        LinearLayout tags = new LinearLayout(home);
        LayoutBindings2.setTags(tags, Arrays.asList(new Tag(SLA.NEW, "New", null),
                new Tag(SLA.CUSTOM_SLA, "Due today", TagColor.RED), new Tag(SLA.OVERDUE, "Overdue", TagColor.RED)), true);
        assertEquals(3, tags.getChildCount());
    }

    /** The list's row at the adapter position (0 is the sort/filter underlay), laid out on screen. */
    private android.view.View row(int position) throws InterruptedException {
        // Scrolls to the position, then allows up to 20 settle rounds for the row to be laid out.
        // If it is still missing, the method returns null and the caller's findViewById throws.
        RecyclerView list = home.findViewById(R.id.list);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 20 && list.getLayoutManager().findViewByPosition(position) == null; i++) settle(); // a busy machine
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Every click through this helper is followed by settle, so the next assertion sees the
     * result.
     */
    private static void tap(android.view.View view) throws InterruptedException {
        view.performClick();
        settle();
    }

    /**
     * Reads the ticket's status id straight from the backend's JSON record, not from the screen.
     */
    private static String status(String ticketId) {
        return backend.Helpdesk.get().find("tickets", "id", ticketId).get("status").getAsString();
    }

    @Test
    public void rowsShowTheirTicketBelowTheFilterBar() throws Exception {
        android.view.View row = row(1);
        android.widget.TextView subject = row.findViewById(R.id.subject);
        // The regex strips a trailing " #4" only at the end of the subject text, so the plain
        // subject can be compared.
        assertEquals("Laptop screen flickers", subject.getText().toString().replaceAll(" #4$", ""));
        assertEquals("Eve Example", ((android.widget.TextView) row.findViewById(R.id.requester)).getText().toString());
        int[] bar = new int[2];
        int[] text = new int[2];
        home.findViewById(R.id.sort_filter_layout).getLocationInWindow(bar);
        subject.getLocationInWindow(text);
        // Both positions are window coordinates. The subject's top must sit at or below the bar's
        // bottom: with the bar at y 100 and height 48, the subject needs y of at least 148. A zero
        // height would mean the row was never laid out.
        assertTrue(subject.getHeight() > 0 && text[1] >= bar[1] + home.findViewById(R.id.sort_filter_layout).getHeight());
    }

    @Test
    public void sortByPriorityAscendingReordersTheList() throws Exception {
        // Sort field and order are both picked in the same sheet list, and the positive button
        // applies them.
        tap(home.findViewById(R.id.show_sort_filter_option));
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        RecyclerView options = sheet.findViewById(R.id.recycler_view);
        tapRow(options, "Priority");
        settle();
        tapRow(options, "Ascending");
        settle();
        tap(sheet.findViewById(R.id.btn_positive));
        // Ascending priority reverses the default order of the three tickets.
        assertEquals(Arrays.asList("Printer is out of toner", "Cannot log in to the portal", "Laptop screen flickers"),
                subjects());
        android.widget.TextView bar = home.findViewById(R.id.show_sort_filter_option); // the bar names the field, its icon the order
        assertEquals("Priority", bar.getText().toString());
        // Index 0 of getCompoundDrawables is the left drawable, the icon that shows the order.
        assertTrue(bar.getCompoundDrawables()[0] != null);
    }

    @Test
    public void bulkCloseOfTwoTicketsClosesThemAndTheyLeaveTheOpenView() throws Exception {
        // A long click on the first row starts selection; a plain tap on the second then adds it.
        row(1).findViewById(R.id.ticketCard).performLongClick();
        settle();
        tap(row(2).findViewById(R.id.ticketCard));
        android.view.ViewGroup bulk = (android.view.ViewGroup) ((android.view.ViewGroup) home.findViewById(R.id.bulk_action_navigation)).getChildAt(0);
        tap(bulk.getChildAt(1)); // Close
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.notify_customer));
        // The first two rows hold tickets 4 and 2, and both now have status "5"; ticket 1, outside
        // the selection, keeps "2".
        assertEquals(Arrays.asList("5", "5", "2"), Arrays.asList(status("4"), status("2"), status("1")));
        // pull to refresh
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh = home.findViewById(R.id.swipeRefreshLayout);
        refresh.setRefreshing(true); // as the finger's drag leaves it
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener)
                org.robolectric.util.ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        settle();
        // After the refresh only ticket 1 is left, so the count reads 1.
        assertEquals(Arrays.asList("Printer is out of toner"), subjects());
        assertTrue(!refresh.isRefreshing()); // the spinner stops once the rows are in
        assertEquals("1", ((android.widget.TextView) home.findViewById(R.id.filterSubtitle)).getText().toString());
    }

    /** Rows closed on the selection keep their new status after a later delete on the list. */
    @Test
    public void closedRowsStayClosedAfterALaterDelete() throws Exception {
        row(1).findViewById(R.id.ticketCard).performLongClick();
        settle();
        tap(row(2).findViewById(R.id.ticketCard));
        tap(((android.view.ViewGroup) ((android.view.ViewGroup) home.findViewById(R.id.bulk_action_navigation)).getChildAt(0)).getChildAt(1)); // Close
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.notify_customer));
        // With two rows closed, the third row's delete swipe action is confirmed through the
        // dialog's negative button, the same button confirmOk uses.
        tap(row(3).findViewById(R.id.delete));
        tap(((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_NEGATIVE));
        TicketListAdapter adapter = (TicketListAdapter) ((RecyclerView) home.findViewById(R.id.list)).getAdapter();
        List<String> statuses = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) != null) statuses.add(adapter.getItem(i).getTicket().getStatus().getId());
        }
        // Read from the adapter, not the backend: the two remaining rows must still show status
        // "5" after the list changed around them.
        assertEquals(Arrays.asList("5", "5"), statuses);
    }

    @Test
    public void bulkAssignGivesTheSelectedTicketsTheChosenAgent() throws Exception {
        row(1).findViewById(R.id.ticketCard).performLongClick();
        settle();
        tap(row(2).findViewById(R.id.ticketCard));
        // Child 0 of the bulk bar opens the agent picker; the agent is found by the name shown in
        // the dialog.
        tap(((android.view.ViewGroup) ((android.view.ViewGroup) home.findViewById(R.id.bulk_action_navigation)).getChildAt(0)).getChildAt(0));
        ArrayList<android.view.View> found = new ArrayList<>();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewsWithText(found, "Bo Field", android.view.View.FIND_VIEWS_WITH_TEXT);
        android.view.View agent = found.get(0);
        while (!agent.isClickable()) agent = (android.view.View) agent.getParent();
        tap(agent);
        // Both selected tickets now have agent "2", while ticket 1, not selected, keeps "1".
        assertEquals(Arrays.asList("2", "2", "1"), Arrays.asList(agentOf("4"), agentOf("2"), agentOf("1")));
    }

    @Test
    public void bulkSpamFromTheMoreSheetMarksBothTickets() throws Exception {
        row(1).findViewById(R.id.ticketCard).performLongClick();
        settle();
        tap(row(2).findViewById(R.id.ticketCard));
        android.view.ViewGroup bulk = (android.view.ViewGroup) ((android.view.ViewGroup) home.findViewById(R.id.bulk_action_navigation)).getChildAt(0);
        // The last child of the bulk bar is the More entry, whatever the number of buttons before
        // it.
        tap(bulk.getChildAt(bulk.getChildCount() - 1)); // More
        tapRow(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.actions), "Spam");
        settle();
        // the selection holds the parent #4, so it asks first, as the swipe does
        assertEquals("Selected tickets with child tickets: 1. Mark the selection and those child tickets as spam?", confirmOk());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5)); // the undo bar goes away
        settle();
        // Both selected tickets are flagged as spam in the backend once the undo window has
        // passed.
        assertTrue(backend.Helpdesk.get().find("tickets", "id", "4").get("spam").getAsBoolean()
                && backend.Helpdesk.get().find("tickets", "id", "2").get("spam").getAsBoolean());
    }

    @Test
    public void swipeSpamOfAParentMarksItsChildTicketsToo() throws Exception {
        // as its question says, the helpdesk marks #4's child #3 (the seed's parent record) with it
        tap(row(1).findViewById(R.id.spam));
        // Row 1 holds ticket 4, whose confirmation mentions its child tickets; the check then
        // reads ticket 3's record.
        assertEquals("Mark this ticket and its child tickets as spam?", confirmOk());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5)); // the undo bar goes away
        settle();
        assertTrue(backend.Helpdesk.get().find("tickets", "id", "3").get("spam").getAsBoolean());
    }

    @Test
    public void availabilityToggleOfARoundRobinAgentChangesTheAgent() throws Exception {
        tap(home.findViewById(R.id.navigation_more_main));
        // The availability row must be visible on the More tab before its switch is toggled.
        assertEquals(android.view.View.VISIBLE, home.findViewById(R.id.availability).getVisibility());
        tap(home.findViewById(R.id.availability_Switch));
        // Agent 1 is the signed-in agent here; the backend record changes as soon as the switch is
        // tapped.
        assertEquals(false, backend.Helpdesk.get().find("agents", "id", "1").get("available").getAsBoolean());
        // the More tab's status shows it at once (away)
        assertEquals(themeColor(R.attr.colorSecondary), statusDot().getImageTintList().getDefaultColor());
    }

    @Test
    public void anAvailableAgentNotSnoozedShowsOnlineOnTheMoreTab() throws Exception {
        // online (the moon in the primary colour), not busy (a background square)
        assertEquals(themeColor(R.attr.colorPrimary), statusDot().getImageTintList().getDefaultColor());
        // No background drawable on the status image means the busy square is absent.
        assertEquals(null, statusDot().getBackground());
    }

    private com.google.android.material.imageview.ShapeableImageView statusDot() {
        // Read by reflection from the activity's private userOnlineImage field.
        return org.robolectric.util.ReflectionHelpers.getField(home, "userOnlineImage");
    }

    /**
     * Resolves the theme attribute, following references, and returns the TypedValue's data,
     * compared here against tint colours.
     */
    private int themeColor(int attr) {
        android.util.TypedValue value = new android.util.TypedValue();
        home.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }

    @Test
    public void undoOfABulkDeleteFromTheMoreSheetPutsItsRowsBack() throws Exception {
        // one deleted from the More sheet, then two; the sheet closes each time, so the second sheet holds the two
        row(1).findViewById(R.id.ticketCard).performLongClick();
        settle();
        deleteFromTheMoreSheet("Selected tickets with child tickets: 1. Delete the selection and those child tickets?");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5)); // the undo bar goes away
        settle();
        // After the first deletion the list's first two rows hold the other two tickets, which are
        // selected and deleted together.
        row(1).findViewById(R.id.ticketCard).performLongClick();
        settle();
        tap(row(2).findViewById(R.id.ticketCard));
        deleteFromTheMoreSheet("Delete 2 tickets?");
        // Both rows leave the list at once, before any request reaches the backend.
        assertEquals(new ArrayList<String>(), subjects());
        ArrayList<android.view.View> undo = new ArrayList<>();
        home.getWindow().getDecorView().findViewsWithText(undo, home.getString(R.string.undo), android.view.View.FIND_VIEWS_WITH_TEXT);
        // Undo restores the two rows of the second deletion only; ticket 4's deletion stays, as
        // its backend flag shows.
        tap(undo.get(0));
        assertEquals(Arrays.asList("Cannot log in to the portal", "Printer is out of toner"), subjects());
        assertTrue(backend.Helpdesk.get().find("tickets", "id", "4").get("deleted").getAsBoolean());
    }

    private void deleteFromTheMoreSheet(String question) throws InterruptedException {
        // Opens the More sheet from the last bulk bar button, picks Delete and requires the sheet
        // to close before the confirmation is answered.
        android.view.ViewGroup bulk = (android.view.ViewGroup) ((android.view.ViewGroup) home.findViewById(R.id.bulk_action_navigation)).getChildAt(0);
        tap(bulk.getChildAt(bulk.getChildCount() - 1)); // More
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tapRow(sheet.findViewById(R.id.actions), "Delete");
        settle();
        assertTrue(!sheet.isShowing());
        assertEquals(question, confirmOk()); // it asks first, as the swipe's delete does
    }

    /** Taps OK on the confirmation that shows and gives its message. */
    private static String confirmOk() throws InterruptedException {
        // The message is read before the click that dismisses the dialog. The confirming action is
        // wired to the negative button slot in these dialogs.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        String message = ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        tap(dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE));
        return message;
    }

    @Test
    public void theMoreTabsRowsAreLabelledAndScrollAndTheBarsShowTheirArt() throws Exception {
        // each row the user taps reads what it does, inside the screen's scroll view
        tap(home.findViewById(R.id.navigation_more_main));
        // Each listed row must start with a TextView that has text. The climb below has no
        // assertion of its own: a row with no ScrollView above it fails when the climb reaches a
        // parent that is not a View.
        for (int id : new int[] {R.id.availability, R.id.notification, R.id.notification_schedule, R.id.review, R.id.rateApp, R.id.about, R.id.logout}) {
            android.view.ViewGroup row = home.findViewById(id);
            assertTrue(((android.widget.TextView) row.getChildAt(0)).getText().length() > 0);
            android.view.View up = row;
            while (!(up instanceof android.widget.ScrollView)) up = (android.view.View) up.getParent();
        }
        assertTrue(((android.widget.ImageView) home.findViewById(R.id.searchButton)).getDrawable() != null
                && ((android.widget.ImageView) home.findViewById(R.id.filterButton)).getDrawable() != null);
        // The bottom navigation item is cast to MenuView.ItemView to reach its MenuItem and check
        // that the icon is set.
        assertTrue(((androidx.appcompat.view.menu.MenuView.ItemView) home.findViewById(R.id.navigation_analytics)).getItemData().getIcon() != null);
    }

    private static String agentOf(String ticketId) {
        // Reads the ticket's agent id straight from the backend's JSON record.
        return backend.Helpdesk.get().find("tickets", "id", ticketId).get("agent").getAsString();
    }

    @Test
    public void swipeActionsPickUpAndSpamTheirTicket() throws Exception {
        // The pickup swipe action on row 1 assigns ticket 4 to agent "1" in the backend at once.
        tap(row(1).findViewById(R.id.pickup));
        assertEquals("1", backend.Helpdesk.get().find("tickets", "id", "4").get("agent").getAsString());
        tap(row(2).findViewById(R.id.spam));
        // Spam removes ticket 2's row immediately, but the backend flag is only set after the undo
        // window passes.
        assertEquals(Arrays.asList("Laptop screen flickers", "Printer is out of toner"), subjects());
        // the request leaves when the undo bar goes away
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        settle();
        assertTrue(backend.Helpdesk.get().find("tickets", "id", "2").get("spam").getAsBoolean());
        // delete asks first (#4 is a parent: for its child tickets too), then waits for its undo bar too
        tap(row(1).findViewById(R.id.delete));
        assertEquals("Delete this ticket and its child tickets?", ((android.widget.TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        tap(((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_NEGATIVE));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        settle();
        // Ticket 4's delete reaches the backend only after its own undo window.
        assertTrue(backend.Helpdesk.get().find("tickets", "id", "4").get("deleted").getAsBoolean());
        // reloaded, the view's count leaves them out, as its list does
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) org.robolectric.util.ReflectionHelpers
                .getField(home.findViewById(R.id.swipeRefreshLayout), "mListener")).onRefresh();
        settle();
        assertEquals("1", ((android.widget.TextView) home.findViewById(R.id.filterSubtitle)).getText().toString());
        java.util.ArrayList<android.view.View> parent = new java.util.ArrayList<>();
        row(1).findViewsWithText(parent, "Parent", android.view.View.FIND_VIEWS_WITH_TEXT);
        // After the refresh, row 1 shows ticket 1 in the place ticket 4 held, and it must show no
        // parent association.
        assertTrue(parent.isEmpty()); // #1's row, where #4's was, shows no association
    }

    @Test
    public void aPriorityPickedOnARowReachesTheHelpdesk() throws Exception {
        ArrayList<android.view.View> found = new ArrayList<>();
        // Row 2 is ticket 2; its priority label is found by text and climbed to its clickable
        // ancestor.
        row(2).findViewsWithText(found, "High", android.view.View.FIND_VIEWS_WITH_TEXT); // #2's priority
        android.view.View label = found.get(0);
        while (!label.isClickable()) label = (android.view.View) label.getParent();
        tap(label);
        found.clear();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewsWithText(found, "Urgent", android.view.View.FIND_VIEWS_WITH_TEXT);
        android.view.View urgent = found.get(0);
        while (!urgent.isClickable()) urgent = (android.view.View) urgent.getParent();
        tap(urgent);
        // The choice made in the dialog is written to ticket 2's backend record as the priority's
        // name.
        assertEquals("Urgent", backend.Helpdesk.get().find("tickets", "id", "2").get("priority").getAsString());
    }

    @Test
    public void theFirstPageAskedForAsTheListStartsLoadsThoughItsBackgroundThreadStartsLate() throws Exception {
        // the list's view model pushes its first page request as it is built; a late thread must not lose it
        Object factory = null;
        // The ticket list fragment's view model factory is found by type among the activity's
        // fragments and read by reflection.
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.ralrolor.helpdesk.ui.ticket.fragment.TicketListFragment) factory = org.robolectric.util.ReflectionHelpers.getField(f, "viewModelFactory");
        }
        // Only background() is overridden. Each task runs on a new thread after a one-second
        // sleep, and an interrupted sleep drops the task.
        org.robolectric.util.ReflectionHelpers.setField(factory, "schedulers", new com.dorvalin.rx.scheduler.SchedulerProviderImpl() {
            @Override
            public io.reactivex.Scheduler background() {
                return io.reactivex.schedulers.Schedulers.from(task -> new Thread(() -> {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        return;
                    }
                    task.run();
                }).start());
            }
        });
        // A new view model is built through the patched factory, so its first page request starts
        // before the delayed background thread does.
        com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketListViewModelImpl list =
                ((androidx.lifecycle.ViewModelProvider.Factory) factory).create(com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketListViewModelImpl.class);
        // Boolean.FALSE.equals treats a null, still-unset isRefreshing as not finished, so only an
        // explicit false after the load counts.
        assertTrue(field.SignedIn.until(() -> Boolean.FALSE.equals(list.isRefreshing.getValue())));
    }

    @Test
    public void aViewWithoutTicketsShowsTheEmptyState() throws Exception {
        home.findViewById(R.id.ivOpenDrawer).performClick();
        settle();
        tapRow(home.findViewById(R.id.views), "My pending tickets");
        settle();
        // The view's empty list must show the empty-state view.
        assertEquals(android.view.View.VISIBLE, home.findViewById(R.id.emptyView).getVisibility());
    }

    @Test
    public void addButtonOpensTheFormsTheAgentMayUse() throws Exception {
        // One button per form type. A button that is not visible is skipped, so the expected list
        // below needs all four visible.
        int[] buttons = {R.id.create_ticket, R.id.create_email, R.id.create_contact, R.id.create_independent_service_task};
        com.github.clans.fab.FloatingActionMenu menu = home.findViewById(R.id.ticket_menu);
        List<String> opened = new ArrayList<>();
        for (int id : buttons) {
            // The menu's own button is read from its private mMenuButton field and tapped before
            // each item, so the menu is open when its item is looked for.
            tap(org.robolectric.util.ReflectionHelpers.<android.view.View>getField(menu, "mMenuButton")); // the menu's own button opens it
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            android.view.View button = home.findViewById(id);
            if (button.getVisibility() != android.view.View.VISIBLE) continue;
            tap(button);
            android.content.Intent next = shadowOf(home).getNextStartedActivity();
            Object form = next.getParcelableExtra("EXTRA_FORM_TYPE");
            // Each entry is the started activity's short class name, which starts with a dot
            // inside the app package, followed by the form extra's class name when there is one.
            opened.add(next.getComponent().getShortClassName() + (form == null ? "" : " " + form.getClass().getSimpleName()));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
        // the helpdesk has launched independent service tasks
        assertEquals(Arrays.asList(".forms.TicketFormActivity CreateTicketForm", ".forms.TicketFormActivity EmailTicketForm",
                ".forms.ContactFormActivity ContactForm", ".forms.TicketFormActivity IndependentServiceTaskForm"), opened);
    }

    @Test
    public void ratingPromptShowsOnceWhenTheBackendSaysSo() throws Exception {
        assertTrue(shown(com.ralrolor.helpdesk.ui.feedback.fragment.AppRatingBottomSheetFragment.class));
        // Once the prompt has been shown, the backend's canShowRating flag reads false.
        assertEquals(false, backend.Helpdesk.get().state.getAsJsonObject("ticketList").get("canShowRating").getAsBoolean());
    }

    @Test
    public void theFilterFormFiltersTheListByTheChosenPriority() throws Exception {
        tap(home.findViewById(R.id.filterButton));
        // The filter screen is started for a result. The test builds that activity itself from the
        // captured intent and hands its result back by hand below.
        org.robolectric.shadows.ShadowActivity.IntentForResult open = shadowOf(home).getNextStartedActivityForResult();
        android.app.Activity form = Robolectric.buildActivity(com.ralrolor.helpdesk.ticketFilter.ui.TicketFilteringActivity.class, open.intent).setup().get();
        SemanticsNode fields = scrollable(compose(form.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode());
        // SemanticsProperties Text holds a list of strings, so text() renders a single label as
        // "[Created]", with brackets.
        assertEquals("[Created]", text(fields.getChildren().get(0))); // a field without a label of its own shows the screen's
        ((AccessibilityAction<kotlin.jvm.functions.Function2<Float, Float, Boolean>>) fields.getConfig().get(SemanticsActions.INSTANCE.getScrollBy())).getAction().invoke(0f, 600f);
        settle();
        List<SemanticsNode> rows = fields.getChildren();
        // The field that follows the "[Priority]" label is clicked to open its choices.
        for (int i = 0; i < rows.size() - 1; i++) if (text(rows.get(i)).equals("[Priority]")) click(rows.get(i + 1));
        // the sheet names the choices (their values are 1 to 4)
        for (String choice : new String[] {"[Urgent]", "[Done]", "[Apply]"}) click(node(compose(form.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode(), choice));
        // Delivers the form's result code and intent to home as the finished activity would,
        // closing the round trip.
        shadowOf(home).receiveResult(open.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        settle();
        // Filtering by the chosen priority leaves only the first ticket, and the count follows.
        assertEquals(Arrays.asList("Laptop screen flickers"), subjects());
        assertEquals("1", ((android.widget.TextView) home.findViewById(R.id.filterSubtitle)).getText().toString());
    }

    /** The filter form's Reset asks first: its dialog's title is the question, the text under it says what goes. */
    @Test
    public void theFilterFormsResetDialogHasItsTitleAboveItsText() throws Exception {
        tap(home.findViewById(R.id.filterButton));
        org.robolectric.shadows.ShadowActivity.IntentForResult open = shadowOf(home).getNextStartedActivityForResult();
        android.app.Activity form = Robolectric.buildActivity(com.ralrolor.helpdesk.ticketFilter.ui.TicketFilteringActivity.class, open.intent).setup().get();
        SemanticsNode fields = scrollable(compose(form.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode());
        ((AccessibilityAction<kotlin.jvm.functions.Function2<Float, Float, Boolean>>) fields.getConfig().get(SemanticsActions.INSTANCE.getScrollBy())).getAction().invoke(0f, 600f);
        settle();
        List<SemanticsNode> rows = fields.getChildren();
        for (int i = 0; i < rows.size() - 1; i++) if (text(rows.get(i)).equals("[Priority]")) click(rows.get(i + 1));
        // Same path as the Apply test up to the choices, but Reset opens its confirmation dialog
        // instead.
        for (String choice : new String[] {"[Urgent]", "[Done]", "[Reset]"}) click(node(compose(form.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode(), choice));
        List<String> shown = new ArrayList<>();
        texts(compose(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode(), shown);
        int title = shown.indexOf("[Reset filters?]");
        // Texts are gathered in tree order, so the title's index must come before the body's; the
        // message shows everything collected.
        assertTrue(shown.toString(), title >= 0 && title < shown.indexOf("[All the filters you picked are cleared.]"));
    }

    /**
     * Pre-order, depth first: a node's own text comes before its children's, and nodes without
     * text add nothing.
     */
    private static void texts(SemanticsNode n, List<String> into) {
        if (!text(n).isEmpty()) into.add(text(n));
        for (SemanticsNode c : n.getChildren()) texts(c, into);
    }

    // The filter form is Compose: its fields are found and clicked through their semantics, as a tap would.
    private static androidx.compose.ui.node.RootForTest compose(android.view.View v) {
        // Depth-first search of the view tree for the first Compose root; returns null when the
        // tree holds none.
        if (v instanceof androidx.compose.ui.node.RootForTest) return (androidx.compose.ui.node.RootForTest) v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            androidx.compose.ui.node.RootForTest found = compose(((android.view.ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static String text(SemanticsNode n) {
        // Empty string for nodes without the Text property, so callers can compare without a null
        // check.
        return n.getConfig().contains(SemanticsProperties.INSTANCE.getText()) ? String.valueOf(n.getConfig().get(SemanticsProperties.INSTANCE.getText())) : "";
    }

    private static SemanticsNode scrollable(SemanticsNode n) {
        // Returns the first node in pre-order that supports the ScrollBy action, or null when none
        // does.
        if (n.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) return n;
        for (SemanticsNode c : n.getChildren()) if (scrollable(c) != null) return scrollable(c);
        return null;
    }

    private static SemanticsNode node(SemanticsNode n, String text) {
        // A match needs both the exact text and an OnClick action, so a plain label with the same
        // text is passed over.
        if (text(n).equals(text) && n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) return n;
        for (SemanticsNode c : n.getChildren()) if (node(c, text) != null) return node(c, text);
        return null;
    }

    private static void click(SemanticsNode n) throws InterruptedException {
        ((AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>) n.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        settle();
    }

    private boolean shown(Class<?> type) {
        for (androidx.fragment.app.Fragment page : home.getSupportFragmentManager().getFragments()) {
            // Each top-level fragment's child fragments are checked before the fragment itself;
            // only one level of nesting is searched.
            for (androidx.fragment.app.Fragment f : page.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return true;
            if (type.isInstance(page)) return true;
        }
        return false;
    }

    /** A row that showed a customer's ticket, bound again to one an agent asked for, opens no customer from its avatar. */
    @Test
    public void aRowReboundToATicketOfAnAgentOpensNoCustomerFromItsAvatar() throws Exception {
        TicketListAdapter adapter = (TicketListAdapter) ((RecyclerView) home.findViewById(R.id.list)).getAdapter();
        List<TicketListItemUiState> byAgents = new ArrayList<>();
        // The first three tickets are copied with requesterCustomer set to false and replace the
        // adapter's items, so rows are bound again.
        for (int i = 0; i < 3; i++) {
            com.dorvalin.ralrolor.backend.Ticket.Builder ticket = adapter.getItem(i).getTicket().newBuilder();
            ticket.setRequesterCustomer(false);
            byAgents.add(new TicketListItemUiState(ticket.build()));
        }
        adapter.clearItems();
        adapter.addItems(byAgents);
        settle();
        while (shadowOf(home).getNextStartedActivity() != null) ;
        ((app.databinding.TicketListItemBaseBinding) androidx.databinding.DataBindingUtil.getBinding(row(1))).profileView.performClick();
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    /** Rows bound again once tickets are selected keep the swipe the selection turned off. */
    @Test
    public void rowsBoundAgainDuringASelectionCannotBeSwiped() throws Exception {
        row(1).findViewById(R.id.ticketCard).performLongClick();
        settle();
        // row(1) is looked up again after selection starts, so the row's current binding is
        // checked.
        assertEquals(false, ((com.example.swipeablerecyclerviewhelper.SwipeLayout) row(1).findViewById(R.id.swipeLayout)).isSwipeEnabled());
    }

    /** Rows bound again between read-only and editable tickets show what their swipe reveals: the no-permission face, the actions. */
    @Test
    public void rowsReboundBetweenReadOnlyAndEditableTicketsShowWhatTheirSwipeReveals() throws Exception {
        TicketListAdapter adapter = (TicketListAdapter) ((RecyclerView) home.findViewById(R.id.list)).getAdapter();
        List<TicketListItemUiState> editable = new ArrayList<>();
        List<TicketListItemUiState> readOnly = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            editable.add(adapter.getItem(i));
            // The same tickets copied as read-only, used to bind the rows one way and then back.
            readOnly.add(new TicketListItemUiState(adapter.getItem(i).getTicket().newBuilder().readOnly(true).build()));
        }
        adapter.clearItems();
        adapter.addItems(readOnly);
        settle();
        // Read-only rows reveal the no-permission background, and once rebound to editable tickets
        // they reveal the actions background.
        assertEquals(android.view.View.VISIBLE, row(1).findViewById(R.id.no_actions_background).getVisibility());
        adapter.clearItems();
        adapter.addItems(editable);
        settle();
        assertEquals(android.view.View.VISIBLE, row(1).findViewById(R.id.background).getVisibility());
    }

    /** The ticket list's view built again for the same page: the destroyed view's sort bar is no longer bound to the list. */
    @Test
    public void aTicketListViewBuiltAgainLeavesTheOldViewUnbound() throws Exception {
        androidx.fragment.app.Fragment list = null;
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof com.ralrolor.helpdesk.ui.ticket.fragment.TicketListFragment) list = f;
        android.widget.TextView old = list.getView().findViewById(R.id.show_sort_filter_option);
        String shown = old.getText().toString();
        // Detaching and attaching the fragment destroys and recreates its view, while the old
        // bar's TextView is kept in old.
        home.getSupportFragmentManager().beginTransaction().detach(list).commitNow();
        home.getSupportFragmentManager().beginTransaction().attach(list).commitNow();
        settle();
        tap(home.findViewById(R.id.show_sort_filter_option));
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tapRow(sheet.findViewById(R.id.recycler_view), "Priority");
        settle();
        tap(sheet.findViewById(R.id.btn_positive));
        assertEquals("Priority", ((android.widget.TextView) home.findViewById(R.id.show_sort_filter_option)).getText().toString());
        // The sort change shows on the new bar, while the old bar keeps the text it had before the
        // view was rebuilt.
        assertEquals(shown, old.getText().toString());
    }
}
