/*
 * Client-side proxy that forwards CertData calls over a binder under the ICertData descriptor.
 * Each call obtains a data parcel and transacts with a code matching CertDataStub's switch: 1 for
 * the wrapped certificate and 2 for the type. It then reads the result from the reply and recycles
 * the reply.
 */
package app.playservices;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;
import dynamic.ObjectWrapper;

public final class CertDataProxy extends BaseProxy implements CertData {
    CertDataProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final int getCertificateType() throws RemoteException {
        Parcel reply = this.obtainData();
        reply = this.transact(2, reply);
        int certificateType = reply.readInt();
        // The int is copied into a local first, because the reply must not be read after
        // recycle().
        reply.recycle();
        return certificateType;
    }

    @Override
    public final ObjectWrapper getWrappedCertificate() throws RemoteException {
        Parcel reply = this.transact(1, this.obtainData());
        ObjectWrapper objectWrapper = ObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return objectWrapper;
    }
}
