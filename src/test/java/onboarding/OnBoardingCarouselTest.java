/*
 * Launches the splash screen for a new user and follows the intent it starts to the carousel. The
 * test checks the page count and clicks get started. It then hands the carousel's result back to
 * splash and checks that splash next starts the domain screen.
 */
package onboarding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.viewpager2.widget.ViewPager2;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.SplashActivity;
import com.ralrolor.helpdesk.ui.login.LoginDomainActivity;
import com.ralrolor.helpdesk.ui.onboarding.activity.OnBoardingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The intro carousel that the splash screen opens for a new user, leading to the domain screen. */
@RunWith(start.Start.Runner.class)
public class OnBoardingCarouselTest {

    @Test
    public void showsItsPagesAndGetStartedLeadsToTheDomainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling runs the work splash posted, so its started intent is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intro = shadowOf(splash).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), intro.getComponent().getClassName());

        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class, intro).setup().get();
        assertEquals(4, ((ViewPager2) activity.findViewById(R.id.onBoardingPager)).getAdapter().getItemCount());
        activity.findViewById(R.id.onBoardingGetStarted).performClick();

        // The carousel's result code is delivered to splash with receiveResult, using the same
        // intent that started the carousel.
        shadowOf(splash).receiveResult(intro, shadowOf(activity).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginDomainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
