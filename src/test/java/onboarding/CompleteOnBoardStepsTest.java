/*
 * Signs in before each test and then drives the onboarding checklist and the change-email screen.
 * Each test builds a screen, clicks, and polls with await until the UI or the backend records show
 * the result. The backend records used are the agent with id 1 and the mails list. checklist
 * passes the done-steps flags and the settings launch source. changeEmail fills and submits the
 * form, then returns once the screen finishes or shows a field error.
 */
package onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import app.di.EncryptionModule;
import backend.Backend;
import backend.Helpdesk;
import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore;
import com.dorvalin.ralrolor.backend.login.data.UserStore;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.ui.mobileonboarding.CompleteOnBoardStepsActivity;
import com.ralrolor.helpdesk.ui.mobileonboarding.MobileOnBoardingChangeEmailActivity;
import com.ralrolor.helpdesk.ui.mobileonboarding.OnBoardingContributorActivateEmailFragment;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The trial admin's checklist (profile step) and the change of the activation email, signed in as ada. */
@RunWith(start.Start.Runner.class)
public class CompleteOnBoardStepsTest {

    /**
     * Set in signIn, then used to build intents and read string resources.
     */
    private FdApplication app;

    @Before
    public void signIn() throws Exception {
        // Backend.start runs before any client call below.
        Backend.start();
        app = (FdApplication) RuntimeEnvironment.getApplication();
        // work-runtime's start-up provider, which the manifest does not list
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, new Configuration.Builder().build());
        // The domain is saved and the client host is set before the login.
        new DomainUrlStore(app).saveDomain("demo.localhost");
        app.fdClient.setHost("demo.localhost");
        // blockingGet makes setup wait for the login and throws if the login fails, which fails
        // the test before it starts.
        app.fdClient.loginUser("ada@demo.localhost", "secret1",
                new UserStore(new EncryptionModule().provideEncryption(app), app)).blockingGet();
        // Calls runBlocking from Java. The lambda receives the scope and the continuation and
        // hands the continuation to the suspend refreshToken, so setup also waits for the token
        // refresh.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> app.userManager.refreshToken(done));
    }

    /** The checklist as the More tab opens it, with the steps already done. */
    private CompleteOnBoardStepsActivity checklist(int doneFlags) {
        // doneFlags is the checklist's word of flags. 0 means no step is done, and the tests use 2
        // where the profile is done but the email is not.
        return Robolectric.buildActivity(CompleteOnBoardStepsActivity.class,
                new Intent(app, CompleteOnBoardStepsActivity.class)
                        .putExtra(CompleteOnBoardStepsActivity.EXTRA_COMPLETED_STEPS_WORD_OF_FLAGS, doneFlags)
                        .putExtra(CompleteOnBoardStepsActivity.EXTRA_SOURCE,
                                CompleteOnBoardStepsActivity.EXTRA_LAUNCH_SOURCE_CODE_SETTINGS)).setup().get();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 30 seconds, idling the main looper between 10 ms sleeps. On timeout it
        // returns without failing, which is why the tests assert the condition again afterwards.
        for (long end = System.currentTimeMillis() + 30_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static JsonObject ada() {
        // Agent id 1 is the signed-in agent, and its record shows what the backend saved for her.
        return Helpdesk.get().find("agents", "id", "1");
    }

    private static boolean mailed(String to, String kind) {
        // Matches the mails list's JSON text against an exact to-and-kind object, so key order and
        // spacing must match the serialized form.
        return Helpdesk.get().list("mails").toString().contains("{\"to\":\"" + to + "\",\"kind\":\"" + kind + "\"}");
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        // The loop condition checks for ViewGroup first, so a leaf that is not an EditText ends
        // with null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void updatedProfileIsSavedAndTheEmailStepFollows() throws Exception {
        CompleteOnBoardStepsActivity activity = checklist(0);
        ViewGroup form = activity.findViewById(R.id.onboarding_form_field_holder);
        await(() -> form.getChildCount() > 0);
        assertEquals(3, form.getChildCount()); // the name and the helpdesk's profile fields (job title, phone)
        // The first child of the form holds the name field.
        firstEditText(form.getChildAt(0)).setText("Ada Admin");
        activity.findViewById(R.id.update_details_button).performClick();
        // The save is done once the activation-email fragment has replaced the profile step in
        // that container.
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container_web_onboarding_steps)
                instanceof OnBoardingContributorActivateEmailFragment);
        assertEquals("Ada Admin", ada().get("name").getAsString());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container_web_onboarding_steps)
                instanceof OnBoardingContributorActivateEmailFragment);
    }

    @Test
    public void theEmailStepWaitsForTheLinkAndOffersResendAndChange() throws Exception {
        CompleteOnBoardStepsActivity activity = checklist(2); // the profile is done, the email not yet
        androidx.fragment.app.FragmentManager dialogs = activity.getSupportFragmentManager();
        // Resend sends an activation mail to the current address.
        activity.findViewById(R.id.textButtonResendEmail).performClick();
        await(() -> mailed("ada@demo.localhost", "activation"));
        assertTrue(mailed("ada@demo.localhost", "activation"));
        View next = activity.findViewById(R.id.saveButton);
        int[] at = new int[2];
        next.getLocationInWindow(at);
        assertTrue(at[1] > 0 && at[1] + next.getHeight() <= activity.getWindow().getDecorView().getHeight()); // Continue on the screen
        activity.findViewById(R.id.imageView_onboarding_edit_icon).performClick();
        Intent[] change = new Intent[1];
        // The one-element array lets the lambda keep the intent it polled for.
        await(() -> (change[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(MobileOnBoardingChangeEmailActivity.class.getName(), change[0].getComponent().getClassName());
        activity.findViewById(R.id.saveButton).performClick(); // Continue: the link was not opened yet
        await(() -> dialogs.findFragmentByTag("on_boarding_email_not_activated_dialog") != null);
        assertTrue(dialogs.findFragmentByTag("on_boarding_email_not_activated_dialog") != null);
        // Checking both tags shows that the wrong dialog is absent, not only that the right one
        // exists.
        assertTrue(dialogs.findFragmentByTag("on_boarding_email_activated_dialog") == null);
    }

    /** Whether a text or a field's error under the view reads the text. */
    private static boolean shows(View view, String text) {
        // String.valueOf turns an unset error into the text null, so an unset error does not match
        // a real message.
        if (view instanceof TextInputLayout && text.equals(String.valueOf(((TextInputLayout) view).getError()))) return true;
        // contentEquals compares the CharSequence directly, so no conversion to String is needed.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void anEmptyNameIsRefusedOnItsField() throws Exception {
        CompleteOnBoardStepsActivity activity = checklist(0);
        ViewGroup form = activity.findViewById(R.id.onboarding_form_field_holder);
        await(() -> form.getChildCount() > 0);
        firstEditText(form.getChildAt(0)).setText("");
        activity.findViewById(R.id.update_details_button).performClick();
        await(() -> shows(form, "Name is required"));
        assertTrue(shows(form, "Name is required"));
        // The name stays as seeded, because the refused form saved nothing.
        assertEquals("Ada Agent", ada().get("name").getAsString());
    }

    private MobileOnBoardingChangeEmailActivity changeEmail(String email) throws InterruptedException {
        // email_id gives the screen the current address.
        MobileOnBoardingChangeEmailActivity activity = Robolectric.buildActivity(MobileOnBoardingChangeEmailActivity.class,
                new Intent(app, MobileOnBoardingChangeEmailActivity.class).putExtra("email_id", "ada@demo.localhost"))
                .setup().get();
        ((EditText) activity.findViewById(R.id.emailInput)).setText(email);
        activity.findViewById(R.id.saveButton).performClick();
        TextInputLayout field = activity.findViewById(R.id.emailLayout);
        // Either outcome ends the wait: finishing means the address was accepted, and a field
        // error means it was refused.
        await(() -> activity.isFinishing() || field.getError() != null);
        return activity;
    }

    @Test
    public void changedEmailGetsTheActivationLink() throws Exception {
        // On acceptance the screen finishes, the agent's email changes, and an activation mail
        // goes to the new address.
        assertTrue(changeEmail("ada.admin@demo.localhost").isFinishing());
        assertEquals("ada.admin@demo.localhost", ada().get("email").getAsString());
        assertTrue(mailed("ada.admin@demo.localhost", "activation"));
    }

    @Test
    public void anEmailThatAnotherAgentHoldsIsRefusedOnTheField() throws Exception {
        // The address belongs to another agent, so the field shows the validation message and the
        // stored email stays the same.
        TextInputLayout field = changeEmail("bo@demo.localhost").findViewById(R.id.emailLayout);
        assertEquals(app.getString(R.string.username_validation_error_message), field.getError());
        assertEquals("ada@demo.localhost", ada().get("email").getAsString());
    }

    @Test
    public void setupLaterClosesTheChecklist() throws Exception {
        CompleteOnBoardStepsActivity activity = checklist(0);
        activity.findViewById(R.id.close_update_details_screen).performClick();
        // The confirmation dialog appears asynchronously, so the test polls for it before clicking
        // its positive button.
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
