package com.dorvalin.ralrolor.backend.login.controller

import io.reactivex.Single

/**
 * Both results carry a Boolean telling whether the token was saved.
 */
interface LoginController {

    fun handleLoginSsoData(data: String): Single<Boolean>

    fun saveAuthToken(authToken: String): Single<Boolean>

}
