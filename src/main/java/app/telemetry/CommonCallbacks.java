/*
 * Binder interface for receiving one integer status code from the common service.
 */
package app.telemetry;

import android.os.IInterface;

public interface CommonCallbacks extends IInterface {
    void onStatusCode(int statusCode);
}
