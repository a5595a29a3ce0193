/*
 * Stand-in for Firebase Cloud Messaging's token service, which no one can reach here: the served
 * firebase-messaging library runs, and only getToken, the device's registration token (a call to
 * Google's servers), answers from this machine: the install's token, the one that Firebase Instance ID
 * gives (ShadowPushToken), so that what registers the device and what logs it out hand on the same token.
 * Registered in src/test/resources/robolectric.properties.
 */
package backend;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(FirebaseMessaging.class)
public class ShadowFirebaseMessaging {

    @Implementation
    protected Task<String> getToken() {
        return Tasks.forResult(com.google.firebase.iid.FirebaseInstanceId.getInstance().getToken());
    }
}
