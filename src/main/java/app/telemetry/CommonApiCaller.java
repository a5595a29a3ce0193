/*
 * Entry point that builds a CommonApiOperation for the given client and returns the PendingOutcome
 * of Status that apiClient.i gives back.
 */
package app.telemetry;

import com.google.android.gms.common.api.Status;

import results.PendingOutcome;

public final class CommonApiCaller {

    public final PendingOutcome<Status> execute(com.google.android.gms.common.api.c_2 apiClient) {
        return apiClient.i(new CommonApiOperation(this, apiClient));
    }
}
