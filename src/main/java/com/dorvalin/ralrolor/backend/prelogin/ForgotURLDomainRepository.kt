/*
 * Abstraction the use case calls to run the email domain lookup.
 */
package com.dorvalin.ralrolor.backend.prelogin

interface ForgotURLDomainRepository {
    suspend fun getForgetUrl(email:String):ForgotURLApiResult
}
