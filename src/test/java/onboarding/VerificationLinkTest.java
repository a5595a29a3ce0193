/*
 * Checks that the manifest sends the verification link to DynamicLinkInterceptorActivity and that
 * opening it signs the agent in and starts the carousel. After the session is cleared, a second
 * use is refused with a toast. The other test goes on from the carousel to home, waits for the
 * welcome dialog, taps setup, and checks the checklist intent and that the dialog is marked as
 * shown. Both tests use open, which returns the next started intent or null.
 */
package onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import backend.Backend;
import backend.Helpdesk;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.home.activity.HomeActivity;
import com.ralrolor.helpdesk.ui.mobileonboarding.CompleteOnBoardStepsActivity;
import com.ralrolor.helpdesk.ui.mobileonboarding.DialogShownMarker;
import com.ralrolor.helpdesk.ui.mobileonboarding.DynamicLinkInterceptorActivity;
import com.ralrolor.helpdesk.ui.onboarding.activity.OnBoardingActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The verification link of a web sign-up signs its admin in once and opens the onboarding. */
@RunWith(start.Start.Runner.class)
public class VerificationLinkTest {

    /**
     * The token, domain and email travel in the link's query.
     */
    private static final Intent LINK = new Intent(Intent.ACTION_VIEW, Uri.parse(
            "https://demo.localhost/mobile/onboarding?token=p-ada-signup&domain=demo.localhost&email=ada@demo.localhost"));

    @Before
    public void start() throws Exception {
        Backend.start();
        // WorkManager.initialize throws if WorkManager is already initialized, so the call is
        // guarded.
        if (!WorkManager.isInitialized()) WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
    }

    private static Intent open() throws InterruptedException {
        // resolveActivity with flags 0 asks the package manager which activity the manifest's
        // filters pick for the link.
        android.content.pm.ActivityInfo taker = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(LINK, 0).activityInfo;
        assertEquals(DynamicLinkInterceptorActivity.class.getName(), taker.name); // the manifest's filter takes the link
        DynamicLinkInterceptorActivity screen = Robolectric.buildActivity(DynamicLinkInterceptorActivity.class,
                new Intent(LINK).setClassName(taker.packageName, taker.name)).setup().get();
        Intent next = null;
        // Stops at a started intent, at a toast, or after 1200 rounds of about 25 ms. A toast
        // without an intent makes open return null.
        for (int i = 0; i < 1200 && next == null && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            next = shadowOf(screen).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void theLinkSignsTheAdminInOnceAndOpensTheOnboarding() throws Exception {
        // The agent record the backend reports is the one named in the link.
        assertEquals(OnBoardingActivity.class.getName(), open().getComponent().getClassName());
        assertEquals("ada@demo.localhost", Helpdesk.get().agent.get("email").getAsString());
        ((com.ralrolor.helpdesk.app.FdApplication) RuntimeEnvironment.getApplication()).userManager.clearSession();
        assertNull(open()); // the token was used: the link is refused with a toast
        assertEquals("Some problem happened during logging in. Did you set the password for account?",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString());
    }

    @Test
    public void homeWelcomesTheNewAdminOnceAndSetupOpensTheChecklist() throws Exception {
        OnBoardingActivity carousel = Robolectric.buildActivity(OnBoardingActivity.class, open()).setup().get();
        carousel.findViewById(R.id.onBoardingGetStarted).performClick();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(carousel).getNextStartedActivity()).setup().get();
        DialogFragment[] welcome = new DialogFragment[1];
        // Polls for the welcome dialog by its tag, with the same bound that open uses.
        for (int i = 0; i < 1200 && welcome[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            welcome[0] = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("OnBoardingWelcomeDialog");
        }
        welcome[0].getDialog().findViewById(R.id.setup_button).performClick();
        Intent checklist = shadowOf(home).getNextStartedActivity();
        assertEquals(CompleteOnBoardStepsActivity.class.getName(), checklist.getComponent().getClassName());
        assertEquals(4, checklist.getIntExtra(CompleteOnBoardStepsActivity.EXTRA_COMPLETED_STEPS_WORD_OF_FLAGS, 0)); // the link verified the email
        assertTrue(DialogShownMarker.isShown(home, "OnBoardingWelcomeDialog")); // not shown again
    }
}
