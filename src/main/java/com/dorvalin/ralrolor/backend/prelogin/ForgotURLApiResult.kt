/*
 * Response of the domain lookup; only the availability flag is read.
 */
package com.dorvalin.ralrolor.backend.prelogin

data class ForgotURLApiResult(val available: Boolean)
