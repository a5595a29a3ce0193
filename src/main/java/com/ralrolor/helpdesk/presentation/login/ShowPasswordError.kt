/*
 * Holds the message string for a password input error, compared by value.
 */
package com.ralrolor.helpdesk.presentation.login

data class ShowPasswordError(val message: String)
