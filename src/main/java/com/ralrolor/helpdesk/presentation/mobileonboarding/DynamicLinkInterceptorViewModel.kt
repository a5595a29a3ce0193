/*
 * Handles a deep link that carries a perishable token and a domain, and reports the outcome
 * through responseLiveData as a code with an optional payload. If no user is logged in, the token
 * is exchanged off the main thread for an auth token, and the token and domain are saved in order.
 * The client is then initialised for the domain and the user is refreshed in a coroutine; each
 * stage posts -1 with a message on failure, and full success posts 0. If a user is already logged
 * in, no network call is made and the link's domain is compared with the stored one. A nested
 * factory builds the view model from its five dependencies.
 */
package com.ralrolor.helpdesk.presentation.mobileonboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.ralrolor.helpdesk.app.FdUserManager
import com.ralrolor.helpdesk.presentation.common.DisposableViewModel
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore
import com.dorvalin.ralrolor.backend.login.data.UserStore
import com.dorvalin.ralrolor.backend.mobileonboarding.IFistDeepLoginAPI
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import logging.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import app.onboarding.OnboardingPreferences

class DynamicLinkInterceptorViewModel(
    private val controller: IFistDeepLoginAPI,
    val userManager: FdUserManager,
    val userStore: UserStore,

    private val onBoardingUtility : OnboardingPreferences,

    private val domainStore: DomainUrlStore
) : DisposableViewModel() {

    /**
     * Code 0 means success, -1 means failure with a message in data, and 1 to 3 are the companion
     * constants.
     */
    data class Response(val code: Int, val data: Any?)

    var responseLiveData = SingleLiveEvent<Response>()
        private set

    /**
     * Only marks onboarding as shown; nothing else is cleared.
     */
    fun resetOnboarding() {
        onBoardingUtility.markOnboardingShown()
    }

    fun handleDynamicLink(perishableToken: String, fullDomain: String) {

        if (!userManager.isLoggedIn()) {
            // There is no user logged in
            controller.getAuthTokenFromPerishable(perishableToken, fullDomain)
                .doOnSubscribe {
                    // Posted as soon as the exchange is subscribed, before any result arrives, so
                    // observers see code 1 first on this path.
                    responseLiveData.postValue(
                        Response(
                            AGENT_TUSERUNAUTHORIZED_EXCEPTION,
                            null
                        )
                    )
                }
                .doOnError {
                    // Runs before the subscriber's error branch, which only logs, so this is the
                    // only error the observer gets.
                    responseLiveData.postValue(
                        Response(-1, "Error in token exchange process")
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response, error ->
                    if (response != null) {

                        Logger.info(
                            "Full Domain: ${response.fullDomain}"
                        )
                        saveTokenAndDomain(response.token, response.fullDomain)

                    } else {
                        Logger.error(error)
                    }
                }
                .addTo(disposables)
        } else {
            // The user is already logged in
            Logger.warn("User Signed in a different account")
            // A different stored domain gives code 2 and the same domain gives code 3; the
            // perishable token is not used here.
            if(fullDomain != domainStore.getDomain()) {
                responseLiveData.value = Response(DEEPLINK_USER_MISMATCH, "One user is already signed in the app")
            } else {
                responseLiveData.value = Response(DEEPLINK_SAME_USER, "Same User is signed to the app again from deep link ")
            }
        }
    }

    private fun saveTokenAndDomain(token: String, fullDomain: String) {
        // If there is no user, we can save the token and proceed with initUser
        Logger.info("No user is logged in, we can log in using the received auth token")

        // andThen saves the domain only after the token save completes; a failure in either step
        // skips the success block.
        userStore.saveToken(token)
            .andThen(domainStore.saveDomainUrl(fullDomain))
            .doOnError {
                responseLiveData.postValue(
                    Response(-1, "Error in saving token")
                )
            }
            .subscribe({
                saveFullDomain(fullDomain)
                // initUser suspends, so it runs in viewModelScope, which is cancelled when the
                // view model is cleared.
                viewModelScope.launch {
                    initUser()
                }
            }, { error ->
                Logger.error(error)
            })
            .addTo(disposables)
    }

    private fun saveFullDomain(fullDomain: String) {
        userManager.initGoClient(fullDomain)
    }

    /**
     * Only FdBackendException is caught; it removes the saved token and posts -1, while the saved
     * domain stays in place.
     */
    private suspend fun initUser() {
        try {
            userManager.refreshToken()
            val agentType = userManager.getAgentType()
            Logger.info(agentType.name)
            responseLiveData.value = Response(0, null)
        } catch (e: FdBackendException) {
            Logger.warn("Not able to log in. initUser() failed.")
            userStore.removeToken()
            responseLiveData.value = Response(-1, "Error in initializing user")
        }
    }


    class DynamicLinkInterceptorViewModelFactory(
        private val controller: IFistDeepLoginAPI,
        private val userManager: FdUserManager,
        private val userStore: UserStore,
        private val onBoardingUtility: OnboardingPreferences,
        private val domainStore: DomainUrlStore
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {

            // Any other class requested from this factory throws IllegalArgumentException.
            if (modelClass.isAssignableFrom(DynamicLinkInterceptorViewModel::class.java))
                return DynamicLinkInterceptorViewModel(
                    controller,
                    userManager,
                    userStore,
                    onBoardingUtility,
                    domainStore
                ) as T
            throw IllegalArgumentException("Unknown class name")
        }

    }

    companion object {
        /**
         * Codes 1 to 3 sit beside 0 and -1 in Response.code.
         */
        private const val AGENT_TUSERUNAUTHORIZED_EXCEPTION = 1
        private const val DEEPLINK_USER_MISMATCH = 2
        private const val DEEPLINK_SAME_USER = 3
    }

}
