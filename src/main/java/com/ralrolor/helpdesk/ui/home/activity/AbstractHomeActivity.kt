/*
 * Sets up the logged-in home screen's shared view model and marketplace web view. setupContent
 * gets the logged-in component and returns early if there is none. Otherwise it injects this
 * activity and builds AbstractHomeViewModelImpl through the injected factory. It initialises
 * notifications when Notification reports they are not initialised, and then calls
 * initializeMarketplace. That method takes a cached MarketplaceWebView, gives it a
 * MarketplaceControllerImpl as its background listener, and loads every URL that the view model's
 * marketplace LiveData emits.
 */
package com.ralrolor.helpdesk.ui.home.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.app.featureflags.RemoteConfigReader
import com.ralrolor.helpdesk.marketplace.MarketplaceControllerImpl
import com.ralrolor.helpdesk.observeLiveData
import com.ralrolor.helpdesk.presentation.home.AbstractHomeViewModelImpl
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore
import com.dorvalin.marketplace.MarketplaceWebView
import com.dorvalin.notifications.Notification
import javax.inject.Inject
import app.di2.HomeViewModelFactory

abstract class AbstractHomeActivity : LoggedInBaseActivity() {

    /**
     * Assigned in setupContent; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var abstractViewModelImpl: AbstractHomeViewModelImpl

    lateinit var eventBus: org.greenrobot.eventbus.EventBus

    lateinit var remoteConfig: RemoteConfigReader

    @Inject
    protected lateinit var factory: ViewModelProvider.Factory

    @Inject
    override lateinit var client: FdClient

    @Inject
    lateinit var domainStore: DomainUrlStore

    private var marketplaceWebView: MarketplaceWebView? = null

    companion object {
        /**
         * Because it lives in the companion object, one LiveData instance is shared by every
         * instance of this class and its subclasses.
         */
        val liveData = MutableLiveData<Long>()
    }


    private fun initializeMarketplace() {


        val app = FdApplication.from(this)

        // Kept in a field so the observer below loads URLs into the same web view that received
        // the controller.
        marketplaceWebView = cachedWebViewStore.getOrCreate(MarketplaceWebView.Factory())

        marketplaceWebView?.backgroundListener = (
            MarketplaceControllerImpl(
                client,
                remoteConfig,
                marketplaceStore,
                app.appScope,
                marketplaceWebView,
                domainStore
            )
        )


        // Each emitted URL is recorded as marketplaceStore.selectedAppId before it is loaded.
        abstractViewModelImpl.getMarketplaceUrl().observeLiveData(this) { url ->

            marketplaceStore.selectedAppId = url
            timber.log.Timber.tag("AbstractHomeActivity").i("Loading marketplace url: $url")
            marketplaceWebView?.loadMarketplace(url)
        }


        // A fetch starts only when marketplaceStore holds no apps; otherwise the observer loads
        // only what the view model emits.
        if (marketplaceStore.apps.isEmpty()) {
            abstractViewModelImpl.fetchMarketplaceUrl()
        }

    }

    override fun setupContent(savedInstanceState: Bundle?) {
        // Without a logged-in component the method returns before injection, so factory, client
        // and domainStore stay unset and neither the view model nor the marketplace is set up.
        val loggedInInjector = FdApplication.from(this).getLoggedInComponent() ?: return
        loggedInInjector.abstractHomeInjector(HomeViewModelFactory()).inject(this)

        // This line needs the injected factory, so it must follow inject(this); ViewModelProvider
        // returns the same instance across configuration changes.
        abstractViewModelImpl = ViewModelProvider(this, factory)[AbstractHomeViewModelImpl::class.java]

        if (Notification.isNotInitialized()) {
            abstractViewModelImpl.initNotification()
        }

        initializeMarketplace()
    }


}
