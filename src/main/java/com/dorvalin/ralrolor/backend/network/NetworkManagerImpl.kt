package com.dorvalin.ralrolor.backend.network

import android.content.Context
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class NetworkManagerImpl(
    private val okHttpClientBuilder: OkHttpClient.Builder,
    private val gsonConverterFactory: GsonConverterFactory,
    private val context: Context
) : NetworkManager {

    private var _retrofit: Retrofit? = null

    /**
     * Throws IllegalArgumentException until initialize has run with a domain.
     */
    override fun <T> createService(service: Class<T>): T =
        _retrofit?.create(service)
            ?: throw IllegalArgumentException("Retrofit not initialized")

    override fun initialize(domain: String?, authToken: String?) {
        // A null domain clears the Retrofit. The domain is used as a bare host, with no scheme
        // stripping or trimming.
        _retrofit = domain?.let {
            Retrofit.Builder()
                .baseUrl("https://" + domain)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(
                    authToken?.let {
                        // These calls work on a copy of the injected builder, so the interceptors do
                        // not stay on it across later initialize calls. Application interceptors run in the
                        // order added: the headers are set first, then error mapping runs, and
                        // HttpErrorInterceptor runs innermost, logging the raw response before a
                        // non-2xx status becomes an exception.
                        okHttpClientBuilder.build().newBuilder()
                            .connectTimeout(60, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .addInterceptor(LoggedInHeaderInterceptor(authToken))
                            .addInterceptor(ErrorHandlingInterceptor(context))
                            .addInterceptor(HttpErrorInterceptor())
                            .build()
                    } ?: okHttpClientBuilder.build().newBuilder()
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .addInterceptor(ErrorHandlingInterceptor(context))
                        .build()
                )
                .build()
        }
    }

}
