/*
 * Backs the home screen with two independent jobs: building a marketplace URL from backend config,
 * and starting push notifications from the current user's data. fetchMarketplaceUrl runs in
 * viewModelScope, so it is cancelled when the ViewModel is cleared. initNotification runs in the
 * application's appScope, so it keeps running after the ViewModel is gone. Both log an
 * FdBackendException and stop instead of rethrowing it. The nested factory builds the ViewModel
 * from the client and the application.
 */
package com.ralrolor.helpdesk.presentation.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.presentation.common.DisposableViewModel
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.common.utils.unbox
import com.dorvalin.ralrolor.backend.notification.error.Result
import com.dorvalin.notifications.Notification
import com.dorvalin.notifications.NotificationException
import kotlinx.coroutines.launch
import logging.Logger

class AbstractHomeViewModelImpl constructor(
    private val fdClient: FdClient,
    private val application: Application
) : DisposableViewModel() {

    /**
     * Gets a value only when the config loads and the marketplace is enabled; otherwise observers
     * never receive one.
     */
    private val marketplaceUrl = MutableLiveData<String>()

    fun fetchMarketplaceUrl() {
        viewModelScope.launch {
            // A backend failure becomes null, so the let block below is skipped and any earlier
            // URL stays in place.
            val marketplaceConfig = try {
                fdClient.getMarketplaceConfig()
            } catch (e: FdBackendException) {
                Logger.log(e)
                null
            }

            marketplaceConfig?.let {
                // A disabled marketplace leaves the LiveData untouched, even if a URL was set by
                // an earlier call.
                if (it.marketplaceEnabled.unbox()) {
                    // Seven config fields are placed into the query string in a fixed order;
                    // assigning value directly works because viewModelScope dispatches on the main
                    // thread.
                    marketplaceUrl.value =
                        "https://mobilemarketplace.vendor.example/?product=${it.product}&account=${it.accountId}&location=${it.location}&api=${it.apiKey}&token=${it.authToken}&region=${it.region}&domain=${it.accountDomain}"
                }
            }
        }
    }

    fun initNotification() {
        // Uses appScope rather than viewModelScope so that initialization is not cancelled when
        // the ViewModel is cleared.
        FdApplication.from(application).appScope.launch {
            val user = try {
                fdClient.getUser()
            } catch (e: FdBackendException) {
                Logger.log(e)
                // Leaves only this coroutine, so Notification.initialize is never reached without
                // a user.
                return@launch
            }
            val notificationInput = Notification.Input(
                user.portalId.toString(),
                user.userId.toString(),
                user.irisUrl,
                user.irisJwt,
                user.fullDomain
            )

            // Only NotificationException is caught here; a failed getUser is logged above.
            try {
                Notification.initialize(application, notificationInput)
                Result.Success(Unit)
            } catch (e: NotificationException) {
                // Rewraps the message and statusCode as an FdBackendException so it is logged the
                // same way as backend failures.
                val error = FdBackendException(e.message, e.statusCode)
                Logger.log(error)
                Result.Error(error)
            }
        }
    }

    /**
     * Returned as read-only LiveData, so only fetchMarketplaceUrl can write it.
     */
    fun getMarketplaceUrl(): LiveData<String> {
        return marketplaceUrl
    }

    class HomeViewModelFactory(
        private val fdClient: FdClient,
        private val application: Application
    ) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts this class or any of its supertypes; any other request falls through to the
            // exception below.
            if (modelClass.isAssignableFrom(AbstractHomeViewModelImpl::class.java)) {
                // noinspection unchecked
                return AbstractHomeViewModelImpl(fdClient, application) as T
            }
            throw IllegalArgumentException("Unknown class name")
        }
    }
}
