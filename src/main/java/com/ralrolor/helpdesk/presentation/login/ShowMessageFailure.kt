/*
 * Holds an integer message id rather than text, compared by value.
 */
package com.ralrolor.helpdesk.presentation.login

data class ShowMessageFailure(val messageId: Int)
