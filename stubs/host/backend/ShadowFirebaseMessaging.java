/*
 * Stand-in for Firebase Cloud Messaging's token service, which no one can reach here: the served
 * firebase-messaging library runs, and only getToken, the device's registration token (a call to
 * Google's servers), answers from this machine: one token per app install, as FCM gives.
 * Registered in src/test/resources/robolectric.properties.
 */
package backend;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import java.util.UUID;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(FirebaseMessaging.class)
public class ShadowFirebaseMessaging {

    private static final String TOKEN = "fcm-" + UUID.randomUUID();

    @Implementation
    protected Task<String> getToken() {
        return Tasks.forResult(TOKEN);
    }
}
