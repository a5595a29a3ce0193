/*
 * Stand-in for the push service's device token (Firebase Instance ID), which no one can run here:
 * the token that the service would give this install is made from the install's own id, so that
 * the calls that hand the token on (the logout on the helpdesk) go through as on a device.
 * Registered in src/test/resources/robolectric.properties.
 */
package backend;

import com.google.firebase.iid.FirebaseInstanceId;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(FirebaseInstanceId.class)
public class ShadowPushToken {

    @RealObject
    private FirebaseInstanceId real;

    @Implementation
    protected String getToken() {
        return "push-" + real.getId();
    }
}
