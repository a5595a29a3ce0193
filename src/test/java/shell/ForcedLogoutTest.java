/*
 * Each test signs in, then makes the fake helpdesk end the session or deny access, opens a screen,
 * and waits for the app's reaction. An ended session, or denied access on the home, must clear the
 * app's logged-in component, and where checked the next started activity must be the splash
 * screen. A denied ticket instead shows an "Access denied" text, which the recursive shows helper
 * looks for in the window's view tree. Waiting is done either by idling the main looper in a fixed
 * loop or through the shared until and settle helpers.
 */
package shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import backend.Backend;
import backend.Helpdesk;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketDetailViewModel;
import com.ralrolor.helpdesk.ui.SplashActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketDetailActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketDetailActivityKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import start.Start;

/** Forced logout: once the helpdesk ends the session, a screen's call gets 401 and the app signs out. */
@RunWith(Start.Runner.class)
public class ForcedLogoutTest {

    @After
    public void stop() throws Exception {
        // Stops the backend after every test, so the ended session or the denied flag does not
        // carry into the next one.
        Backend.stop();
    }

    @Test
    public void aScreenGetting401LogsOut() throws Exception {
        FdApplication app = field.SignedIn.as("ada@demo.localhost", "secret1");
        // Ending the session after the sign-in makes the ticket screen's next call get a 401.
        Helpdesk.get().endSession();
        TicketDetailActivity ticket = Robolectric.buildActivity(TicketDetailActivity.class, TicketDetailActivityKt.IntentFactory
                .newIntentForRequest(app, new TicketDetailViewModel.TicketRequest.TicketFromId("1"))).setup().get();
        // Twenty rounds of idling the main looper with 50 ms sleeps, about a second, give the
        // background call time to fail and post its result back to the main thread.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // The started activity is read from the application's shadow, where the splash start is
        // recorded, not from the ticket activity's.
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // A null logged-in component shows the sign-out cleared the signed-in state.
        assertNull(app.getLoggedInComponent());
    }

    @Test
    public void aLinkOpenedAfterTheSessionEndedLogsOut() throws Exception {
        FdApplication app = field.SignedIn.as("ada@demo.localhost", "secret1");
        // This login keeps the session in the UserStore, so DeepLinkActivity sees a signed-in user
        // instead of routing to the login.
        app.fdClient.loginUser("ada@demo.localhost", "secret1", new com.dorvalin.ralrolor.backend.login.data.UserStore(
                new app.di.EncryptionModule().provideEncryption(app), app)).blockingGet();
        Helpdesk.get().endSession();
        Robolectric.buildActivity(com.ralrolor.helpdesk.ui.DeepLinkActivity.class, new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse("https://demo.localhost/a/tickets/1?thread=102"))).setup();
        // until returns once the sign-out clears the component; settle then lets the splash start
        // be recorded before it is read.
        field.SignedIn.until(() -> app.getLoggedInComponent() == null);
        field.SignedIn.settle();
        assertEquals(SplashActivity.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeDeniedAccessLogsOut() throws Exception {
        FdApplication app = field.SignedIn.withSession("ada@demo.localhost", "secret1");
        // With access denied, the home is expected to sign out, unlike the ticket screen below,
        // which shows a message.
        Helpdesk.get().denied = true;
        Robolectric.buildActivity(com.ralrolor.helpdesk.ui.home.activity.HomeActivity.class,
                com.ralrolor.helpdesk.ui.home.activity.HomeActivity.createIntent(app, "0")).setup();
        field.SignedIn.until(() -> app.getLoggedInComponent() == null);
        // until's result is not asserted here, so this line is the one that fails if the sign-out
        // never happens.
        assertNull(app.getLoggedInComponent());
    }

    /** A new home after the session ended: each screen's 401 reaches its own catch (the notification list's agent lookup too). */
    @Test
    public void homeAfterTheSessionEndedLogsOut() throws Exception {
        FdApplication app = field.SignedIn.withSession("ada@demo.localhost", "secret1");
        Helpdesk.get().endSession();
        Robolectric.buildActivity(com.ralrolor.helpdesk.ui.home.activity.HomeActivity.class,
                com.ralrolor.helpdesk.ui.home.activity.HomeActivity.createIntent(app, "0")).setup();
        field.SignedIn.until(() -> app.getLoggedInComponent() == null);
        field.SignedIn.settle();
        assertNull(app.getLoggedInComponent());
    }

    @Test
    public void aTicketDeniedShowsAccessDenied() throws Exception {
        FdApplication app = field.SignedIn.as("ada@demo.localhost", "secret1");
        Helpdesk.get().denied = true;
        TicketDetailActivity ticket = Robolectric.buildActivity(TicketDetailActivity.class, TicketDetailActivityKt.IntentFactory
                .newIntentForRequest(app, new TicketDetailViewModel.TicketRequest.TicketFromId("1"))).setup().get();
        // The test passes as soon as the text is shown anywhere in the ticket activity's window.
        assertTrue(field.SignedIn.until(() -> shows(ticket.getWindow().getDecorView(), "Access denied")));
    }

    private static boolean shows(android.view.View view, String text) {
        // isShown also requires every ancestor to be visible, so a hidden "Access denied" view
        // does not count.
        if (view instanceof android.widget.TextView && view.isShown()
                && text.contentEquals(((android.widget.TextView) view).getText())) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            // The search is depth-first over the children and stops at the first match.
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }
}
