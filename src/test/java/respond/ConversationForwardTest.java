/*
 * Robolectric tests of forwarding a single conversation and of replying to a forward, mostly on
 * seeded tickets 1 and 2. The first test goes through the ticket detail: it opens a card, its
 * "more" button and a menu entry, and follows the activity that gets started. The other tests
 * build ConversationForwardActivity or ConversationReplyToForwardActivity directly from their
 * createIntent factories and type with ReplyTest.write. They then send and read
 * ReplyTest.lastConversation or the shown error, or toggle entries of the formatting toolbar and
 * read their selected state.
 */
package respond;

import field.SignedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.ticket.activity.ConversationForwardActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.ConversationReplyToForwardActivity;
import detail.TicketDetailTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Forwarding one conversation, and replying to a forward (the seed's conversation 202 on ticket 2). */
@RunWith(start.Start.Runner.class)
public class ConversationForwardTest {

    /** The detail's card of a conversation, opened, offers its actions under "more": a reply (ticket 2's forward) or a forward. */
    @Test
    public void cardsOpenTheForwardAndTheReplyToAForward() throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        android.app.Activity detail = TicketDetailTest.open("1");
        TicketDetailTest.openCard(detail, 1);
        TicketDetailTest.shown(detail.getWindow().getDecorView(), R.id.conversation_more, 1).performClick();
        TicketDetailTest.settle();
        TicketDetailTest.tap(detail, "Forward conversation");
        // follow gives back the activity the detail just started. On ticket 1 the card's menu
        // leads to the forward screen.
        assertTrue(TicketDetailTest.follow(detail) instanceof ConversationForwardActivity);
        detail = TicketDetailTest.open("2");
        TicketDetailTest.openCard(detail, 1);
        TicketDetailTest.shown(detail.getWindow().getDecorView(), R.id.conversation_more, 1).performClick();
        TicketDetailTest.settle();
        TicketDetailTest.tap(detail, "Reply");
        android.app.Activity reply = TicketDetailTest.follow(detail);
        assertTrue(reply instanceof ConversationReplyToForwardActivity);
        // The reply screen must receive the id of the forward it answers.
        assertEquals("202", reply.getIntent().getStringExtra("ConversationReplyToForwardActivity:metaData:conversationId"));
    }

    @Test
    public void conversationIsForwardedToTheTypedAddress() throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        ConversationForwardActivity a = Robolectric.buildActivity(ConversationForwardActivity.class,
                ConversationForwardActivity.createIntent(RuntimeEnvironment.getApplication(), "1", "101", "Printer is out of toner",
                        false, null, null)).setup().get();
        ReplyTest.settle();
        com.tokenautocomplete.TokenCompleteTextView<?> to = a.findViewById(R.id.forward_to_field);
        to.getText().append("vendor@example.com");
        // A forward needs a recipient. performCompletion turns the typed address into a token.
        to.performCompletion();
        ReplyTest.write(a, R.id.forward_response_body, "See the customer's question");
        a.findViewById(R.id.forward_option_send).performClick();
        ReplyTest.settle();
        JsonObject fwd = ReplyTest.lastConversation("1");
        assertTrue(fwd.get("body").getAsString().contains("See the customer's question"));
        assertEquals("vendor@example.com", fwd.getAsJsonArray("to").get(0).getAsString());
        assertFalse(fwd.get("body").getAsString().contains("quotedTextButton")); // the quote goes alone under the body
        // A successful send closes the forward screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void replyToAForwardGoesToItsRecipients() throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        ConversationReplyToForwardActivity a = Robolectric.buildActivity(ConversationReplyToForwardActivity.class,
                ConversationReplyToForwardActivity.createIntent(RuntimeEnvironment.getApplication(), "2", "202",
                        "Cannot log in to the portal")).setup().get();
        ReplyTest.settle();
        ReplyTest.write(a, R.id.reply_response_body, "Any news on the unlock?");
        a.findViewById(R.id.send_reply_btn).performClick();
        ReplyTest.settle();
        JsonObject reply = ReplyTest.lastConversation("2");
        assertTrue(reply.get("body").getAsString().contains("Any news on the unlock?"));
        // No recipient was typed, so this address must come from the forward being answered.
        assertEquals("it@acme.example", reply.getAsJsonArray("to").get(0).getAsString());
        assertTrue(a.isFinishing());
    }

    /** Emptied, the reply to a forward is refused: the quoted forward under it, not sent, does not count. */
    @Test
    public void anEmptiedReplyToAForwardIsRefused() throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        ConversationReplyToForwardActivity a = Robolectric.buildActivity(ConversationReplyToForwardActivity.class,
                ConversationReplyToForwardActivity.createIntent(RuntimeEnvironment.getApplication(), "2", "202",
                        "Cannot log in to the portal")).setup().get();
        ReplyTest.settle();
        // Writing an empty string clears the body, leaving only the quoted forward below it.
        ReplyTest.write(a, R.id.reply_response_body, "");
        a.findViewById(R.id.send_reply_btn).performClick();
        ReplyTest.settle();
        assertTrue(ReplyTest.shows(a.getWindow().getDecorView(), "The response is empty"));
        // The screen stays open after refusing the send.
        assertFalse(a.isFinishing());
    }

    /** Formatting cleared in a reply to a forward: the page reports no format on, so Bold shows off again. */
    @Test
    public void clearedFormattingTurnsBoldOffInAReplyToAForward() throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        ConversationReplyToForwardActivity a = Robolectric.buildActivity(ConversationReplyToForwardActivity.class,
                ConversationReplyToForwardActivity.createIntent(RuntimeEnvironment.getApplication(), "2", "202",
                        "Cannot log in to the portal")).setup().get();
        ReplyTest.settle();
        // The formatting button opens the toolbar list that the rows below are read from.
        a.findViewById(R.id.formatting_button).performClick();
        ReplyTest.settle();
        SolutionArticleTest.rows(a, R.id.recyclerView).getChildAt(0).performClick(); // bold: the page reports it on
        ReplyTest.settle();
        // The bold entry's selected state mirrors what the page reports, so it shows on here.
        assertTrue(SolutionArticleTest.rows(a, R.id.recyclerView).getChildAt(0).isSelected());
        SolutionArticleTest.rows(a, R.id.recyclerView).getChildAt(5).performClick(); // clear formatting: none on
        ReplyTest.settle();
        assertFalse(SolutionArticleTest.rows(a, R.id.recyclerView).getChildAt(0).isSelected());
    }
}
