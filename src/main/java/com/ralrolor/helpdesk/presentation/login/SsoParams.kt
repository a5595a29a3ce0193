/*
 * Pairs the ssoUrl and ssoLogoutUrl strings into one immutable value.
 */
package com.ralrolor.helpdesk.presentation.login

data class SsoParams(val ssoUrl: String, val ssoLogoutUrl: String)
