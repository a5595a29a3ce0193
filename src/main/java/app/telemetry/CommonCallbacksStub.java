/*
 * Binder stub turning transaction code 1 into onStatusCode calls.
 */
package app.telemetry;

import android.os.Parcel;

import app.ipc.BaseRemoteStub;

public abstract class CommonCallbacksStub extends BaseRemoteStub implements CommonCallbacks {
    public CommonCallbacksStub() {
        super("com.google.android.gms.common.internal.service.ICommonCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply,
            int flags) {
        // Any other code returns false; for code 1 the int read, say 7, reaches onStatusCode(7)
        // before the success reply is written.
        if (code != 1) return false;
        onStatusCode(data.readInt());
        reply.writeNoException();
        return true;
    }
}
