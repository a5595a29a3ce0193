/*
 * Checks an email locally, then runs the domain lookup through the repository and turns the result
 * into a PostResponse. A malformed address throws FdBackendException with code 2116 before any
 * request is made. When the server reports available true the response is Code.SUCCESS, otherwise
 * Code.ERROR, and both carry an empty message.
 */
package com.dorvalin.ralrolor.backend.prelogin

import android.util.Patterns.EMAIL_ADDRESS
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.Code
import com.dorvalin.ralrolor.backend.PostResponse

class ForgotURLDomainUseCase(
    private val forgotURLDomainRepository: ForgotURLDomainRepository
) {

    private fun isValidEmail(email: String) =
        EMAIL_ADDRESS.matcher(email).matches()

    suspend fun validate(email:String):PostResponse{

        if(isValidEmail(email).not()){
            throw FdBackendException("Invalid email", 2116)
        }

        return forgotURLDomainRepository.getForgetUrl(email)
            .let {
                PostResponse(
                    if(it.available) Code.SUCCESS else Code.ERROR,
                    ""
                )
            }
    }
}
