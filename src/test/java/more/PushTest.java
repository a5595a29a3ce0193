package more;

import field.SignedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
        JsonObject push = Helpdesk.get().find("notifications", "id", "9001").deepCopy();
        push.addProperty("extra", push.remove("extra").toString());
        Bundle data = new Bundle();
        data.putString("content", push.toString());
        Robolectric.buildService(FDFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));

        NotificationManager tray = app.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(tray).getAllNotifications().size());
        Notification shown = shadowOf(tray).getAllNotifications().get(0);
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(DeepLinkActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("https://demo.localhost/a/tickets/2", open.getDataString());

        java.nio.file.Path kept = app.getNoBackupFilesDir().toPath().resolve("SessionPreference/KeyTrayNotifications");
        assertTrue(java.nio.file.Files.readString(kept).contains("9001"));
        shown.deleteIntent.send();
        assertTrue(SignedIn.until(() -> {
            try {
                return java.nio.file.Files.readString(kept).isEmpty();
            } catch (java.io.IOException e) {
                return false;
            }
        }));
    }
}
