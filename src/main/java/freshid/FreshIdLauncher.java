/*
 * Sends in-process broadcasts: a bare login-screen action, and an events action whose extras name
 * the event and its data. startIntent builds the intent, attaches the bundle only when one is
 * given, and sends it through the LocalBroadcastManager obtained for the application context. Only
 * receivers registered with that manager get the broadcast.
 */
package freshid;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dorvalin.freshid.FreshId;

/**
 * Every call here sends a broadcast through LocalBroadcastManager. launchLoginScreen starts no activity
 * itself; it only broadcasts the action.
 */
public class FreshIdLauncher {

    public static void launchLoginScreen(Context context) {
        startIntent(context, "com.dorvalin.freshid.LoadingLoginScreen", null);
    }

    private static void sendEvent(Context context, Bundle data){
        startIntent(context, "com.dorvalin.freshid.Events", data);
    }

    /**
     * Keys and the event value are enum constant names. For example, the EVENT key holds
     * "DOMAIN_SELECTED" and the DOMAIN key holds the passed domain.
     */
    public static void sendDomainSelected(Context context, String domain){
        Bundle data = new Bundle();
        data.putString(FreshId.Event.Params.EVENT.name(), FreshId.Event.DOMAIN_SELECTED.name());
        data.putString(FreshId.Event.Params.DOMAIN.name(), domain);
        sendEvent(context, data);
    }

    private static void startIntent(final Context context, String action, Bundle data) {
        Intent intent = new Intent(action);
        if (data != null) {
            intent.putExtras(data);
        }
        getBroadcastManager(context).sendBroadcast(intent);
    }

    private static LocalBroadcastManager getBroadcastManager(Context context) {
        return LocalBroadcastManager.getInstance(context.getApplicationContext());
    }
}
