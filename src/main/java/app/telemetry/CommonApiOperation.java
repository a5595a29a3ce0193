/*
 * Operation whose q registers a StatusCallback wrapping this operation on the client's
 * CommonService, so status codes the service reports reach this operation.
 */
package app.telemetry;

final class CommonApiOperation extends StatusOperation {
    CommonApiOperation(final CommonApiCaller openApiCaller, final com.google.android.gms.common.api.c_2 apiClient) {
        super(apiClient);
    }

    @Override
    protected final void q(final com.google.android.gms.common.api.a_2.b_2 anyClient) {
        ((CommonService) ((CommonServiceClient) anyClient).G()).registerCallbacks(new StatusCallback(this));
    }
}
