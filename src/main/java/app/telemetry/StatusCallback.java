/*
 * Callback that converts each reported status code into a Status and hands it to the wrapped
 * callback's a method; for example, code 0 becomes new Status(0).
 */
package app.telemetry;

import com.google.android.gms.common.api.Status;

final class StatusCallback extends DefaultCommonCallbacks {

    private final com.google.android.gms.common.api.internal.e_2<Status> callback;

    public StatusCallback(com.google.android.gms.common.api.internal.e_2<Status> callback) {
        this.callback = callback;
    }

    @Override
    public final void onStatusCode(final int statusCode) {
        callback.a(new Status(statusCode));
    }
}
