/*
 * Feeds the messaging service a push whose content JSON has notification_type agent_delete. The
 * test then expects the deletion dialog activity to start and the app's logged-in component to be
 * dropped. Launching that dialog with the same intent and pressing the alert's positive button
 * should start the splash screen.
 */
package more;

import field.SignedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import com.google.firebase.messaging.RemoteMessage;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.ui.SplashActivity;
import com.ralrolor.helpdesk.ui.notification.service.AgentDeletionLogoutDialog;
import com.ralrolor.helpdesk.ui.notification.service.FDFirebaseMessagingService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** A logout push (the agent was deleted) ends the session and tells the agent, whose OK goes back to the start. */
@RunWith(start.Start.Runner.class)
public class LogoutPushTest {

    @Test
    public void agentDeletePushLogsOut() throws Exception {
        FdApplication app = SignedIn.as("ada@demo.localhost", "secret1");
        Bundle data = new Bundle();
        // The payload sits under "content" as a JSON string, and its extra field is itself a JSON
        // string, here an empty object.
        data.putString("content", "{\"id\":9100,\"notification_type\":\"agent_delete\",\"extra\":\"{}\"}");
        Robolectric.buildService(FDFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));

        Intent dialog = shadowOf(app).getNextStartedActivity();
        assertEquals(AgentDeletionLogoutDialog.class.getName(), dialog.getComponent().getClassName());
        // The test waits for getLoggedInComponent to become null, which marks the session as gone
        // once logout has run.
        assertTrue(SignedIn.until(() -> app.getLoggedInComponent() == null));

        // Built from the intent the service started, so the dialog gets whatever extras the
        // service attached.
        AgentDeletionLogoutDialog shown = Robolectric.buildActivity(AgentDeletionLogoutDialog.class, dialog).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(shown.getMainLooper()).idle();
        assertEquals(SplashActivity.class.getName(), shadowOf(shown).getNextStartedActivity().getComponent().getClassName());
    }
}
