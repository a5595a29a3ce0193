/*
 * Starts the backend once for the whole class and drives the forgot-URL screen. submit types an
 * email, taps submit, and polls the screen's view model until its state is set. The tests then
 * read that state, the success dialog found by its tag, or the field error. Another test checks
 * that the link on the domain screen starts this screen.
 */
package onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import backend.Backend;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.mobileonboarding.ForgotURLHelpDeskViewModel;
import com.ralrolor.helpdesk.presentation.mobileonboarding.ForgotURLHelpDeskViewModel.ForgotUrlState;
import com.ralrolor.helpdesk.ui.login.LoginDomainActivity;
import com.ralrolor.helpdesk.ui.onboarding.activity.ForgotHelpDeskURLActivity;
import androidx.lifecycle.ViewModelProvider;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Forgot helpdesk URL, on its screen: the lookup goes over HTTPS to the stand-in helpdesk. */
@RunWith(start.Start.Runner.class)
public class ForgotHelpDeskUrlTest {

    @BeforeClass
    public static void start() throws Exception {
        // BeforeClass and AfterClass make all tests in the class share one backend.
        Backend.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        Backend.stop();
    }

    /** Types the email, taps submit and waits for the screen's answer. */
    private static ForgotHelpDeskURLActivity submit(String email) throws InterruptedException {
        ForgotHelpDeskURLActivity activity = Robolectric.buildActivity(ForgotHelpDeskURLActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.forgot_email)).setText(email);
        activity.findViewById(R.id.button_submit).performClick();
        // ViewModelProvider on the same activity returns the instance the screen uses, so its
        // state reflects the submit.
        ForgotURLHelpDeskViewModel viewModel = new ViewModelProvider(activity).get(ForgotURLHelpDeskViewModel.class);
        // Polls for up to 30 seconds, sleeping 10 ms in the update clause. On timeout it leaves
        // without failing, and the callers' assertions then judge the result.
        for (long end = System.currentTimeMillis() + 30_000;
                viewModel.getState().getValue() == null && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle lets observers of the state run before the activity is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theDomainScreensLinkOpensIt() {
        LoginDomainActivity domain = Robolectric.buildActivity(LoginDomainActivity.class).setup().get();
        TextView link = domain.findViewById(R.id.forgot_url);
        assertEquals(domain.getString(R.string.login_forgot_helpdesk_url), link.getText().toString());
        link.performClick();
        // getNextStartedActivity returns the intent the click started, without launching that
        // activity.
        assertEquals(ForgotHelpDeskURLActivity.class.getName(), shadowOf(domain).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void knownEmailShowsTheSuccessDialog() throws Exception { // an agent of any of the seed's helpdesks: none is chosen yet
        // Both addresses belong to agents of different seeded helpdesks, and each assertion
        // message names the address that failed.
        for (String email : new String[] {"ada@demo.localhost", "tia@trial.localhost"}) {
            assertNotNull(email, submit(email).getSupportFragmentManager().findFragmentByTag("HostURLSuccessDialogFragment"));
        }
    }

    @Test
    public void unknownEmailIsAnError() throws Exception {
        ForgotHelpDeskURLActivity activity = submit("nobody@example.com");
        // Error is a singleton object, so comparing with INSTANCE identifies the state exactly.
        assertEquals(ForgotUrlState.Error.INSTANCE,
                new ViewModelProvider(activity).get(ForgotURLHelpDeskViewModel.class).getState().getValue());
    }

    @Test
    public void malformedEmailShowsItsErrorOnTheField() throws Exception {
        TextInputLayout field = submit("not an email").findViewById(R.id.forgot_email_field);
        // A malformed address gets the username_validation_error_message string on the field.
        assertEquals(field.getContext().getString(R.string.username_validation_error_message), field.getError());
    }
}
