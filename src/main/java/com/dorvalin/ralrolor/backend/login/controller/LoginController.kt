/*
 * Declares the login operations as RxJava Singles: handling SSO data, saving an auth token,
 * reading the saved domain and validating a domain.
 */
package com.dorvalin.ralrolor.backend.login.controller

import com.dorvalin.ralrolor.backend.ticket.model.AccountProperties
import io.reactivex.Single

interface LoginController {

    fun handleLoginSsoData(data: String): Single<Boolean>

    fun saveAuthToken(authToken: String): Single<Boolean>

    fun fetchSavedDomain(): Single<String>

    fun validateDomain(domain: String): Single<AccountProperties>

}
