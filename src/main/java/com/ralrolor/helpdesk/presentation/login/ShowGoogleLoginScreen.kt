/*
 * Holds a client key string as one value, compared by value.
 */
package com.ralrolor.helpdesk.presentation.login

data class ShowGoogleLoginScreen(val clientKey: String)
