/*
 * Binder interface with a single callback that receives a zak response.
 */
package app.signin;

import android.os.IInterface;

import com.google.android.gms.signin.internal.zak;

public interface SignInCallbacks extends IInterface {

    void onSignInComplete(final zak response);
}
