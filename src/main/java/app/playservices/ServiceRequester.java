/*
 * Binder interface with one call, taking a ServiceCallbacks and a GetServiceRequest.
 */
package app.playservices;

import android.os.IInterface;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.GetServiceRequest;

public interface ServiceRequester extends IInterface {
    void getService(@RecentlyNonNull ServiceCallbacks serviceCallbacks, GetServiceRequest getServiceRequest);
}
