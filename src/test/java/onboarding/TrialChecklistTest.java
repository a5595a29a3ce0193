/*
 * Starts the backend and marks the intro as shown before each test. finishSetupRow signs in
 * through the domain, credentials, splash and home screens, taking each screen's next started
 * intent. It then opens More and returns the checklist row once it is laid out. It keeps the home
 * controller in a static field so a test can pause and resume home later. The tests open the
 * checklist from that row, save the profile step, and then check the backend onboarding record or
 * the name home shows after resuming.
 */
package onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.Backend;
import backend.Helpdesk;
import com.dorvalin.ralrolor.backend.common.device.DeviceStore;
import app.onboarding.OnboardingPreferencesImpl;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.SplashActivity;
import com.ralrolor.helpdesk.ui.home.activity.HomeActivity;
import com.ralrolor.helpdesk.ui.login.LoginCredentialsActivity;
import com.ralrolor.helpdesk.ui.login.LoginDomainActivity;
import com.ralrolor.helpdesk.ui.mobileonboarding.CompleteOnBoardStepsActivity;
import com.ralrolor.helpdesk.ui.mobileonboarding.OnBoardingContributorActivateEmailFragment;
import java.util.function.Supplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A trial helpdesk's admin signs in on its own domain; More offers the checklist, whose steps the helpdesk gives. */
@RunWith(start.Start.Runner.class)
public class TrialChecklistTest {

    @Before
    public void start() throws Exception {
        Backend.start();
        // markOnboardingShown records the intro as seen before any screen starts.
        new OnboardingPreferencesImpl(new DeviceStore(RuntimeEnvironment.getApplication())).markOnboardingShown();
    }

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        T found;
        // Polls for up to 20 seconds and returns null on timeout, so the callers' null checks or
        // assertions catch a missing value.
        for (long end = System.currentTimeMillis() + 20_000; (found = value.get()) == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return found;
    }

    private static Intent next(Activity activity) throws InterruptedException {
        // Each screen starts its successor asynchronously, so the next intent is polled for.
        return await(() -> shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Reassigned on each call of finishSetupRow. It holds the controller rather than the activity
     * so that lifecycle calls can be made on home later.
     */
    private static org.robolectric.android.controller.ActivityController<HomeActivity> homeScreen;

    /** Signs in from the domain screen, as the start does, and opens More: its checklist row once shown. */
    private static View finishSetupRow(String domain, String email, String password) throws Exception {
        LoginDomainActivity domainScreen = Robolectric.buildActivity(LoginDomainActivity.class).setup().get();
        ((TextView) domainScreen.findViewById(R.id.domainUrl)).setText(domain);
        // Submitting the domain starts the credentials screen, and next supplies the intent to
        // build it from.
        domainScreen.findViewById(R.id.forgotPsswrdSbmtBtn).performClick();
        Activity login = Robolectric.buildActivity(LoginCredentialsActivity.class, next(domainScreen)).setup().get();
        ((TextView) login.findViewById(R.id.username)).setText(email);
        ((TextView) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.loginButton).performClick();
        // Login starts splash and splash starts home, so the two intents are taken in turn.
        Intent home = next(Robolectric.buildActivity(SplashActivity.class, next(login)).setup().get());
        homeScreen = Robolectric.buildActivity(HomeActivity.class, home).setup();
        Activity screen = homeScreen.get();
        screen.findViewById(R.id.navigation_more_main).performClick();
        return await(() -> {
            View row = screen.findViewById(R.id.layout_finish_setup);
            // The row counts only when it is visible and laid out with a height, so the row
            // returned can be clicked.
            return row != null && row.getVisibility() == View.VISIBLE && row.getHeight() > 0 ? row : null;
        });
    }

    @Test
    public void aTrialAdminFinishesTheProfileStepFromMore() throws Exception {
        View row = finishSetupRow("trial.localhost", "tia@trial.localhost", "secret3");
        row.performClick();
        Intent open = shadowOf((Activity) row.getContext()).getNextStartedActivity();
        CompleteOnBoardStepsActivity checklist = Robolectric.buildActivity(CompleteOnBoardStepsActivity.class, open).setup().get();
        ViewGroup form = checklist.findViewById(R.id.onboarding_form_field_holder);
        // The profile fields are added to the form after a load, so the test waits for the first
        // child.
        await(() -> form.getChildCount() > 0 ? form : null);
        TextView update = checklist.findViewById(R.id.update_details_button);
        assertEquals(checklist.getString(R.string.onboarding_update_details), update.getText().toString());
        update.performClick();
        // The ternary gives null instead of false, so await keeps polling until the fragment
        // appears.
        assertTrue(await(() -> checklist.getSupportFragmentManager().findFragmentById(R.id.container_web_onboarding_steps)
                instanceof OnBoardingContributorActivateEmailFragment ? true : null));
        // The onboarding record for agent 1 must list the profile step as the only completed step.
        assertEquals("[\"UPDATE_PROFILE\"]", Helpdesk.get().find("onboarding", "agentId", "1").get("completed").toString());
    }

    /** The profile step shows the admin's name; the name saved there is the one More shows on its return. */
    @Test
    public void theProfileStepShowsTheNameAndMoreTheSavedOne() throws Exception {
        View row = finishSetupRow("trial.localhost", "tia@trial.localhost", "secret3");
        row.performClick();
        CompleteOnBoardStepsActivity checklist = Robolectric.buildActivity(CompleteOnBoardStepsActivity.class,
                shadowOf((Activity) row.getContext()).getNextStartedActivity()).setup().get();
        ViewGroup form = checklist.findViewById(R.id.onboarding_form_field_holder);
        // edit finds the EditText in the first field, which holds the name.
        TextView name = await(() -> form.getChildCount() > 0 ? edit(form.getChildAt(0)) : null);
        assertEquals("Tia Trial", name.getText().toString());
        name.setText("Tia Admin");
        checklist.findViewById(R.id.update_details_button).performClick();
        await(() -> checklist.getSupportFragmentManager().findFragmentById(R.id.container_web_onboarding_steps)
                instanceof OnBoardingContributorActivateEmailFragment ? true : null);
        // Pausing and then resuming home replays the return from the checklist to More.
        homeScreen.pause().resume();
        assertTrue(await(() -> "Tia Admin".contentEquals(((TextView) homeScreen.get().findViewById(R.id.name)).getText()) ? true : null));
    }

    private static TextView edit(View v) {
        // Returns the first EditText in a depth-first search, typed as TextView because the
        // callers only need setText and getText.
        if (v instanceof android.widget.EditText) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = edit(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
