/*
 * Service-side Binder base: onTransact checks the caller's interface token for user-range codes,
 * lets Binder try system codes, and hands the rest to dispatchTransaction, which subclasses
 * override.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseRemoteStub extends Binder implements IInterface {
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range are handled by Binder itself first.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            // A system code that Binder does not handle still falls through to
            // dispatchTransaction, with no token check.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, data, reply, flags);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    protected BaseRemoteStub(String descriptor) {
        // Registers this object as the local interface for the descriptor.
        attachInterface(this, descriptor);
    }

    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }
}
