/*
 * Concrete stub whose callback ignores the response, so code-8 transactions are still
 * acknowledged.
 */
package app.signin;

import com.google.android.gms.signin.internal.zak;

public class SignInCallbacksImpl extends SignInCallbacksStub {

    @Override
    public void onSignInComplete(final zak response) {
        // no-op by default
    }
}
