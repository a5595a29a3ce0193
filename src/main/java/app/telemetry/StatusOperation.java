/*
 * Base for common operations whose result is the Status itself: e returns the given status
 * unchanged as the Outcome.
 */
package app.telemetry;

import com.google.android.gms.common.api.Status;

import results.Outcome;

abstract class StatusOperation extends BaseCommonOperation {
    public StatusOperation(com.google.android.gms.common.api.c_2 apiClient) {
        super(apiClient);
    }

    @Override
    public final Outcome e(final Status status) {
        return status;
    }
}
