/*
 * Receives requests to scroll to a field position and to retry.
 */
package com.ralrolor.helpdesk.forms

interface FormUiListener {
    fun scrollToField(position: Int)
    fun onRetry()
}
