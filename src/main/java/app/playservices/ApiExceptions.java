/*
 * Turns a Status into an exception object without throwing it. When status.S() is true the result
 * is a ResolvableApiException, and otherwise it is a plain ApiException.
 */
package app.playservices;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

public class ApiExceptions {

    public static ApiException toApiException(@RecentlyNonNull Status status) {
        boolean hasResolution = status.S();
        return hasResolution ? new ResolvableApiException(status) : new ApiException(status);
    }
}
