package field;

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
public final class SignedIn {

    private SignedIn() {
    }

    /** launched: features the account has launched besides the seed's (e.g. "mobile_disable_attachments"). */
    public static FdApplication as(String email, String password, String... launched) throws Exception {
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
        app.fdClient.getIris().setUp(app.appScope);
        return app;
    }

    /** Signs in as the login screen does: the session token is kept and the session started (home and the app lock read it). */
    public static FdApplication withSession(String email, String password) throws Exception {
        FdApplication app = as(email, password);
        app.fdClient.loginUser(email, password,
                new com.dorvalin.ralrolor.backend.login.data.UserStore(new app.di.EncryptionModule().provideEncryption(app), app)).blockingGet();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> app.userManager.refreshToken(c));
        return app;
    }

    /** Lets a second and a half pass on the main looper, for screens that wait on background calls. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    /** Runs the main looper until the condition holds (background calls answer on other threads). */
    public static boolean until(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        return done.getAsBoolean();
    }
}
