package backend;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;

/**
 * The device's network as Android runs it, for WorkManager's network constraint (the offline
 * sync needs a connected network): Robolectric's default network (mobile, connected) and one the start's
 * `net on` gives reach the internet as a phone's network does (validated, not VCN-managed), and a network
 * callback hears the current network (its capabilities, not blocked) as it registers.
 */
@Implements(ConnectivityManager.class)
public class ShadowDeviceNetwork extends ShadowConnectivityManager {

    /** Robolectric's default network (mobile, id 0, connected) reaches the internet, as a phone's connected network does. */
    @Implementation
    @Override
    protected NetworkCapabilities getNetworkCapabilities(Network network) {
        NetworkCapabilities capabilities = super.getNetworkCapabilities(network);
        if (capabilities != null && ShadowNetwork.newInstance(0).equals(network)) reaching(capabilities);
        return capabilities;
    }

    private static void reaching(NetworkCapabilities capabilities) {
        for (int c : new int[] {NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
                NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED}) {
            Shadows.shadowOf(capabilities).addCapability(c);
        }
    }

    @Override
    public void setNetworkCapabilities(Network network, NetworkCapabilities capabilities) {
        if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) reaching(capabilities);
        super.setNetworkCapabilities(network, capabilities);
    }

    @Implementation
    @Override
    protected void registerNetworkCallback(NetworkRequest request, ConnectivityManager.NetworkCallback callback, Handler handler) {
        super.registerNetworkCallback(request, callback, handler);
        current(request, callback, handler);
    }

    @Implementation
    @Override
    protected void registerDefaultNetworkCallback(ConnectivityManager.NetworkCallback callback, Handler handler) {
        super.registerDefaultNetworkCallback(callback, handler);
        current(null, callback, handler);
    }

    /** As Android does: the callback hears the current network (one that meets the request) right after it registers. */
    private void current(NetworkRequest request, ConnectivityManager.NetworkCallback callback, Handler handler) {
        Network network = getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : getNetworkCapabilities(network);
        if (capabilities == null || request != null && !request.canBeSatisfiedBy(capabilities)) return;
        (handler != null ? handler : new Handler(Looper.getMainLooper())).post(() -> {
            callback.onAvailable(network);
            callback.onCapabilitiesChanged(network, capabilities);
            callback.onBlockedStatusChanged(network, false);
        });
    }
}
