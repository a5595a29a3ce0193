/*
 * Carries a Twitter handle string as a single-field data class.
 */
package com.ralrolor.helpdesk.presentation.customer

data class OpenTwitterPage(val twitterHandle: String)
