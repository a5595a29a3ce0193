/*
 * Adds the notification list fragment for a support agent to a bare activity, waits for the rows
 * to load and checks that the offline banner is hidden. Tapping the first row should mark
 * notification 9003 read on the backend and open ticket detail, while 9001 stays unread. Then
 * "mark all read", confirmed in its alert, should give 9001 a read_at as well. All read checks go
 * against the backend's notification records.
 */
package more;

import field.SignedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import backend.Helpdesk;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.ui.notification.NotificationListFragment;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketDetailActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** In-app notifications: the list shows the agent's notifications; a tap opens the ticket and reads it; "mark all read" reads the rest. */
@RunWith(start.Start.Runner.class)
public class NotificationListTest {

    @Test
    public void listOpensAndReadsOneThenMarksAllRead() throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, NotificationListFragment.newInstance(AgentType.SUPPORT_AGENT)).commitNow();
        RecyclerView list = host.findViewById(R.id.list);
        // Waits until the adapter holds at least four items, so the list has been filled from the
        // backend before any row is used.
        assertTrue(SignedIn.until(() -> list.getAdapter().getItemCount() > 3));
        // findViewHolderForAdapterPosition gives null for rows not yet laid out, so a second of
        // looper time runs first.
        shadowOf(host.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // a frame: the rows are laid out
        assertEquals(android.view.View.GONE, host.findViewById(R.id.offline_handle_notifications).getVisibility()); // online, no offline banner

        list.findViewHolderForAdapterPosition(0).itemView.performClick(); // the newest: 9003, unread
        // read_at stays JSON null until the backend records the read, so the test waits for it to
        // hold a value.
        assertTrue(SignedIn.until(() -> !Helpdesk.get().find("notifications", "id", "9003").get("read_at").isJsonNull()));
        assertEquals(TicketDetailActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // Shows that the tap read only the tapped notification and left 9001 untouched.
        assertTrue(Helpdesk.get().find("notifications", "id", "9001").get("read_at").isJsonNull());

        // Read-all opens an alert first, and the backend change is expected only after its
        // positive button is pressed.
        host.findViewById(R.id.read_all_notification).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(SignedIn.until(() -> !Helpdesk.get().find("notifications", "id", "9001").get("read_at").isJsonNull()));
    }
}
