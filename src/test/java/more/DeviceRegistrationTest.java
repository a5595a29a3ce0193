/*
 * Signs in without opening the home screen and calls initNotification on a home view model built
 * from the app's client. It then waits for the backend agent record to gain pushTokens. It expects
 * exactly one token, whose data equals the token FirebaseMessaging returns in the test runtime.
 */
package more;

import field.SignedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Helpdesk;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonArray;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.presentation.home.AbstractHomeViewModelImpl;
import org.junit.Test;
import org.junit.runner.RunWith;

/** After login the home sets up notifications: the device's push token is registered as the agent's push pipe. */
@RunWith(start.Start.Runner.class)
public class DeviceRegistrationTest {

    @Test
    public void deviceTokenIsRegisteredAfterLogin() throws Exception {
        FdApplication app = SignedIn.as("ada@demo.localhost", "secret1");
        new AbstractHomeViewModelImpl(app.fdClient, app).initNotification();
        assertTrue(SignedIn.until(() -> Helpdesk.get().agent.has("pushTokens")));
        JsonArray tokens = Helpdesk.get().agent.getAsJsonArray("pushTokens");
        // Exactly one entry, so a duplicate registration of the same device would fail here.
        assertEquals(1, tokens.size());
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), tokens.get(0).getAsJsonObject().get("data").getAsString());
    }
}
