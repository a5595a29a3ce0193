/*
 * Turns a seeded notification record into a data message for the messaging service and checks the
 * tray. The push must produce one notification whose content intent targets DeepLinkActivity with
 * the ticket URL. The test then replays a swipe by cancelling the tray and sending the delete
 * intent. A second record is then pushed and must open its own ticket.
 */
package more;

import field.SignedIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import backend.Helpdesk;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.ui.DeepLinkActivity;
import com.ralrolor.helpdesk.ui.notification.service.FDFirebaseMessagingService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** A push shows a tray notification that opens its ticket; swiping the tray away clears it. */
@RunWith(start.Start.Runner.class)
public class PushTest {

    @Test
    public void pushShowsTicketNotificationAndSwipeClearsIt() throws Exception {
        FdApplication app = SignedIn.as("ada@demo.localhost", "secret1");
        push("9001");

        NotificationManager tray = app.getSystemService(NotificationManager.class);
        // One push gives exactly one tray entry.
        assertEquals(1, shadowOf(tray).getAllNotifications().size());
        Notification shown = shadowOf(tray).getAllNotifications().get(0);
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(DeepLinkActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("https://demo.localhost/a/tickets/2", open.getDataString());

        // Swiped away, as Android does it: off the tray, then the delete intent; the next push stands alone and opens its ticket
        tray.cancelAll();
        // The delete intent is a PendingIntent. send dispatches it, and idling the main looper
        // lets its receiver run before the next push arrives.
        shown.deleteIntent.send();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        push("9003");
        Notification next = shadowOf(tray).getAllNotifications().get(0);
        assertEquals("https://demo.localhost/a/tickets/1", shadowOf(next.contentIntent).getSavedIntent().getDataString());
    }

    static void push(String id) {
        // deepCopy keeps the edit below from changing the seeded record held by the backend.
        JsonObject push = Helpdesk.get().find("notifications", "id", id).deepCopy();
        // The extra object is replaced by its JSON text, so the payload carries extra as a string
        // nested inside the content string.
        push.addProperty("extra", push.remove("extra").toString());
        Bundle data = new Bundle();
        data.putString("content", push.toString());
        // A service that Robolectric has built and created receives onMessageReceived directly,
        // with the bundle as the message's data.
        Robolectric.buildService(FDFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
    }
}
