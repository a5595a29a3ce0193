/*
 * Client for the common service: it supplies the interface descriptor and a start string, and
 * converts the bound IBinder into a CommonService. CommonApiOperation casts its client to this
 * type to reach that service.
 */
package app.telemetry;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CommonServiceClient extends com.google.android.gms.common.internal.d_2 {

    public CommonServiceClient(final Context context, final Looper looper,
            final com.google.android.gms.common.internal.c_2 clientSettings,
            final com.google.android.gms.common.api.c_2.b_2 connectionCallbacks,
            final com.google.android.gms.common.api.c_2.c_3 connectionFailedListener) {
        super(context, looper, 39, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    protected final String H() {
        return "com.google.android.gms.common.internal.service.ICommonService";
    }

    @Override
    public final String I() {
        return "com.google.android.gms.common.service.START";
    }

    @Override
    protected final IInterface w(final IBinder binder) {
        final CommonService commonService = null;
        // A null binder yields null; a binder whose local interface is already a CommonService is
        // reused, otherwise the binder is wrapped in a new CommonService.
        if (binder != null) {
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.ICommonService");
            if (queryLocalInterface instanceof CommonService) {
                return (CommonService) queryLocalInterface;
            }
            return new CommonService(binder);
        }
        return commonService;
    }
}
