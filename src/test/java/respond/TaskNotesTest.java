/*
 * Seeds two public notes on task 11 straight into the fake helpdesk's conversation list, then
 * reads them back through the client's two task-detail calls: the last conversation, and the page
 * of additional conversations. The notes get consecutive creation times, so the second is the
 * newest. The test checks that each note lands in exactly one of the two answers, with its div
 * wrapper gone from the body.
 */
package respond;

import static org.junit.Assert.assertEquals;

import backend.Helpdesk;
import com.dorvalin.threads.model.Conversation;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralrolor.helpdesk.app.FdApplication;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;

/** A service task's notes as its detail loads them: the newest with the count of the others, then the others' page, each once, as text. */
@RunWith(start.Start.Runner.class)
public class TaskNotesTest {

    @Test
    public void theNewestNoteComesFirstAndThePageHoldsTheOthers() throws Exception {
        FdApplication app = field.SignedIn.as("bo@demo.localhost", "secret2");
        long at = System.currentTimeMillis();
        for (String body : new String[] {"Drum replaced", "Test page printed"}) { // two notes Bo sent on task 11
            JsonObject c = new JsonObject();
            // The id is the list's size plus 1000, read again before each add, so the two notes
            // get different ids.
            c.addProperty("id", String.valueOf(Helpdesk.get().list("conversations").size() + 1000));
            c.addProperty("ticketId", "11");
            c.addProperty("author", "Bo Field");
            c.addProperty("from", "bo@demo.localhost");
            c.addProperty("body", "<div>" + body + "</div>");
            c.addProperty("private", false);
            c.addProperty("status", "PUBLIC_NOTE");
            // at++ makes the second note one millisecond later than the first, so it is the one
            // the last-conversation call must pick.
            c.addProperty("created", at++);
            for (String list : new String[] {"to", "cc", "bcc"}) c.add(list, new JsonArray());
            Helpdesk.get().list("conversations").add(c);
        }
        android.util.Pair<Conversation, Integer> last = app.fdClient.getTaskDetailsLastConversation("11", false).blockingGet();
        assertEquals("Test page printed", last.first.getBody());
        // The second value counts the other notes: one here, the older note.
        assertEquals(1, (int) last.second);
        // Page 1 of the remaining notes is expected to hold only the older note, not the newest
        // again.
        List<Conversation> others = app.fdClient.getTaskDetailsAdditionalConversations("11", 1, false).blockingGet().getConversations();
        assertEquals(1, others.size());
        assertEquals("Drum replaced", others.get(0).getBody());
    }
}
