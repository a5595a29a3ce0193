/*
 * String constants shared across the app: a support contact, a scheme separator, the user-agent
 * value, login and logout URL paths, and the name and keys of preferences tied to agent deletion
 * and logout.
 */
package com.ralrolor.helpdesk;

public class AppConstants {

    public static final String SUPPORT_EMAIL           = "support@helpdesk.example";
    public static final String SCHEME_URL_SEPARATOR    = ":/";
    public static final String USER_AGENT              = "Ralrolor_Native_Android";
    public static final String FRESHID_ORGV2_LOGIN_PATH = "/sso/mobile_freshid_login";
    public static final String FRESHID_ORGV2_LOGOUT_PATH = "/sso/mobile_freshid_logout";
    public static final String SHARED_PREF_AGENT_DELETED = "agent_deleted_pref";
    public static final String PREF_LOGGING_OUT_FOR_AGENT_DELETION = "isLoggedOut";
    public static final String PREF_LOGOUT_URL                     = "logoutUrl";
}
