/*
 * Supplies the app's shared HTTP stack through Dagger: an OkHttpClient.Builder with 60-second
 * timeouts and error mapping, a Gson converter, and one Retrofit. That Retrofit takes its base URL
 * from the stored domain, and its client sends the stored token. The module also binds
 * NetworkManager to NetworkManagerImpl, which builds separate Retrofit instances for other hosts
 * at runtime.
 */
package com.dorvalin.ralrolor.backend.network

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore
import com.dorvalin.ralrolor.backend.login.data.UserStore
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module(
    includes = [
        NetworkModule.NetworkManagerModule::class,
    ]
)
class NetworkModule {

    private fun getChuckerInterceptor(context: Context): ChuckerInterceptor {
        // Caps captured bodies at 250,000, redacts no headers, and does not force reading of
        // response bodies.
        return ChuckerInterceptor.Builder(context = context)
            .collector(ChuckerCollector(context))
            .maxContentLength(250_000L)
            .redactHeaders(emptySet())
            .alwaysReadResponseBody(false)
            .build()
    }

    /**
     * The injected builder already holds ErrorHandlingInterceptor, so it runs outermost, then the
     * token header is set, and HttpErrorInterceptor logs innermost.
     */
    @Provides
    @Singleton
    fun provideRetrofit(
        domainUrlStore: DomainUrlStore,
        okHttpClientBuilder: OkHttpClient.Builder,
        gsonConverterFactory: GsonConverterFactory,
        userStore: UserStore
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(
                "https://" + domainUrlStore.getDomain()
                    .replace("https://", "")
                    .replace("http://", "")
                    .trim()
                    .lowercase()
            )
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(
                okHttpClientBuilder
                    .addInterceptor(LoggedInHeaderInterceptor(userStore.getPlainToken()))
                    .addInterceptor(HttpErrorInterceptor())
                    .build()
            )
            .build()
    }

    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // BODY level logs request and response lines, headers and bodies.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return httpLoggingInterceptor
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        interceptor: HttpLoggingInterceptor,
        @ApplicationContext context: Context
    ): OkHttpClient.Builder {
        // Returned unbuilt so that consumers can add interceptors before calling build.
        return OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(ErrorHandlingInterceptor(context))
    }

    @Provides
    @Singleton
    fun provideGsonConvertorFactory(): GsonConverterFactory = GsonConverterFactory.create()

    @Module
    @InstallIn(SingletonComponent::class)
    interface NetworkManagerModule {
        @Binds
        @Singleton
        fun bindNetworkManager(impl: NetworkManagerImpl): NetworkManager
    }

}
