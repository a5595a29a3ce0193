/*
 * Replies on social-source tickets, driven through ReplyTest's helpers. Ticket 6's reply is opened
 * from its detail, so the intent comes from the detail; tickets 7 and 8 go through open(), which
 * builds the intent directly with a source string and a last note id. Each test types into the
 * source's own editor, sends with that source's button, and checks that the stored body matches
 * the typed text exactly and that the screen finishes.
 */
package respond;

import field.SignedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.TicketResponseType;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketResponseActivity;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Replies on tickets that came in through Twitter, Facebook and WhatsApp (the seed's tickets 6, 7 and 8). */
@RunWith(start.Start.Runner.class)
public class SocialReplyTest {

    /**
     * Mirrors ReplyTest.response, but takes the source and last note id as parameters and signs in
     * first; the remaining positional arguments must follow newIntent's order.
     */
    static TicketResponseActivity open(String source, String ticketId, String lastNoteId) throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        Intent intent = TicketResponseActivity.newIntent(TicketResponseType.REPLY, RuntimeEnvironment.getApplication(), source, ticketId,
                lastNoteId, false, null, null, null, null, null, "1", "Ada Agent", "ada@demo.localhost", Collections.emptyList(),
                true, true, true, true, "Social ticket", true, true, true, TicketType.NORMAL_TICKET, null, false, false);
        TicketResponseActivity a = Robolectric.buildActivity(TicketResponseActivity.class, intent).setup().get();
        ReplyTest.settle();
        return a;
    }

    @Test
    public void twitterReplyIsAddedToTheTicket() throws Exception {
        ReplyTest.detail("6"); // the reply that ticket 6's detail opens
        TicketResponseActivity a = ReplyTest.open(R.id.reply_view);
        // The reply-to field is filled from the ticket before anything is typed.
        assertEquals("carla_c", ((android.widget.TextView) a.findViewById(R.id.twitter_reply_to_field)).getText().toString()); // the handle
        // This editor's id maps to no sender spinner in write(), so no template wait happens.
        ReplyTest.write(a, R.id.twitter_reply_response_body, "Your order ships today");
        a.findViewById(R.id.send_twitter_reply_btn).performClick();
        ReplyTest.settle();
        assertEquals("Your order ships today", ReplyTest.lastConversation("6").get("body").getAsString());
        assertTrue(a.isFinishing());
    }

    @Test
    public void facebookReplyIsAddedToTheTicket() throws Exception {
        TicketResponseActivity a = open("FACEBOOK", "7", "701");
        // The from field shows the helpdesk's page name, set up before typing.
        assertEquals("Demo Support", ((android.widget.TextView) a.findViewById(R.id.facebook_reply_from_field)).getText().toString()); // the page
        ReplyTest.write(a, R.id.facebook_reply_response_body, "The refund is on its way");
        a.findViewById(R.id.send_facebook_reply_btn).performClick();
        ReplyTest.settle();
        assertEquals("The refund is on its way", ReplyTest.lastConversation("7").get("body").getAsString());
        assertTrue(a.isFinishing());
    }

    @Test
    public void whatsAppReplyIsAddedToTheTicket() throws Exception {
        TicketResponseActivity a = open("WHATSAPP", "8", "801");
        // This source uses the generic response body and send button ids rather than
        // source-specific ones.
        ReplyTest.write(a, R.id.response_body, "It arrives tomorrow");
        a.findViewById(R.id.send_reply_btn).performClick();
        ReplyTest.settle();
        assertEquals("It arrives tomorrow", ReplyTest.lastConversation("8").get("body").getAsString());
        assertTrue(a.isFinishing());
    }
}
