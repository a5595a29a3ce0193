/*
 * Drives the app's login screens end to end under Robolectric against a local helpdesk backend,
 * checking which screen each step opens and what the helpdesk records. Each test builds real
 * activities, types into their fields, clicks, and then reads the next started intent, which it
 * feeds into the next activity by hand, since activities built this way are not chained for it.
 * Background calls answer off the main thread, so the await helper idles the main looper and polls
 * until a result appears. The backend starts before every test and onboarding is marked as shown
 * first, so every route starts from the same state.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.onboarding.OnboardingPreferencesImpl;
import backend.Backend;
import backend.Helpdesk;
import com.dorvalin.freshid.FreshIdDomainConfig;
import com.dorvalin.freshid.ui.login.DomainActivity;
import com.dorvalin.ralrolor.backend.common.device.DeviceStore;
import com.dorvalin.ralrolor.backend.login.data.UserStoreKt;
import com.dorvalin.ralrolor.backend.login.encryption.RsaEncryption;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrolor.googlesignin.GoogleSignInActivity;
import com.ralrolor.helpdesk.NonFatalUnAuthorizedLogout;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.ui.FreshIdRedirectionHandlerActivity;
import com.ralrolor.helpdesk.ui.SplashActivity;
import com.ralrolor.helpdesk.ui.home.activity.HomeActivity;
import com.ralrolor.helpdesk.ui.login.ForgotPasswordActivity;
import com.ralrolor.helpdesk.ui.login.LoginCredentialsActivity;
import com.ralrolor.helpdesk.ui.login.LoginDomainActivity;
import com.ralrolor.helpdesk.ui.login.LoginHelpCaseActivity;
import com.ralrolor.helpdesk.ui.login.LoginSsoActivity;
import com.ralrolor.helpdesk.login.redirect.FreshchatRedirectionActivity;
import com.ralrolor.helpdesk.ui.servicetask.activity.ServiceTaskHomeActivity;
import java.util.function.Supplier;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import start.Start;

/** Login: the domain screen, email and password, forgot password and logout, through the stand-in helpdesk. */
@RunWith(Start.Runner.class)
public class LoginTest {

    /**
     * Starts the backend, then records onboarding as already shown in the device store, so each
     * test begins past onboarding.
     */
    @Before
    public void start() throws Exception {
        Backend.start();
        new OnboardingPreferencesImpl(new DeviceStore(RuntimeEnvironment.getApplication())).markOnboardingShown();
    }

    @AfterClass
    public static void stop() throws Exception {
        // Runs once, after all of the class's tests have finished.
        Backend.stop();
    }

    /** Runs the main looper until the value is there (background calls answer on other threads). */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        // The deadline is 20 seconds. If nothing appears by then, the method returns null and the
        // caller's assertion or dereference fails.
        long end = System.currentTimeMillis() + 20_000;
        T found;
        // The loop body runs at least once before the first check, so work posted by the last
        // click gets its chance to run. For example, a value that arrives during the third pass is
        // returned after about 60 ms.
        do {
            // Idling runs every task already posted to the main looper, such as callbacks that
            // background threads posted back after their calls finished.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while ((found = value.get()) == null && System.currentTimeMillis() < end);
        return found;
    }

    /**
     * Robolectric records started activities rather than launching them. This returns the next
     * recorded intent, or null after the deadline.
     */
    private static Intent next(Activity activity) throws InterruptedException {
        return await(() -> shadowOf(activity).getNextStartedActivity());
    }

    /** The field's error once it reads the expected text (null if it never does). */
    private static String error(Activity activity, int layout, String expected) throws InterruptedException {
        // Returns the expected text only once the layout shows exactly that error. The
        // assertEquals calls that use it then compare expected with itself, or with null on a
        // timeout.
        return await(() -> {
            CharSequence shown = ((TextInputLayout) activity.findViewById(layout)).getError();
            return shown != null && shown.toString().equals(expected) ? expected : null;
        });
    }

    /**
     * Sets the text directly, which bypasses the keyboard. A second overload does the same for
     * views inside a dialog.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void type(android.app.Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    /**
     * Types the domain and presses the submit button, whose id is used as it stands. It then waits
     * for whatever screen the domain check starts.
     */
    private static Intent submitDomain(LoginDomainActivity domain, String text) throws InterruptedException {
        type(domain, R.id.domainUrl, text);
        domain.findViewById(R.id.forgotPsswrdSbmtBtn).performClick();
        return next(domain);
    }

    /**
     * Goes through the domain screen so that the credentials screen gets the intent, and any
     * extras, that a real domain submission produces.
     */
    private static LoginCredentialsActivity credentials() throws InterruptedException {
        LoginDomainActivity domain = Robolectric.buildActivity(LoginDomainActivity.class).setup().get();
        return Robolectric.buildActivity(LoginCredentialsActivity.class, submitDomain(domain, "demo.localhost")).setup().get();
    }

    /** A helpdesk typed by its bare name is the one on its domain: its login screen opens. */
    @Test
    public void aHelpdeskTypedByItsBareNameOpensItsLogin() throws Exception {
        // The bare name has no domain suffix. It is passed to the domain screen as typed, and the
        // screen must still resolve it.
        Intent login = submitDomain(Robolectric.buildActivity(LoginDomainActivity.class).setup().get(), "trial");
        assertNotNull(login);
        assertEquals(LoginCredentialsActivity.class.getName(), login.getComponent().getClassName());
    }

    /** The trial helpdesk's own account turns Google sign-in off, whatever the helpdesk the device was on. */
    @Test
    public void theTrialHelpdesksLoginOffersNoGoogleSignIn() throws Exception {
        LoginCredentialsActivity screen = Robolectric.buildActivity(LoginCredentialsActivity.class,
                submitDomain(Robolectric.buildActivity(LoginDomainActivity.class).setup().get(), "trial")).setup().get();
        // Lets the account settings fetched after setup reach the screen before the button's
        // visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(View.VISIBLE, screen.findViewById(R.id.googleSignInButton).getVisibility());
    }

    /** Logs in and follows the splash: the screen it opens. */
    private static Intent login(String email, String password) throws InterruptedException {
        return login(credentials(), email, password);
    }

    /**
     * Expects the login to start the splash first. It then builds the splash from that intent and
     * returns what the splash starts in turn, which is the home screen for the agent's role.
     */
    private static Intent login(LoginCredentialsActivity screen, String email, String password) throws InterruptedException {
        type(screen, R.id.username, email);
        type(screen, R.id.password, password);
        screen.findViewById(R.id.loginButton).performClick();
        Intent splash = next(screen);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        return next(Robolectric.buildActivity(SplashActivity.class, splash).setup().get());
    }

    @Test
    public void theDomainOpensThePasswordLogin() throws Exception {
        LoginDomainActivity domain = Robolectric.buildActivity(LoginDomainActivity.class).setup().get();
        assertEquals(LoginCredentialsActivity.class.getName(),
                submitDomain(domain, "demo.localhost").getComponent().getClassName());
    }

    @Test
    public void anEmptyOrWrongDomainShowsItsError() throws Exception {
        LoginDomainActivity domain = Robolectric.buildActivity(LoginDomainActivity.class).setup().get();
        // Submitting with the field still empty must fail validation on the device. Then a domain
        // the backend does not know must fail with a different message.
        domain.findViewById(R.id.forgotPsswrdSbmtBtn).performClick();
        String empty = domain.getString(R.string.login_domain_client_validation_error);
        assertEquals(empty, error(domain, R.id.domainUrlLayout, empty));
        type(domain, R.id.domainUrl, "nope.localhost");
        domain.findViewById(R.id.forgotPsswrdSbmtBtn).performClick();
        String wrong = domain.getString(R.string.invalid_domain);
        assertEquals(wrong, error(domain, R.id.domainUrlLayout, wrong));
    }

    @Test
    public void aSupportAgentLogsInToTheTicketHome() throws Exception {
        assertEquals(HomeActivity.class.getName(), login("ada@demo.localhost", "secret1").getComponent().getClassName());
        // A non-null logged-in component after login shows that the application kept the session.
        assertNotNull(FdApplication.get(RuntimeEnvironment.getApplication()).getLoggedInComponent());
        // the token is kept encrypted with the device key store's RSA key, and reads back as the helpdesk gave it
        String kept = RuntimeEnvironment.getApplication().getSharedPreferences(UserStoreKt.USER_STORE, 0)
                .getString(UserStoreKt.ENCRYPTED_TOKEN, null);
        // The stored value must differ from the token the helpdesk issued, so the token is not
        // kept as plain text. Decrypting it must return the issued token exactly.
        assertNotEquals(Helpdesk.get().token, kept);
        assertEquals(Helpdesk.get().token, new RsaEncryption(RuntimeEnvironment.getApplication()).decryptString(kept));
    }

    @Test
    public void aFieldAgentLogsInToTheServiceTaskHome() throws Exception {
        assertEquals(ServiceTaskHomeActivity.class.getName(),
                login("bo@demo.localhost", "secret2").getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordOrAnEmptyFieldShowsItsError() throws Exception {
        LoginCredentialsActivity screen = credentials();
        // The first click is made with both fields empty and must show the username's validation
        // error. The second click uses a wrong password and must show the server's refusal in a
        // snackbar instead.
        screen.findViewById(R.id.loginButton).performClick();
        String empty = screen.getString(R.string.username_validation_error_message);
        assertEquals(empty, error(screen, R.id.usernameLayout, empty));
        type(screen, R.id.username, "ada@demo.localhost");
        type(screen, R.id.password, "wrong");
        screen.findViewById(R.id.loginButton).performClick();
        // The snackbar's text view belongs to the material library, so its id is looked up by name
        // at run time. The await then polls until a snackbar with that id is attached.
        int snackbar = screen.getResources().getIdentifier("snackbar_text", "id", screen.getPackageName());
        TextView shown = await(() -> (TextView) screen.findViewById(snackbar));
        assertEquals(screen.getString(R.string.login_either_error), shown.getText().toString());
        // With no agent recorded, the helpdesk opened no session for the wrong password.
        assertNull(Helpdesk.get().agent);
    }

    @Test
    public void googleSignInOfAnAgentsAccountLogsIn() throws Exception {
        LoginCredentialsActivity screen = credentials();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.googleSignInButton).getVisibility()); // the helpdesk allows it
        screen.findViewById(R.id.googleSignInButton).performClick();
        Intent google = next(screen);
        assertEquals(GoogleSignInActivity.class.getName(), google.getComponent().getClassName());
        // The Google screen's result is delivered by hand with the extras a successful sign-in
        // would return. The ID token's format is whatever the local backend accepts.
        shadowOf(screen).receiveResult(google, Activity.RESULT_OK, new Intent()
                .putExtra(GoogleSignInActivity.EXTRA_KEY_IS_GOOGLE_LOGIN_SUCCESS, true)
                .putExtra(GoogleSignInActivity.EXTRA_KEY_EMAIL, "ada@demo.localhost")
                .putExtra(GoogleSignInActivity.EXTRA_KEY_ID_TOKEN, "google:ada@demo.localhost"));
        // The splash is started after the backend accepts the token, and the helpdesk then reports
        // Ada as the signed-in agent.
        assertEquals(SplashActivity.class.getName(), next(screen).getComponent().getClassName());
        assertEquals("ada@demo.localhost", Helpdesk.get().agent.get("email").getAsString());
    }

    @Test
    public void googleSignInOfNoEmailFails() throws Exception {
        LoginCredentialsActivity screen = credentials();
        screen.findViewById(R.id.googleSignInButton).performClick();
        // This time the Google screen itself is built and run, so the result comes from its own
        // code. That result is then forwarded to the credentials screen with receiveResult.
        GoogleSignInActivity google = Robolectric.buildActivity(GoogleSignInActivity.class, next(screen)).setup().get();
        ((TextView) google.findViewById(android.R.id.input)).setText("nobody");
        google.findViewById(android.R.id.button1).performClick();
        shadowOf(screen).receiveResult(google.getIntent(), shadowOf(google).getResultCode(), shadowOf(google).getResultIntent());
        int snackbar = screen.getResources().getIdentifier("snackbar_text", "id", screen.getPackageName());
        TextView shown = await(() -> (TextView) screen.findViewById(snackbar));
        assertEquals(screen.getString(R.string.google_login_failed), shown.getText().toString());
        assertNull(Helpdesk.get().agent);
    }

    @Test
    public void theHelpScreenOpensAndCloses() throws Exception {
        LoginHelpCaseActivity help = Robolectric.buildActivity(LoginHelpCaseActivity.class).setup().get();
        assertEquals(help.getString(R.string.support_email), ((TextView) help.findViewById(R.id.support_email)).getText().toString());
        // Registers an activity that accepts mailto ACTION_SENDTO in the shadow package manager.
        // Without it, the mail intent would have no activity to resolve to.
        android.content.IntentFilter mail = new android.content.IntentFilter(Intent.ACTION_SENDTO);
        mail.addDataScheme("mailto");
        mail.addCategory(Intent.CATEGORY_DEFAULT);
        android.content.ComponentName mailApp = new android.content.ComponentName("com.example.mail", "com.example.mail.Compose");
        shadowOf(help.getPackageManager()).addActivityIfNotPresent(mailApp);
        shadowOf(help.getPackageManager()).addIntentFilterForActivity(mailApp, mail);
        help.findViewById(R.id.support_email).performClick();
        // The subject is URL-encoded, so its spaces appear as %20 in the data string.
        assertEquals("mailto:" + help.getString(R.string.support_email) + "?subject=Helpdesk%20app%20feedback",
                shadowOf(help).getNextStartedActivity().getDataString());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debouncing
        help.findViewById(R.id.close).performClick();
        // the looper runs, as after every tap: ButterKnife's click debouncing (one flag for all views) is reset by a post
        assertTrue(await(() -> help.isFinishing() ? true : null));
    }

    /** The FreshID domain screen keeps the logo its config gives when it is made again (a rotation). */
    @Test
    public void theFreshIdDomainScreenKeepsItsLogoWhenRecreated() throws Exception {
        // Values are written in the order the config's CREATOR reads them. The data position is
        // then rewound to 0, because createFromParcel reads from the current position.
        Parcel parcel = Parcel.obtain(); // no base or preselected domain, a logo, no find-my-domain
        parcel.writeString(null);
        parcel.writeString(null);
        parcel.writeInt(R.drawable.ic_close);
        parcel.writeByte((byte) 0);
        parcel.setDataPosition(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DomainActivity.class)
                .putExtra("EXTRA_DOMAIN_CONFIG", FreshIdDomainConfig.CREATOR.createFromParcel(parcel));
        ActivityController<DomainActivity> screen = Robolectric.buildActivity(DomainActivity.class, intent).setup().recreate();
        // getCreatedFromResId returns the resource id the drawable was loaded from, so the check
        // survives the activity being created again.
        assertEquals(R.drawable.ic_close, shadowOf(((ImageView) screen.get().findViewById(R.id.logo)).getDrawable()).getCreatedFromResId());
    }

    /** A recreated FreshID domain screen still hears that the login page loads: its restored fragment ends the loading. */
    @Test
    public void theRecreatedFreshIdDomainScreenHearsTheLoginLoading() throws Exception {
        // Built without an intent extra. The broadcast action string must match the one the
        // screen's fragment registers for.
        DomainActivity screen = Robolectric.buildActivity(DomainActivity.class).setup().recreate().get();
        LocalBroadcastManager.getInstance(screen).sendBroadcast(new Intent("com.dorvalin.freshid.LoadingLoginScreen"));
        // LocalBroadcastManager delivers sendBroadcast through a main-looper handler, so receivers
        // only run after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.findViewById(R.id.submit_button).isEnabled());
    }

    @Test
    public void forgotPasswordMailsTheResetToAnAgentOnly() throws Exception {
        ForgotPasswordActivity screen = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        View submit = screen.findViewById(R.id.submit);
        // A top greater than 0 shows that layout has run. The top lying at or below the field's
        // bottom shows that the button sits under the email field.
        assertTrue(submit.getTop() > 0 && submit.getTop() >= screen.findViewById(R.id.emailLayout).getBottom()); // not covering the field
        type(screen, R.id.email, "nobody@example.com");
        screen.findViewById(R.id.submit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        String refused = screen.getString(R.string.username_validation_error_message);
        // An address that belongs to no agent comes back with the username validation message on
        // the email field.
        assertEquals(refused, error(screen, R.id.emailLayout, refused));
        type(screen, R.id.email, "ada@demo.localhost");
        screen.findViewById(R.id.submit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(await(() -> screen.isFinishing() ? true : null));
        // The first recorded mail is Ada's reset, so the refused address added no mail before it.
        assertEquals("{\"to\":\"ada@demo.localhost\",\"kind\":\"password_reset\"}", Helpdesk.get().list("mails").get(0).toString());
    }

    @Test
    public void aForcedLogoutClearsTheSessionAndTheNextStartRoutesToLogin() throws Exception {
        login("ada@demo.localhost", "secret1");
        FdApplication app = FdApplication.get(RuntimeEnvironment.getApplication());
        // The logout is triggered as it would be on an unauthorized response, with the status
        // wrapped in the exception's message.
        app.logoutUser(new NonFatalUnAuthorizedLogout(new Exception("401")));
        // The splash is started from the application context rather than from an activity, so the
        // application's shadow holds the intent.
        Intent splash = await(() -> shadowOf(app).getNextStartedActivity());
        assertNull(app.getLoggedInComponent());
        assertNull(Helpdesk.get().agent); // the helpdesk ended the session too
        assertEquals(LoginDomainActivity.class.getName(),
                next(Robolectric.buildActivity(SplashActivity.class, splash).setup().get()).getComponent().getClassName());
    }

    @Test
    public void anSsoDomainSignsInThroughTheWebLoginAndItsBasicAuthDialog() throws Exception {
        LoginDomainActivity domain = Robolectric.buildActivity(LoginDomainActivity.class).setup().get();
        Intent sso = submitDomain(domain, "sso.localhost");
        assertEquals(LoginSsoActivity.class.getName(), sso.getComponent().getClassName());
        LoginSsoActivity web = Robolectric.buildActivity(LoginSsoActivity.class, sso).setup().get();
        // The web login opens a basic-auth dialog as soon as it loads.
        android.app.Dialog refused = await(() -> ShadowDialog.getLatestDialog());
        type(refused, R.id.username, "ada@demo.localhost");
        type(refused, R.id.password, "wrong");
        // Wrong credentials are refused, and the web login asks again with a new dialog.
        refused.findViewById(R.id.login).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debouncing
        // Waits for a dialog other than the refused one, since the latest dialog stays the old one
        // until the new one is shown.
        android.app.Dialog dialog = await(() -> ShadowDialog.getLatestDialog() != refused ? ShadowDialog.getLatestDialog() : null);
        type(dialog, R.id.username, "ada@demo.localhost");
        type(dialog, R.id.password, "secret1");
        dialog.findViewById(R.id.login).performClick();
        // The correct password in the second dialog completes the sign-in and starts the splash.
        assertEquals(SplashActivity.class.getName(), next(web).getComponent().getClassName());
        assertEquals("ada@demo.localhost", Helpdesk.get().agent.get("email").getAsString());
    }

    /** The SSO domain's "Log in with email and password" signs in to the helpdesk that the domain serves. */
    @Test
    public void anSsoDomainsPasswordLoginSignsInToTheHelpdeskItServes() throws Exception {
        // The controller is kept, not only the activity, so the domain screen can be paused and
        // stopped later.
        org.robolectric.android.controller.ActivityController<LoginDomainActivity> domain = Robolectric.buildActivity(LoginDomainActivity.class).setup();
        Intent sso = submitDomain(domain.get(), "sso.localhost");
        domain.pause().stop(); // under the SSO screen, as on a device: it takes no more events
        org.robolectric.android.controller.ActivityController<LoginSsoActivity> web = Robolectric.buildActivity(LoginSsoActivity.class, sso).setup();
        await(() -> ShadowDialog.getLatestDialog()).cancel(); // the web login's basic-auth dialog, cancelled
        // Instead of the web login, the button leads to the email and password screen for the
        // domain that was typed.
        web.get().findViewById(R.id.normalLogin).performClick();
        Intent normal = next(web.get());
        web.pause().stop().destroy(); // it finished
        LoginCredentialsActivity screen = Robolectric.buildActivity(LoginCredentialsActivity.class, normal).setup().get();
        // The returned home screen confirms the login went to the helpdesk behind the SSO domain.
        assertEquals(HomeActivity.class.getName(), login(screen, "ada@demo.localhost", "secret1").getComponent().getClassName());
    }

    @Test
    public void anOrganisationsDomainSignsInThroughItsPageInTheBrowser() throws Exception {
        LoginDomainActivity domain = Robolectric.buildActivity(LoginDomainActivity.class).setup().get();
        Intent browser = submitDomain(domain, "org.localhost");
        // An organisation's domain opens an external browser with a VIEW intent on the authorize
        // URL, not an activity of the app.
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().startsWith("https://id.localhost/oauth/authorize?"));
        // the browser: the organisation's page signs Ada in and sends it back to the app with its token
        okhttp3.Response page = new okhttp3.OkHttpClient.Builder().followRedirects(false)
                .protocols(java.util.Collections.singletonList(okhttp3.Protocol.HTTP_1_1)).build()
                .newCall(new okhttp3.Request.Builder().url(browser.getDataString())
                        .header("Authorization", okhttp3.Credentials.basic("ada@demo.localhost", "secret1")).build()).execute();
        // Closing the response releases its body. The headers stay readable after the close.
        page.close();
        Intent back = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(page.header("Location")));
        // resolveActivity matches the return link against the app's manifest filters, as a device
        // would when the browser opens it.
        assertEquals(FreshIdRedirectionHandlerActivity.class.getName(),
                domain.getPackageManager().resolveActivity(back, 0).activityInfo.name); // the login comes back to the app
        Activity handler = Robolectric.buildActivity(FreshIdRedirectionHandlerActivity.class, back).setup().get();
        assertEquals(SplashActivity.class.getName(), next(handler).getComponent().getClassName());
        assertEquals("ada@demo.localhost", Helpdesk.get().agent.get("email").getAsString());
        // a token the identity service did not issue (or one used already) is refused
        Activity again = Robolectric.buildActivity(FreshIdRedirectionHandlerActivity.class, back).setup().get();
        assertEquals(LoginDomainActivity.class.getName(), next(again).getComponent().getClassName());
    }

    @Test
    public void aMessagingDomainIsSentToTheMessagingApp() throws Exception {
        LoginDomainActivity domain = Robolectric.buildActivity(LoginDomainActivity.class).setup().get();
        // A messaging domain gets no login at all. The domain screen routes it to the redirection
        // screen instead.
        Intent redirect = submitDomain(domain, "chat.localhost");
        assertEquals(FreshchatRedirectionActivity.class.getName(), redirect.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(FreshchatRedirectionActivity.class, redirect).setup().get();
        assertEquals(screen.getString(R.string.install_ralrolor_messaging),
                ((TextView) screen.findViewById(R.id.openFreshChat)).getText().toString());
        TextView editUrl = screen.findViewById(R.id.editUrl);
        assertEquals(screen.getString(R.string.messaging_redirection_edit_url), editUrl.getText().toString());
        assertTrue(editUrl.getTop() > 0 && editUrl.getTop() >= screen.findViewById(R.id.openFreshChat).getBottom()); // not covered
        // Editing the URL only finishes this screen. The domain screen below it is still there to
        // show again.
        editUrl.performClick();
        assertTrue(screen.isFinishing()); // back to the domain screen
    }

    @Test
    public void logoutFromMoreClearsTheSessionAndTheSplashRoutesToLogin() throws Exception {
        // The intent that login returns is the one the splash started for Ada, so home is built
        // exactly as the splash would open it.
        Activity home = Robolectric.buildActivity(HomeActivity.class, login("ada@demo.localhost", "secret1")).setup().get();
        home.findViewById(R.id.navigation_more_main).performClick();
        // Lets the More tab's content attach so the logout entry can be found by id.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.logout_text).performClick();
        Intent splash = next(home);
        // The session is cleared by the time the splash is started. The splash, given no session,
        // routes to the domain screen.
        assertNull(FdApplication.get(RuntimeEnvironment.getApplication()).getLoggedInComponent());
        assertEquals(LoginDomainActivity.class.getName(),
                next(Robolectric.buildActivity(SplashActivity.class, splash).setup().get()).getComponent().getClassName());
    }
}
