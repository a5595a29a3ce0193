package more;

import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import backend.Helpdesk;
import com.google.gson.JsonElement;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.ui.notification.NotificationListFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** In-app notifications: the list shows the agent's notifications; "mark all read" reads them all. */
@RunWith(start.Start.Runner.class)
public class NotificationListTest {

    @Test
    public void listShowsNotificationsAndMarksAllRead() throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, NotificationListFragment.newInstance(AgentType.SUPPORT_AGENT)).commitNow();
        RecyclerView list = host.findViewById(R.id.list);
        assertTrue(SignedIn.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2));
        host.findViewById(R.id.read_all_notification).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(SignedIn.until(() -> {
            for (JsonElement n : Helpdesk.get().list("notifications")) if (n.getAsJsonObject().get("read_at").isJsonNull()) return false;
            return true;
        }));
    }
}
