/*
 * Base for operations on CommonApi.api: each instance binds that API and the given client, with a
 * result type bounded by Outcome.
 */
package app.telemetry;

import results.Outcome;

abstract class BaseCommonOperation<R extends Outcome>
        extends com.google.android.gms.common.api.internal.d_2<R, CommonServiceClient> {
    public BaseCommonOperation(com.google.android.gms.common.api.c_2 apiClient) {
        super(CommonApi.api, apiClient);
    }
}
