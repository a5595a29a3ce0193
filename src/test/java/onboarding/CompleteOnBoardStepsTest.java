package onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import app.di.EncryptionModule;
import backend.Backend;
import backend.Helpdesk;
import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore;
import com.dorvalin.ralrolor.backend.login.data.UserStore;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.ui.mobileonboarding.CompleteOnBoardStepsActivity;
import com.ralrolor.helpdesk.ui.mobileonboarding.OnBoardingContributorActivateEmailFragment;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The trial admin's checklist from the More tab: the profile form, then the activation email. */
@RunWith(start.Start.Runner.class)
public class CompleteOnBoardStepsTest {

    private CompleteOnBoardStepsActivity activity;

    @Before
    public void signInAndOpen() throws Exception {
        Backend.start();
        FdApplication app = (FdApplication) RuntimeEnvironment.getApplication();
        new DomainUrlStore(app).saveDomain("demo.localhost");
        app.fdClient.setHost("demo.localhost");
        app.fdClient.loginUser("ada@demo.localhost", "secret1",
                new UserStore(new EncryptionModule().provideEncryption(app), app)).blockingGet();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> app.userManager.refreshToken(done));
        activity = Robolectric.buildActivity(CompleteOnBoardStepsActivity.class,
                new Intent(app, CompleteOnBoardStepsActivity.class)
                        .putExtra(CompleteOnBoardStepsActivity.EXTRA_SOURCE,
                                CompleteOnBoardStepsActivity.EXTRA_LAUNCH_SOURCE_CODE_SETTINGS)).setup().get();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void updatedProfileIsSavedAndTheEmailStepFollows() throws Exception {
        ViewGroup form = activity.findViewById(R.id.onboarding_form_field_holder);
        await(() -> form.getChildCount() > 0);
        EditText name = firstEditText(form.getChildAt(0));
        assertEquals("Ada", name.getText().toString().split(" ")[0]);
        name.setText("Ada Admin");
        activity.findViewById(R.id.update_details_button).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container_web_onboarding_steps)
                instanceof OnBoardingContributorActivateEmailFragment);
        assertEquals("Ada Admin", Helpdesk.get().find("agents", "email", "ada@demo.localhost").get("name").getAsString());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container_web_onboarding_steps)
                instanceof OnBoardingContributorActivateEmailFragment);
    }
}
