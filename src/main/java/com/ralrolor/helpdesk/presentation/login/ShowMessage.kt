/*
 * Wraps a message string as a value that is compared by content.
 */
package com.ralrolor.helpdesk.presentation.login

data class ShowMessage(val message: String)
