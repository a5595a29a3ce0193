/*
 * Helpers for the response screen, shared with the other response tests. A screen is reached
 * either directly from an intent built by response(), or through a ticket's detail: detail()
 * builds the detail, open() clicks a bar and builds the screen from the intent the detail started,
 * and closed() hands the result back. Those three share the static detail and opened fields, so
 * they must run in that order. settle() runs queued main-thread work between steps, and
 * lastConversation() reads what the backend stored, which is what most tests assert on.
 */
package respond;

import field.SignedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import backend.Helpdesk;
import backend.ShadowEditorPage;
import com.google.gson.JsonElement;
import detail.TicketDetailTest;
import com.google.gson.JsonObject;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.TicketResponseType;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketResponseActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketDetailViewModel;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketDetailActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketDetailActivityKt;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

/** Reply, note and forward from the response screen that a ticket's detail opens. */
@RunWith(start.Start.Runner.class)
public class ReplyTest {

    /**
     * The positional arguments must match newIntent's parameter order exactly; only the type and
     * ticket id vary here, with the source fixed to "EMAIL". SocialReplyTest builds the same
     * intent with its own source and note id.
     */
    static Intent response(TicketResponseType type, String ticketId) {
        return TicketResponseActivity.newIntent(type, RuntimeEnvironment.getApplication(), "EMAIL", ticketId, "102",
                false, null, null, null, null, null, "1", "Ada Agent", "ada@demo.localhost", Collections.emptyList(),
                true, true, true, true, "Printer is out of toner", true, true, true, TicketType.NORMAL_TICKET, null, false, false);
    }

    /**
     * Types into the editor page (its stand-in, backend.ShadowEditorPage), once a reply's or forward's template
     * (its sender, signature and quote) has come: the template fills the editor when it comes, over what was typed.
     */
    static void write(Activity activity, int editor, String html) throws Exception {
        // The sender spinner is chosen by editor: reply and forward editors map to their from
        // fields, and any other editor maps to View.NO_ID, for which findViewById returns null, so
        // notes and social replies skip the wait.
        android.widget.Spinner sender = activity.findViewById(editor == R.id.reply_response_body ? R.id.reply_from_field
                : editor == R.id.forward_response_body ? R.id.forward_from_field : View.NO_ID);
        // A selected sender marks the template's arrival; typing before that would be overwritten
        // when the template fills the editor.
        if (sender != null) SignedIn.until(() -> sender.getSelectedItem() != null);
        // Lets the template fill run before typing, so the typed text is the last thing written.
        settle();
        ((ShadowEditorPage) Shadow.extract(activity.findViewById(editor))).type(html);
        // Lets the editor page's change reach the activity before the caller sends.
        settle();
    }

    /**
     * Drains the main looper 40 times with 25 ms pauses, about one second in all, so results
     * posted from background threads get time to land and run. The wait is fixed rather than tied
     * to a condition, so work slower than that is not covered.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /**
     * Keeps overwriting the match while scanning, so the result is the ticket's conversation that
     * comes last in the backend's list, or null when the ticket has none. A stored conversation
     * without a ticketId field would make getAsString throw.
     */
    static JsonObject lastConversation(String ticketId) {
        JsonObject last = null;
        for (JsonElement e : Helpdesk.get().list("conversations")) {
            if (ticketId.equals(e.getAsJsonObject().get("ticketId").getAsString())) last = e.getAsJsonObject();
        }
        return last;
    }

    /**
     * Set by detail() and read by open(), closed() and the tests; being static, it keeps its last
     * value across tests until detail() runs again.
     */
    static TicketDetailActivity detail;
    /**
     * The intent the detail started for a result, kept so closed() can hand the result back to
     * that same request.
     */
    static Intent opened;

    /** Ticket 4's detail (no conversations yet), signed in as Ada. */
    static void detail() throws Exception {
        // Ticket 4 starts with no conversations, which lets tests treat lastConversation("4") as
        // their own sent response.
        detail("4");
    }

    static void detail(String ticketId) throws Exception {
        // Signing in first means the detail loads the ticket under that account.
        field.SignedIn.as("ada@demo.localhost", "secret1");
        detail = Robolectric.buildActivity(TicketDetailActivity.class, TicketDetailActivityKt.IntentFactory
                .newIntentForRequest(RuntimeEnvironment.getApplication(), new TicketDetailViewModel.TicketRequest.TicketFromId(ticketId))).setup().get();
        settle();
    }

    /** The detail's bar opens the response screen. */
    static TicketResponseActivity open(int bar) throws Exception {
        // The click makes the detail start the response screen for a result; the started intent is
        // queued and taken next.
        detail.findViewById(bar).performClick();
        settle();
        // Each call consumes one queued start, so every open() needs its own bar click; with
        // nothing queued, reading .intent fails.
        opened = shadowOf(detail).getNextStartedActivityForResult().intent;
        TicketResponseActivity a = Robolectric.buildActivity(TicketResponseActivity.class, opened).setup().get();
        settle();
        return a;
    }

    /** The response screen is done: the detail gets its result, as Android hands it. */
    static void closed(TicketResponseActivity a) throws Exception {
        // receiveResult pairs the stored intent with its request and passes the screen's result
        // code and data to the detail, which is how the detail learns a response was sent or
        // closed.
        shadowOf(detail).receiveResult(opened, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        settle();
    }

    /** From the detail: the response screen sends; the detail shows the conversation. */
    static void fromDetail(int bar, int body, int send, String text) throws Exception {
        // Always ticket 4, which is why the check below reads conversation "4".
        detail();
        assertEquals(View.VISIBLE, detail.findViewById(bar).getVisibility()); // the agent's respond actions show it
        TicketResponseActivity a = open(bar);
        // A forward needs a recipient before it can send; appending and completing turns the typed
        // address into a token.
        if (send == R.id.forward_option_send) {
            com.tokenautocomplete.TokenCompleteTextView<?> to = a.findViewById(R.id.forward_to_field);
            to.getText().append("vendor@example.com");
            to.performCompletion();
        }
        write(a, body, text);
        a.findViewById(send).performClick();
        settle();
        // Contains rather than equals, since a forward or reply body can carry template content
        // around the typed text.
        assertTrue(lastConversation("4").get("body").getAsString().contains(text));
        closed(a);
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        // Only rows that are bound have views to search, so the list is scrolled to its last row,
        // where the newest conversation is expected.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        assertTrue(text + " not on the detail", shows(list, text));
    }

    /**
     * Depth-first search for text in a view tree. A TextView matches on its text; a WebView's
     * content is not in the view tree, so its match uses the data last passed to
     * loadDataWithBaseURL as the shadow recorded it. A WebView filled some other way never
     * matches.
     */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof android.webkit.WebView && shadowOf((android.webkit.WebView) v).getLastLoadDataWithBaseURL() != null
                && shadowOf((android.webkit.WebView) v).getLastLoadDataWithBaseURL().data.contains(text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void replyNoteAndForwardFromTheDetailShowThere() throws Exception {
        // The three runs share backend state for ticket 4, so conversations pile up; each check
        // still finds its own text, because lastConversation returns the latest one.
        fromDetail(R.id.reply_view, R.id.reply_response_body, R.id.send_reply_btn, "Swap the cable");
        fromDetail(R.id.note_view, R.id.note_response_body, R.id.send_note_btn, "Cable ordered");
        fromDetail(R.id.forward_view, R.id.forward_response_body, R.id.forward_option_send, "Please check the panel");
    }

    @Test
    public void replyIsAddedToTheTicket() throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        // Built straight from an intent, without the detail, so no result is handed back here.
        TicketResponseActivity a = Robolectric.buildActivity(TicketResponseActivity.class,
                response(TicketResponseType.REPLY, "1")).setup().get();
        settle();
        write(a, R.id.reply_response_body, "Toner arrives Monday");
        a.findViewById(R.id.send_reply_btn).performClick();
        settle();
        // An exact match: typing replaces the editor's content, so the stored body is only the
        // typed text.
        assertEquals("Toner arrives Monday", lastConversation("1").get("body").getAsString());
        // A successful send finishes the screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void replysFromNamesItsHelpdesk() throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        TicketResponseActivity a = Robolectric.buildActivity(TicketResponseActivity.class,
                response(TicketResponseType.REPLY, "1")).setup().get();
        settle();
        assertTrue(shows(a.findViewById(R.id.content), "Demo Support (support@demo.localhost)"));
        // Points the backend at a second helpdesk, and the sign-in below is for that helpdesk; a
        // screen built afterwards must show that helpdesk's sender label and not the first one's.
        Helpdesk.get().at("https://trial.localhost"); // another helpdesk: its own name and address
        Helpdesk.get().signIn("tia@trial.localhost", "secret3");
        // A fresh screen is built, since the earlier one already loaded its sender.
        a = Robolectric.buildActivity(TicketResponseActivity.class, response(TicketResponseType.REPLY, "1")).setup().get();
        settle();
        assertTrue(shows(a.findViewById(R.id.content), "Trial Support (support@trial.localhost)"));
    }

    @Test
    public void replyWithItsSignatureIsSentAnEmptiedOneRefused() throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        TicketResponseActivity a = Robolectric.buildActivity(TicketResponseActivity.class,
                response(TicketResponseType.REPLY, "4")).setup().get();
        settle();
        write(a, R.id.reply_response_body, ""); // all text taken out
        a.findViewById(R.id.send_reply_btn).performClick();
        settle();
        // Ticket 4 starts with no conversations, so null proves nothing was stored, and the screen
        // staying open shows the send was refused.
        assertEquals(null, lastConversation("4"));
        assertTrue(!a.isFinishing());
        // A second, untouched screen on the same ticket: with nothing typed, its editor keeps the
        // template's signature.
        TicketResponseActivity b = Robolectric.buildActivity(TicketResponseActivity.class,
                response(TicketResponseType.REPLY, "4")).setup().get();
        settle();
        b.findViewById(R.id.send_reply_btn).performClick(); // nothing typed: the editor holds the agent's signature
        settle();
        // The signature carries the agent's display name, so the stored body holding it shows the
        // signature alone counts as content.
        assertTrue(lastConversation("4").get("body").getAsString().contains("Ada"));
    }

    @Test
    public void emptiedReplyUnderQuotedConversationsIsRefused() throws Exception { // ticket 2 has conversations to quote
        SignedIn.as("ada@demo.localhost", "secret1");
        TicketResponseActivity a = Robolectric.buildActivity(TicketResponseActivity.class,
                response(TicketResponseType.REPLY, "2")).setup().get();
        settle();
        // Only the typed part is emptied; the quoted conversations below it are not typed text,
        // and the send is still refused.
        write(a, R.id.reply_response_body, "");
        a.findViewById(R.id.send_reply_btn).performClick();
        settle();
        // The whole window is searched, not just the content view, for the refusal message.
        assertTrue(shows(a.getWindow().getDecorView(), "The response is empty"));
    }

    @Test
    public void toolbarLinkIsInsertedAndSent() throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        TicketResponseActivity a = Robolectric.buildActivity(TicketResponseActivity.class,
                response(TicketResponseType.REPLY, "1")).setup().get();
        settle();
        a.findViewById(R.id.formatting_button).performClick();
        settle();
        // rows() lays the toolbar's list out, since without a layout pass the RecyclerView has no
        // child views to count or click.
        RecyclerView options = SolutionArticleTest.rows(a, R.id.recyclerView);
        assertEquals(7, options.getChildCount());
        options.getChildAt(0).performClick(); // bold: the page reports it on
        settle();
        // The list is laid out again so that the bound row reflects the new selected state.
        assertTrue(SolutionArticleTest.rows(a, R.id.recyclerView).getChildAt(0).isSelected());
        options.getChildAt(4).performClick(); // link: the page hands the selection, the dialog opens
        settle();
        // The link dialog is the dialog most recently shown, opened after the page handed over the
        // selection.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.hyperlink_text)).setText("the guide");
        ((TextView) dialog.findViewById(R.id.hyperlink_url)).setText("https://example.com/guide");
        // android.R.id.button1 is the positive button's id in an AlertDialog.
        dialog.findViewById(android.R.id.button1).performClick();
        settle();
        a.findViewById(R.id.send_reply_btn).performClick();
        settle();
        // The inserted link has to reach the sent body as an anchor whose href and text are the
        // two values typed into the dialog.
        assertTrue(lastConversation("1").get("body").getAsString().contains("<a href=\"https://example.com/guide\">the guide</a>"));
    }

    /** The option row's and the toolbar's dots are told apart by the word each shows under it. */
    @Test
    public void replyControlsShowTheirWords() throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        TicketResponseActivity a = Robolectric.buildActivity(TicketResponseActivity.class,
                response(TicketResponseType.REPLY, "1")).setup().get();
        settle();
        a.findViewById(R.id.formatting_button).performClick();
        settle();
        java.util.Set<String> words = new java.util.HashSet<>();
        for (int id : new int[] {R.id.formatting_button, R.id.reply_option_canned_response,
                R.id.reply_option_solution_article, R.id.reply_option_attachments}) {
            // Each control's word is its parent's second child (index 1), so this relies on that
            // layout.
            TextView word = (TextView) ((ViewGroup) a.findViewById(id).getParent()).getChildAt(1);
            assertTrue(word.isShown());
            words.add(word.getText().toString());
        }
        RecyclerView options = SolutionArticleTest.rows(a, R.id.recyclerView);
        for (int i = 0; i < options.getChildCount(); i++) {
            words.add(((TextView) options.getChildAt(i).findViewById(R.id.formattingOptionLabel)).getText().toString());
        }
        // Four control words plus seven option labels, collected into a set: a size of 11 means
        // all eleven are different.
        assertEquals(4 + 7, words.size());
        // An empty label would count as a distinct word, so it is excluded separately.
        assertTrue(!words.contains(""));
    }

    @Test
    public void responseScreensShowTheirFormsOnline() throws Exception {
        detail();
        for (int bar : new int[] {R.id.reply_view, R.id.forward_view, R.id.note_view}) {
            // closed() is not called in this loop; each open() clicks the bar again and takes the
            // next queued start.
            TicketResponseActivity a = open(bar);
            // The content and the offline label are checked together, so the form shows and the
            // offline state does not.
            assertTrue(a.findViewById(R.id.content).isShown()); // not the error view
            assertTrue(!a.findViewById(R.id.offline_label).isShown());
        }
    }

    @Test
    public void barsBackArrowLeavesEachResponseScreen() throws Exception {
        detail();
        for (int bar : new int[] {R.id.reply_view, R.id.forward_view, R.id.note_view}) {
            TicketResponseActivity a = open(bar);
            a.findViewById(R.id.response_toolbar_back).performClick();
            settle();
            // Back only finishes the screen; closed() then passes the result to the detail so the
            // next bar opens from a settled detail.
            assertTrue(a.isFinishing());
            closed(a);
        }
    }

    @Test
    public void privateNoteIsAddedToTheTicket() throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        TicketResponseActivity a = Robolectric.buildActivity(TicketResponseActivity.class,
                response(TicketResponseType.ADD_NOTE, "1")).setup().get();
        settle();
        write(a, R.id.note_response_body, "Vendor called back");
        a.findViewById(R.id.send_note_btn).performClick();
        settle();
        JsonObject note = lastConversation("1");
        assertTrue(note.get("body").getAsString().contains("Vendor called back"));
        // An ADD_NOTE response is stored as private unless the switch is used.
        assertTrue(note.get("private").getAsBoolean());
        assertTrue(a.isFinishing());
    }

    @Test
    public void publicNoteSwitchShowsAndSendsANoteTheCustomerSees() throws Exception { // Ada's abilities allow a public note
        detail();
        TicketResponseActivity a = open(R.id.note_view);
        View visible = a.findViewById(R.id.visible_to_customer_switch);
        assertTrue(visible.isShown());
        // The switch is flipped before typing; write() settles after typing, so its effect is in
        // place before sending.
        visible.performClick();
        write(a, R.id.note_response_body, "Your laptop is ready");
        a.findViewById(R.id.send_note_btn).performClick();
        settle();
        // The switch turns the note public, so the stored note's private flag is false.
        assertTrue(!lastConversation("4").get("private").getAsBoolean());
    }

    @Test
    public void replysCcAndBccShowOnItsCard() throws Exception {
        detail();
        TicketResponseActivity a = open(R.id.reply_view);
        for (int field : new int[] {R.id.reply_cc_field, R.id.reply_bcc_field}) {
            com.tokenautocomplete.TokenCompleteTextView<?> copy = a.findViewById(field);
            copy.getText().append(field == R.id.reply_cc_field ? "boss@acme.example" : "audit@acme.example");
            // Each address has to become a token, the same way the forward's To field is filled.
            copy.performCompletion();
        }
        write(a, R.id.reply_response_body, "Swap the cable");
        a.findViewById(R.id.send_reply_btn).performClick();
        settle();
        // The result is handed back so the detail reloads and shows the new conversation.
        closed(a);
        TicketDetailTest.openCard(detail, 1);
        java.util.List<String> shown = new java.util.ArrayList<>();
        for (String email : new String[] {"boss@acme.example", "audit@acme.example"}) {
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            // findViewsWithText matches text case-insensitively and by substring; only views that
            // are shown count below.
            detail.getWindow().getDecorView().findViewsWithText(found, email, View.FIND_VIEWS_WITH_TEXT);
            for (View v : found) if (v.isShown()) shown.add(email);
        }
        // Each shown match adds one entry, so the comparison requires exactly one shown view per
        // address, in that order.
        assertEquals(java.util.Arrays.asList("boss@acme.example", "audit@acme.example"), shown);
    }

    @Test
    public void forwardGoesToTheTypedAddress() throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        TicketResponseActivity a = Robolectric.buildActivity(TicketResponseActivity.class,
                response(TicketResponseType.FORWARD, "1")).setup().get();
        settle();
        com.tokenautocomplete.TokenCompleteTextView<?> to = a.findViewById(R.id.forward_to_field);
        to.getText().append("vendor@example.com"); // as the keyboard types
        to.performCompletion();
        write(a, R.id.forward_response_body, "Please check this printer");
        a.findViewById(R.id.forward_option_send).performClick();
        settle();
        JsonObject fwd = lastConversation("1");
        assertTrue(fwd.get("body").getAsString().contains("Please check this printer"));
        assertTrue(fwd.get("body").getAsString().contains("Any update on the toner?")); // the quoted conversation, kept by the page
        // The typed address has to be the first entry of the stored "to" array.
        assertEquals("vendor@example.com", fwd.getAsJsonArray("to").get(0).getAsString());
        assertTrue(a.isFinishing());
    }

    @Test
    public void forwardsCcFieldSuggestsTheTypedRequester() throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        TicketResponseActivity a = Robolectric.buildActivity(TicketResponseActivity.class,
                response(TicketResponseType.FORWARD, "1")).setup().get();
        settle();
        android.widget.AutoCompleteTextView cc = a.findViewById(R.id.forward_cc_field);
        ((android.widget.Filterable) cc.getAdapter()).getFilter().filter("carla"); // as typing in the field does
        settle();
        assertTrue(cc.getAdapter().getCount() > 0);
    }

    /** A reply's To field gets its own suggestions; the Bcc field gets none of them. */
    @Test
    public void replysToFieldSuggestsTheTypedRequester() throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        TicketResponseActivity a = Robolectric.buildActivity(TicketResponseActivity.class,
                response(TicketResponseType.REPLY, "1")).setup().get();
        settle();
        android.widget.AutoCompleteTextView to = a.findViewById(R.id.reply_to_field);
        android.widget.AutoCompleteTextView bcc = a.findViewById(R.id.reply_bcc_field);
        ((android.widget.Filterable) to.getAdapter()).getFilter().filter("carla"); // as typing in the field does
        settle();
        assertTrue(to.getAdapter().getCount() > 0);
        // Only the To field's adapter is filtered; the Bcc adapter holding nothing shows the
        // suggestions are not shared with it.
        assertEquals(0, bcc.getAdapter().getCount());
    }

    @Test
    public void unsentReplyIsKeptAsDraftAndComesBack() throws Exception {
        detail();
        TicketResponseActivity a = open(R.id.reply_view);
        write(a, R.id.reply_response_body, "Half written answer");
        // Leaving without sending stores a draft under the ticket's id in the backend's drafts
        // object.
        a.onBackPressed();
        settle();
        assertTrue(Helpdesk.get().state.getAsJsonObject("drafts").getAsJsonObject("4")
                .get("body").getAsString().contains("Half written answer"));
        closed(a);
        TicketResponseActivity again = open(R.id.reply_view);
        // The reopened screen brings the draft back into the editor, so sending without typing
        // sends the draft.
        again.findViewById(R.id.send_reply_btn).performClick();
        settle();
        assertTrue(lastConversation("4").get("body").getAsString().contains("Half written answer"));
    }

    @Test
    public void discardedDraftIsDeleted() throws Exception {
        detail();
        TicketResponseActivity a = open(R.id.reply_view);
        write(a, R.id.reply_response_body, "Never mind");
        a.onBackPressed();
        settle();
        closed(a);
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        View discard = null;
        // Scrolls one row at a time until a bound row has a delete view, stopping at the first; if
        // no row has one, discard stays null and the click below throws.
        for (int i = 0; discard == null && i < list.getAdapter().getItemCount(); i++) { // the draft's row, scrolled to
            list.scrollToPosition(i);
            settle();
            discard = list.findViewById(R.id.delete);
        }
        discard.performClick();
        settle();
        // The delete click opens a sheet whose list holds the choices.
        ViewGroup sheet = (ViewGroup) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        sheet.getChildAt(0).performClick(); // its one choice: delete
        settle();
        // Deleting removes ticket 4's key from the backend's drafts, and the draft's text leaves
        // the detail's list.
        assertTrue(!Helpdesk.get().state.getAsJsonObject("drafts").has("4"));
        assertTrue(!shows(list, "Never mind"));
    }
}
