package respond;

import backend.Backend;
import backend.Helpdesk;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.ralrolor.backend.UserAbilities;
import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.robolectric.RuntimeEnvironment;

/** Signs an agent in as the app does after a successful login (FdUserManager.initLoggedInClient). */
final class SignedIn {

    private SignedIn() {
    }

    /** launched: features the account has launched besides the seed's (e.g. "mobile_disable_attachments"). */
    static FdApplication as(String email, String password, String... launched) throws Exception {
        Backend.start();
        for (String feature : launched) Helpdesk.get().account().getAsJsonArray("launched").add(feature);
        FdApplication app = (FdApplication) RuntimeEnvironment.getApplication();
        // work-runtime's start-up provider, when the manifest does not list it yet
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, new Configuration.Builder().build());
        ((com.ralrolor.helpdesk.app.FdUserManager) app.userManager).initGoCommunicator("https://demo.localhost");
        new DomainUrlStore(app).saveDomain("demo.localhost");
        new java.io.File(app.getNoBackupFilesDir(), "SessionPreference").mkdirs(); // the Go client's session files (until the stand-in makes them)
        Helpdesk.get().signIn(email, password);
        Agent agent = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> app.fdClient.getCurrentAgent(c));
        UserAbilities abilities = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> app.userManager.getUserAbilities(c));
        AgentType type = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> app.userManager.getAgentType(c));
        app.createLoggedInComponent(abilities, agent, type);
        return app;
    }
}
