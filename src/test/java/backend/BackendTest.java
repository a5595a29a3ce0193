/*
 * Exercises the login call and the domain lookup against the helpdesk that Backend.start brings up
 * once for the whole class. The two responders append whatever they decode to answers, so a test
 * reads the replies in the order its calls were made. Each test calls Helpdesk.reset first, so one
 * test's sign-in does not carry into the next.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import com.dorvalin.backend.domain.fdclient.ByteResponder;
import com.dorvalin.backend.domain.fdclient.ErrorResponder;
import com.dorvalin.backend.domain.fdclient.Fdclient;
import com.dorvalin.ralrolor.backend.error.model.Error;
import com.dorvalin.ralrolor.backend.ticket.model.LoginResponse;
import domainlookup.DomainLookupResponse;
import java.util.ArrayList;
import java.util.List;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Robolectric supplies the Android classes, such as Application, on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendTest {

    @BeforeClass
    public static void start() throws Exception {
        Backend.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        Backend.stop();
    }

    /**
     * JUnit creates a new instance for each test, so answers starts empty and its indexes begin at
     * 0 in every test.
     */
    private final List<Object> answers = new ArrayList<>();
    private final ByteResponder res = bytes -> answers.add(LoginResponse.ADAPTER.decode(bytes));
    /**
     * A decode failure becomes an AssertionError, so a malformed error reply fails the test rather
     * than vanishing.
     */
    private final ErrorResponder err = bytes -> {
        try {
            answers.add(Error.ADAPTER.decode(bytes));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    };

    @Test
    public void loginChecksTheSeededPassword() {
        Helpdesk.reset();
        Fdclient.setHost("https://demo.localhost");
        // The wrong password goes first, so answers.get(0) must be the Error and answers.get(1)
        // the LoginResponse.
        Fdclient.login("ada@demo.localhost", "wrong", res, err);
        Fdclient.login("ada@demo.localhost", "secret1", res, err);
        // The Error's code is a boxed Integer, so the expected value is boxed too for assertEquals
        // to compare equal objects.
        assertEquals(Integer.valueOf(2111), ((Error) answers.get(0)).code);
        LoginResponse ok = (LoginResponse) answers.get(1);
        // The token handed back to the client must be the one the helpdesk recorded for the
        // session.
        assertEquals(Helpdesk.get().token, ok.authToken);
        assertEquals("Ada Agent", Helpdesk.get().agent.get("name").getAsString());
    }

    @Test
    public void loginOnAnUnknownHelpdeskFails() {
        Helpdesk.reset();
        // This host does not match the seeded helpdesk, so correct credentials still fail and no
        // agent gets recorded.
        Fdclient.setHost("https://other.localhost");
        Fdclient.login("ada@demo.localhost", "secret1", res, err);
        assertEquals(Integer.valueOf(2115), ((Error) answers.get(0)).code);
        assertNull(Helpdesk.get().agent);
    }

    @Test
    public void domainLookupOverHttps() throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().build();
        assertEquals("demo.localhost", lookup(client, "demo").getDomain());
        // An unknown cname returns an empty domain instead of failing the request.
        assertEquals("", lookup(client, "nobody.example").getDomain());
    }

    private static DomainLookupResponse lookup(OkHttpClient client, String cname) throws Exception {
        Request request = new Request.Builder()
                .url("https://demo.localhost/mobile/settings/mobile_login?cname=" + cname).build();
        // try-with-resources closes the Response, releasing its connection even if JSON parsing
        // throws.
        try (Response response = client.newCall(request).execute()) {
            return Helpdesk.GSON.fromJson(response.body().string(), DomainLookupResponse.class);
        }
    }
}
