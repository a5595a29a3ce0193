package shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.Backend;
import com.dorvalin.ralrolor.backend.search.SearchType;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.search.SearchActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketDetailActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import start.Start;

/** Global search: a word finds the seeded ticket and contact, a ticket opens by its text; no match shows the empty state. */
@RunWith(Start.Runner.class)
public class SearchTest {

    private SearchActivity search;

    @Before
    public void open() throws Exception {
        FdApplication app = field.SignedIn.as("ada@demo.localhost", "secret1");
        search = Robolectric.buildActivity(SearchActivity.class,
                SearchActivity.Companion.createIntent(app, "", "", SearchType.TICKET, false, "")).setup().get();
    }

    @After
    public void stop() throws Exception {
        Backend.stop();
    }

    /** Types the word (null: none, the screen's own query) and waits for the answers: the texts shown in all result pages. */
    private List<String> find(String word) throws InterruptedException {
        if (word != null) ((TextView) search.findViewById(R.id.editText)).setText(word);
        for (int i = 0; i < 40; i++) { // time passes: the search waits for typing to pause, the pages are laid out
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
            Thread.sleep(25);
        }
        List<String> out = new ArrayList<>();
        collect(search.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    private static View showing(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = showing(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aWordFindsTheTicketAndTheContactAndTheTicketOpens() throws Exception {
        List<String> shown = find("carla");
        assertTrue(shown.toString(), shown.contains("Printer is out of toner #1"));
        assertTrue(shown.toString(), shown.contains("Carla Customer"));
        View tapped = showing(search.getWindow().getDecorView(), "Printer is out of toner #1"); // a finger on the result's text
        while (!tapped.isClickable()) tapped = (View) tapped.getParent(); // the touch goes up to the card around it
        assertEquals(R.id.card, tapped.getId());
        tapped.performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(TicketDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A ticket's number, bare or as "#2", finds that ticket (its subject and requester do not hold it). */
    @Test
    public void aTicketsNumberFindsThatTicket() throws Exception {
        assertTrue(find("2").contains("Cannot log in to the portal #2"));
        assertTrue(find("#2").contains("Cannot log in to the portal #2"));
    }

    @Test
    public void aWordWithoutMatchesShowsTheEmptyState() throws Exception {
        List<String> shown = find("zebra");
        assertTrue(shown.toString(), shown.contains(search.getString(R.string.search_no_results)));
        assertTrue(shown.toString(), !shown.contains("Printer is out of toner #1"));
    }

    /** A miss between two words with matches: the list's footer row goes with the last result and comes back with the next. */
    @Test
    public void aWordAfterAMissListsItsMatches() throws Exception {
        find("carla");
        assertTrue(find("zqxw").contains(search.getString(R.string.search_no_results)));
        List<String> shown = find("printer");
        assertTrue(shown.toString(), shown.contains("Printer is out of toner #1"));
    }

    /** The bar's clear control shows, of a finger's size, while a word is typed; its tap empties the field and it goes. */
    @Test
    public void theClearControlEmptiesTheTypedWord() throws Exception {
        find("toner");
        View clear = search.findViewById(R.id.closeIcon);
        assertTrue(clear.isShown() && clear.getWidth() > 0);
        clear.performClick();
        find(null);
        assertEquals("", ((TextView) search.findViewById(R.id.editText)).getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
    }

    /** A search link's word and sort (as DeepLinkActivity hands them on) list the matching tickets newest first. */
    @Test
    public void aSortedSearchListsTheNewestTicketFirst() throws Exception {
        search = Robolectric.buildActivity(SearchActivity.class, SearchActivity.Companion.createIntent(search,
                "carla", "created_at", SearchType.TICKET, false, "")).setup().get();
        List<String> shown = find(null);
        String first = shown.stream().filter(t -> t.matches(".* #\\d+")).findFirst().orElse(null); // the first ticket card
        assertEquals(shown.toString(), "@DemoSupport my order is late #6", first); // by relevance: #1 (the seed's order)
    }
}
