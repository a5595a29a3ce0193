/*
 * Forces JSON content headers, a fixed User-Agent and a bearer token taken from the constructor
 * onto every request that passes through.
 */
package com.dorvalin.ralrolor.backend.network

import okhttp3.Interceptor
import okhttp3.Response

class LoggedInHeaderInterceptor(private val authToken: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        // Each header is removed before it is added, so the request carries exactly one value and
        // any value the caller set is replaced.
        val request = originRequest.newBuilder()
            .removeHeader("Content-Type")
            .removeHeader("Accept")
            .removeHeader("User-Agent")
            .removeHeader("Authorization")
            .addHeader("Content-Type", "application/json")
            .addHeader("Accept", "application/json")
            .addHeader("User-Agent", "Acme_Native_Android")
            .addHeader("Authorization", "Bearer $authToken")
            .build()
        return chain.proceed(request)
    }

}
