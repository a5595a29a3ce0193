/*
 * Before each test, signs in, opens ticket 1's detail, fires the fragment's VIEW_THREAD action,
 * and builds the ThreadListActivity that action starts, so every test begins on ticket 1's thread
 * list. Tests drive screens by finding a text in the view tree or in the latest dialog, climbing
 * to the nearest clickable ancestor and clicking it, with settle after each step so background
 * work and UI updates finish. Results are checked both in the fake helpdesk's stored threads,
 * threadMessages and attachments, and on screen, where shows also reads the HTML last loaded into
 * WebViews. New screens are built by taking the next started intent from a shadow and handing it
 * to Robolectric.
 */
package shell;

import static field.SignedIn.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import backend.Backend;
import backend.Helpdesk;
import com.dorvalin.threads.model.Action;
import com.dorvalin.threads.model.ThreadType;
import org.robolectric.shadow.api.Shadow;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.thread.activity.ThreadDetailActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.ConversationForwardActivity;
import com.ralrolor.helpdesk.ui.thread.activity.ThreadListActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketDetailActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketDetailActivityKt;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketDetailFragment;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketDetailViewModel;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import start.Start;

/** A ticket's threads: the ticket's Threads action lists them; rename and delete one. */
@RunWith(Start.Runner.class)
public class ThreadsTest {

    /**
     * The thread list built in setup, shared by the tests and by the helpers that open its rows
     * and option dialogs.
     */
    private Activity list;

    @Before
    public void openThreads() throws Exception {
        field.SignedIn.as("ada@demo.localhost", "secret1");
        Intent intent = TicketDetailActivityKt.IntentFactory.newIntentForRequest(RuntimeEnvironment.getApplication(),
                new TicketDetailViewModel.TicketRequest.TicketFromId("1"));
        TicketDetailActivity ticket = Robolectric.buildActivity(TicketDetailActivity.class, intent).setup().get();
        // settle lets the ticket load before its fragment's action is used.
        settle();
        // The action is called directly on each TicketDetailFragment in the manager instead of
        // tapping a view.
        for (Fragment f : ticket.getSupportFragmentManager().getFragments())
            if (f instanceof TicketDetailFragment) ((TicketDetailFragment) f).onActionClicked(Action.VIEW_THREAD);
        Intent next = Shadows.shadowOf(ticket).getNextStartedActivity();
        // Fails the setup unless the Threads action started the thread list.
        assertEquals(ThreadListActivity.class.getName(), next.getComponent().getClassName());
        list = Robolectric.buildActivity(ThreadListActivity.class, next).setup().get();
        settle();
    }

    @After
    public void stop() throws Exception {
        Backend.stop();
    }

    /** The view showing the text, in the view or a dialog on top; null when none. */
    private static View withText(View view, String text) {
        // contentEquals needs the whole text to match, unlike shows and textShows, which accept a
        // substring.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Null when nothing matches; callers that then climb to a clickable parent throw, which
        // fails the test.
        return null;
    }

    /** Opens the first row's options and picks the action by its label. */
    private void pick(String label) throws Exception {
        // findViewById returns the first badge in the tree, which belongs to the first row, and
        // its click opens that row's options dialog.
        list.findViewById(R.id.badge).performClick();
        settle();
        // The label is looked up in the dialog's own window, because the options do not appear in
        // the list's window.
        View choice = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
        while (!choice.isClickable()) choice = (View) choice.getParent();
        choice.performClick();
        settle();
    }

    @Test
    public void listsTheTicketsThreads() {
        View root = list.getWindow().getDecorView();
        assertTrue(withText(root, "Toner order with the supplier") != null);
        // The list holds two rows, the ticket's two threads; the delete test later expects one
        // left.
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    private static boolean textShows(View view, String text) {
        // textShows returns on the first text view without looking at WebView pages, so it tests
        // raw displayed text, such as stray markup tags.
        if (view instanceof TextView) return ((TextView) view).getText().toString().contains(text);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (textShows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    /** Whether a text view or a message's page on the screen holds the text. */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof android.webkit.WebView) {
            // A WebView's content is the data last passed to loadDataWithBaseURL as Robolectric
            // records it; page is null when nothing was loaded.
            org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL page = Shadows.shadowOf((android.webkit.WebView) view).getLastLoadDataWithBaseURL();
            return page != null && page.data.contains(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Opens the thread whose row shows the title. */
    private Activity open(String title) throws Exception {
        View row = withText(list.getWindow().getDecorView(), title);
        while (!row.isClickable()) row = (View) row.getParent();
        // Clicking the clickable ancestor stands in for a touch on the title going up to its row.
        row.performClick();
        settle();
        Intent next = Shadows.shadowOf(list).getNextStartedActivity();
        // The row must start the thread's detail, which is then built from that same intent.
        assertEquals(ThreadDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(ThreadDetailActivity.class, next).setup().get();
        settle();
        return detail;
    }

    @Test
    public void readsAThreadAndItsOlderPage() throws Exception {
        Activity detail = open("Toner order with the supplier");
        View root = detail.getWindow().getDecorView();
        assertTrue(shows(root, "Could you send two toner cartridges for the 3rd floor printer?")); // its initiator
        // The thread opens with its first message shown and older ones folded away, so the reply
        // is not yet visible.
        assertTrue(!shows(root, "Which cartridge model do you need?"));
        // The fold row reads "+ 1 " followed by the more string: one hidden message, which a click
        // on its clickable parent loads.
        View more = withText(root, "+ 1 " + detail.getString(R.string.more));
        while (!more.isClickable()) more = (View) more.getParent();
        more.performClick();
        settle();
        assertTrue(shows(root, "Which cartridge model do you need?"));
        // The last message is checked only after toEnd, so its row is bound before the text is
        // looked for.
        toEnd(detail);
        assertTrue(shows(root, "Tracking: 1Z999 delivered tomorrow."));
    }

    /** Picks the action from the message's options. */
    private static void messageAction(Activity detail, int label) throws Exception {
        // The editorImage click opens the message's options, which are then read from the latest
        // dialog.
        detail.findViewById(R.id.editorImage).performClick();
        settle();
        View choice = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), detail.getString(label));
        while (!choice.isClickable()) choice = (View) choice.getParent();
        choice.performClick();
        settle();
    }

    @Test
    public void sendsEditsThenDeletesAMessage() throws Exception {
        // Thread 102 is opened directly as a private thread, with the remaining arguments passed
        // as null.
        Activity detail = Robolectric.buildActivity(ThreadDetailActivity.class, ThreadDetailActivity.Companion.createIntent(
                list, "102", ThreadType.PRIVATE_THREAD, null, null, null, null)).setup().get();
        settle();
        ((backend.ShadowEditorPage) Shadow.extract(detail.findViewById(R.id.editorWebView))).type("Two cartridges ordered");
        settle();
        // endIcon sends what was typed into the editor page.
        detail.findViewById(R.id.endIcon).performClick();
        settle();
        // The stored message's thread_id proves the send reached thread 102, not only the screen.
        assertEquals("102", Helpdesk.get().find("threadMessages", "body", "Two cartridges ordered").get("thread_id").getAsString());
        View root = detail.getWindow().getDecorView();
        assertTrue(shows(root, "Two cartridges ordered"));

        // After choosing edit, new text typed and sent through the same button must replace the
        // stored body.
        messageAction(detail, R.string.edit_note);
        ((backend.ShadowEditorPage) Shadow.extract(detail.findViewById(R.id.editorWebView))).type("Three cartridges ordered");
        settle();
        detail.findViewById(R.id.endIcon).performClick();
        settle();
        assertEquals("102", Helpdesk.get().find("threadMessages", "body", "Three cartridges ordered").get("thread_id").getAsString());
        assertTrue(shows(root, "Three cartridges ordered"));

        messageAction(detail, R.string.delete_thread_message);
        // button2, the dialog's negative button, is what confirms this delete: afterwards the
        // stored message is gone.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        settle();
        // find returns null once no stored message has that body.
        assertEquals(null, Helpdesk.get().find("threadMessages", "body", "Three cartridges ordered"));
        assertTrue(!shows(root, "Three cartridges ordered"));
    }

    @Test
    public void startsAThreadByForwardingTheTicket() throws Exception {
        // The avatar click on the list opens the options for starting a thread, which include
        // forwarding the whole ticket.
        list.findViewById(R.id.avatar).performClick();
        settle();
        View choice = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), list.getString(R.string.forward_the_entire_ticket));
        while (!choice.isClickable()) choice = (View) choice.getParent();
        choice.performClick();
        settle();
        Activity forward = Robolectric.buildActivity(ConversationForwardActivity.class, Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        settle();
        com.tokenautocomplete.TokenCompleteTextView<?> to = forward.findViewById(R.id.forward_to_field);
        to.getText().append("orders@supplier.localhost");
        // Appending the address and calling performCompletion turns it into a recipient token, as
        // picking it would.
        to.performCompletion();
        ((backend.ShadowEditorPage) Shadow.extract(forward.findViewById(R.id.forward_response_body))).type("Please quote two cartridges");
        settle();
        forward.findViewById(R.id.forward_option_send).performClick();
        settle();
        // The forwarded thread is looked up by id 103; it must belong to ticket 1 and be addressed
        // to the typed recipient.
        com.google.gson.JsonObject thread = Helpdesk.get().find("threads", "id", "103");
        assertEquals("1", thread.get("ticket_id").getAsString());
        assertEquals("orders@supplier.localhost", thread.getAsJsonObject("email_ids").getAsJsonArray("to").get(0).getAsString());
        assertTrue(Helpdesk.get().find("threadMessages", "thread_id", "103").get("body").getAsString().contains("Please quote two cartridges"));
        // The forward screen starts the new thread's detail, built here from its next started
        // intent.
        Activity opened = Robolectric.buildActivity(ThreadDetailActivity.class, Shadows.shadowOf(forward).getNextStartedActivity()).setup().get();
        settle();
        assertTrue(shows(opened.getWindow().getDecorView(), "Please quote two cartridges")); // its first message, as text
        // A text view showing raw HTML would contain "<div", so its absence means the body was
        // turned into text rather than printed as markup.
        assertFalse(textShows(opened.getWindow().getDecorView(), "<div"));
    }

    @Test
    public void renameThenDelete() throws Exception {
        pick(list.getString(R.string.rename_thread));
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.rename_input)).setText("Supplier order");
        // button1, the positive button, confirms the new title typed into rename_input.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        settle();
        // display_text holds the title the thread's row shows.
        assertEquals("Supplier order", Helpdesk.get().find("threads", "id", "101").get("display_text").getAsString());
        assertTrue(withText(list.getWindow().getDecorView(), "Supplier order") != null);

        pick(list.getString(R.string.delete_thread));
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        settle();
        // After the delete, the stored thread is gone and one of the two rows remains.
        assertEquals(null, Helpdesk.get().find("threads", "id", "101"));
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** The formatting button opens, closes, then opens the panel again: one panel shows, not two (ThreadDetailFragment). */
    @Test
    public void theFormattingPanelClosesOnItsSecondTap() throws Exception {
        Activity detail = detail("102");
        for (int i = 0; i < 3; i++) {
            // Three taps: open, close, open again.
            detail.findViewById(R.id.attachmentIcon).performClick();
            settle();
        }
        // A single child in fragmentContainer means the third tap did not add a second panel on
        // top of the first.
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.fragmentContainer)).getChildCount());
    }

    /** Scrolls the thread's messages to the newest. */
    private static androidx.recyclerview.widget.RecyclerView toEnd(Activity detail) throws Exception {
        androidx.recyclerview.widget.RecyclerView messages = detail.findViewById(R.id.recyclerView);
        // itemCount - 1 is the last position, the newest message; settle lets the scroll bind its
        // row.
        messages.scrollToPosition(messages.getAdapter().getItemCount() - 1);
        settle();
        return messages;
    }

    /** The thread's detail, as a link opens it. */
    private Activity detail(String threadId) throws Exception {
        Activity detail = Robolectric.buildActivity(ThreadDetailActivity.class, ThreadDetailActivity.Companion.createIntent(
                list, threadId, ThreadType.DEFAULT, null, null, null, null)).setup().get();
        settle();
        return detail;
    }

    @Test
    public void namesTheThreadAndTimesItsFirstMessage() throws Exception {
        // Thread 102 must show the private-thread title string in the action bar.
        assertEquals(list.getString(R.string.privateThreadTitle), ((androidx.appcompat.app.AppCompatActivity) detail("102")).getSupportActionBar().getTitle());
        // Thread 101's first message time must appear as "10:00 AM"; each detail call builds a new
        // activity.
        assertTrue(withText(detail("101").getWindow().getDecorView(), "10:00 AM") != null); // its initiator's time
    }

    @Test
    public void aMessagesQuoteShowsOnItsToggle() throws Exception {
        Activity detail = detail("101");
        androidx.recyclerview.widget.RecyclerView messages = toEnd(detail);
        for (int i = 0; i < messages.getChildCount(); i++) { // the one message with a quote shows its toggle
            View toggle = messages.getChildAt(i).findViewById(R.id.icon);
            // Only toggles that are present and visible in the bound rows are clicked.
            if (toggle != null && toggle.getVisibility() == View.VISIBLE) toggle.performClick();
        }
        settle();
        // Scrolling again after the toggle, so the row with the opened quote is bound before its
        // text is looked for.
        toEnd(detail);
        assertTrue(shows(detail.getWindow().getDecorView(), "Shipped, tracking number follows."));
    }

    /** The permission screen the activity started answers that the user allowed it. */
    private static void grant(Activity a) throws Exception {
        // The activity asked for a permission by starting RequestUserPermissionActivity for a
        // result. Building that screen from the same intent and handing its result back plays the
        // system's answer. Because the permission is granted on the application first, that answer
        // is the one the callers rely on.
        Intent asked = Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
        Activity p = Robolectric.buildActivity(com.dorvalin.attachment.RequestUserPermissionActivity.class, asked).setup().get();
        Shadows.shadowOf(a).receiveResult(asked, Shadows.shadowOf(p).getResultCode(), Shadows.shadowOf(p).getResultIntent());
        settle();
    }

    @Test
    public void sendsAMessageWithAPickedFile() throws Exception {
        Activity detail = detail("102");
        // Granting READ_MEDIA_IMAGES on the application before the picker opens lets the
        // permission screens return at once.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        detail.findViewById(R.id.senderAvatar).performClick();
        // The senderAvatar click starts the attachment picker for a result, whose intent is taken
        // from the detail's shadow.
        Intent pickerIntent = Shadows.shadowOf(detail).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(com.ralrolor.helpdesk.ui.attachment.activity.AttachmentActivity.class, pickerIntent).setup().get();
        settle();
        grant(picker);
        picker.findViewById(R.id.upload_files_option).performClick();
        Intent filesIntent = Shadows.shadowOf(picker).getNextStartedActivityForResult().intent;
        Activity files = Robolectric.buildActivity(com.dorvalin.attachment.file.view.impl.FileAttachmentActivity.class, filesIntent).setup().get();
        settle();
        grant(files);
        Intent chooser = Shadows.shadowOf(files).getNextStartedActivityForResult().intent;
        java.io.File picked = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "quote.pdf");
        // The picked file is written with 3072 bytes into the cache directory, so it exists with a
        // size when its URI is read.
        java.nio.file.Files.write(picked.toPath(), new byte[3072]);
        // The results travel back in the reverse order of the starts: the chooser's file URI goes
        // to the file screen, its result to the picker, and the picker's result to the thread
        // detail.
        Shadows.shadowOf(files).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picked)));
        settle();
        Shadows.shadowOf(picker).receiveResult(filesIntent, Shadows.shadowOf(files).getResultCode(), Shadows.shadowOf(files).getResultIntent());
        settle();
        Shadows.shadowOf(detail).receiveResult(pickerIntent, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        settle();
        ((backend.ShadowEditorPage) Shadow.extract(detail.findViewById(R.id.editorWebView))).type("The quote");
        settle();
        detail.findViewById(R.id.endIcon).performClick();
        settle();
        // The message's first attachment id is looked up in the stored attachments to read the
        // file's name.
        String file = Helpdesk.get().find("threadMessages", "body", "The quote").getAsJsonArray("attachments").get(0).getAsString();
        assertEquals("quote.pdf", Helpdesk.get().find("attachments", "id", file).get("name").getAsString());
        assertTrue(withText(detail.getWindow().getDecorView(), "quote.pdf") != null);
        assertTrue(!detail.findViewById(R.id.endIcon).isEnabled()); // the sent file left the composer, whose editor is empty
    }
}
