/*
 * Logs the response, its status code and the request at debug level under one tag, then returns
 * the response unchanged; if proceed throws, nothing is logged.
 */
package com.dorvalin.ralrolor.backend.network

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class HttpErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        Timber.tag("HttpErrorInterceptor")
            .d("Response: " + response)

        Timber.tag("HttpErrorInterceptor")
            .d("Response code: " + response.code)

        Timber.tag("HttpErrorInterceptor")
            .d("Request: " + request)

        return response
    }

}
