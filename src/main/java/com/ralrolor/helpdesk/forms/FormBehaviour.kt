/*
 * Pairs form data with a scroll-to-error flag that defaults to true.
 */
package com.ralrolor.helpdesk.forms

data class FormBehaviour(
    val form: FormData,
    val shouldScrollToError: Boolean = true
)
