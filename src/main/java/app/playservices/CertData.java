/*
 * Binder interface exposing a certificate wrapped as an ObjectWrapper and an int certificate type.
 */
package app.playservices;

import android.os.IInterface;
import android.os.RemoteException;

import dynamic.ObjectWrapper;

public interface CertData extends IInterface {
    ObjectWrapper getWrappedCertificate() throws RemoteException;

    int getCertificateType() throws RemoteException;
}
