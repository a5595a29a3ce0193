/*
 * Callback stub that ignores status codes; subclasses override onStatusCode to act on them.
 */
package app.telemetry;

public class DefaultCommonCallbacks extends CommonCallbacksStub {
    @Override
    public void onStatusCode(int statusCode) {
    }
}
