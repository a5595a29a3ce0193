package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Server-side base. The constructor registers this object as the local interface for the given
 * descriptor.
 */
public class BaseRemoteStub extends Binder implements IInterface {
    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range are handled by Binder itself first.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, reply, flags)) {
                return true;
            }
        } else {
            // User-range calls must start with the matching interface token, otherwise
            // enforceInterface throws before dispatch.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(i, parcel, reply, flags);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    protected BaseRemoteStub(String str) {
        attachInterface(this, str);
    }

    protected boolean dispatchTransaction(int i, Parcel parcel, Parcel reply, int flags) {
        throw null;
    }
}
