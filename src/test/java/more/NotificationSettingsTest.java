/*
 * Drives the notification settings screen under Robolectric after signing in. Each test waits for
 * a switch other than the vibration one, then clicks it. With the network on, the test checks the
 * preference saved on the backend's agent record; with the network off, it checks the toast the
 * screen shows. Both tests find the switch with firstSwitch, so they act on the same one.
 */
package more;

import field.SignedIn;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import backend.Helpdesk;
import com.google.gson.JsonElement;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.settings.notification.TicketNotificationSettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Notification preferences: each type shows as a switch (beside the vibration one); turning one off is saved in the notification service. */
@RunWith(start.Start.Runner.class)
public class NotificationSettingsTest {

    @Test
    public void turningATypeOffIsSaved() throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        TicketNotificationSettingsActivity activity = Robolectric.buildActivity(TicketNotificationSettingsActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The switches appear only after a load that ends after setup, so the test polls until the
        // search finds one, and the assertion fails if none ever does.
        assertTrue(SignedIn.until(() -> firstSwitch(root) != null));
        SwitchCompat toggle = firstSwitch(root);
        // Each type starts enabled, so a single click turns it off.
        assertTrue(toggle.isChecked());
        toggle.performClick();
        // The test expects exactly one preference entry, the one for the clicked type.
        assertTrue(SignedIn.until(() -> Helpdesk.get().agent.has("notificationPreferences")
                && Helpdesk.get().agent.getAsJsonArray("notificationPreferences").size() == 1));
        JsonElement saved = Helpdesk.get().agent.getAsJsonArray("notificationPreferences").get(0);
        assertNotNull(saved.getAsJsonObject().get("notification_type"));
        assertFalse(saved.getAsJsonObject().get("enabled").getAsBoolean());
    }

    /** Offline, the change fails on the screen's own message (it crashed: the update ran outside the use case's catch). */
    @Test
    public void turningATypeOffOfflineShowsTheError() throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        TicketNotificationSettingsActivity activity = Robolectric.buildActivity(TicketNotificationSettingsActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(SignedIn.until(() -> firstSwitch(root) != null));
        // The network is cut only after the switches have loaded, so the load succeeds and only
        // the update meets the offline state.
        start.Start.network(false);
        firstSwitch(root).performClick();
        // The toast text is read from the toast_message view inside the toast and compared with
        // the screen's not_found_url string.
        assertTrue(SignedIn.until(() -> ShadowToast.getLatestToast() != null && activity.getString(R.string.not_found_url)
                .contentEquals(((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText())));
    }

    private static SwitchCompat firstSwitch(View view) {
        // The vibration switch is also a SwitchCompat, so it yields null and the search goes on to
        // the next sibling. Any other switch ends the search.
        if (view instanceof SwitchCompat) return view.getId() == R.id.should_vibrate ? null : (SwitchCompat) view;
        if (!(view instanceof ViewGroup)) return null;
        // The search is depth-first in child order, so the match returned is the first switch in
        // layout order.
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            SwitchCompat found = firstSwitch(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
