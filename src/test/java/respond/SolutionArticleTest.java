/*
 * Drives the solution-article search and detail screens and checks what they list and what they
 * return. search() builds the search screen, types a term and waits out the typing pause; rows()
 * lays a list out so its children exist; texts() flattens a view tree into its words. The last
 * test chains reply, search and detail through their results, passing each screen's result back by
 * hand, to check that the picked article's link reaches the sent reply.
 */
package respond;

import field.SignedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.TicketResponseType;
import com.ralrolor.helpdesk.ui.ticket.activity.SolutionArticleDetailActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.SolutionArticleSearchActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketResponseActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Solution articles: a search lists the matching articles, and a picked article's link goes into the reply. */
@RunWith(start.Start.Runner.class)
public class SolutionArticleTest {

    static SolutionArticleSearchActivity search(Intent intent, String term) throws Exception {
        // Setup and the first settle let the screen's starting load finish before the term is
        // typed.
        SolutionArticleSearchActivity a = Robolectric.buildActivity(SolutionArticleSearchActivity.class, intent).setup().get();
        ReplyTest.settle();
        ((EditText) a.findViewById(R.id.solution_article_search)).setText(term);
        // A real sleep rather than a looper step, since the pause is timed; this only works while
        // the search's wait is shorter than 400 ms.
        Thread.sleep(400); // the search waits for a pause in typing
        ReplyTest.settle();
        return a;
    }

    /**
     * Lists the search screen's results.
     */
    static RecyclerView rows(Activity a) {
        return rows(a, R.id.solution_article_search_list);
    }

    /** The list laid out on a phone-sized screen. */
    static RecyclerView rows(Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        // The measure and layout pass at a fixed 1080 by 1920 makes the RecyclerView create child
        // views for the rows that fit; without it getChildCount is 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Depth-first, each TextView's text followed by one space, so a row holding "Content", "Link"
     * and a title becomes "Content Link <title> " before trim. Views that are neither a TextView
     * nor a ViewGroup add nothing.
     */
    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    @Test
    public void searchListsTheMatchingArticles() throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        SolutionArticleSearchActivity a = search(SolutionArticleSearchActivity.createIntent(RuntimeEnvironment.getApplication(),
                "1", "Printer is out of toner", false), "portal password");
        RecyclerView list = rows(a);
        // the one article, after its buttons' words (the list's loading row shows no text)
        assertEquals("Content Link Resetting your portal password", texts(list).trim());
    }

    /** Before anything is typed, the ticket's subject finds the articles under a heading row without buttons. */
    @Test
    public void subjectSuggestionsShowUnderAHeading() throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        SolutionArticleSearchActivity a = Robolectric.buildActivity(SolutionArticleSearchActivity.class,
                SolutionArticleSearchActivity.createIntent(RuntimeEnvironment.getApplication(), "1", "toner", false)).setup().get();
        ReplyTest.settle();
        // The first laid-out row is the heading, and its flattened text is the heading's words
        // alone, which means it has no buttons.
        assertEquals("Suggested solutions", texts(rows(a).getChildAt(0)).trim());
    }

    /** Online, the search shows its list, not the error view (the error view is for when the content is not shown). */
    @Test
    public void searchShowsTheArticlesNotTheErrorView() throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        SolutionArticleSearchActivity a = search(SolutionArticleSearchActivity.createIntent(RuntimeEnvironment.getApplication(),
                "1", "Printer is out of toner", false), "portal password");
        assertTrue("the list is shown", a.findViewById(R.id.solution_article_search_list).isShown());
        // The two views are checked together, so an empty list under a shown error view fails.
        assertTrue("the error view is not shown", !a.findViewById(R.id.errorView).isShown());
    }

    @Test
    public void pickedArticleLinkIsSentInTheReply() throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        TicketResponseActivity reply = Robolectric.buildActivity(TicketResponseActivity.class,
                ReplyTest.response(TicketResponseType.REPLY, "1")).setup().get();
        ReplyTest.settle();
        // The reply's article option starts the search for a result, taken from the reply's queue
        // below.
        reply.findViewById(R.id.reply_option_solution_article).performClick();
        ReplyTest.settle();
        Intent searchIntent = shadowOf(reply).getNextStartedActivityForResult().intent;
        SolutionArticleSearchActivity search = search(searchIntent, "toner");
        // Clicking a row's title starts the article's detail for a result.
        rows(search).getChildAt(0).findViewById(R.id.solution_article_title_text).performClick();
        ReplyTest.settle();
        Intent detailIntent = shadowOf(search).getNextStartedActivityForResult().intent;
        SolutionArticleDetailActivity detail = Robolectric.buildActivity(SolutionArticleDetailActivity.class, detailIntent).setup().get();
        ReplyTest.settle();
        // The detail shows the article's content before its link is inserted.
        assertTrue(texts(detail.getWindow().getDecorView()).contains("Replacing a toner cartridge"));
        // The insert-link button sets the detail's result intent, which is passed on below.
        detail.findViewById(R.id.solution_detail_insert_link).performClick();
        ReplyTest.settle();
        // Results are handed back by hand, innermost first: detail to search, then search to
        // reply. RESULT_OK is passed as a constant rather than read from each screen.
        shadowOf(search).receiveResult(detailIntent, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        ReplyTest.settle();
        shadowOf(reply).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        ReplyTest.settle();
        // The reply is sent without typing, so any link in the body came through the handed-back
        // result.
        reply.findViewById(R.id.send_reply_btn).performClick();
        ReplyTest.settle();
        // The body has to contain the URL of article 501 on the helpdesk.
        assertTrue(ReplyTest.lastConversation("1").get("body").getAsString()
                .contains("https://demo.localhost/support/solutions/articles/501"));
    }
}
