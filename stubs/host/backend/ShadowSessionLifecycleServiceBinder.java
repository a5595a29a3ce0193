/*
 * Stand-in for Firebase sessions' lifecycle service, which no one can run here: Robolectric hands
 * the bind a null binder, and the SDK's send then fails on a Firebase thread, where Crashlytics'
 * handler ends the process. Binding nothing leaves the SDK as on a device whose service is not up.
 * Registered in src/test/resources/robolectric.properties.
 */
package backend;

import android.content.ServiceConnection;
import android.os.Messenger;
import com.google.firebase.sessions.SessionLifecycleServiceBinderImpl;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SessionLifecycleServiceBinderImpl.class)
public class ShadowSessionLifecycleServiceBinder {

    @Implementation
    protected void bindToService(Messenger callback, ServiceConnection serviceConnection) {
    }
}
