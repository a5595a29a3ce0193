/*
 * Reads a login token and an email from a semicolon-separated cookie string and returns them
 * together, or null.
 */
package com.dorvalin.ralrolor.backend.login.sso;

import android.net.Uri;

public class SsoCookieParser {

    public LoginSsoUserDetail parseCookieToGetUserDetails(String cookieString) {
        LoginSsoUserDetail loginSsoUserDetail = null;

        if (cookieString != null) {
            String[] resultSet = cookieString.split(";");
            String email = null;
            String authToken = null;

            for (String eachCookie : resultSet) {
                if (eachCookie != null) {
                    // A limit of 2 keeps any '=' inside the value, such as Base64 padding.
                    String[] cookieValues = eachCookie.split("=", 2);

                    if (cookieValues.length == 2) {
                        String key = cookieValues[0].trim();

                        if ("fd_mobile_email".equalsIgnoreCase(key)) {
                            email = Uri.decode(cookieValues[1].trim());
                        } else if ("mobile_access_token".equalsIgnoreCase(key)) {
                            authToken = cookieValues[1].trim();
                        }
                    }

                    if (email != null && authToken != null) {
                        break;
                    }
                }
            }

            if (authToken != null) {
                loginSsoUserDetail = new LoginSsoUserDetail(authToken, email);
            }
        }

        return loginSsoUserDetail;
    }

}
