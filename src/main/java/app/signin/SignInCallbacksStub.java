/*
 * Receiving side of the sign-in callbacks binder interface. The base class is handed the interface
 * descriptor, and incoming transactions reach dispatchTransaction by request code. Each of codes
 * 3, 4, 6, 7, 8 and 9 unmarshals its payload from data and gets a no-exception reply, and
 * subclasses supply onSignInComplete.
 */
package app.signin;

import android.os.Parcel;

import app.ipc.BaseRemoteStub;
import app.ipc.ParcelHelper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

public abstract class SignInCallbacksStub extends BaseRemoteStub implements SignInCallbacks {

    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(final int requestCode,
                                                final Parcel data,
                                                final Parcel reply,
                                                final int flags) {
        // only request code 8 is forwarded; the other payloads are read and ignored
        switch (requestCode) {
            case 3: {
                // Fields are read in the order the sender wrote them: the ConnectionResult first,
                // then the zaa payload.
                final ConnectionResult connectionResult =
                        ParcelHelper.createParcelable(data, ConnectionResult.CREATOR);
                final zaa payload =
                        ParcelHelper.createParcelable(data, zaa.CREATOR);
                break;
            }

            case 4: {
                final Status status = ParcelHelper.createParcelable(data, Status.CREATOR);
                break;
            }

            case 6: {
                final Status status = ParcelHelper.createParcelable(data, Status.CREATOR);
                break;
            }

            case 7: {
                final Status status = ParcelHelper.createParcelable(data, Status.CREATOR);
                // The Status comes before the account in the parcel, so this read order must match
                // the sender's.
                final GoogleSignInAccount account = ParcelHelper
                        .createParcelable(data, GoogleSignInAccount.CREATOR);
                break;
            }

            case 8: {
                final zak response = ParcelHelper.createParcelable(data, zak.CREATOR);

                onSignInComplete(response);
                break;
            }

            case 9: {
                final zag response = ParcelHelper.createParcelable(data, zag.CREATOR);
                break;
            }

            default:
                // Unknown codes return false and write nothing to reply.
                return false;
        }

        // Every handled code, including those whose payload is discarded, gets a no-exception
        // header, so the caller's readException succeeds.
        reply.writeNoException();

        return true;
    }
}
