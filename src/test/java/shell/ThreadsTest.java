package shell;

import static org.junit.Assert.assertEquals;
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
import com.ralrolor.helpdesk.R;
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
import org.robolectric.shadows.ShadowLooper;
import start.Start;

/** A ticket's threads (issue 14): the ticket's Threads action lists them; rename and delete one. */
@RunWith(Start.Runner.class)
public class ThreadsTest {

    private Activity list;

    @Before
    public void openThreads() throws Exception {
        field.SignedIn.as("ada@demo.localhost", "secret1");
        Intent intent = TicketDetailActivityKt.IntentFactory.newIntentForRequest(RuntimeEnvironment.getApplication(),
                new TicketDetailViewModel.TicketRequest.TicketFromId("1"));
        TicketDetailActivity ticket = Robolectric.buildActivity(TicketDetailActivity.class, intent).setup().get();
        settle();
        for (Fragment f : ticket.getSupportFragmentManager().getFragments())
            if (f instanceof TicketDetailFragment) ((TicketDetailFragment) f).onActionClicked(Action.VIEW_THREAD);
        Intent next = Shadows.shadowOf(ticket).getNextStartedActivity();
        assertEquals(ThreadListActivity.class.getName(), next.getComponent().getClassName());
        list = Robolectric.buildActivity(ThreadListActivity.class, next).setup().get();
        settle();
    }

    @After
    public void stop() throws Exception {
        Backend.stop();
    }

    private static void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    /** The view showing the text, in the view or a dialog on top; null when none. */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the first row's options and picks the action by its label. */
    private void pick(String label) throws Exception {
        list.findViewById(R.id.badge).performClick();
        settle();
        View choice = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
        while (!choice.isClickable()) choice = (View) choice.getParent();
        choice.performClick();
        settle();
    }

    @Test
    public void listsTheTicketsThreads() {
        View root = list.getWindow().getDecorView();
        assertTrue(withText(root, "Toner order with the supplier") != null);
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void renameThenDelete() throws Exception {
        pick(list.getString(R.string.rename_thread));
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.rename_input)).setText("Supplier order");
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        settle();
        assertEquals("Supplier order", Helpdesk.get().find("threads", "id", "101").get("display_text").getAsString());
        assertTrue(withText(list.getWindow().getDecorView(), "Supplier order") != null);

        pick(list.getString(R.string.delete_thread));
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        settle();
        assertEquals(null, Helpdesk.get().find("threads", "id", "101"));
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
