/*
 * Builds Retrofit services; initialize must set a domain before createService is called.
 */
package com.dorvalin.ralrolor.backend.network

interface NetworkManager {
    fun <T> createService(service: Class<T>): T
    fun initialize(domain: String? = null, authToken: String? = null)
}
