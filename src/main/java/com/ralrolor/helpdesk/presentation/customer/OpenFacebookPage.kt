/*
 * Carries a Facebook id string as a single-field data class.
 */
package com.ralrolor.helpdesk.presentation.customer

data class OpenFacebookPage(val facebookId: String)
