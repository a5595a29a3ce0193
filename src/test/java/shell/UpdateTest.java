/*
 * Checks the app's two update prompts, both driven by system properties. The first test points the
 * remote-config file at a published minimum version code and fetches the flags again before the
 * splash opens, then expects the forced dialog. The second sets a store version code, signs in and
 * opens home, then expects the optional dialog, whose positive button closes it and opens the
 * store page. After each test the properties are cleared and the backend stopped, so neither
 * setting reaches the next test.
 */
package shell;

import static field.SignedIn.settle;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.ui.SplashActivity;
import com.ralrolor.helpdesk.ui.home.activity.HomeActivity;
import com.ralrolor.helpdesk.ui.update.ForceUpdateDialogFragment;
import com.ralrolor.helpdesk.ui.update.OptionalUpdateDialogFragment;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import start.Start;

/** Update dialogs: a published minimum above the app's version forces the update; a newer store version offers it. */
@RunWith(Start.Runner.class)
public class UpdateTest {

    @After
    public void stop() throws Exception {
        // Both properties are JVM-wide, so a value left behind would make the next test's app see
        // a published minimum or a newer store version.
        System.clearProperty("firebase.remoteconfig.file");
        System.clearProperty("play.store.versioncode");
        Backend.stop();
    }

    @Test
    public void aHigherPublishedMinimumForcesTheUpdate() throws Exception {
        File published = File.createTempFile("remoteconfig", ".properties");
        Files.write(published.toPath(), "android_minimum_supported_versioncode_all=9999\n".getBytes());
        System.setProperty("firebase.remoteconfig.file", published.getPath());
        // the application fetched at its start, before the value was published: it fetches again, as at a new start
        ((FdApplication) RuntimeEnvironment.getApplication()).featureFlagManager.fetchFeatureFlags(null, fetched -> kotlin.Unit.INSTANCE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        // Both dialogs use the tag app_update_dialog, so this type check is what tells the forced
        // dialog from the optional one.
        assertTrue(splash.getSupportFragmentManager().findFragmentByTag("app_update_dialog") instanceof ForceUpdateDialogFragment);
    }

    @Test
    public void aNewerStoreVersionOffersTheUpdate() throws Exception {
        System.setProperty("play.store.versioncode", "800");
        FdApplication app = field.SignedIn.as("ada@demo.localhost", "secret1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.createIntent(app, "0")).setup().get();
        settle();
        // The cast throws if the forced dialog holds the tag instead, and a missing dialog fails
        // with a null pointer on the next line.
        OptionalUpdateDialogFragment offer = (OptionalUpdateDialogFragment) home.getSupportFragmentManager().findFragmentByTag("app_update_dialog");
        offer.getDialog().findViewById(com.ralrolor.helpdesk.R.id.positive_button).performClick(); // Update
        settle();
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("app_update_dialog") == null);
        org.junit.Assert.assertEquals("market://details?id=com.ralrolor.helpdesk",
                org.robolectric.Shadows.shadowOf(home).getNextStartedActivity().getDataString());
    }
}
