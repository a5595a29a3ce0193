/*
 * Passes the email straight to the Retrofit API and returns its result unchanged.
 */
package com.dorvalin.ralrolor.backend.prelogin

internal class ForgotURLDomainRepositoryImpl(
    private val forgotURLApi: ForgotURLApi
):ForgotURLDomainRepository {

    override suspend fun getForgetUrl(email: String)=forgotURLApi.forgotHelpdeskURL(email)

}
