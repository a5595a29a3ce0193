package onboarding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import backend.Backend;
import com.dorvalin.ralrolor.backend.prelogin.ForgotURLApi;
import com.dorvalin.ralrolor.backend.prelogin.ForgotURLDomainRepositoryImpl;
import com.dorvalin.ralrolor.backend.prelogin.ForgotURLDomainUseCase;
import com.ralrolor.helpdesk.presentation.mobileonboarding.ForgotURLHelpDeskViewModel;
import com.ralrolor.helpdesk.presentation.mobileonboarding.ForgotURLHelpDeskViewModel.ForgotUrlState;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Forgot helpdesk URL: the lookup goes over HTTPS to the stand-in helpdesk. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ForgotHelpDeskUrlTest {

    @BeforeClass
    public static void start() throws Exception {
        Backend.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        Backend.stop();
    }

    private static ForgotUrlState request(String email) throws InterruptedException {
        ForgotURLApi api = new Retrofit.Builder().baseUrl("https://demo.localhost")
                .addConverterFactory(GsonConverterFactory.create()).build().create(ForgotURLApi.class);
        ForgotURLHelpDeskViewModel viewModel = new ForgotURLHelpDeskViewModel.ForgotUrlViewModelFactory(
                new ForgotURLDomainUseCase(new ForgotURLDomainRepositoryImpl(api)))
                .create(ForgotURLHelpDeskViewModel.class);
        viewModel.requestHelpDeskUrl(email);
        long end = System.currentTimeMillis() + 10_000;
        while (viewModel.getState().getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return viewModel.getState().getValue();
    }

    @Test
    public void knownEmailSucceedsAndUnknownOneFails() throws Exception {
        assertEquals(ForgotUrlState.Success.INSTANCE, request("ada@demo.localhost"));
        assertEquals(ForgotUrlState.Error.INSTANCE, request("nobody@example.com"));
    }

    @Test
    public void malformedEmailIsRefusedBeforeAnyRequest() throws Exception {
        assertEquals(ForgotUrlState.ValidationError2.INSTANCE, request("not an email"));
    }
}
