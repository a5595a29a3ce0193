/*
 * Pairs a hex HMAC signature (id) with the exact message that was signed (times).
 */
package com.ralrolor.helpdesk.presentation.loginDomain

data class HmacValue(
    val id: String,
    val times: String
)
