/*
 * Drives the biometric lock from start to finish. The shadowed BiometricManager reports that the
 * device can authenticate, and the settings screen turns the feature on through a simulated
 * successful prompt. A plain screen is then sent to the background and brought back. On return the
 * test expects a secure window and a started unlock activity, which should finish once it gets a
 * successful result. The passed helper builds that result through reflection, forcing access to
 * its constructor.
 */
package more;

import field.SignedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.view.WindowManager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.biometric.activities.AppUnLockActivity;
import com.ralrolor.helpdesk.biometric.activities.BioMetricActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

/** Biometric app lock: turned on in its settings screen, it asks on the return from the background and lets a successful check through. */
@RunWith(start.Start.Runner.class)
public class AppLockTest {

    @Test
    public void lockAsksOnReturnAndUnlocks() throws Exception {
        FdApplication app = SignedIn.withSession("ada@demo.localhost", "secret1");
        ShadowBiometricManager device = Shadow.extract(app.getSystemService(BiometricManager.class));
        // The shadowed manager answers like a device that can authenticate, allowing either weak
        // biometrics or the device credential.
        device.setCanAuthenticate(true);
        device.setAuthenticatorType(
                BiometricManager.Authenticators.BIOMETRIC_WEAK | BiometricManager.Authenticators.DEVICE_CREDENTIAL);

        ActivityController<BioMetricActivity> settings = Robolectric.buildActivity(BioMetricActivity.class).setup();
        settings.get().onSuccess(passed()); // the prompt's answer after the switch is turned on
        assertTrue(app.bioMetricStore.isBiometricFeatureEnabled());
        settings.pause().stop().destroy();
        // The content-switching setting is set to false before the lock is exercised, so the
        // FLAG_SECURE check below runs with it off.
        app.bioMetricStore.setShowContentSwitchingApp(false);

        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        screen.pause().stop();
        // Idling one second lets delayed main-looper work after the stop run. The started-activity
        // queue is then cleared, so the only intents left are those the return starts.
        shadowOf(app.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the process goes to the background
        shadowOf(app).clearNextStartedActivities();
        screen.restart().resume();
        shadowOf(app.getMainLooper()).idle();
        // FLAG_SECURE is one bit among the window's flags, so it is tested by masking rather than
        // by equality.
        assertTrue((screen.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);

        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(AppUnLockActivity.class.getName(), ask.getComponent().getClassName());
        AppUnLockActivity unlock = Robolectric.buildActivity(AppUnLockActivity.class, ask).setup().get();
        unlock.onSuccess(passed());
        assertTrue(unlock.isFinishing());
    }

    /**
     * Calls the two-argument constructor (crypto object, authentication type) with a null crypto
     * object and the biometric type, which builds the result the prompt passes on a successful
     * check.
     */
    private static BiometricPrompt.AuthenticationResult passed() throws Exception {
        java.lang.reflect.Constructor<BiometricPrompt.AuthenticationResult> made = BiometricPrompt.AuthenticationResult.class
                .getDeclaredConstructor(BiometricPrompt.CryptoObject.class, int.class);
        made.setAccessible(true);
        return made.newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC);
    }
}
