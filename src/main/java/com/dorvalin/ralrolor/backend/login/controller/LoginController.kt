package com.dorvalin.ralrolor.backend.login.controller

import lf.u_2

/**
 * Both results carry a Boolean telling whether the token was saved.
 */
interface LoginController {

    fun handleLoginSsoData(data: String): u_2<Boolean>

    fun saveAuthToken(authToken: String): u_2<Boolean>

}
