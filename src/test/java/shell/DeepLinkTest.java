/*
 * Each test hands a view intent, or the Assistant's search action, to the package manager, which
 * must resolve it to DeepLinkActivity. The test then builds that activity with the intent and
 * checks which screen it starts next. Depending on the link and the session, that screen is the
 * ticket, the search with its term, the home listing a saved view or watched tickets, the home for
 * another domain's link, or the login when no one signed in. Signed-in tests first store a session
 * through the client's login, and each test stops the fake backend afterwards.
 */
package shell;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import app.di.EncryptionModule;
import backend.Backend;
import com.dorvalin.ralrolor.backend.login.data.UserStore;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.search.SearchActivity;
import com.ralrolor.helpdesk.ui.DeepLinkActivity;
import com.ralrolor.helpdesk.ui.home.activity.HomeActivity;
import com.ralrolor.helpdesk.ui.login.LoginDomainActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketDetailActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import start.Start;

/** Links on the account's domain, handed to the app as Android does (its intent filter), logged in or out. */
@RunWith(Start.Runner.class)
public class DeepLinkTest {

    @After
    public void stop() throws Exception {
        // Stops the backend each test started, through the sign-in helper or directly, so no test
        // sees another's backend.
        Backend.stop();
    }

    /** Ada signs in as the login screen does (the session kept in the user store, as the link's routing reads it). */
    private static void signIn() throws Exception {
        FdApplication app = field.SignedIn.as("ada@demo.localhost", "secret1");
        // The second login goes through the client with a UserStore, so the session is kept where
        // the link's routing reads it.
        app.fdClient.loginUser("ada@demo.localhost", "secret1",
                new UserStore(new EncryptionModule().provideEncryption(app), app)).blockingGet();
    }

    /** The screen the link opens. */
    private static Intent open(String link) throws InterruptedException {
        return open(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /** The screen the intent (a link, the Assistant's search) opens. */
    private static Intent open(Intent view) throws InterruptedException {
        // Resolving through the package manager tests the manifest's intent filter itself, not
        // just the activity's handling of an intent sent to it by class.
        android.content.pm.ResolveInfo app = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertEquals(DeepLinkActivity.class.getName(), app.activityInfo.name);
        DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class,
                view.setClassName(app.activityInfo.packageName, app.activityInfo.name)).setup().get();
        Intent next = null;
        // Polls up to 1200 rounds of idling the main looper and sleeping 25 ms, about 30 seconds,
        // until the activity starts another. If none starts in time, next stays null and the
        // caller's getComponent throws, failing the test.
        for (int i = 0; i < 1200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void aTicketLinkOpensTheTicket() throws Exception {
        signIn();
        Intent next = open("https://demo.localhost/a/tickets/2");
        assertEquals(TicketDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aSearchLinkOpensTheSearchWithItsTerm() throws Exception {
        signIn();
        Intent next = open("https://demo.localhost/a/search/tickets?term=printer");
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        // The search screen receives the link's term query parameter in the SEARCH_TERM_META
        // extra.
        assertEquals("printer", next.getStringExtra("SEARCH_TERM_META"));
    }

    /** The subjects of the tickets that the home, opened by the intent, lists under the view of that title. */
    private static java.util.List<String> subjects(Intent next, String title) throws Exception {
        // The home is built with the intent the link started, as the system would launch it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        androidx.recyclerview.widget.RecyclerView list = home.findViewById(com.ralrolor.helpdesk.R.id.list);
        // Rows are read only after the filter title shows the expected view's title, then settle
        // lets the list finish loading.
        field.SignedIn.until(() -> title.equals(((android.widget.TextView) home.findViewById(com.ralrolor.helpdesk.R.id.filterTitle)).getText().toString()));
        field.SignedIn.settle();
        com.ralrolor.helpdesk.ui.ticket.adapter.TicketListAdapter rows = (com.ralrolor.helpdesk.ui.ticket.adapter.TicketListAdapter) list.getAdapter();
        java.util.List<String> subjects = new java.util.ArrayList<>();
        // Rows whose item is null are skipped, so only rows holding a ticket add a subject.
        for (int i = 0; i < rows.getItemCount(); i++) if (rows.getItem(i) != null) subjects.add(rows.getItem(i).getTicket().getSubject());
        return subjects;
    }

    @Test
    public void aSavedViewsLinkListsThatViewsTickets() throws Exception {
        signIn();
        // The link's last path segment names the view; its list must show only this one subject,
        // under the "Pending tickets" title.
        assertEquals(java.util.Arrays.asList("Invoice copy needed"), subjects(open("https://demo.localhost/a/tickets/view/pending"), "Pending tickets"));
    }

    @Test
    public void theAssistantsTicketsIAmWatchingListsTheWatchedOnes() throws Exception { // Ada watches #1 in the seed
        signIn();
        // setPackage restricts resolution to this app, so open's check looks for DeepLinkActivity
        // as the handler of the search action.
        Intent search = new Intent("com.google.android.gms.actions.SEARCH_ACTION").putExtra(android.app.SearchManager.QUERY, "tickets i am watching")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(java.util.Arrays.asList("Printer is out of toner"), subjects(open(search), "Tickets I'm watching"));
    }

    @Test
    public void anotherHelpdesksLinkFallsBackToTheTicketList() throws Exception {
        signIn();
        // A link on a domain other than the signed-in account's still resolves to
        // DeepLinkActivity, which then starts the home instead of the ticket.
        assertEquals(HomeActivity.class.getName(), open("https://other.localhost/a/tickets/2").getComponent().getClassName());
    }

    @Test
    public void aLinkWhileLoggedOutOpensTheLogin() throws Exception {
        // The backend starts without any sign-in, so no session is stored and the link must route
        // to the login.
        Backend.start();
        assertEquals(LoginDomainActivity.class.getName(), open("https://demo.localhost/a/tickets/2").getComponent().getClassName());
    }
}
