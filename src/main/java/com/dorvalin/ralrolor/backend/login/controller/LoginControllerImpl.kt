package com.dorvalin.ralrolor.backend.login.controller

import android.text.TextUtils
import com.dorvalin.backend.domain.fdclient.ByteResponder
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.SingleErrorResponder
import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore
import com.dorvalin.ralrolor.backend.login.data.UserStore
import com.dorvalin.ralrolor.backend.login.sso.SsoCookieParser
import com.dorvalin.ralrolor.backend.ticket.model.AccountProperties
import io.reactivex.Single

/**
 *  Implement [LoginController] here
 * @param userStore Class to save user's token securely
 * @param domainUrlStore Class that keeps the domain the user entered last
 * @param ssoCookieParser Class to parse user's SSO cookies
 */
class LoginControllerImpl(private val userStore: UserStore,
                          private val domainUrlStore: DomainUrlStore,
                          private val ssoCookieParser: SsoCookieParser) : LoginController {

    /**
     * Parses the SSO cookie data and saves the auth token found in it
     * @return single emitting whether a token was saved
     */
    override fun handleLoginSsoData(data: String): Single<Boolean> {
        return Single.fromCallable {
            val userDetails = ssoCookieParser.parseCookieToGetUserDetails(data)
            // A null parser result or an empty token yields false without touching the store, so
            // any token saved earlier is kept.
            if (userDetails != null && !TextUtils.isEmpty(userDetails.authToken)) {
                userStore.saveToken(userDetails.authToken).blockingAwait()
                true
            } else false
        }
    }

    /**
     * Save user's auth token to [SharedPreferences]
     * @properties: authToken token to be saved to shared preferences
     * */
    override fun saveAuthToken(authToken: String): Single<Boolean> {
        // Unlike handleLoginSsoData, there is no empty check here. Any string, even an empty one,
        // is encrypted and saved before true is reported.
        return Single.create {
            userStore.saveToken(authToken).blockingAwait()
            it.onSuccess(true)
        }
    }

    override fun fetchSavedDomain(): Single<String> = domainUrlStore.getDomainUrl()

    /**
     * Asks the backend for the account behind [domain]
     */
    override fun validateDomain(domain: String): Single<AccountProperties> {
        return Single.create {
            Fdclient.verifyDomain(domain, "", object : ByteResponder {
                override fun bytes(bytes: ByteArray?) {
                    it.onSuccess(AccountProperties.ADAPTER.decode(bytes))
                }
            }, SingleErrorResponder<AccountProperties>(it))
        }
    }
}
