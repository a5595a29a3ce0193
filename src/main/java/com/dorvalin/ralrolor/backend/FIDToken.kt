/*
 * Holds an access token, its expiry and an id, each of them nullable.
 */
package com.dorvalin.ralrolor.backend

data class FIDToken(val accessToken:String?,val expiresIn:Long?,val id:String?)
