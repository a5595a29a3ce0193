/*
 * Supplies an OkHttp interceptor that forwards each request to the rest of the chain and returns
 * its response. The constructor accepts several optional settings but keeps none of them.
 */
package chucker.core

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

class ChuckerInterceptor(
    context: Context,
    enabled: Any? = null,
    collector: Any? = null,
    maxContentLength: Any? = null,
    redactedHeaders: Any? = null
) : Interceptor {

    // Passes every request through unchanged.
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }

    /**
     * Every setter returns this same builder without storing its argument. As a result, build
     * always creates an interceptor from the context alone, whatever was set.
     */
    class ChuckerInterceptorBuilder(private val context: Context) {

        fun setEnabled(isEnabled: Boolean) = this

        fun setCollector(collector: RetentionConfig) = this

        fun setMaxContentLength(contentLength: Long) = this

        fun setRedactedHeaders(headerNames: Iterable<String>) = this

        fun build(): ChuckerInterceptor {
            return ChuckerInterceptor(context)
        }
    }
}
