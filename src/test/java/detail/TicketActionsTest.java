/*
 * Robolectric tests that open the ticket detail screen for a seeded ticket, drive its response
 * bar, actions sheet and fragment action callbacks, and then check either the intent the screen
 * started or the ticket stored in the helpdesk. Each test resets the helpdesk and signs in, opens
 * the detail through TicketDetailTest.open, and calls settle between steps so that queued
 * main-looper work runs. Delete and spam are checked in two stages. confirm taps the dialog, and
 * undoBarEnds moves the looper clock past the undo bar before the stored flag is read. Screens
 * started by a click are built with follow and checked for their class, extras or text.
 */
package detail;

import field.SignedIn;
import static detail.TicketDetailTest.follow;
import static detail.TicketDetailTest.fragment;
import static detail.TicketDetailTest.open;
import static detail.TicketDetailTest.settle;
import static detail.TicketDetailTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import backend.Helpdesk;
import com.dorvalin.threads.model.Action;
import com.google.gson.JsonObject;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.customer.activity.CustomerDetailActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketDetailActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketResponseActivity;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketDetailFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** The detail's response bar and its actions sheet, signed in as Ada. */
@RunWith(start.Start.Runner.class)
public class TicketActionsTest {

    /**
     * Runs before every test, so each test starts signed in on a helpdesk that has just been
     * reset.
     */
    @Before
    public void signIn() throws Exception {
        // Errors thrown on other threads are printed here instead of going to whichever default
        // handler was set before, so they show in the test output.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
        // The reset comes before the sign-in, so the sign-in runs against the reset state and not
        // against data left by an earlier test.
        Helpdesk.reset();
        SignedIn.as("ada@demo.localhost", "secret1");
    }

    /**
     * Looks up the ticket whose "id" field matches in the helpdesk's "tickets" list.
     * deleteRestoreAndDeleteForever relies on this returning null once the ticket has been
     * removed.
     */
    private static JsonObject ticket(String id) {
        return Helpdesk.get().find("tickets", "id", id);
    }

    /** Taps OK on the confirmation dialog that shows. */
    static void confirm() throws Exception {
        // android.R.id.button1 is the positive button of an AlertDialog. A dialog must have been
        // shown, because getLatestDialog returns null when none has been, and the call would then
        // throw.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        settle();
    }

    /** The undo bar runs out: delete and spam reach the helpdesk only then (the activity's scheduleUndoTimeout). */
    static void undoBarEnds() throws Exception {
        // idleFor moves the paused main looper's clock ahead by 5 seconds, which runs any delayed
        // task due in that window, including the undo timeout. settle then lets the calls that the
        // timeout starts finish.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        settle();
    }

    @Test
    public void responseBarOpensReplyAndNoteScreens() throws Exception {
        // Ticket 1 is used for the plain reply, note and forward paths.
        TicketDetailActivity activity = open("1");
        activity.findViewById(R.id.reply_view).performClick();
        // follow builds the started TicketResponseActivity, so its intent extras can be read the
        // way the real screen reads them.
        Activity reply = follow(activity);
        assertTrue(reply instanceof TicketResponseActivity);
        assertEquals("REPLY", reply.getIntent().getStringExtra("EXTRA_KEY_TICKET_RESPONSE_TYPE"));
        // getNextStartedActivity pops from the shadow's queue. The reply intent was already taken
        // by follow, so the next call returns the note's intent.
        activity.findViewById(R.id.note_view).performClick();
        assertEquals("ADD_NOTE", Shadows.shadowOf(activity).getNextStartedActivity().getStringExtra("EXTRA_KEY_TICKET_RESPONSE_TYPE"));
    }

    @Test
    public void forwardShowsForAnAgentWhoMayForward() throws Exception { // the helpdesk offers FORWARD to respond with
        TicketDetailActivity activity = open("1");
        android.view.View forward = activity.findViewById(R.id.forward_view);
        // The forward control must be visible before it is clicked, because a hidden view still
        // accepts performClick and the test would otherwise pass for a hidden control.
        assertEquals(android.view.View.VISIBLE, forward.getVisibility());
        forward.performClick();
        assertEquals("FORWARD", Shadows.shadowOf(activity).getNextStartedActivity().getStringExtra("EXTRA_KEY_TICKET_RESPONSE_TYPE"));
    }

    @Test
    public void replyOnATwitterTicketOpensTheTwitterReply() throws Exception {
        // Ticket 6 is the seed ticket whose reply screen shows the TicketTwitterReplyFragment
        // rather than the plain reply fragment.
        TicketDetailActivity activity = open("6");
        activity.findViewById(R.id.reply_view).performClick();
        TicketResponseActivity reply = (TicketResponseActivity) follow(activity);
        assertTrue(reply.getSupportFragmentManager().findFragmentByTag("RESPONSE_CONTENT_FRAGMENT")
                instanceof com.ralrolor.helpdesk.ui.ticket.fragment.TicketTwitterReplyFragment);
    }

    @Test
    public void moreOptionsShowsTheTicketsActions() throws Exception {
        TicketDetailActivity activity = open("1");
        activity.findViewById(R.id.moreOptions).performClick();
        settle();
        // The sheet is the latest dialog, and its rows are in the R.id.actions RecyclerView.
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.actions);
        // One row per eligible action: the adapter's count must equal the size of the action list
        // in the view model's loaded detail response.
        assertEquals(TicketDetailTest.viewModel(activity).getTicketDetailModel().getValue().getResponse().getEligibleActions().size(),
                list.getAdapter().getItemCount());
    }

    @Test
    public void spamThenNotSpam() throws Exception {
        // Ticket 2 is not a parent, so spam may run without a confirmation dialog, unlike ticket 4
        // in the next test.
        TicketDetailFragment page = fragment(open("2"));
        page.onActionClicked(Action.SPAM);
        settle();
        // Taps OK only if a dialog is actually showing. The test therefore passes whether or not
        // the app asks first for this ticket.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) confirm();
        undoBarEnds();
        assertTrue(ticket("2").get("spam").getAsBoolean());
        // A freshly opened detail carries the spam state that was just stored, so UN_SPAM is
        // offered against current data.
        fragment(open("2")).onActionClicked(Action.UN_SPAM);
        settle();
        // Unlike spam, un-spam is checked straight after settle, without waiting for an undo bar.
        assertTrue(!ticket("2").get("spam").getAsBoolean());
    }

    @Test
    public void spamOnAParentTicketAsksFirst() throws Exception { // ticket 4 is #3's parent
        // Ticket 4 is a parent ticket, so SPAM must stop at a confirmation dialog.
        fragment(open("4")).onActionClicked(Action.SPAM);
        settle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Before OK is tapped, the spam field may be missing or false. has() is checked first
        // because get() on a missing field returns null.
        assertTrue(!ticket("4").has("spam") || !ticket("4").get("spam").getAsBoolean());
        confirm();
        undoBarEnds();
        // The flag appears only after both the confirmation and the end of the undo bar.
        assertTrue(ticket("4").get("spam").getAsBoolean());
    }

    @Test
    public void deleteRestoreAndDeleteForever() throws Exception {
        // DELETE asks for confirmation. The stored flag then waits for the undo bar, the same way
        // spam does.
        fragment(open("2")).onActionClicked(Action.DELETE);
        settle();
        confirm();
        assertTrue(!ticket("2").has("deleted") || !ticket("2").get("deleted").getAsBoolean()); // not while Undo is offered
        undoBarEnds();
        assertTrue(ticket("2").get("deleted").getAsBoolean());
        // RESTORE needs a fresh detail so that it acts on the deleted state just stored.
        fragment(open("2")).onActionClicked(Action.RESTORE);
        settle();
        assertTrue(!ticket("2").get("deleted").getAsBoolean());
        // The stored ticket is marked deleted directly, so the reopened detail treats it as being
        // in the deleted state that DELETE_FOREVER acts on.
        ticket("2").addProperty("deleted", true);
        fragment(open("2")).onActionClicked(Action.DELETE_FOREVER);
        settle();
        // After DELETE_FOREVER the ticket is gone from the list, and the lookup returns null.
        assertNull(ticket("2"));
    }

    @Test
    public void undoOfADeleteKeepsTheTicket() throws Exception {
        TicketDetailActivity activity = open("2");
        fragment(activity).onActionClicked(Action.DELETE);
        settle();
        confirm();
        // tap finds the Undo text in the activity window, because no dialog is showing once
        // confirm has closed it, and clicks its nearest clickable ancestor.
        TicketDetailTest.tap(activity, activity.getString(R.string.undo));
        // The bar's timeout still runs. The assertion shows that the undo cancelled the pending
        // delete rather than only hiding the bar.
        undoBarEnds();
        assertTrue(!ticket("2").has("deleted") || !ticket("2").get("deleted").getAsBoolean());
    }

    @Test
    public void shareOffersTheTicketsPublicLink() throws Exception {
        TicketDetailActivity activity = open("1");
        fragment(activity).onActionClicked(Action.SHARE);
        settle();
        // Sharing starts a chooser. The SEND intent it offers is wrapped in the chooser's
        // EXTRA_INTENT.
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is also the failure message, so a wrong link is printed when the prefix
        // check fails.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://demo.localhost/helpdesk/tickets/public/"));
    }

    @Test
    public void requesterOpensTheContact() throws Exception { // the description's avatar is the requester's
        TicketDetailActivity activity = open("1");
        // Position 1 of the detail list is the description row. Scrolling to it makes its avatar
        // bound and reachable by findViewById.
        TicketDetailTest.scrollTo(activity, 1);
        assertTrue(activity.findViewById(R.id.conversation_avatar).isEnabled()); // Ada may view contacts
        activity.findViewById(R.id.conversation_avatar).performClick();
        Activity contact = follow(activity);
        assertTrue(contact instanceof CustomerDetailActivity);
    }

    @Test
    public void pickupOnTheActionsSheetAssignsTheTicketToMe() throws Exception {
        // Ticket 4 has no agent assigned, so the sheet offers Pickup.
        TicketDetailActivity activity = open("4");
        activity.findViewById(R.id.moreOptions).performClick();
        settle();
        TicketDetailTest.tap(activity, "Pickup");
        // Agent id "1" is the signed-in agent. The watchers test shows Add me storing "1".
        assertEquals("1", ticket("4").get("agent").getAsString());
        // The header has to be expanded before the full group and agent text is shown, and texts()
        // collects only shown views.
        TicketDetailTest.expandProperties(activity); // the group and agent in full
        assertTrue(texts(activity).toString(), texts(activity).contains("Field crew / Ada Agent"));
    }

    @Test
    public void addTagsAndEditTicketOnTheActionsSheet() throws Exception { // a labelled row; each opens its screen
        TicketDetailActivity activity = open("1");
        activity.findViewById(R.id.moreOptions).performClick();
        settle();
        TicketDetailTest.tap(activity, "Add tags");
        // The tags sheet is a child fragment of the detail fragment, not a dialog of the activity,
        // so the test looks for it among the fragment's own fragments.
        assertTrue(fragment(activity).getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.ralrolor.helpdesk.ui.ticket.fragment.TagsBottomSheet));
        // EDIT_PROPERTIES only starts the form screen, so the started intent's class name is
        // enough to check.
        fragment(activity).onActionClicked(Action.EDIT_PROPERTIES);
        assertEquals(com.ralrolor.helpdesk.forms.TicketFormActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void readOnlyPropertiesCloseOnBackWithoutAsking() throws Exception {
        TicketDetailActivity activity = open("1");
        // The tags button opens the read-only properties screen, which follow builds.
        activity.findViewById(R.id.tags_button).performClick();
        Activity properties = follow(activity);
        properties.onBackPressed();
        settle();
        // isFinishing is true right after back, so no dialog stood in the way of closing.
        assertTrue(properties.isFinishing());
    }

    @Test
    public void childOpensItsParentTicket() throws Exception {
        // Ticket 3 is a child of ticket 4, and VIEW_PARENT_TICKET opens ticket 4's detail.
        TicketDetailActivity child = open("3");
        fragment(child).onActionClicked(Action.VIEW_PARENT_TICKET);
        Activity parent = follow(child);
        assertNotNull(parent);
        // The parent's subject is found among the new detail's shown texts.
        assertTrue(texts(parent).toString(), texts(parent).contains("Laptop screen flickers"));
    }

    @Test
    public void anotherAgentReplyingShowsInTheReplyScreen() throws Exception { // Bo replies on ticket 4 (seed)
        // Seed data has another agent replying on ticket 4, and the reply screen must show that.
        TicketDetailActivity activity = open("4");
        activity.findViewById(R.id.reply_view).performClick();
        Activity reply = follow(activity);
        android.view.ViewGroup shown = reply.findViewById(R.id.agentCollisionView);
        // Up to 20 settles, each taking about a second of real time, until the collision container
        // gets a child. The loop stops as soon as one appears.
        for (int i = 0; i < 20 && shown.getChildCount() == 0; i++) settle();
        assertTrue(shown.getChildAt(0) instanceof com.ralrolor.helpdesk.ui.ticket.views.AgentCollisionView);
        assertTrue(texts(reply).toString(), texts(reply).toString().contains("Bo Field is typing"));
    }

    @Test
    public void anAgentTheHelpdeskHasNotIsNotShownReplying() throws Exception { // the trial shares the seed's ticket 4, Bo (2) replying
        // Moves to a second helpdesk and signs in there. That helpdesk shares ticket 4 but does
        // not have the replying agent.
        Helpdesk.get().at("https://trial.localhost");
        Helpdesk.get().signIn("tia@trial.localhost", "secret3");
        TicketDetailActivity activity = open("4");
        activity.findViewById(R.id.reply_view).performClick();
        Activity reply = follow(activity);
        // Reads the ticket detail record for ticket 4 that holds the "replying" list.
        JsonObject detail = Helpdesk.get().find("ticketDetails", "ticketId", "4");
        // SignedIn.until waits until two entries are in the list. This shows that the replying
        // update has arrived before the screen is checked.
        assertTrue(SignedIn.until(() -> detail.getAsJsonArray("replying").size() == 2)); // Tia's reply heard, the agents sent
        // Three more settles give the screen time to draw an indicator if it were going to.
        for (int i = 0; i < 3; i++) settle();
        // No child in the collision container and no "typing" text means the unknown agent is
        // filtered out.
        assertEquals(0, ((android.view.ViewGroup) reply.findViewById(R.id.agentCollisionView)).getChildCount());
        assertTrue(texts(reply).toString(), !texts(reply).toString().contains("typing"));
    }

    @Test
    public void marketplaceAppOpensForTheTicket() throws Exception { // the home loads the account's apps (vendor page stand-in)
        // The home screen is built first because it loads the account's apps, which the detail's
        // apps button then offers.
        org.robolectric.Robolectric.buildActivity(com.ralrolor.helpdesk.ui.home.activity.HomeActivity.class,
                com.ralrolor.helpdesk.ui.home.activity.HomeActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), "0")).setup();
        settle();
        TicketDetailActivity activity = open("4");
        activity.findViewById(R.id.open_marketplace).performClick();
        settle();
        // The apps list is in the latest dialog. Clicking its first row starts the app screen.
        RecyclerView apps = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        apps.getChildAt(0).performClick();
        settle();
        Activity app = follow(activity);
        assertTrue(app instanceof com.ralrolor.helpdesk.marketplace.MarketplaceActivity);
        // Five settles give the web view time to load the app page and run its script call.
        for (int i = 0; i < 5; i++) settle();
        // The last URL the web view loaded is the JavaScript call that shows app 201.
        assertEquals("javascript:showApp(201)", Shadows.shadowOf((android.webkit.WebView) app.findViewById(R.id.webView)).getLastLoadedUrl());
        app.onBackPressed(); // the page closes its window
        settle();
        assertTrue(app.isFinishing());
    }

    @Test
    public void aTicketOpenedByALinkOffersTheAppsAsFromTheList() throws Exception { // the link's session keeps the home's apps
        // withSession signs in with a session, unlike the as() call in signIn.
        SignedIn.withSession("ada@demo.localhost", "secret1");
        org.robolectric.Robolectric.buildActivity(com.ralrolor.helpdesk.ui.home.activity.HomeActivity.class,
                com.ralrolor.helpdesk.ui.home.activity.HomeActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), "0")).setup();
        settle();
        // The deep link activity parses the ticket URL and starts the detail, which follow then
        // builds.
        Activity link = org.robolectric.Robolectric.buildActivity(com.ralrolor.helpdesk.ui.DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://demo.localhost/a/tickets/2"))).setup().get();
        settle();
        Activity detail = follow(link);
        // Five settles let the detail load before the apps button's visibility is read.
        for (int i = 0; i < 5; i++) settle();
        assertEquals(android.view.View.VISIBLE, detail.findViewById(R.id.open_marketplace).getVisibility());
    }
}
