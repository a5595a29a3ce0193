/*
 * OkHttp interceptor that gives every outgoing request JSON Content-Type and Accept headers, a
 * fixed User-Agent and the constructor token.
 */
package com.dorvalin.notifications

import okhttp3.Interceptor
import okhttp3.Response

internal class HeaderInterceptor(private val token: String) : Interceptor {

    /**
     * Any Authorization header is stripped and not re-added. The token travels in a jwt header
     * instead, and each name ends with one value.
     */
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder()
            .removeHeader("Content-Type")
            .removeHeader("Accept")
            .removeHeader("User-Agent")
            .removeHeader("Authorization")
            .header("Content-Type", "application/json")
            .header("Accept", "application/json")
            .header("User-Agent", "native_client")
            .header("jwt", token)
            .build()
    )
}
