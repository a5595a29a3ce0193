/*
 * Stand-in for the Play Store's in-app update service, which no one can run here: Play's own
 * FakeAppUpdateManager (served in app-update) takes the place of the store's manager. The store
 * offers an update when the setting play.store.versioncode (a system property, else the
 * environment's PLAY_STORE_VERSIONCODE) names a version above the app's. Registered in
 * src/test/resources/robolectric.properties.
 */
package backend;

import android.content.Context;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AppUpdateManagerFactory.class)
public class ShadowPlayStore {

    @Implementation
    protected static AppUpdateManager create(Context context) {
        FakeAppUpdateManager store = new FakeAppUpdateManager(context);
        String offered = System.getProperty("play.store.versioncode", System.getenv("PLAY_STORE_VERSIONCODE"));
        if (offered != null && Integer.parseInt(offered.trim()) > com.ralrolor.helpdesk.UiUtils.getRequestCode()) {
            store.setUpdateAvailable(Integer.parseInt(offered.trim()), AppUpdateType.IMMEDIATE);
        }
        return store;
    }
}
