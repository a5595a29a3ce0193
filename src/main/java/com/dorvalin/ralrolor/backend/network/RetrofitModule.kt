/*
 * Exposes each backend API interface as a singleton Retrofit proxy. All but one are created from
 * the Retrofit in NetworkModule and so share its stored domain, token header, interceptors and
 * Gson converter. WhatsNewApi instead goes through NetworkManager, which builds a client for a
 * fixed external host with no token header. Each create call returns a proxy bound to the Retrofit
 * it came from, so a later initialize on NetworkManager does not move an already created
 * WhatsNewApi to another host.
 */
package com.dorvalin.ralrolor.backend.network

import com.dorvalin.ralrolor.backend.analytics.AnalyticsApi
import com.dorvalin.ralrolor.backend.attachment.AttachmentApi
import com.dorvalin.ralrolor.backend.customer.api.CustomerApi
import com.dorvalin.ralrolor.backend.feedback.AppFeedbackApi
import com.dorvalin.ralrolor.backend.more.network.WhatsNewApi
import com.dorvalin.ralrolor.backend.scenario.ScenarioApi
import com.dorvalin.ralrolor.backend.ticket.api.TicketApi
import com.dorvalin.ralrolor.backend.ticketField.TicketFieldApi
import com.dorvalin.ralrolor.backend.ticketFilter.network.AutoCompleteApi
import com.dorvalin.ralrolor.backend.ticketFilter.network.TicketFilterApi
import com.dorvalin.ralrolor.backend.ticketResponse.repository.CompanyApi
import com.dorvalin.ralrolor.backend.ticketResponse.repository.ResponseApi
import com.dorvalin.ralrolor.backend.ticketlist.api.TicketListApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module(includes = [NetworkModule::class])
// The internal providers keep the JVM names of the backend module they were built in, which their
// generated factories call.
class RetrofitModule {

    @Provides
    @Singleton
    @JvmName("provideTicketFilterApi\$ralrolor_backend_release")
    internal fun provideTicketFilterApi(retrofit: Retrofit): TicketFilterApi =
        retrofit.create(TicketFilterApi::class.java)

    @Provides
    @Singleton
    @JvmName("provideAutoCompleteApi\$ralrolor_backend_release")
    internal fun provideAutoCompleteApi(retrofit: Retrofit): AutoCompleteApi =
        retrofit.create(AutoCompleteApi::class.java)

    @Provides
    @Singleton
    @JvmName("provideCustomerApi\$ralrolor_backend_release")
    internal fun provideCustomerApi(retrofit: Retrofit): CustomerApi =
        retrofit.create(CustomerApi::class.java)

    @Provides
    @Singleton
    @JvmName("provideTicketListApi\$ralrolor_backend_release")
    internal fun provideTicketListApi(retrofit: Retrofit): TicketListApi =
        retrofit.create(TicketListApi::class.java)

    @Provides
    @Singleton
    @JvmName("provideTicketApi\$ralrolor_backend_release")
    internal fun provideTicketApi(retrofit: Retrofit): TicketApi =
        retrofit.create(TicketApi::class.java)

    @Provides
    @Singleton
    @JvmName("provideResponseApi\$ralrolor_backend_release")
    internal fun provideResponseApi(retrofit: Retrofit): ResponseApi =
        retrofit.create(ResponseApi::class.java)

    @Provides
    @Singleton
    @JvmName("provideCompanyApi\$ralrolor_backend_release")
    internal fun provideCompanyApi(retrofit: Retrofit): CompanyApi =
        retrofit.create(CompanyApi::class.java)

    @Provides
    @Singleton
    @JvmName("provideAnalyticsApi\$ralrolor_backend_release")
    internal fun provideAnalyticsApi(retrofit: Retrofit): AnalyticsApi =
        retrofit.create(AnalyticsApi::class.java)

    @Provides
    @Singleton
    @JvmName("provideFeedbackApi\$ralrolor_backend_release")
    internal fun provideFeedbackApi(retrofit: Retrofit): AppFeedbackApi =
        retrofit.create(AppFeedbackApi::class.java)

    /**
     * This provider is public, unlike the internal ones, so it carries no JvmName.
     */
    @Provides
    @Singleton
    fun provideAttachmentApi(retrofit: Retrofit): AttachmentApi =
        retrofit.create(AttachmentApi::class.java)

    @Provides
    @Singleton
    @JvmName("provideTicketFieldApi\$ralrolor_backend_release")
    internal fun provideTicketFieldApi(retrofit: Retrofit): TicketFieldApi =
        retrofit.create(TicketFieldApi::class.java)

    /**
     * Unlike the other providers, this one takes NetworkManager rather than the injected Retrofit,
     * so its base URL does not depend on the stored domain.
     */
    @Provides
    @Singleton
    @JvmName("provideWhatsNewApi\$ralrolor_backend_release")
    internal fun provideWhatsNewApi(networkManager: NetworkManager): WhatsNewApi {
        // initialize must run first, because without it createService throws
        // IllegalArgumentException. With no token passed, initialize takes the branch that adds no
        // header interceptor.
        networkManager.initialize("api.getbeamer.com")
        // The shared NetworkManager now holds this Retrofit, so a later createService on it
        // without a new initialize also targets this host.
        return networkManager.createService(WhatsNewApi::class.java)
    }

    /**
     * Public like provideAttachmentApi, so its JVM name is the plain function name.
     */
    @Provides
    @Singleton
    fun provideScenarioApi(retrofit: Retrofit): ScenarioApi =
        retrofit.create(ScenarioApi::class.java)

}
