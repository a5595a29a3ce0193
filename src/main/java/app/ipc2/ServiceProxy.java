/*
 * Client-side binder proxy for subclasses, which build a request with obtainRequestParcel (it
 * writes the descriptor token first) and send it with transact. transact always uses
 * FIRST_CALL_TRANSACTION with flags 0, recycles the request parcel whether or not the call
 * succeeds, and on success returns the reply for the caller to read and recycle.
 */
package app.ipc2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceProxy implements IInterface {

    private final IBinder binder;
    private final String descriptor;

    protected final Parcel obtainRequestParcel() {
        Parcel requestParcel = Parcel.obtain();
        requestParcel.writeInterfaceToken(this.descriptor);

        return requestParcel;
    }

    protected final Parcel transact(final Parcel requestParcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        int requestCode = IBinder.FIRST_CALL_TRANSACTION;

        try {
            this.binder.transact(requestCode, requestParcel, reply, 0);
            // readException rethrows an exception reported by the remote side, and a runtime
            // exception also recycles the reply before propagating.
            reply.readException();
        } catch (RuntimeException exception) {
            reply.recycle();
            throw exception;
        } finally {
            requestParcel.recycle();
        }

        return reply;
    }

    protected ServiceProxy(final IBinder binder, final String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
