/*
 * Checks that the manifest's application is FdApplication and that the splash sends a new user on
 * to the onboarding activity.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.ui.SplashActivity;
import com.ralrolor.helpdesk.ui.onboarding.activity.OnBoardingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The start: the app is created from the manifest, and the splash sends a new user to onboarding. */
@RunWith(Start.Runner.class)
public class SplashRoutingTest {

    @Test
    public void newUserIsRoutedFromSplashToOnboarding() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof FdApplication);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // The splash may start its next screen only after later queued work, so each round runs
        // the main looper's pending work, checks for a started intent and sleeps 20 ms, for up to
        // 30 s; an intent found on the third round ends the loop after about 60 ms.
        for (long end = System.currentTimeMillis() + 30_000; next == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
    }
}
