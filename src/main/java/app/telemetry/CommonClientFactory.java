/*
 * Factory the common API uses to build a CommonServiceClient from context, looper, settings and
 * connection listeners.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

final class CommonClientFactory extends com.google.android.gms.common.api.a_2.a_3 {

    @Override
    public final com.google.android.gms.common.api.a_2.f_2 c(final Context context, final Looper looper,
            final com.google.android.gms.common.internal.c_2 clientSettings, final Object o,
            final com.google.android.gms.common.api.c_2.b_2 connectionCallbacks,
            final com.google.android.gms.common.api.c_2.c_3 connectionFailedListener) {
        // The options object must be null or of type a_2.d_2.d_3, else this cast throws
        // ClassCastException and no client is built.
        final com.google.android.gms.common.api.a_2.d_2.d_3 done = (com.google.android.gms.common.api.a_2.d_2.d_3) o;
        return new CommonServiceClient(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
