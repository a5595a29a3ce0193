/*
 * Retrofit GET endpoint that looks up a user domain from an email query parameter.
 */
package com.dorvalin.ralrolor.backend.prelogin

import retrofit2.http.GET
import retrofit2.http.Query

internal interface ForgotURLApi{

    @GET("/search_user_domain.json")
    suspend fun forgotHelpdeskURL(@Query("user_email") email: String):ForgotURLApiResult

}
