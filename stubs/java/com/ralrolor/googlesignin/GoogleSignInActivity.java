/*
 * Stand-in for the Google sign-in screen (its module, which talks to Google's sign-in service, is
 * not here). A plain screen: the user types the Google account's email and signs in; the result
 * carries the extras LoginCredentialsActivity reads. The id token names the account, and the
 * stand-in backend decides whether that account may sign in; an account that is no email fails the
 * sign-in (no token, never null).
 */
package com.ralrolor.googlesignin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class GoogleSignInActivity extends Activity {

    public static final String EXTRA_KEY_CLIENT_KEY = "EXTRA_KEY_CLIENT_KEY";
    public static final String EXTRA_KEY_IS_GOOGLE_LOGIN_SUCCESS = "EXTRA_KEY_IS_GOOGLE_LOGIN_SUCCESS";
    public static final String EXTRA_KEY_EMAIL = "EXTRA_KEY_EMAIL";
    public static final String EXTRA_KEY_ID_TOKEN = "EXTRA_KEY_ID_TOKEN";

    public static Intent createIntent(Context context, String clientKey) {
        return new Intent(context, GoogleSignInActivity.class).putExtra(EXTRA_KEY_CLIENT_KEY, clientKey);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final EditText email = new EditText(this);
        email.setHint("Google account email");
        Button signIn = new Button(this);
        signIn.setText("Sign in with Google");
        signIn.setOnClickListener(v -> {
            String account = email.getText().toString().trim();
            boolean valid = !TextUtils.isEmpty(account) && account.contains("@");
            Intent result = new Intent()
                    .putExtra(EXTRA_KEY_IS_GOOGLE_LOGIN_SUCCESS, valid)
                    .putExtra(EXTRA_KEY_EMAIL, account)
                    .putExtra(EXTRA_KEY_ID_TOKEN, valid ? "google:" + account : "");
            setResult(RESULT_OK, result);
            finish();
        });
        // framework ids, so that the start's steps can reach them (type android:input ...; tap android:button1)
        email.setId(android.R.id.input);
        signIn.setId(android.R.id.button1);
        root.addView(email);
        root.addView(signIn);
        setContentView(root);
    }
}
