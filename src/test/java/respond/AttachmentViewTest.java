/*
 * Robolectric tests of attachment taps on the ticket detail screen, plus playback of a call
 * recording. tapAttachment signs in, opens ticket 1, scrolls, loads one more conversation, opens
 * card 2 and clicks the first attachment row it finds. The launched strings it takes go straight
 * to SignedIn.as, which lets one test open an account that has attachments disabled. The tests
 * then check the shadow DownloadManager and the view intent started after a completion broadcast,
 * or the disabled-attachments dialog fragment with no download.
 */
package respond;

import field.SignedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketDetailViewModel;
import com.ralrolor.helpdesk.ui.common.customviews.AttachmentItemView;
import com.ralrolor.helpdesk.ui.keyence.fragment.AttachmentDisabledDialogFragment;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketDetailActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketDetailActivityKt;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketDetailFragment;
import detail.TicketDetailTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

/** A conversation's attachment on the ticket detail: tapped, it is downloaded and opened; or refused where the account disables attachments. */
@RunWith(start.Start.Runner.class)
public class AttachmentViewTest {

    /** Ticket 1's detail (its first conversation carries toner-invoice.pdf), with the attachment's row tapped. */
    static TicketDetailActivity tapAttachment(String... launched) throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1", launched);
        Intent intent = TicketDetailActivityKt.IntentFactory.newIntentForRequest(RuntimeEnvironment.getApplication(),
                new TicketDetailViewModel.TicketRequest.TicketFromId("1"));
        TicketDetailActivity detail = Robolectric.buildActivity(TicketDetailActivity.class, intent).setup().get();
        ReplyTest.settle();
        TicketDetailTest.scrollTo(detail, -1);
        TicketDetailTest.tap(detail, "Load 1 more conversation");
        TicketDetailTest.openCard(detail, 2); // Carla's 101, above the newest
        View row = find(detail.findViewById(com.ralrolor.helpdesk.R.id.recycler_view));
        // performClick also works on a hidden view, so the row must exist and also be shown for
        // the tap to be meaningful.
        assertNotNull("no attachment row on the open card", row);
        assertTrue(row.isShown());
        row.performClick();
        ReplyTest.settle();
        return detail;
    }

    /**
     * A depth-first search in child-index order. It returns child 0 of the first
     * AttachmentItemView, not the item view itself, and null when there is none. An item view with
     * no children yields null, and the search then moves on to its siblings.
     */
    private static View find(View v) {
        if (v instanceof AttachmentItemView) return ((ViewGroup) v).getChildAt(0);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void tappedAttachmentIsDownloadedAndOpened() throws Exception {
        TicketDetailActivity detail = tapAttachment();
        Context app = RuntimeEnvironment.getApplication();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        // Exactly one download request is expected, the one for the tapped attachment.
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request request = downloads.getRequest(0);
        assertEquals("https://demo.localhost/attachments/7000", shadowOf(request).getUri().toString());
        // the system's download manager finishes and says so
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // The broadcast goes through the application, so any receiver registered for download
        // completion runs. Settling follows before the started activities are read.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        ReplyTest.settle();
        Intent view = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The view intent carries the PDF type, so an app that handles PDFs opens the file.
        assertEquals("application/pdf", view.getType());
    }

    @Test
    public void accountWithAttachmentsDisabledShowsTheDialog() throws Exception {
        TicketDetailActivity detail = tapAttachment("mobile_disable_attachments");
        Fragment page = null;
        // If several TicketDetailFragment instances exist, the last one wins. If there is none,
        // page stays null and the next line throws.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) if (f instanceof TicketDetailFragment) page = f;
        assertEquals(AttachmentDisabledDialogFragment.class,
                page.getChildFragmentManager().findFragmentByTag("AttachmentDisabledFragment").getClass());
        // Refusing the tap must also mean that no download request was made.
        assertEquals(0, shadowOf((DownloadManager) detail.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
    }

    @Test
    public void callRecordingPlaysOnTheDetail() throws Exception {
        field.SignedIn.as("ada@demo.localhost", "secret1");
        TicketDetailActivity detail = Robolectric.buildActivity(TicketDetailActivity.class, TicketDetailActivityKt.IntentFactory
                .newIntentForRequest(RuntimeEnvironment.getApplication(), new TicketDetailViewModel.TicketRequest.TicketFromId("3"))).setup().get();
        ReplyTest.settle();
        androidx.recyclerview.widget.RecyclerView list = detail.findViewById(com.ralrolor.helpdesk.R.id.recycler_view);
        View play = null;
        // Positions are scrolled one at a time because findViewById only reaches rows currently
        // bound. If no row has the button, play stays null and the click below throws.
        for (int i = 0; play == null && i < list.getAdapter().getItemCount(); i++) { // the call's row, scrolled to
            list.scrollToPosition(i);
            ReplyTest.settle();
            play = list.findViewById(com.ralrolor.helpdesk.R.id.player_play_pause);
        }
        play.performClick();
        ReplyTest.settle();
        View player = (View) play.getParent();
        // After the click, the player's text next to the button must read "01:05".
        assertEquals("01:05", ((android.widget.TextView) player.findViewById(com.ralrolor.helpdesk.R.id.player_text)).getText().toString());
    }
}
