/*
 * Binder callback interface with three ways to report back: a status code with a Bundle, a code
 * with an IBinder and a Bundle, or a code with an IBinder and a zzi value.
 */
package app.playservices;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.zzi;

public interface ServiceCallbacks extends IInterface {
    void onStatusWithBundle(int statusCode, @RecentlyNonNull Bundle bundle);

    void onConnectedWithBundle(int statusCode, @RecentlyNonNull IBinder iBinder, @RecentlyNonNull Bundle bundle);

    void onConnectedWithTelemetry(int statusCode, IBinder iBinder, zzi connectionInfo);
}
