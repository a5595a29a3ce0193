/*
 * Robolectric tests of canned responses, one scenario per test. They cover the folder list, the
 * detail screen's Insert result, Insert after an offline load, and debounced search. They also
 * cover the search binding's loading view and a reply that carries an inserted response. The
 * detail screen returns its choice under the extra key
 * "CannedResponseDetailActivity:metaData:insertCannedResponse". The tests check that the returned
 * text already names the ticket's requester and number. In the reply test, the test itself plays
 * the list screen, rewrapping the detail's parcelable under the list's key.
 */
package respond;

import field.SignedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import androidx.recyclerview.widget.RecyclerView;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.TicketResponseType;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketResponseActivity;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.ticket.activity.CannedResponseDetailActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.CannedResponseListActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.CannedResponseSearchActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Canned responses: the folders, a folder's responses, and the one picked, evaluated for the ticket. */
@RunWith(start.Start.Runner.class)
public class CannedResponseTest {

    @Test
    public void foldersAreListed() throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        CannedResponseListActivity a = Robolectric.buildActivity(CannedResponseListActivity.class,
                CannedResponseListActivity.newIntentForTicket(RuntimeEnvironment.getApplication(), "1")).setup().get();
        ReplyTest.settle();
        RecyclerView list = a.findViewById(R.id.canned_response_list);
        assertEquals(3, list.getAdapter().getItemCount()); // the heading and the two seeded folders
        list.getChildAt(1).findViewById(R.id.canned_response_title_text).performClick(); // the General folder's row, shown
        ReplyTest.settle();
        // Opening a folder starts another instance of the list activity, this time showing the
        // folder's responses.
        assertEquals(CannedResponseListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickedResponseIsReturnedFilledInForTheTicket() throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        CannedResponseDetailActivity a = Robolectric.buildActivity(CannedResponseDetailActivity.class,
                CannedResponseDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "1", "801")).setup().get();
        ReplyTest.settle();
        a.findViewById(R.id.canned_response_detail_insert_btn).performClick();
        ReplyTest.settle();
        // Insert both finishes the screen and sets its result, so the result intent can be read
        // afterwards.
        assertTrue(a.isFinishing());
        Object picked = shadowOf(a).getResultIntent().getExtras().get("CannedResponseDetailActivity:metaData:insertCannedResponse");
        // The greeting includes the requester's name and ticket number #1, which shows that the
        // template was evaluated for this ticket.
        assertTrue(picked.toString().contains("Hi Carla Customer, thanks for reaching out about ticket #1."));
    }

    /** The detail did not load (no network), back online Insert still returns the response the save got. */
    @Test
    public void insertAfterAFailedLoadReturnsTheSavedResponse() throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        // The network is off before the screen is built, so its initial load fails. It is turned
        // back on only before Insert.
        start.Start.network(false);
        CannedResponseDetailActivity a = Robolectric.buildActivity(CannedResponseDetailActivity.class,
                CannedResponseDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "1", "801")).setup().get();
        ReplyTest.settle();
        start.Start.network(true);
        a.findViewById(R.id.canned_response_detail_insert_btn).performClick();
        ReplyTest.settle();
        Object picked = shadowOf(a).getResultIntent().getExtras().get("CannedResponseDetailActivity:metaData:insertCannedResponse");
        // String.valueOf turns a missing extra into "null", so the test fails on the assertion
        // rather than with an exception.
        assertTrue(String.valueOf(picked).contains("Hi Carla Customer, thanks for reaching out about ticket #1."));
    }

    @Test
    public void searchShowsTheFoundResponseAndOpensItForTheTicket() throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        CannedResponseSearchActivity a = Robolectric.buildActivity(CannedResponseSearchActivity.class,
                CannedResponseSearchActivity.createIntent(RuntimeEnvironment.getApplication(), "1")).setup().get();
        ((android.widget.EditText) a.findViewById(R.id.canned_response_search)).setText("Closing");
        Thread.sleep(400); // the search waits for a pause in typing
        ReplyTest.settle();
        assertTrue(a.findViewById(R.id.canned_response_search_list_root).isShown());
        RecyclerView list = SolutionArticleTest.rows(a, R.id.canned_response_search_list);
        assertEquals("Open Closing the ticket", SolutionArticleTest.texts(list.getChildAt(0)).trim()); // its control's word, then its title
        list.getChildAt(0).findViewById(R.id.canned_response_title_text).performClick();
        ReplyTest.settle();
        // The search screen opens the detail for a result, and that intent is what the detail is
        // built from.
        CannedResponseDetailActivity detail = Robolectric.buildActivity(CannedResponseDetailActivity.class,
                shadowOf(a).getNextStartedActivityForResult().intent).setup().get();
        ReplyTest.settle();
        detail.findViewById(R.id.canned_response_detail_insert_btn).performClick();
        ReplyTest.settle();
        // The text includes the ticket's title, so this response too was filled in for ticket 1.
        assertTrue(shadowOf(detail).getResultIntent().getExtras().get("CannedResponseDetailActivity:metaData:insertCannedResponse")
                .toString().contains("We are closing \"Printer is out of toner\""));
    }

    /** The loading flag set while no search is running shows the loading view and hides the initial search view. */
    @Test
    public void loadingShowsTheLoadingView() throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        CannedResponseSearchActivity a = Robolectric.buildActivity(CannedResponseSearchActivity.class,
                CannedResponseSearchActivity.createIntent(RuntimeEnvironment.getApplication(), "1")).setup().get();
        ReplyTest.settle();
        // The layout's data binding is fetched from its root view, so its variables can be set
        // directly.
        app.databinding.SearchListBinding binding = androidx.databinding.DataBindingUtil.getBinding(a.findViewById(R.id.canned_response_search_list_root));
        binding.setLoading(new androidx.databinding.ObservableBoolean(true));
        binding.setSearching(new androidx.databinding.ObservableBoolean(false));
        // executePendingBindings applies the new values at once, so the visibilities checked below
        // already reflect them.
        binding.executePendingBindings();
        assertEquals(android.view.View.VISIBLE, a.findViewById(R.id.canned_response_search_loading_container).getVisibility());
        assertEquals(android.view.View.GONE, a.findViewById(R.id.initial_search_view).getVisibility());
    }

    @Test
    public void insertedResponseIsSentAsTheReply() throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        org.robolectric.android.controller.ActivityController<TicketResponseActivity> replying = Robolectric.buildActivity(
                TicketResponseActivity.class, ReplyTest.response(TicketResponseType.REPLY, "1")).setup();
        TicketResponseActivity reply = replying.get();
        ReplyTest.settle();
        reply.findViewById(R.id.reply_option_canned_response).performClick();
        ReplyTest.settle();
        // The reply screen's canned-response button opens the list for a result. Its intent is
        // kept to match the result handed back below.
        Intent list = shadowOf(reply).getNextStartedActivityForResult().intent;
        assertEquals(CannedResponseListActivity.class.getName(), list.getComponent().getClassName());
        // The detail is built directly for response 801 on ticket 1, not reached by clicking in
        // the list.
        CannedResponseDetailActivity detail = Robolectric.buildActivity(CannedResponseDetailActivity.class,
                CannedResponseDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "1", "801")).setup().get();
        ReplyTest.settle();
        detail.findViewById(R.id.canned_response_detail_insert_btn).performClick();
        ReplyTest.settle();
        Parcelable picked = shadowOf(detail).getResultIntent().getParcelableExtra("CannedResponseDetailActivity:metaData:insertCannedResponse");
        // the list hands the detail's choice back under its own key
        shadowOf(reply).receiveResult(list, Activity.RESULT_OK,
                new Intent().putExtra("CannedResponseListActivity:metaData:insertCannedResponse", picked));
        ReplyTest.settle();
        replying.pause().resume(); // as when another screen (solution articles) opens over the reply and closes
        ReplyTest.settle();
        reply.findViewById(R.id.send_reply_btn).performClick();
        ReplyTest.settle();
        String body = ReplyTest.lastConversation("1").get("body").getAsString();
        // Splitting with limit -1 keeps trailing empty pieces, so n occurrences always give n + 1
        // pieces. For example, a body ending in the sentence gives ["...", ""], which counts as 1.
        assertEquals(1, body.split("thanks for reaching out about ticket #1.", -1).length - 1); // once
    }
}
