/*
 * Server-side base for CertData. Subclasses supply the two getters, and dispatchTransaction routes
 * incoming codes 1 and 2 to them, writing a no-exception header and then the result into the
 * reply. asInterface gives callers either a local CertData or a CertDataProxy that carries the
 * calls over the binder.
 */
package app.playservices;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseStub;
import binder.Parcels;
import dynamic.ObjectWrapper;

public abstract class CertDataStub extends BaseStub implements CertData {

    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

     public static CertData asInterface(IBinder binder) {
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
        // If queryLocalInterface finds a CertData in the same process, it is returned directly
        // with no parceling; otherwise calls go through a new CertDataProxy.
        return (CertData) (localInterface instanceof CertData ? (CertData) localInterface : new CertDataProxy(binder));
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        int certificateType;
        switch (code) {
            case 1:
                ObjectWrapper wrappedCertificate = this.getWrappedCertificate();
                // The standard binder reply layout puts the exception header ahead of the payload,
                // so this must precede writing the wrapper.
                reply.writeNoException();
                Parcels.writeStrongInterface(reply, wrappedCertificate);
                break;
            case 2:
                certificateType = this.getCertificateType();
                reply.writeNoException();
                reply.writeInt(certificateType);
                break;
            default:
                // Any code other than 1 or 2 is reported as unhandled and nothing is written to
                // the reply.
                return false;
        }

        return true;
    }
}
