/*
 * Checks that NativeFdClientImpl.updateStatus writes through to the helpdesk data. Before each
 * test, @Before resets the helpdesk and signs in, and each test then reads ticket 1 back with
 * desk.find.
 */
package client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import backend.Helpdesk;
import com.dorvalin.ralrolor.backend.IrisClientImpl;
import com.dorvalin.ralrolor.backend.NativeFdClientImpl;
import com.dorvalin.ralrolor.backend.Status;
import com.dorvalin.ralrolor.backend.UserAbilitiesRepository;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's Go client (NativeFdClientImpl) changes a ticket's status in the stand-in helpdesk. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GoClientStatusTest {

    private Helpdesk desk;
    private NativeFdClientImpl client;

    @Before
    public void signIn() {
        desk = Helpdesk.reset();
        desk.signIn("ada@demo.localhost", "secret1");
        client = new NativeFdClientImpl(new IrisClientImpl(), new UserAbilitiesRepository());
    }

    @Test
    public void statusChangeReachesTheHelpdesk() {
        // blockingAwait throws when the Completable fails, so a rejected update fails this test.
        client.updateStatus("1", new Status("4", "Resolved", null, null)).blockingAwait();
        assertEquals("4", desk.find("tickets", "id", "1").get("status").getAsString());
    }

    @Test
    public void unknownStatusFailsAndLeavesTheTicket() {
        // Completable.blockingGet returns the error rather than throwing it, which lets the test
        // assert on the failure.
        Throwable error = client.updateStatus("1", new Status("99", "Nope", null, null)).blockingGet();
        assertNotNull(error);
        // The status must still be the seeded "2", so a rejected update writes nothing to the
        // ticket.
        assertEquals("2", desk.find("tickets", "id", "1").get("status").getAsString());
    }
}
