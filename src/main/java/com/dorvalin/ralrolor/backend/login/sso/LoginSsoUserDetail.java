/*
 * Holds an auth token and email read from an SSO cookie. Both fields are final.
 */
package com.dorvalin.ralrolor.backend.login.sso;

public class LoginSsoUserDetail {
    public final String authToken;
    public final String email;

    public LoginSsoUserDetail(String authToken, String email) {
        this.authToken = authToken;
        this.email = email;
    }
}
